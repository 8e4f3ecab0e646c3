/*
 * Lazily creates one process-wide ImageLoader with double-checked locking: the volatile field
 * gives a lock-free path once set, and the second read inside the lock stops two threads from both
 * building one. The loader comes from the application context when it implements
 * ImageLoaderFactory, and otherwise from a CoverSpec built on the given context.
 */
package imageloader;

import app.core.CoverSpec;

import android.content.Context;

import com.calvolin.gamenotes.GameNotesApp;

public final class ImageLoaderHolder {

  public static volatile ImageLoader imageLoader;
  public static final ImageLoaderHolder lock = new ImageLoaderHolder();


  public static ImageLoader newInstance(Context context) {
    ImageLoader instance = imageLoader;

    if (instance == null) {
      synchronized (lock) {
        instance = imageLoader;
        if (instance == null) {
          Context applicationContext = context.getApplicationContext();
          ImageLoaderFactory factory = applicationContext instanceof ImageLoaderFactory
            ? (ImageLoaderFactory) applicationContext
            : null;
          if (factory != null) {
            instance = ((GameNotesApp) factory).getImageLoader();
          } else {
            instance = new CoverSpec(context).build();
          }
          imageLoader = instance;
        }
      }
    }

    return instance;
  }
}
