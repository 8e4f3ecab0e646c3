/*
 * Serves two unrelated callbacks through m, selected by which constructor ran. The V2.a_2
 * constructor sets kind 0, and m then adds a labelled semantics action. The L.g0_2 constructor
 * sets kind 1, and m then draws an icon on a canvas. In both cases inPreview changes the result:
 * the action's label in the first, an extra offset shadow in the second.
 */
package app.ui;

import java.util.List;

public final class PreviewActionHandler implements V2.c_2 {
    public final int kind;
    public final Object target;
    public final boolean inPreview;

    public PreviewActionHandler(L.g0_2 state, boolean inPreview) {
        this.kind = 1;
        this.target = state;
        this.inPreview = inPreview;
    }

    public PreviewActionHandler(V2.a_2 action, boolean inPreview) {
        this.kind = 0;
        this.inPreview = inPreview;
        this.target = action;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                D0.k_2 semantics = (D0.k_2) obj;
                W2.k_2.f(semantics, "$this$semantics");
                // The label is "取消预览" while inPreview is true and "加入预览" otherwise. The stored
                // action is wrapped in ThunkAdapter(0, ...) and passed through J2.p_2.H0.
                D0.v_2.e(semantics, J2.p_2.H0(new D0.d_2(this.inPreview ? "取消预览" : "加入预览", new ThunkAdapter(0, (V2.a_2) this.target))));
                return I2.A_2.a;
            default:
                L.g0_2 state = (L.g0_2) this.target;
                g0.d_2 drawScope = (g0.d_2) obj;
                W2.k_2.f(drawScope, "$this$Canvas");
                // Fit the 36x24 icon into the canvas and center it
                float scale = Math.min(d0.f_2.d(drawScope.c()) / 36.0f, d0.f_2.b(drawScope.c()) / 24.0f);
                float offsetX = (d0.f_2.d(drawScope.c()) - (36.0f * scale)) / 2.0f;
                float offsetY = (d0.f_2.b(drawScope.c()) - (24.0f * scale)) / 2.0f;
                ((A.q0_2) drawScope.W().b).G(offsetX, offsetY);
                // Each translation and scale is undone in a finally block, innermost first, so the
                // draw context is restored even if drawing throws.
                try {
                    O1.m_2 drawContext = drawScope.W();
                    long savedSize = drawContext.s();
                    drawContext.l().e();
                    try {
                        ((A.q0_2) drawContext.b).z(scale, scale, 0L);
                        // state.f() indexes IconPaths.lazySecond; a value outside the list throws
                        // IndexOutOfBoundsException.
                        graphics.J_2 path = (graphics.J_2) ((List) IconPaths.lazySecond.getValue()).get(state.f());
                        if (this.inPreview) {
                            // Shadow drawn one unit lower
                            ((A.q0_2) drawScope.W().b).G(0.0f, 1.0f);
                            try {
                                // The shadow pair is drawn before the main pair, so the main paths
                                // end up on top.
                                long shadowColor = graphics.K_2.d(3510639935L);
                                g0.d_2.l0(drawScope, path, shadowColor, null, 60);
                                g0.d_2.l0(drawScope, (graphics.J_2) IconPaths.lazyFirst.getValue(), shadowColor, null, 60);
                            } finally {
                                ((A.q0_2) drawScope.W().b).G(-0.0f, -1.0f);
                            }
                        }
                        long color = e0.u_2.d;
                        g0.d_2.l0(drawScope, path, color, null, 60);
                        g0.d_2.l0(drawScope, (graphics.J_2) IconPaths.lazyFirst.getValue(), color, null, 60);
                    } finally {
                        drawContext.l().a();
                        drawContext.G(savedSize);
                    }
                } finally {
                    ((A.q0_2) drawScope.W().b).G(-offsetX, -offsetY);
                }
                return I2.A_2.a;
        }
    }
}
