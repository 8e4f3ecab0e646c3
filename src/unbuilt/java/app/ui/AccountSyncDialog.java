/*
 * Builds the body of a full-screen sync dialog for one platform each time i is called with a
 * scope, a composer and an int of change flags. The constructor only copies its arguments into
 * final fields. i then hands groups of them to child content objects in a fixed order: header,
 * heading, link button, an optional notice, AccountSection, a status heading with
 * AccountSectionContent, one ScreenContent2 per account status, a rules heading with
 * AccountSectionContent2, an action button when accounts is non-empty, and a PlayStation-only
 * notice.
 */
package app.ui;

import android.content.Context;

import app.sync.MainViewModel;
import app.sync2.Platform;
import app.sync3.AccountStatus;

import java.util.Iterator;
import java.util.List;

public final class AccountSyncDialog implements V2.f_2 {
    public final L.c0_2 connectionStatus;
    public final boolean isNpssoMode;
    public final L.c0_2 cookieState;
    public final Context context;
    public final Platform platform;
    public final L.c0_2 credentialsSubmitted;
    public final List accounts;
    public final MainViewModel viewModel;
    public final V2.a_2 onClose;
    public final boolean showGuide;
    public final m3.e_2 account;
    public final L.c0_2 loadingState;
    public final L.c0_2 playstationState;
    public final L.c0_2 onSyncAll;
    public final L.c0_2 visibleRecords;
    public final L.c0_2 records;
    public final L.c0_2 links;
    public final L.c0_2 errorMessage;
    public final L.c0_2 syncStatus;
    public final L.c0_2 onLinkClick;
    public final L.c0_2 isLoading;
    public final L.c0_2 onlineIdState;
    public final L.c0_2 npssoState;

    public AccountSyncDialog(Platform platform, V2.a_2 onClose, boolean showGuide, List accounts, L.c0_2 onLinkClick, boolean isNpssoMode, L.c0_2 npssoState, L.c0_2 onlineIdState, Context context, L.c0_2 playstationState, L.c0_2 loadingState, MainViewModel viewModel, m3.e_2 account, L.c0_2 isLoading, L.c0_2 errorMessage, L.c0_2 cookieState, L.c0_2 connectionStatus, L.c0_2 credentialsSubmitted, L.c0_2 syncStatus, L.c0_2 links, L.c0_2 records, L.c0_2 visibleRecords, L.c0_2 onSyncAll) {
        this.platform = platform;
        this.onClose = onClose;
        this.showGuide = showGuide;
        this.accounts = accounts;
        this.onLinkClick = onLinkClick;
        this.isNpssoMode = isNpssoMode;
        this.npssoState = npssoState;
        this.onlineIdState = onlineIdState;
        this.context = context;
        this.playstationState = playstationState;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.account = account;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.cookieState = cookieState;
        this.connectionStatus = connectionStatus;
        this.credentialsSubmitted = credentialsSubmitted;
        this.syncStatus = syncStatus;
        this.links = links;
        this.records = records;
        this.visibleRecords = visibleRecords;
        this.onSyncAll = onSyncAll;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.w_2 scope = (t.w_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        W2.k_2.f(scope, "$this$IOSFullScreenDialog");
        int i = intValue;
        // When the caller left bits 1-2 (mask 6) clear, they are filled here: 4 if
        // composer.f(scope) returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            i |= composer.f(scope) ? 4 : 2;
        }
        // The body runs unless bits 0, 1 and 4 (mask 19) read exactly 18 and composer.C() returns
        // true. For example, flags 18 with C() true go to composer.P(), while flags 20 (20 & 19 =
        // 16) always run the body.
        if ((i & 19) != 18 || !composer.C()) {
            // The value from o0.c_2.K is used twice, by the header at 78 and by the column
            // modifier at 80, so both receive the same object.
            app.meltebex.G0_2 rememberSavedState = o0.c_2.K(composer);
            // PLAYSTATION gets a fixed title string; every other platform gets its label followed
            // by a fixed suffix string.
            String title = this.platform == Platform.PLAYSTATION ? "PS иі¶еПЈеРМж≠•" : this.platform.label.concat("иі¶еПЈеРМж≠•");
            int i2 = 6;
            DialogComponents.showConfirmDialog(title, this.onClose, true, null, null, false, H3.l_2.v0(rememberSavedState, composer), composer, 384, 56);
            X.n_2 companion = X.n_2.a;
            X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(o0.c_2.T(androidx.compose.foundation.layout.c_2.e(t.w_2.c(scope, companion), 1.0f), rememberSavedState), 20.0f);
            t.v_2 measurePolicy = t.u_2.a(t.k_2.g(20.0f), X.b_2.p, composer, 6);
            // The steps through 99 repeat the node setup in FilledBoxContent. composer.P is read
            // as a key, composer.O picks composer.l or composer.i0, and L.d_2.Z then writes the
            // measure policy, local map and modifier.
            int hashCode = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, columnModifier);
            w0.k_2.c.getClass();
            w0.i_2 composeNodeKeys = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(composeNodeKeys);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 composeSetter = w0.j_2.g;
            // k.s_2.q runs only when composer.O is true or the value read from composer.L()
            // differs from the key read at 82.
            if (composer.O || !W2.k_2.b(composer.L(), hashCode)) {
                k.s_2.q(hashCode, composer, hashCode, composeSetter);
            }
            L.d_2.Z(composer, w0.j_2.d, materialized);
            I.n2_2.b("еЃЮй™МжАІеЉАеПС", null, 0, 0, null, K0.k_2.i, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            composer.V(1288429902);
            Object rememberedValue2 = composer.L();
            L.W_2 empty = L.l_2.a;
            // A new SettingsToggleAction wrapping onLinkClick is built and passed to composer.f0
            // only when composer.L() returns the marker L.l_2.a. Any other value is cast and used
            // as the action directly.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SettingsToggleAction(18, this.onLinkClick);
                composer.f0(rememberedValue2);
            }
            composer.p(false);
            I.x1_2.h((V2.a_2) rememberedValue2, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 48, 0.0f, 2), false, null, null, null, null, null, null, T.f_2.b(-1162128287, new ButtonLabels(this.platform, 0), composer), composer, 805306422, 508);
            composer.V(1288433789);
            // The notice sits between the V call at 110 and the p(false) at 114, and is emitted
            // only when showGuide is true.
            if (this.showGuide) {
                I.n2_2.b("й¶Цжђ°йУЊжО•иѓЈжЯ•зЬЛжМЗеНЧгАВSteamиі¶еПЈеРМж≠•з®≥еЃЪжАІеПЧзљСзїЬж≥ҐеК®з≠Йе§ЪжЦєйЭҐељ±еУНпЉМжЬђAPPдЄЇжЬђеЬ∞еЈ•еЕЈиљѓдїґпЉМеєґжЧ†еЖЕзљЃеК†йАЯжЬНеК°пЉМжХђиѓЈи∞ЕиІ£гАВ", null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65530);
            }
            composer.p(false);
            // AccountSection receives fifteen fields, including the loading, error and connection
            // holders. AccountSectionContent and each ScreenContent2 receive those same holders,
            // so all of them read the same state objects.
            H3.d_2.b(T.f_2.b(717192798, new AccountSection(this.isNpssoMode, this.showGuide, this.npssoState, this.onlineIdState, this.context, this.playstationState, this.loadingState, this.viewModel, this.platform, this.account, this.isLoading, this.errorMessage, this.cookieState, this.connectionStatus, this.credentialsSubmitted), composer), composer, i2);
            I.n2_2.b("еРМж≠•зКґжАБ", null, 0, 0, null, K0.k_2.i, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            H3.d_2.b(T.f_2.b(1893697991, new AccountSectionContent(this.viewModel, this.platform, this.playstationState, this.isLoading, this.loadingState, this.syncStatus, this.connectionStatus, this.accounts, this.errorMessage, this.links, this.records, this.visibleRecords), composer), composer, 6);
            composer.V(1288580001);
            // Each AccountStatus in the list gets one ScreenContent2 block, in list order, with
            // variant 3 and onSyncAll. An empty list emits none.
            Iterator it = this.accounts.iterator();
            while (it.hasNext()) {
                H3.d_2.b(T.f_2.b(1727853494, new ScreenContent2((AccountStatus) it.next(), this.viewModel, this.platform, this.account, this.loadingState, this.isLoading, this.errorMessage, this.connectionStatus, this.onSyncAll, 3), composer), composer, i2);
            }
            composer.p(false);
            I.n2_2.b("еРМж≠•иІДеИЩ", null, 0, 0, null, K0.k_2.i, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            H3.d_2.b(T.f_2.b(1757670694, new AccountSectionContent2(this.isNpssoMode, this.showGuide), composer), composer, i2);
            composer.V(1288657036);
            // The action button wrapping onSyncAll appears only when accounts has at least one
            // entry. It uses the same marker check as the link action, with code 19 instead of 18.
            if (!this.accounts.isEmpty()) {
                composer.V(1288658125);
                Object rememberedValue3 = composer.L();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new SettingsToggleAction(19, this.onSyncAll);
                    composer.f0(rememberedValue3);
                }
                V2.a_2 action = (V2.a_2) rememberedValue3;
                composer.p(false);
                I.x1_2.i(action, androidx.compose.foundation.layout.c_2.e(companion, 1.0f), false, null, null, null, null, null, null, ThemeTokens.errorColor, composer, 805306422, 508);
            }
            composer.p(false);
            composer.V(1288662022);
            if (this.platform == Platform.PLAYSTATION) {
                I.n2_2.b("PSиѓїеПЦдїЕдЄЇиѓХй™МжАІеКЯиГљпЉМз®≥еЃЪжАІеЊЕй™МиѓБгАВ", null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // When the check at 74 fails, nothing is emitted and composer.P() is called instead.
            composer.P();
        }
        return I2.A_2.a;
    }
}
