/*
 * Implements one three-argument callback whose behaviour depends on the kind field, so a single
 * class renders nine different UI sections: two dropdown menus of actions, three list items, a row
 * with select-all and sync buttons, a menu built from string pairs, a row of clickable titles with
 * an attached menu, and a dialog with a grid and a confirm button. Each constructor packs its
 * arguments into the same six generic fields, and each switch branch casts those fields back to
 * the types it expects, so the constructor used must fit the kind. Every branch casts its three
 * arguments, reads the change bits in the third to choose between emitting content and calling
 * composer.P(), builds callbacks through a compare-and-store step on the composer, and returns
 * I2.A_2.a.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import app.account.AccountModel;
import app.mirilio.MiriLioFilters;
import app.components.ActionCallback;
import app.sync.DeleteConfirmDialog;
import app.sync.DualStateUpdater;
import app.sync.FilterButtonContent;
import app.sync.SelectionDialogContent;
import app.lansavel.DialogTextContent;
import app.lansavel.ScreenContentLambda;
import app.sync2.GameRecord;
import app.sync2.ReviewStyle;
import app.screen.ScreenActionHandler;
import app.screen.ScreenEffect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * All fields are final, so an instance keeps the same kind and the same six values for its whole
 * life; only the state objects it holds can change.
 */
public final class ComposeSectionContent implements V2.f_2 {

    /**
     * Chooses the branch in i: 0 to 7 have their own cases, and any other value falls through to
     * the default dialog branch.
     */
    public final int kind;
    /**
     * The types of these generic slots depend on kind: for example, primary is a V2.a_2 action in
     * case 0, a z.d_2 shape in cases 1 and 2, and a List in cases 3, 6 and 7.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    /**
     * This is usually a state holder that the callbacks write to, but kind 7 stores a ReviewStyle
     * here, so any cast of this field must follow the kind.
     */
    public final Object selectionState;
    /**
     * Cases 3 and 7 unbox its value as a Boolean, while the default branch casts it to a Set, so
     * the value the state holds must match the kind.
     */
    public final L.c0_2 flagState;

    /**
     * The caller chooses kind. The third state argument goes into extra rather than tertiary, so
     * the order of the arguments does not follow the order of the fields.
     */
    public ComposeSectionContent(Object obj, Object obj2, Object obj3, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.flagState = mutableState;
        this.selectionState = mutableState2;
        this.extra = mutableState3;
    }

    /**
     * Fixes kind 0. The GameRecord goes into extra and the third action into tertiary, matching
     * the casts in case 0.
     */
    public ComposeSectionContent(V2.a_2 action, V2.a_2 action2, GameRecord gameRecord, V2.a_2 action3, L.c0_2 mutableState, L.c0_2 mutableState2) {
        this.kind = 0;
        this.primary = action;
        this.secondary = action2;
        this.extra = gameRecord;
        this.tertiary = action3;
        this.flagState = mutableState;
        this.selectionState = mutableState2;
    }

    /**
     * The caller chooses kind. This constructor's layout matches cases 1 and 2, which cast primary
     * to z.d_2 and secondary to L.c0_2. Case 2 also reads tertiary as a MiriLioFilters.
     */
    public ComposeSectionContent(z.d_2 shape, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, Object obj, L.c0_2 mutableState4, int i) {
        this.kind = i;
        this.primary = shape;
        this.flagState = mutableState;
        this.selectionState = mutableState2;
        this.secondary = mutableState3;
        this.tertiary = obj;
        this.extra = mutableState4;
    }

    /**
     * Fixes kind 5. The L.g0_2 counter is kept in secondary, and case 5 casts it back before
     * giving it to both UrlLinkAction callbacks.
     */
    public ComposeSectionContent(L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.g0_2 counter, L.c0_2 mutableState4, L.c0_2 mutableState5) {
        this.kind = 5;
        this.flagState = mutableState;
        this.selectionState = mutableState2;
        this.primary = mutableState3;
        this.secondary = counter;
        this.tertiary = mutableState4;
        this.extra = mutableState5;
    }

    /**
     * Fixes kind 6. primary holds the pairs that become menu entries, and secondary holds the
     * current string, which is one of the keys for each entry's callback.
     */
    public ComposeSectionContent(List list, String str, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4) {
        this.kind = 6;
        this.primary = list;
        this.secondary = str;
        this.flagState = mutableState;
        this.selectionState = mutableState2;
        this.tertiary = mutableState3;
        this.extra = mutableState4;
    }

    /**
     * Fixes kind 7. primary holds the titles, tertiary a Boolean per title, and extra the list
     * passed to each item's content. tertiary needs an entry for every index of primary, or
     * get(itemIndex) throws.
     */
    public ComposeSectionContent(List list, RichTextController richTextController, List list2, L.c0_2 mutableState, List list3, ReviewStyle reviewStyle) {
        this.kind = 7;
        this.primary = list;
        this.secondary = richTextController;
        this.tertiary = list2;
        this.flagState = mutableState;
        this.extra = list3;
        this.selectionState = reviewStyle;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                t.w_2 menuScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(menuScope, "$this$DropdownMenu");
                // Content is skipped only when the bits under mask 17 equal exactly 16 and
                // composer.C() returns true. For example, bits 16 with C() true lead to
                // composer.P(), while bits 17 always emit.
                if ((intValue & 17) != 16 || !composer.C()) {
                    T.a_2 updateState = ComposableSingletons7.lambda19;
                    composer.V(1668925941);
                    V2.a_2 firstAction = (V2.a_2) this.primary;
                    // A new CallbackContent is built only when composer.f reports a change for
                    // firstAction or composer.L() returned the L.l_2.a marker. The new object is
                    // passed to f0; otherwise the object read from L() is used as is.
                    boolean f = composer.f(firstAction);
                    Object cached = composer.L();
                    L.W_2 empty = L.l_2.a;
                    L.c0_2 selection = (L.c0_2) this.selectionState;
                    if (f || cached == empty) {
                        // All three CallbackContent instances share the selection state and differ
                        // only in their action and trailing variant: 1, 2 and 3.
                        cached = new CallbackContent(firstAction, selection, 1);
                        composer.f0(cached);
                    }
                    V2.a_2 firstClick = (V2.a_2) cached;
                    composer.p(false);
                    I.n_2.b(updateState, firstClick, null, null, null, false, null, null, null, composer, 6, 508);
                    T.a_2 updateState2 = ComposableSingletons7.lambda20;
                    composer.V(1668929171);
                    V2.a_2 secondAction = (V2.a_2) this.secondary;
                    boolean f2 = composer.f(secondAction);
                    Object cached2 = composer.L();
                    if (f2 || cached2 == empty) {
                        cached2 = new CallbackContent(secondAction, selection, 2);
                        composer.f0(cached2);
                    }
                    V2.a_2 secondClick = (V2.a_2) cached2;
                    composer.p(false);
                    I.n_2.b(updateState2, secondClick, null, null, null, false, null, null, null, composer, 6, 508);
                    // This group is opened even when hiddenAt is null, so the composer.p(false)
                    // after the if always has a matching composer.V.
                    composer.V(1668931123);
                    GameRecord gameRecord = (GameRecord) this.extra;
                    // The third entry is emitted only for records whose hiddenAt is non-null;
                    // otherwise the menu shows three entries instead of four.
                    if (gameRecord.hiddenAt != null) {
                        T.a_2 updateState3 = ComposableSingletons7.lambda21;
                        composer.V(1668933075);
                        V2.a_2 thirdAction = (V2.a_2) this.tertiary;
                        boolean f3 = composer.f(thirdAction);
                        Object cached3 = composer.L();
                        if (f3 || cached3 == empty) {
                            cached3 = new CallbackContent(thirdAction, selection, 3);
                            composer.f0(cached3);
                        }
                        V2.a_2 thirdClick = (V2.a_2) cached3;
                        composer.p(false);
                        I.n_2.b(updateState3, thirdClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.p(false);
                    // The last entry's content is built from the GameRecord. Its DualStateUpdater
                    // is keyed only on flagState, although it also captures the selection state.
                    T.a_2 updateState4 = T.f_2.b(-2065608133, new DeleteConfirmDialog(gameRecord, 3), composer);
                    composer.V(1668937340);
                    L.c0_2 flag = this.flagState;
                    boolean f4 = composer.f(flag);
                    Object cached4 = composer.L();
                    if (f4 || cached4 == empty) {
                        cached4 = new DualStateUpdater(selection, flag, 13);
                        composer.f0(cached4);
                    }
                    V2.a_2 deleteClick = (V2.a_2) cached4;
                    composer.p(false);
                    I.n_2.b(updateState4, deleteClick, null, null, null, false, null, null, null, composer, 6, 508);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }

            case 1: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Opens a node for a row. Its measure policy, composition locals, key hash and
                    // modifier are written in that order before any children, and the
                    // composer.p(true) near the end of the branch closes the node.
                    X.h_2 centerVertically = X.b_2.n;
                    X.n_2 modifier = X.n_2.a;
                    t.j0_2 rowMeasure = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
                    int hash = composer.P;
                    L.n0_2 composeContext = composer.m();
                    X.q_2 composedModifier = X.a_2.d(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 node = w0.j_2.b;
                    composer.Z();
                    // While composer.O is set, the node is passed to composer.l; otherwise
                    // composer.i0() runs. The same pattern recurs for every node opened in this
                    // class.
                    if (composer.O) {
                        composer.l(node);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, rowMeasure);
                    L.d_2.Z(composer, w0.j_2.e, composeContext);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    // The key hash is written only when composer.O is set or the value from
                    // composer.L() differs from hash.
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(hash))) {
                        k.s_2.q(hash, composer, hash, setCompositeKeyHash);
                    }
                    L.d_2.Z(composer, w0.j_2.d, composedModifier);
                    // The surface receives the modifier from t.l0_2.a.b with 1.0F. The following
                    // button gets its own modifier from c_2.n with 48.
                    X.q_2 weightModifier = t.l0_2.a.b(1.0F, modifier, true);
                    long expressive = ((I.d0_2) composer.k(I.f0_2.a)).p;
                    // The surface's content lambda receives flagState, selectionState and the
                    // secondary state; nothing is cached for it in this branch.
                    L.c0_2 secondState = (L.c0_2) this.secondary;
                    L.c0_2 flag = this.flagState;
                    L.c0_2 selection = (L.c0_2) this.selectionState;
                    T.a_2 contentLambda = T.f_2.b(1899936204, new SelectionDialogContent(flag, selection, secondState, 1), composer);
                    I.e2_2.a(weightModifier, (z.d_2) this.primary, expressive, 0L, 0.0F, 0.0F, null, contentLambda, composer, 12582912, 120);
                    L.c0_2 subrecordsState = (L.c0_2) this.tertiary;
                    // Unboxing throws if the state holds null. The button receives the negation,
                    // so a true state gives false.
                    boolean isDisabled = !(Boolean) subrecordsState.getValue();
                    X.q_2 minimumTouchTarget = androidx.compose.foundation.layout.c_2.n(modifier, 48);
                    composer.V(-1267667154);
                    Object cached = composer.L();
                    // This callback has no keys: CounterIncrementAction is built once, when the
                    // slot holds the empty marker, and keeps the counter it was first given.
                    if (cached == L.l_2.a) {
                        L.g0_2 counter = (L.g0_2) this.extra;
                        cached = new CounterIncrementAction(counter, 6);
                        composer.f0(cached);
                    }
                    V2.a_2 onClick = (V2.a_2) cached;
                    composer.p(false);
                    // The button's content is an ActionCallback over the same state that decides
                    // its third argument, so the label and the enabled value read one source.
                    I.x1_2.g(onClick, minimumTouchTarget, isDisabled, null, null, T.f_2.b(81224718, new ActionCallback(18, subrecordsState), composer), composer, 196662, 24);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }

            case 2: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(lazyItemScope, "$this$item");
                // All five values go into one FilterAndLoginPanel lambda shown inside the surface.
                // No callbacks are cached in this branch.
                if ((intValue & 17) != 16 || !composer.C()) {
                    L.c0_2 selection = (L.c0_2) this.selectionState;
                    L.c0_2 secondState = (L.c0_2) this.secondary;
                    L.c0_2 flag = this.flagState;
                    MiriLioFilters filters = (MiriLioFilters) this.tertiary;
                    L.c0_2 extraState = (L.c0_2) this.extra;
                    T.a_2 contentLambda = T.f_2.b(-351680701, new FilterAndLoginPanel(flag, selection, secondState, filters, extraState), composer);
                    I.e2_2.a(null, (z.d_2) this.primary, 0L, 0L, 0.0F, 0.0F, null, contentLambda, composer, 12582912, 125);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }

            case 3: {
                t.P_2 flowRowScope = (t.P_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(flowRowScope, "$this$FlowRow");
                // When bits 6 are clear, the scope's change state is added: 4 if composer.f
                // reports the scope changed, 2 if not. For example, intValue 0 with an unchanged
                // scope gives 2.
                int dirty = (intValue & 6) == 0 ? intValue | (composer.f(flowRowScope) ? 4 : 2) : intValue;
                // With mask 19, the skip case needs exactly 18: the unchanged-scope bit 2 plus the
                // 16 bit, and composer.C() must also return true.
                if ((dirty & 19) != 18 || !composer.C()) {
                    L.c0_2 flag = this.flagState;
                    boolean isReviewDataSyncButtonEnabled = o0.c_2.i(flag);
                    List source = (List) this.primary;
                    // Select-all is enabled only when o0.c_2.i(flag) is false and the source list
                    // has items. An empty list always disables it.
                    boolean isInteractionEnabled = !isReviewDataSyncButtonEnabled && !source.isEmpty();
                    composer.V(810142246);
                    // The key is checked with composer.h on the list, and a change builds a new
                    // SelectionUpdater over the source and the selection state.
                    boolean f5 = composer.h(source);
                    Object cached = composer.L();
                    L.W_2 empty = L.l_2.a;
                    L.c0_2 selection = (L.c0_2) this.selectionState;
                    if (f5 || cached == empty) {
                        cached = new SelectionUpdater(source, selection, 1);
                        composer.f0(cached);
                    }
                    V2.a_2 selectAll = (V2.a_2) cached;
                    composer.p(false);
                    T.a_2 updateState5 = T.f_2.b(-1322586682, new FilterPanel(source, selection, 4), composer);
                    // tracker is the same state object as selection. Both the count label and the
                    // sync button's enabled value read its Set.
                    L.W0_2 tracker = selection;
                    I.x1_2.i(selectAll, null, isInteractionEnabled, null, null, null, null, null, null, updateState5, composer, 805306368, 506);
                    // The label is built by k.s_2.j from the fixed prefix and the size of the
                    // current selection Set, so it follows every change in the selection.
                    String format = k.s_2.j("已选 ", ((Set) tracker.getValue()).size());
                    VerticalAlignElement element = new VerticalAlignElement();
                    I.n2_2.b(format, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer, 0, 3456, 118780);
                    // Sync needs flagState false and a non-empty selection. For example, flag
                    // false with 2 selected enables it, while flag true disables it whatever the
                    // selection holds.
                    boolean isInteractionEnabled2 = !(Boolean) flag.getValue() && !((Collection) (Set) tracker.getValue()).isEmpty();
                    composer.V(810154224);
                    AccountModel accountModel = (AccountModel) this.secondary;
                    // The non-short-circuit | makes both composer.h checks run on every pass. The
                    // ActionRunner2 is rebuilt when either the account model or the sync callback
                    // changes.
                    boolean f6 = composer.h(accountModel) | composer.h((V2.e_2) this.tertiary);
                    Object cached2 = composer.L();
                    if (f6 || cached2 == empty) {
                        V2.e_2 onSync = (V2.e_2) this.tertiary;
                        L.c0_2 flagValue = this.flagState;
                        L.c0_2 extraState = (L.c0_2) this.extra;
                        L.c0_2 selectionValue = (L.c0_2) this.selectionState;
                        // The runner captures the flag, extra and selection states along with the
                        // model and callback; the trailing 4 is its variant.
                        cached2 = new ActionRunner2(accountModel, onSync, flagValue, extraState, selectionValue, 4);
                        composer.f0(cached2);
                    }
                    V2.a_2 runAction = (V2.a_2) cached2;
                    composer.p(false);
                    I.x1_2.b(runAction, null, isInteractionEnabled2, null, null, null, null, null, null,
                            T.f_2.b(168785209, new FilterButtonContent(18, flag), composer), composer, 805306368, 506);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }

            case 4: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.C()) {
                    X.n_2 modifier = X.n_2.a;
                    // Opens a column node with the same four ordered writes as the row in case 1;
                    // the composer.p(true) at the end of the branch closes it.
                    t.v_2 columnMeasure = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                    int hash = composer.P;
                    L.n0_2 composeContext = composer.m();
                    X.q_2 composedModifier = X.a_2.d(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 node = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(node);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnMeasure);
                    L.d_2.Z(composer, w0.j_2.e, composeContext);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(hash))) {
                        k.s_2.q(hash, composer, hash, setCompositeKeyHash);
                    }
                    L.d_2.Z(composer, w0.j_2.d, composedModifier);
                    L.X0_2 typographyLocal = I.t2_2.a;
                    F0.L_2 style = ((I.s2_2) composer.k(typographyLocal)).l;
                    // This explanatory text is always shown, styled with field l of the value read
                    // from I.t2_2.a.
                    I.n2_2.b("有游玩记录的 Xbox 游戏自动加入首页；尚无游玩证据的条目及其他待导入记录，确认后加入首页。评分和简评可稍后补充。",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0,
                            65534);
                    composer.V(822044338);
                    V2.c_2 quickAction = (V2.c_2) this.primary;
                    // A null primary hides both the action button and the hidden-records note
                    // below. Each still opens and closes its own group, so the V and p calls stay
                    // paired.
                    if (quickAction != null) {
                        L.c0_2 flag = this.flagState;
                        // The button is enabled exactly when o0.c_2.i(flag) is false. This is the
                        // same check that case 3 uses to disable select-all.
                        boolean isReviewDataSyncButtonEnabled2 = !o0.c_2.i(flag);
                        composer.V(822046207);
                        AccountModel accountModel = (AccountModel) this.secondary;
                        // The LaunchCoroutine callback is rebuilt when the account model or the
                        // quick action changes. It also captures the flag, selection and extra
                        // states.
                        boolean f7 = composer.h(accountModel) | composer.h(quickAction);
                        Object cached = composer.L();
                        if (f7 || cached == L.l_2.a) {
                            L.c0_2 selection = (L.c0_2) this.selectionState;
                            L.c0_2 extraState = (L.c0_2) this.extra;
                            composer.f0(cached = new LaunchCoroutine(accountModel, quickAction, flag, selection, extraState));
                        }
                        V2.a_2 action = (V2.a_2) cached;
                        composer.p(false);
                        I.x1_2.i(action, null, isReviewDataSyncButtonEnabled2, null, null, null, null, null, null, PolicyComposables.policyHeader, composer, 805306368, 506);
                    }
                    composer.p(false);
                    composer.V(822062346);
                    if (quickAction != null) {
                        // The note reuses the same typography field l and takes its color from
                        // field s of the value read from I.f0_2.a.
                        F0.L_2 labelMedium = ((I.s2_2) composer.k(typographyLocal)).l;
                        I.n2_2.b("此操作包含隐藏记录。", null,
                                ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, labelMedium, composer, 6, 0, 65530);
                    }
                    composer.p(false);
                    composer.V(822068077);
                    // The empty-state text appears only when the tertiary List has no entries.
                    // tertiary must be a non-null List, or this line throws.
                    if (((List) this.tertiary).isEmpty()) {
                        I.n2_2.b("没有待查看的游戏", null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    composer.p(false);
                    // composer.p(true) closes the column node after the three conditional groups
                    // have each been closed with composer.p(false).
                    composer.p(true);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }

            case 5: {
                t.w_2 menuScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(menuScope, "$this$DropdownMenu");
                if ((intValue & 17) != 16 || !composer.C()) {
                    T.a_2 composableLambda = ComposableLambdas.composableLambda1;
                    composer.V(-1895650968);
                    Object cached = composer.L();
                    L.W_2 empty = L.l_2.a;
                    L.c0_2 tertiaryState = (L.c0_2) this.tertiary;
                    // Neither callback here has keys: each is built once, when the slot holds the
                    // empty marker, so states from a later instance with different fields are not
                    // picked up.
                    if (cached == empty) {
                        L.c0_2 primaryState = (L.c0_2) this.primary;
                        L.g0_2 counter = (L.g0_2) this.secondary;
                        L.c0_2 flag = this.flagState;
                        L.c0_2 selection = (L.c0_2) this.selectionState;
                        L.c0_2 extraState = (L.c0_2) this.extra;
                        // Both entries capture the same six values and differ only in the last
                        // argument, 0 or 1.
                        cached = new UrlLinkAction(flag, selection, primaryState, counter, tertiaryState, extraState, 0);
                        composer.f0(cached);
                    }
                    V2.a_2 firstClick = (V2.a_2) cached;
                    composer.p(false);
                    I.n_2.b(composableLambda, firstClick, null, null, null, false, null, null, null, composer, 54, 508);
                    T.a_2 composableLambda2 = ComposableLambdas.composableLambda2;
                    composer.V(-1895647288);
                    Object cached2 = composer.L();
                    if (cached2 == empty) {
                        L.c0_2 primaryState = (L.c0_2) this.primary;
                        L.g0_2 counter = (L.g0_2) this.secondary;
                        L.c0_2 flag = this.flagState;
                        L.c0_2 selection = (L.c0_2) this.selectionState;
                        L.c0_2 extraState = (L.c0_2) this.extra;
                        cached2 = new UrlLinkAction(flag, selection, primaryState, counter, tertiaryState, extraState, 1);
                        composer.f0(cached2);
                    }
                    V2.a_2 secondClick = (V2.a_2) cached2;
                    composer.p(false);
                    I.n_2.b(composableLambda2, secondClick, null, null, null, false, null, null, null, composer, 54, 508);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }

            case 6: {
                t.w_2 menuScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(menuScope, "$this$DropdownMenu");
                if ((intValue & 17) != 16 || !composer.C()) {
                    // One menu entry is emitted per pair, and an empty list emits none. An element
                    // that is not an I2.j_2 throws when the loop assigns it.
                    for (I2.j_2 pair : (List<I2.j_2>) this.primary) {
                        // pair.d takes part in the callback and its key, while pair.e goes only to
                        // the DialogTextContent that forms the entry's content.
                        String str = (String) pair.d;
                        String str2 = (String) pair.e;
                        T.a_2 updateState7 = T.f_2.b(-800435464, new DialogTextContent(str2, 12), composer);
                        // Each pass opens a group with the same key, one after another, and closes
                        // it with the composer.p(false) before the entry is emitted.
                        composer.V(-1193673127);
                        String current = (String) this.secondary;
                        // The key covers the current string, this pair's first string and
                        // flagState. The extra, selection and tertiary states are captured but are
                        // not keys.
                        boolean changed = composer.f(current) | composer.f(str);
                        L.c0_2 flag = this.flagState;
                        boolean f8 = changed | composer.f(flag);
                        Object cached = composer.L();
                        if (f8 || cached == L.l_2.a) {
                            L.c0_2 extraState = (L.c0_2) this.extra;
                            L.c0_2 selection = (L.c0_2) this.selectionState;
                            L.c0_2 tertiaryState = (L.c0_2) this.tertiary;
                            composer.f0(cached = new ActionRunner(current, str, selection, tertiaryState, flag, extraState));
                        }
                        V2.a_2 onClick = (V2.a_2) cached;
                        composer.p(false);
                        I.n_2.b(updateState7, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }

            case 7: {
                t.t_2 boxWithConstraintsScope = (t.t_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // The change state of the box scope is computed in the same way as in case 3: 4 if
                // changed, 2 if unchanged, when bits 6 are clear.
                int dirty = (intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue;
                if ((dirty & 19) != 18 || !composer.C()) {
                    // The sizes come from the box's width: rowWidthDp is produced by L2.a_2.U from
                    // that width and 288, and rawSpacing spreads rowWidth minus 288 over 11 gaps.
                    // For example, a rowWidth of 332 gives (332 − 288) / 11 = 4.
                    float maxWidth = boxWithConstraintsScope.b();
                    R0.e_2 maxWidthDp = new R0.e_2(maxWidth);
                    float minRowWidth = 288;
                    R0.e_2 rowWidthDp = (R0.e_2) L2.a_2.U(maxWidthDp, new R0.e_2(minRowWidth));
                    // widthScale comes from G1.y_2.G0 with the width and 336.0F, and it is passed
                    // unchanged to every item's StatsRowContent.
                    float widthScale = G1.y_2.G0(boxWithConstraintsScope.b(), 336.0F);
                    float rowWidth = rowWidthDp.d;
                    R0.e_2 rawSpacing = new R0.e_2((rowWidth - minRowWidth) / 11);
                    R0.e_2 minSpacing = new R0.e_2(0);
                    float maxSpacing = 4;
                    // spacingDp is produced by H3.l_2.U from the raw value, 0 and the maxSpacing
                    // of 4. Its value sets the row's item gap and its padding.
                    R0.e_2 spacingDp = (R0.e_2) H3.l_2.U(rawSpacing, minSpacing, new R0.e_2(maxSpacing));
                    X.n_2 modifier = X.n_2.a;
                    // The outer node gets c_2.e with 1.0F and the modifier built by o0.c_2.C, and
                    // it is opened with the same ordered writes as the other nodes.
                    X.q_2 scrollModifier = o0.c_2.C(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), o0.c_2.K(composer), false, 14);
                    t.j0_2 verticalArrangement = t.h0_2.b(t.k_2.a, X.b_2.m, composer, 0);
                    int hash3 = composer.P;
                    L.n0_2 composeContext3 = composer.m();
                    X.q_2 composedModifier3 = X.a_2.d(composer, scrollModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 node3 = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(node3);
                    } else {
                        composer.i0();
                    }
                    w0.h_2 setMeasure3 = w0.j_2.f;
                    L.d_2.Z(composer, setMeasure3, verticalArrangement);
                    w0.h_2 setCompositionLocals3 = w0.j_2.e;
                    L.d_2.Z(composer, setCompositionLocals3, composeContext3);
                    w0.h_2 setCompositeKeyHash3 = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(hash3))) {
                        k.s_2.q(hash3, composer, hash3, setCompositeKeyHash3);
                    }
                    w0.h_2 setModifier3 = w0.j_2.d;
                    L.d_2.Z(composer, setModifier3, composedModifier3);
                    // The inner row receives rowWidth, padding from a_2.k with three times the
                    // spacing and 4, and gaps of spacing between items. For example, a spacing of
                    // 4 gives 12 and 4.
                    X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.r(modifier, rowWidth);
                    float spacing = spacingDp.d;
                    // The row reuses node3 and the setters from the outer node, so both are
                    // written through the same four w0.j_2 setters in the same order.
                    X.q_2 paddedRow = androidx.compose.foundation.layout.a_2.k(rowModifier, 3 * spacing, maxSpacing);
                    t.j0_2 rowMeasurePolicy = t.h0_2.b(t.k_2.g(spacing), X.b_2.n, composer, 48);
                    int hash4 = composer.P;
                    L.n0_2 composeContextRow = composer.m();
                    X.q_2 composedModifierRow = X.a_2.d(composer, paddedRow);
                    composer.Z();
                    if (composer.O) {
                        composer.l(node3);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, setMeasure3, rowMeasurePolicy);
                    L.d_2.Z(composer, setCompositionLocals3, composeContextRow);
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(hash4))) {
                        k.s_2.q(hash4, composer, hash4, setCompositeKeyHash3);
                    }
                    L.d_2.Z(composer, setModifier3, composedModifierRow);
                    t.l0_2 rowScope = t.l0_2.a;
                    composer.V(-1181622169);
                    Iterator it2 = ((List) this.primary).iterator();
                    int itemIndex = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int index = itemIndex + 1;
                        // itemIndex turns negative only after an int overflow. In that case
                        // J2.p_2.Y0() runs, and throw null raises a NullPointerException.
                        if (itemIndex < 0) {
                            J2.p_2.Y0();
                            throw null;
                        }
                        String title = (String) next;
                        // Each title gets a box whose modifier comes from rowScope.b with weight
                        // 1.0F, passed through c_2.g with 48.
                        X.q_2 weightedModifier = androidx.compose.foundation.layout.c_2.g(rowScope.b(1.0F, modifier, true), 48);
                        u0.H_2 boxMeasurePolicy = t.p_2.e(X.b_2.h, false);
                        int hash5 = composer.P;
                        L.n0_2 composeContextBox = composer.m();
                        X.q_2 composedModifierBox = X.a_2.d(composer, weightedModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 node4 = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(node4);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, boxMeasurePolicy);
                        L.d_2.Z(composer, w0.j_2.e, composeContextBox);
                        w0.h_2 setCompositeKeyHash4 = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(hash5))) {
                            k.s_2.q(hash5, composer, hash5, setCompositeKeyHash4);
                        }
                        L.d_2.Z(composer, w0.j_2.d, composedModifierBox);
                        composer.V(584648574);
                        // The click callback is keyed on the index through composer.d and on the
                        // controller through composer.h. It also captures flagState, which is not
                        // a key.
                        boolean indexChanged = composer.d(itemIndex);
                        RichTextController richTextController = (RichTextController) this.secondary;
                        boolean changedFlag = indexChanged | composer.h(richTextController);
                        Object cachedLambda = composer.L();
                        L.W_2 empty = L.l_2.a;
                        L.c0_2 flag = this.flagState;
                        if (changedFlag || cachedLambda == empty) {
                            cachedLambda = new TextStyleAction(itemIndex, richTextController, flag);
                            composer.f0(cachedLambda);
                        }
                        V2.a_2 onClick = (V2.a_2) cachedLambda;
                        composer.p(false);
                        FillElement fillElementModifier = androidx.compose.foundation.layout.c_2.c;
                        composer.V(584674003);
                        List highlighted = (List) this.tertiary;
                        long backgroundColor;
                        // A true entry at this index selects theme field h as the background;
                        // false selects e0.u_2.g. A null entry throws on unboxing.
                        if ((Boolean) highlighted.get(itemIndex)) {
                            backgroundColor = ((I.d0_2) composer.k(I.f0_2.a)).h;
                        } else {
                            backgroundColor = e0.u_2.g;
                        }
                        composer.p(false);
                        X.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillElementModifier, backgroundColor, z.e_2.a);
                        composer.V(584679402);
                        // The semantics block is keyed on the title text, so a new ScreenEffect is
                        // built only when the title changes or the slot is empty.
                        boolean f11 = composer.f(title);
                        Object cachedSemantics = composer.L();
                        if (f11 || cachedSemantics == empty) {
                            cachedSemantics = new ScreenEffect(title, 7);
                            composer.f0(cachedSemantics);
                        }
                        V2.c_2 semanticsBlock = (V2.c_2) cachedSemantics;
                        composer.p(false);
                        X.q_2 semanticsModifier = D0.m_2.b(backgroundModifier, false, semanticsBlock);
                        List extraList = (List) this.extra;
                        ReviewStyle reviewStyle = (ReviewStyle) this.selectionState;
                        // The item's content receives the whole highlight list, its own index,
                        // widthScale, the extra list and the ReviewStyle kept in selectionState.
                        I.x1_2.g(onClick, semanticsModifier, false, null, null, T.f_2.b(-1198037021, new StatsRowContent(highlighted, itemIndex, widthScale, extraList, reviewStyle), composer),
                                composer, 196608, 28);
                        composer.V(584751136);
                        // The menu is emitted only inside the first item's box. Its expanded value
                        // is the Boolean held by flagState, and a null value throws on unboxing.
                        if (itemIndex == 0) {
                            boolean valueExpanded = (Boolean) flag.getValue();
                            composer.V(584751890);
                            Object cachedDismiss = composer.L();
                            // The dismiss callback has no keys: StateResetAction with variant 2 is
                            // built once over flagState.
                            if (cachedDismiss == empty) {
                                cachedDismiss = new StateResetAction(2, flag);
                                composer.f0(cachedDismiss);
                            }
                            V2.a_2 onDismiss = (V2.a_2) cachedDismiss;
                            composer.p(false);
                            T.a_2 expandContentLambda = T.f_2.b(1574435104, new ScreenContentLambda(richTextController, flag, reviewStyle, 7), composer);
                            I.n_2.a(valueExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, expandContentLambda, composer,
                                    48, 48, 2044);
                        }
                        composer.p(false);
                        // Closes this item's box node, so each pass through the loop opens and
                        // closes exactly one box.
                        composer.p(true);
                        itemIndex = index;
                    }
                    // This call receives false, true and true. At this point three levels are
                    // still open: the group from composer.V(-1181622169), the row and the column.
                    A.j0_2.p(composer, false, true, true);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }

            default: {
                t.w_2 dialogScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(dialogScope, "$this$IOSFullScreenDialog");
                int dirty = (intValue & 6) == 0 ? intValue | (composer.f(dialogScope) ? 4 : 2) : intValue;
                if ((dirty & 19) != 18 || !composer.C()) {
                    // backAction is derived from the same u.t_2 that is later handed to the grid,
                    // so the dialog header and the grid depend on one object.
                    V2.a_2 backAction = H3.l_2.w0((u.t_2) this.secondary, composer);
                    // The dialog header receives a fixed title, the primary action and backAction.
                    // Its 438 and 56 are passed through as the composer bit arguments.
                    FilterDialogKt.showConfirmDialog("恢复 Steam 原始封面", (V2.a_2) this.primary, false, null, null, false, backAction,
                            composer, 438, 56);
                    X.n_2 modifier = X.n_2.a;
                    X.q_2 weightedModifier2 = t.w_2.c(dialogScope, modifier);
                    // 16 is used for all four grid paddings and for the confirm button's outer
                    // padding, while the grid items are spaced 8 apart.
                    float padding = 16;
                    t.d0_2 gridPadding = new t.d0_2(padding, padding, padding, padding);
                    t.h_2 horizontalArrangement2 = t.k_2.g(8);
                    composer.V(982076038);
                    List periodPageContent = (List) this.tertiary;
                    // The grid content is rebuilt only when composer.h reports a change in the
                    // tertiary list or the slot is empty. It also captures the flag and selection
                    // states.
                    boolean changed = composer.h(periodPageContent);
                    Object cached = composer.L();
                    L.W_2 empty = L.l_2.a;
                    L.c0_2 selection = (L.c0_2) this.selectionState;
                    L.c0_2 flag = this.flagState;
                    if (changed || cached == empty) {
                        cached = new ScreenActionHandler(periodPageContent, flag, selection, 10);
                        composer.f0(cached);
                    }
                    V2.c_2 gridContent = (V2.c_2) cached;
                    composer.p(false);
                    s.g_2.a(weightedModifier2, (u.t_2) this.secondary, gridPadding, false, horizontalArrangement2, null, null, false, gridContent, composer, 24960);
                    composer.V(982113469);
                    Object cachedReset = composer.L();
                    // This callback has no keys: StateResetAction with variant 4 over the extra
                    // state is built once.
                    if (cachedReset == empty) {
                        L.c0_2 extraState = (L.c0_2) this.extra;
                        cachedReset = new StateResetAction(4, extraState);
                        composer.f0(cachedReset);
                    }
                    V2.a_2 onConfirm = (V2.a_2) cachedReset;
                    composer.p(false);
                    // The confirm button is enabled only when the Set in flagState is non-empty
                    // and F1.J_2.m(selection) returns false. For example, an empty Set disables it
                    // whatever selection holds.
                    I.x1_2.b(onConfirm,
                            androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0F), padding), 48, 0.0F, 2), !((Collection) (Set) flag.getValue()).isEmpty() && !F1.J_2.m(selection),
                            null, null, null, null, null, null, T.f_2.b(-1959639511, new CollectionContent(selection, flag, 7), composer), composer,
                            805306422, 504);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
        }
    }
}
