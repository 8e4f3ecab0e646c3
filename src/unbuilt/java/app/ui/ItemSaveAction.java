/*
 * Callback that takes an hour delta and a list of GameRecord parts. It first adds the delta to the
 * value parsed from the priceState text, falling back to defaultItem.hours when parsing gives
 * null, clamps the result and writes it back as text. It then replaces the record in itemsState
 * with a copy whose two platform summaries and purchases JSON are rebuilt from a merged list. That
 * list has a primary record first, followed by every part whose id differs from defaultItem's id.
 */
package app.ui;

import app.common.UiHelpers;
import app.sync2.GameRecord;
import app.deals.util.GameRecordUiKt;
import app.sync2.PlatformUtils;

import java.util.ArrayList;
import java.util.List;

public final class ItemSaveAction implements V2.e_2 {
    public final GameRecord defaultItem;
    public final L.c0_2 priceState;
    public final L.c0_2 itemsState;

    public ItemSaveAction(L.c0_2 mutableState, L.c0_2 mutableState2, GameRecord gameRecord) {
        this.defaultItem = gameRecord;
        this.priceState = mutableState;
        this.itemsState = mutableState2;
    }

    @Override
    public final Object k(Object object, Object object2) {
        L.c0_2 itemsState = this.itemsState;
        double d = (Double) object;
        Iterable parts = (List) object2;
        W2.k_2.f(parts, "parts");
        L.c0_2 mutableState = this.priceState;
        Double d2 = GameUtils.parseNonNegativeDouble((String) mutableState.getValue());
        GameRecord gameRecord = this.defaultItem;
        // For example, the text "2.5" with a delta of 1.0 stores "3.5", while unparsable text with
        // hours 4.0 and a delta of -5.0 is clamped by coerceNonNegative.
        mutableState.setValue(String.valueOf(UiHelpers.coerceNonNegative((d2 != null ? d2.doubleValue() : gameRecord.hours) + d)));
        Object decoded;
        // Decoding mergedPrimaryJson may throw; the caught throwable is wrapped, and the
        // instanceof I2.l_2 check below turns that result into a null primary.
        try {
            w3.c_2 json = w3.c_2.d;
            String mergedPrimaryJson = ((GameRecord) itemsState.getValue()).mergedPrimaryJson;
            json.getClass();
            decoded = (GameRecord) json.b(mergedPrimaryJson, GameRecord.Companion.serializer());
        }
        catch (Throwable throwable) {
            decoded = I2.a_2.b(throwable);
        }
        Object found = null;
        GameRecord primary = (GameRecord) (decoded instanceof I2.l_2 ? null : decoded);
        String id = gameRecord.id;
        // As a fallback, the first part with defaultItem's id is used; if no part has it, primary
        // stays null and the merged list starts with the others alone.
        if (primary == null) {
            for (Object part : parts) {
                if (W2.k_2.b(((GameRecord) part).id, id)) {
                    found = part;
                    break;
                }
            }
            primary = (GameRecord) found;
        }
        List primaryList = primary != null ? J2.p_2.H0(primary) : J2.w_2.d;
        ArrayList others = new ArrayList<>();
        // Parts with the default id are left out here, so the fallback primary is not listed
        // twice.
        for (Object part : parts) {
            if (!W2.k_2.b(((GameRecord) part).id, id)) {
                others.add(part);
            }
        }
        ArrayList merged = J2.o_2.H1(primaryList, others);
        GameRecord current = (GameRecord) itemsState.getValue();
        // Both summaries join the merged records with "、" but use different SelectorMapper kinds,
        // 11 and 12, and they go into separate copy arguments.
        String summary = PlatformUtils.platformSummary(J2.o_2.A1(merged, "、", null, null, new SelectorMapper(11), 30));
        String summary2 = PlatformUtils.platformSummary(J2.o_2.A1(merged, "、", null, null, new SelectorMapper(12), 30));
        GameRecord latest = (GameRecord) itemsState.getValue();
        ArrayList purchases = new ArrayList<>();
        // Purchases from every merged record are appended in merged order, primary first.
        for (GameRecord record : (ArrayList<GameRecord>) merged) {
            J2.u_2.j1(purchases, GameRecordUiKt.parsePurchases(record));
        }
        itemsState.setValue(GameRecord.copy(current, null, null, null, 0, 0, 0, null, summary2, summary, 0.0, null, null, null, null, null, 0.0, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, GameRecordUiKt.withPurchases(latest, purchases).purchasesJson, false, false, null, false, false, false, null, null, false, false, null, false, null, false, -385, 16776703));
        return I2.A_2.a;
    }
}
