/*
 * Builds a changed Filters from a captured one and a single String, then passes it to onUpdate.
 * kind chooses which of eight collections is combined with the string. Every branch reads one
 * collection from the old settings, passes it with value to J2.I_2.p0, and places the result in
 * that collection's slot of Filters.copy with a mask specific to the kind. The captured settings
 * are never modified, so each call starts from the same snapshot.
 */
package app.ui;

import app.sync.Filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdateAction2 implements Function0 {
    public final int kind;
    public final Function1 onUpdate;
    public final Filters settings;
    /**
     * The single String combined into whichever collection the kind selects.
     */
    public final String value;

    public SettingsUpdateAction2(Function1 onUpdate, Filters settings, String value, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.settings = settings;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Filters oldSettings = this.settings;
                // Kind 0 reads platforms and puts the result in the third value slot of copy.
                Filters next = Filters.copy(oldSettings, null, null, J2.I_2.p0(oldSettings.platforms, this.value), null,
                        null, null, false, null, false, null, null, false, null, null, null, null,
                        null, 131067);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            case 1: {
                Filters oldSettings = this.settings;
                Filters next = Filters.copy(oldSettings, null, null, null, null, null, null, false, null, false, null, null, false,
                        J2.I_2.p0(oldSettings.releasePlatforms, this.value), null, null, null, null, 126975);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            case 2: {
                Filters oldSettings = this.settings;
                Filters next = Filters.copy(oldSettings, null, null, null, null, null, null, false, null, false, null,
                        J2.I_2.p0(oldSettings.categories, this.value), false, null, null, null, null, null, 130047);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            case 3: {
                Filters oldSettings = this.settings;
                Filters next = Filters.copy(oldSettings, null, null, null, null, null, null, false, null,
                        false, J2.I_2.p0(oldSettings.developers, this.value), null, false, null, null, null, null, null, 130559);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            case 4: {
                Filters oldSettings = this.settings;
                Filters next = Filters.copy(oldSettings, null, null, null, null, null, null, false, null, false, null, null, false, null, null,
                        null, J2.I_2.p0(oldSettings.publishers, this.value), null, 98303);
                this.onUpdate.invoke(next);
                return Unit.INSTANCE;
            }
            case 5: {
                Filters oldSettings = this.settings;
                // Kind 5 reads years, and the result goes in the second value slot.
                Filters updated = Filters.copy(oldSettings, null, J2.I_2.p0(oldSettings.years, this.value), null, null, null,
                        null, false, null, false, null, null, false, null, null, null, null, null, 131069);
                this.onUpdate.invoke(updated);
                return Unit.INSTANCE;
            }
            case 6: {
                Filters oldSettings = this.settings;
                Filters updated = Filters.copy(oldSettings, null, null, null, null, null, null, false, null, false, null, null, false, null,
                        J2.I_2.p0(oldSettings.firstPlayedYears, this.value), null, null, null, 122879);
                this.onUpdate.invoke(updated);
                return Unit.INSTANCE;
            }
            default: {
                Filters oldSettings = this.settings;
                Filters updated = Filters.copy(oldSettings, null, null, null, null, null, null, false, null, false, null, null, false, null,
                        null, J2.I_2.p0(oldSettings.finishedYears, this.value), null, null, 114687);
                this.onUpdate.invoke(updated);
                return Unit.INSTANCE;
            }
        }
    }
}
