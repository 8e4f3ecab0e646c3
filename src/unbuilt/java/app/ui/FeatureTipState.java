/*
 * Holds the current tip id in currentTip, next to pendingTips and the seenCount counter, and
 * stores seen ids in the learning.seenFeatures string set of store.prefs. markSeen clears
 * currentTip only when it holds the given id, always persists the id, and passes it to
 * store.markFeatureUsed when completed is true. dismissTip does nothing unless the id is the
 * current one.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FeatureTipState {
    public final FeatureStateStore store;
    public final L.g0_2 seenCount;
    public final L.j0_2 currentTip;
    public final LinkedHashSet pendingTips;

    public FeatureTipState(FeatureStateStore store) {
        W2.k_2.f(store, "store");
        this.store = store;
        seenCount = L.d_2.O(0);
        currentTip = L.d_2.Q(null, L.W_2.i);
        pendingTips = new LinkedHashSet<>();
    }

    public final void markSeen(String id, boolean completed) {
        L.j0_2 currentTip = this.currentTip;
        if (W2.k_2.b((String) currentTip.getValue(), id)) {
            currentTip.setValue(null);
        }

        FeatureStateStore store = this.store;
        Set emptySet = J2.y_2.d;
        SharedPreferences prefs = store.prefs;
        Set<String> stringSet = prefs.getStringSet("learning.seenFeatures", emptySet);
        // When no set is stored under the key, the empty set J2.y_2.d is used as the base.
        LinkedHashSet linkedHashSetPlus = J2.I_2.t0(stringSet != null ? stringSet : emptySet, id);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so markSeen does not wait on storage.
        prefs.edit().putStringSet("learning.seenFeatures", linkedHashSetPlus).apply();

        if (completed) {
            store.markFeatureUsed(id);
        }
    }

    public final void dismissTip(String id) {
        L.j0_2 currentTip = this.currentTip;
        // A mismatched id returns early and leaves pendingTips and seenCount untouched.
        if (!W2.k_2.b((String) currentTip.getValue(), id)) {
            return;
        }
        currentTip.setValue(null);
        pendingTips.remove(id);

        L.g0_2 counter = this.seenCount;
        // Math.max keeps the counter from going below zero: 3 becomes 2, and 0 stays 0.
        counter.g(Math.max(0, counter.f() - 1));
    }
}
