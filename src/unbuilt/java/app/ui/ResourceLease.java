/*
 * Releases a lease once against the shared BackupCleaner: the first close sets the shared flag,
 * passes the keys to markRecent and takes one use off each listed name in BackupCleaner.inUse, all
 * under the BackupCleaner monitor; later closes return at once.
 */
package app.ui;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ResourceLease implements Closeable {
    public final ArrayList keys;
    public final ArrayList names;
    public final W2.r_2 state;

    public ResourceLease(W2.r_2 state, ArrayList keys, ArrayList names) {
        this.state = state;
        this.keys = keys;
        this.names = names;
    }

    @Override
    public final void close() {
        W2.r_2 closedFlag = this.state;
        ArrayList recentKeys = this.keys;
        ArrayList leasedNames = this.names;
        BackupCleaner backupCleaner = BackupCleaner.INSTANCE;
        synchronized (backupCleaner) {
            // Checking and setting the flag inside the same lock keeps a second close, even from
            // another thread, from releasing the names twice.
            if (closedFlag.d) {
                return;
            }
            closedFlag.d = true;
            backupCleaner.markRecent(recentKeys);
            // Release one use of each name; a name with no uses left is dropped
            Iterator it = leasedNames.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                LinkedHashMap linkedHashMap = BackupCleaner.inUse;
                Integer num = (Integer) linkedHashMap.get(str);
                // A count of 3 becomes 2 and is stored; a count of 1, or a name absent from the
                // map (taken as 1), reaches 0 and the entry is removed.
                int remaining = (num != null ? num.intValue() : 1) - 1;
                if (remaining == 0) {
                    linkedHashMap.remove(str);
                } else {
                    linkedHashMap.put(str, Integer.valueOf(remaining));
                }
            }
        }
    }
}
