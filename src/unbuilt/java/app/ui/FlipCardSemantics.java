/*
 * Adds a custom accessibility action to a semantics receiver when enabled is true, building it
 * from a label and an EditionType that carries nextAction and the flipped flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlipCardSemantics implements Function1 {
    public final boolean enabled;
    public final boolean flipped;
    public final Function1 nextAction;

    public FlipCardSemantics(boolean enabled, boolean flipped, Function1 nextAction) {
        this.enabled = enabled;
        this.flipped = flipped;
        this.nextAction = nextAction;
    }

    @Override
    public final Object invoke(Object o) {
        D0.k_2 semantics = (D0.k_2) o;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // When enabled is false the receiver is left unchanged. EditionType gets the same flipped
        // value that picks the label, so the label and the action agree.
        if (this.enabled) {
            // Custom accessibility action whose label depends on which side of the card is shown
            D0.v_2.e(semantics,
                    J2.p_2.H0(new D0.d_2(
                            this.flipped ? "返回卡片正面" : "显示编辑与隐藏操作",
                            new EditionType(1, this.nextAction, this.flipped))));
        }
        return Unit.INSTANCE;
    }
}
