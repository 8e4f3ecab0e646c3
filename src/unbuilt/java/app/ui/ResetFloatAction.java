/*
 * Sets a shared Ref.FloatRef to 0.0F on every invoke, whatever kind it carries, so every holder of
 * that ref then reads zero. The argument must be a d0.c_2, or the cast throws.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ResetFloatAction implements Function1 {
    public final int kind;
    public final Ref.FloatRef ref;

    public ResetFloatAction(Ref.FloatRef ref, int kind) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        d0.c_2 scope = (d0.c_2) o;
        switch (kind) {
            case 0:
                ref.element = 0.0F;
                return Unit.INSTANCE;
            default:
                ref.element = 0.0F;
                return Unit.INSTANCE;
        }
    }
}
