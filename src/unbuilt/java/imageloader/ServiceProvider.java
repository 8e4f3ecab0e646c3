/*
 * Supplies one of two services from a CoverSpec's context, chosen by kind. Kind 0 builds a new
 * store on every call. Any other value returns the image cache shared through CacheHolder, created
 * on first use under CacheHolder.lock.
 */
package imageloader;

import android.content.Context;

import app.cache.Cache;
import app.cache.CacheBuilder;
import app.core.CoreUtils;
import app.core.CoverSpec;
import app.files.FileUtils;
import app.function.Action;
import app.holder.CacheHolder;
import app.store.StoreBuilder;

import java.io.File;

public final class ServiceProvider implements Action {

  public final int kind;
  public final CoverSpec source;

  public ServiceProvider(CoverSpec source, int kind) {
    this.kind = kind;
    this.source = source;
  }


  @Override
  public Object get() {
    switch (this.kind) {
      case 0:
        return provideStore();
      default:
        return provideCache();
    }
  }

  private Object provideStore() {
    return new StoreBuilder((Context) source.context).build();
  }

  // Shared image cache in the app's cache directory, created once.
  private Object provideCache() {
    Context context = (Context) source.context;
    Cache cache;
    // Checking and assigning CacheHolder.cache inside one lock means concurrent first calls build
    // a single cache. Later calls return the stored one, even when a different context is passed.
    synchronized (CacheHolder.lock) {
      cache = CacheHolder.cache;
      if (cache == null) {
        CacheBuilder builder = new CacheBuilder();
        File cacheDir = context.getCacheDir();
        // getCacheDir can return null; throwing here stores nothing, so a later call tries again
        // to build the cache.
        if (cacheDir == null) {
          throw new IllegalStateException("cacheDir == null");
        }
        cacheDir.mkdirs();
        File file = FileUtils.resolve(cacheDir, "image_cache");
        builder.directory = CoreUtils.toPath(file);
        cache = builder.build();
        CacheHolder.cache = cache;
      }
    }
    return cache;
  }
}
