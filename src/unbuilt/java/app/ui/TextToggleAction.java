/*
 * Mode 0 writes either the query or an empty string into textState, depending on clearOnSet, and
 * sets itemsState to true. Any other mode first clears textState if it holds text. Only when
 * textState is already null does it edit the merged record ids of the GameRecord in itemsState and
 * store the rebuilt record. Because of that, itemsState is expected to hold a Boolean in mode 0
 * and a GameRecord otherwise.
 */
package app.ui;

import L.MutableState;
import V2.Function0;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.sync2.LibraryUtils;
import I2.Unit;
import java.util.ArrayList;

public final class TextToggleAction implements Function0 {
    public final String query;
    public final MutableState textState;
    public final int mode;
    public final MutableState itemsState;
    public final boolean clearOnSet;

    public TextToggleAction(boolean z, String query, MutableState mutableState, MutableState mutableState2, int mode) {
        this.mode = mode;
        this.clearOnSet = z;
        this.query = query;
        this.textState = mutableState;
        this.itemsState = mutableState2;
    }

    @Override
    public final Object invoke() {
        ArrayList updatedIds;
        switch (mode) {
            case 0:
                String str = "";
                // With clearOnSet true the query goes in; with false the text is emptied. For
                // example, a query of "abc" with false stores "".
                if (this.clearOnSet) {
                    str = this.query;
                }
                this.textState.setValue(str);
                this.itemsState.setValue(Boolean.TRUE);
                break;
            default:
                MutableState mutableState = this.textState;
                // When textState holds text, this invoke only clears it, and a second invoke is
                // needed to reach the id edit.
                if (((String) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                } else {
                    MutableState mutableState2 = this.itemsState;
                    ArrayList listParseMergedRecordIds = GameRecordJsonCodec.parseMergedRecordIds((GameRecord) mutableState2.getValue());
                    GameRecord gameRecord = (GameRecord) mutableState2.getValue();
                    if (this.clearOnSet) {
                        // Removes every id equal to the query after normalization
                        String str2 = this.query;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : listParseMergedRecordIds) {
                            // Both sides are normalized, so ids that differ from the query only in
                            // what normalizeKey removes are dropped too. The query is normalized
                            // again on every pass of the loop.
                            if (!LibraryUtils.normalizeKey((String) obj).equals(LibraryUtils.normalizeKey(str2))) {
                                arrayList.add(obj);
                            }
                        }
                        updatedIds = arrayList;
                    } else {
                        updatedIds = J2.o_2.I1(listParseMergedRecordIds, this.query);
                    }
                    // Uses the record read before filtering, so the new id list replaces the list
                    // parsed from that same record.
                    mutableState2.setValue(GameRecordJsonCodec.withMergedRecordIds(gameRecord, updatedIds));
                }
        }
        return Unit.INSTANCE;
    }
}
