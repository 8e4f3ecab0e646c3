/*
 * Cancels one scheduled Runnable. a() passes it to removeCallbacks on the dispatcher's f, and both
 * are fixed at construction.
 */
package app.handler;

import h3.L_2;

import app.handler.d_2;

public final class CallbackRemover implements L_2 {
    public final d_2 dispatcher;
    public final Runnable runnable;

    public CallbackRemover(final d_2 receiver, final Runnable runnable) {
        this.dispatcher = receiver;
        this.runnable = runnable;
    }

    @Override
    public final void a() {
        this.dispatcher.f.removeCallbacks(this.runnable);
    }

}
