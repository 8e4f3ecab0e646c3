/*
 * Keeps settingState in step with AnimationUtils.areAnimationsDisabled for the stored resolver,
 * writing a fresh result on every change notification delivered through the Handler given to the
 * constructor.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

public final class ResolverChangeObserver extends ContentObserver {

    public final ContentResolver resolver;
    public final L.c0_2 settingState;

    public ResolverChangeObserver(ContentResolver contentResolver, L.c0_2 settingState, Handler handler) {
        super(handler);
        this.resolver = contentResolver;
        this.settingState = settingState;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // selfChange is ignored; the value is read again from resolver on each notification
        // instead of being taken from the event.
        Boolean newValue = AnimationUtils.areAnimationsDisabled(this.resolver);
        this.settingState.setValue(newValue);
    }
}
