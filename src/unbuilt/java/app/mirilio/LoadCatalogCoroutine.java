/*
 * Resolves one catalog snapshot by id. It prefers the copy under the cache directory and falls
 * back to the copy bundled in the assets. The id is checked first. Each source is then tried
 * inside its own catch-all block, so any exception from reading, decoding or validation only moves
 * control on to the next source. The result is a MiriLioSnapshot, or null when the id is rejected
 * or both sources fail. j copies the id and cache into a fresh instance that keeps the passed
 * value in L$0, and k runs j and then n, where all the work happens.
 */
package app.mirilio;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public final class LoadCatalogCoroutine extends O2.i_2 implements V2.e_2 {
   public Object L$0;
   public final String $catalogId;
   public final MiriLioCache this$0;

   public LoadCatalogCoroutine(M2.d_2 completion, String catalogId, MiriLioCache cache) {
      super(2, completion);
      this.$catalogId = catalogId;
      this.this$0 = cache;
   }

   @Override
   public final M2.d_2 j(M2.d_2 completion, Object value) {
      LoadCatalogCoroutine coroutine = new LoadCatalogCoroutine(completion, this.$catalogId, this.this$0);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object k(Object value, Object completion) {
      h3.y_2 scope = (h3.y_2)value;
      return ((LoadCatalogCoroutine)this.j((M2.d_2)completion, scope)).n(I2.A_2.a);
   }

   @Override
   public final Object n(Object result) {
      MiriLioCache cache = this.this$0;
      I2.a_2.e(result);
      h3.y_2 scope = (h3.y_2)this.L$0;
      Pattern pattern = Pattern.compile("[a-z0-9-]+");
      W2.k_2.e(pattern, "compile(...)");
      String catalogId = this.$catalogId;
      // The pattern admits no '/' or '.', so the file name built below always names a single file
      // directly inside cache.directory. An id such as "../x", "Top" or "" returns null before
      // touching the disk or the assets.
      if(!pattern.matcher(catalogId).matches()) {
         return null;
      }

      // Try the cached copy first; it must belong to the requested catalog and pass validation.
      Object cached;
      try {
         w3.c_2 json = cache.json;
         String text = MiriLioCache.readLimited(new FileInputStream(new File(cache.directory, catalogId.concat(".json"))));
         MiriLioCacheEnvelope envelope = (MiriLioCacheEnvelope)json.b(text, MiriLioCacheEnvelope.Companion.serializer());
         MiriLioEntry entry = envelope.entry;
         MiriLioSnapshot catalog = envelope.catalog;
         if(!W2.k_2.b(entry.id, catalogId)) {
            // This exception is caught below like any other failure, so a stored file for a
            // different catalog leads to the asset fallback rather than to an error.
            throw new IllegalArgumentException("Failed requirement.");
         }

         CatalogIndex index = new CatalogIndex(catalogId, J2.p_2.H0(entry));
         // The index built from the entry is encoded and parsed back, and the parsed value is
         // dropped, so this step matters only through whether it throws.
         NSCatalogsKt.parseCatalogIndex(json.d(CatalogIndex.Companion.serializer(), index));
         NSCatalogsKt.validateCatalog(entry, catalog);
         cached = catalog;
      } catch (Throwable error) {
         cached = I2.a_2.b(error);
      }

      // Any failure above leaves an I2.l_2 value in cached, which becomes null here and sends
      // control to the asset fallback.
      MiriLioSnapshot snapshot = (MiriLioSnapshot)(cached instanceof I2.l_2 ? null : cached);
      if(snapshot == null) {
         // Fall back to the catalog bundled in the assets.
         Object bundled;
         try {
            Iterator iterator = NSCatalogsKt.parseCatalogIndex(MiriLioCache.readLimited((InputStream)cache.assets.m("catalogs.json"))).catalogs.iterator();
            boolean found = false;
            Object match = null;
            while(iterator.hasNext()) {
               Object next = iterator.next();
               if(W2.k_2.b(((MiriLioEntry)next).id, catalogId)) {
                  // Exactly one entry must carry the id: a second match throws here, no match
                  // throws below, and both land in the catch so the result is null.
                  if(found) {
                     throw new IllegalArgumentException("Collection contains more than one matching element.");
                  }

                  found = true;
                  match = next;
               }
            }

            if(!found) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            MiriLioEntry entry = (MiriLioEntry)match;
            bundled = NSCatalogsKt.parseCatalog(MiriLioCache.readLimited((InputStream)cache.assets.m(entry.path)), entry);
         } catch (Throwable error) {
            bundled = I2.a_2.b(error);
         }

         // When the asset path also failed, snapshot stays null and is returned as null.
         snapshot = (MiriLioSnapshot)(!(bundled instanceof I2.l_2) ? bundled : null);
      }

      return snapshot;
   }
}
