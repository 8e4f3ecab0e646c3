/*
 * Restart lambda that calls DialogLoader.show again with the nine values captured at construction.
 * The composer invokes it with a Composer and an Integer, and only the Composer is used.
 */
package app.ui;

import android.graphics.Bitmap;

import app.sync2.Platform2;
import appui.SessionState;
import functions.Action;
import functions.Function1;
import functions.Function2;
import kotlincore.Unit;
import runtime.Composer;
import runtime.Updater;

public final class SessionContent implements Function2 {
    public final SessionState state;
    public final Platform2 theme;
    public final Bitmap banner;
    public final boolean heightNotSpecified;
    public final long widthNotSpecified;
    public final boolean autoScrollTrigger;
    public final Function1 editList;
    public final Action autoScrollTarget;
    public final int img;

    /**
     * The parameter order differs from the field order: platform2 becomes theme and sessionState
     * becomes state, while the rest are assigned in order.
     */
    public SessionContent(Platform2 platform2, SessionState sessionState, Bitmap bitmap, boolean z, long j, boolean z2, Function1 function1, Action action, int i) {
        this.theme = platform2;
        this.state = sessionState;
        this.banner = bitmap;
        this.heightNotSpecified = z;
        this.widthNotSpecified = j;
        this.autoScrollTrigger = z2;
        this.editList = function1;
        this.autoScrollTarget = action;
        this.img = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming integer is ignored. The saved flags in img get their lowest bit set before
        // updateChangedFlags; for example, 6 becomes 7.
        int updateChangedFlags = Updater.updateChangedFlags(this.img | 1);
        DialogLoader.show(this.theme, this.state, this.banner, this.heightNotSpecified, this.widthNotSpecified, this.autoScrollTrigger, this.editList, this.autoScrollTarget, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
