/*
 * Re-invokes AppHelpers.ArchiveCard with the item, the two actions, the content, the toggle
 * handler, the bitmap and the enabled flag captured at construction. A composer can then call it
 * later as a two-argument function that supplies only the composer and an int.
 */
package app.ui;

import android.graphics.Bitmap;

import app.common.AppHelpers;
import app.functions.Action;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.runtime.Composer;
import app.runtime.Updater;
import app.sync2.Platform2;

public final class BitmapContent implements Function2 {
    public final Platform2 item;
    public final Action onSelect;
    public final Action onDismiss;
    public final Function2 content;
    public final Function1 onToggle;
    public final Bitmap image;
    public final boolean enabled;
    public final int changedFlags;

    public BitmapContent(Platform2 item, Action onSelect, Action onDismiss, Function2 content, Function1 onToggle, Bitmap image, boolean enabled, int changedFlags) {
        this.item = item;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onToggle = onToggle;
        this.image = image;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The int argument is cast and dropped. The flags come from the captured changedFlags with
        // the value 1 ORed in (e.g. 0 becomes 1) before updateChangedFlags adjusts them for the
        // call.
        int flags = Updater.updateChangedFlags(changedFlags | 1);
        Bitmap image = this.image;
        boolean enabled = this.enabled;
        AppHelpers.ArchiveCard(item, onSelect, onDismiss, content, onToggle, image, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
