/*
 * Builds a cached draw step that wraps the default watermark brush in a CoverDrawBehind, sized by
 * scale against the draw area.
 */
package app.ui;

public final class SizeScaledDrawer implements V2.c_2 {
    public final float scale;

    public SizeScaledDrawer(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object m(Object scopeArg) {
        b0.c_2 scope = (b0.c_2) scopeArg;
        W2.k_2.f(scope, "$this$drawWithCache");
        graphics.J_2 tiledBrush = (graphics.J_2) PalmLeafWatermarkKt.DefaultWatermark.getValue();
        // Watermark size, capped relative to the draw area
        float size = Math.min(scope.a() * scale,
                Math.min(d0.f_2.d(scope.d.c()) * 0.91F, d0.f_2.b(scope.d.c()) * 1.6F));
        long color = graphics.K_2.c(395792765);
        // Example: scope.a() 100, scale 0.5, d 200 and b 40 give min(50, min(182, 64)) = 50, so
        // the first argument is 50 / 128 ≈ 0.39.
        CoverDrawBehind coverDrawBehind = new CoverDrawBehind(size / 128.0F, size, tiledBrush, color);
        return scope.b(new V.c_2(1, coverDrawBehind));
    }
}
