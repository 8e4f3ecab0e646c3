/*
 * Handles picking a MiriLioEntry. It always sets loading to false and calls c0.g_2.a on sync. Only
 * when the entry's id differs from currentId does it go further: it increments the revision
 * timestamp, stores the new id, resets the filter, sort, page and selection states, clears the
 * error, sets both counters to 0, sets busy to false and launches a RepositoryRefreshJob on the
 * scope. Picking the current entry again therefore keeps its filters and counters.
 */
package app.ui;

import L.MutableState;
import V2.Function0;
import W2.Intrinsics;
import app.common.AppHelpers;
import app.mirilio.CacheStamp;
import app.mirilio.MiriLioEntry;
import I2.Unit;

public final class SelectionChangeAction implements Function0 {
    public final c0.g_2 sync;
    public final u.t_2 listState;
    public final CacheStamp revision;
    public final L.g0_2 scrollState;
    public final L.g0_2 listScroll;
    public final MutableState loading;
    public final MutableState currentId;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState pageState;
    public final MutableState selectedState;
    public final MutableState errorState;
    public final MutableState busy;
    public final MiriLioEntry source;
    public final m3.e_2 scope;

    public SelectionChangeAction(MiriLioEntry source, c0.g_2 sync, CacheStamp revision, m3.e_2 scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, L.g0_2 counter, L.g0_2 counter2, MutableState mutableState8, u.t_2 listState) {
        this.source = source;
        this.sync = sync;
        this.revision = revision;
        this.scope = scope;
        this.loading = mutableState;
        this.currentId = mutableState2;
        this.filterState = mutableState3;
        this.sortState = mutableState4;
        this.pageState = mutableState5;
        this.selectedState = mutableState6;
        this.errorState = mutableState7;
        this.scrollState = counter;
        this.listScroll = counter2;
        this.busy = mutableState8;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        String id = this.source.id;
        // These two steps run on every invoke, including repeat picks of the same entry.
        this.loading.setValue(Boolean.FALSE);
        c0.g_2.a(this.sync);
        MutableState mutableState = this.currentId;
        // State is only reset when a different entry is selected
        if (!Intrinsics.areEqual(id, (String) mutableState.getValue())) {
            // Incremented only when the entry changes, for example from 3 to 4; picking the same
            // id twice leaves it alone.
            this.revision.timestamp++;
            mutableState.setValue(id);
            AppHelpers.resetFilters(this.filterState, this.sortState, this.pageState, this.selectedState);
            this.errorState.setValue(null);
            this.scrollState.g(0);
            this.listScroll.g(0);
            this.busy.setValue(Boolean.FALSE);
            // Launched last, after all state above has been reset. It receives listState and a
            // null second argument.
            h3.A_2.x(this.scope, null, null, new RepositoryRefreshJob(this.listState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
