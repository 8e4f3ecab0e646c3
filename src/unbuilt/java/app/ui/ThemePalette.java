/*
 * Derives the colour ints for one theme at construction. PALM_SUNSET takes packed literal values,
 * NEON takes a dark set with translucent surfaces, and every other theme takes a light set built
 * with Color.rgb and Color.argb. All fields are final, so a theme change needs a new instance.
 */
package app.ui;

import android.graphics.Color;

import app.sync2.Platform2;

public final class ThemePalette {

    public final Platform2 theme;

    /**
     * animated is stored but not read by the constructor.
     */
    public final boolean animated;

    public final boolean neon;

    public final boolean palmSunset;

    public final int background;

    public final int surface;

    public final int surfaceMuted;

    public final int textPrimary;

    public final int textSecondary;

    public final int accent;

    public final int accentSecondary;

    public final int glow;

    public ThemePalette(Platform2 theme, boolean animated) {
        W2.k_2.f(theme, "theme");
        this.theme = theme;
        this.animated = animated;
        this.neon = theme == Platform2.NEON;
        this.palmSunset = theme == Platform2.PALM_SUNSET;
        // PALM_SUNSET is tested before NEON in each ternary; both flags come from the same theme,
        // so at most one is true.
        this.background = this.palmSunset ? -3862 : this.neon ? Color.rgb(4, 5, 11) : Color.rgb(240, 247, 255);
        this.surface = this.palmSunset ? -3348 : this.neon ? Color.argb(235, 5, 6, 10) : Color.argb(209, 255, 255, 255);
        this.surfaceMuted = this.palmSunset ? -5918 : this.neon ? Color.argb(230, 14, 15, 19) : Color.argb(163, 255, 255, 255);
        this.textPrimary = this.palmSunset ? -12575425 : this.neon ? -1 : Color.rgb(11, 19, 33);
        this.textSecondary = this.palmSunset ? -11523773 : this.neon ? Color.argb(148, 255, 255, 255) : Color.rgb(71, 87, 110);
        this.accent = this.palmSunset ? -11131572 : this.neon ? -16711681 : Color.rgb(8, 115, 250);
        this.accentSecondary = this.palmSunset ? -4500374 : this.neon ? Color.rgb(255, 20, 143) : Color.rgb(245, 46, 148);
        this.glow = this.palmSunset ? -2247480 : this.neon ? Color.argb(71, 0, 255, 255) : Color.argb(38, 0, 0, 255);
    }
}
