/*
 * Turns each drag step into a new offset, but only when the delta points away from the current
 * expanded state. In that case it also sets holder.d and settled before writing offsetHolder.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;

/** Consumes a drag toward the other state and moves the offset, clamped to [-sizePx, 0]. */
public final class DragDeltaHandler implements V2.e_2 {
    public final W2.r_2 holder;
    public final float sizePx;
    public final L.c0_2 expanded;
    public final L.c0_2 settled;
    public final L.f0_2 offsetHolder;

    public DragDeltaHandler(W2.r_2 holder, float f, L.c0_2 expanded, L.c0_2 settled, L.f0_2 offsetHolder) {
        this.holder = holder;
        this.sizePx = f;
        this.expanded = expanded;
        this.settled = settled;
        this.offsetHolder = offsetHolder;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        q0.r_2 pointerChange = (q0.r_2) arg1;
        float dy = ((Float) arg2).floatValue();
        L.W0_2 expandedState = this.expanded;
        // The step qualifies when collapsed with a negative dy or when expanded with a positive
        // dy. A dy of zero never qualifies.
        if (!((Boolean) expandedState.getValue()).booleanValue() && dy < 0.0f || ((Boolean) expandedState.getValue()).booleanValue() && dy > 0.0f) {
            pointerChange.a();
            this.holder.d = true;
            this.settled.setValue(Boolean.TRUE);
            // The resting offset is -sizePx when expanded and 0 when collapsed, and dy is added to
            // it. With sizePx 300, expanded and dy 50 give -250. Collapsed and dy -400 give -400,
            // which the bounds turn into -300.
            float fCoerceInFloat = GameRecordUiKt.coerceInFloat((((Boolean) expandedState.getValue()).booleanValue() ? -this.sizePx : 0.0f) + dy, -this.sizePx, 0.0f);
            this.offsetHolder.g(fCoerceInFloat);
        }
        return I2.A_2.a;
    }
}
