/*
 * Lays out a bitmap-backed box inside a constraints scope. The box width comes from the available
 * width capped by widthRatio times heightDp. The bitmap background is painted through
 * WallpaperScreens.themeWallpaperBackground with a color read from the composer, followed by a
 * second colored layer and a handler bound to the bitmap. The caller's outerModifier is chained
 * last before t.p_2.a emits the box.
 */
package app.ui;

import android.graphics.Bitmap;
import app.cache.CaptureFunction;
import app.sync2.Platform2;
import app.sync2.WallpaperFraming;

public final class BitmapBoxContent implements V2.f_2 {
    public final float widthRatio;
    public final float heightDp;
    public final z.d_2 alignment;
    public final Bitmap bitmap;
    public final Platform2 imageModifier;
    public final boolean clip;
    public final WallpaperFraming contentScale;
    public final X.q_2 outerModifier;

    public BitmapBoxContent(float widthRatio, float heightDp, z.d_2 alignment, Bitmap bitmap, Platform2 imageModifier, boolean clip, WallpaperFraming contentScale, X.q_2 outerModifier) {
        this.widthRatio = widthRatio;
        this.heightDp = heightDp;
        this.alignment = alignment;
        this.bitmap = bitmap;
        this.imageModifier = imageModifier;
        this.clip = clip;
        this.contentScale = contentScale;
        this.outerModifier = outerModifier;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 BoxWithConstraintsScope = (t.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int i = ((Number) obj3).intValue();
        W2.k_2.f(BoxWithConstraintsScope, "$this$BoxWithConstraints");
        // As in the other scope lambdas, mask 6 is filled with 4 or 2 from composer.f, and content
        // is skipped only when the bits masked by 19 equal 18 and composer.C() returns true.
        if ((i & 6) == 0) {
            i = (composer.f(BoxWithConstraintsScope) ? 4 : 2) | i;
        }
        if ((i & 19) != 18 || !composer.C()) {
            X.n_2 modifier = X.n_2.a;
            float availableWidth = BoxWithConstraintsScope.b();
            R0.e_2 dp = new R0.e_2(availableWidth);
            float f = this.widthRatio;
            float f2 = this.heightDp;
            R0.e_2 dp2 = new R0.e_2(f * f2);
            // The width is the smaller of the two: with ratio 1.5 and height 200 the cap is 300,
            // so an available width of 360 gives 300 and 250 gives 250; on a tie dp is kept, which
            // has the same value.
            X.q_2 modifierForSize = androidx.compose.foundation.layout.c_2.r(modifier, (dp.compareTo(dp2) > 0 ? dp2 : dp).d);
            float intrinsicHeight = f2;
            X.q_2 source = androidx.compose.foundation.layout.a_2.d(modifierForSize, intrinsicHeight);
            z.d_2 brushHolder = this.alignment;
            X.q_2 source2 = F1.J_2.z(source, brushHolder);
            L.X0_2 appSettingsKey = I.f0_2.a;
            I.d0_2 appSettings = (I.d0_2) composer.k(appSettingsKey);
            // Two separate composer.k reads of I.f0_2.a supply colors: field n for the background
            // call and field B for the O1.f_2.v call with 1 and the alignment.
            long theme = appSettings.n;
            X.q_2 base = WallpaperScreens.themeWallpaperBackground(source2, this.bitmap, theme, this.imageModifier, this.clip, this.contentScale, composer, 0, 0);
            I.d0_2 appSettings2 = (I.d0_2) composer.k(appSettingsKey);
            long theme2 = appSettings2.B;
            X.q_2 modifier2 = O1.f_2.v(base, 1, theme2, brushHolder);
            composer.V(535176576);
            Bitmap bitmap = this.bitmap;
            boolean captureFunction = composer.h(bitmap);
            Object rememberedValue = composer.L();
            // A new CaptureFunction of kind 16 is made only when composer.h reports a new bitmap
            // or the slot equals L.l_2.a, so the handler follows the bitmap.
            if (captureFunction || rememberedValue == L.l_2.a) {
                rememberedValue = new CaptureFunction(16, bitmap);
                composer.f0(rememberedValue);
            }
            V2.c_2 function1 = (V2.c_2) rememberedValue;
            composer.p(false);
            X.q_2 before = D0.m_2.b(modifier2, false, function1);
            // outerModifier is chained through e after the sizing, background and handler
            // modifiers.
            X.q_2 then = before.e(this.outerModifier);
            t.p_2.a(then, composer, 0);
        } else {
            composer.P();
        }
        return I2.A_2.a;
    }
}
