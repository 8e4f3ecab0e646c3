/*
 * Adapts one wrapped lambda to java.util.function.Function, choosing the casts by variant;
 * SyncCounters uses variant 0 as its computeIfAbsent factory.
 */
package app.sync3;

import V2.Function1;
import android.graphics.Bitmap;
import app.sync2.MultiActionLambda;
import app.sync2.SwitchLambda;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public final class MapperFunction implements Function {
    public final int variant;
    public final Function1 function;

    public MapperFunction(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        int variant = this.variant;
        Function1 function = this.function;
        switch (variant) {
            case 0:
                // Variant 0 needs a SwitchLambda returning an AtomicLong; any other lambda or
                // result type throws ClassCastException.
                return (AtomicLong) ((SwitchLambda) function).invoke(input);
            // Any variant other than 0 lands here and expects a MultiActionLambda returning a
            // Bitmap.
            default:
                return (Bitmap) ((MultiActionLambda) function).invoke(input);
        }
    }
}
