/*
 * Provides two small lambdas that read a float from the same observable state, with the variant
 * choosing which. Variant 0 sets a graphics layer's alpha to that float. Any other variant returns
 * a horizontal offset whose x is the rounded float and whose y is 0.
 */
package app.ui;

import app.common.AppHelpers;
import app.sync2.IntOffsets;
import graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.ObservableFlag;
import unit.Density;
import unit.Offset;

public final class StateLambdaHolder implements Function1 {
    public final int variant;
    public final ObservableFlag $state;

    public StateLambdaHolder(ObservableFlag observableFlag, int i) {
        this.variant = i;
        this.$state = observableFlag;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The state value is cast to Number each time the lambda runs, so it must hold a numeric
        // value.
        switch (this.variant) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) receiver;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setAlpha(((Number) this.$state.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Density) receiver, "$this$offset");
                // The float is rounded to an int before packing. For example, 12.6 gives an offset
                // of (13, 0).
                long packedOffset = IntOffsets.of(AppHelpers.roundToInt(((Number) this.$state.getValue()).floatValue()), 0);
                return new Offset(packedOffset);
        }
    }
}
