/*
 * Wraps a call to StoreUtils.onWebUrlChanged as a no-argument function that passes the same five
 * state holders each time. Only the URL depends on kind: kind 0 passes a cookie API address, and
 * any other kind passes the account management page.
 */
package app.ui;

import app.archive.StoreUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAccountPageAction implements Function0 {

    public final int kind;

    public final L.g0_2 onError;
    public final L.c0_2 state;
    public final L.c0_2 onDone;
    public final L.c0_2 onCancel;
    public final L.c0_2 onFinish;

    /**
     * Parameters are stored and later forwarded in this same order, so what each field holds
     * follows its position, not its name.
     */
    public OpenAccountPageAction(final L.c0_2 state, final L.c0_2 completionUrl, final L.g0_2 callbackUrl, final L.c0_2 clearPage, final L.c0_2 onError, final int n) {
kind = n;
this.state = state;
this.onDone = completionUrl;
this.onError = callbackUrl;
this.onCancel = clearPage;
this.onFinish = onError;
    }

    @Override
    public Object invoke() {
switch (this.kind) {
  case 0:
final String cookieUrl = "https://ca.account.sony.com/api/v1/ssocookie";
StoreUtils.onWebUrlChanged(this.state, this.onDone, this.onError, this.onCancel, this.onFinish, cookieUrl);
return Unit.INSTANCE;


  default:
final String managementUrl = "https://www.playstation.com/acct/management";
StoreUtils.onWebUrlChanged(this.state, this.onDone, this.onError, this.onCancel, this.onFinish, managementUrl);
return Unit.INSTANCE;


}
    }
}
