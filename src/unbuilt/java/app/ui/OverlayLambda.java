/*
 * A single Function1 whose behaviour is chosen by kind, with all three cases reading the stored
 * context. Kind 0 saves a boolean as "mcScoreBadgeEnabled" in the "settings" preferences, and kind
 * 1 opens an asset under "ns_catalog/data/". Any other kind builds a drawWithCache result around a
 * BitmapSlice sized from the draw area. Every throwable from these cases leaves invoke unchanged.
 */
package app.ui;

import android.content.Context;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.cache.CaptureFunction;

public final class OverlayLambda implements Function1 {
    public final int kind;
    public final Context context;

    public OverlayLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    boolean enabled = ((Boolean) obj).booleanValue();
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Mode 0 is MODE_PRIVATE, and apply writes the change to disk asynchronously.
                    context.getSharedPreferences("settings", 0).edit().putBoolean("mcScoreBadgeEnabled", enabled).apply();
                    return Unit.INSTANCE;
                }
                case 1: {
                    String name = (String) obj;
                    Intrinsics.checkNotNullParameter(name, "it");
                    // For an argument "a.json" this opens "ns_catalog/data/a.json"; the caller
                    // receives the open stream and must close it, and a missing asset raises
                    // IOException.
                    InputStream stream = this.context.getAssets().open("ns_catalog/data/".concat(name));
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    return stream;
                }
                default: {
                    b0.c_2 drawWithCache = (b0.c_2) obj;
                    Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
                    Context context2 = this.context;
                    Intrinsics.checkNotNull(context2);
                    float widthPx = H3.l_2.L(d0.f_2.d(drawWithCache.d.c()), 1.0f);
                    float heightPx = H3.l_2.L(d0.f_2.b(drawWithCache.d.c()), 1.0f);
                    // A new BitmapSlice is made each time this lambda runs, using the width and
                    // height after each passes through H3.l_2.L with 1.0f.
                    BitmapSlice cachePool = new BitmapSlice(context2, widthPx, heightPx);
                    CaptureFunction guide = new CaptureFunction(13, cachePool);
                    return drawWithCache.b(new V.c_2(1, guide));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as the IOException from opening an asset) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
