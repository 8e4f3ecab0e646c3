/*
 * In s0 this node marks the draw scope with TRUE and builds a D0.i_2 from mode 0 and mode 1
 * ProgressSupplier instances plus wasVisible. It passes that to D0.t_2.p when expanded and to
 * D0.t_2.o otherwise. state must be set before the suppliers run.
 */
package app.meltebex;

public final class ProgressPanel extends X.p_2 implements w0.m0_2 {
    public boolean expanded;

    public SaveableHolder state;
    public boolean wasVisible;

    @Override
    public final void s0(D0.k_2 drawScope) {
        D0.t_2.l.a(drawScope, Boolean.TRUE);
        D0.i_2 drawState = new D0.i_2(new ProgressSupplier(this, 0), new ProgressSupplier(this, 1), this.wasVisible);
        if (this.expanded) {
            D0.t_2.p.a(drawScope, drawState);
        } else {
            D0.t_2.o.a(drawScope, drawState);
        }
    }
}
