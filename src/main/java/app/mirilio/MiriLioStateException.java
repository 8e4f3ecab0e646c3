/*
 * Defines an unchecked IllegalStateException subtype that carries only a message.
 */
package app.mirilio;

public final class MiriLioStateException extends IllegalStateException {
    public MiriLioStateException(String message) {
        super(message);
    }
}
