/*
 * Builds fixed theme values once in a static initializer: two locals from DefaultValueProvider,
 * three color schemes, a two-color gradient brush and an eleven-style typography. applyTheme picks
 * a scheme from the theme's ordinal and keeps a remembered animations-disabled flag read through
 * the Context's ContentResolver. Unless the View is in edit mode, it also builds a
 * SystemBarsEffect with the light-bars choice. It then hands the content, wrapped in
 * SettingsSectionContent, to I.x0_2.a together with the scheme and typography, and stores its
 * arguments in an ActionInvoker so the same call can be replayed.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.sync2.MultiActionLambda;
import app.sync2.Platform2;

public abstract class AppTheme {
    /**
     * Built from a DefaultValueProvider of kind 1, while secondaryAlphaLocal uses kind 2.
     */
    public static final L.X0_2 contentAlphaLocal;
    public static final L.X0_2 secondaryAlphaLocal;
    /**
     * applyTheme selects among the three schemes by theme ordinal: 0 gives lightScheme, 1
     * darkScheme and 2 roseScheme.
     */
    public static final I.d0_2 lightScheme;
    public static final I.d0_2 darkScheme;
    public static final I.d0_2 roseScheme;
    public static final graphics.D_2 gradientBrush;
    public static final I.s2_2 typography;

    static {
        DefaultValueProvider contentAlphaProvider = new DefaultValueProvider(1);
        contentAlphaLocal = new L.X0_2(contentAlphaProvider);
        DefaultValueProvider secondaryAlphaProvider = new DefaultValueProvider(2);
        secondaryAlphaLocal = new L.X0_2(secondaryAlphaProvider);

        long blue = graphics.K_2.d(4278744058L);
        long deepBlue = graphics.K_2.d(4280899473L);
        long translucentWhite = graphics.K_2.d(3523215359L);
        long paleBlue = graphics.K_2.d(4293982207L);
        long navy = graphics.K_2.d(4278915873L);
        // lightScheme and roseScheme go through the factory I.f0_2.e, while darkScheme calls the
        // I.d0_2 constructor directly with every slot filled.
        lightScheme = I.f0_2.e(blue, 0L, 0L, 0L, deepBlue, 0L, 0L, 0L, 0L, 0L, paleBlue, graphics.K_2.d(4278915873L),
                translucentWhite, navy, 0L, graphics.K_2.d(4282865518L), 0L, 0L, graphics.K_2.c(638088186), 0L, 0L, 0L, 0L, 0L,
                -134602786, 15);

        long cyan = graphics.K_2.d(4281261311L);
        long neutral = e0.u_2.d;
        long translucentBlack = graphics.K_2.d(3942974986L);
        long nearBlack = graphics.K_2.d(4278453515L);
        long dimWhite = graphics.K_2.d(2499805183L);
        long translucentCyan = graphics.K_2.c(1194253567);
        // cyan fills both the first and the twentieth slot, and neutral (e0.u_2.d) fills the
        // sixth, fifteenth and seventeenth.
        darkScheme = new I.d0_2(cyan, K.c_2.h, K.c_2.o, K.c_2.i, K.c_2.d, neutral, K.c_2.j, K.c_2.q, K.c_2.k,
                K.c_2.z, K.c_2.l, K.c_2.A, K.c_2.m, nearBlack, neutral, translucentBlack, neutral, K.c_2.y, dimWhite,
                cyan, K.c_2.e, K.c_2.c, K.c_2.a, K.c_2.f, K.c_2.b, K.c_2.g, K.c_2.n, translucentCyan, K.c_2.p,
                K.c_2.r, K.c_2.x, K.c_2.s, K.c_2.t, K.c_2.u, K.c_2.v, K.c_2.w);

        long plum = graphics.K_2.d(4285346141L);
        long pink = graphics.K_2.d(4294298070L);
        long darkPlum = graphics.K_2.d(4282522430L);
        long mauve = graphics.K_2.d(4287975021L);
        long lightPink = graphics.K_2.d(4294367199L);
        long wine = graphics.K_2.d(4283507268L);
        long coral = graphics.K_2.d(4292436815L);
        long cream = graphics.K_2.d(4294964463L);
        long deepPurple = graphics.K_2.d(4282391871L);
        long paleCream = graphics.K_2.d(4294963948L);
        // Built from the same constant as deepPurple, so the two slots that receive them hold
        // equal colors.
        long deepPurpleText = graphics.K_2.d(4282391871L);
        long ivory = graphics.K_2.d(4294966006L);
        long blush = graphics.K_2.d(4294963434L);
        long rosewater = graphics.K_2.d(4294632931L);
        long petal = graphics.K_2.d(4294500322L);
        long orchid = graphics.K_2.d(4294170079L);
        long lilac = graphics.K_2.d(4294171108L);
        long dustyPurple = graphics.K_2.d(4285875558L);
        long roseGray = graphics.K_2.d(4290278803L);
        long pinkGray = graphics.K_2.d(4292719816L);
        roseScheme = I.f0_2.e(plum, neutral, pink, darkPlum, mauve, neutral, lightPink, wine, coral, neutral, cream,
                deepPurple, paleCream, deepPurpleText, lilac, dustyPurple, graphics.K_2.d(4285346141L), roseGray, pinkGray,
                rosewater, petal, orchid, blush, ivory, 871372816, 8);

        // gradientStart is element 0 and gradientEnd is element 1 of the array that J2.p_2.I0
        // passes on to b2.a_2.u, so swapping them reverses the order.
        e0.u_2[] gradientColors = new e0.u_2[2];
        long gradientStart = graphics.K_2.d(4294963692L);
        gradientColors[0] = new e0.u_2(gradientStart);
        long gradientEnd = graphics.K_2.d(4294566369L);
        gradientColors[1] = new e0.u_2(gradientEnd);
        gradientBrush = b2.a_2.u(J2.p_2.I0(gradientColors));

        // Each style pairs a size with a line height, both passed through GameUtils.packInt.
        // 34/41, 28/34, 22/28 and 20/25 use K0.k_2.i, and boldStyle17 (17/23) and boldStyle15
        // (15/20) use K0.k_2.h. The rest pass a null weight and 16646141 instead of 16646137.
        long size34 = GameUtils.packInt(34);
        long lineHeight41 = GameUtils.packInt(41);
        K0.k_2 heavyWeight = K0.k_2.i;
        F0.L_2 style34 = new F0.L_2(0L, size34, heavyWeight, null, 0L, 0, lineHeight41, 0, 16646137);
        long size28 = GameUtils.packInt(28);
        long lineHeight34 = GameUtils.packInt(34);
        F0.L_2 style28 = new F0.L_2(0L, size28, heavyWeight, null, 0L, 0, lineHeight34, 0, 16646137);
        long size22 = GameUtils.packInt(22);
        long lineHeight28 = GameUtils.packInt(28);
        F0.L_2 style22 = new F0.L_2(0L, size22, heavyWeight, null, 0L, 0, lineHeight28, 0, 16646137);
        long size20 = GameUtils.packInt(20);
        long lineHeight25 = GameUtils.packInt(25);
        F0.L_2 style20 = new F0.L_2(0L, size20, heavyWeight, null, 0L, 0, lineHeight25, 0, 16646137);
        long boldSize17 = GameUtils.packInt(17);
        long boldLineHeight23 = GameUtils.packInt(23);
        K0.k_2 boldWeight = K0.k_2.h;
        F0.L_2 boldStyle17 = new F0.L_2(0L, boldSize17, boldWeight, null, 0L, 0, boldLineHeight23, 0, 16646137);
        long size17 = GameUtils.packInt(17);
        long lineHeight23 = GameUtils.packInt(23);
        F0.L_2 style17 = new F0.L_2(0L, size17, null, null, 0L, 0, lineHeight23, 0, 16646141);
        long size15 = GameUtils.packInt(15);
        long lineHeight21 = GameUtils.packInt(21);
        F0.L_2 style15 = new F0.L_2(0L, size15, null, null, 0L, 0, lineHeight21, 0, 16646141);
        long size13 = GameUtils.packInt(13);
        long lineHeight18 = GameUtils.packInt(18);
        F0.L_2 style13 = new F0.L_2(0L, size13, null, null, 0L, 0, lineHeight18, 0, 16646141);
        long boldSize15 = GameUtils.packInt(15);
        long lineHeight20 = GameUtils.packInt(20);
        F0.L_2 boldStyle15 = new F0.L_2(0L, boldSize15, boldWeight, null, 0L, 0, lineHeight20, 0, 16646137);
        long size12 = GameUtils.packInt(12);
        long lineHeight16 = GameUtils.packInt(16);
        F0.L_2 style12 = new F0.L_2(0L, size12, null, null, 0L, 0, lineHeight16, 0, 16646141);
        long size11 = GameUtils.packInt(11);
        long lineHeight14 = GameUtils.packInt(14);
        F0.L_2 style11 = new F0.L_2(0L, size11, null, null, 0L, 0, lineHeight14, 0, 16646141);
        // The positional order fixes which I.s2_2 slot each style fills, so reordering moves a
        // style to another slot.
        typography = new I.s2_2(
                style34,
                style28,
                style22,
                style20,
                boldStyle17,
                style17,
                style15,
                style13,
                boldStyle15,
                style12,
                style11,
                39);
    }

    /**
     * defaults bit 2 marks lightBars as omitted. In that case, unless the bit-1 branch of
     * parameterSet is taken, it becomes true for every theme except Platform2.NEON.
     */
    public static final void applyTheme(
            Platform2 theme, boolean lightBars, T.a_2 content, L.p_2 composer, int parameterSet, int defaults) {
        W2.k_2.f(theme, "theme");
        composer.X(-1992589027);
        int changed;
        // When theme's bits (mask 6) are empty, composer.f(theme) picks 4 or 2. lightBars (mask
        // 48) and content (mask 384) follow the same pattern with 32/16 and 256/128.
        if ((parameterSet & 6) == 0) {
            changed = (composer.f(theme) ? 4 : 2) | parameterSet;
        } else {
            changed = parameterSet;
        }
        if ((parameterSet & 48) == 0) {
            int lightBarsBits;
            // An omitted lightBars always counts as 16, without consulting composer.g.
            if ((defaults & 2) == 0 && composer.g(lightBars)) {
                lightBarsBits = 32;
            } else {
                lightBarsBits = 16;
            }
            changed |= lightBarsBits;
        }
        if ((parameterSet & 384) == 0) {
            changed |= composer.h(content) ? 256 : 128;
        }
        // Worked case: theme gives 2, lightBars 16 and content 128, and bit 0 of parameterSet is
        // clear, so changed & 147 is 146. The body is bypassed for composer.P() only when that
        // holds and composer.C() is true.
        if ((changed & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            composer.R();
            if ((parameterSet & 1) != 0 && !composer.A()) {
                composer.P();
                if ((defaults & 2) != 0) {
                    changed &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                if (theme != Platform2.NEON) {
                    lightBars = true;
                } else {
                    lightBars = false;
                }
                changed &= ~0x70;
            }
            composer.q();
            L.X0_2 reduceMotionLocal = AnimationUtils.LocalReduceMotion;
            composer.V(679385494);
            ContentResolver contentResolver = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                    .getContentResolver();
            composer.V(-430288352);
            boolean resolverChanged = composer.f(contentResolver);
            Object rememberedState = composer.L();
            L.W_2 empty = L.l_2.a;
            // The stored flag from AnimationUtils.areAnimationsDisabled is rebuilt only when
            // resolverChanged is true or the stored value still equals empty.
            if (resolverChanged || rememberedState == empty) {
                rememberedState = L.d_2.Q(AnimationUtils.areAnimationsDisabled(contentResolver), L.W_2.i);
                composer.f0(rememberedState);
            }
            L.W0_2 disabledState = (L.c0_2) rememberedState;
            composer.p(false);
            composer.V(-430285229);
            // The kind-13 MultiActionLambda is rebuilt when either disabledState or
            // contentResolver differs, so it holds the pair in use on this pass.
            boolean rememberChanged = composer.f(disabledState) | composer.h(contentResolver);
            Object rememberedEffect = composer.L();
            if (rememberChanged || rememberedEffect == empty) {
                rememberedEffect = new MultiActionLambda(13, contentResolver, disabledState);
                composer.f0(rememberedEffect);
            }
            V2.c_2 observerEffect = (V2.c_2) rememberedEffect;
            composer.p(false);
            L.d_2.c(contentResolver, observerEffect, composer);
            boolean animationsDisabled = (Boolean) disabledState.getValue();
            composer.p(false);
            View localView = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            composer.V(1438148317);
            if (!localView.isInEditMode()) {
                composer.V(1438149402);
                boolean viewChanged = composer.h(localView);
                // Worked cases for changed & 112: 32 makes (changed & 48) == 32, so true. 16 gives
                // 16 ^ 48 = 32, which is not above 32, so false unless viewChanged. 0 after a
                // default gives 48 > 32, so composer.g(lightBars) decides.
                boolean barsChanged = ((changed & 112 ^ 48) > 32 && composer.g(lightBars) || (changed & 48) == 32)
                        | viewChanged;
                Object rememberedBars = composer.L();
                if (barsChanged || rememberedBars == empty) {
                    rememberedBars = new SystemBarsEffect(localView, lightBars);
                    composer.f0(rememberedBars);
                }
                V2.a_2 barsEffect = (V2.a_2) rememberedBars;
                composer.p(false);
                L.d_2.j(barsEffect, composer);
            }
            composer.p(false);
            // Any ordinal other than 0, 1 or 2 throws A2.v_2.
            int ordinal = theme.ordinal();
            I.d0_2 colorScheme;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new A2.v_2();
                    }
                    colorScheme = roseScheme;
                } else {
                    colorScheme = darkScheme;
                }
            } else {
                colorScheme = lightScheme;
            }
            // SettingsSectionContent (kind 1) receives animationsDisabled, theme, the resolved
            // lightBars and content.
            T.a_2 themedContent = T.f_2.b(-169963575,
                    new SettingsSectionContent(animationsDisabled, theme, lightBars, content, 1), composer);
            I.x0_2.a(colorScheme, null, typography, themedContent, composer, 3456);
        }
        // No ActionInvoker is stored when composer.u() returns null. Otherwise it captures theme,
        // lightBars after any default was applied, content and both bit sets.
        L.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionInvoker(theme, lightBars, content, parameterSet, defaults);
        }
    }
}
