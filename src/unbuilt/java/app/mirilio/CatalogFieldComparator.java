package app.mirilio;

import java.util.Comparator;

import app.sync2.GameRecord;
import app.sync3.LegacyTrophyTitle;
import kotlin.comparisons.ComparisonsKt;

/**
 * comparatorId 0 orders MiriLioGame, 1 orders LegacyTrophyTitle, and any other value orders
 * GameRecord. Elements of another type throw ClassCastException.
 */
public final class CatalogFieldComparator implements Comparator {
    // Selects which kind of element and field is compared.
    public final int comparatorId;

    public CatalogFieldComparator(int i) {
        this.comparatorId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.comparatorId) {
            case 0:
                MiriLioGame game1 = (MiriLioGame) obj;
                // Compares the formatDate strings, so the order is textual on that output.
                // compareValues puts null before non-null.
                String formatDate = NSCatalogsKt.formatDate(game1.date);
                String formatDate2 = NSCatalogsKt.formatDate(((MiriLioGame) obj2).date);
                return ComparisonsKt.compareValues(formatDate, formatDate2);
            case 1:
                LegacyTrophyTitle trophyTitle1 = (LegacyTrophyTitle) obj;
                return ComparisonsKt.compareValues(trophyTitle1.remoteId, ((LegacyTrophyTitle) obj2).remoteId);
            default:
                GameRecord record1 = (GameRecord) obj;
                return ComparisonsKt.compareValues(record1.name, ((GameRecord) obj2).name);
        }
    }
}
