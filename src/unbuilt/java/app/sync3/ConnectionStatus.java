/*
 * Immutable connection summary of four fields: the connected flag, a lastSync value, an item count
 * and an error string, with value equality over all of them.
 */
package app.sync3;

import W2.Intrinsics;
import app.collect.ComposeNodeHelper;
import n.IntHashUtils;

public final class ConnectionStatus {
    public final boolean connected;
    public final long lastSync;
    public final int count;
    public final String error;

    public ConnectionStatus(boolean connected, long lastSync, int count, String error) {
        this.connected = connected;
        this.lastSync = lastSync;
        this.count = count;
        this.error = error;
    }

    /**
     * Equal only when connected, lastSync, count and error all match, checked in that order.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus connectionStatus = (ConnectionStatus) other;
        if (this.connected != connectionStatus.connected) {
            return false;
        }
        if (this.lastSync != connectionStatus.lastSync) {
            return false;
        }
        if (this.count != connectionStatus.count) {
            return false;
        }
        if (!Intrinsics.b(this.error, connectionStatus.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with the Boolean hash of connected times 31, folds lastSync and then count in with
        // multiplier 31, and adds error.hashCode() last.
        return this.error.hashCode() + IntHashUtils.mixInt(this.count, ComposeNodeHelper.mixLong(Boolean.hashCode(this.connected) * 31, 31, this.lastSync), 31);
    }

    public final String toString() {
        // The printed name is Status, not ConnectionStatus, so a log search for this type must use
        // that prefix.
        return "Status(connected=" + this.connected + ", lastSync=" + this.lastSync + ", count=" + this.count + ", error=" + this.error + ")";
    }
}
