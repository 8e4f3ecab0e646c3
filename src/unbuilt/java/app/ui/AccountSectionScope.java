/*
 * Builds the body of an account section in one of three modes, chosen by isNpssoMode and
 * isSteamAccount, from state holders and services captured at construction. When i runs with the
 * section scope, the composer and a flags integer, it emits a description for the mode. Outside
 * isNpssoMode it then emits input fields, paste and cookie actions and help texts. A connect
 * button comes last in every mode. Click handlers are cached through composer.L and rebuilt only
 * when a checked input changes, while enabled flags re-read loadingState and busyState on each
 * run.
 */
package app.ui;

import android.content.Context;
import app.account.AccountModel;
import app.lansavel.LansaVelActionLambda;
import app.deals.util.GameDealUtils;
import app.sync.MainViewModel;
import app.sync2.Platform;

/**
 * Every field is set once by the constructor and read only inside i, which copies them into locals
 * before building any content.
 */
public final class AccountSectionScope implements V2.f_2 {
    /**
     * When true, only the description and the connect button are emitted, and all text fields,
     * paste and cookie controls are skipped.
     */
    public final boolean isNpssoMode;
    /**
     * Selects the second description, adds the onlineIdState field and replaces the cookie and
     * paste-and-connect buttons with a single LansaVelActionLambda button; it has no effect when
     * isNpssoMode is true.
     */
    public final boolean isSteamAccount;
    public final L.c0_2 npssoState;
    public final L.c0_2 onlineIdState;
    public final Context context;
    public final L.c0_2 clearCookieState;
    public final L.c0_2 loadingState;
    public final MainViewModel theme;
    public final Platform actions;
    public final AccountModel navigator;
    public final L.c0_2 busyState;
    public final L.c0_2 onPasteState;
    public final L.c0_2 cookieState;
    public final L.c0_2 statusState;
    /**
     * Read as a Boolean; when it holds true, the non-isSteamAccount path adds a submitted notice
     * under the paste help text.
     */
    public final L.c0_2 credentialsSubmitted;

    public AccountSectionScope(boolean isNpssoMode, boolean isSteamAccount, L.c0_2 npssoState, L.c0_2 onlineIdState,
            Context context, L.c0_2 clearCookieState, L.c0_2 loadingState, MainViewModel theme, Platform actions,
            AccountModel navigator, L.c0_2 busyState, L.c0_2 onPasteState, L.c0_2 cookieState, L.c0_2 statusState,
            L.c0_2 credentialsSubmitted) {
        this.isNpssoMode = isNpssoMode;
        this.isSteamAccount = isSteamAccount;
        this.npssoState = npssoState;
        this.onlineIdState = onlineIdState;
        this.context = context;
        this.clearCookieState = clearCookieState;
        this.loadingState = loadingState;
        this.theme = theme;
        this.actions = actions;
        this.navigator = navigator;
        this.busyState = busyState;
        this.onPasteState = onPasteState;
        this.cookieState = cookieState;
        this.statusState = statusState;
        this.credentialsSubmitted = credentialsSubmitted;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.w_2 AccountSection = (t.w_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        W2.k_2.f(AccountSection, "$this$AccountSection");
        // When both bits of mask 6 are clear, they are filled from composer.f on the scope: 4 if
        // it returns true, otherwise 2, so a flags value of 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(AccountSection) ? 4 : 2;
        }
        // Content is skipped only when the masked bits equal 18 and composer.C() returns true;
        // flags 18 give 18 & 19 = 18 so composer.C() decides, while flags 4 give 4 and always
        // build.
        if ((intValue & 19) != 18 || !composer.C()) {
            boolean isNpssoMode = this.isNpssoMode;
            boolean isSteamAccount = this.isSteamAccount;
            L.c0_2 npssoState = this.npssoState;
            L.c0_2 onlineIdState = this.onlineIdState;
            Context context = this.context;
            L.c0_2 clearCookieState = this.clearCookieState;
            L.c0_2 loadingState = this.loadingState;
            MainViewModel theme = this.theme;
            Platform actions = this.actions;
            AccountModel navigator = this.navigator;
            L.c0_2 busyState = this.busyState;
            L.c0_2 onPasteState = this.onPasteState;
            L.c0_2 cookieState = this.cookieState;
            L.c0_2 statusState = this.statusState;
            L.c0_2 credentialsSubmitted = this.credentialsSubmitted;
            // isNpssoMode is tested first, so with both flags true its text wins; the last text
            // covers the case where neither flag is set.
            String str = isNpssoMode ? "登录凭证仅加密保存在本机，不会上传给开发者。支持多个任天堂账号；重新连接可重新导入该账号的游戏，普通刷新不会恢复已删除游戏。" : isSteamAccount ? "只读取游戏库与累计游玩时间。Steam API Key 使用 Android Keystore 支持的本机加密存储，不进入备份。" : "登录你实际游玩的 PSN 账号，粘贴凭证后会自动识别本人账号并连接，无需填写 Online ID。支持多个 PS 账号；同一账号重新连接会更新原连接。凭证仅加密保存在本机，不进入备份。";
            I.n2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).k, composer, 0, 0, 65534);
            X.n_2 modifier = X.n_2.a;
            composer.V(-239620865);
            L.W_2 color = L.l_2.a;
            // Everything from here to the composer.p(false) after the mode branches is emitted
            // only outside isNpssoMode.
            if (!isNpssoMode) {
                I.x1_2.f(null, 0.0f, 0L, composer, 0, 7);
                String str3 = (String) npssoState.getValue();
                // The first field is enabled only when loadingState holds false and
                // GameDealUtils.getBooleanValue(busyState) is false; each control below repeats
                // this test.
                boolean z = !((Boolean) loadingState.getValue()).booleanValue() && !GameDealUtils.getBooleanValue(busyState);
                L0.u_2 visualTransformation = new L0.u_2();
                X.q_2 source = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                composer.V(-239619541);
                boolean z2 = composer.f(npssoState);
                Object rememberedValue = composer.L();
                // A new StateUpdater2 of kind 17 bound to npssoState is made only when composer.f
                // reports npssoState changed or the slot equals L.l_2.a; otherwise the cached
                // instance is reused.
                if (z2 || rememberedValue == color) {
                    rememberedValue = new StateUpdater2(17, npssoState);
                    composer.f0(rememberedValue);
                }
                V2.c_2 function1 = (V2.c_2) rememberedValue;
                composer.p(false);
                // The label content for the first field is built from DialogActionLambda with
                // isSteamAccount, so it receives the mode flag.
                T.a_2 updateState = T.f_2.b(-223388151, new DialogActionLambda(1, isSteamAccount), composer);
                // The field shows npssoState's text and sends edits through function1;
                // visualTransformation is passed only here, and the onlineIdState field gets null
                // in that position.
                I.b1_2.a(str3, function1, source, z, false, null, updateState, null, null, null, null, null, null, false, visualTransformation, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8241072);
                composer.V(-239611611);
                // The second field, bound to onlineIdState through StateUpdater2 of kind 18,
                // exists only under isSteamAccount and uses the same enabled test.
                if (isSteamAccount) {
                    String str4 = (String) onlineIdState.getValue();
                    boolean z3 = (((Boolean) loadingState.getValue()).booleanValue() || GameDealUtils.getBooleanValue(busyState)) ? false : true;
                    X.q_2 source2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                    composer.V(-239610580);
                    boolean z4 = composer.f(onlineIdState);
                    Object rememberedValue2 = composer.L();
                    if (z4 || rememberedValue2 == color) {
                        rememberedValue2 = new StateUpdater2(18, onlineIdState);
                        composer.f0(rememberedValue2);
                    }
                    V2.c_2 function12 = (V2.c_2) rememberedValue2;
                    composer.p(false);
                    T.a_2 composableLambda = ThemeTokens.surfaceColor;
                    I.b1_2.a(str4, function12, source2, z3, false, null, composableLambda, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456);
                }
                composer.p(false);
                composer.V(-239605600);
                // Outside isSteamAccount a fixed Online ID help text follows the field, styled
                // with values read through composer.k.
                if (!isSteamAccount) {
                    F0.L_2 step = ((I.s2_2) composer.k(I.t2_2.a)).l;
                    I.n2_2.b("Online ID 是你的 PSN 公开昵称（在线 ID），不是登录邮箱或游戏笔记里的名称。现在会从登录凭证自动识别，无需手动填写或改名。连接后可在下方账号列表核对名称；添加其他账号时，请先在浏览器退出旧账号，再登录另一个本人账号。", null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, step, composer, 6, 0, 65530);
                }
                composer.p(false);
                // isSteamAccount gets one action built from context and onPasteState; the other
                // path gets the cookie-clear button, the paste-and-connect button and their help
                // texts.
                if (isSteamAccount) {
                    composer.V(-239600410);
                    composer.V(-239600103);
                    // This action is rebuilt only when composer.h reports a new context or the
                    // slot equals L.l_2.a; onPasteState is not part of the check.
                    boolean z5 = composer.h(context);
                    Object rememberedValue3 = composer.L();
                    if (z5 || rememberedValue3 == color) {
                        rememberedValue3 = new LansaVelActionLambda(context, onPasteState, 1);
                        composer.f0(rememberedValue3);
                    }
                    V2.a_2 action = (V2.a_2) rememberedValue3;
                    composer.p(false);
                    I.x1_2.i(action, null, false, null, null, null, null, null, null, ThemeTokens.onSurfaceColor, composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.V(1162482929);
                    boolean z6 = (((Boolean) loadingState.getValue()).booleanValue() || GameDealUtils.getBooleanValue(busyState)) ? false : true;
                    X.q_2 source3 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                    composer.V(-239594995);
                    boolean z7 = composer.f(clearCookieState);
                    Object rememberedValue4 = composer.L();
                    // SettingsToggleAction of kind 20 bound to clearCookieState backs the first
                    // button and is rebuilt only when clearCookieState is reported changed.
                    if (z7 || rememberedValue4 == color) {
                        rememberedValue4 = new SettingsToggleAction(20, clearCookieState);
                        composer.f0(rememberedValue4);
                    }
                    V2.a_2 action2 = (V2.a_2) rememberedValue4;
                    composer.p(false);
                    I.x1_2.h(action2, source3, z6, null, null, null, null, null, null, ThemeTokens.primaryColor, composer, 805306416, 504);
                    X.q_2 source4 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                    boolean z8 = (((Boolean) loadingState.getValue()).booleanValue() || GameDealUtils.getBooleanValue(busyState)) ? false : true;
                    // The paste button's modifier starts full width like the others and is then
                    // passed through c_2.i with 48.
                    X.q_2 source5 = androidx.compose.foundation.layout.c_2.i(source4, 48, 0.0f, 2);
                    composer.V(-239589537);
                    // z9 is true only when the scope's change bits equal 4, the value set above
                    // when composer.f reported the scope; with 2 it adds nothing to the rebuild
                    // check.
                    boolean z9 = (intValue & 14) == 4;
                    boolean changedInstance = composer.h(context) | z9 | composer.f(npssoState) | composer.f(loadingState) | composer.f(onlineIdState) | composer.g(isNpssoMode) | composer.h(theme) | composer.f(actions) | composer.h(navigator);
                    Object rememberedValue5 = composer.L();
                    if (changedInstance || rememberedValue5 == color) {
                        // The paste handler captures the scope together with every state holder
                        // and service, and is replaced whenever any input in the combined check
                        // reports a change.
                        ClipboardPasteAction clipboardPasteAction = new ClipboardPasteAction(AccountSection, context, onPasteState, isNpssoMode, theme, actions, navigator, npssoState, busyState, loadingState, onlineIdState, cookieState, statusState, credentialsSubmitted);
                        composer.f0(clipboardPasteAction);
                        rememberedValue5 = clipboardPasteAction;
                    }
                    V2.a_2 action3 = (V2.a_2) rememberedValue5;
                    composer.p(false);
                    I.x1_2.h(action3, source5, z8, null, null, null, null, null, null, ThemeTokens.onPrimaryColor, composer, 805306416, 504);
                    I.n2_2.b("浏览器显示 npsso 后，复制整段 JSON，回到这里点击“粘贴凭证并连接”。浏览器不会自动回填。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65534);
                    // The submitted notice appears only while credentialsSubmitted holds true,
                    // directly under the paste help text.
                    if (((Boolean) credentialsSubmitted.getValue()).booleanValue()) {
                        I.n2_2.b("已提交凭证，输入框已安全清空。账号是否连接成功请查看下方同步状态；失败时按提示处理，无需卸载。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65534);
                    }
                    composer.p(false);
                }
            }
            composer.p(false);
            // In isNpssoMode only busyState and loadingState decide the button below; otherwise
            // npssoState's text is also passed to e3.l_2.j1, and under isSteamAccount
            // onlineIdState's text too, and a true result disables it.
            X.q_2 source6 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            // The connect button is enabled only when idle and the required inputs are filled in.
            boolean z10 = (GameDealUtils.getBooleanValue(busyState) || ((Boolean) loadingState.getValue()).booleanValue() || (!isNpssoMode && (e3.l_2.j1((String) npssoState.getValue()) || (isSteamAccount && e3.l_2.j1((String) onlineIdState.getValue()))))) ? false : true;
            composer.V(-239559434);
            boolean changed = composer.f(actions) | composer.f(npssoState) | composer.f(loadingState) | composer.f(onlineIdState);
            boolean changedInstance2 = composer.g(isNpssoMode) | changed | composer.h(context) | composer.h(theme) | composer.h(navigator);
            Object rememberedValue6 = composer.L();
            // The connect handler is a second ClipboardPasteAction built without the section
            // scope, rebuilt when actions, npssoState, loadingState, onlineIdState, isNpssoMode,
            // context, theme or navigator reports a change.
            if (changedInstance2 || rememberedValue6 == color) {
                ClipboardPasteAction clipboardPasteAction2 = new ClipboardPasteAction(npssoState, busyState, loadingState, onlineIdState, cookieState, onPasteState, statusState, credentialsSubmitted, context, theme, actions, navigator, isNpssoMode);
                composer.f0(clipboardPasteAction2);
                rememberedValue6 = clipboardPasteAction2;
            }
            V2.a_2 action4 = (V2.a_2) rememberedValue6;
            composer.p(false);
            // The button's label content comes from ButtonLabels bound to actions, and this button
            // is emitted in all three modes.
            I.x1_2.b(action4, source6, z10, null, null, null, null, null, null, T.f_2.b(-697582482, new ButtonLabels(actions, 1), composer), composer, 805306416, 504);
        } else {
            composer.P();
        }
        return I2.A_2.a;
    }
}
