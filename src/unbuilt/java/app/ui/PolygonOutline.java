/*
 * Produces an outline for a given size by passing the stored vertices, with that size's width and
 * height, to PosterWallSupport.toPath and wrapping the resulting path in graphics.F. Layout
 * direction and density go only to W2.k_2.f.
 */
package app.ui;

import java.util.List;

public final class PolygonOutline implements graphics.P_2 {
    public final List vertices;

    public PolygonOutline(List vertices) {
        W2.k_2.f(vertices, "vertices");
        this.vertices = vertices;
    }

    @Override
    public final graphics.I_2 i(long size, R0.k_2 layoutDirection, R0.b_2 density) {
        W2.k_2.f(layoutDirection, "layoutDirection");
        W2.k_2.f(density, "density");
        float width = d0.f_2.d(size);
        float height = d0.f_2.b(size);
        return new graphics.F(PosterWallSupport.toPath(this.vertices, width, height));
    }
}
