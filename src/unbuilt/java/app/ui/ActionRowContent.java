/*
 * Builds a column holding a row of two buttons and then a third button placed with a horizontal
 * alignment. Both row buttons get a ClipboardPasteAction built from the same captured states,
 * context, view model, platform and account model. The two actions differ only in their final kind
 * argument, 2 and 3. The third button gets a MutableStateAction over the sign-out state. Each
 * action is cached through composer2 and reused until a tracked input reports a change or the
 * cache holds the empty marker L.l_2.a.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.sync.MainViewModel;
import app.sync2.Platform;

public final class ActionRowContent implements V2.e_2 {

    /**
     * Passed to both paste actions and checked with composer2.g, so a flip between syncing and
     * idle rebuilds both cached actions.
     */
    public final boolean $isSyncing;
    public final Context $context;
    public final MainViewModel $viewModel;
    public final Platform $platform;
    public final m3.e_2 $accountModel;
    /**
     * Handed to both paste actions, and the only state captured by the third button's
     * MutableStateAction.
     */
    public final L.c0_2 $signOutState;

    public final L.c0_2 $refreshState;
    public final L.c0_2 $errorState;
    public final L.c0_2 $resultState;
    public final L.c0_2 $syncState;
    public final L.c0_2 $accountState;
    public final L.c0_2 $nameState;
    /**
     * Like signOutState, refreshState, errorState and resultState, this is passed to the paste
     * actions but left out of their change check, so a different state object here alone does not
     * rebuild a cached action.
     */
    public final L.c0_2 $signInState;

    /**
     * Parameters arrive in a different order from the fields, and the trailing boolean z becomes
     * $isSyncing.
     */
    public ActionRowContent(L.c0_2 nameState, L.c0_2 accountState, L.c0_2 syncState, L.c0_2 signInState, L.c0_2 signOutState, L.c0_2 refreshState, L.c0_2 errorState, L.c0_2 resultState, Context context, MainViewModel viewModel, Platform platform, m3.e_2 accountModel, boolean z) {
        this.$nameState = nameState;
        this.$accountState = accountState;
        this.$syncState = syncState;
        this.$isSyncing = z;
        this.$context = context;
        this.$viewModel = viewModel;
        this.$platform = platform;
        this.$accountModel = accountModel;
        this.$signInState = signInState;
        this.$signOutState = signOutState;
        this.$refreshState = refreshState;
        this.$errorState = errorState;
        this.$resultState = resultState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer2 = (L.p_2) obj;
        // When the low two bits of the second argument equal 2 and composer2.C() returns true,
        // only composer2.P() runs and no button is emitted; any other value builds everything
        // below.
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
            composer2.P();
        } else {

            X.n_2 modifier = X.n_2.a;
            X.q_2 modifierParam = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            t.v_2 layout = t.u_2.a(t.k_2.c, X.b_2.p, composer2, 0);

            // The hash is read before the node is opened and written through compositeSetter3 only
            // when composer2.O is set or composer2.L() holds a different value.
            int columnHash = composer2.P;
            L.n0_2 context = composer2.m();
            X.q_2 finalModifier = X.a_2.d(composer2, modifierParam);
            w0.k_2.c.getClass();

            w0.i_2 nodeFactory = w0.j_2.b;
            composer2.Z();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.i0();
            }

            w0.h_2 compositeSetter = w0.j_2.f;
            L.d_2.Z(composer2, compositeSetter, layout);

            w0.h_2 compositeSetter2 = w0.j_2.e;
            L.d_2.Z(composer2, compositeSetter2, context);

            w0.h_2 compositeSetter3 = w0.j_2.g;
            if (composer2.O || !W2.k_2.b(composer2.L(), Integer.valueOf(columnHash))) {
                k.s_2.q(columnHash, composer2, columnHash, compositeSetter3);
            }

            w0.h_2 compositeSetter4 = w0.j_2.d;
            L.d_2.Z(composer2, compositeSetter4, finalModifier);

            // 两个按钮并排的一行
            X.q_2 rowModifierParam = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            // The nested row repeats the column's node setup with the same nodeFactory and
            // setters, differing only in its layout from t.h0_2.b(t.k_2.g(12), X.b_2.m, ...).
            t.j0_2 rowLayout = t.h0_2.b(t.k_2.g(12), X.b_2.m, composer2, 6);
            int rowHash = composer2.P;
            L.n0_2 rowContext = composer2.m();
            X.q_2 rowFinalModifier = X.a_2.d(composer2, rowModifierParam);
            composer2.Z();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.i0();
            }
            L.d_2.Z(composer2, compositeSetter, rowLayout);
            L.d_2.Z(composer2, compositeSetter2, rowContext);
            if (composer2.O || !W2.k_2.b(composer2.L(), Integer.valueOf(rowHash))) {
                k.s_2.q(rowHash, composer2, rowHash, compositeSetter3);
            }
            L.d_2.Z(composer2, compositeSetter4, rowFinalModifier);
            t.l0_2 rowScope = t.l0_2.a;

            composer2.V(-239390226);
            // Eight inputs feed the change check: name, account and sync states, isSyncing,
            // context, view model, platform and account model; if none changed and a value is
            // cached, the cached action is reused.
            boolean changed = composer2.f(this.$nameState) | composer2.f(this.$accountState) | composer2.f(this.$syncState) | composer2.g(this.$isSyncing) | composer2.h(this.$context) | composer2.h(this.$viewModel) | composer2.f(this.$platform) | composer2.h(this.$accountModel);
            Object firstCached = composer2.L();
            L.W_2 empty = L.l_2.a;
            if (changed || firstCached == empty) {

                // Kind 2 marks the first button's action; the second button builds the same class
                // with kind 3.
                ClipboardPasteAction action = new ClipboardPasteAction(this.$isSyncing, this.$viewModel, this.$platform, this.$accountModel, this.$nameState, this.$signInState, this.$accountState, this.$syncState, this.$signOutState, this.$refreshState, this.$errorState, this.$context, this.$resultState, 2);

                composer2.f0(action);
                firstCached = action;
            }
            V2.a_2 action2 = (V2.a_2) firstCached;
            composer2.p(false);

            // Both row buttons use rowScope.b(1.0F, modifier, true), so they are laid out with
            // identical modifiers.
            X.q_2 rawModifier = rowScope.b(1.0F, modifier, true);

            I.x1_2.i(action2, rawModifier, false, null, null, null, null, null, null, ThemeTokens.onErrorColor, composer2, 805306368, 508);

            composer2.V(-239385457);
            boolean changed2 = composer2.f(this.$nameState) | composer2.f(this.$accountState) | composer2.f(this.$syncState) | composer2.g(this.$isSyncing) | composer2.h(this.$context) | composer2.h(this.$viewModel) | composer2.f(this.$platform) | composer2.h(this.$accountModel);

            Object secondCached = composer2.L();

            if (changed2 || secondCached == empty) {

                ClipboardPasteAction createdAction = new ClipboardPasteAction(this.$isSyncing, this.$viewModel, this.$platform, this.$accountModel, this.$nameState, this.$signInState, this.$accountState, this.$syncState, this.$signOutState, this.$refreshState, this.$errorState, this.$context, this.$resultState, 3);

                composer2.f0(createdAction);
                secondCached = createdAction;
            }
            V2.a_2 action3 = (V2.a_2) secondCached;
            composer2.p(false);

            I.x1_2.i(action3, rowScope.b(1.0F, modifier, true), false, null, null, null, null, null, null, ThemeTokens.outlineColor, composer2, 805306368, 508);

            // This cache has no change check, so once stored the MutableStateAction keeps the
            // signOutState it first captured until the cached value is empty again.
            Object thirdCached = A.j0_2.e(composer2, true, 1288696759);
            if (thirdCached == empty) {
                thirdCached = new MutableStateAction(22, this.$signOutState);
                composer2.f0(thirdCached);
            }
            V2.a_2 action4 = (V2.a_2) thirdCached;
            composer2.p(false);
            X.g_2 centerAlignment = X.b_2.q;
            // Unlike the row buttons, this one is placed through HorizontalAlignElement with
            // X.b_2.q, with ThemeTokens.centeredButtonContent as its content.
            I.x1_2.i(action4, new HorizontalAlignElement(centerAlignment), false, null, null, null, null, null, null, ThemeTokens.centeredButtonContent, composer2, 805306374, 508);

            composer2.p(true);
        }
        return I2.A_2.a;
    }
}
