/*
 * Takes a replacement text and, only when isEnabled is false and the field is focused, replaces
 * the current selection with it and returns TRUE; otherwise it returns FALSE and changes nothing.
 * With an input session, a delete and a commit command are run through the field's edit processor,
 * and the result goes to both the session and onValueChange. Without one, the stored value's text
 * is spliced directly and the cursor is placed after the inserted text.
 */
package app.input;

import java.util.List;

import I2.Unit;
import app.ui.Corner;

// 文本替换处理流程 / Replaces the selected text with the given text and moves the cursor after it.
public final class ReplaceTextLambda extends W2.Lambda implements V2.Function1 {
    public final boolean isEnabled;

    public final boolean isFocused;

    public final w0_2 state;

    public final L0.A_2 value;

    public ReplaceTextLambda(boolean isEnabled, boolean isFocused, w0_2 state, D0.k_2 extra,
                             L0.A_2 value) {
        super(1);
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.state = state;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        F0.f_2 replacement = (F0.f_2) obj;

        // isEnabled set to true also blocks the replacement, as does a field without focus.
        if (this.isEnabled || !isFocused) {
            return Boolean.FALSE;
        }

        w0_2 textFieldState = this.state;
        L0.G g = textFieldState.e;

        L_2 onValueChange = textFieldState.t;

        Object obj2 = null;
        // The session path deletes the selection and then commits the text, both through d, so the
        // processor's own selection is used, not this.value's.
        if (g != null) {
            L0.k_2 deleteCommand = new L0.k_2();
            L0.a_2 commitCommand = new L0.a_2(replacement, 1);
            List commands = J2.p_2.I0(new L0.i_2[]{deleteCommand, commitCommand});
            L0.A_2 a2 = textFieldState.d.a(commands);
            g.a(null, a2);
            onValueChange.m(a2);
            obj2 = Unit.INSTANCE;
        }

        // obj2 is still null only when there was no session.
        if (obj2 == null) {
            L0.A_2 currentValue = this.value;
            String str = currentValue.a.a;
            int i = F0.K_2.c;
            long j = currentValue.b;
            // The range packs the start into the high 32 bits and the end into the low 32 bits.
            int i2 = (int) (j >> 32);
            int i3 = (int) (j & 4294967295L);

            String str2 = str;

            // A range whose end is before its start is rejected instead of being swapped.
            if (i3 < i2) {
                throw new IndexOutOfBoundsException("End index (" + i3 + ") is less than start index (" + i2 + ").");
            }

            StringBuilder sb = new StringBuilder();
            String substring = str2.substring(0, i2);
            sb.append(substring);

            sb.append(replacement);

            String substring2 = str2.substring(i3, str2.length());
            sb.append(substring2);
            String newStr = sb.toString();

            // Example: "abcd" with range (1,3) and "XY" gives "aXYd", and the cursor lands at 1 +
            // 2 = 3 with an empty selection.
            int length = replacement.a.length() + i2;

            long cursorAfterInsert = Corner.textRange(length, length);

            L0.A_2 newValue = new L0.A_2(newStr, cursorAfterInsert, 4);
            onValueChange.m(newValue);
        }
        return Boolean.TRUE;
    }
}
