/*
 * Lays out one or two actions through the composer object passed to k, choosing the layout by
 * index. Index 0 makes a single x1_2.i call with singleActionContent. Any other index first sets
 * up a group through Z, l or i0 and three L.d_2.Z calls, then makes a primary x1_2.i call and a
 * dismiss x1_2.i call. The actions passed in are UriLaunchAction and StateValueSetter objects held
 * through L and f0 so they are not rebuilt on every call. The three states, viewModel and scope
 * are only forwarded into those actions.
 */
package app.sync;

import I.x1_2;

public final class ComposeContent implements V2.e_2 {
    public final int index;
    public final h3.y_2 scope;
    public final MainViewModel viewModel;
    public final L.c0_2 stateA;
    public final L.c0_2 stateB;
    public final L.c0_2 stateC;

    public ComposeContent(int index, L.c0_2 stateA, L.c0_2 stateB,
                          L.c0_2 stateC, MainViewModel viewModel,
                          h3.y_2 scope) {
        this.index = index;
        this.scope = scope;
        this.viewModel = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object k(Object value, Object value2) {
        switch (index) {
            case 0:
                L.p_2 composer = (L.p_2) value;
                int bits = ((Number) value2).intValue();
                // When the low two bits of value2 equal 2 (for example 6 & 3 = 2) and C() is true,
                // only P() runs and nothing is built.
                if ((bits & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(162700265);
                    boolean dirty = composer.h(this.scope);
                    // The non-short-circuit | makes h() run for viewModel even when scope already
                    // returned true, so both values are always checked.
                    boolean vm = dirty | composer.h(this.viewModel);
                    Object value3 = composer.L();
                    // The stored action is kept unless h() flagged a change or L() returned the
                    // L.l_2.a marker; a new one is stored with f0 before use.
                    if (vm || value3 == L.l_2.a) {
                        Object res = new UriLaunchAction(0, this.stateA, this.stateB, this.stateC, this.viewModel, this.scope);
                        composer.f0(res);
                        value3 = res;
                    }

                    V2.a_2 cond = (V2.a_2) value3;
                    // Each V(...) call in this method is followed by p(false) once the cached
                    // value has been read.
                    composer.p(false);
                    // UriLaunchAction index 0 starts its job with a false flag.
                    x1_2.i(cond, null, false, null, null, null, null, null, null, ComposableSingletons.singleActionContent, composer, 805306368, 510);
                }

                return I2.A_2.a;

            default:
                L.p_2 composer2 = (L.p_2) value;
                int mask = ((Number) value2).intValue();
                if ((mask & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    X.n_2 column = X.n_2.a;
                    t.v_2 arrangement = t.u_2.a(t.k_2.c, X.b_2.p, composer2, 0);
                    int density = composer2.P;
                    L.n0_2 compositionLocal = composer2.m();
                    X.q_2 mod = X.a_2.d(composer2, column);
                    w0.k_2.c.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    // When O is set, the group is created from factory with l(); otherwise i0()
                    // runs. This Z() pairs with the p(true) at the end.
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else
                        composer2.i0();

                    // arrangement, compositionLocal and mod are stored in this order under keys
                    // from w0.j_2.
                    L.d_2.Z(composer2, w0.j_2.f, arrangement);
                    L.d_2.Z(composer2, w0.j_2.e, compositionLocal);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    // k.s_2.q runs when O is set or W2.k_2.b returns false for L() and density.
                    if (composer2.O || !W2.k_2.b(composer2.L(), density)) {
                        k.s_2.q(density, composer2, density, setKeyHash);
                    }

                    L.d_2.Z(composer2, w0.j_2.d, mod);
                    composer2.V(1582252231);
                    boolean dirty2 = composer2.h(this.scope);
                    boolean vm2 = dirty2 | composer2.h(this.viewModel);
                    Object value5 = composer2.L();
                    if (vm2 || value5 == L.l_2.a) {
                        Object res = new UriLaunchAction(1, this.stateA, this.stateB, this.stateC, this.viewModel, this.scope);
                        composer2.f0(res);
                        value5 = res;
                    }

                    V2.a_2 vm1 = (V2.a_2) value5;
                    composer2.p(false);
                    // UriLaunchAction index 1 starts its job with a true flag.
                    x1_2.i(vm1, null, false, null, null, null, null, null, null, ComposableSingletons.primaryActionContent, composer2, 805306368, 510);
                    composer2.V(1582254051);
                    Object value6 = composer2.L();
                    // The dismiss setter captures only stateA and is created only on the L.l_2.a
                    // marker, with no h() check.
                    if (value6 == L.l_2.a) {
                        Object setter = new StateValueSetter(28, this.stateA);
                        composer2.f0(setter);
                        value6 = setter;
                    }

                    vm1 = (V2.a_2) value6;
                    composer2.p(false);
                    x1_2.i(vm1, null, false, null, null, null, null, null, null, ComposableSingletons.dismissActionContent, composer2, 805306374, 510);
                    boolean layout = true;
                    composer2.p(layout);
                }

                return I2.A_2.a;
        }
    }

}
