/*
 * Keeps one a_2 in a composer slot across calls and swaps in a new callback, handing the scopes
 * recorded under the old callback to their p before dropping them. The other members are a shared
 * empty e_2 node and small pure helpers.
 */
package app.persistent;

import L.l_2;
import L.p_2;
import L.s0_2;
import L.u_2;

import W2.Intrinsics;

import java.util.ArrayList;

public abstract class PersistentNodes {
    public static final e_2 EMPTY_NODE = new e_2(0, new long[0], new Object[0]);

    /**
     * Shift binds looser than * and +, so this is l << ((i % 10) * 3 + 1); l = 1 and i = 12 give a
     * shift of 7 and 128, and the largest shift is 28.
     */
    public static final int bitShiftForLevel(int l, int i) {
        return l << (i % 10) * 3 + 1;
    }

    public static final a_2 updateState(int key, I2.e_2 filterCallback, p_2 composer) {
        boolean wasUnset;
        Object remembered = composer.L();
        // When L() yields the l_2.a marker, a fresh a_2 is built and stored with f0, so later
        // calls reuse that object.
        if (remembered == l_2.a) {
            remembered = new a_2(key, filterCallback, true);
            composer.f0(remembered);
        }
        a_2 it = (a_2) remembered;
        if (!Intrinsics.areEqual(it.f, filterCallback)) {
            if (it.f != null) {
                wasUnset = false;
            } else {
                wasUnset = true;
            }
            it.f = filterCallback;
            // Scopes are handed over only when a non-null callback is replaced and e is set, and
            // each is dropped afterwards so a later change does not hand it over again.
            if (!wasUnset && it.e) {
                s0_2 scope = it.g;
                if (scope != null) {
                    u_2 invalidator = scope.b;
                    if (invalidator != null) {
                        invalidator.p(scope, null);
                    }
                    it.g = null;
                }
                ArrayList scopes = it.h;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        s0_2 recomposeScope = (s0_2) scopes.get(index);
                        u_2 invalidator2 = recomposeScope.b;
                        if (invalidator2 != null) {
                            invalidator2.p(recomposeScope, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return it;
    }

    public static final boolean isEquivalent(s0_2 recomposeScope, s0_2 recomposeScope2) {
        // A null first scope always counts as equivalent; otherwise b() false, equality, or
        // matching c fields each suffice.
        return recomposeScope == null || ((recomposeScope instanceof s0_2) && (!recomposeScope.b() || recomposeScope.equals(recomposeScope2) || Intrinsics.areEqual(recomposeScope.c, recomposeScope2.c)));
    }
}
