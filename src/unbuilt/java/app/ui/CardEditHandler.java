/*
 * Handles the result of editing one record card, receiving the updated record and a flag. When the
 * edited card's id matches the main record's id, the change is written back into the shared record
 * list and handed to onMainCardUpdated without saving, and editing is closed at once. Otherwise
 * the saving state is set to true and a SaveSourceEdits job is started on the scope. That job gets
 * the save function, the flag, both callbacks and the states it works with. The flag is used only
 * in that second path.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import app.sync2.GameRecord;
import java.util.ArrayList;
import java.util.List;

public final class CardEditHandler implements V2.e_2 {

    public final GameRecord editingRecord;
    public final GameRecord mainRecord;
    public final V2.e_2 onMainCardUpdated;
    public final m3.e_2 scope;
    public final L.c0_2 recordsState;
    public final L.c0_2 messageState;
    public final L.c0_2 editingState;
    public final L.c0_2 savingState;
    public final V2.g_2 saveFunction;
    public final V2.c_2 onSaved;
    public final V2.e_2 onUpdated;
    public final L.c0_2 resultState;

    public CardEditHandler(GameRecord editingRecord, GameRecord mainRecord, V2.e_2 onMainCardUpdated, m3.e_2 scope, L.c0_2 recordsState, L.c0_2 messageState, L.c0_2 editingState, L.c0_2 savingState, V2.g_2 saveFunction, V2.c_2 onSaved, V2.e_2 onUpdated, L.c0_2 resultState) {
        this.editingRecord = editingRecord;
        this.mainRecord = mainRecord;
        this.onMainCardUpdated = onMainCardUpdated;
        this.scope = scope;
        this.recordsState = recordsState;
        this.messageState = messageState;
        this.editingState = editingState;
        this.savingState = savingState;
        this.saveFunction = saveFunction;
        this.onSaved = onSaved;
        this.onUpdated = onUpdated;
        this.resultState = resultState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        GameRecord updated = (GameRecord) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        W2.k_2.f(updated, "updated");
        GameRecord editingRecord = this.editingRecord;
        GameRecord mainRecord = this.mainRecord;
        // The path depends only on how the two ids compare, not on any other field of the records.
        boolean isMainCard = W2.k_2.b(editingRecord.id, mainRecord.id);
        L.c0_2 editingState = this.editingState;
        L.c0_2 recordsState = this.recordsState;
        L.c0_2 messageState = this.messageState;
        if (isMainCard) {
            // The main card is saved by the outer editor, so only the local list is updated here
            String mainId = mainRecord.id;
            // others keeps every record whose id does not match mainId, so the callback gets the
            // updated main record plus the rest of the list; if several entries share the main id,
            // all of them are left out.
            ArrayList<GameRecord> others = new ArrayList<>();
            for (GameRecord record : (List<GameRecord>) recordsState.getValue()) {
                if (!W2.k_2.b(record.id, mainId)) {
                    others.add(record);
                }
            }
            this.onMainCardUpdated.k(updated, others);
            // The list is read again after the callback and copied, not mutated, with each
            // matching entry swapped in place so order is kept; [A, main, B] becomes [A, updated,
            // B].
            List<GameRecord> records = (List<GameRecord>) recordsState.getValue();
            ArrayList<GameRecord> arrayList = new ArrayList<>(J2.q_2.f1(records, 10));
            for (GameRecord record : records) {
                if (W2.k_2.b(record.id, mainId)) {
                    record = updated;
                }
                arrayList.add(record);
            }
            recordsState.setValue(arrayList);
            messageState.setValue("主卡片修改已回填，请在外层保存。");
            // Clearing the editing state here ends the edit without any save, and the message
            // tells the user to save in the outer editor.
            editingState.setValue(null);
        } else {
            L.c0_2 savingState = this.savingState;
            // Saving is flagged before the job is handed to h3.A_2.x, so the flag is already set
            // when that call returns.
            GameRecordUiKt.assignBooleanState(savingState, true);
            h3.A_2.x(this.scope, null, null, new SaveSourceEdits(this.saveFunction, updated, booleanValue, editingRecord, this.onSaved, this.onUpdated, recordsState, editingState, messageState, this.resultState, savingState, null), 3);
        }
        return I2.A_2.a;
    }
}
