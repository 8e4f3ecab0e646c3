/*
 * Draws the text content of a button as a three-argument composable function: a fixed localized
 * label whose color is scaled by the captured weight, or a skip when nothing changed.
 */
package app.ui;

import app.sync2.LibraryUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteButtonContent implements Function3 {
    public final float weight;

    public CompleteButtonContent(float weight) {
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object arg) {
        t.k0_2 scope = (t.k0_2) o;
        L.p_2 composer = (L.p_2) o1;
        // Carries change bits. For example, changed 16 gives 16 & 0x11 = 16 and permits a skip,
        // while 17 gives 17 and forces drawing.
        int changed = ((Number) arg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Nothing changed and the composer allows skipping: keep the previous content
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = LibraryUtils.localizeLabel("完成");
            long color = Corner.packInt(14);
            Corner.checkSpecified(color);
            // packFloat receives R0.m_2.c(color) multiplied by weight, along with the color masked
            // to bits 32 to 39. For example, weight 0.5 halves that first argument.
            I.n2_2.b(text, null, 0L, Corner.packFloat(R0.m_2.c(color) * weight, 0xff00000000L & color), null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 0, 3456, 118774);
        }
        return Unit.INSTANCE;
    }
}
