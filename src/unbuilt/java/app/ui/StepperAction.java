/*
 * Click action that moves a counter by one and hands a scroll task for the list state to h3.A_2.x
 * with the given scope. Variants 0 and 2 decrement and use ScrollBackTask or StepBackScrollTask.
 * Variant 1 and any other value increment and use ScrollForwardTask or StepForwardScrollTask.
 */
package app.ui;

public final class StepperAction implements V2.a_2 {
    public final m3.e_2 scope;
    public final u.t_2 lazyListState;
    public final L.g0_2 counter;
    public final int variant;

    public StepperAction(m3.e_2 scope, L.g0_2 counter, u.t_2 lazyListState, int i) {
        this.variant = i;
        this.scope = scope;
        this.counter = counter;
        this.lazyListState = lazyListState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                L.g0_2 counter = this.counter;
                // The counter is stored before the task is handed off, so with f() at 3 the value
                // 2 is already set when ScrollBackTask is created. No lower bound is checked, so 0
                // becomes -1.
                counter.g(counter.f() - 1);
                ScrollBackTask task = new ScrollBackTask(this.lazyListState, null);
                h3.A_2.x(this.scope, null, null, task, 3);
                break;
            }
            case 1: {
                L.g0_2 counter = this.counter;
                counter.g(counter.f() + 1);
                ScrollForwardTask task = new ScrollForwardTask(this.lazyListState, null);
                h3.A_2.x(this.scope, null, null, task, 3);
                break;
            }
            case 2: {
                L.g0_2 counter = this.counter;
                counter.g(counter.f() - 1);
                StepBackScrollTask task = new StepBackScrollTask(this.lazyListState, null);
                h3.A_2.x(this.scope, null, null, task, 3);
                break;
            }
            default: {
                L.g0_2 counter = this.counter;
                counter.g(counter.f() + 1);
                StepForwardScrollTask task = new StepForwardScrollTask(this.lazyListState, null);
                h3.A_2.x(this.scope, null, null, task, 3);
                break;
            }
        }
        return I2.A_2.a;
    }
}
