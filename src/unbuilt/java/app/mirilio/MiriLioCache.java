/*
 * Gathers the cache directory, the asset source and the helpers the loaders share, and starts each
 * load by handing a new loader object to h3.A_2.G together with h3.J_2.b and the caller's
 * completion. The loaders read directory, assets and json from this instance directly, so these
 * fields must be set before any load begins. All of them are final and assigned in the
 * constructor.
 */
package app.mirilio;

import java.io.File;
import java.io.InputStream;

import app.streams.StreamLimits;
import app.sync.MultiFunctionAdapter;
import app.sync2.SwitchLambda;
import app.ui.OverlayLambda;
import app.ui.PageLoadTask;

public final class MiriLioCache {
   public final File directory;
   public final OverlayLambda assets;
   public final V2.e_2 httpGet;
   public final V2.e_2 writeFile;
   public final long timeoutMillis;
   public final w3.s_2 json;
   public final q3.d_2 context;

   public MiriLioCache(File directory, OverlayLambda assets) {
      this.directory = directory;
      this.assets = assets;
      // httpGet wraps the get method of a new HttpClientHolder as a function of arity 2.
      this.httpGet = new MultiFunctionAdapter(2, new HttpClientHolder(), HttpClientHolder.class, "get", "get(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);
      this.writeFile = MiriLioCacheWriter.WRITE_CACHE;
      // 25000 ms is 25 seconds.
      this.timeoutMillis = 25000L;
      this.json = t1.z_2.a(new SwitchLambda(17));
      this.context = q3.e_2.a();
   }

   // Reads at most 8 MiB of text and always closes the stream.
   public static String readLimited(InputStream stream) {
      String text;
      try {
         // This is the same limit MiriLioCacheWriter enforces, so anything written can be read
         // back. A null result counts as a failure.
         text = StreamLimits.readTextLimited(stream, 8388608);
         if(text == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
      } catch (Throwable error) {
         // The original error is rethrown after f.a_2.A runs, so a read failure reaches the
         // loaders' catch blocks.
         f.a_2.A(stream, error);
         throw error;
      }

      f.a_2.A(stream, null);
      return text;
   }

   public final Object loadIndex(PageLoadTask completion) {
      return h3.A_2.G(h3.J_2.b, new LoadIndexCoroutine(this, null), completion);
   }

   public final Object loadCatalog(String catalogId, PageLoadTask completion) {
      return h3.A_2.G(h3.J_2.b, new LoadCatalogCoroutine(null, catalogId, this), completion);
   }

   public final Object refreshCatalog(String catalogId, PageLoadTask completion) {
      return h3.A_2.G(h3.J_2.b, new TimedCatalogLoader(null, catalogId, this), completion);
   }
}
