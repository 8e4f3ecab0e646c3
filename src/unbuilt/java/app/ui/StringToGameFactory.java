/*
 * Creates the initial value of a mutable state from the query string, using StatePolicies.DEFAULT
 * in every branch. Index 0 wraps the string itself, index 1 wraps a PsnManualEntry built from it
 * with both flags false, and any other index wraps a PlatformSelectionDraft parsed from it.
 */
package app.ui;

import app.entry.PsnManualEntry;
import app.sync2.PlatformFamilies;
import app.sync2.PlatformSelectionDraft;
import app.sync2.PlatformUtils;
import app.util2.CollectionUtils;
import functions.Action;
import java.util.ArrayList;
import runtime.StateFactory;
import runtime.StatePolicies;
import text.TextSplitter;

public final class StringToGameFactory implements Action {
    public final String query;
    public final int index;

    public StringToGameFactory(String str, int i) {
        this.query = str;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return StateFactory.mutableStateOf(this.query, StatePolicies.DEFAULT);
            case 1:
                return StateFactory.mutableStateOf(new PsnManualEntry(this.query, false, false), StatePolicies.DEFAULT);
            default:
                Object companion = PlatformSelectionDraft.Companion;
                String str = this.query;
                // Two different splitters feed the draft. Tokens from TextSplitter.split that are
                // known families become the family list, while entries from
                // PlatformUtils.splitPlatforms that are not families are joined with "、". For
                // example, if both yield [F, P] and only F is a family, the draft gets families
                // [F] and the text P.
                ArrayList tokens = TextSplitter.split(str);
                ArrayList families = new ArrayList();
                for (Object obj : tokens) {
                    if (PlatformFamilies.families.contains((String) obj)) {
                        families.add(obj);
                    }
                }
                ArrayList platforms = PlatformUtils.splitPlatforms(str);
                ArrayList otherPlatforms = new ArrayList();
                for (Object obj2 : platforms) {
                    if (!PlatformFamilies.families.contains((String) obj2)) {
                        otherPlatforms.add(obj2);
                    }
                }
                return StateFactory.mutableStateOf(new PlatformSelectionDraft(str, CollectionUtils.joinToString(otherPlatforms, "、", null, null, null, 62), families), StatePolicies.DEFAULT);
        }
    }
}
