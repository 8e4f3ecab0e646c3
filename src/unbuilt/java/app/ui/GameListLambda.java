/*
 * Holds one of two small functions chosen by variant. Variant 0 builds a row key string; any other
 * variant adjusts a graphics layer for a poster-wall item.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import app.input.StringFormat;
import app.sync2.GameRecord;

import java.util.ArrayList;
import java.util.List;

public final class GameListLambda implements V2.c_2 {
    public final int variant;
    public final Object captured;
    public final int number;

    public GameListLambda(int i, int i2, Object captured) {
        this.variant = i2;
        this.captured = captured;
        this.number = i;
    }

    @Override
    public final Object m(Object arg) {
        int variant = this.variant;
        int number = this.number;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                // Reads the record at index arg × number, so arg 3 with number 2 gives index 6,
                // and yields "compact-row-" plus its id.
                return StringFormat.concat("compact-row-", ((GameRecord) ((List) captured).get(((Integer) arg).intValue() * number)).id);
            default:
                graphics.M_2 layerScope = (graphics.M_2) arg;
                W2.k_2.f(layerScope, "$this$graphicsLayer");
                // h and i both receive 1.16f before the offset is computed.
                layerScope.h(1.16f);
                layerScope.i(1.16f);
                float size = d0.f_2.b(layerScope.u);
                float progress = ((Number) ((L.W0_2) captured).getValue()).floatValue();
                ArrayList wallPaths = PosterWallSupport.wallPaths;
                // Even and odd items shift in opposite directions
                layerScope.q((GameRecordUiKt.clamp(progress, -1.0f, 1.0f) * (0.06f * size)) * (number % 2 == 0 ? 1.0f : -1.0f));
                return I2.A_2.a;
        }
    }
}
