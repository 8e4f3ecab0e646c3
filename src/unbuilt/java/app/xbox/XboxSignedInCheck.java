/*
 * Reports true only when $configured yields true and tokenProvider returns a non-null "oauth"
 * value for $accountId on Platform.XBOX; the id is fixed at construction.
 */
package app.xbox;

import app.config.ConfigFlag;
import app.sync2.Platform;

public final class XboxSignedInCheck implements V2.a_2 {
    public final int kind;
    public final ConfigFlag $configured;
    public final XboxSyncManager this$0;
    public final String $accountId;

    public XboxSignedInCheck(ConfigFlag configured, XboxSyncManager xboxSyncManager, String accountId, int kind) {
        this.kind = kind;
        this.$configured = configured;
        this.this$0 = xboxSyncManager;
        this.$accountId = accountId;
    }

    @Override
    public final Object a() {
        // kind selects between two identical expressions, so the result depends only on the flag
        // and the stored token; with $configured false the lookup is skipped.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Boolean) this.$configured.a()).booleanValue() && this.this$0.tokenProvider.getAccountValue(this.$accountId, "oauth", Platform.XBOX) != null);
            default:
                return Boolean.valueOf(((Boolean) this.$configured.a()).booleanValue() && this.this$0.tokenProvider.getAccountValue(this.$accountId, "oauth", Platform.XBOX) != null);
        }
    }
}
