/*
 * Holds the arguments for one StoreUtils.openInBrowser call and makes that call when invoked as a
 * no-argument function, returning Unit. The variant fixed at construction picks which of two fixed
 * web addresses is opened. The token, both state holders and the context are passed through
 * unchanged.
 */
package app.ui;

import android.content.Context;

import app.archive.StoreUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountLinkAction implements Function0 {
    public final int variant;
    public final String token;
    public final L.c0_2 cookieStore;
    public final Context context;
    public final L.c0_2 sessionStore;

    public AccountLinkAction(String str, L.c0_2 mutableState, Context context, L.c0_2 mutableState2, int i) {
        this.variant = i;
        this.token = str;
        this.cookieStore = mutableState;
        this.context = context;
        this.sessionStore = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Variant 0 opens the first address. Every other value, not only 1, falls to the default
        // branch and opens the second address.
        switch (this.variant) {
            case 0:
                StoreUtils.openInBrowser(
                        this.token, this.cookieStore, this.context, this.sessionStore, "https://www.playstation.com/acct/management"
                );
                return Unit.INSTANCE;
            default:
                StoreUtils.openInBrowser(
                        this.token, this.cookieStore, this.context, this.sessionStore, "https://ca.account.sony.com/api/v1/ssocookie"
                );
                return Unit.INSTANCE;
        }
    }
}
