/*
 * Supplies two composable bodies behind the single three-argument entry point i, picked by the
 * variant field that each constructor fixes. Variant 0 draws a dialog body: a header call given a
 * fixed title and the back action, a text field bound to the query state, a lazy list whose
 * content comes from GameListItems, and a bottom button tied to the selection list. Variant 1
 * draws a column of status lines for the catalog: loading, cached data, a message, an error with a
 * retry button, a game total and an empty-result line. The shared fields hold different types per
 * variant, so each branch casts them back to the types its own constructor stored.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import app.mirilio.MiriLioSection;
import app.mirilio.MiriLioSnapshot;
import app.sync.ActionDispatcher;
import app.sync2.Platform2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Six of the fields are reused with a different meaning per variant: backActionOrSnapshot,
 * selectionOrMessage, platformOrError, confirmOrRetry, queryOrLoading and extraStateOrCacheFlag.
 * Each name gives the variant 0 use first and the variant 1 use second, while items is shared by
 * both.
 */
public final class GameListScreen implements V2.f_2 {
    public final int variant;
    public final Object backActionOrSnapshot;
    public final Object selectionOrMessage;
    public final List items;
    public final Object platformOrError;
    public final Object confirmOrRetry;
    public final L.c0_2 queryOrLoading;
    public final L.c0_2 extraStateOrCacheFlag;

    /**
     * Variant 1 constructor. mutableState3 becomes the message state, mutableState4 the error
     * state and counter the retry counter, matching the casts in the default branch of i.
     */
    public GameListScreen(MiriLioSnapshot miriLioSnapshot, List list, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4, L.g0_2 counter) {
        this.variant = 1;
        this.backActionOrSnapshot = miriLioSnapshot;
        this.items = list;
        this.queryOrLoading = mutableState;
        this.extraStateOrCacheFlag = mutableState2;
        this.selectionOrMessage = mutableState3;
        this.platformOrError = mutableState4;
        this.confirmOrRetry = counter;
    }

    /**
     * Variant 0 constructor. arrayList is the selection list and mutableState holds the String
     * query. mutableState2 is only handed on to GameListItems.
     */
    public GameListScreen(V2.a_2 action, ArrayList arrayList, List list, Platform2 platform2, V2.c_2 function1, L.c0_2 mutableState, L.c0_2 mutableState2) {
        this.variant = 0;
        this.backActionOrSnapshot = action;
        this.selectionOrMessage = arrayList;
        this.items = list;
        this.platformOrError = platform2;
        this.confirmOrRetry = function1;
        this.queryOrLoading = mutableState;
        this.extraStateOrCacheFlag = mutableState2;
    }

    /**
     * Dispatches on variant; the three arguments are cast to a scope, a composer and an int of
     * flags, and each branch returns I2.A_2.a.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // variant 0: game selection dialog body; variant 1: catalog status item
        switch (this.variant) {
            case 0:
                t.w_2 dialogScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(dialogScope, "$this$IOSFullScreenDialog");
                // Skip test: if bits 6 are clear, 4 or 2 is OR-ed in from composer.f(dialogScope).
                // For example, 0 with f false gives 2, and 2 & 19 = 2 is not 18, so the body runs.
                // A value of 18 keeps 18, and the body runs only if composer.C() is false.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(dialogScope) ? 4 : 2) : intValue) & 19) != 18 || !composer.C()) {
                    final u.t_2 lazyListState = u.w_2.a(composer);
                    // rememberCloseAction is derived from the same lazyListState that is later
                    // passed to s.g_2.a for the list.
                    final V2.a_2 rememberCloseAction = GameRecordUiKt.rememberCloseAction(lazyListState, composer);
                    DetailHeaderActionsKt.showConfirmDialog("自选游戏", (V2.a_2) this.backActionOrSnapshot, false, null, null, false, rememberCloseAction, composer, 390, 56);
                    L.c0_2 mutableState = this.queryOrLoading;
                    String str = (String) mutableState.getValue();
                    float f = 1;
                    X.n_2 modifier2 = X.n_2.a;
                    X.q_2 modifierN32 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier2, f), 20, 0.0f, 2);
                    composer.V(1375201263);
                    Object objRememberedValue = composer.L();
                    L.W_2 empty = L.l_2.a;
                    // StateUpdater2 is built only when the stored value equals the sentinel
                    // L.l_2.a, so later passes reuse the stored instance for the same final
                    // mutableState.
                    if (objRememberedValue == empty) {
                        objRememberedValue = new StateUpdater2(9, mutableState);
                        composer.f0(objRememberedValue);
                    }
                    composer.p(false);
                    I.b1_2.a(str, (V2.c_2) objRememberedValue, modifierN32, false, false, null, null, ItemKeys.itemKeyM, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257400);
                    X.q_2 modifierE = androidx.compose.foundation.layout.c_2.e(t.w_2.c(dialogScope, modifier2), f);
                    float f2 = 12;
                    t.d0_2 paddingValues = new t.d0_2(f2, f2, f2, f2);
                    t.h_2 vertical = t.k_2.g(f2);
                    composer.V(1375214145);
                    final ArrayList list = (ArrayList) this.selectionOrMessage;
                    // The GameListItems builder is rebuilt when the selection list, items or
                    // platform report a change, or when nothing is stored yet.
                    boolean zChanged = composer.h(list) | composer.h(this.items);
                    final Platform2 platform2 = (Platform2) this.platformOrError;
                    boolean zChanged2 = zChanged | composer.f(platform2);
                    Object objRememberedValue2 = composer.L();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new GameListItems(this.items, list, this.extraStateOrCacheFlag, this.queryOrLoading, platform2);
                        composer.f0(objRememberedValue2);
                    }
                    composer.p(false);
                    s.g_2.a(modifierE, lazyListState, paddingValues, false, vertical, null, null, false, (V2.c_2) objRememberedValue2, composer, 24960);
                    // True only when the selection list has at least one entry; it is passed as
                    // the third argument of the button call.
                    final boolean z = !list.isEmpty();
                    X.q_2 modifierK = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier2, f), 20, 8);
                    composer.V(1375262294);
                    V2.c_2 function1 = (V2.c_2) this.confirmOrRetry;
                    // ActionDispatcher captures both the confirm callback and the list, so it is
                    // rebuilt if either one reports a change.
                    boolean zChanged3 = composer.f(function1) | composer.h(list);
                    Object objRememberedValue3 = composer.L();
                    if (zChanged3 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new ActionDispatcher(18, function1, list);
                        composer.f0(objRememberedValue3);
                    }
                    composer.p(false);
                    // The button content lambda receives the same selection list as the
                    // dispatcher.
                    I.x1_2.b((V2.a_2) objRememberedValue3, modifierK, z, null, null, null, null, null, null, T.f_2.b(-808675693, new ComposeContentLambda2(4, list), composer), composer, 805306416, 504);
                } else {
                    // Reached only when the skip test at the top of this branch matches.
                    composer.P();
                }
                return I2.A_2.a;
            default:
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                W2.k_2.f(lazyItemScope, "$this$item");
                // Same skip idea with a single bit: 16 & 17 = 16 can skip when composer2.C() is
                // true, while 0 or 17 always draws.
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    t.h_2 vertical2 = t.k_2.g(8);
                    X.n_2 modifier22 = X.n_2.a;
                    t.v_2 composeLayoutColumnPolicy = t.u_2.a(vertical2, X.b_2.p, composer2, 6);
                    int i3 = composer2.P;
                    L.n0_2 compositionContext = composer2.m();
                    X.q_2 modifierMaterialize = X.a_2.d(composer2, modifier22);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.Z(composer2, w0.j_2.f, composeLayoutColumnPolicy);
                    L.d_2.Z(composer2, w0.j_2.e, compositionContext);
                    w0.h_2 composeSetter = w0.j_2.g;
                    if (composer2.O || !W2.k_2.b(composer2.L(), Integer.valueOf(i3))) {
                        k.s_2.q(i3, composer2, i3, composeSetter);
                    }
                    L.d_2.Z(composer2, w0.j_2.d, modifierMaterialize);
                    composer2.V(-1267538271);
                    L.W0_2 mutableState2 = this.queryOrLoading;
                    // While the loading flag is true, a full-width indicator and the reading-list
                    // text are shown above the other lines.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        I.s1_2.d(androidx.compose.foundation.layout.c_2.e(modifier22, 1.0F), 0L, 0L, 0, 0.0f, composer2, 6);
                        I.n2_2.b("正在读取清单…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer2.k(I.t2_2.a)).l, composer2, 6, 0, 65534);
                    }
                    composer2.p(false);
                    composer2.V(-1267533544);
                    L.c0_2 mutableState3 = this.extraStateOrCacheFlag;
                    boolean showingCache = ((Boolean) mutableState3.getValue()).booleanValue();
                    MiriLioSnapshot miriLioSnapshot = (MiriLioSnapshot) this.backActionOrSnapshot;
                    // The cached-data notice needs both the flag and a non-null snapshot; with a
                    // null snapshot it is hidden even if the flag is true.
                    if (showingCache && miriLioSnapshot != null) {
                        F0.L_2 cacheTextStyle = ((I.s2_2) composer2.k(I.t2_2.a)).l;
                        I.n2_2.b("正在显示本地缓存或离线初始资料", null, ((I.d0_2) composer2.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cacheTextStyle, composer2, 6, 0, 65530);
                    }
                    composer2.p(false);
                    final L.c0_2 mutableState4 = (L.c0_2) this.selectionOrMessage;
                    String str2 = (String) mutableState4.getValue();
                    composer2.V(-1267527937);
                    // A null message draws nothing; any non-null string is shown as given.
                    if (str2 != null) {
                        I.n2_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer2.k(I.t2_2.a)).l, composer2, 0, 0, 65534);
                    }
                    composer2.p(false);
                    composer2.V(-1267525140);
                    String str3 = (String) ((L.c0_2) this.platformOrError).getValue();
                    if (str3 != null) {
                        // The error text itself is never shown. Its presence selects one of two
                        // fixed lines: a plain retry prompt when there is no snapshot, or a note
                        // that the last valid data was kept when there is one.
                        I.n2_2.b(miriLioSnapshot == null ? "暂时无法读取清单，请重试。" : "刷新失败，已保留上次有效资料。请检查网络后重试。", null, ((I.d0_2) composer2.k(I.f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                        composer2.V(-1267519122);
                        Object objRememberedValue4 = composer2.L();
                        // CounterIncrementAction is created once against the retry counter and
                        // reused on later passes.
                        if (objRememberedValue4 == L.l_2.a) {
                            objRememberedValue4 = new CounterIncrementAction((L.g0_2) this.confirmOrRetry, 7);
                            composer2.f0(objRememberedValue4);
                        }
                        composer2.p(false);
                        // The third argument is the negated loading flag, so it is false while a
                        // load is in progress.
                        I.x1_2.i((V2.a_2) objRememberedValue4, null, !((Boolean) mutableState2.getValue()).booleanValue(), null, null, null, null, null, null, ComposableCache.retryButtonContent, composer2, 805306374, 506);
                    }
                    composer2.p(false);
                    List list2 = this.items;
                    // For example, sections holding 3 and 5 games produce "8 款". With items null
                    // but a snapshot present, the sorting text is shown instead.
                    if (list2 != null) {
                        composer2.V(-1267515452);
                        // total number of games across all sections
                        Iterator iterator = list2.iterator();
                        int gameCount = 0;
                        while (iterator.hasNext()) {
                            gameCount += ((MiriLioSection) iterator.next()).games.size();
                        }
                        I.n2_2.b(gameCount + " 款", null, ((I.d0_2) composer2.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                    } else if (miriLioSnapshot != null) {
                        composer2.V(-1267510882);
                        F0.L_2 sortingTextStyle = ((I.s2_2) composer2.k(I.t2_2.a)).l;
                        I.n2_2.b("正在整理清单…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sortingTextStyle, composer2, 6, 0, 65534);
                    } else {
                        // Items and snapshot are both null, so this group draws nothing.
                        composer2.V(-638074977);
                    }
                    composer2.p(false);
                    composer2.V(-1267508331);
                    // Only a non-null empty list reaches this line, and in that case "0 款" was
                    // already drawn just above it.
                    if (list2 != null && list2.isEmpty()) {
                        I.n2_2.b("没有符合条件的游戏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    }
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.P();
                }
                return I2.A_2.a;
        }
    }
}
