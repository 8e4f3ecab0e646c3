/*
 * When a() is called, builds a task from the captured callback and states, hands it to h3.A_2.x
 * together with scope, and returns I2.A_2.a. The constructor decides which task is built: callback
 * before busyState gives variant 1 and a ConfirmJob, while busyState before callback gives variant
 * 0 and a CheckAndReportTask.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;

public final class LaunchCoroutine implements V2.a_2 {
    public final int variant;
    public final m3.e_2 scope;
    public final L.c0_2 busyState;
    public final V2.c_2 callback;
    public final L.c0_2 targetState;
    public final L.c0_2 messageState;

    public LaunchCoroutine(m3.e_2 scope, V2.c_2 callback, L.c0_2 busyState, L.c0_2 targetState, L.c0_2 messageState) {
        this.variant = 1;
        this.scope = scope;
        this.callback = callback;
        this.busyState = busyState;
        this.targetState = targetState;
        this.messageState = messageState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                L.c0_2 busy = this.busyState;
                // busyState is set to true before the task is passed on, so it already reads true
                // when a() returns; variant 1 does not touch busyState here and only passes it to
                // ConfirmJob.
                GameRecordUiKt.setBooleanState(busy, true);
                CheckAndReportTask checkAndReportTask = new CheckAndReportTask(this.callback, this.targetState, this.messageState, busy, null);
                h3.A_2.x(this.scope, null, null, checkAndReportTask, 3);
                return I2.A_2.a;
            default:
                ConfirmJob confirmJob = new ConfirmJob(this.callback, this.busyState, this.targetState, this.messageState, null);
                h3.A_2.x(this.scope, null, null, confirmJob, 3);
                return I2.A_2.a;
        }
    }

    public LaunchCoroutine(m3.e_2 scope, L.c0_2 busyState, V2.c_2 callback, L.c0_2 targetState, L.c0_2 messageState) {
        this.variant = 0;
        this.scope = scope;
        this.busyState = busyState;
        this.callback = callback;
        this.targetState = targetState;
        this.messageState = messageState;
    }
}
