/*
 * Configures a graphics layer. It passes the stored scale to one setter and, to another, a value
 * derived from an animated progress, or 1.0 when hidden is true. Both branches of the kind switch
 * run the same steps.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FadeGraphicsLayer implements Function1 {
    public final int kind;
    public final float scale;
    public final boolean hidden;
    /**
     * Read through d() each time invoke runs and treated as a Number, so the layer follows the
     * progress value current at that moment.
     */
    public final n.c_2 progress;

    public FadeGraphicsLayer(float scale, boolean hidden, n.c_2 progress, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.hidden = hidden;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                graphics.M_2 layer = (graphics.M_2) o;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.b(this.scale);
                // Fades out towards the middle of the animation and back in, never fully transparent
                layer.h(!this.hidden ? H3.l_2.L(Math.abs(1.0f - (((Number) this.progress.d()).floatValue() * 2.0f)), 0.001f) : 1.0f);
                return Unit.INSTANCE;
            }

            default: {
                graphics.M_2 layer = (graphics.M_2) o;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.b(this.scale);
                // For progress 0.25 the expression is |1 - 0.5| = 0.5 before H3.l_2.L. Progress 0
                // and 1 both give 1, and 0.5 gives 0 before it is combined with 0.001.
                layer.h(!this.hidden ? H3.l_2.L(Math.abs(1.0f - (((Number) this.progress.d()).floatValue() * 2.0f)), 0.001f) : 1.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
