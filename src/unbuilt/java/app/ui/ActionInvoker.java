/*
 * Adapts two composable calls to a two-argument function. The constructor chosen fixes kind, and
 * invoke casts its first argument to L.p_2 and forwards the stored values to
 * GameRecordUiKt.ShowCard when kind is 0 or to AppTheme.applyTheme otherwise.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import app.sync2.Platform2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {

    public final int kind;

    /**
     * Holds a Platform2 for kind 1 and a String for kind 0, and the casts in invoke rely on this
     * pairing.
     */
    public final Object target;
    public final T.a_2 config;
    public final int argA;
    public final int argB;
    public final boolean enabled;

    public ActionInvoker(final Platform2 session, final boolean showHeader, final T.a_2 subtitle, final int changed, final int changed01) {
kind = 1;this.target = session;
this.enabled = showHeader;
this.config = subtitle;
this.argA = changed;
this.argB = changed01;
    }

    public ActionInvoker(final boolean showHeader, final String title, final T.a_2 subtitle, final int changed, final int changed01) {
kind = 0;
this.enabled = showHeader;
this.target = title;
this.config = subtitle;
this.argA = changed;
this.argB = changed01;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
switch (this.kind) {
  default:
final L.p_2 composer = (L.p_2) obj;
// Only argA gets its low bit set before L.d_2.d0; argB is passed as stored.
AppTheme.applyTheme((Platform2) this.target, this.enabled, this.config, composer, L.d_2.d0(this.argA | 1), this.argB);
return Unit.INSTANCE;


  case 0:
GameRecordUiKt.ShowCard(this.enabled, (String) this.target, this.config, (L.p_2) obj, L.d_2.d0(this.argA | 1), this.argB);
return Unit.INSTANCE;


}
    }
}
