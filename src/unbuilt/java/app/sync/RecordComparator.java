/*
 * Orders AccountOption values by accountId, leaving null handling to
 * GameListUtils.compareNullable.
 */
package app.sync;

import java.util.Comparator;

import app.keys.GameListUtils;

public final class RecordComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return GameListUtils.compareNullable(((AccountOption) t).accountId, ((AccountOption) t2).accountId);
    }
}
