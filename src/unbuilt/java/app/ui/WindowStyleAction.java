/*
 * Runs one of two actions, depending on which constructor built the object. Kind 0 styles a
 * window: it picks an insets controller for the API level, passes isLight to two of its methods
 * and makes both window dimensions fill their parent. Kind 1 rebuilds a List held in a
 * MutableState by combining it with a String, using one of two helpers chosen by isLight.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowStyleAction implements Function0 {
    public final int kind;
    public final Object window;
    public final Object state;
    public final boolean isLight;

    /**
     * Kind 0. window may be null, in which case invoke does nothing.
     */
    public WindowStyleAction(Window window, View state, boolean isLight) {
        this.kind = 0;
        this.window = window;
        this.state = state;
        this.isLight = isLight;
    }

    /**
     * Kind 1 reuses the window and state slots for a String and for a MutableState holding a List.
     */
    public WindowStyleAction(boolean isLight, String window, MutableState state) {
        this.kind = 1;
        this.isLight = isLight;
        this.window = window;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Window window = (Window) this.window;
                if (window != null) {
                    G1.y_2 controller;
                    // On API 30 and above, the view is given to a new g1.g_2 before the controller
                    // is chosen.
                    if (Build.VERSION.SDK_INT >= 30) {
                        View view = (View) this.state;
                        new g1.g_2(view).e = view;
                    }
                    // Pick the insets controller implementation for the running API level
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 35) {
                        controller = new g1.N_2(window);
                    } else if (sdkInt >= 30) {
                        controller = new g1.M_2(window);
                    } else {
                        controller = new g1.L_2(window);
                    }
                    controller.N0(this.isLight);
                    controller.M0(this.isLight);
                    // -1 is MATCH_PARENT. The layout is reset when either dimension differs; for
                    // example, width -1 with height -2 still triggers it.
                    if (window.getAttributes().width != -1 || window.getAttributes().height != -1) {
                        window.setLayout(-1, -1);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                MutableState state = (MutableState) this.state;
                List prev = (List) state.getValue();
                String provider = (String) this.window;
                // The list read just above is the latest stored value, so the new list builds on
                // it rather than on a value captured at construction.
                state.setValue(this.isLight
                        ? J2.o_2.G1(prev, provider)
                        : J2.o_2.I1(prev, provider));
                return Unit.INSTANCE;
        }
    }
}
