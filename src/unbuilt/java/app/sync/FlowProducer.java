/*
 * Wraps an upstream k3.H_2 so each collection hands upstream a ScreenFlow around the caller's
 * collector, then returns upstream's result unchanged.
 */
package app.sync;

import app.screen.ScreenFlow;

public final class FlowProducer implements k3.g_2 {
    /**
     * Fixed at construction; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final k3.H_2 upstream;

    /**
     * Parameters arrive as flow then i, the reverse of the field order.
     */
    public FlowProducer(k3.H_2 flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object d(k3.h_2 collector, M2.d_2 continuation) {
        // kind only picks ScreenFlow's second argument: 0 gives 2, 1 gives 3, anything else gives
        // 4. The upstream result is returned as is.
        switch (this.kind) {
            case 0:
                // A fresh ScreenFlow is built on every call, so separate collections share no
                // wrapper state.
                ScreenFlow screenFlow = new ScreenFlow(collector, 2);
                return this.upstream.d(screenFlow, continuation);
            case 1:
                ScreenFlow screenFlow2 = new ScreenFlow(collector, 3);
                return this.upstream.d(screenFlow2, continuation);
            default:
                ScreenFlow screenFlow3 = new ScreenFlow(collector, 4);
                return this.upstream.d(screenFlow3, continuation);
        }
    }
}
