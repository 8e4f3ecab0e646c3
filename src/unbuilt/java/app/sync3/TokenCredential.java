/*
 * AuthOutcome that carries one token string, stored without any check.
 */
package app.sync3;

public final class TokenCredential implements AuthOutcome {
    public final String token;

    public TokenCredential(String token) {
        this.token = token;
    }
}
