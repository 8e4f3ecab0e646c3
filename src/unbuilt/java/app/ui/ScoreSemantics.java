/*
 * Sets a text description on a semantics receiver, made of a fixed prefix and the score rounded to
 * one decimal.
 */
package app.ui;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreSemantics implements Function1 {
    public final double score;

    public ScoreSemantics(double score) {
        this.score = score;
    }

    @Override
    public final Object invoke(Object o) {
        D0.k_2 semantics = (D0.k_2) o;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // Locale.US keeps a dot as the decimal mark. For example, 7.46 becomes 7.5 and 9 becomes
        // 9.0.
        D0.v_2.d(semantics, "个人评分 " + String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.score)}, 1)));
        return Unit.INSTANCE;
    }
}
