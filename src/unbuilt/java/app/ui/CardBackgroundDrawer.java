/*
 * Builds the cached draw step for a card background from a bitmap, a scale mode, a dim flag, a
 * style and a tint. If the cache scope's size has a width or height of zero or less, it draws only
 * a FillAction with the tint. Otherwise it works out a source rectangle for the bitmap, a paint
 * whose alpha depends on dimming and style, and an optional overlay, and bundles them into a
 * BitmapBackgroundDrawer. Either drawer is wrapped in V.c_2 with 1 and passed to cacheScope.b, and
 * that call's result is returned.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

import app.model.BackgroundScale;
import app.sync2.Platform2;

/** Builds the cached draw step for a bitmap background with an optional style overlay. */
public final class CardBackgroundDrawer implements V2.c_2 {

    public final Bitmap bitmap;
    public final BackgroundScale scale;
    public final boolean dimmed;
    public final Platform2 style;
    public final long tint;

    public CardBackgroundDrawer(
            Bitmap bitmap,
            BackgroundScale scale,
            boolean dimmed,
            Platform2 style,
            long tint) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.dimmed = dimmed;
        this.style = style;
        this.tint = tint;
    }

    @Override
    public final Object m(Object obj) {
        b0.c_2 cacheScope = (b0.c_2) obj;
        W2.k_2.f(cacheScope, "$this$drawWithCache");
        // Width and height both come from cacheScope.d.c(). Each must be above zero for the bitmap
        // path, so an empty layout never reaches the rectangle math below.
        float width = d0.f_2.d(cacheScope.d.c());
        long tint = this.tint;
        A.q0_2 result;
        if (!(width <= 0.0f)
                && !(d0.f_2.b(cacheScope.d.c()) <= 0.0f)) {
            Bitmap bitmap = this.bitmap;
            // The rectangle comes from two steps. a.a_2.O combines the bitmap size, the target
            // size and the scale mode. f.a_2.g0 then turns that result and the target size into
            // the RectF the drawer uses.
            RectF source =
                    f.a_2.g0(
                            bitmap,
                            a.a_2.O(
                                    bitmap.getWidth(),
                                    bitmap.getHeight(),
                                    d0.f_2.d(cacheScope.d.c()),
                                    d0.f_2.b(cacheScope.d.c()),
                                    this.scale),
                            d0.f_2.d(cacheScope.d.c()),
                            d0.f_2.b(cacheScope.d.c()));
            boolean dimmed = this.dimmed;
            Platform2 style = this.style;
            // Worked values: undimmed gives 1.0, dimmed NEON gives 0.3, and any other dimmed style
            // gives 0.6.
            float alpha = !dimmed ? 1.0f : style == Platform2.NEON ? 0.3f : 0.6f;
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, so a scaled bitmap is filtered. The alpha is 255
            // times the factor above; for example, 0.6 passes 153.0 to f.a_2.Y.
            Paint paint = new Paint(2);
            paint.setAlpha(f.a_2.Y(255 * alpha));
            e0.o_2 overlay;
            // An overlay exists only when dimmed. NEON and PALM_SUNSET get gradient stops built by
            // b2.a_2.v, and every other style gets a single graphics.S_2 color.
            if (!dimmed) {
                overlay = null;
            } else if (style == Platform2.NEON) {
                // Four stops at 0, 0.38, 0.65 and 1.0 share one base color. The fraction passed to
                // e0.u_2.b falls from 0.44 to 0.03 along the stops.
                I2.j_2[] stops = new I2.j_2[4];
                long neonColor = graphics.K_2.d(4278717724L);
                stops[0] = new I2.j_2(0.0f, new e0.u_2(e0.u_2.b(0.44f, neonColor)));
                stops[1] = new I2.j_2(0.38f, new e0.u_2(e0.u_2.b(0.33f, neonColor)));
                stops[2] = new I2.j_2(0.65f, new e0.u_2(e0.u_2.b(0.07f, neonColor)));
                stops[3] = new I2.j_2(1.0f, new e0.u_2(e0.u_2.b(0.03f, neonColor)));
                overlay = b2.a_2.v(stops);
            } else if (style == Platform2.PALM_SUNSET) {
                // Three stops at 0, 0.45 and 1.0, each with its own base color, using the
                // fractions 0.44, 0.17 and 0.05.
                I2.j_2[] stops = new I2.j_2[3];
                stops[0] = new I2.j_2(0.0f, new e0.u_2(e0.u_2.b(0.44f, CardColors.sunsetStart)));
                stops[1] = new I2.j_2(0.45f, new e0.u_2(e0.u_2.b(0.17f, graphics.K_2.d(4285085782L))));
                stops[2] = new I2.j_2(1.0f, new e0.u_2(e0.u_2.b(0.05f, graphics.K_2.d(4294948232L))));
                overlay = b2.a_2.v(stops);
            } else {
                overlay = new graphics.S_2(e0.u_2.b(0.46f, e0.u_2.d));
            }
            // A null overlay reaches the drawer only in the undimmed case. The tint is passed
            // along in both branches.
            BitmapBackgroundDrawer drawer = new BitmapBackgroundDrawer(tint, overlay, bitmap, source, paint);
            result = cacheScope.b(new V.c_2(1, drawer));
        } else {
            FillAction fill = new FillAction(tint, 1);
            result = cacheScope.b(new V.c_2(1, fill));
        }
        return result;
    }
}
