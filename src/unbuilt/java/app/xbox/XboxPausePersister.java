/*
 * Writes a pause expiry into the manager's SharedPreferences for each given achievement id, keyed
 * "achievementPause.XBOX." plus the id. j rebuilds the object with the same ids and manager, and k
 * casts its first argument to Exception, builds a copy through j and runs n on it with I2.A_2.a.
 */
package app.xbox;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public final class XboxPausePersister extends O2.i_2 implements V2.e_2 {
    public final XboxSyncManager this$0;
    public final ArrayList $achievementIds;

    public XboxPausePersister(M2.d_2 continuation, ArrayList arrayList, XboxSyncManager xboxSyncManager) {
        super(2, continuation);
        this.this$0 = xboxSyncManager;
        this.$achievementIds = arrayList;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object obj) {
        return new XboxPausePersister(continuation, this.$achievementIds, this.this$0);
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        Exception exc = (Exception) obj;
        XboxPausePersister xboxPausePersister = (XboxPausePersister) j((M2.d_2) continuation, exc);
        I2.A_2 unit = I2.A_2.a;
        xboxPausePersister.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        I2.a_2.e(obj);
        XboxSyncManager xboxSyncManager = this.this$0;
        SharedPreferences.Editor editorEdit = xboxSyncManager.prefs.edit();
        Iterator it = this.$achievementIds.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            StringBuilder sb = new StringBuilder("achievementPause.XBOX.");
            sb.append(str);
            String string = sb.toString();
            // 300000 ms is five minutes, so at currentTimeMillis 1,000,000 the stored value is
            // 1,300,000; the clock is read once per id, and a duplicate id writes the same key
            // again with the last put winning.
            editorEdit.putLong(string, System.currentTimeMillis() + 300000);
        }
        // All puts share one editor and a single apply(), which updates the in-memory preferences
        // at once and writes to disk asynchronously; an empty id list still calls apply with no
        // changes.
        editorEdit.apply();
        return I2.A_2.a;
    }
}
