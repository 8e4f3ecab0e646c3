/*
 * A coroutine-style job that can be run with two arguments. When run, it calls g_2.a on the stored
 * controller unless force is true, then returns A_2.a. Running through k first makes a fresh copy
 * via j, bound to the given continuation, and then runs that copy's body n.
 */
package app.ui;

import I2.A_2;
import I2.a_2;
import M2.d_2;
import O2.i_2;
import V2.e_2;
import c0.g_2;
import h3.y_2;

public final class ControllerStopJob extends i_2 implements e_2 {
    public final g_2 controller;
    public final boolean force;

    public ControllerStopJob(boolean force, g_2 controller, d_2 continuation) {
        super(2, continuation);
        this.force = force;
        this.controller = controller;
    }

    @Override
    public final d_2 j(d_2 continuation, Object value) {
        return new ControllerStopJob(this.force, this.controller, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((ControllerStopJob) j((d_2) continuation, (y_2) scope)).n(A_2.a);
    }

    @Override
    public final Object n(Object result) {
        a_2.e(result);
        // With force true the controller is left untouched.
        if (!this.force) {
            g_2.a(this.controller);
        }
        return A_2.a;
    }
}
