/*
 * A two-level lookup keyed first by serial descriptor, then by a second key. get returns null when
 * either level has no entry. No method here adds entries, so callers fill the map through the
 * public field.
 */
package app.xbox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NestedCache {
   public final ConcurrentHashMap entries;

   // Variant 1 starts the map with an initial capacity of 16
   public NestedCache(int variant) {
      switch (variant) {
         case 1:
            this.entries = new ConcurrentHashMap<>(16);
            return;
         default:
            this.entries = new ConcurrentHashMap<>();
            return;
      }
   }

   public Object get(SerialDescriptor descriptor, x3.w_2 key) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      // The cast assumes each value stored in entries is a Map.
      Map map = (Map)this.entries.get(descriptor);
      Object value = map != null ? map.get(key) : null;
      return value;
   }
}
