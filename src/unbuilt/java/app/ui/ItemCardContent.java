/*
 * Renders one row of a list from six arguments: the row index, modifier, interaction source, text
 * style, composer and flags. The row's content reads and writes the state holders given to the
 * constructor. Row 0 is a single button whose remembered action is an OpenAccountPageAction over
 * the title, subtitle, counter, checked and selected states. Every other row is a box holding a
 * button and a dropdown menu. The current value of enabledState goes to the menu, and two
 * remembered SettingsToggleAction callbacks capture it. The dropdown content receives the same
 * five states as row 0, plus enabledState.
 */
package app.ui;

import L.MutableState;
import I2.Unit;
import java.util.List;
import V2.Function0;
import V2.Function6;
import W2.Intrinsics;

public final class ItemCardContent implements Function6 {
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final L.g0_2 scrollState;
    public final MutableState checkedState;
    public final MutableState selectedState;
    public final List entries;
    public final MutableState enabledState;

    public ItemCardContent(MutableState mutableState, MutableState mutableState2, L.g0_2 counter, MutableState mutableState3, MutableState mutableState4, List list, MutableState mutableState5) {
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.scrollState = counter;
        this.checkedState = mutableState3;
        this.selectedState = mutableState4;
        this.entries = list;
        this.enabledState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        int iIntValue = ((Number) obj).intValue();
        X.q_2 modifier3 = (X.q_2) obj2;
        t.c0_2 mutableInteractionSource = (t.c0_2) obj3;
        F0.L_2 textStyleData = (F0.L_2) obj4;
        int iIntValue2 = ((Number) obj6).intValue();
        Intrinsics.checkNotNullParameter(modifier3, "modifier");
        // A slot is filled only when the caller left it empty, taking the higher bit when the
        // composer reports a change: 4 or 2 for the index, 32 or 16 for the modifier, 256 or 128
        // for the interaction source, and 2048 or 1024 for the text style.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= ((L.p_2) obj5).d(iIntValue) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((L.p_2) obj5).f(modifier3) ? 32 : 16;
        }
        if ((iIntValue2 & 384) == 0) {
            iIntValue2 |= ((L.p_2) obj5).f(mutableInteractionSource) ? 256 : 128;
        }
        if ((iIntValue2 & 3072) == 0) {
            iIntValue2 |= ((L.p_2) obj5).f(textStyleData) ? 2048 : 1024;
        }
        L.p_2 composer = (L.p_2) obj5;
        // 9362 is 2+16+128+1024+8192, the "unchanged" value for all four argument slots plus bit
        // 8192. Under the mask 9363, exactly that pattern, together with composer.C() being true,
        // skips the body.
        if ((9363 & iIntValue2) == 9362 && composer.C()) {
            composer.P();
        } else {
            L.W_2 composerEmpty = L.l_2.a;
            List list = this.entries;
            MutableState mutableState = this.checkedState;
            // Only index 0 gets the single button; every other index, including negative ones,
            // takes the box-and-menu branch.
            if (iIntValue == 0) {
                // First row: a single button
                composer.V(380714703);
                composer.V(380715034);
                // The action is created only while the stored value is still L.l_2.a. Later passes
                // reuse the same instance even if the captured states are different objects.
                Object objRememberedValue = composer.L();
                if (objRememberedValue == composerEmpty) {
                    objRememberedValue = new OpenAccountPageAction(this.titleState, this.subtitleState, this.scrollState, mutableState, this.selectedState, 1);
                    composer.f0(objRememberedValue);
                }
                Function0 action = (Function0) objRememberedValue;
                composer.p(false);
                // The term (iIntValue2 & 112) forwards the modifier bits unchanged. The term
                // (iIntValue2 << 15) & 29360128 moves the interaction-source bits 128 to 512 up to
                // bits 22 to 24; for example, 256 becomes 8388608.
                I.x1_2.h(action, modifier3, false, null, null, null, null, mutableInteractionSource, null, T.f_2.b(40319877, new ButtonLabelContent(list, iIntValue, textStyleData, 3), composer), composer, (iIntValue2 & 112) | 805306374 | ((iIntValue2 << 15) & 29360128), 380);
                composer.p(false);
            } else {
                // Other rows: a box with a button that opens a dropdown menu
                composer.V(380721718);
                // The box node is built directly. The constructor is passed only when composer.O
                // is true, and then the measure policy, local map, compound key hash and modifier
                // are set in that order.
                u0.H_2 measurePolicyMeasurePolicy = t.p_2.e(X.b_2.d, false);
                int iCompoundKeyHash = composer.P;
                L.n0_2 compositionLocalMap = composer.m();
                X.q_2 modifier3MaterializeModifier = X.a_2.d(composer, modifier3);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, measurePolicyMeasurePolicy);
                L.d_2.Z(composer, w0.j_2.e, compositionLocalMap);
                w0.h_2 composeSetter = w0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(iCompoundKeyHash))) {
                    k.s_2.q(iCompoundKeyHash, composer, iCompoundKeyHash, composeSetter);
                }
                L.d_2.Z(composer, w0.j_2.d, modifier3MaterializeModifier);
                composer.V(-1937706698);
                MutableState mutableState2 = this.enabledState;
                Object objRememberedValue3 = composer.L();
                if (objRememberedValue3 == composerEmpty) {
                    objRememberedValue3 = new SettingsToggleAction(26, mutableState2);
                    composer.f0(objRememberedValue3);
                }
                Function0 action2 = (Function0) objRememberedValue3;
                composer.p(false);
                // Unlike row 0, this button does not get the incoming modifier, which went to the
                // box. It builds its own modifier from X.n_2.a with 1.0f and 48, and its flags add
                // 48 to 805306374.
                I.x1_2.h(action2, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f), 48, 0.0f, 2), false, null, null, null, null, mutableInteractionSource, null, T.f_2.b(-274067564, new ButtonLabelContent(list, iIntValue, textStyleData, 4), composer), composer, 805306422 | ((iIntValue2 << 15) & 29360128), 380);
                // Read after the button is emitted and passed as the menu's first argument, so
                // each pass gives the menu the value enabledState holds at that moment.
                boolean zBooleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                composer.V(-1937698441);
                Object objRememberedValue4 = composer.L();
                if (objRememberedValue4 == composerEmpty) {
                    // Variant 27 here and variant 26 on the button are each remembered in their
                    // own slot, so each keeps its own instance across passes.
                    objRememberedValue4 = new SettingsToggleAction(27, mutableState2);
                    composer.f0(objRememberedValue4);
                }
                Function0 action3 = (Function0) objRememberedValue4;
                composer.p(false);
                MutableState mutableState3 = this.subtitleState;
                L.g0_2 counter = this.scrollState;
                MutableState mutableState4 = this.titleState;
                MutableState mutableState5 = this.selectedState;
                I.n_2.a(zBooleanValue, action3, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, T.f_2.b(456953415, new DropdownMenuContent(mutableState2, mutableState4, mutableState3, counter, mutableState, mutableState5), composer), composer, 48, 48, 2044);
                composer.p(true);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
