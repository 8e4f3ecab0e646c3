/*
 * Adapts MeasuredDurations.measuredDuration to a one-argument function: m() converts its Number
 * argument to float and calls the method with the stored texts and measurer.
 */
package app.ui;

import java.util.List;

public final class MeasuredDurationFunction extends W2.i_2 implements V2.c_2 {
    public final int arity;
    public final List texts;
    public final F0.J_2 measurer;

    public MeasuredDurationFunction(List texts, F0.J_2 measurer, int arity) {
        // The super call passes arity 1 together with the name and signature of measuredDuration.
        super(1, W2.j_2.class, "measuredDuration", "invoke$measuredDuration(Ljava/util/List;Landroidx/compose/ui/text/TextMeasurer;F)F", 0);
        this.arity = arity;
        switch (arity) {
            case 1:
                this.texts = texts;
                this.measurer = measurer;
                break;
            default:
                this.texts = texts;
                this.measurer = measurer;
                break;
        }
    }

    @Override
    public final Object m(Object obj) {
        switch (this.arity) {
            case 0:
                float fontSizeSp = ((Number) obj).floatValue();
                return MeasuredDurations.measuredDuration(this.texts, this.measurer, fontSizeSp);
            default:
                float fontSizeSp2 = ((Number) obj).floatValue();
                return MeasuredDurations.measuredDuration(this.texts, this.measurer, fontSizeSp2);
        }
    }
}
