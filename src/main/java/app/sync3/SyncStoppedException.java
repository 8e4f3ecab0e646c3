/*
 * Signals a stopped sync as a CancellationException carrying the given message.
 */
package app.sync3;

import java.util.concurrent.CancellationException;

public final class SyncStoppedException extends CancellationException {
    public SyncStoppedException(String str) {
        super(str);
    }
}
