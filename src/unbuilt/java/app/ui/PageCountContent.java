/*
 * Supplies the body of either a page-stepper row or a four-button row, chosen by variant. Variants
 * 0 and 1 each lay out a previous button, a "current / bound" label and a next button across the
 * full width. In both, counter.f() drives the label and decides which buttons are enabled. They
 * differ in label padding, button contents and the StepperAction modes they pass. Variant 2 fills
 * a FlowRow with four buttons whose TabListAction instances share the choices store, the summary
 * choice and a state holding a List. The three stored objects are typed Object so that one class
 * can serve both constructors, and each branch casts them back to its own types.
 */
package app.ui;

import java.util.List;

//翻页栏
public final class PageCountContent implements V2.Function3 {
    /**
     * Holds an L.g0_2 for variants 0 and 1 but the choices store for variant 2. model and holder
     * likewise change type with the constructor, so every cast in invoke must match the variant.
     */
    public final Object counter;
    public final Object model;
    public final Object holder;
    /**
     * In variants 0 and 1 this is the highest page shown and the limit for the next button. In
     * variant 2 it is a position compared against zero and against J2.p_2.A0 of the list.
     */
    public final int bound;
    public final int variant;

    /**
     * Variant is expected to be 0 or 1 here, since these are the objects those branches cast the
     * fields to.
     */
    public PageCountContent(L.g0_2 counter, m3.e_2 model, u.t_2 holder, int bound, int variant) {
        this.variant = variant;
        this.counter = counter;
        this.model = model;
        this.holder = holder;
        this.bound = bound;
    }

    /**
     * Fixes the variant at 2 and stores the arguments crosswise: choicesStore goes to counter,
     * summaryChoice to model and the state to holder.
     */
    public PageCountContent(L.c0_2 holder, app.sync2.SummaryChoice summaryChoice, app.sync2.ChoicesStore choicesStore, int bound) {
        this.variant = 2;
        this.counter = choicesStore;
        this.model = summaryChoice;
        this.holder = holder;
        this.bound = bound;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                L.ComposerImpl composer = (L.ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                W2.Intrinsics.f(lazyItemScope, "$this$item");
                // Same skip rule as the other branches: bit 16 set, bit 1 clear and composer.C()
                // true.
                if ((iIntValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    X.q_2 modifierE = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f);
                    X.h_2 verticalAlignment = X.b_2.n;
                    t.j0_2 measurePolicyB = t.h0_2.b(t.k_2.e, verticalAlignment, composer, 54);
                    int iHashCode = composer.P;
                    L.n0_2 compositionContextM = composer.m();
                    X.q_2 composedModifier = X.a_2.d(composer, modifierE);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // Creates the row node from the factory when composer.O is set, otherwise
                    // reuses the current one. It then writes the measure policy, the composition
                    // context, the compound key hash and the modifier, in that order. The hash is
                    // written only when composer.O is set or the stored value differs.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, measurePolicyB);
                    L.d_2.Z(composer, w0.j_2.e, compositionContextM);
                    w0.h_2 composeSetter = w0.j_2.g;
                    if (composer.O || !W2.Intrinsics.b(composer.L(), Integer.valueOf(iHashCode))) {
                        k.s_2.q(iHashCode, composer, iHashCode, composeSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, composedModifier);
                    composer.V(-560025324);
                    L.g0_2 counter = (L.g0_2) this.counter;
                    m3.e_2 model = (m3.e_2) this.model;
                    boolean zF = composer.f(counter) | composer.h(model);
                    u.t_2 holder = (u.t_2) this.holder;
                    boolean z4 = zF | composer.f(holder);
                    Object objL = composer.L();
                    L.W_2 composerEmpty = L.l_2.a;
                    // Remembers the previous-page action keyed on counter, model and holder.
                    // StepperAction gets mode 0 here and mode 1 for the next button; variant 1
                    // uses modes 2 and 3.
                    if (z4 || objL == composerEmpty) {
                        objL = new StepperAction(model, counter, holder, 0);
                        composer.f0(objL);
                    }
                    V2.Function0 action = (V2.Function0) objL;
                    composer.p(false);
                    // Previous is enabled only while f() is above 1, so on page 1 it is disabled.
                    I.x1_2.i(action, null, counter.f() > 1, null, null, null, null, null, null, MenuDefaults.previousPageContent, composer, 805306368, 506);
                    int iF = counter.f();
                    int i5 = this.bound;
                    // Clamps the shown page to bound. With f() at 7 and bound 5 the label reads "5
                    // / 5"; with f() at 3 it reads "3 / 5". A value below 1 is shown unchanged.
                    int i6 = iF <= i5 ? iF : i5;
                    StringBuilder sb = new StringBuilder();
                    sb.append(i6);
                    sb.append(" / ");
                    sb.append(i5);
                    I.n2_2.b(sb.toString(), androidx.compose.foundation.layout.a_2.l(X.n_2.a, 10, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                    composer.V(-560016940);
                    boolean zF2 = composer.f(counter) | composer.h(model) | composer.f(holder);
                    Object objL2 = composer.L();
                    if (zF2 || objL2 == composerEmpty) {
                        objL2 = new StepperAction(model, counter, holder, 1);
                        composer.f0(objL2);
                    }
                    V2.Function0 action2 = (V2.Function0) objL2;
                    composer.p(false);
                    // Next is enabled while f() is below bound, so f() equal to or above bound
                    // disables it, in line with the clamped label.
                    I.x1_2.i(action2, null, counter.f() < i5, null, null, null, null, null, null, MenuDefaults.nextPageContent, composer, 805306368, 506);
                    // Closes the row node emitted at the start of this branch.
                    composer.p(true);
                }
                return I2.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.a_2 lazyItemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                L.ComposerImpl composer2 = (L.ComposerImpl) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                W2.Intrinsics.f(lazyItemScope2, "$this$item");
                if ((iIntValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    // Same layout as variant 0, except for 8 instead of 10 around the label and
                    // different button contents; keep the two branches in step when changing one.
                    X.q_2 modifierE2 = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f);
                    X.h_2 verticalAlignment2 = X.b_2.n;
                    t.j0_2 measurePolicyB2 = t.h0_2.b(t.k_2.e, verticalAlignment2, composer2, 54);
                    int iHashCode2 = composer2.P;
                    L.n0_2 compositionContextM2 = composer2.m();
                    X.q_2 composedModifier2 = X.a_2.d(composer2, modifierE2);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory2 = w0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.Z(composer2, w0.j_2.f, measurePolicyB2);
                    L.d_2.Z(composer2, w0.j_2.e, compositionContextM2);
                    w0.h_2 composeSetter2 = w0.j_2.g;
                    if (composer2.O || !W2.Intrinsics.b(composer2.L(), Integer.valueOf(iHashCode2))) {
                        k.s_2.q(iHashCode2, composer2, iHashCode2, composeSetter2);
                    }
                    L.d_2.Z(composer2, w0.j_2.d, composedModifier2);
                    composer2.V(1132292735);
                    L.g0_2 counter2 = (L.g0_2) this.counter;
                    m3.e_2 model2 = (m3.e_2) this.model;
                    boolean zF3 = composer2.f(counter2) | composer2.h(model2);
                    u.t_2 holder2 = (u.t_2) this.holder;
                    boolean z5 = zF3 | composer2.f(holder2);
                    Object objL3 = composer2.L();
                    L.W_2 composerEmpty2 = L.l_2.a;
                    if (z5 || objL3 == composerEmpty2) {
                        // Modes 2 and 3 replace variant 0's modes 0 and 1 for the same previous
                        // and next roles.
                        objL3 = new StepperAction(model2, counter2, holder2, 2);
                        composer2.f0(objL3);
                    }
                    V2.Function0 action3 = (V2.Function0) objL3;
                    composer2.p(false);
                    I.x1_2.i(action3, null, counter2.f() > 1, null, null, null, null, null, null, ComposableSingletons4.composable9, composer2, 805306368, 506);
                    int iF2 = counter2.f();
                    int i7 = this.bound;
                    // Same clamp as variant 0, written as an in-place cap: with iF2 at 9 and bound
                    // 6 the label reads "6 / 6".
                    if (iF2 > i7) {
                        iF2 = i7;
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(iF2);
                    sb2.append(" / ");
                    sb2.append(i7);
                    I.n2_2.b(sb2.toString(), androidx.compose.foundation.layout.a_2.l(X.n_2.a, 8, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                    composer2.V(1132300511);
                    boolean zF4 = composer2.f(counter2) | composer2.h(model2) | composer2.f(holder2);
                    Object objL4 = composer2.L();
                    if (zF4 || objL4 == composerEmpty2) {
                        objL4 = new StepperAction(model2, counter2, holder2, 3);
                        composer2.f0(objL4);
                    }
                    V2.Function0 action4 = (V2.Function0) objL4;
                    composer2.p(false);
                    I.x1_2.i(action4, null, counter2.f() < i7, null, null, null, null, null, null, ComposableSingletons4.composable10, composer2, 805306368, 506);
                    composer2.p(true);
                }
                return I2.Unit.INSTANCE;
            default:
                t.P_2 flowRowScope = (t.P_2) obj;
                L.ComposerImpl composer3 = (L.ComposerImpl) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                W2.Intrinsics.f(flowRowScope, "$this$FlowRow");
                // Skips on the same flag test as the other branches.
                if ((iIntValue3 & 17) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    composer3.V(-380167635);
                    app.sync2.ChoicesStore choicesStore = (app.sync2.ChoicesStore) this.counter;
                    boolean zH = composer3.h(choicesStore);
                    app.sync2.SummaryChoice summaryChoice = (app.sync2.SummaryChoice) this.model;
                    boolean z6 = zH | composer3.f(summaryChoice);
                    Object objL5 = composer3.L();
                    L.W_2 composerEmpty3 = L.l_2.a;
                    L.c0_2 mutableState = (L.c0_2) this.holder;
                    // Actions in this branch are remembered keyed on the store and the summary
                    // choice. The state in holder is captured when each action is built.
                    if (z6 || objL5 == composerEmpty3) {
                        // Modes 0 and 3 pass the state first and modes 1 and 2 pass the choice
                        // first, so TabListAction is constructed with two argument orders in this
                        // branch.
                        objL5 = new TabListAction(mutableState, summaryChoice, choicesStore, 0);
                        composer3.f0(objL5);
                    }
                    V2.Function0 action5 = (V2.Function0) objL5;
                    composer3.p(false);
                    // First button is enabled only when the summary choice has a non-null gameId.
                    I.x1_2.i(action5, null, summaryChoice.gameId != null, null, null, null, null, null, null, DealsComposableSingletons.composableContent1, composer3, 805306368, 506);
                    composer3.V(-380161198);
                    boolean zH2 = composer3.h(choicesStore) | composer3.f(summaryChoice);
                    Object objL6 = composer3.L();
                    if (zH2 || objL6 == composerEmpty3) {
                        objL6 = new TabListAction(summaryChoice, mutableState, choicesStore, 1);
                        composer3.f0(objL6);
                    }
                    V2.Function0 action6 = (V2.Function0) objL6;
                    composer3.p(false);
                    int i8 = this.bound;
                    // Second button is enabled while bound is above zero: for example at position
                    // 1 but not at 0.
                    boolean z7 = i8 > 0;
                    I.x1_2.i(action6, null, z7, null, null, null, null, null, null, DealsComposableSingletons.composableContent2, composer3, 805306368, 506);
                    composer3.V(-380156975);
                    boolean zH3 = composer3.h(choicesStore) | composer3.f(summaryChoice);
                    Object objL7 = composer3.L();
                    if (zH3 || objL7 == composerEmpty3) {
                        objL7 = new TabListAction(summaryChoice, mutableState, choicesStore, 2);
                        composer3.f0(objL7);
                    }
                    V2.Function0 action7 = (V2.Function0) objL7;
                    composer3.p(false);
                    // Third button is enabled while bound is below the value J2.p_2.A0 returns for
                    // the current list, which is read from the state on each composition.
                    I.x1_2.i(action7, null, i8 < J2.p_2.A0((List) mutableState.getValue()), null, null, null, null, null, null, DealsComposableSingletons.composableContent3, composer3, 805306368, 506);
                    composer3.V(-380152241);
                    boolean zH4 = composer3.h(choicesStore) | composer3.f(summaryChoice);
                    Object objL8 = composer3.L();
                    if (zH4 || objL8 == composerEmpty3) {
                        objL8 = new TabListAction(mutableState, summaryChoice, choicesStore, 3);
                        composer3.f0(objL8);
                    }
                    V2.Function0 action8 = (V2.Function0) objL8;
                    composer3.p(false);
                    // Fourth button is built with its enabled argument fixed at false, and its
                    // last flag argument is 510 where the other three pass 506.
                    I.x1_2.i(action8, null, false, null, null, null, null, null, null, DealsComposableSingletons.composableContent4, composer3, 805306368, 510);
                }
                return I2.Unit.INSTANCE;
        }
    }
}
