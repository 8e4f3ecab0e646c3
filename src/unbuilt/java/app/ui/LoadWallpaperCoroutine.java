/*
 * Suspend-lambda body that opens the export preview. k builds a fresh instance bound to the given
 * continuation through j and runs n with the unit value. n then calls ImageExporter.openPreview
 * with the captured context, items and wallpaper.
 */
package app.ui;

import android.content.Context;

import app.sync2.Platform2;

import java.util.List;

public final class LoadWallpaperCoroutine extends O2.i_2 implements V2.e_2 {
    public final Context context;
    public final List items;
    public final Platform2 wallpaper;

    public LoadWallpaperCoroutine(Context context, List items, Platform2 wallpaper, M2.d_2 continuation) {
        // Arity 2 matches the two parameters of k: the scope and the continuation.
        super(2, continuation);
        this.context = context;
        this.items = items;
        this.wallpaper = wallpaper;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object o) {
        List items = this.items;
        Platform2 wallpaper = this.wallpaper;
        return new LoadWallpaperCoroutine(context, items, wallpaper, continuation);
    }

    @Override
    public final Object k(Object o, Object o1) {
        h3.y_2 scope = (h3.y_2) o;
        LoadWallpaperCoroutine coroutine = (LoadWallpaperCoroutine) j((M2.d_2) o1, scope);
        I2.A_2 unit = I2.A_2.a;
        // k runs n directly on that copy, so the scope argument is only cast.
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object o) {
        I2.a_2.e(o);
        ImageExporter exporter = ImageExporter.INSTANCE;
        Platform2 wallpaper = this.wallpaper;
        ImageExporter.openPreview(context, items, wallpaper);
        return I2.A_2.a;
    }
}
