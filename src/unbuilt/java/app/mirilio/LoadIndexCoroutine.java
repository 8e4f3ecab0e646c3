/*
 * Loads the catalog index by parsing index.json from the cache directory and, if that read or
 * parse throws, parsing catalogs.json from the assets instead; it yields null when both fail. j
 * copies the cache into a fresh instance that keeps the passed value in L$0, and k chains j with
 * n.
 */
package app.mirilio;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class LoadIndexCoroutine extends O2.i_2 implements V2.e_2 {
   public Object L$0;
   public final MiriLioCache this$0;

   public LoadIndexCoroutine(MiriLioCache cache, M2.d_2 completion) {
      super(2, completion);
      this.this$0 = cache;
   }

   @Override
   public final M2.d_2 j(M2.d_2 completion, Object value) {
      LoadIndexCoroutine coroutine = new LoadIndexCoroutine(this.this$0, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object k(Object value, Object completion) {
      h3.y_2 scope = (h3.y_2)value;
      return ((LoadIndexCoroutine)this.j((M2.d_2)completion, scope)).n(I2.A_2.a);
   }

   @Override
   public final Object n(Object result) {
      MiriLioCache cache = this.this$0;
      I2.a_2.e(result);
      h3.y_2 scope = (h3.y_2)this.L$0;
      Object stored;
      try {
         // Unlike the catalog loader, the stored index is accepted as soon as it parses, with no
         // id or entry check.
         stored = NSCatalogsKt.parseCatalogIndex(MiriLioCache.readLimited(new FileInputStream(new File(cache.directory, "index.json"))));
      } catch (Throwable error) {
         stored = I2.a_2.b(error);
      }

      CatalogIndex index = (CatalogIndex)(stored instanceof I2.l_2 ? null : stored);
      if(index == null) {
         // Fall back to the index bundled in the assets.
         Object bundled;
         try {
            bundled = NSCatalogsKt.parseCatalogIndex(MiriLioCache.readLimited((InputStream)cache.assets.m("catalogs.json")));
         } catch (Throwable error) {
            bundled = I2.a_2.b(error);
         }

         index = (CatalogIndex)(!(bundled instanceof I2.l_2) ? bundled : null);
      }

      return index;
   }
}
