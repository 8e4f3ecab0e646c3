/*
 * Guards another callback. When either flag is true, a() returns the unit value without calling
 * action; both flags are fixed at construction.
 */
package app.ui;

/** 仅当两个标志都为 false 时才执行给定动作 */
public final class ConditionalRunAction implements V2.a_2 {
    public final boolean isFirst;
    public final boolean isSecond;
    public final V2.a_2 action;

    public ConditionalRunAction(boolean isFirst, boolean isSecond, V2.a_2 action) {
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.action = action;
    }

    @Override
    public final Object a() {
        if (!isFirst && !isSecond) {
            action.a();
        }
        return I2.A_2.a;
    }
}
