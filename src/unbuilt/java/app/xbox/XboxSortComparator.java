/*
 * Comparator whose kind, fixed at construction, picks one of three orderings, each comparing a
 * pair of string keys with o0.c_2.q.
 */
package app.xbox;

import java.util.Comparator;

import app.sync2.GameSource;
import app.sync2.XboxSourceData;

// kind 0: game sources by last-played date, descending; kind 1: history titles by
// last-played date, descending; otherwise history titles by id.
public final class XboxSortComparator implements Comparator {
    public final int kind;

    public XboxSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Kind 0 casts both elements to GameSource and every other kind to XboxHistoryTitle, so
        // elements of the wrong type throw ClassCastException.
        switch (kind) {
            case 0: {
                GameSource o11 = (GameSource) o1;
                XboxSourceData xbox = o11.xbox;
                // The xbox lastPlayedAt wins when present; otherwise the source's lastPlayedDate
                // is used, and that may itself be null. The keys go to o0.c_2.q as (o2's key, o1's
                // key), the reverse of the id case.
                String str = xbox != null ? xbox.lastPlayedAt : null;
                if (str == null) str = o11.lastPlayedDate;
                GameSource o22 = (GameSource) o2;
                XboxSourceData xbox2 = o22.xbox;
                String str2 = xbox2 != null ? xbox2.lastPlayedAt : null;
                if (str2 == null) str2 = o22.lastPlayedDate;
                return o0.c_2.q(str2, str);
            }
            case 1: {
                String str3 = ((XboxHistoryTitle) o1).lastPlayedAt;
                // A missing lastPlayedAt becomes "", so titles without a date still reach the
                // comparison instead of passing null.
                if (str3 == null) str3 = "";
                String str4 = ((XboxHistoryTitle) o2).lastPlayedAt;
                if (str4 == null) str4 = "";
                return o0.c_2.q(str4, str3);
            }
            default: {
                return o0.c_2.q(((XboxHistoryTitle) o1).id, ((XboxHistoryTitle) o2).id);
            }
        }
    }
}
