/*
 * Holds a deal-source record whose three elements are all optional. The constructor copies each
 * argument only when its bit in the seen mask is set and stores null otherwise, with no
 * required-element check, so empty input still produces an instance. equals, hashCode and toString
 * cover name, coverage and notes. The static childSerializers array supplies the serializer
 * DealSourceSerializer uses for notes.
 */
package deals;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DealSource {
   public static final DealSourceCompanion Companion = new DealSourceCompanion();
   // Serializers by element index, set only where an element needs one of its own
   public static final KSerializer[] childSerializers;
   public final String name;
   public final String coverage;
   /**
    * Raw List. Its contents are whatever childSerializers[2] decodes.
    */
   public final List notes;

   // seen holds one bit per decoded element; every element is optional
   public DealSource(int seen, String name, String coverage, List notes) {
      // With seen = 5 (bits 1 and 4), for example, name and notes are kept and coverage becomes
      // null.
      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.coverage = null;
      } else {
         this.coverage = coverage;
      }

      if ((seen & 4) == 0) {
         this.notes = null;
      } else {
         this.notes = notes;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DealSource)) {
         return false;
      } else {
         DealSource that = (DealSource)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverage, that.coverage)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notes, that.notes);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
      result = (result + (this.coverage == null ? 0 : this.coverage.hashCode())) * 31;
      // List.hashCode combines the element hashes, so two sources whose notes hold equal items in
      // the same order hash alike.
      return result + (this.notes == null ? 0 : this.notes.hashCode());
   }

   @Override
   public final String toString() {
      return "DealSource(name=" + this.name + ", coverage=" + this.coverage + ", notes=" + this.notes + ")";
   }

   static {
      // Slots 0 and 1 stay null because name and coverage use StringSerializer.INSTANCE directly.
      // Slot 2 holds a v3.c_2 built from StringSerializer.INSTANCE and 0.
      childSerializers = new KSerializer[]{null, null, new v3.c_2(StringSerializer.INSTANCE, 0)};
   }
}
