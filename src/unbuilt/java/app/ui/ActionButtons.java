/*
 * Draws four icon-and-label buttons in order, bound to onFilterClick, onExportClick,
 * onStatisticsClick and onSettingsClick, with one extra element between the export and statistics
 * buttons. k sets up the outer container, picks a single tint from highlighted and dimmed, gets or
 * lazily builds each icon, then calls renderActionButton once per button with the same size, tint
 * and spacing. Three of the icons are kept in static cache fields of other classes, so the first
 * composition builds them and later ones reuse the stored objects. renderActionButton wraps one
 * clickable container around the icon, a gap sized from spacing, and the label text.
 */
package app.ui;

import java.util.ArrayList;

public final class ActionButtons implements V2.e_2 {
    /**
     * Passed together with 6 * spacing to a_2.k to form the outer container's modifier.
     */
    public final float horizontalPadding;
    /**
     * Scales three measures: the outer 6 * spacing, the 2 * spacing gap inside each button and the
     * spacing * 10 passed to the label; spacing 1.5 gives 9, 3 and 15.
     */
    public final float spacing;
    /**
     * highlighted and dimmed are read only to choose the shared tint in k.
     */
    public final boolean highlighted;
    public final boolean dimmed;
    public final V2.a_2 onFilterClick;
    public final V2.a_2 onExportClick;
    public final V2.a_2 onStatisticsClick;
    public final V2.a_2 onSettingsClick;
    /**
     * Passed to every button as its iconSize, so it sets the icon size through c_2.n, not a
     * padding.
     */
    public final float iconPadding;

    public ActionButtons(float horizontalPadding, float spacing, boolean highlighted, boolean dimmed, V2.a_2 onFilterClick, V2.a_2 onExportClick, V2.a_2 onStatisticsClick, V2.a_2 onSettingsClick, float iconPadding) {
        this.horizontalPadding = horizontalPadding;
        this.spacing = spacing;
        this.highlighted = highlighted;
        this.dimmed = dimmed;
        this.onFilterClick = onFilterClick;
        this.onExportClick = onExportClick;
        this.onStatisticsClick = onStatisticsClick;
        this.onSettingsClick = onSettingsClick;
        this.iconPadding = iconPadding;
    }

    /**
     * Every button gets the same modifier chain, built from columnScope.b(1.0F, modifier, true)
     * and c_2.c(..., 1.0F); onClick is the only per-button value in it, so all four buttons are
     * laid out alike. The same tint colours both the icon and the label.
     */
    public static final void renderActionButton(float iconSize, long tint, float spacing, String label, V2.a_2 onClick, k0.f_2 icon, L.p_2 composer) {
        t.l0_2 columnScope = t.l0_2.a;
        composer.V(-557668666);
        X.n_2 modifier = X.n_2.a;
        X.q_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(columnScope.b(1.0F, modifier, true), 1.0F), false, null, onClick, 7);
        t.v_2 measurePolicy = t.u_2.a(t.k_2.e, X.b_2.q, composer, 54);
        // keyHash is read before the container is set up and is compared again at the setter check
        // below.
        int keyHash = composer.P;
        L.n0_2 localMap = composer.m();
        X.q_2 materializedModifier = X.a_2.d(composer, clickableModifier);
        w0.k_2.c.getClass();
        w0.i_2 nodeFactory = w0.j_2.b;
        composer.Z();
        // composer.O chooses between l(nodeFactory) and i0(); the same flag is tested again below,
        // so on the O path the keyHash setter always runs.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, measurePolicy);
        L.d_2.Z(composer, w0.j_2.e, localMap);
        w0.h_2 setter = w0.j_2.g;
        // Otherwise the setter runs only when composer.L() does not equal keyHash by W2.k_2.b;
        // when they match, the call is skipped.
        if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(keyHash))) {
            k.s_2.q(keyHash, composer, keyHash, setter);
        }
        L.d_2.Z(composer, w0.j_2.d, materializedModifier);
        I.u0_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, iconSize), tint, composer, 48, 0);
        // Gap between icon and label is twice spacing, e.g. spacing 4 gives 8.
        t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 2 * spacing));
        // The label gets spacing * 10.0f followed by a fixed 8.0f; with spacing 4 that is 40.0f
        // and 8.0f.
        app.keys.GameListUtils.styledText(label, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), spacing * 10.0f, 8.0f, K0.k_2.g, tint, 3, false, false, 0.0f, composer, 27702, 896);
        composer.p(true);
        composer.p(false);
    }

    /**
     * Unpacks the composer and the changed mask; e.g. a mask of 2 with composer.C() true sends
     * control straight to composer.P() and no button is emitted, while a mask of 0 or 3 always
     * runs the body.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !composer.C()) {
            X.n_2 modifier = X.n_2.a;
            float padding = this.horizontalPadding;
            float spacing = this.spacing;
            X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, padding, 6 * spacing);
            X.h_2 horizontalAlignment = X.b_2.n;
            t.j0_2 measurePolicy = t.h0_2.b(t.k_2.a, horizontalAlignment, composer, 48);
            int keyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materializedModifier = X.a_2.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 setter = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(keyHash))) {
                k.s_2.q(keyHash, composer, keyHash, setter);
            }
            L.d_2.Z(composer, w0.j_2.d, materializedModifier);
            t.l0_2 columnScope = t.l0_2.a;
            // Either flag set gives e0.u_2.d, whatever the other one is; only when both are false
            // is graphics.K_2.d(4280899473L) used. All four buttons share this one tint.
            long tint = !this.highlighted ? !this.dimmed ? graphics.K_2.d(4280899473L) : e0.u_2.d : e0.u_2.d;
            // The filter icon comes straight from getFilterListIcon on every pass; no cache field
            // is checked here.
            k0.f_2 filterListIcon = app.keys.GameListUtils.getFilterListIcon();
            float iconSize = this.iconPadding;
            renderActionButton(iconSize, tint, spacing, "筛选", this.onFilterClick, filterListIcon, composer);
            // Vector icons are built once and cached
            k0.f_2 imageVector = app.psn.PsnHelpers.cachedIconTwo;
            // A null field means the icon has not been built yet; after the build it is stored in
            // PsnHelpers.cachedIconTwo, so later compositions skip the whole builder.
            if (imageVector == null) {
                k0.e_2 imageVectorBuilder = new k0.e_2("Filled.IosShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = k0.G.a;
                graphics.S_2 solidColor = new graphics.S_2(e0.u_2.b);
                K1.m_2 pathBuilder = new K1.m_2(2);
                pathBuilder.m(16.0f, 5.0f);
                pathBuilder.l(-1.42f, 1.42f);
                pathBuilder.l(-1.59f, -1.59f);
                pathBuilder.k(12.99f, 16.0f);
                pathBuilder.j(-1.98f);
                pathBuilder.k(11.01f, 4.83f);
                pathBuilder.k(9.42f, 6.42f);
                pathBuilder.k(8.0f, 5.0f);
                pathBuilder.l(4.0f, -4.0f);
                pathBuilder.l(4.0f, 4.0f);
                // f() ends the first subpath before m(20.0f, 10.0f) begins the second; both stay
                // in pathBuilder.e and are added as one path.
                pathBuilder.f();
                pathBuilder.m(20.0f, 10.0f);
                pathBuilder.r(11.0f);
                pathBuilder.h(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                pathBuilder.k(6.0f, 23.0f);
                pathBuilder.h(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                pathBuilder.k(4.0f, 10.0f);
                pathBuilder.h(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f);
                pathBuilder.j(3.0f);
                pathBuilder.r(2.0f);
                pathBuilder.k(6.0f, 10.0f);
                pathBuilder.r(11.0f);
                pathBuilder.j(12.0f);
                pathBuilder.k(18.0f, 10.0f);
                pathBuilder.j(-3.0f);
                pathBuilder.k(15.0f, 8.0f);
                pathBuilder.j(3.0f);
                pathBuilder.h(1.1f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f);
                pathBuilder.f();
                // The whole outline becomes a single path with one solid fill of e0.u_2.b.
                k0.e_2.a(imageVectorBuilder, pathBuilder.e, solidColor);
                imageVector = imageVectorBuilder.b();
                app.psn.PsnHelpers.cachedIconTwo = imageVector;
            }
            k0.f_2 imageVector2 = imageVector;
            renderActionButton(iconSize, tint, spacing, "导出", this.onExportClick, imageVector2, composer);
            // This element between export and statistics reuses the columnScope.b(1.0f, modifier,
            // true) form that each button applies to its own wrapper.
            t.d_2.b(composer, columnScope.b(1.0f, modifier, true));
            k0.f_2 barChartIcon = app.keys.GameListUtils.cachedBarChartIcon;
            if (barChartIcon == null) {
                k0.e_2 barChartBuilder = new k0.e_2("Filled.BarChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int barChartFillType = k0.G.a;
                long fillColor;
                graphics.S_2 firstFill = new graphics.S_2(fillColor = e0.u_2.b);
                // Each of the three bars is a separate list added by its own k0.e_2.a call with
                // its own S_2 fill of the same fillColor, so the icon holds three paths, not one;
                // the single k0.j_2.c instance ends every list.
                ArrayList firstBar = new ArrayList(32);
                firstBar.add(new k0.n_2(4.0f, 9.0f));
                firstBar.add(new k0.t_2(4.0f));
                firstBar.add(new k0.z_2(11.0f));
                firstBar.add(new k0.t_2(-4.0f));
                k0.j_2 close = k0.j_2.c;
                firstBar.add(close);
                k0.e_2.a(barChartBuilder, firstBar, firstFill);
                graphics.S_2 secondFill = new graphics.S_2(fillColor);
                ArrayList secondBar = new ArrayList(32);
                secondBar.add(new k0.n_2(16.0f, 13.0f));
                secondBar.add(new k0.t_2(4.0f));
                secondBar.add(new k0.z_2(7.0f));
                secondBar.add(new k0.t_2(-4.0f));
                secondBar.add(close);
                k0.e_2.a(barChartBuilder, secondBar, secondFill);
                graphics.S_2 thirdFill = new graphics.S_2(fillColor);
                ArrayList thirdBar = new ArrayList(32);
                thirdBar.add(new k0.n_2(10.0f, 4.0f));
                thirdBar.add(new k0.t_2(4.0f));
                thirdBar.add(new k0.z_2(16.0f));
                thirdBar.add(new k0.t_2(-4.0f));
                thirdBar.add(close);
                k0.e_2.a(barChartBuilder, thirdBar, thirdFill);
                barChartIcon = barChartBuilder.b();
                app.keys.GameListUtils.cachedBarChartIcon = barChartIcon;
            }
            renderActionButton(iconSize, tint, spacing, "统计", this.onStatisticsClick, barChartIcon, composer);
            // Same lazy pattern as above, with the result cached in StoreUtils.cachedSettingsIcon.
            k0.f_2 settingsIcon = app.archive.StoreUtils.cachedSettingsIcon;
            if (settingsIcon == null) {
                k0.e_2 settingsBuilder = new k0.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int settingsFillType = k0.G.a;
                graphics.S_2 settingsFill = new graphics.S_2(e0.u_2.b);
                K1.m_2 settingsPath = new K1.m_2(2);
                settingsPath.m(19.14f, 12.94f);
                settingsPath.h(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                settingsPath.h(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                settingsPath.l(2.03f, -1.58f);
                settingsPath.h(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                settingsPath.l(-1.92f, -3.32f);
                settingsPath.h(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                settingsPath.l(-2.39f, 0.96f);
                settingsPath.h(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                settingsPath.k(14.4f, 2.81f);
                settingsPath.h(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                settingsPath.j(-3.84f);
                settingsPath.h(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                settingsPath.k(9.25f, 5.35f);
                settingsPath.g(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                settingsPath.k(5.24f, 5.33f);
                settingsPath.h(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                settingsPath.k(2.74f, 8.87f);
                settingsPath.g(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                settingsPath.l(2.03f, 1.58f);
                settingsPath.g(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                settingsPath.o(0.02f, 0.64f, 0.07f, 0.94f);
                settingsPath.l(-2.03f, 1.58f);
                settingsPath.h(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                settingsPath.l(1.92f, 3.32f);
                settingsPath.h(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                settingsPath.l(2.39f, -0.96f);
                settingsPath.h(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                settingsPath.l(0.36f, 2.54f);
                settingsPath.h(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                settingsPath.j(3.84f);
                settingsPath.h(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                settingsPath.l(0.36f, -2.54f);
                settingsPath.h(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                settingsPath.l(2.39f, 0.96f);
                settingsPath.h(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                settingsPath.l(1.92f, -3.32f);
                settingsPath.h(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                settingsPath.k(19.14f, 12.94f);
                settingsPath.f();
                // After f() closes the outer outline, m(12.0f, 15.6f) starts a second subpath;
                // both go into settingsPath.e and are added as one path below.
                settingsPath.m(12.0f, 15.6f);
                settingsPath.h(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                settingsPath.o(1.62f, -3.6f, 3.6f, -3.6f);
                settingsPath.o(3.6f, 1.62f, 3.6f, 3.6f);
                settingsPath.n(13.98f, 15.6f, 12.0f, 15.6f);
                settingsPath.f();
                k0.e_2.a(settingsBuilder, settingsPath.e, settingsFill);
                settingsIcon = settingsBuilder.b();
                app.archive.StoreUtils.cachedSettingsIcon = settingsIcon;
            }
            renderActionButton(iconSize, tint, spacing, "设置", this.onSettingsClick, settingsIcon, composer);
            composer.p(true);
            // Both branches return the same I2.A_2.a value.
            return I2.A_2.a;
        }
        composer.P();
        return I2.A_2.a;
    }
}
