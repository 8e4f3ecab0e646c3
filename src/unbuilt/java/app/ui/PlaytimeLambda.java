/*
 * Three small callbacks share one list and are picked by mode. Mode 0 draws a path built from the
 * records with a stroke, mode 1 returns the id of the record at a given index, and any other mode
 * appends one MinutesPlayed object per entry to a JSON array. The list's element type depends on
 * mode: GameRecord for mode 1 and String for the JSON branch.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import app.sync2.GameRecord;
import model.OpenGate;

public final class PlaytimeLambda implements V2.c_2 {

    public final int mode;

    public final List records;

    public PlaytimeLambda(int mode, List records) {
        this.mode = mode;
        this.records = records;
    }

    @Override
    public final Object m(Object arg1) {
        switch (this.mode) {
            case 0:
                b0.c_2 p = (b0.c_2) arg1;
                W2.k_2.f(p, "$this$drawWithCache");
                // The two floats derived from p.d.c() go, with the records, into
                // PosterWallSupport.buildPath; the stroke width is p.a() times 3.
                float value = d0.f_2.d(p.d.c());
                float value_2 = d0.f_2.b(p.d.c());
                e0.i_2 chartPath = PosterWallSupport.buildPath(this.records, value, value_2);
                g0.h_2 stroke = new g0.h_2(p.a() * 3, 0.0f, 0, 0, 30);
                return p.b(new OpenGate(10, chartPath, stroke));
            case 1:
                return ((GameRecord) this.records.get(((Integer) arg1).intValue())).id;
            default:
                w3.f_2 putJsonArray = (w3.f_2) arg1;
                W2.k_2.f(putJsonArray, "$this$putJsonArray");
                // One MinutesPlayed stat entry per title id
                Iterator iterator = this.records.iterator();
                while (iterator.hasNext()) {
                    String titleId = (String) iterator.next();
                    w3.A_2 configurationJsonObjectBuilder = new w3.A_2();
                    t1.o_2.g(configurationJsonObjectBuilder, "name", "MinutesPlayed");
                    t1.o_2.g(configurationJsonObjectBuilder, "titleid", titleId);
                    putJsonArray.a(configurationJsonObjectBuilder.a());
                }
                return I2.A_2.a;
        }
    }
}
