/*
 * Loads a badge bitmap for the stored context and media format when resumed. k runs n on a fresh
 * copy from j and returns n's result directly, so the caller receives whatever
 * BadgeBitmapCache.loadBadgeBitmap returns rather than I2.A_2.a.
 */
package app.ui;

import android.content.Context;

import app.sync2.MediaFormat;

import java.util.concurrent.ConcurrentHashMap;

public final class SyncEffect extends O2.i_2 implements V2.e_2 {
    public final Context context;
    public final MediaFormat mediaFormat;

    public SyncEffect(Context context, MediaFormat mediaFormat, M2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.mediaFormat = mediaFormat;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object value) {
        return new SyncEffect(this.context, this.mediaFormat, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        h3.y_2 coroutineScope = (h3.y_2) scope;
        return ((SyncEffect) j((M2.d_2) continuation, coroutineScope)).n(I2.A_2.a);
    }

    @Override
    public final Object n(Object result) {
        I2.a_2.e(result);
        ConcurrentHashMap cache = BadgeBitmapCache.cache;
        return BadgeBitmapCache.loadBadgeBitmap(this.context, this.mediaFormat);
    }
}
