/*
 * Updates a selection state from a list of GameRecords. When the block runs, it reads the current
 * Set from selection and collects each record's id. It then stores J2.o_2.x1 of that set and the
 * ids, after J2.o_2.Z1, as the new value. The block extends O2.i_2 with arity 2, and k() runs it
 * on a fresh copy made by j().
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.sync2.GameRecord;

public final class SelectionMerger extends O2.i_2 implements V2.e_2 {
    public final List records;
    public final L.c0_2 selection;

    public SelectionMerger(List list, L.c0_2 selection, M2.d_2 continuation) {
        super(2, continuation);
        this.records = list;
        this.selection = selection;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object value) {
        return new SelectionMerger(this.records, this.selection, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Runs n() on the copy and returns unit whatever n() returns.
        SelectionMerger selectionMerger = (SelectionMerger) j((M2.d_2) continuation, (h3.y_2) scope);
        I2.A_2 unit = I2.A_2.a;
        selectionMerger.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        I2.a_2.e(result);
        L.c0_2 selection = this.selection;
        // Reads the value once, so the new value is built from this snapshot.
        Iterable current = (Iterable) (Set) selection.getValue();
        Iterable<GameRecord> iterable = this.records;
        ArrayList arrayList = new ArrayList(J2.q_2.f1(iterable, 10));
        // Collects one id per record in list order, so an empty list yields an empty id list.
        for (GameRecord gameRecord : iterable) {
            arrayList.add(gameRecord.id);
        }
        // Adds the ids of all given records to the current selection.
        selection.setValue(J2.o_2.x1(current, (Iterable) J2.o_2.Z1(arrayList)));
        return I2.A_2.a;
    }
}
