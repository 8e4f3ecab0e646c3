/*
 * a() passes one field of the held CountdownGame, with L.W_2.i, to L.d_2.Q, and kind picks the
 * field: 0 date, 1 date with a blank replaced, 2 note, 3 title, and any other value platform.
 */
package app.ui;

import app.countdown.CountdownGame;
import java.time.LocalDate;

public final class CoverUrls implements V2.a_2 {
    public final int kind;
    public final CountdownGame source;

    public CoverUrls(CountdownGame countdownGame, int i) {
        this.kind = i;
        this.source = countdownGame;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the date as stored, even when blank; only kind 1 applies the
                // default.
                return L.d_2.Q(this.source.date, L.W_2.i);
            case 1:
                String str = this.source.date;
                // A blank date defaults to 30 days from today
                if (e3.l_2.j1(str)) {
                    // LocalDate.toString yields ISO-8601 text in the form yyyy-MM-dd.
                    String string = LocalDate.now().plusDays(30L).toString();
                    W2.k_2.e(string, "toString(...)");
                    str = string;
                }
                return L.d_2.Q(str, L.W_2.i);
            case 2:
                return L.d_2.Q(this.source.note, L.W_2.i);
            case 3:
                return L.d_2.Q(this.source.title, L.W_2.i);
            default:
                return L.d_2.Q(this.source.platform, L.W_2.i);
        }
    }
}
