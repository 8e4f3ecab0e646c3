/*
 * A zero-argument callback with two uses chosen by kind. Kind 0 builds the starting title state
 * from a widget's saved display mode, and any other kind passes the stored int to a one-argument
 * callback.
 */
package app.lansavel;

import com.calvolin.gamenotes.lansavel.LansaVelConfiguration;

import core.Unit;
import functions.Action;
import functions.Function1;
import app.psn.PsnHelpers;
import runtime.Color2;
import runtime.Updater;

public final class TitleFunction implements Action {
    public final int kind;
    public final Object receiver;
    public final int value;

    public TitleFunction(int value, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CardContent cardContent = PsnHelpers.loadWidgetDisplayMode((LansaVelConfiguration) this.receiver, this.value);
                String name = cardContent != null ? cardContent.name() : null;
                // A widget with no saved mode, or whose mode yields a null name, starts with empty
                // text.
                if (name == null) {
                    name = "";
                }
                return Updater.updateTitle(name, Color2.Unspecified);
            default:
                Integer valueOf = this.value;
                ((Function1) this.receiver).invoke(valueOf);
                return Unit.INSTANCE;
        }
    }
}
