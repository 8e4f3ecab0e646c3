/*
 * Returns the shared NintendoDailyPlaySerializer, through which kotlinx.serialization reads and
 * writes NintendoDailyPlay.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class NintendoDailyPlayCompanion {
    public final KSerializer serializer() {
        return NintendoDailyPlaySerializer.INSTANCE;
    }
}
