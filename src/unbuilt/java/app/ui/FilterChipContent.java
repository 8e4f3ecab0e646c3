/*
 * Renders one filter chip per index from a six-argument composable callback. Index 0 gets a button
 * through I.x1_2.h that runs a remembered DatePickerFactory. Every other index gets a button
 * through I.x1_2.i that runs a remembered ResetValueAction. Both buttons use LansaVelContent for
 * their content, built from the same index, item list and text style. The change-flag bits from
 * the caller decide whether the whole body can be skipped.
 */
package app.ui;

import android.content.Context;

public final class FilterChipContent implements V2.h_2 {
    public final String label;
    public final Context context;
    public final int count;
    public final V2.c_2 onClick;
    public final java.util.ArrayList items;

    public FilterChipContent(String str, Context context, int i, V2.c_2 function1, java.util.ArrayList arrayList) {
        this.label = str;
        this.context = context;
        this.count = i;
        this.onClick = function1;
        this.items = arrayList;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        int intValue = ((Number) obj).intValue();
        X.q_2 modifier = (X.q_2) obj2;
        t.c0_2 contentPadding = (t.c0_2) obj3;
        F0.L_2 textStyleData = (F0.L_2) obj4;
        L.p_2 composer = (L.p_2) obj5;
        int intValue2 = ((Number) obj6).intValue();
        W2.k_2.f(modifier, "modifier");
        // Each parameter has a 3-bit group in intValue2. When a group is still 0, the composer is
        // asked and the lower bit (2, 16, 128, 1024) is set for unchanged or the upper bit (4, 32,
        // 256, 2048) for changed. For example, a changed modifier adds 32.
        int i = intValue2 & 6;
        if (i == 0) {
            intValue2 |= composer.d(intValue) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.f(modifier) ? 32 : 16;
        }
        if ((intValue2 & 384) == 0) {
            intValue2 |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((intValue2 & 3072) == 0) {
            intValue2 |= composer.f(textStyleData) ? 2048 : 1024;
        }
        // 9362 is the masked value when every checked group reads unchanged. Only then, and only
        // if the composer allows it, is the body skipped through P().
        if ((intValue2 & 9363) != 9362 || !composer.C()) {
            L.W_2 empty = L.l_2.a;
            java.util.ArrayList arrayList = this.items;
            V2.c_2 function1 = this.onClick;
            if (intValue == 0) {
                composer.V(890565723);
                composer.V(890566891);
                // The factory is rebuilt only when label, context, count or onClick changed, or
                // the slot is still empty. Otherwise the stored instance is reused, so the button
                // keeps a stable callback.
                boolean labelChanged = composer.f(this.label);
                boolean contextChanged = composer.h(this.context) | labelChanged;
                int i2 = this.count;
                boolean anyChanged = composer.d(i2) | contextChanged | composer.f(function1);
                Object remembered = composer.L();
                if (anyChanged || remembered == empty) {
                    remembered = new DatePickerFactory(this.label, this.context, i2, function1);
                    composer.f0(remembered);
                }
                composer.p(false);
                I.x1_2.h(
                        (V2.a_2) remembered,
                        modifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        contentPadding,
                        null,
                        T.f_2.b(-1088432236, new LansaVelContent(intValue, 0, arrayList, textStyleData), composer),
                        composer,
                        (intValue2 & 112) | 805306368 | ((intValue2 << 15) & 29360128),
                        380);
                composer.p(false);
            } else {
                composer.V(890582335);
                composer.V(890582599);
                boolean callbackChanged = composer.f(function1);
                Object remembered2 = composer.L();
                if (callbackChanged || remembered2 == empty) {
                    // This callback is keyed only on onClick, because label, context and count are
                    // not captured here.
                    remembered2 = new ResetValueAction(2, function1);
                    composer.f0(remembered2);
                }
                composer.p(false);
                I.x1_2.i(
                        (V2.a_2) remembered2,
                        modifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        contentPadding,
                        null,
                        T.f_2.b(-1473068248, new LansaVelContent(intValue, 1, arrayList, textStyleData), composer),
                        composer,
                        (intValue2 & 112) | 805306368 | ((intValue2 << 15) & 29360128),
                        380);
                composer.p(false);
            }
        } else {
            // Reached only when nothing changed and skipping is allowed.
            composer.P();
        }
        return I2.A_2.a;
    }
}
