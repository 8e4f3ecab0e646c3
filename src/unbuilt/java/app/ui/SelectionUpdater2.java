/*
 * Turns a new set selection into an updated filter state and passes it to delegate. Each caseIndex
 * replaces one slot of the Filters value with the set and takes every other slot from settings.
 * The result then replaces the Filters part of a copy of state, and that copy goes to delegate.
 * Every branch returns Unit.
 */
package app.ui;

import app.sync.Filters;
import app.sync2.BatchFilter;
import core.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import java.util.Set;

public final class SelectionUpdater2 implements Function1 {
    public final int caseIndex;
    /**
     * Receives the rebuilt BatchFilter, exactly once per invocation.
     */
    public final Function1 delegate;
    public final BatchFilter state;
    /**
     * Source of every filter slot that the selected case does not replace.
     */
    public final Filters settings;

    public SelectionUpdater2(Function1 delegate, BatchFilter state, Filters settings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
        this.state = state;
        this.settings = settings;
    }

    // Each case stores the new selection in a different filter slot and hands the updated state on.
    @Override
    public final Object invoke(Object value) {
        Filters updated;
        switch (this.caseIndex) {
            case 0: {
                Set selection = (Set) value;
                // A null set fails this check before anything is copied or delegated.
                Intrinsics.checkNotNullParameter(selection, "it");
                // The final mask has all 17 low bits set (131071) except the one for the replaced
                // argument, so every set bit takes its value from settings; 131071 − 126975 = 4096
                // clears bit 12, which is where selection sits.
                updated = Filters.copy(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, selection, null, null, null, null, 126975);
                // Mask 2 marks the second argument as defaulted, so only the Filters value changes
                // and the rest of state is kept.
                this.delegate.invoke(BatchFilter.copy(this.state, updated, null, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                Set selection = (Set) value;
                Intrinsics.checkNotNullParameter(selection, "it");
                // 131071 − 131069 = 2 clears bit 1, the second argument, where selection sits.
                updated = Filters.copy(this.settings, null, selection, null, null, null, null, false, null, false, null, null, false, null, null, null, null, null, 131069);
                this.delegate.invoke(BatchFilter.copy(this.state, updated, null, 2));
                return Unit.INSTANCE;
            }
            case 2: {
                Set selection = (Set) value;
                Intrinsics.checkNotNullParameter(selection, "it");
                // 131071 − 131063 = 8 clears bit 3, matching selection's position.
                updated = Filters.copy(this.settings, null, null, null, selection, null, null, false, null, false, null, null, false, null, null, null, null, null, 131063);
                this.delegate.invoke(BatchFilter.copy(this.state, updated, null, 2));
                return Unit.INSTANCE;
            }
            case 3: {
                Set selection = (Set) value;
                Intrinsics.checkNotNullParameter(selection, "it");
                // 131071 − 131055 = 16 clears bit 4, the fifth argument.
                updated = Filters.copy(this.settings, null, null, null, null, selection, null, false, null, false, null, null, false, null, null, null, null, null, 131055);
                this.delegate.invoke(BatchFilter.copy(this.state, updated, null, 2));
                return Unit.INSTANCE;
            }
            case 4: {
                Set selection = (Set) value;
                Intrinsics.checkNotNullParameter(selection, "it");
                // 131071 − 130047 = 1024 clears bit 10, matching selection's position.
                updated = Filters.copy(this.settings, null, null, null, null, null, null, false, null, false, null, selection, false, null, null, null, null, null, 130047);
                this.delegate.invoke(BatchFilter.copy(this.state, updated, null, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                Set selection = (Set) value;
                Intrinsics.checkNotNullParameter(selection, "it");
                // 131071 − 98303 = 32768 clears bit 15, matching selection's position.
                updated = Filters.copy(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, null, null, null, selection, null, 98303);
                this.delegate.invoke(BatchFilter.copy(this.state, updated, null, 2));
                return Unit.INSTANCE;
            }
            default: {
                Set selection = (Set) value;
                Intrinsics.checkNotNullParameter(selection, "it");
                // 131071 − 131067 = 4 clears bit 2, the third argument; any caseIndex above 5 or
                // below 0 lands here.
                updated = Filters.copy(this.settings, null, null, selection, null, null, null, false, null, false, null, null, false, null, null, null, null, null, 131067);
                this.delegate.invoke(BatchFilter.copy(this.state, updated, null, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
