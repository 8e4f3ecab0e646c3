/*
 * Builds the content of one of two full-screen dialogs, selected by `kind`, which each constructor
 * fixes. Kind 0 shows a searchable game list. Kind 1 walks the user through a browser login: pick
 * a browser, open the login page, open the credential page, paste the copied text and submit it.
 * The Object fields hold different types per kind, and `i` casts them to match, so each instance
 * must come from the constructor for its kind or the casts fail. The `L.c0_2` states are passed
 * into the callback objects built here, so the dialog and those callbacks share their values.
 */
package app.ui;

import android.content.Context;

import app.sync.ActionTask;
import app.sync.LoginWebLambda;
import app.sync.PermissionCallbacks;
import app.sync3.PsBrowserLoginProgress;
import app.sync2.Platform2;
import app.deals.util.GameRecordUiKt;
import app.work.WidgetActionTask;

import java.util.List;

public final class PsnLoginDialog implements V2.f_2 {
    // 0: game picker content, 1: PSN browser login content
    public final int kind;
    /**
     * Kind 1 stores the chosen browser `String` here; kind 0 stores a `List` that goes to
     * `LoginWebLambda`.
     */
    public final Object label;
    /**
     * A `Context` in kind 1, passed to both `AccountLinkAction` instances and to
     * `WidgetActionTask`; a `List` in kind 0.
     */
    public final Object holder;
    /**
     * Kind 1 casts this to `V2.a_2` and wraps it for the last button; kind 0 casts it to `List`.
     */
    public final Object onAction;
    public final V2.a_2 onDismiss;
    /**
     * In kind 1 it enables the browser selector only when non-empty and feeds the dropdown; in
     * kind 0 it goes to `LoginWebLambda`.
     */
    public final List items;
    /**
     * Holds the search query `String` in kind 0, but a `PsBrowserLoginProgress` in kind 1 that
     * drives which buttons and hints appear.
     */
    public final L.c0_2 inputState;
    /**
     * In kind 1 it holds the Boolean that shows the dropdown, toggled by `SettingsToggleAction`
     * modes 28 and 29.
     */
    public final L.c0_2 enabledState;
    /**
     * A `Platform2` in kind 0; in kind 1 an `L.c0_2` whose `String` value is shown as a message
     * below the paste field.
     */
    public final Object secondState;
    public final V2.c_2 onSubmit;
    /**
     * The pasted credential text in kind 1, read by the paste field and by the submit button's
     * enabled check.
     */
    public final L.c0_2 pastedState;

    /**
     * Kind 1 constructor: the `Context` and `String` parameters land in `Object` fields that the
     * kind 1 branch later casts back.
     */
    public PsnLoginDialog(V2.a_2 onDismiss, String label, Context holder, L.c0_2 inputState, V2.c_2 onSubmit, V2.a_2 onAction, List items, L.c0_2 enabledState, L.c0_2 pastedState, L.c0_2 secondState) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.label = label;
        this.holder = holder;
        this.inputState = inputState;
        this.onSubmit = onSubmit;
        this.onAction = onAction;
        this.items = items;
        this.enabledState = enabledState;
        this.pastedState = pastedState;
        this.secondState = secondState;
    }

    /**
     * Kind 0 constructor: despite their names, `label`, `holder` and `onAction` receive `List`s
     * and `secondState` receives a `Platform2`.
     */
    public PsnLoginDialog(V2.a_2 onDismiss, L.c0_2 inputState, L.c0_2 enabledState, List items, List label, List holder, List onAction, Platform2 secondState, V2.c_2 onSubmit, L.c0_2 pastedState) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.inputState = inputState;
        this.enabledState = enabledState;
        this.items = items;
        this.label = label;
        this.holder = holder;
        this.onAction = onAction;
        this.secondState = secondState;
        this.onSubmit = onSubmit;
        this.pastedState = pastedState;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                t.w_2 scope = (t.w_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                W2.k_2.f(scope, "$this$IOSFullScreenDialog");
                // If bits 6 of `changed` are clear, 4 or 2 is ORed in from `composer.f(scope)`;
                // then `& 0x13` must equal 18. Example: `changed` 16 with `f` false gives 18, so
                // when `composer.C()` is also true, `composer.P()` runs and nothing is laid out.
                // `changed` 0 gives 2 and the list is built.
                if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                    composer.P();
                } else {
                    u.t_2 listState = u.w_2.a(composer);
                    // The same `listState` goes to the close action and to the list below, so both
                    // see the list's position.
                    V2.a_2 closeAction = GameRecordUiKt.rememberCloseAction(listState, composer);
                    FilterDialogKt.DialogTopBar("选择游戏", this.onDismiss, false, null, null, false, closeAction, composer, 390, 56);
                    L.c0_2 inputState = this.inputState;
                    String query = (String) inputState.getValue();
                    X.n_2 modifier = X.n_2.a;
                    X.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16, 0.0f, 2);
                    composer.V(1244103608);
                    boolean stateChanged = composer.f(inputState);
                    Object setter = composer.L();
                    L.W_2 empty = L.l_2.a;
                    // The query setter is rebuilt only when `inputState` differs per `composer.f`
                    // or the cached slot still holds the `L.l_2.a` sentinel; otherwise the stored
                    // `FilterSetter` is reused.
                    if (stateChanged || setter == empty) {
                        setter = new FilterSetter(5, inputState);
                        composer.f0(setter);
                    }
                    V2.c_2 onQueryChange = (V2.c_2) setter;
                    composer.p(false);
                    // The search field shows `inputState`'s value and writes edits back through
                    // the cached `FilterSetter`.
                    I.b1_2.a(query, onQueryChange, fieldModifier, false, false, null, IconContent.searchLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    X.q_2 listModifier = t.w_2.c(scope, modifier);
                    float padding = 12;
                    t.d0_2 contentPadding = new t.d0_2(padding, padding, padding, padding);
                    t.h_2 spacing = t.k_2.g(10);
                    composer.V(1244114117);
                    // The plain `|` evaluates every `composer.f`/`composer.h` call on each pass
                    // instead of stopping at the first true one.
                    boolean listChanged = composer.f(this.enabledState) | composer.h(this.items) | composer.h((List) this.label) | composer.h((List) this.holder) | composer.h((List) this.onAction) | composer.f((Platform2) this.secondState) | composer.f(this.onSubmit);
                    Object content = composer.L();
                    if (listChanged || content == empty) {
                        // The list content is built from the three lists, the items, three states
                        // and `onSubmit`, and is cached until `listChanged`.
                        content = new LoginWebLambda((List) this.onAction, this.items, this.enabledState, this.pastedState, (List) this.label, (List) this.holder, (Platform2) this.secondState, this.onSubmit);
                        composer.f0(content);
                    }
                    V2.c_2 listContent = (V2.c_2) content;
                    composer.p(false);
                    s.g_2.a(listModifier, listState, contentPadding, false, spacing, null, null, false, listContent, composer, 24960);
                }
                return I2.A_2.a;
            }
            default: {
                t.w_2 scope = (t.w_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                W2.k_2.f(scope, "$this$IOSFullScreenDialog");
                // Same skip test as kind 0, but this branch returns immediately instead of falling
                // through to a shared return.
                if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                    composer.P();
                    return I2.A_2.a;
                }
                // `scrollState` is shared by the dismiss handler and by the scrolling column
                // modifier built next.
                app.meltebex.G0_2 scrollState = o0.c_2.K(composer);
                V2.a_2 dismissHandler = GameRecordUiKt.rememberDismissHandler(scrollState, composer);
                FilterDialogKt.DialogTopBar("PS 账号登录", this.onDismiss, true, null, null, false, dismissHandler, composer, 390, 56);
                X.n_2 modifier = X.n_2.a;
                X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(o0.c_2.T(t.d_2.j(androidx.compose.foundation.layout.c_2.e(t.w_2.c(scope, modifier), 1.0f)), scrollState), 20);
                t.v_2 columnPolicy = t.u_2.a(t.k_2.g(12), X.b_2.p, composer, 6);
                // Opens the column node: its key, locals and modifier are taken first, then
                // `composer.O` picks between `l(nodeFactory)` and `i0()`. The final
                // `composer.p(true)` of this branch closes it.
                int columnKey = composer.P;
                L.n0_2 columnLocals = composer.m();
                X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                L.d_2.Z(composer, w0.j_2.e, columnLocals);
                w0.h_2 setCompositeKey = w0.j_2.g;
                // The composite key is written only when `composer.O` is set or the stored value
                // no longer equals `columnKey`.
                if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(columnKey))) {
                    k.s_2.q(columnKey, composer, columnKey, setCompositeKey);
                }
                L.d_2.Z(composer, w0.j_2.d, columnMaterialized);
                I.n2_2.b("登录 → 复制凭证 → 返回粘贴", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).h, composer, 6, 0, 65534);
                I.n2_2.b("请用选定浏览器登录你实际游玩的本人 PSN 账号。粘贴凭证后自动识别账号并连接，无需填写 Online ID。不要使用 PS App 或无痕模式。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).k, composer, 6, 0, 65534);
                // Opens a box holding the browser selector button and its dropdown, using the same
                // node steps as the column; the `composer.p(true)` after the dropdown closes it.
                X.q_2 boxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
                int boxKey = composer.P;
                L.n0_2 boxLocals = composer.m();
                X.q_2 boxMaterialized = X.a_2.d(composer, boxModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, boxPolicy);
                L.d_2.Z(composer, w0.j_2.e, boxLocals);
                if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(boxKey))) {
                    k.s_2.q(boxKey, composer, boxKey, setCompositeKey);
                }
                L.d_2.Z(composer, w0.j_2.d, boxMaterialized);
                boolean hasItems = !this.items.isEmpty();
                X.q_2 selectorModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48, 0.0f, 2);
                composer.V(-1270249832);
                Object openMenu = composer.L();
                L.W_2 empty = L.l_2.a;
                // Created only when the slot holds the sentinel, with no change check, so the
                // first `SettingsToggleAction` over `enabledState` is kept.
                if (openMenu == empty) {
                    openMenu = new SettingsToggleAction(28, this.enabledState);
                    composer.f0(openMenu);
                }
                V2.a_2 onOpenMenu = (V2.a_2) openMenu;
                composer.p(false);
                String browser = (String) this.label;
                // The selector is enabled by `hasItems`, and its content lambda gets the items and
                // the current browser.
                I.x1_2.h(onOpenMenu, selectorModifier, hasItems, null, null, null, null, null, null, T.f_2.b(-553215954, new ContentLambda2(8, this.items, browser), composer), composer, 805306422, 504);
                // Unboxing the state's Boolean means a null value would throw here.
                boolean expanded = (Boolean) this.enabledState.getValue();
                composer.V(-1270240455);
                Object closeMenu = composer.L();
                if (closeMenu == empty) {
                    closeMenu = new SettingsToggleAction(29, this.enabledState);
                    composer.f0(closeMenu);
                }
                V2.a_2 onCloseMenu = (V2.a_2) closeMenu;
                composer.p(false);
                // The dropdown is shown while `expanded` is true; its content receives the items,
                // browser and four states.
                I.n_2.a(expanded, onCloseMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, T.f_2.b(-1956006495, new ComposeSectionContent(this.items, browser, this.inputState, this.pastedState, (L.c0_2) this.secondState, this.enabledState), composer), composer, 48, 48, 2044);
                composer.p(true);
                composer.V(429927737);
                // Rebuilt when the browser, `Context` or `inputState` changes; `secondState` is
                // not part of the check.
                boolean openLoginChanged = composer.f(browser) | composer.h((Context) this.holder) | composer.f(this.inputState);
                Object openLogin = composer.L();
                if (openLoginChanged || openLogin == empty) {
                    // `AccountLinkAction` mode 0 backs this button; the credential button below
                    // uses the same class with mode 1.
                    openLogin = new AccountLinkAction(browser, (L.c0_2) this.secondState, (Context) this.holder, this.inputState, 0);
                    composer.f0(openLogin);
                }
                V2.a_2 onOpenLogin = (V2.a_2) openLogin;
                composer.p(false);
                I.x1_2.b(onOpenLogin, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48, 0.0f, 2), false, null, null, null, null, null, null, ComposableLambdas.componentN0, composer, 805306416, 508);
                F0.L_2 hintStyle = I.x1_2.k(composer).l;
                I.n2_2.b("完成账号及验证码验证后返回。打开账号页不代表登录成功。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65534);
                PsBrowserLoginProgress progress = (PsBrowserLoginProgress) this.inputState.getValue();
                // the credential page can only be opened after a login in a chosen browser
                boolean canOpenCredentials = false;
                // Both conditions must hold. For example, with a browser package set but
                // `loginOpened` false, the credential button stays disabled.
                if (!e3.l_2.j1(progress.browserPackage) && progress.loginOpened) {
                    canOpenCredentials = true;
                }
                X.q_2 credentialModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48, 0.0f, 2);
                composer.V(429936657);
                boolean openCredentialsChanged = composer.f(browser) | composer.h((Context) this.holder) | composer.f(this.inputState);
                Object openCredentials = composer.L();
                if (openCredentialsChanged || openCredentials == empty) {
                    openCredentials = new AccountLinkAction(browser, (L.c0_2) this.secondState, (Context) this.holder, this.inputState, 1);
                    composer.f0(openCredentials);
                }
                V2.a_2 onOpenCredentials = (V2.a_2) openCredentials;
                composer.p(false);
                I.x1_2.h(onOpenCredentials, credentialModifier, canOpenCredentials, null, null, null, null, null, null, ComposableLambdas.componentN1, composer, 805306416, 504);
                // Each branch opens its own keyed group before reading the color, and the shared
                // `composer.p(false)` closes whichever one ran.
                long textColor;
                if (((PsBrowserLoginProgress) this.inputState.getValue()).credentialPageOpened) {
                    composer.V(429947654);
                    textColor = I.x1_2.j(composer).a;
                } else {
                    composer.V(429948911);
                    textColor = I.x1_2.j(composer).s;
                }
                composer.p(false);
                // The same `credentialPageOpened` flag chooses between the after-opening guidance
                // and the how-to-copy guidance.
                I.n2_2.b(((PsBrowserLoginProgress) this.inputState.getValue()).credentialPageOpened ? "凭证页出现 npsso 表示已取得登录凭证，不是报错。复制该页的整段文字，返回本 App 点击“粘贴凭证并连接”，即可自动识别本人账号并开始同步。外部浏览器不会自动回填或自动返回。" : "取得 npsso 后长按网页文字，选择并复制完整 JSON，再返回此页粘贴。只打开网页还没有连接账号。", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).k, composer, 0, 0, 65530);
                composer.V(429951443);
                // The extra error hint appears only after the credential page was opened, inside
                // its own group so the group structure is the same on every pass.
                if (((PsBrowserLoginProgress) this.inputState.getValue()).credentialPageOpened) {
                    I.n2_2.b("若出现 Invalid login / error_code 20，请先在该浏览器重新登录，或切换浏览器从第 1 步开始。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).l, composer, 6, 0, 65534);
                }
                composer.p(false);
                composer.V(429957942);
                boolean pasteChanged = composer.h((Context) this.holder) | composer.f(this.onSubmit);
                Object paste = composer.L();
                if (pasteChanged || paste == empty) {
                    // The paste action gets `onSubmit`, the `Context` and both text states; it is
                    // rebuilt only when the `Context` or `onSubmit` changes.
                    paste = new WidgetActionTask(this.onSubmit, (Context) this.holder, (L.c0_2) this.secondState, this.pastedState);
                    composer.f0(paste);
                }
                V2.a_2 onPaste = (V2.a_2) paste;
                composer.p(false);
                // Like the login button, this passes `false` with mask 508 (504 plus 4), unlike
                // the buttons that pass a computed third argument with 504.
                I.x1_2.h(onPaste, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48, 0.0f, 2), false, null, null, null, null, null, null, ComposableLambdas.pasteButtonContent, composer, 805306416, 508);
                String pasted = (String) this.pastedState.getValue();
                L0.u_2 hiddenText = new L0.u_2();
                A.v0_2 keyboardOptions = new A.v0_2(Boolean.FALSE, 7, 0, 121);
                X.q_2 pasteFieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                composer.V(429983353);
                Object setPasted = composer.L();
                if (setPasted == empty) {
                    // Built once from the sentinel check; the field's edits go through this
                    // `PermissionCallbacks` mode 8 over `pastedState` and `secondState`.
                    setPasted = new PermissionCallbacks(this.pastedState, (L.c0_2) this.secondState, 8);
                    composer.f0(setPasted);
                }
                V2.c_2 onPastedChange = (V2.c_2) setPasted;
                composer.p(false);
                I.b1_2.a(pasted, onPastedChange, pasteFieldModifier, false, false, null, ComposableLambdas.komposableLambdaSingleton, null, null, null, null, null, null, false, hiddenText, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8208312);
                I.n2_2.b("粘贴后自动提交并返回同步页；输入框清空表示凭证已提交，不代表连接成功。若授权失败，请按同步页提示处理并复制脱敏诊断信息，无需反复卸载或移除账号。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).l, composer, 6, 0, 65534);
                I.n2_2.b("仅主动粘贴时读取剪贴板，凭证隐藏显示。请勿截图或分享凭证。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).l, composer, 6, 0, 65534);
                composer.V(430000011);
                // The `secondState` message is drawn only when `e3.l_2.j1` rejects its value,
                // using color `w`.
                if (!e3.l_2.j1((String) ((L.c0_2) this.secondState).getValue())) {
                    I.n2_2.b((String) ((L.c0_2) this.secondState).getValue(), null, I.x1_2.j(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                composer.p(false);
                // The submit button is enabled by the same `e3.l_2.j1` test, applied to the pasted
                // text.
                boolean hasPasted = !e3.l_2.j1((String) this.pastedState.getValue());
                X.q_2 submitModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48, 0.0f, 2);
                composer.V(430004550);
                boolean submitChanged = composer.f(this.onSubmit);
                Object submit = composer.L();
                if (submitChanged || submit == empty) {
                    // `ActionTask` mode 24 submits through `onSubmit` using the pasted text and
                    // message states, and is rebuilt only when `onSubmit` changes.
                    submit = new ActionTask(this.onSubmit, this.pastedState, (L.c0_2) this.secondState, 24);
                    composer.f0(submit);
                }
                V2.a_2 onSubmitPasted = (V2.a_2) submit;
                composer.p(false);
                I.x1_2.b(onSubmitPasted, submitModifier, hasPasted, null, null, null, null, null, null, ComposableLambdas.componentN2, composer, 805306416, 504);
                I.x1_2.f(null, 0.0f, 0L, composer, 0, 7);
                I.n2_2.b("浏览器与应用内网页的登录状态不互通。可选入口需独立完成登录。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).l, composer, 6, 0, 65534);
                composer.V(430020093);
                // `onAction` is cast to `V2.a_2` here, which only the kind 1 constructor
                // guarantees; `ActionCallback` mode 13 pairs it with `pastedState`.
                V2.a_2 openWeb = (V2.a_2) this.onAction;
                boolean openWebChanged = composer.f(openWeb);
                Object webAction = composer.L();
                if (openWebChanged || webAction == empty) {
                    webAction = new ActionCallback(openWeb, this.pastedState, 13);
                    composer.f0(webAction);
                }
                V2.a_2 onOpenWeb = (V2.a_2) webAction;
                composer.p(false);
                I.x1_2.i(onOpenWeb, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, null, null, null, null, null, null, ComposableLambdas.componentN3, composer, 805306416, 508);
                // Closes the column opened at the top of this branch; the box was already closed
                // after the dropdown.
                composer.p(true);
                return I2.A_2.a;
            }
        }
    }
}
