/*
 * Holds the arguments for one of two composable bodies, and the constructor used sets variant to
 * pick which one i runs. Variant 0 builds a sheet column with a drag handle, a message and a
 * button row. Variant 1 builds an account section with login, sync and stop controls. The ten
 * fields are shared by both variants and hold different types in each, so i casts them according
 * to variant. In variant 0, buttonWidth sizes both buttons first, and i uses those widths to
 * decide whether the message sits between the buttons or above them before calling buttonRow.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import app.xbox.XboxLoginState;
import state.XboxSyncState;
import app.sync.ActionHandler;
import app.sync.ActionRunner;
import app.sync.MainViewModel;
import app.sync.SyncActions;

/**
 * Composable content shared by two screens: variant 0 lays out a dialog message with its buttons,
 * variant 1 draws the account section of the settings.
 */
public final class AccountContent implements V2.f_2 {
    /**
     * Set to 0 or 1 by the two constructors; the switch in i runs the dialog branch for 0 and the
     * account branch for any other value.
     */
    public final int variant;
    /**
     * The name of each field below gives its variant 0 meaning before "Or" and its variant 1
     * meaning after it. The branches in i cast each field to the type its own constructor stored,
     * so reading a field with the other variant's type throws ClassCastException.
     */
    public final Object styleOrContext;
    public final Object labelOrLoginState;
    public final Object onCancelOrAccounts;
    public final Object densityOrReading;
    public final Object messageOrViewModel;
    public final Object measurerOrProgress;
    public final Object paletteOrSyncState;
    public final Object onConfirmOrStatus;
    /**
     * In variant 0 this is passed as confirmEnabled to buttonRow. In variant 1 it is busy, and its
     * negation enables the connect and retry banners.
     */
    public final boolean enabledOrBusy;

    /**
     * onCancel may be null: i then gives the cancel button zero width and buttonRow leaves it out.
     */
    public AccountContent(F0.L_2 style, String label, V2.a_2 onCancel, R0.b_2 density, String message,
            F0.J_2 measurer, SheetPalette palette, V2.a_2 onConfirm, boolean enabled) {
        variant = 0;
        styleOrContext = style;
        labelOrLoginState = label;
        onCancelOrAccounts = onCancel;
        densityOrReading = density;
        messageOrViewModel = message;
        measurerOrProgress = measurer;
        paletteOrSyncState = palette;
        onConfirmOrStatus = onConfirm;
        enabledOrBusy = enabled;
    }

    /**
     * The L.c0_2 holders are not read here; i calls getValue on them each time it runs. Only the
     * emptiness and size of accounts are used.
     */
    public AccountContent(Context context, L.c0_2 loginState, MainViewModel viewModel, List accounts, boolean busy,
            L.c0_2 statusState, L.c0_2 readingState, L.c0_2 progressState, L.c0_2 syncState) {
        variant = 1;
        styleOrContext = context;
        labelOrLoginState = loginState;
        messageOrViewModel = viewModel;
        onCancelOrAccounts = accounts;
        enabledOrBusy = busy;
        onConfirmOrStatus = statusState;
        densityOrReading = readingState;
        measurerOrProgress = progressState;
        paletteOrSyncState = syncState;
    }

    /** Row with the optional cancel button on the left and the confirm button on the right. */
    public static final void buttonRow(V2.a_2 onCancel, float cancelWidth, float buttonPadding, V2.a_2 onConfirm,
            float confirmWidth, boolean confirmEnabled, SheetPalette palette, F0.L_2 buttonStyle,
            String confirmLabel, L.p_2 composer) {
        // Each V(key) call in this method is matched by a later p(false), this one by the last
        // line and the one in the cancel branch by the p(false) after it. The Z call that opens
        // the row is matched by p(true). Keep these pairs balanced when adding or removing
        // branches.
        composer.V(-1059283681);
        X.n_2 emptyModifier = X.n_2.a;
        // The row is given fraction 1.0 of the width, so the weighted spacer below has the full
        // width to fill.
        X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
        X.h_2 verticalAlignment = X.b_2.n;
        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
        int keyHash = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a_2.d(composer, rowModifier);
        w0.i_2 constructor = w0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, rowPolicy);
        L.d_2.Z(composer, w0.j_2.e, locals);
        w0.h_2 setKeyHash = w0.j_2.g;
        // The key hash is written only on the first pass where composer.O is true, or when the
        // stored value differs from keyHash. This is the same pattern as the two node blocks in i.
        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        t.l0_2 rowScope = t.l0_2.a;
        composer.V(-459214152);
        // The cancel button exists only when onCancel is non-null. Its width is cancelWidth, its
        // height is at least 48, and it is padded horizontally by buttonPadding.
        if (onCancel != null) {
            I.x1_2.i(onCancel,
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.r(emptyModifier,
                    cancelWidth), 48, 0.0F, 2), false, null, null, null, null,
                    androidx.compose.foundation.layout.a_2.a(buttonPadding, 2), null,
                    T.f_2.b(2034324955, new PaletteLabel(5, palette, buttonStyle), composer), composer, 805306368, 380);
        }
        composer.p(false);
        // A spacer with weight 1.0 and fill true takes all space left between the buttons. The
        // confirm button therefore stays at the right edge even when there is no cancel button.
        t.d_2.b(composer, rowScope.b(1.0F, emptyModifier, true));
        // The confirm button is always emitted. confirmEnabled goes both to the button and to
        // ConfirmLabel, so the label can reflect the same enabled state.
        I.x1_2.i(onConfirm,
                androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.r(emptyModifier,
                confirmWidth), 48, 0.0F, 2),
                confirmEnabled, null, null, null, null, androidx.compose.foundation.layout.a_2.a(buttonPadding, 2),
                null, T.f_2.b(1641870400, new ConfirmLabel(3, palette, confirmLabel, buttonStyle, confirmEnabled),
                composer), composer, 805306368, 376);
        composer.p(true);
        composer.p(false);
    }

    /** Width of a button showing the given label: text width plus padding on both sides, at least 48. */
    public static final float buttonWidth(R0.b_2 density, F0.J_2 measurer, F0.L_2 style, float padding, String label) {
        // The label is measured as a single line with the given style. The upper 32 bits of the
        // packed size in c are the pixel width, and density.m0 converts them. Padding is added on
        // both sides plus 1. Example: padding 8 and a measured width of 40 give 16 + 40 + 1 = 57.
        float width = padding * 2 + density.m0((int) (F0.J_2.a(measurer, label, style, 1, 996).c >> 32)) + 1;
        // The result is the larger of width and 48, per the method's stated minimum. A short label
        // measured at 20 with padding 8 gives 37, which is raised to 48.
        return ((R0.e_2) H3.l_2.O(new R0.e_2(width), new R0.e_2(48))).d;
    }

    /**
     * Runs with the layout scope, the composer and the changed flags. Both branches cast first to
     * the scope type of their layout and always return unit.
     */
    @Override
    public final Object i(Object first, Object second, Object third) {
        // Both branches return unit whether the body runs or is skipped.
        I2.A_2 unit = I2.A_2.a;
        Object paletteOrSyncState = this.paletteOrSyncState;
        Object measurerOrProgress = this.measurerOrProgress;
        X.n_2 emptyModifier = X.n_2.a;
        Object densityOrReading = this.densityOrReading;
        Object onConfirmOrStatus = this.onConfirmOrStatus;
        Object labelOrLoginState = this.labelOrLoginState;
        Object onCancelOrAccounts = this.onCancelOrAccounts;
        Object styleOrContext = this.styleOrContext;
        Object messageOrViewModel = this.messageOrViewModel;
        switch (this.variant) {
            case 0:
                {
                    t.t_2 scope = (t.t_2) first;
                    L.p_2 composer = (L.p_2) second;
                    int changed = ((Number) third).intValue();
                    // If the bits in 6 are unset, 4 or 2 is ORed in depending on
                    // composer.f(scope). The body is skipped only when the bits masked by 0x13
                    // equal exactly 18 and composer.C() is true.
                    if ((((changed & 6) == 0 ? changed | (!composer.f(scope) ? 2 : 4) : changed) & 0x13) == 18
                            && composer.C()) {
                        composer.P();
                    } else {
                        // scale is derived from the available width scope.b() and 336, and every
                        // size below is multiplied by it. At scale 1 the values are: horizontal
                        // padding 16, maximum message font 20, minimum message font 16, button
                        // padding 8, handle width 38, vertical padding 5.
                        float scale = G1.y_2.G0(scope.b(), 336.0F);
                        float horizontalPadding = 16 * scale;
                        float width = scope.b();
                        float two = 2;
                        // This is the width inside the column's horizontal padding on both sides.
                        // For example, width 360 at scale 1 gives 360 - 32 = 328.
                        float contentWidth = width - horizontalPadding * two;
                        float maxFontSize = scale * 20.0F;
                        float minFontSize = 16.0F * scale;
                        long baseFontSize = TextUnits.sp(14);
                        TextUnits.checkArithmetic(baseFontSize);
                        // The 14 sp base font is combined with scale by k.s_2.g. The masked upper
                        // bits of the base value are passed along, so the unit type of the packed
                        // value is carried into the result. The 18 sp line height below is handled
                        // the same way.
                        long fontSize = k.s_2.g(scale, baseFontSize, baseFontSize & 0xff00000000L);
                        long baseLineHeight = TextUnits.sp(18);
                        TextUnits.checkArithmetic(baseLineHeight);
                        long lineHeight = k.s_2.g(scale, baseLineHeight, baseLineHeight & 0xff00000000L);
                        K0.k_2 fontWeight = K0.k_2.i;
                        long letterSpacing = TextUnits.sp(0);
                        // The button style is a copy of the incoming style with the scaled size,
                        // weight, zero letter spacing and scaled line height. buttonWidth and
                        // buttonRow both use it, so measured and drawn labels match.
                        F0.L_2 buttonStyle = F0.L_2.a((F0.L_2) styleOrContext, 0L, fontSize, fontWeight, null,
                                letterSpacing, null, 0, lineHeight, null, null, 0, 16646009);
                        float buttonPadding = 8 * scale;
                        String label = (String) labelOrLoginState;
                        R0.b_2 density = (R0.b_2) densityOrReading;
                        F0.J_2 measurer = (F0.J_2) measurerOrProgress;
                        // The cancel width is measured from the fixed cancel text only when a
                        // cancel callback exists. Otherwise it is 0, so only the confirm label
                        // affects widest.
                        float confirmWidth = buttonWidth(density, measurer, buttonStyle, buttonPadding, label);
                        float cancelWidth;
                        if ((V2.a_2) onCancelOrAccounts != null) {
                            cancelWidth = buttonWidth(density, measurer, buttonStyle, buttonPadding, "取消");
                        } else {
                            cancelWidth = 0;
                        }
                        // widest is used below as the space reserved on each side of an inline
                        // message. Reserving it on both sides keeps the message centred even when
                        // the two buttons differ in width.
                        R0.e_2 widest = (R0.e_2) L2.a_2.U(new R0.e_2(confirmWidth), new R0.e_2(cancelWidth));
                        long messageFontSize = TextUnits.pack(minFontSize, 4294967296L);
                        long messageLetterSpacing = TextUnits.sp(0);
                        F0.L_2 messageStyle = F0.L_2.a((F0.L_2) styleOrContext, 0L, messageFontSize, fontWeight, null,
                                messageLetterSpacing, null, 0, 0L, null, null, 0, 16777081);
                        String message = (String) messageOrViewModel;
                        // The message is measured as one line at minFontSize. The layout test
                        // therefore uses the narrowest single-line width the message can take.
                        float messageWidth = density.m0((int) (F0.J_2.a(measurer, message, messageStyle, 1, 996).c
                                >> 32));
                        boolean messageBlank = e3.l_2.j1(message);
                        float widestWidth = widest.d;
                        // Put the message above the buttons when it does not fit between them on one line.
                        int stacked = !messageBlank && two * widestWidth + messageWidth + buttonPadding > contentWidth
                                ? 1 : 0;
                        X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                        float verticalPadding = 5 * scale;
                        // The whole column fills the width and is padded by the scaled horizontal
                        // and vertical paddings. contentWidth above accounts for this.
                        X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, horizontalPadding,
                                verticalPadding);
                        X.g_2 horizontalAlignment = X.b_2.q;
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.c, horizontalAlignment, composer, 48);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, columnModifier);
                        w0.i_2 constructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        L.d_2.Z(composer, setLocals, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.Z(composer, setModifier, materialized);
                        // Drag handle at the top of the sheet.
                        X.q_2 handleModifier = F1.J_2.z(androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.r(emptyModifier, 38 * scale), verticalPadding),
                                z.e_2.a(3));
                        SheetPalette palette = (SheetPalette) paletteOrSyncState;
                        t.p_2.a(androidx.compose.foundation.a_2.b(handleModifier, e0.u_2.b(0.65F, palette.muted),
                                graphics.K_2.a), composer, 0);
                        // A fixed 6 * scale gap separates the handle from the message or the
                        // button box.
                        t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 6 * scale));
                        String messageText = (String) messageOrViewModel;
                        V2.a_2 onCancel = (V2.a_2) onCancelOrAccounts;
                        V2.a_2 onConfirm = (V2.a_2) onConfirmOrStatus;
                        boolean enabled = enabledOrBusy;
                        // Stacked layout: the message takes the full width on its own, with sizes
                        // from maxFontSize down to minFontSize, and the button row goes below it.
                        if (stacked != 0) {
                            composer.V(-543330464);
                            o0.c_2.d(messageText, androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F),
                                    maxFontSize, minFontSize, null, palette.text, 3, true, false, 0.0F, composer,
                                    12582960, 784);
                            buttonRow(onCancel, cancelWidth, buttonPadding, onConfirm, confirmWidth, enabled, palette,
                                    buttonStyle, label, composer);
                            composer.p(false);
                        } else {
                            composer.V(-848802200);
                            // Inline layout: a full-width box at least 48 high. It holds both the
                            // message and the button row, so both share the same band.
                            X.q_2 boxModifier = androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F), 48, 0.0F, 2);
                            u0.H_2 boxPolicy = t.p_2.e(X.b_2.h, false);
                            int boxKeyHash = composer.P;
                            L.n0_2 boxLocals = composer.m();
                            X.q_2 boxMaterialized = X.a_2.d(composer, boxModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, setMeasurePolicy, boxPolicy);
                            L.d_2.Z(composer, setLocals, boxLocals);
                            if (composer.O || !W2.k_2.b(composer.L(), boxKeyHash)) {
                                k.s_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, setModifier, boxMaterialized);
                            composer.V(900807957);
                            // A blank message emits nothing here. The box then holds only the
                            // buttons.
                            if (!e3.l_2.j1(messageText)) {
                                // Each side gets padding of buttonPadding / 2 + widest, so the
                                // message stays clear of both buttons. Example: 8 / 2 + 57 = 61 on
                                // each side, leaving 328 - 122 = 206 for the text.
                                o0.c_2.d(messageText,
                                        androidx.compose.foundation.layout.a_2.l(
                                        androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F),
                                        buttonPadding / two + widestWidth, 0.0F, 2), maxFontSize, minFontSize, null,
                                        palette.text, 3, false, false, 0.0F, composer, 0, 912);
                            }
                            composer.p(false);
                            // The row is placed in the same box after the message. Its weighted
                            // spacer leaves the middle free, where the padded message sits.
                            buttonRow(onCancel, cancelWidth, buttonPadding, onConfirm, confirmWidth, enabled, palette,
                                    buttonStyle, label, composer);
                            // p(true) closes the box node opened by Z at the top of this branch.
                            // The next p(false) matches V(-848802200).
                            composer.p(true);
                            composer.p(false);
                        }
                        // Closes the column node opened by the first Z in this branch, after
                        // either layout has been emitted.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    t.w_2 scope = (t.w_2) first;
                    L.p_2 composer = (L.p_2) second;
                    int changed = ((Number) third).intValue();
                    // dirty keeps bit 4 when the scope changed. The open action below tests (0xe &
                    // dirty) == 4 so it is rebuilt on a new scope.
                    int dirty = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
                    if ((dirty & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        K0.k_2 fontWeight = K0.k_2.i;
                        I.n2_2.b("账号", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196614, 0, 131038);
                        F0.L_2 smallStyle = I.x1_2.k(composer).l;
                        I.n2_2.b("部分官方模拟器游戏和部分游戏，官方没有提供游戏时长信息，故需要玩家手动填写。",
                                null, I.x1_2.j(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, smallStyle, composer, 6, 0, 65530);
                        L.c0_2 loginState = (L.c0_2) labelOrLoginState;
                        // A non-blank user code means a device-code login is waiting for the user.
                        // This branch then shows the code with copy, open and cancel banners
                        // instead of the connect banner.
                        boolean codeBlank = e3.l_2.j1(((XboxLoginState) loginState.getValue()).userCode);
                        L.W_2 empty = L.l_2.a;
                        MainViewModel viewModel = (MainViewModel) messageOrViewModel;
                        boolean busy = enabledOrBusy;
                        L.c0_2 statusState = (L.c0_2) onConfirmOrStatus;
                        if (!codeBlank) {
                            // Device code login in progress.
                            composer.V(1366039978);
                            I.n2_2.b("授权中", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 196614, 0, 131038);
                            I.n2_2.b(A.j0_2.t("授权码  ", ((XboxLoginState) loginState.getValue()).userCode), null,
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    I.x1_2.k(composer).f, composer, 0, 0, 65534);
                            composer.V(-1757043796);
                            Context context = (Context) styleOrContext;
                            // A new ActionRunner is built only when copyInvalid is true or
                            // composer.L() returns the empty sentinel. Otherwise the returned
                            // object is used as is. Each action below follows the same pattern
                            // with its own inputs.
                            boolean copyInvalid = composer.h(context) | composer.f(loginState);
                            Object copyAction = composer.L();
                            if (copyInvalid || copyAction == empty) {
                                copyAction = new ActionRunner(context, loginState, statusState, 2);
                                composer.f0(copyAction);
                            }
                            V2.a_2 onCopy = (V2.a_2) copyAction;
                            composer.p(false);
                            DetailComposables.showInfoBanner("复制授权码", false, onCopy, composer, 6, 2);
                            composer.V(-1757034821);
                            // The open action also receives scope, so a change in scope, taken
                            // from dirty, is ORed into its rebuild test along with context and
                            // loginState.
                            boolean openInvalid = (0xe & dirty) == 4 | composer.h(context) | composer.f(loginState);
                            Object openAction = composer.L();
                            if (openInvalid || openAction == empty) {
                                openAction = new ActionRunner(scope, context, loginState, statusState);
                                composer.f0(openAction);
                            }
                            V2.a_2 onOpen = (V2.a_2) openAction;
                            composer.p(false);
                            DetailComposables.showInfoBanner("打开微软授权页面 ↗", false, onOpen, composer, 6, 2);
                            composer.V(-1757026749);
                            boolean cancelInvalid = composer.h(viewModel);
                            Object cancelAction = composer.L();
                            if (cancelInvalid || cancelAction == empty) {
                                // The same SyncActions class serves cancel, retry and stop, told
                                // apart only by the integer: 2 here, 3 for retry, 4 for stop. The
                                // selectors must stay distinct.
                                cancelAction = new SyncActions(viewModel, 2);
                                composer.f0(cancelAction);
                            }
                            V2.a_2 onCancelLogin = (V2.a_2) cancelAction;
                            composer.p(false);
                            DetailComposables.showInfoBanner("取消授权", false, onCancelLogin, composer, 6, 2);
                            I.n2_2.b("完成授权后返回，本应用会自动识别账号并读取游戏。",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    I.x1_2.k(composer).l, composer, 6, 0, 65534);
                            composer.p(false);
                        } else {
                            composer.V(1366910582);
                            List accounts = (List) onCancelOrAccounts;
                            // With no accounts the status line shows the not-connected text.
                            // Otherwise it shows the account count built by A.j0_2.g.
                            I.n2_2.b(accounts.isEmpty() ? "未连接"
                                    : A.j0_2.g(accounts.size(), "已连接 ", " 个账号"), null, 0L, 0L,
                                    null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    196608, 0, 131038);
                            // The connect label changes once at least one account exists. The
                            // banner is enabled only while busy is false.
                            String connectLabel = accounts.isEmpty() ? "连接 Xbox 账号" : "连接其他 Xbox 账号";
                            boolean connectEnabled = !busy;
                            composer.V(-1757014781);
                            boolean connectInvalid = composer.h(viewModel);
                            Object connectAction = composer.L();
                            if (connectInvalid || connectAction == empty) {
                                // The connect handler depends only on viewModel for rebuilding,
                                // even though it also captures statusState.
                                connectAction = new ActionHandler(viewModel, statusState, 2);
                                composer.f0(connectAction);
                            }
                            V2.a_2 onConnect = (V2.a_2) connectAction;
                            composer.p(false);
                            DetailComposables.showInfoBanner(connectLabel, connectEnabled, onConnect, composer, 0, 0);
                            composer.p(false);
                        }
                        composer.V(-1757012408);
                        // Both sections end up here. The progress bar shows while the login is
                        // loading or readingState is true.
                        boolean loading = ((XboxLoginState) loginState.getValue()).loading;
                        L.W0_2 readingState = (L.c0_2) densityOrReading;
                        if (loading || (Boolean) readingState.getValue()) {
                            I.s1_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F,
                                    composer, 6);
                        }
                        composer.p(false);
                        composer.V(-1757009443);
                        // The login message from the login state is shown only when it is
                        // non-blank.
                        if (!e3.l_2.j1(((XboxLoginState) loginState.getValue()).loginMessage)) {
                            I.n2_2.b(((XboxLoginState) loginState.getValue()).loginMessage, null, 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).k, composer, 0,
                                    0, 65534);
                        }
                        composer.p(false);
                        composer.V(-1757005832);
                        L.W0_2 progressState = (L.c0_2) measurerOrProgress;
                        // Progress text is shown only when it passes the e3.s_2.U0 check against
                        // "Xbox". The same check gates the stop banner below, so progress from
                        // other sources shows neither.
                        if (e3.s_2.U0((String) progressState.getValue(), "Xbox", false)) {
                            I.n2_2.b((String) progressState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, I.x1_2.k(composer).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.V(-1757002384);
                        // statusState is the same holder given to the copy, open and connect
                        // actions. Its value is shown whenever it is non-blank.
                        if (!e3.l_2.j1((String) statusState.getValue())) {
                            I.n2_2.b((String) statusState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, I.x1_2.k(composer).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.V(-1756999116);
                        L.W0_2 syncState = (L.c0_2) paletteOrSyncState;
                        // While phase equals "running", a line shows done / total from the sync
                        // state. The stop condition below also includes this phase.
                        if (W2.k_2.b(((XboxSyncState) syncState.getValue()).phase, "running")) {
                            I.n2_2.b("成就后台补充：" + ((XboxSyncState) syncState.getValue()).done
                                    + " / " + ((XboxSyncState) syncState.getValue()).total
                                    + " 款；主同步已独立完成。", null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    I.x1_2.k(composer).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.V(-1756993583);
                        // Only the phases "paused" and "partial" show the detail text and a retry
                        // banner. Retry is disabled while busy, and the banner is not offered
                        // during "running".
                        if (J2.I_2.u0(new String[]{"paused", "partial"})
                                .contains(((XboxSyncState) syncState.getValue()).phase)) {
                            I.n2_2.b(((XboxSyncState) syncState.getValue()).detail, null, I.x1_2.j(composer).w, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).l,
                                    composer, 0, 0, 65530);
                            boolean retryEnabled = !busy;
                            composer.V(-1756986440);
                            boolean retryInvalid = composer.h(viewModel);
                            Object retryAction = composer.L();
                            if (retryInvalid || retryAction == empty) {
                                retryAction = new SyncActions(viewModel, 3);
                                composer.f0(retryAction);
                            }
                            V2.a_2 onRetry = (V2.a_2) retryAction;
                            composer.p(false);
                            DetailComposables.showInfoBanner("重试成就补充", retryEnabled, onRetry, composer, 6, 0);
                        }
                        composer.p(false);
                        // Offer to stop while a read, a login or the background sync is running.
                        if ((Boolean) readingState.getValue() && e3.s_2.U0((String) progressState.getValue(), "Xbox",
                                false)
                                || ((XboxLoginState) loginState.getValue()).loading
                                && e3.l_2.j1(((XboxLoginState) loginState.getValue()).userCode)
                                || W2.k_2.b(((XboxSyncState) syncState.getValue()).phase, "running")) {
                            composer.V(-1756978476);
                            boolean stopInvalid = composer.h(viewModel);
                            Object stopAction = composer.L();
                            if (stopInvalid || stopAction == empty) {
                                stopAction = new SyncActions(viewModel, 4);
                                composer.f0(stopAction);
                            }
                            V2.a_2 onStop = (V2.a_2) stopAction;
                            composer.p(false);
                            DetailComposables.showInfoBanner("停止本次读取", false, onStop, composer, 6, 2);
                        }
                    }
                    // Returned after the body runs or after the skip path, the same as the dialog
                    // branch.
                    return unit;
                }
        }
    }
}
