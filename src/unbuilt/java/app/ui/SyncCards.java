/*
 * One Function3 with three constructors, each fixing a variant of 0, 1 or 2 and filling shared
 * fields whose real types depend on that variant. Its invoke switches on the variant to emit one
 * of three composed blocks through the composer passed as the second argument. Variant 0 merges
 * three boolean states into one flag for a supplied Function3 and then adds a review section.
 * Variant 1 sizes a grid from layout constraints, and variant 2 builds an account card with status
 * lines and three action banners. The casts in invoke hold only when the object came from the
 * matching constructor.
 */
package app.ui;

import app.work.WidgetActionTask;
import app.sync.MainViewModel;
import app.sync.SyncActions;
import app.sync2.GameRecord;
import app.sync2.Platform;
import app.sync3.AccountStatus;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SyncCards implements Function3 {
    public final int variant;
    public final L.c0_2 primaryState;
    public final L.c0_2 secondaryState;
    public final boolean busy;
    /**
     * An L.c0_2 in variants 0 and 1, a MainViewModel in variant 2.
     */
    public final Object source;
    /**
     * A Function3 in variant 0, an L.c0_2 in variant 1, an AccountStatus in variant 2.
     */
    public final Object subject;
    /**
     * A GameRecord in variant 0, an L.c0_2 in variant 1, an m3.e_2 scope in variant 2.
     */
    public final Object extra;

    /**
     * Builds variant 1, where every reference is an L.c0_2 later handed on to GridItemsContent.
     */
    public SyncCards(L.c0_2 primaryState, L.c0_2 secondaryState, boolean busy, L.c0_2 source, L.c0_2 subject,
            L.c0_2 extra) {
        this.variant = 1;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.busy = busy;
        this.source = source;
        this.subject = subject;
        this.extra = extra;
    }

    public SyncCards(Function3 subject, boolean busy, L.c0_2 primaryState, L.c0_2 secondaryState, L.c0_2 source,
            GameRecord extra) {
        this.variant = 0;
        this.subject = subject;
        this.busy = busy;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.source = source;
        this.extra = extra;
    }

    public SyncCards(AccountStatus subject, MainViewModel source, boolean busy, m3.e_2 extra, L.c0_2 primaryState,
            L.c0_2 secondaryState) {
        this.variant = 2;
        this.subject = subject;
        this.source = source;
        this.busy = busy;
        this.extra = extra;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) second;
                    int changed = ((Number) third).intValue();
                    // With changed = 0x10 the masked value is 16, so if composer.C() also returns
                    // true only composer.P() runs and nothing is emitted; changed = 0x11 gives 17
                    // and always renders.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        t.h_2 spacing = t.k_2.g(16);
                        X.n_2 modifier = X.n_2.a;
                        t.v_2 columnPolicy = t.u_2.a(spacing, X.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.i_2 constructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // keyHash is written through k.s_2.q only when composer.O is set or the
                        // value read back from composer.L() differs from it.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        // Each state must hold a non-null Boolean because the casts unbox it; the
                        // || chain stops at the first true, so later states are not read once an
                        // earlier one is true.
                        boolean anyActive = (Boolean) this.primaryState.getValue()
                                || (Boolean) this.secondaryState.getValue()
                                || (Boolean) ((L.c0_2) this.source).getValue();
                        ((Function3) this.subject).invoke(anyActive, composer, 0);
                        GameRecord game = (GameRecord) this.extra;
                        T.a_2 reviewContent = T.f_2.b(-956647466, new GameReviewContent(game, 1), composer);
                        H3.l_2.j(this.busy, "\u5b8c\u6574\u7b80\u8bc4", reviewContent, composer, 432, 0);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    t.t_2 constraints = (t.t_2) first;
                    L.p_2 composer = (L.p_2) second;
                    int changed = ((Number) third).intValue();
                    // When bits 1 and 2 of changed are both clear, 4 or 2 is ORed in depending on
                    // composer.f(constraints). Example: changed = 16 with f false gives 18, and 18
                    // & 0x13 = 18, so the skip path is possible; with f true it gives 20, and 20 &
                    // 0x13 = 16, so the grid renders.
                    if ((((changed & 6) == 0 ? changed | (composer.f(constraints) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.C()) {
                        composer.P();
                    } else {
                        // Three columns on wide layouts, two otherwise
                        int columns;
                        // Float.compare makes a width of exactly 339 already pick three columns.
                        if (Float.compare(constraints.b(), 339) >= 0) {
                            columns = 3;
                        } else {
                            columns = 2;
                        }
                        float maxWidth = constraints.b();
                        float gap = 12;
                        t.h_2 horizontalSpacing = t.k_2.g(gap);
                        t.h_2 verticalSpacing = t.k_2.g(4);
                        // Each cell width is the width left after the gaps, split evenly: width
                        // 360 gives 3 columns and (360 - 2 * 12) / 3 = 112, width 300 gives 2
                        // columns and (300 - 12) / 2 = 144.
                        t.I_2.a(null, horizontalSpacing, verticalSpacing, columns, 0, null,
                                T.f_2.b(1154335755, new GridItemsContent(this.primaryState,
                                        (maxWidth - (columns - 1) * gap) / columns, this.secondaryState, this.busy,
                                        (L.c0_2) this.source, (L.c0_2) this.subject, (L.c0_2) this.extra), composer),
                                composer, 1573296, 49);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) second;
                    int changed = ((Number) third).intValue();
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // The AccountStatus fields drive the text lines, and the view model
                        // supplies the status text for a fixed Platform constant and this
                        // account's id.
                        AccountStatus account = (AccountStatus) this.subject;
                        String displayName = account.displayName;
                        L.X0_2 typography = I.t2_2.a;
                        F0.L_2 titleStyle = ((I.s2_2) composer.k(typography)).g;
                        I.n2_2.b(displayName, null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 196608, 0, 65502);
                        MainViewModel viewModel = (MainViewModel) this.source;
                        Platform platform = Platform.XBOX;
                        String accountId = account.accountId;
                        String statusText = viewModel.syncer.getStatusText(platform, accountId);
                        // When e3.l_2.j1 returns true for the status text, a fixed message is
                        // shown in its place.
                        I.n2_2.b(e3.l_2.j1(statusText)
                                ? "\u8d26\u53f7\u5df2\u8fde\u63a5\uff0c\u5c1a\u672a\u5b8c\u6210\u8bfb\u53d6\u3002"
                                : statusText,
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((I.s2_2) composer.k(typography)).k, composer, 0, 0, 65534);
                        // Each composer.V call with its constant key is closed by
                        // composer.p(false) after its block, even when the conditional text inside
                        // was skipped, so add or remove them in pairs.
                        composer.V(918811943);
                        long lastFullSyncAt = account.lastFullSyncAt;
                        // A zero or negative timestamp hides the line; otherwise it is formatted
                        // by DateFormat's date-time instance for the default locale and joined to
                        // a fixed prefix by A.j0_2.t.
                        if (lastFullSyncAt > 0L) {
                            I.n2_2.b(A.j0_2.t("\u6700\u8fd1\u5b8c\u6574\u540c\u6b65\uff1a",
                                    DateFormat.getDateTimeInstance().format(new Date(lastFullSyncAt))), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((I.s2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.V(918818008);
                        String message = account.message;
                        if (!e3.l_2.j1(message)) {
                            I.n2_2.b(message, null, ((I.d0_2) composer.k(I.f0_2.a)).w, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        }
                        composer.p(false);
                        boolean enabled = !this.busy;
                        composer.V(918822635);
                        m3.e_2 scope = (m3.e_2) this.extra;
                        // Uses | rather than ||, so all three checks run on every pass even when
                        // an earlier one is already true.
                        boolean syncInputsChanged = composer.h(scope) | composer.h(viewModel) | composer.f(account);
                        Object syncAction = composer.L();
                        L.W_2 emptyValue = L.l_2.a;
                        // The stored action from composer.L() is reused unless a check reports a
                        // change or the slot still holds the L.l_2.a marker; in that case a new
                        // WidgetActionTask over scope, view model, account and primary state is
                        // built and stored with composer.f0.
                        if (syncInputsChanged || syncAction == emptyValue) {
                            L.c0_2 primary = this.primaryState;
                            WidgetActionTask syncTask = new WidgetActionTask(scope, viewModel, account, primary, 18);
                            composer.f0(syncTask);
                            syncAction = syncTask;
                        }
                        Function0 onSync = (Function0) syncAction;
                        composer.p(false);
                        // The sync and reauthorize banners are enabled only while busy is false.
                        DetailComposables.showInfoBanner("\u7acb\u5373\u540c\u6b65", enabled, onSync, composer, 6, 0);
                        X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F);
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.f, X.b_2.m, composer, 6);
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
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        composer.V(1048338067);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object reauthorizeAction = composer.L();
                        // Rebuilt only when composer.h(viewModel) reports a change or the slot
                        // holds the marker, following the same pattern as the sync action.
                        if (viewModelChanged || reauthorizeAction == emptyValue) {
                            reauthorizeAction = new SyncActions(viewModel, 5);
                            composer.f0(reauthorizeAction);
                        }
                        Function0 onReauthorize = (Function0) reauthorizeAction;
                        composer.p(false);
                        DetailComposables.showInfoBanner("\u91cd\u65b0\u6388\u6743", enabled, onReauthorize, composer,
                                6, 0);
                        composer.V(1048340121);
                        boolean accountChanged = composer.f(account);
                        Object disconnectAction = composer.L();
                        // Keyed on the account alone; the new StateUpdateAction links the account
                        // to the secondary state.
                        if (accountChanged || disconnectAction == emptyValue) {
                            L.c0_2 secondary = this.secondaryState;
                            disconnectAction = new StateUpdateAction(account, secondary, 1);
                            composer.f0(disconnectAction);
                        }
                        Function0 onDisconnect = (Function0) disconnectAction;
                        composer.p(false);
                        // This banner gets the literal false where the other two get !busy, and 2
                        // instead of 0 as its last argument, so busy has no effect on it.
                        DetailComposables.showInfoBanner("\u9000\u51fa\u8fde\u63a5", false, onDisconnect, composer, 6,
                                2);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
