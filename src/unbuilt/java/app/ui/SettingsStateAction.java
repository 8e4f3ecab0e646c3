/*
 * Produces a new Filters value from a captured one and hands it to onUpdate, with kind choosing
 * the change. Each branch builds its result from this.settings without altering it, so invoking
 * the same object twice delivers the same result, even after onUpdate has stored the first one.
 * Copy calls pass placeholder nulls and false values together with an int mask specific to each
 * branch.
 */
package app.ui;

import app.sync.Filters;
import app.sync2.GameSortOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsStateAction implements Function0 {
    public final int kind;
    public final Function1 onUpdate;
    /**
     * Captured at construction and only read, never replaced.
     */
    public final Filters settings;

    public SettingsStateAction(Function1 onUpdate, Filters settings, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Passes true in the seventh value slot, where the other copy branches pass false,
                // and uses its own mask.
                Filters next = Filters.copy(this.settings, null, null, null, null, null,
                        null, true, null, false, null, null, false, null,
                        null, null, null, null, 130975);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            case 1: {
                // Supplies J2.y_2.d in the last value slot, the only branch here that fills that
                // position.
                J2.y_2 emptySet = J2.y_2.d;
                Filters next = Filters.copy(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, null,
                        null, null, null, emptySet, 65535);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            case 2: {
                // Keep only query and sorting, everything else back to defaults
                Filters current = this.settings;
                String query = current.query;
                boolean sortAscending = current.sortAscending;
                GameSortOrder sort = current.sort;
                // Builds a fresh Filters instead of copying. The constructor takes sort before
                // sortAscending, although they are read in the opposite order above.
                Filters next = new Filters(query, sort, sortAscending, null, 130686);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            case 3: {
                Filters next = Filters.copy(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, null, null, null, null, null, 129023);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            default: {
                Filters current = this.settings;
                // Computed from the captured settings, so an instance created before a later
                // update flips the value it captured, not the latest one.
                boolean hiddenToggle = !current.showHidden;
                Filters next = Filters.copy(current, null, null, null, null,
                        null, null, false, null, false, null, null, hiddenToggle, null, null, null, null, null, 129023);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
        }
    }
}
