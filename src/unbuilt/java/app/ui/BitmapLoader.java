/*
 * Decodes the image behind a content Uri into a downscaled Bitmap and returns what
 * CountdownRepository.compressCover makes of it. The Uri is opened twice: once for a bounds-only
 * pass and once for a decode with a power-of-two inSampleSize. j copies the loader with a new
 * continuation, and k runs that copy's n with I2.A_2.a. Any Throwable raised in n is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import app.countdown.CountdownRepository;

public final class BitmapLoader extends O2.i_2 implements V2.e_2 {
    public final CountdownRepository $source;
    public final Uri $uri;


    public BitmapLoader(CountdownRepository countdownRepository, Uri uri, M2.d_2 continuation) {
        super(2, continuation);
        this.$source = countdownRepository;
        this.$uri = uri;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object obj) {
        return new BitmapLoader(this.$source, this.$uri, continuation);
    }

    @Override
    public final Object k(Object scopeArg, Object continuationArg) {
        h3.y_2 coroutineScope = (h3.y_2) scopeArg;
        return ((BitmapLoader) j((M2.d_2) continuationArg, coroutineScope)).n(I2.A_2.a);
    }

    @Override
    public final Object n(Object obj) {
        try {
            Bitmap bitmap;
            I2.a_2.e(obj);
            CountdownRepository source = this.$source;
            Uri uri = this.$uri;

            source.getClass();
            W2.k_2.f(uri, "uri");

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, BitmapFactory fills only outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            InputStream inputStream = source.appContext.getContentResolver().openInputStream(uri);

            // With a null stream no bounds are read, and unless the dimensions are positive the
            // method ends in the IllegalArgumentException below.
            if (inputStream != null) {
                try {
                    InputStream input = inputStream;
                    BitmapFactory.decodeStream(input, null, options);
                } catch (Throwable capturedThrowable) {
                    try {
                        throw capturedThrowable;
                    } catch (Throwable encounteredException) {
                        f.a_2.A(inputStream, capturedThrowable);
                        throw encounteredException;
                    }
                }

            // The stream is handed to f.a_2.A with null on success and with the caught Throwable
            // on failure, before that Throwable is rethrown.
            f.a_2.A(inputStream, null);
            }
            // Zero or negative bounds, as left by unreadable data, skip decoding and lead to
            // IllegalArgumentException.
            if (options.outWidth > 0) {
                if (options.outHeight > 0) {
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    int sampleSize = 1;

                    // 按 2 的倍数缩小，直到长边不超过 1024
                    while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1024) {
                        sampleSize *= 2;
                    }
                    bitmapOptions.inSampleSize = sampleSize;

                    ContentResolver contentResolver = source.appContext.getContentResolver();
                    // A second stream is opened because the first was read through by the bounds
                    // pass.
                    InputStream genuineInputStream = contentResolver.openInputStream(uri);
                    if (genuineInputStream != null) {
                        try {
                            bitmap = BitmapFactory.decodeStream(genuineInputStream, null, bitmapOptions);
                        } catch (Throwable ex) {
                            f.a_2.A(genuineInputStream, ex);
                            throw ex;
                        }

                        f.a_2.A(genuineInputStream, null);
                    } else {
                        bitmap = null;
                    }

                    // decodeStream can return null even after valid bounds, which is reported as
                    // IllegalStateException.
                    if (!(bitmap != null)) {
                        throw new IllegalStateException("图片读取失败");
                    }
                    // recycle runs whether compressCover returns or throws, so compressCover must
                    // finish with the bitmap before returning.
                    try {
                        return source.compressCover(bitmap);
                    } finally {
                        bitmap.recycle();
                    }
                }
            }
            throw new IllegalArgumentException("无法读取这张图片");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原样重新抛出受检异常，而不在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked, so the original Throwable is thrown as is, checked types
        // included.
        throw (E) thrown;
    }
}
