/*
 * Adds a scaled drawing to a modifier chain when enabled and otherwise returns the chain
 * unchanged. lazyWatermark computes its value from PreviewContentSource(23) once, on first access.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PalmLeafWatermarkKt {
    public static final Lazy lazyWatermark = LazyKt.lazy(new PreviewContentSource(23));

    public static final X.q_2 palmLeafWatermark(float scale, X.q_2 $this$palmLeafWatermark, boolean enabled) {
        Intrinsics.checkNotNullParameter($this$palmLeafWatermark, "$this$palmLeafWatermark");
        if (!enabled) {
            return $this$palmLeafWatermark;
        }
        return androidx.compose.ui.draw.a_2.b($this$palmLeafWatermark, new SizeScaledDrawer(scale));
    }
}
