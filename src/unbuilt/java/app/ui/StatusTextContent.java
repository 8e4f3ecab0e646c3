/*
 * Replays GameRecordUiKt.ShowPlaytimeRow, using the label, the two int values and the modifier
 * captured at construction, each time it is invoked with a composer.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import app.functions.Function2;
import app.lang.Unit;
import app.modifier.Modifier;
import app.runtime.Composer;
import app.runtime.Updater;

public final class StatusTextContent implements Function2 {
    public final String label;
    public final int labelColor;
    public final int labelSize;
    public final Modifier modifier;
    public final int changedFlags;

    public StatusTextContent(String label, int labelColor, int labelSize, Modifier modifier, int changedFlags) {
        this.label = label;
        this.labelColor = labelColor;
        this.labelSize = labelSize;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The passed int is cast and dropped; the captured changedFlags with the value 1 ORed in
        // go through updateChangedFlags instead.
        int flags = Updater.updateChangedFlags(changedFlags | 1);
        int labelSize = this.labelSize;
        Modifier modifier = this.modifier;
        GameRecordUiKt.ShowPlaytimeRow(label, labelColor, labelSize, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
