/*
 * Runnable that calls the wrapped Action's computePosition when it runs. The kind value doesn't
 * change anything, since both branches make the same call.
 */
package app.layout;

import app.functions.Action;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Action callback;

    public DispatchRunnable(int kind, Action callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.computePosition();
                return;
            default:
                this.callback.computePosition();
                return;
        }
    }
}
