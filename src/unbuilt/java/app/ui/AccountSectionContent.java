/*
 * Builds one platform's account section by reading state holders passed to the constructor. When
 * loading or syncing it shows a sync status line, and otherwise a connection summary. It then
 * shows a stored pending error and the current error message, each with a diagnostic card, plus a
 * login action for PlayStation. It ends with two game counts. For both counts, the links for this
 * platform and its connected accounts are reduced to a set of game ids, and records are matched
 * against that set.
 */
package app.ui;

import I.d0_2;
import I.f0_2;
import I.n2_2;
import I.s1_2;
import I.s2_2;
import I.t2_2;
import I.x1_2;
import I2.A_2;
import J2.o_2;
import J2.q_2;
import L.c0_2;
import L.p_2;
import V2.a_2;
import V2.f_2;
import W2.k_2;
import X.n_2;
import app.deals.util.GameDealUtils;
import app.sync.MainViewModel;
import app.sync2.GameRecord;
import app.sync2.GameSource;
import app.sync2.Platform;
import app.sync3.AccountStatus;
import app.sync3.GameLibrarySync;
import regex.l_2;
import t.w_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AccountSectionContent implements f_2 {
    /**
     * Each c0_2 field is read through getValue inside i on every call; platform picks the prefs
     * key, the links that count and whether the login action appears.
     */
    public final MainViewModel settings;
    public final Platform platform;
    public final c0_2 playstationState;
    public final c0_2 isLoading;
    public final c0_2 isSyncing;
    public final c0_2 syncStatus;
    public final c0_2 connectionStatus;
    public final List accounts;
    public final c0_2 errorMessage;
    public final c0_2 links;
    public final c0_2 records;
    public final c0_2 visibleRecords;

    public AccountSectionContent(MainViewModel settings, Platform platform, c0_2 playstationState, c0_2 isLoading, c0_2 isSyncing, c0_2 syncStatus, c0_2 connectionStatus, List accounts, c0_2 errorMessage, c0_2 links, c0_2 records, c0_2 visibleRecords) {
        this.settings = settings;
        this.platform = platform;
        this.playstationState = playstationState;
        this.isLoading = isLoading;
        this.isSyncing = isSyncing;
        this.syncStatus = syncStatus;
        this.connectionStatus = connectionStatus;
        this.accounts = accounts;
        this.errorMessage = errorMessage;
        this.links = links;
        this.records = records;
        this.visibleRecords = visibleRecords;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        w_2 $this$AccountSection = (w_2) obj;
        p_2 composerParam = (p_2) obj2;
        int i = ((Number) obj3).intValue();
        k_2.f($this$AccountSection, "$this$AccountSection");
        // Only when bit 0 of the flags is clear and bit 4 is set (for example 16, since 16 & 17 ==
        // 16) and C() is true does the method call P() and skip everything else.
        if ((i & 17) == 16 && composerParam.C()) {
            composerParam.P();
        } else {
            c0_2 isLoading = this.isLoading;
            // The sync branch wins if either flag is true, so a section that is loading shows only
            // the sync text and never the connection summary.
            if (GameDealUtils.getBooleanValue(isLoading) || ((Boolean) this.isSyncing.getValue()).booleanValue()) {
                composerParam.V(1164115141);
                s1_2.d(androidx.compose.foundation.layout.c_2.e(n_2.a, 1.0f), 0L, 0L, 0, 0.0f, composerParam, 6);
                String str = (String) this.syncStatus.getValue();
                // When l_2.j1 accepts the sync status, a fixed fallback message is shown instead.
                if (l_2.j1(str)) {
                    str = "\u6b63\u5728\u5904\u7406\u540c\u6b65\u4efb\u52a1\uff0c\u8bf7\u7a0d\u5019\u2026";
                }
                n2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerParam, 0, 0, 131070);
                composerParam.p(false);
            } else {
                composerParam.V(-239538792);
                String status = (String) this.connectionStatus.getValue();
                // A connection status that l_2.j1 accepts is replaced by text built from the
                // account list: a fixed message for zero accounts, otherwise one that includes the
                // count, e.g. 2 for two accounts.
                if (l_2.j1(status)) {
                    List accounts = this.accounts;
                    String str2;
                    if (accounts.isEmpty()) {
                        str2 = "\u5c1a\u672a\u8fde\u63a5\u8d26\u53f7";
                    } else {
                        str2 = "\u5df2\u8fde\u63a5 " + accounts.size() + " \u4e2a\u8d26\u53f7";
                    }
                    status = str2;
                }
                n2_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerParam, 0, 0, 131070);
                composerParam.p(false);
            }
            GameLibrarySync syncer = this.settings.syncer;
            // The prefs key joins the platform's enum name to a fixed prefix, e.g.
            // "pendingError.PLAYSTATION"; the default "" and a null result both end up as "".
            String pendingError = syncer.prefs.getString("pendingError." + this.platform.name(), "");
            if (pendingError == null) {
                pendingError = "";
            }
            composerParam.V(-239532956);
            // A pending error is shown only when l_2.j1 accepts the current error message, so the
            // stored error and a live error are not both displayed.
            if (!l_2.j1(pendingError) && l_2.j1((String) this.errorMessage.getValue())) {
                n2_2.b(GameDealUtils.appendDiagnostic(this.platform, pendingError), null, ((d0_2) composerParam.k(f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((s2_2) composerParam.k(t2_2.a)).l, composerParam, 0, 0, 65530);
                GameDealUtils.DiagnosticCard(this.platform, pendingError, composerParam, 0);
            }
            composerParam.p(false);
            composerParam.V(-239522869);
            if (!l_2.j1((String) this.errorMessage.getValue())) {
                n2_2.b(GameDealUtils.appendDiagnostic(this.platform, (String) this.errorMessage.getValue()), null, ((d0_2) composerParam.k(f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerParam, 0, 0, 131066);
                GameDealUtils.DiagnosticCard(this.platform, (String) this.errorMessage.getValue(), composerParam, 0);

                if (this.platform == Platform.PLAYSTATION) {
                    composerParam.V(-239513875);
                    boolean changed = composerParam.f(this.playstationState);
                    Object rememberedValue = composerParam.L();
                    // The login action is rebuilt only when f reports that playstationState
                    // changed or when L returns L.l_2.a; otherwise the stored instance is reused.
                    if (changed || rememberedValue == L.l_2.a) {
                        rememberedValue = new PlaystationLoginAction(21, this.playstationState);
                        composerParam.f0(rememberedValue);
                    }
                    a_2 playstationLoginAction = (a_2) rememberedValue;
                    composerParam.p(false);

                    // The action is enabled only while neither isLoading nor isSyncing is true.
                    x1_2.i(playstationLoginAction, null, !((Boolean) isLoading.getValue()).booleanValue() && !((Boolean) this.isSyncing.getValue()).booleanValue(), null, null, null, null, null, null, ThemeTokens.secondaryColor, composerParam, 805306368, 506);
                }
            }
            composerParam.p(false);
            Iterable filter = (List) this.links.getValue();
            ArrayList destination = new ArrayList();
            // A link is kept only if its provider is this platform and its accountId belongs to
            // one of the accounts; the id list is rebuilt for each link that matches the platform.
            for (Object element : filter) {
                GameSource it = (GameSource) element;

                Platform platform = it.provider;
                Platform platform2 = this.platform;
                if (platform == platform2) {
                    List accounts2 = this.accounts;
                    ArrayList linkedAccountIds = new ArrayList(q_2.f1(accounts2, 10));
                    for (Object item : accounts2) {
                        AccountStatus it2 = (AccountStatus) item;

                        linkedAccountIds.add(it2.accountId);
                    }
                    if (linkedAccountIds.contains(it.accountId)) {
                        destination.add(element);
                    }
                }
            }
            ArrayList gameIds = new ArrayList(q_2.f1(destination, 10));
            for (Object item2 : destination) {
                GameSource it3 = (GameSource) item2;

                gameIds.add(it3.gameId);
            }
            // Example: links (PS, A, g1), (PS, B, g2) and (STEAM, A, g3), with accounts [A] on
            // PlayStation, give the set {g1}.
            Set accountedIds = o_2.Z1(gameIds);

            // 计算当前账号的记录
            List ownedRecords = (List) this.records.getValue();
            int ownedCount;
            if (ownedRecords != null && ownedRecords.isEmpty()) {
                ownedCount = 0;
            } else {
                Iterator it4 = ownedRecords.iterator();
                ownedCount = 0;
                while (it4.hasNext()) {
                    GameRecord record = (GameRecord) it4.next();

                    // An owned record must be in the set, have no deletedAt and not be
                    // pendingReview; if the counter wraps negative past Integer.MAX_VALUE, X0 is
                    // called and a NullPointerException is thrown.
                    if (accountedIds.contains(record.id) && record.deletedAt == null && !record.pendingReview && ++ownedCount < 0) {
                        J2.p_2.X0();
                        throw null;
                    }
                }
            }
            String text = "\u672c\u5730\u6709\u6548\u8bb0\u5f55\uff1a" + ownedCount + " \u6b3e";
            n2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerParam, 0, 0, 131070);

            // 计算可见的记录
            List visibleRecords = (List) this.visibleRecords.getValue();
            int visibleCount;
            if (visibleRecords != null && visibleRecords.isEmpty()) {
                visibleCount = 0;
            } else {
                visibleCount = 0;
                for (Object item3 : visibleRecords) {
                    // Visible records are counted by set membership alone, with no deletedAt or
                    // pendingReview check, so this count can exceed the owned count.
                    if (accountedIds.contains(((GameRecord) item3).id) && ++visibleCount < 0) {
                        J2.p_2.X0();
                        throw null;
                    }
                }
            }
            n2_2.b("\u5f53\u524d\u7b5b\u9009\u53ef\u89c1\uff1a" + visibleCount + " \u6b3e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerParam, 0, 0, 131070);
        }
        return A_2.a;
    }
}
