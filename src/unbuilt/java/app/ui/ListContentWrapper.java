/*
 * Replays one call to PosterWallSupport.showPosterWall with the captured list and selected flag.
 * Both caseIndex values make the identical call. Each replay adds the lowest bit to the captured
 * change flags before passing them through Updater.updateChangedFlags.
 */
package app.ui;

import core.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.Updater;

import java.util.List;

public final class ListContentWrapper implements Function2 {
    public final int caseIndex;
    public final List items;
    public final boolean selected;
    public final int changedFlags;

    public ListContentWrapper(List items, boolean selected, int changedFlags, int caseIndex) { super();
        this.caseIndex = caseIndex;
        this.items = items;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The cast checks the type of the incoming flags, but their value is not used.
                PosterWallSupport.showPosterWall(this.items, this.selected, composer, Updater.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                PosterWallSupport.showPosterWall(this.items, this.selected, composer, Updater.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
