/*
 * Supplies composable content for three screens, chosen by kind each time k runs. Kind 0 emits
 * widget help texts and a button, kind 1 an I.b1_2.a call fed by state's String, a submit button
 * and one button per favorite category, and kind 2 a single button. Every branch opens with the
 * same skip test on changed. Each click handler is built and passed to composer2.f0 only when a
 * compared input changed; otherwise the value from composer2.L() is used. context, extra and label
 * hold different types per kind.
 */
package app.ui;

import android.content.Context;

import app.account.AccountModel;
import app.sync.FilterButtonContent;
import app.sync.MainViewModel;
import app.sync2.ChoicesStore;
import app.sync2.ReportBuilder;
import app.work.WidgetActionTask;

import java.util.List;

public final class HomeScreenContent implements V2.e_2 {
    public final int kind;
    public final Object context;
    public final L.c0_2 state;
    public final Object extra;
    public final Object label;

    /**
     * Parameters are stored by position, not by name: the second goes to state, the third to extra
     * and the fourth to label. i becomes kind; 0 and 1 pick their branches, and any other value
     * falls to the default branch, which expects the types of the other constructor.
     */
    public HomeScreenContent(Object context, L.c0_2 extra, L.c0_2 extra2, L.c0_2 context2, int i) {
        this.kind = i;
        this.context = context;
        this.state = extra;
        this.extra = extra2;
        this.label = context2;
    }

    /**
     * Always sets kind 2, the default branch of k. Here extra receives the MainViewModel, label
     * the String and state the L.c0_2, an order unlike the first constructor.
     */
    public HomeScreenContent(AccountModel context, MainViewModel extra, String extra2, L.c0_2 context2) {
        this.kind = 2;
        this.context = context;
        this.extra = extra;
        this.label = extra2;
        this.state = context2;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        L.p_2 composer2;
        switch (this.kind) {
            case 0:
                composer2 = (L.p_2) composer;
                // When the low two bits of changed equal 2 and composer2.C() returns true, only
                // composer2.P() runs and nothing else is emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    X.q_2 padded = androidx.compose.foundation.layout.a_2.j(X.n_2.a, 15);
                    t.v_2 alignmentLine = t.u_2.a(t.k_2.g(24), X.b_2.p, composer2, 6);
                    int compositeKey = composer2.P;
                    L.n0_2 snapshotContext = composer2.m();
                    X.q_2 pointerInput = X.a_2.d(composer2, padded);
                    w0.i_2 factory1 = w0.j_2.b;
                    // composer2.Z() here is matched by composer2.p(true) at the end of this
                    // branch, with the texts and the button between them. l with the factory runs
                    // when composer2.O is set, otherwise i0.
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(factory1);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.Z(composer2, w0.j_2.f, alignmentLine);
                    L.d_2.Z(composer2, w0.j_2.e, snapshotContext);
                    w0.h_2 keySetter = w0.j_2.g;
                    // The key setter runs when composer2.O is set or when W2.k_2.b reports that
                    // composer2.L() and compositeKey do not match.
                    if ((composer2.O) || (!W2.k_2.b(composer2.L(), compositeKey))) {
                        k.s_2.q(compositeKey, composer2, compositeKey, keySetter);
                    }
                    L.d_2.Z(composer2, w0.j_2.d, pointerInput);
                    K0.k_2 fontWeight = K0.k_2.i;
                    String title = "如何添加到安卓桌面";
                    I.n2_2.b(title, null, 0L, TextSizes.sp(17), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131030);
                    String title2 = "长按桌面空白处 → 小组件 → 游戏笔记 → 发售倒计时。不同手机的启动器名称可能不同。";
                    I.n2_2.b(title2, null, 0L, TextSizes.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131062);
                    String title3 = "先长按上方游戏加入预览，再选择小号或中号。小号默认显示预览中最近发售的一款，中号显示最多六款。";
                    I.n2_2.b(title3, null, 0L, TextSizes.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131062);
                    long noteSize = TextSizes.sp(13);
                    String title4 = "未知日期不会显示负数倒数。跨天后小组件会重新计算；系统省电限制可能让刷新稍有延迟。";
                    // Only this note passes a color from composer2.k(I.f0_2.a); the other three
                    // texts pass 0L.
                    I.n2_2.b(title4, null, ((I.d0_2) composer2.k(I.f0_2.a)).s, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                    composer2.V(-1098991706);
                    Context context2 = (Context) this.context;
                    boolean shouldUpdate = composer2.h(context2);
                    L.c0_2 currentState = this.state;
                    shouldUpdate = shouldUpdate | composer2.f(currentState);
                    L.c0_2 previousState = (L.c0_2) this.extra;
                    shouldUpdate = shouldUpdate | composer2.f(previousState);
                    Object updater = composer2.L();
                    // A new WidgetActionTask of kind 7 is built when composer2.h or composer2.f
                    // report a change in context2, state or extra, or when composer2.L() returns
                    // L.l_2.a. label is captured but not compared, so a new label object alone
                    // keeps the older task.
                    if (shouldUpdate || updater == L.l_2.a) {
                        L.c0_2 extra = (L.c0_2) this.label;
                        updater = new WidgetActionTask(context2, currentState, previousState, extra, 7);
                        composer2.f0(updater);
                    }
                    V2.a_2 onClick = (V2.a_2) updater;
                    composer2.p(false);
                    I.x1_2.h(onClick, null, true, null, null, null, null, null, null, T.f_2.b(1260469865, new FilterButtonContent(8, currentState), composer2), composer2, 805306752, 506);
                    composer2.p(true);
                }
                return I2.A_2.a;
            case 1:
                composer2 = (L.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Uses the same Z, l or i0, and setter sequence as kind 0, around a modifier
                    // from o0.c_2.T.
                    X.q_2 scrollable = o0.c_2.T(androidx.compose.foundation.layout.c_2.i(X.n_2.a, 0.0F, 430, 1), o0.c_2.K(composer2));
                    t.v_2 alignmentLine2 = t.u_2.a(t.k_2.c, X.b_2.p, composer2, 0);
                    int compositeKey2 = composer2.P;
                    L.n0_2 snapshotContext2 = composer2.m();
                    X.q_2 pointerInput2 = X.a_2.d(composer2, scrollable);
                    w0.i_2 factory4 = w0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(factory4);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.Z(composer2, w0.j_2.f, alignmentLine2);
                    L.d_2.Z(composer2, w0.j_2.e, snapshotContext2);
                    w0.h_2 keySetter2 = w0.j_2.g;
                    if ((composer2.O) || (!W2.k_2.b(composer2.L(), compositeKey2))) {
                        k.s_2.q(compositeKey2, composer2, compositeKey2, keySetter2);
                    }
                    L.d_2.Z(composer2, w0.j_2.d, pointerInput2);
                    L.c0_2 newQueryState = this.state;
                    // state is read each time this branch runs, so each run passes its current
                    // value.
                    String query = (String) newQueryState.getValue();
                    composer2.V(-665277416);
                    L.W_2 snapshotValue = L.l_2.a;
                    Object updateState = composer2.L();
                    // StateUpdater2 of kind 4 is created only when the slot holds L.l_2.a and is
                    // never compared against newQueryState. It keeps the first state object even
                    // if a later instance at this position holds another.
                    if (updateState == snapshotValue) {
                        updateState = new StateUpdater2(4, newQueryState);
                        composer2.f0(updateState);
                    }
                    V2.c_2 onQueryChange = (V2.c_2) updateState;
                    composer2.p(false);
                    I.b1_2.a(query, onQueryChange, null, false, false, null, DealsComposableSingletons.textFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 1572912, 0, 0, 8388540);
                    composer2.V(-665273521);
                    ChoicesStore store = (ChoicesStore) this.context;
                    boolean shouldUpdate3 = composer2.h(store);
                    Object action = composer2.L();
                    L.c0_2 stateB = (L.c0_2) this.extra;
                    L.c0_2 stateC = (L.c0_2) this.label;
                    // The submit task, WidgetActionTask kind 11, is rebuilt only when store
                    // changes or nothing is stored; stateB and stateC are captured but not
                    // compared.
                    if (shouldUpdate3 || action == snapshotValue) {
                        action = new WidgetActionTask(newQueryState, stateB, store, stateC, 11);
                        composer2.f0(action);
                    }
                    V2.a_2 onClick3 = (V2.a_2) action;
                    composer2.p(false);
                    I.x1_2.i(onClick3, null, false, null, null, null, null, null, null, DealsComposableSingletons.composableContent12, composer2, 805306368, 510);
                    composer2.V(-665268335);
                    // Emits one button per entry of ReportBuilder.favoriteCategories and none for
                    // an empty list. Each iteration's V call is matched by p(false), and its kind
                    // 12 task is rebuilt when store or that category changes.
                    for (String category : (List<String>) ReportBuilder.favoriteCategories) {
                        composer2.V(-107399107);
                        boolean shouldUpdate4 = composer2.h(store) | composer2.f(category);
                        Object pickerValue = composer2.L();
                        if (shouldUpdate4 || pickerValue == snapshotValue) {
                            pickerValue = new WidgetActionTask(category, stateB, store, stateC, 12);
                            composer2.f0(pickerValue);
                        }
                        V2.a_2 pickerOnClick = (V2.a_2) pickerValue;
                        composer2.p(false);
                        I.x1_2.i(pickerOnClick, null, false, null, null, null, null, null, null, T.f_2.b(427757933, new TextButtonLabel(category, 1), composer2), composer2, 805306368, 510);
                    }
                    // Matches the V call made before the loop; p(true) then matches the Z call.
                    composer2.p(false);
                    composer2.p(true);
                }
                return I2.A_2.a;
            default:
                composer2 = (L.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // The kind 19 WidgetActionTask is rebuilt when the AccountModel, the
                    // MainViewModel or the String changes, or when nothing is stored. The L.c0_2
                    // in state is captured but not compared.
                    composer2.V(1072741774);
                    AccountModel accountState = (AccountModel) this.context;
                    boolean shouldUpdate5 = composer2.h(accountState);
                    MainViewModel internalState = (MainViewModel) this.extra;
                    shouldUpdate5 = shouldUpdate5 | composer2.h(internalState);
                    String newArgs = (String) this.label;
                    shouldUpdate5 = shouldUpdate5 | composer2.f(newArgs);
                    Object actionUpdater = composer2.L();
                    if (shouldUpdate5 || actionUpdater == L.l_2.a) {
                        L.c0_2 vmState = this.state;
                        actionUpdater = new WidgetActionTask(accountState, internalState, newArgs, vmState, 19);
                        composer2.f0(actionUpdater);
                    }
                    V2.a_2 rerenderAction = (V2.a_2) actionUpdater;
                    composer2.p(false);
                    I.x1_2.i(rerenderAction, null, false, null, null, null, null, null, null, TextStyles.boldStyle, composer2, 805306368, 510);
                }
                return I2.A_2.a;
        }
    }
}
