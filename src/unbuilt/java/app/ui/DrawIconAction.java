/*
 * Draws into a draw scope in one of two ways, picked by variant. Variant 0 traces a closed outline
 * on a 24-unit grid scaled to the canvas width, then strokes it and two straight lines in the
 * given color. Any other variant passes the color to g0.d_2.f.
 */
package app.ui;

import android.graphics.Path;
import app.archive.StoreUtils;

public final class DrawIconAction implements V2.c_2 {

    public final int variant;
    public final long color;

    public DrawIconAction(long color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.variant) {
            case 0:
                g0.d_2 drawScope = (g0.d_2) obj;
                W2.k_2.f(drawScope, "$this$Canvas");
                // Scale the 24x24 icon grid to the canvas width
                float scale = d0.f_2.d(drawScope.c()) / 24.0f;
                e0.i_2 path = graphics.K_2.h();
                float p3 = 3.0f * scale;
                float p14 = 14.0f * scale;
                Path androidPath = path.a;
                androidPath.moveTo(p3, p14);
                path.d(p14, p3);
                float p22 = scale * 22.0f;
                path.d(p22, 11.0f * scale);
                float p21 = scale * 21.0f;
                path.d(12.0f * scale, p21);
                float p10 = scale * 10.0f;
                path.d(p10, p21);
                androidPath.close();
                // The outline and both lines share one stroke width of 1.8 grid units, for example
                // 3.6 px at scale 2.
                float strokeWidth = scale * 1.8f;
                g0.h_2 stroke = new g0.h_2(strokeWidth, 0.0f, 0, 0, 30);
                long color = this.color;
                g0.d_2.l0(drawScope, path, color, stroke, 52);
                g0.d_2.O(drawScope, color, StoreUtils.packFloats(8.0f * scale, 9.0f * scale), StoreUtils.packFloats(16.0f * scale, scale * 17.0f), strokeWidth, 0, 496);
                // This line runs along y = 21 from x = 10 to x = 22, reusing the p10, p21 and p22
                // values from the outline.
                g0.d_2.O(drawScope, color, StoreUtils.packFloats(p10, p21), StoreUtils.packFloats(p22, p21), strokeWidth, 0, 496);
                return I2.A_2.a;
            default:
                g0.d_2 onDrawBehind = (g0.d_2) obj;
                W2.k_2.f(onDrawBehind, "$this$onDrawBehind");
                g0.d_2.f(onDrawBehind, this.color, 0L, 0L, 126);
                return I2.A_2.a;
        }
    }
}
