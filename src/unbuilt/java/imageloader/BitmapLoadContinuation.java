/*
 * Resumption object for ImageLoader.load. It keeps the completion given to the base class and the
 * loader it belongs to. On resume it records the result and calls load again, passing itself.
 */
package imageloader;

import android.graphics.Bitmap;

import app.coroutine.ContinuationBase;
import app.memory.DiskCache;
import app.memory.MemoryCache;

/**
 * Continuation for ImageLoader.load.
 */
public final class BitmapLoadContinuation extends ContinuationBase {

  public ImageLoader savedLoader;
  public MemoryCache memoryCache;
  public DiskCache diskCache;
  public Decoder decoder;
  public Bitmap bitmap;

  public int label;
  public Object result;

  public final ImageLoader imageLoader;

  public BitmapLoadContinuation(ImageLoader loader, ContinuationBase completion) {
    super(completion);
    this.imageLoader = loader;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label and leaves its lower bits unchanged, before load is re-entered
    // with null and 0 for its other two arguments.
    label |= Integer.MIN_VALUE;
    return ImageLoader.load(imageLoader, null, 0, this);
  }
}
