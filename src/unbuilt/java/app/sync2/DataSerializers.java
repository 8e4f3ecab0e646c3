/*
 * Returns SerializableData's cached serializer by taking the holder's value and casting it to the
 * serializer type.
 */
package app.sync2;

public final class DataSerializers {
    public final r3.a_2 serializer() {
        return (r3.a_2) ((I2.g_2) SerializableData.cachedSerializer).getValue();
    }
}
