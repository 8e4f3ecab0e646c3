/*
 * Reports true only when $configured yields true and tokenProvider returns a non-null "oauth"
 * value for the GameSource's accountId on Platform.XBOX.
 */
package app.xbox;

import app.config.ConfigFlag;
import app.sync2.GameSource;
import app.sync2.Platform;

public final class XboxAccountSignedInCheck implements V2.a_2 {
    public final int kind;
    public final ConfigFlag $configured;
    public final XboxSyncManager this$0;
    public final GameSource $account;

    public XboxAccountSignedInCheck(ConfigFlag configured, XboxSyncManager xboxSyncManager, GameSource gameSource, int kind) {
        this.kind = kind;
        this.$configured = configured;
        this.this$0 = xboxSyncManager;
        this.$account = gameSource;
    }

    @Override
    public final Object a() {
        // Both branches compute the same test, so kind does not affect the answer; the && skips
        // the token lookup whenever $configured yields false, and accountId is read from $account
        // on each call.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Boolean) this.$configured.a()).booleanValue() && this.this$0.tokenProvider.getAccountValue(this.$account.accountId, "oauth", Platform.XBOX) != null);
            default:
                return Boolean.valueOf(((Boolean) this.$configured.a()).booleanValue() && this.this$0.tokenProvider.getAccountValue(this.$account.accountId, "oauth", Platform.XBOX) != null);
        }
    }
}
