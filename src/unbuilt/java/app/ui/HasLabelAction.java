/*
 * Each call to a() calls L.d_2.Q again with the stored isVisible and L.W_2.i, and returns that
 * result.
 */
package app.ui;

/** 以给定布尔值为初值创建状态 */
public final class HasLabelAction implements V2.a_2 {
    public final boolean isVisible;

    public HasLabelAction(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final Object a() {
        return L.d_2.Q(isVisible, L.W_2.i);
    }
}
