/*
 * Replays a game card composition from a stored record, selection flag, color and click action,
 * choosing the card function by kind. Kinds 0 and 1 both call GameListComponents.GameCard; any
 * other kind calls GameListUtils.gameCard.
 */
package app.ui;

import app.functions.Action;
import app.functions.Function2;
import app.keys.GameListUtils;
import app.lang.Unit;
import app.runtime.Composer;
import app.runtime.Updater;
import app.sync2.GameRecord;

public final class ToggleContent implements Function2 {
    /**
     * Chooses the branch in invoke; it is final and set only in the constructor, so one object
     * always takes the same branch.
     */
    public final int kind;
    public final GameRecord item;
    public final boolean selected;
    public final long color;
    public final Action onClick;
    public final int changedFlags;

    public ToggleContent(GameRecord item, boolean selected, long color, Action onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // In every branch the incoming int is cast and ignored, and changedFlags with
                    // the value 1 ORed in feeds updateChangedFlags.
                    int flags = Updater.updateChangedFlags(changedFlags | 1);
                    GameListComponents.GameCard(item, selected, color, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int flags = Updater.updateChangedFlags(changedFlags | 1);
                    GameListComponents.GameCard(item, selected, color, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int flags = Updater.updateChangedFlags(changedFlags | 1);
                    // Reached by any kind other than 0 or 1, e.g. 2 or -1.
                    GameListUtils.gameCard(item, selected, color, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
