/*
 * Keeps a state object in sync with the mcScoreBadgeEnabled boolean preference by rereading it
 * whenever that key changes.
 */
package app.ui;

import android.content.SharedPreferences;

public final class ScoreBadgePrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final L.c0_2 badgeState;
   public final SharedPreferences prefs;

   public ScoreBadgePrefListener(L.c0_2 badgeState, SharedPreferences prefs) {
      this.badgeState = badgeState;
      this.prefs = prefs;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      // A null key is ignored; the hash comparison is only a quick filter, and equals decides the
      // match.
      if (key != null && key.hashCode() == 383144666 && key.equals("mcScoreBadgeEnabled")) {
         // Reads from the stored prefs rather than the passed-in instance, with false when the key
         // is absent.
         Boolean enabled = this.prefs.getBoolean("mcScoreBadgeEnabled", false);
         this.badgeState.setValue(enabled);
      }

   }
}
