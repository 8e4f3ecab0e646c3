/*
 * Builds the wallpaper dialog as a confirm header followed by a padded column. The header's
 * actions depend on whether a bitmap has been picked. With custom wallpaper on and no picked
 * bitmap, the column shows a preview of the adjusted bitmap plus pick, edit and restore buttons.
 * With a picked bitmap it shows a framing preview with gestures, a scale label, a 1-to-3 slider
 * and a reset button. Action objects are kept through the composer and rebuilt only when their
 * compared inputs change. The cached actions and the controls are handed the same framing, busy,
 * message and save holders.
 */
package app.ui;

import android.graphics.Bitmap;
import app.deals.util.GameRecordUiKt;
import app.sync.FilePickerLauncher;
import app.sync2.Platform2;
import app.sync2.WallpaperFiles;
import app.sync2.WallpaperFraming;

/**
 * Body of the wallpaper dialog: without a picked bitmap it offers picking or reusing the current
 * wallpaper, with a picked bitmap it shows the framing editor with a scale slider.
 */
public final class WallpaperSettingsContent implements V2.f_2 {
    public final String $selectedWallpaperName;
    public final Bitmap $adjusted;
    public final V2.c_2 $onDismiss;
    public final WallpaperFiles $wallpaper;
    public final Platform2 $selectedTheme;
    public final m3.e_2 $palette;
    public final boolean $useCustom;
    public final Bitmap $backgroundBitmap;
    public final long $seedColor;
    public final c.i_2 $launcher;
    /**
     * Holds a String that is shown in the column, tinted with color field w, only when e3.l_2.j1
     * returns false for it.
     */
    public final L.c0_2 $suppressDetailClickState;
    public final boolean $flip;
    /**
     * Holds the WallpaperFraming whose scale drives the percentage label and the slider, and which
     * the picked-bitmap preview receives.
     */
    public final L.c0_2 $framingState;
    public final L.c0_2 $isBusyState;
    public final float $backScale;
    public final V2.a_2 $onPick;
    /**
     * Holds a String; in the no-bitmap header, whether it is empty is passed to showConfirmDialog.
     */
    public final L.c0_2 $triggerSaveState;
    /**
     * When true, the pick, edit, restore, slider and reset controls are all disabled, the
     * picked-bitmap preview gets no gesture modifier, and the selected wallpaper name line is
     * shown.
     */
    public final boolean $canResetSelection;

    public WallpaperSettingsContent(Bitmap backgroundBitmap, V2.a_2 onPick, boolean useCustom, m3.e_2 palette, V2.c_2 onDismiss, WallpaperFiles wallpaper, Platform2 selectedTheme, long seedColor, boolean canResetSelection, L.c0_2 triggerSaveState, L.c0_2 isBusyState, L.c0_2 suppressDetailClickState, L.c0_2 framingState, String selectedWallpaperName, Bitmap adjusted, float backScale, boolean flip, c.i_2 launcher) {
        this.$backgroundBitmap = backgroundBitmap;
        this.$onPick = onPick;
        this.$useCustom = useCustom;
        this.$palette = palette;
        this.$onDismiss = onDismiss;
        this.$wallpaper = wallpaper;
        this.$selectedTheme = selectedTheme;
        this.$seedColor = seedColor;
        this.$canResetSelection = canResetSelection;
        this.$triggerSaveState = triggerSaveState;
        this.$isBusyState = isBusyState;
        this.$suppressDetailClickState = suppressDetailClickState;
        this.$framingState = framingState;
        this.$selectedWallpaperName = selectedWallpaperName;
        this.$adjusted = adjusted;
        this.$backScale = backScale;
        this.$flip = flip;
        this.$launcher = launcher;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.w_2 accountSectionScope = (t.w_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int i = ((Number) obj3).intValue();
        // Bits 4 or 2 are filled in from f(scope) only when bits 6 are clear; for example i = 0
        // with f false gives 2, and 2 & 19 is not 18, so the body runs, while i = 18 skips the
        // body if C() is true.
        if ((((i & 6) == 0 ? i | (composer.f(accountSectionScope) ? 4 : 2) : i) & 19) != 18 || !composer.C()) {
            app.meltebex.G0_2 rememberDismissHandler = o0.c_2.K(composer);
            L.W_2 rememberDismissHandler2 = L.l_2.a;
            X.n_2 spreadBuilder4 = X.n_2.a;
            // A null bitmap means nothing has been picked, so the header gets only a
            // ClearSelectionAction built with 1 and passes null for the second label and action.
            if (this.$backgroundBitmap == null) {
                composer.V(961735944);
                composer.V(2109234673);
                boolean pickChanged = composer.f(this.$onPick);
                Object closeAction = composer.L();
                // The close action is rebuilt only when f(onPick) reports a change or nothing is
                // stored yet.
                if (pickChanged || closeAction == rememberDismissHandler2) {
                    closeAction = new ClearSelectionAction(this.$onPick, this.$triggerSaveState, this.$isBusyState, this.$suppressDetailClickState, 1);
                    composer.f0(closeAction);
                }
                composer.p(false);
                FilterDialogKt.showConfirmDialog("背景壁纸", (V2.a_2) closeAction, true, null, null, ((String) this.$triggerSaveState.getValue()).length() == 0, GameRecordUiKt.rememberDismissHandler(rememberDismissHandler, composer), composer, 390, 24);
                composer.p(false);
            } else {
                composer.V(961893207);
                composer.V(2109239719);
                // Only these seven inputs are compared; the state holders given to
                // WallpaperSaveAction are not, so the stored action keeps the holders it was built
                // with until one of the seven changes.
                boolean saveChanged = composer.g(this.$useCustom) | composer.h(this.$palette) | composer.f(this.$onDismiss) | composer.h(this.$wallpaper) | composer.f(this.$selectedTheme) | composer.h(this.$backgroundBitmap) | composer.e(this.$seedColor);
                Object saveAction = composer.L();
                if (saveChanged || saveAction == rememberDismissHandler2) {
                    saveAction = new WallpaperSaveAction(this.$framingState, this.$onDismiss, this.$wallpaper, this.$selectedTheme, this.$backgroundBitmap, this.$seedColor, this.$isBusyState, this.$useCustom, this.$palette, this.$triggerSaveState, this.$suppressDetailClickState);
                    composer.f0(saveAction);
                }
                composer.p(false);
                composer.V(2109248977);
                boolean readBoolean = composer.f(this.$onPick);
                Object closeAction = composer.L();
                if (readBoolean || closeAction == rememberDismissHandler2) {
                    // The second-button action here is a ClearSelectionAction built with 2 instead
                    // of 1.
                    closeAction = new ClearSelectionAction(this.$onPick, this.$triggerSaveState, this.$isBusyState, this.$suppressDetailClickState, 2);
                    composer.f0(closeAction);
                }
                composer.p(false);
                // In this branch the save action is the primary action, the ClearSelectionAction
                // goes with the second label, and the sixth argument is !canResetSelection rather
                // than the empty-string check.
                FilterDialogKt.showConfirmDialog("调整壁纸", (V2.a_2) saveAction, true, "使用", (V2.a_2) closeAction, !this.$canResetSelection, GameRecordUiKt.rememberDismissHandler(rememberDismissHandler, composer), composer, 3462, 0);
                composer.p(false);
            }
            // useCustom is read once here; when it is false the column ends right after the name
            // and message lines.
            boolean operand = this.$useCustom;
            X.q_2 levelViaCalendar = o0.c_2.T(androidx.compose.foundation.layout.c_2.e(t.w_2.c(accountSectionScope, spreadBuilder4), 1.0f), rememberDismissHandler);
            float p = 12;
            // The same 12 serves as the second padding value and as the column's item spacing.
            X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(levelViaCalendar, 20, p);
            t.v_2 measurePolicy = t.u_2.a(t.k_2.g(p), X.b_2.p, composer, 6);
            int intValue = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized2 = X.a_2.d(composer, paddedModifier);
            w0.i_2 materializerOf3 = w0.j_2.b;
            // Emit the column node, creating it when inserting and reusing it otherwise
            composer.Z();
            if (composer.O) {
                composer.l(materializerOf3);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 function23 = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), intValue)) {
                k.s_2.q(intValue, composer, intValue, function23);
            }
            L.d_2.Z(composer, w0.j_2.d, materialized2);
            composer.V(-566767198);
            composer.V(2059923508);
            // The name line and the call before it are emitted only while canResetSelection is
            // true.
            if (this.$canResetSelection) {
                I.s1_2.d(androidx.compose.foundation.layout.c_2.e(spreadBuilder4, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                F0.L_2 bVar = ((I.s2_2) composer.k(I.t2_2.a)).l;
                composer.V(2059929135);
                Object L3 = composer.L();
                // SemanticsProperties(2) takes no changing input, so it is created once, when
                // nothing is stored yet, and reused after that.
                if (L3 == rememberDismissHandler2) {
                    L3 = new SemanticsProperties(2);
                    composer.f0(L3);
                }
                composer.p(false);
                X.q_2 materialized = D0.m_2.b(spreadBuilder4, false, (V2.c_2) L3);
                I.n2_2.b(this.$selectedWallpaperName, materialized, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bVar, composer, 0, 0, 65532);
            }
            composer.p(false);
            composer.V(2059931387);
            // The message holder is cast to String, so it must always hold one.
            if (!e3.l_2.j1((String) this.$suppressDetailClickState.getValue())) {
                String message = (String) this.$suppressDetailClickState.getValue();
                long textColor = ((I.d0_2) composer.k(I.f0_2.a)).w;
                composer.V(2059935247);
                Object L4 = composer.L();
                if (L4 == rememberDismissHandler2) {
                    L4 = new SemanticsProperties(3);
                    composer.f0(L4);
                }
                composer.p(false);
                I.n2_2.b(message, D0.m_2.b(spreadBuilder4, false, (V2.c_2) L4), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
            }
            composer.p(false);
            if (!operand) {
                composer.p(false);
            } else {
                // Within the custom branch, a null picked bitmap leads to the pick-and-manage view
                // and a non-null one leads to the framing editor.
                if (this.$backgroundBitmap == null) {
                    composer.V(-566324302);
                    I.n2_2.b("应用于当前主题的首页和实验功能。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).k, composer, 6, 0, 65534);
                    Bitmap currentBitmap = this.$adjusted;
                    // The placeholder appears only when there is no adjusted bitmap and the theme
                    // isn't PALM_SUNSET; with PALM_SUNSET, wallpaperContent is called even with a
                    // null bitmap.
                    if (currentBitmap == null && this.$selectedTheme != Platform2.PALM_SUNSET) {
                        composer.V(-566221196);
                        I.e2_2.a(androidx.compose.foundation.layout.c_2.e(spreadBuilder4, 1.0f), z.e_2.a(18), ((I.d0_2) composer.k(I.f0_2.a)).n, 0L, 0.0f, 0.0f, null, LambdaCache.placeholderContent, composer, 12582918, 120);
                        composer.p(false);
                    } else {
                        composer.V(-565714160);
                        // This preview uses a fresh default WallpaperFraming and 0.3f, whereas the
                        // editor below passes the stored framing and 0.43f.
                        WallpaperScreens.wallpaperContent(currentBitmap, this.$backScale, this.$selectedTheme, this.$flip, new WallpaperFraming(), 0.3f, null, composer, 196608, 64);
                        composer.p(false);
                    }
                    boolean enabled = !this.$canResetSelection;
                    X.q_2 spreadBuilder2 = androidx.compose.foundation.layout.c_2.e(spreadBuilder4, 1.0f);
                    composer.V(2059967237);
                    boolean launcherChanged = composer.h(this.$launcher);
                    Object L2 = composer.L();
                    // The picker action wraps the launcher with 6 and is rebuilt only when
                    // h(launcher) reports a change or nothing is stored yet.
                    if (launcherChanged || L2 == rememberDismissHandler2) {
                        L2 = new FilePickerLauncher(this.$launcher, 6);
                        composer.f0(L2);
                    }
                    composer.p(false);
                    // The pick button's content lambda receives currentBitmap, so it is rebuilt
                    // with the adjusted bitmap or with null.
                    I.x1_2.b((V2.a_2) L2, spreadBuilder2, enabled, null, null, null, null, null, null, T.f_2.b(156313505, new ComposeContentLambda10(9, currentBitmap), composer), composer, 805306416, 504);
                    // Edit and restore buttons are emitted only when an adjusted bitmap exists.
                    if (currentBitmap != null) {
                        X.q_2 editModifier = androidx.compose.foundation.layout.c_2.e(spreadBuilder4, 1.0f);
                        composer.V(2059979004);
                        // The compared inputs are useCustom, palette, wallpaper and selectedTheme;
                        // the busy, framing, save and message holders are passed in but not
                        // compared.
                        boolean editChanged = composer.g(this.$useCustom) | composer.h(this.$palette) | composer.h(this.$wallpaper) | composer.f(this.$selectedTheme);
                        Object editAction = composer.L();
                        if (editChanged || editAction == rememberDismissHandler2) {
                            editAction = new EditCurrentWallpaperAction(this.$wallpaper, this.$selectedTheme, this.$isBusyState, this.$framingState, this.$useCustom, this.$palette, this.$triggerSaveState, this.$suppressDetailClickState);
                            composer.f0(editAction);
                        }
                        composer.p(false);
                        I.x1_2.h((V2.a_2) editAction, editModifier, enabled, null, null, null, null, null, null, LambdaCache.editButtonContent, composer, 805306416, 504);
                        X.q_2 restoreModifier = androidx.compose.foundation.layout.c_2.e(spreadBuilder4, 1.0f);
                        composer.V(2059996523);
                        // onDismiss joins the compared inputs here because RestoreBackgroundAction
                        // is also built with the dismiss callback.
                        boolean restoreChanged = composer.g(this.$useCustom) | composer.h(this.$palette) | composer.h(this.$wallpaper) | composer.f(this.$selectedTheme) | composer.f(this.$onDismiss);
                        Object restoreAction = composer.L();
                        if (restoreChanged || restoreAction == rememberDismissHandler2) {
                            restoreAction = new RestoreBackgroundAction(this.$wallpaper, this.$selectedTheme, this.$onDismiss, this.$useCustom, this.$palette, this.$triggerSaveState, this.$suppressDetailClickState);
                            composer.f0(restoreAction);
                        }
                        composer.p(false);
                        I.x1_2.h((V2.a_2) restoreAction, restoreModifier, enabled, null, null, null, null, null, null, LambdaCache.restoreButtonContent, composer, 805306416, 504);
                    }
                    composer.p(false);
                } else {
                    composer.V(-564183070);
                    composer.V(2060012529 - 1736);
                    X.q_2 spreadBuilder2;
                    // With canResetSelection true the plain modifier is used and the inner keyed
                    // group is never opened; otherwise the gesture modifier is built from an
                    // ApplyCoverBitmap that is rebuilt when the bitmap changes.
                    if (this.$canResetSelection) {
                        spreadBuilder2 = spreadBuilder4;
                    } else {
                        composer.V(2060012529);
                        boolean bitmapChanged = composer.h(this.$backgroundBitmap);
                        Object L2 = composer.L();
                        if (bitmapChanged || L2 == rememberDismissHandler2) {
                            L2 = new ApplyCoverBitmap(this.$backgroundBitmap, this.$framingState, null);
                            composer.f0(L2);
                        }
                        composer.p(false);
                        // Drag and pinch gestures adjust the framing while not busy
                        spreadBuilder2 = q0.w_2.a(spreadBuilder4, this.$backgroundBitmap, (V2.e_2) L2);
                    }
                    composer.p(false);
                    // The framing holder is read on each run, so a new framing value is passed to
                    // the preview on the next pass.
                    WallpaperScreens.wallpaperContent(this.$backgroundBitmap, this.$backScale, this.$selectedTheme, this.$flip, (WallpaperFraming) this.$framingState.getValue(), 0.43f, spreadBuilder2, composer, 196608, 0);
                    I.n2_2.b("\u62d6\u52a8\u8c03\u6574\u4f4d\u7f6e\uff0c\u53cc\u6307\u7f29\u653e\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65534);
                    // The label uses scale times 100 with a percent sign, so a scale of 1.5 yields
                    // 150 before formatting.
                    I.n2_2.b(A.j0_2.g(f.a_2.Y(((WallpaperFraming) this.$framingState.getValue()).scale * 100), "\u7f29\u653e ", "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    float currentScale = ((WallpaperFraming) this.$framingState.getValue()).scale;
                    // The slider is bounded to 1 through 3, so values set from it give labels
                    // between 100% and 300%.
                    b3.a_2 new_floatRange = new b3.a_2(1.0f, 3.0f);
                    boolean enabled = !this.$canResetSelection;
                    composer.V(2060042568);
                    Object L5 = composer.L();
                    if (L5 == rememberDismissHandler2) {
                        L5 = new SemanticsProperties(4);
                        composer.f0(L5);
                    }
                    composer.p(false);
                    X.q_2 spreadBuilder5 = D0.m_2.b(spreadBuilder4, false, (V2.c_2) L5);
                    composer.V(2060036718);
                    Object L6 = composer.L();
                    if (L6 == rememberDismissHandler2) {
                        // StateUpdater2 with 22 and the framing holder has no compared input, so
                        // it is stored once and every slider change goes through that same
                        // instance.
                        L6 = new StateUpdater2(22, this.$framingState);
                        composer.f0(L6);
                    }
                    composer.p(false);
                    I.W1_2.b(currentScale, (V2.c_2) L6, spreadBuilder5, enabled, new_floatRange, 0, null, null, null, composer, 48, 480);
                    composer.V(2060045385);
                    Object L7 = composer.L();
                    if (L7 == rememberDismissHandler2) {
                        // The reset action is likewise created once with 6 and the framing holder,
                        // and its button follows the same enabled flag as the slider.
                        L7 = new StateResetAction(6, this.$framingState);
                        composer.f0(L7);
                    }
                    composer.p(false);
                    I.x1_2.i((V2.a_2) L7, null, enabled, null, null, null, null, null, null, LambdaCache.resetButtonContent, composer, 805306374, 506);
                    composer.p(false);
                }
                composer.p(false);
            }
            // p(true) pairs with the Z() that opened the column, after each useCustom branch has
            // already closed the group begun with V(-566767198).
            composer.p(true);
        } else {
            // P() is the only call made when the mask check at the top fails and C() returns true.
            composer.P();
        }
        return I2.A_2.a;
    }
}
