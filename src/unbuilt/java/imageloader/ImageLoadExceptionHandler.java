/*
 * Coroutine context element registered under ExceptionKey.key that handles exceptions passed to it
 * by discarding them. The loader it holds is not read here.
 */
package imageloader;

import app.callback.ExceptionHandler;
import app.callback.ExceptionKey;
import app.context.AbstractContextElement;
import app.context.CoroutineContext;

/**
 * Exception handler for image loads.
 */
public final class ImageLoadExceptionHandler extends AbstractContextElement implements ExceptionHandler {

  public final ImageLoader imageLoader;

  public ImageLoadExceptionHandler(ImageLoader loader) {
    super(ExceptionKey.key);
    this.imageLoader = loader;
  }

  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
    // Exceptions are ignored.
  }
}
