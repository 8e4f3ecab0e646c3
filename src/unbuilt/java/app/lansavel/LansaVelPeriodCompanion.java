package app.lansavel;

import serialization.KSerializer;

/**
 * Returns the single shared serializer instance for LansaVelPeriod.
 */
public final class LansaVelPeriodCompanion {
    public final KSerializer serializer() {
        return LansaVelPeriodSerializer.INSTANCE;
    }
}
