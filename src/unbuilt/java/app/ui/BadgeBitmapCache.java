/*
 * Keeps one Bitmap per MediaFormat badge in a static ConcurrentHashMap shared by every caller,
 * building it on the first request through a factory that captures both the badge and the context.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

import app.sync2.MediaFormat;
import app.sync2.MultiActionLambda;
import app.sync3.MapperFunction;
import kotlin.jvm.internal.Intrinsics;

public abstract class BadgeBitmapCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static Bitmap bitmapFor(Context context, MediaFormat badge) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(badge, "badge");
        ConcurrentHashMap cache = BadgeBitmapCache.cache;
        MultiActionLambda factory = new MultiActionLambda(11, badge, context);
        // computeIfAbsent invokes the mapping function only when the badge has no entry, so later
        // calls with another Context get the bitmap made earlier. Keys match by MediaFormat's
        // equals and hashCode.
        Object bitmap = cache.computeIfAbsent(badge, new MapperFunction(1, factory));
        Intrinsics.checkNotNullExpressionValue(bitmap, "computeIfAbsent(...)");
        return (Bitmap) bitmap;
    }
}
