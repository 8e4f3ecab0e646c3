/*
 * Renders one string from a list as a button label, using a fixed text style. A single class
 * serves six call sites, and the variant chosen at construction picks the branch. Every branch
 * does the same work and differs only in the receiver name used in its null-check message. Each
 * branch either draws the label or, when the composer allows skipping, reuses the previous output.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ButtonScope;
import material.Text;
import runtime.Composer;
import text.TextStyleData;

/**
 * Invoked with a button scope, a composer and an integer of change flags, in that order; it always
 * returns Unit.
 */
public final class ButtonLabelContent implements Function3 {
    public final int $i;
    /**
     * The label is looked up by index at draw time, so $i must be a valid index into this list. An
     * out-of-range index throws from List.get.
     */
    public final List<String> $textRes;
    public final TextStyleData $textStyle;
    /**
     * Values 0 to 4 select matching cases; any other value falls to the default branch, which
     * behaves like case 4.
     */
    public final int variant;

    /**
     * The parameter order (list, index, style, variant) differs from the field order; callers must
     * pass the variant last.
     */
    public ButtonLabelContent(List list, int i, TextStyleData textStyleData, int i2) {
        this.variant = i2;
        this.$textRes = list;
        this.$i = i;
        this.$textStyle = textStyleData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All six branches cast the same three arguments, so a wrong argument type fails with a
        // ClassCastException whichever variant is set.
        switch (this.variant) {
            case 0:
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The label is drawn unless the masked flags equal 16 and the composer reports it
                // is skipping. Only then does skipToGroupEnd keep the earlier output.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Only the looked-up string, $textStyle and the composer are supplied; every
                    // other argument is left as zero, null or false.
                    Text.text(this.$textRes.get(this.$i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyle, composer, 0, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                ButtonScope OutlinedButton = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Text.text(this.$textRes.get(this.$i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyle, composer2, 0, 0, 65534);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                ButtonScope Button = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    Text.text(this.$textRes.get(this.$i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyle, composer3, 0, 0, 65534);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                ButtonScope OutlinedButton2 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    Text.text(this.$textRes.get(this.$i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyle, composer4, 0, 0, 65534);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                ButtonScope OutlinedButton3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    Text.text(this.$textRes.get(this.$i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyle, composer5, 0, 0, 65534);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            default:
                ButtonScope OutlinedButton4 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    Text.text(this.$textRes.get(this.$i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyle, composer6, 0, 0, 65534);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
        }
        // Every path ends here after its break, whether it drew or skipped.
        return Unit.INSTANCE;
    }
}
