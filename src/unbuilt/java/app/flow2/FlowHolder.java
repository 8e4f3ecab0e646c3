/*
 * Holds one state value, built once at construction from a FlowSeed wrapping the given seed.
 */
package app.flow2;

import L.W_2;
import L.d_2;
import L.j0_2;

public final class FlowHolder implements FlowProvider {

    public final j0_2 state;

    public FlowHolder(int seed) {
        this.state = d_2.Q(new FlowSeed(seed), W_2.i);
    }
}
