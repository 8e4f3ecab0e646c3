/*
 * Immutable SteamGridDB status: the connected flag, a lastSync value, updated and managed counts
 * and an error string, with value equality over all five fields.
 */
package app.sync3;

import W2.Intrinsics;
import app.collect.ComposeNodeHelper;
import n.IntHashUtils;

public final class SteamGridDbStatus {
    public final boolean connected;
    public final long lastSync;
    public final int updated;
    public final int managed;
    public final String error;

    public SteamGridDbStatus(boolean connected, long lastSync, int updated, int managed, String error) {
        this.connected = connected;
        this.lastSync = lastSync;
        this.updated = updated;
        this.managed = managed;
        this.error = error;
    }

    /**
     * Equal only when connected, lastSync, updated, managed and error all match, checked in that
     * order and stopping at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SteamGridDbStatus)) {
            return false;
        }
        SteamGridDbStatus steamGridDbStatus = (SteamGridDbStatus) other;
        if (this.connected != steamGridDbStatus.connected) {
            return false;
        }
        if (this.lastSync != steamGridDbStatus.lastSync) {
            return false;
        }
        if (this.updated != steamGridDbStatus.updated) {
            return false;
        }
        if (this.managed != steamGridDbStatus.managed) {
            return false;
        }
        if (!Intrinsics.b(this.error, steamGridDbStatus.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with the Boolean hash of connected times 31, folds lastSync, updated and managed
        // in that order with multiplier 31, and adds error.hashCode() last, following the same
        // field order as equals.
        return this.error.hashCode() + IntHashUtils.mixInt(this.managed, IntHashUtils.mixInt(this.updated, ComposeNodeHelper.mixLong(Boolean.hashCode(this.connected) * 31, 31, this.lastSync), 31), 31);
    }

    public final String toString() {
        // Prints all five fields in declaration order.
        return "SteamGridDbStatus(connected=" + this.connected + ", lastSync=" + this.lastSync + ", updated=" + this.updated + ", managed=" + this.managed + ", error=" + this.error + ")";
    }
}
