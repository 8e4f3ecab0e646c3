/*
 * Holds two unrelated composable bodies in one Function3, chosen in i by kind, with the five
 * Object fields reused under different types by each constructor. Kind 0 measures a label and the
 * "统计不完整" (statistics incomplete) warning and places them side by side in a row, or stacked in a
 * column when GameDealUtils.isValidInsets rejects the widths. Kind 1 emits one chip per string in
 * a list state inside a flow row, marks chips whose string is among the record's genres, and adds
 * a clickable badge to the chip equal to the selected-game state.
 */
package app.ui;

import I2.Unit;
import V2.Function0;
import V2.Function3;
import W2.Intrinsics;
import app.lansavel.DialogTextContent;
import app.lansavel.SetValueAction;
import app.collect.ComposeNodeHelper;
import app.deals.util.GameDealUtils;
import app.deals.util.GameRecordUiKt;
import app.input.StringFormat;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import java.util.List;

public final class StatsRowContent2 implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; i treats every value other than 0 as
     * kind 1.
     */
    public final int kind;
    public final float weight;
    public final boolean showWarning;
    /**
     * source holds the density (kind 0) or the list state of chip strings (kind 1). measure holds
     * the text measurer or the record state, label holds the label string or the busy state, and
     * style holds the content style or the state compared with each chip's string. warning holds
     * the warning style or the state passed to the badge's SetValueAction.
     */
    public final Object source;
    public final Object measure;
    public final Object label;
    public final Object style;
    public final Object warning;

    /**
     * Kind 0: f scales the spacing used in i (6 * f), and z turns on the warning text.
     */
    public StatsRowContent2(float f, boolean z, R0.b_2 density, F0.J_2 textMeasurer, String str, F0.L_2 contentStyle, F0.L_2 labelStyle) {
        this.kind = 0;
        this.weight = f;
        this.showWarning = z;
        this.source = density;
        this.measure = textMeasurer;
        this.label = str;
        this.style = contentStyle;
        this.warning = labelStyle;
    }

    /**
     * Kind 1: f goes to androidx.compose.foundation.layout.c_2.r for each chip, and z disables
     * both the chips and the badge.
     */
    public StatsRowContent2(L.c0_2 state, float f, L.c0_2 mutableState, boolean z, L.c0_2 mutableState2, L.c0_2 selectedGameId, L.c0_2 mutableState3) {
        this.kind = 1;
        this.source = state;
        this.weight = f;
        this.measure = mutableState;
        this.showWarning = z;
        this.label = mutableState2;
        this.style = selectedGameId;
        this.warning = mutableState3;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                t.t_2 $this$BoxWithConstraints = (t.t_2) obj;
                L.p_2 $composer = (L.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
                // When neither bit of 6 is set in $changed, $dirty gains 4 if $composer.f accepts
                // the scope and 2 otherwise. For example, $changed 0 with f false gives 2, and
                // because 2 & 19 is not 18 the body runs.
                int $dirty = $changed;
                if (($changed & 6) == 0) {
                    $dirty = $changed | ($composer.f($this$BoxWithConstraints) ? 4 : 2);
                }
                if (($dirty & 19) == 18 && $composer.C()) {
                    $composer.P();
                } else {
                    // pad is used twice: as the row spacing through t.k_2.g, and, after density.H,
                    // as the padding value handed to isValidInsets; a weight of 2 gives 12.
                    float pad = 6 * this.weight;
                    X.n_2 fill = X.n_2.a;
                    F0.L_2 labelStyle = (F0.L_2) this.warning;
                    F0.L_2 contentStyle = (F0.L_2) this.style;
                    String label = (String) this.label;
                    boolean showWarningBadge = this.showWarning;
                    // Measuring happens only when the warning is shown, because without it the row
                    // branch is always used.
                    if (showWarningBadge) {
                        float widthDp = $this$BoxWithConstraints.b();
                        R0.b_2 density = (R0.b_2) this.source;
                        float maxWidthDp = density.H(widthDp);
                        F0.J_2 textMeasurer = (F0.J_2) this.measure;
                        // Measured widths are packed into the high 32 bits of the size.
                        int labelWidth = (int) (F0.J_2.a(textMeasurer, label, contentStyle, 1, 996).c >> 32);
                        int warningWidth = (int) (F0.J_2.a(textMeasurer, "统计不完整", labelStyle, 1, 996).c >> 32);
                        float availableAfterPadding = density.H(pad);
                        // isValidInsets gets the converted width from the scope's b(), both
                        // measured text widths and the converted padding; false selects the
                        // stacked branch.
                        boolean fitsAvailableSpace = GameDealUtils.isValidInsets(maxWidthDp, labelWidth, warningWidth, availableAfterPadding);
                        if (!fitsAvailableSpace) {
                            // Not enough room: stack the label and the warning vertically.
                            $composer.V(854125447);
                            t.v_2 measurePolicy = t.u_2.a(t.k_2.c, X.b_2.p, $composer, 0);
                            int compositeKeyHash = $composer.P;
                            L.n0_2 localMap = $composer.m();
                            X.q_2 modifier = X.a_2.d($composer, fill);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            $composer.Z();
                            if ($composer.O) {
                                $composer.l(constructor);
                            } else {
                                $composer.i0();
                            }
                            // Every layout node in this method is set up in the same order:
                            // measure policy, local map, then the composite key hash (only when
                            // $composer.O is set or L() differs from it), then the modifier.
                            L.d_2.Z($composer, w0.j_2.f, measurePolicy);
                            L.d_2.Z($composer, w0.j_2.e, localMap);
                            w0.h_2 setCompositeKeyHash = w0.j_2.g;
                            if (($composer.O || !Intrinsics.b($composer.L(), compositeKeyHash))) {
                                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                            }
                            L.d_2.Z($composer, w0.j_2.d, modifier);
                            I.n2_2.b(label, null, e0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contentStyle, $composer, 384, 0, 65530);
                            // The warning text follows the label and uses
                            // StatsRowContent2Text.warningColor.
                            I.n2_2.b("统计不完整", null, StatsRowContent2Text.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 390, 0, 65530);
                            // This branch returns here, so it ends with its own p(true) and
                            // p(false) calls instead of reaching StringFormat.endGroups below.
                            $composer.p(true);
                            $composer.p(false);
                            return Unit.a;
                        }
                    }
                    // Reached when no warning is shown or when both texts fit; the warning then
                    // sits after the label in the same row.
                    $composer.V(854114316);
                    t.j0_2 measurePolicy2 = t.h0_2.b(t.k_2.g(pad), X.b_2.n, $composer, 48);
                    int compositeKeyHash2 = $composer.P;
                    L.n0_2 localMap2 = $composer.m();
                    X.q_2 modifier3 = X.a_2.d($composer, fill);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor2 = w0.j_2.b;
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(constructor2);
                    } else {
                        $composer.i0();
                    }
                    L.d_2.Z($composer, w0.j_2.f, measurePolicy2);
                    L.d_2.Z($composer, w0.j_2.e, localMap2);
                    w0.h_2 setCompositeKeyHash2 = w0.j_2.g;
                    if (($composer.O || !Intrinsics.b($composer.L(), compositeKeyHash2))) {
                        ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    L.d_2.Z($composer, w0.j_2.d, modifier3);
                    I.n2_2.b(label, t.l0_2.a.b(1.0f, fill, true), e0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, contentStyle, $composer, 384, 3456, 53240);
                    $composer.V(-210393420);
                    if (showWarningBadge) {
                        I.n2_2.b("统计不完整", null, StatsRowContent2Text.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, $composer, 390, 3456, 53242);
                    }
                    // Closes this branch with a single call, in place of the paired p calls of the
                    // stacked branch.
                    StringFormat.endGroups($composer, false, true, false);
                }
                return Unit.a;
            }
            default: {
                t.P_2 $this$FlowRow = (t.P_2) obj;
                L.p_2 $composer2 = (L.p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.f($this$FlowRow, "$this$FlowRow");
                // Same skip test as kind 0, but with mask 17 against 16 and no $dirty step.
                if (($changed2 & 17) == 16 && $composer2.C()) {
                    $composer2.P();
                } else {
                    // The unchecked cast needs the source state to hold a List of String; an empty
                    // list emits no chips.
                    for (String game : (List<String>) ((L.c0_2) this.source).getValue()) {
                        L.c0_2 mutableState2 = (L.c0_2) this.measure;
                        // A chip counts as selected when GameRecordJsonCodec.genresOf on the
                        // current record contains its string.
                        boolean isSelected = GameRecordJsonCodec.genresOf((GameRecord) mutableState2.getValue()).contains(game);
                        X.n_2 fill2 = X.n_2.a;
                        X.q_2 chipModifier = androidx.compose.foundation.layout.c_2.r(fill2, this.weight);
                        float eight = 8;
                        X.q_2 modifier6 = androidx.compose.foundation.layout.a_2.n(chipModifier, 0.0f, eight, eight, 0.0f, 9);
                        u0.H_2 measurePolicy3 = t.p_2.e(X.b_2.d, false);
                        int compositeKeyHash3 = $composer2.P;
                        L.n0_2 localMap3 = $composer2.m();
                        X.q_2 modifier7 = X.a_2.d($composer2, modifier6);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor3 = w0.j_2.b;
                        $composer2.Z();
                        if ($composer2.O) {
                            $composer2.l(constructor3);
                        } else {
                            $composer2.i0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Z($composer2, setMeasurePolicy, measurePolicy3);
                        w0.h_2 setLocalMap = w0.j_2.e;
                        L.d_2.Z($composer2, setLocalMap, localMap3);
                        w0.h_2 setCompositeKeyHash3 = w0.j_2.g;
                        if (($composer2.O || !Intrinsics.b($composer2.L(), compositeKeyHash3))) {
                            ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash3, $composer2, compositeKeyHash3, setCompositeKeyHash3);
                        }
                        w0.h_2 modifier8 = w0.j_2.d;
                        L.d_2.Z($composer2, modifier8, modifier7);
                        androidx.compose.foundation.layout.b_2 rowScope = androidx.compose.foundation.layout.b_2.a;
                        float chipCornerRadius = 20;
                        z.d_2 chipShape = z.e_2.a(chipCornerRadius);
                        long chipBackground;
                        // Selected chips take field h, and the others field r, of the I.d0_2 read
                        // through $composer.k(I.f0_2.a). Each branch calls V with its own key
                        // before the shared p(false).
                        if (isSelected) {
                            $composer2.V(1628452198);
                            chipBackground = ((I.d0_2) $composer2.k(I.f0_2.a)).h;
                        } else {
                            $composer2.V(1628453794);
                            chipBackground = ((I.d0_2) $composer2.k(I.f0_2.a)).r;
                        }
                        $composer2.p(false);
                        X.q_2 modifier9 = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(fill2, 1.0f), 40, 0.0f, 2);
                        L.c0_2 busyState = (L.c0_2) this.label;
                        boolean readBooleanState = GameRecordUiKt.readBooleanState(busyState);
                        boolean showWarningBadge2 = this.showWarning;
                        // chipEnabled is false while GameRecordUiKt.readBooleanState on the busy
                        // state is true, or when z was given to the constructor.
                        boolean chipEnabled = !readBooleanState && !showWarningBadge2;
                        $composer2.V(1628477171);
                        boolean f = $composer2.f(game);
                        Object rememberedValue = $composer2.L();
                        L.W_2 empty = L.l_2.a;
                        L.c0_2 selectedGameState = (L.c0_2) this.style;
                        // A new SetValueAction(game, the compared state, 1) is built and stored
                        // with f0 only when $composer.f(game) is true or L() returned L.l_2.a;
                        // otherwise the stored instance is reused.
                        if (f || rememberedValue == empty) {
                            rememberedValue = new SetValueAction(game, selectedGameState, 1);
                            $composer2.f0(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        $composer2.p(false);
                        $composer2.V(1628461592);
                        // Keyed on the record state, isSelected and the string, so
                        // TextToggleAction is rebuilt when selection flips; keyed on the string
                        // alone, it would keep the old isSelected value.
                        boolean f2 = $composer2.f(mutableState2) | $composer2.g(isSelected) | $composer2.f(game);
                        Object rememberedValue2 = $composer2.L();
                        if (f2 || rememberedValue2 == empty) {
                            rememberedValue2 = new TextToggleAction(isSelected, game, selectedGameState, mutableState2, 1);
                            $composer2.f0(rememberedValue2);
                        }
                        Function0 action2 = (Function0) rememberedValue2;
                        $composer2.p(false);
                        // chipEnabled and both actions go to androidx.compose.foundation.a_2.g on
                        // the chip's modifier, and the chip's content is DialogTextContent(game,
                        // 8).
                        I.e2_2.a(androidx.compose.foundation.a_2.g(modifier9, chipEnabled, null, null, action, action2, 46), chipShape, chipBackground, 0L, 0.0f, 0.0f, null, T.f_2.b(-362505188, new DialogTextContent(game, 8), $composer2), $composer2, 12582912, 120);
                        $composer2.V(1628494155);
                        // Only the chip whose string equals the compared state gets the badge.
                        // Clicking it runs SetValueAction(game, warning state, 2), and it is
                        // enabled unless the busy state's value is true or z was set.
                        if (Intrinsics.b((String) selectedGameState.getValue(), game)) {
                            X.q_2 modifier11 = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.h(rowScope.a(fill2, X.b_2.f), 10, -8), 32);
                            boolean z2 = !(Boolean) busyState.getValue() && !showWarningBadge2;
                            $composer2.V(1628501649);
                            boolean f3 = $composer2.f(game);
                            Object rememberedValue3 = $composer2.L();
                            if (f3 || rememberedValue3 == empty) {
                                rememberedValue3 = new SetValueAction(game, (L.c0_2) this.warning, 2);
                                $composer2.f0(rememberedValue3);
                            }
                            Function0 action3 = (Function0) rememberedValue3;
                            $composer2.p(false);
                            X.q_2 modifier12 = androidx.compose.foundation.a_2.e(modifier11, z2, null, action3, 6);
                            u0.H_2 measurePolicy4 = t.p_2.e(X.b_2.h, false);
                            int compositeKeyHash4 = $composer2.P;
                            L.n0_2 localMap4 = $composer2.m();
                            X.q_2 modifier13 = X.a_2.d($composer2, modifier12);
                            $composer2.Z();
                            // The badge node reuses constructor3 and the setters taken from the
                            // chip node above.
                            if ($composer2.O) {
                                $composer2.l(constructor3);
                            } else {
                                $composer2.i0();
                            }
                            L.d_2.Z($composer2, setMeasurePolicy, measurePolicy4);
                            L.d_2.Z($composer2, setLocalMap, localMap4);
                            if (($composer2.O || !Intrinsics.b($composer2.L(), compositeKeyHash4))) {
                                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash4, $composer2, compositeKeyHash4, setCompositeKeyHash3);
                            }
                            L.d_2.Z($composer2, modifier8, modifier13);
                            I.e2_2.a(androidx.compose.foundation.layout.c_2.n(fill2, chipCornerRadius), z.e_2.a, ((I.d0_2) $composer2.k(I.f0_2.a)).w, 0L, 0.0f, 0.0f, null, ComposableSingletons7.lambda3, $composer2, 12582918, 120);
                            $composer2.p(true);
                        }
                        // Each chip iteration ends with p(false) and then p(true), after the
                        // badge's own p(true) when a badge was added.
                        $composer2.p(false);
                        $composer2.p(true);
                    }
                }
                return Unit.a;
            }
        }
    }
}
