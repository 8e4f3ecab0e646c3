/*
 * Gives access to the shared CountdownGameSerializer instance through serializer().
 */
package app.countdown;

public final class CountdownGameCompanion {
    public final r3.a_2 serializer() {
        return CountdownGameSerializer.INSTANCE;
    }
}
