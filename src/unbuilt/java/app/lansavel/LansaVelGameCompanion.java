package app.lansavel;

import serialization.KSerializer;

/**
 * Returns the single shared serializer instance for LansaVelGame.
 */
public final class LansaVelGameCompanion {
    public final KSerializer serializer() {
        return LansaVelGameSerializer.INSTANCE;
    }
}
