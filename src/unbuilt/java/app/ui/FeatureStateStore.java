/*
 * Stores the ids of seen release cards and of used features as string sets in the private
 * "settings" preferences file. Each method reads the stored set, builds a new LinkedHashSet from
 * it and the new ids, and writes that back with apply. With apply, later reads see the new value
 * in memory at once while the disk write finishes in the background.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** 记录用户已阅读的发布卡片和已使用的功能。 */
public final class FeatureStateStore {

    public final SharedPreferences prefs;

    public FeatureStateStore(Context context) {
        W2.k_2.f(context, "context");
        prefs =
                context.getSharedPreferences(
                        "settings", Context.MODE_PRIVATE);
    }

    /** Marks the given release cards as seen and stores the acknowledged revision. */
    public final void markReleaseCardsSeen(List<LearningCard> cards) {
        W2.k_2.f(cards, "cards");
        Set<String> current =
                prefs.getStringSet("learning.seenReleaseCards", J2.y_2.d);
        // A null stored set is replaced by J2.y_2.d before the new set is built.
        if (current == null) current = J2.y_2.d;
        Iterable<LearningCard> cardItems = cards;
        // Ids are copied in list order, so the set receives them in the order the cards arrive.
        ArrayList<String> arrayList = new ArrayList<>(J2.q_2.f1(cardItems, 10));
        for (LearningCard learningCard : cardItems) arrayList.add(learningCard.id);
        LinkedHashSet updated =
                J2.I_2.s0(current, arrayList);
        // The ids and the acknowledged revision go through one editor, so both are applied
        // together.
        prefs
                .edit()
                .putStringSet("learning.seenReleaseCards", updated)
                .putString("learning.acknowledgedRevision", "2026-10-04")
                .apply();
    }

    public final void markFeatureUsed(String cardId) {
        W2.k_2.f(cardId, "id");
        Set<String> current =
                prefs.getStringSet("learning.usedFeatures", J2.y_2.d);
        if (current == null) current = J2.y_2.d;
        // The single id and the stored set are combined by J2.I_2.t0 into a new LinkedHashSet, and
        // only that set is written.
        LinkedHashSet updated = J2.I_2.t0(current, cardId);
        prefs.edit().putStringSet("learning.usedFeatures", updated).apply();
    }
}
