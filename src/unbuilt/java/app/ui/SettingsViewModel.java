/*
 * Holds three observable values, created with the same second argument L.W_2.i: two booleans that
 * start false and a text value that starts as an empty string. setEnabled writes only
 * enabledState.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends AndroidViewModel {
    public final L.j0_2 enabledState;
    public final L.j0_2 visibleState;
    public final L.j0_2 textState;

    public SettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Boolean initial = Boolean.FALSE;
        L.W_2 state = L.W_2.i;
        this.enabledState = L.d_2.mutableStateOf(initial, state);
        this.visibleState = L.d_2.mutableStateOf(initial, state);
        this.textState = L.d_2.mutableStateOf("", state);
    }

    public final void setEnabled(boolean enabled) {
        // Boxes the flag and replaces the held value. visibleState and textState are not touched.
        this.enabledState.setValue(Boolean.valueOf(enabled));
    }
}
