/*
 * Renders content for a BoxWithConstraints scope and picks a layout from a size the scope reports.
 * When kind is 0 it shows a GameRecord's formatted score and its details, either stacked or split
 * into two cells of a row. Any other kind shows a SummarySection title, and for one fixed title it
 * adds the ModeToggle chips, again in a column or a row. The model, state and toggled fields are
 * read by both bodies, so their types must suit the kind passed in.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import app.sync2.GameRecord;
import app.sync2.SummarySection;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainedContent implements Function3 {
    /**
     * 0 selects the GameRecord body; every other value selects the SummarySection body.
     */
    public final int kind;
    /**
     * A GameRecord when kind is 0 and a SummarySection otherwise; a mismatch throws
     * ClassCastException only once invoke runs.
     */
    public final Object model;
    public final boolean toggled;
    /**
     * Kind 0 casts this to L.c0_2 and reads a Boolean from getValue(). Other kinds cast it to the
     * Function1 that ModeToggle wraps in its chip callbacks.
     */
    public final Object state;

    /**
     * The parameter order is kind, model, state, toggled, which differs from the field order, so
     * check positions when adding a call.
     */
    public ConstrainedContent(int kind, Object model, Object state, boolean toggled) {
        this.kind = kind;
        this.model = model;
        this.toggled = toggled;
        this.state = state;
    }

    // Row of two chips; the first is selected when the flag is off, the second when it is on.
    public static final void ModeToggle(boolean selected, Function1 onSelect, L.p_2 composer) {
        composer.V(-1307247360);
        // The chip gap is t.k_2.g(4); the record layouts in invoke use the same builder with 12
        // and 32.
        t.h_2 arrangement = t.k_2.g(4);
        X.n_2 modifier = X.n_2.a;
        t.j0_2 rowPolicy = t.h0_2.b(arrangement, X.b_2.m, composer, 6);
        int keyHash = composer.P;
        L.n0_2 localMap = composer.m();
        X.q_2 materialized = X.a_2.d(composer, modifier);
        w0.k_2.c.getClass();
        w0.i_2 constructor = w0.j_2.b;
        // The same open sequence repeats for every container in this file: composer.Z, then
        // composer.l(constructor) when composer.O is true and composer.i0 otherwise, then the
        // policy, local-map, key-hash and modifier setters in that order. Keep this order when
        // editing any copy.
        composer.Z();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, rowPolicy);
        L.d_2.Z(composer, w0.j_2.e, localMap);
        w0.h_2 setKeyHash = w0.j_2.g;
        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        boolean notSelected = !selected;
        composer.V(1154501647);
        // A new ToggleCallback is built only when composer.f(onSelect) returns true or the value
        // read back is the L.l_2.a marker. Otherwise the object stored by composer.f0 is reused.
        // The second chip uses key 1154505710, so the two callbacks are stored under different
        // keys.
        boolean changed = composer.f(onSelect);
        Object remembered = composer.L();
        L.W_2 empty = L.l_2.a;
        if (changed || remembered == empty) {
            // Kind 5 serves the first chip and kind 6 the second; both wrap the same onSelect.
            remembered = new ToggleCallback(5, onSelect);
            composer.f0(remembered);
        }
        Function0 onFirstClick = (Function0) remembered;
        composer.p(false);
        // The first chip gets the negated flag and the second gets the flag itself, so exactly one
        // of them receives true as its first argument.
        I.c0_2.c(notSelected, onFirstClick, ChipLabels.offLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
        composer.V(1154505710);
        boolean changedAgain = composer.f(onSelect);
        Object rememberedAgain = composer.L();
        if (changedAgain || rememberedAgain == empty) {
            rememberedAgain = new ToggleCallback(6, onSelect);
            composer.f0(rememberedAgain);
        }
        Function0 onSecondClick = (Function0) rememberedAgain;
        composer.p(false);
        I.c0_2.c(selected, onSecondClick, ChipLabels.onLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
        // These two calls pair with this row's composer.Z and with composer.V(-1307247360). Each
        // column branch in invoke ends with the same pair.
        composer.p(true);
        composer.p(false);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        switch (this.kind) {
            case 0:
                {
                    t.t_2 scope = (t.t_2) o;
                    L.p_2 composer = (L.p_2) o1;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    // If neither bit of value 6 is set in changed, one is filled in from
                    // composer.f(scope): 4 when it is true, 2 otherwise. The body is replaced by
                    // composer.P() only when the result masked with 0x13 is exactly 18 and
                    // composer.C() is true. For example, changed 16 with f false gives 18, which
                    // can skip; with f true it gives 20, masked to 16, so the layout runs.
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // compare is negative when scope.b() is below 250 times the n() of the
                        // R0.b_2 read through composer.k(x0.g0_2.f). With n() of 2.0 the cutoff is
                        // 500, so 480 takes the column branch and 500 takes the row.
                        int compare = Float.compare(scope.b(), ((R0.b_2) composer.k(x0.g0_2.f)).n() * 250);
                        GameRecord record = (GameRecord) this.model;
                        X.n_2 modifier = X.n_2.a;
                        // state must be an L.c0_2 whose getValue() yields a Boolean. It is read in
                        // each branch at the moment RecordDetails is called.
                        L.W0_2 stateValue = (L.c0_2) state;
                        boolean toggledValue = toggled;
                        // Both branches call formatScore with score, compact and precise from the
                        // record in that order, so narrow and wide layouts show the same text.
                        boolean precise = record.precise;
                        boolean compact = record.compact;
                        double score = record.score;
                        // Narrow widths stack the parts in a column, wider ones place them side by side.
                        if (compare < 0) {
                            composer.V(1669050377);
                            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(12), X.b_2.p, composer, 6);
                            int keyHash = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, modifier);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                            L.d_2.Z(composer, w0.j_2.e, localMap);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            GameRecordUiKt.ScoreLabel(AppUtils.formatScore(score, compact, precise), composer, 6);
                            GameRecordUiKt.RecordDetails(record, toggledValue, (Boolean) stateValue.getValue(), composer, 0);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // The branches use different composer.V keys, 1669050377 and
                            // 1669059426, so their content is recorded under separate keys.
                            composer.V(1669059426);
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(32), X.b_2.m, composer, 6);
                            int keyHash = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, modifier);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            // The setters are kept in locals because both nested boxes below reuse
                            // them, along with constructor.
                            w0.h_2 setMeasurePolicy = w0.j_2.f;
                            L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
                            w0.h_2 setLocalMap = w0.j_2.e;
                            L.d_2.Z(composer, setLocalMap, localMap);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            w0.h_2 setModifier = w0.j_2.d;
                            L.d_2.Z(composer, setModifier, materialized);
                            t.l0_2 rowScope = t.l0_2.a;
                            // Both cells are built from rowScope.b(1.0F, modifier, true) and
                            // alignment X.b_2.d, so they get identical arguments. The score label
                            // goes in the first cell and RecordDetails in the second.
                            X.q_2 firstWeighted = rowScope.b(1.0F, modifier, true);
                            X.i_2 alignment = X.b_2.d;
                            u0.H_2 firstBoxPolicy = t.p_2.e(alignment, false);
                            int firstKeyHash = composer.P;
                            L.n0_2 firstLocalMap = composer.m();
                            X.q_2 firstMaterialized = X.a_2.d(composer, firstWeighted);
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, setMeasurePolicy, firstBoxPolicy);
                            L.d_2.Z(composer, setLocalMap, firstLocalMap);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), firstKeyHash)) {
                                k.s_2.q(firstKeyHash, composer, firstKeyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, setModifier, firstMaterialized);
                            GameRecordUiKt.ScoreLabel(AppUtils.formatScore(score, compact, precise), composer, 6);
                            // This pairs with the first box's composer.Z, so the second box below
                            // opens after the first box rather than inside it.
                            composer.p(true);
                            X.q_2 secondWeighted = rowScope.b(1.0F, modifier, true);
                            u0.H_2 secondBoxPolicy = t.p_2.e(alignment, false);
                            int secondKeyHash = composer.P;
                            L.n0_2 secondLocalMap = composer.m();
                            X.q_2 secondMaterialized = X.a_2.d(composer, secondWeighted);
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, setMeasurePolicy, secondBoxPolicy);
                            L.d_2.Z(composer, setLocalMap, secondLocalMap);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), secondKeyHash)) {
                                k.s_2.q(secondKeyHash, composer, secondKeyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, setModifier, secondMaterialized);
                            GameRecordUiKt.RecordDetails(record, toggledValue, (Boolean) stateValue.getValue(), composer, 0);
                            // This single call replaces the separate closing calls of the column
                            // branch and must stay last in this branch.
                            A.j0_2.p(composer, true, true, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    t.t_2 scope = (t.t_2) o;
                    L.p_2 composer = (L.p_2) o1;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // The width test runs inside its own composer.V(-1019862950) and
                        // composer.p(false) pair, before either layout opens.
                        composer.V(-1019862950);
                        String title = ((SummarySection) this.model).title;
                        // stacked is 1 only when the title equals the fixed literal and scope.b()
                        // is below 260 times n(). With n() of 2.0, a matching title at 500 stacks
                        // and at 520 uses the row; any other title always uses the row. title must
                        // be non-null, because equals is called on it.
                        int stacked = title.equals("\u6e38\u620f\u5206\u7c7b")
                                && Float.compare(scope.b(), ((R0.b_2) composer.k(x0.g0_2.f)).n() * 260) < 0 ? 1 : 0;
                        composer.p(false);
                        X.n_2 modifier = X.n_2.a;
                        Function1 onSelect = (Function1) state;
                        boolean toggledValue = toggled;
                        if (stacked != 0) {
                            composer.V(-1019845849);
                            // The column passes t.k_2.c with flag 0, unlike the spaced columns of
                            // kind 0. It emits the title before the toggle.
                            t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                            int keyHash = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, modifier);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                            L.d_2.Z(composer, w0.j_2.e, localMap);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            // Both title calls use FontSizes.sp(18) and K0.k_2.j. Only the row
                            // version passes a modifier, built with t.l0_2.a.b(1.0F, modifier,
                            // true).
                            I.n2_2.b(title, null, 0L, FontSizes.sp(18), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 199680, 0, 131030);
                            ModeToggle(toggledValue, onSelect, composer);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.V(-1019840642);
                            X.h_2 verticalAlignment = X.b_2.n;
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                            int keyHash = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, modifier);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                            L.d_2.Z(composer, w0.j_2.e, localMap);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            I.n2_2.b(title, t.l0_2.a.b(1.0F, modifier, true), 0L, FontSizes.sp(18), null, K0.k_2.j, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028);
                            // The title is checked again because titles that never stack also
                            // reach this row, and they get the title alone.
                            composer.V(1646523195);
                            if (title.equals("\u6e38\u620f\u5206\u7c7b")) {
                                ModeToggle(toggledValue, onSelect, composer);
                            }
                            A.j0_2.p(composer, false, true, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
