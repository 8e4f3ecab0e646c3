/*
 * Gives access to the shared CountdownDocumentSerializer instance through serializer().
 */
package app.countdown;

public final class CountdownDocumentCompanion {
    public final r3.a_2 serializer() {
        return CountdownDocumentSerializer.INSTANCE;
    }
}
