/*
 * Both branches add the current prompt key to the string set stored under
 * samePlatformMergePrompted, then set the view model's same-platform merge flag (true for kind 0,
 * false otherwise), and then set promptState to null. SamePlatformMergeCheck reads the same
 * preference and proposes only keys missing from that set, so after either answer the same
 * accounts are not prompted again.
 */
package app.sync;

import android.content.SharedPreferences;

import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * 记下已提示过的同平台合并，并保存用户的选择。
 */
public final class MergePromptPreference implements Function0 {
    public final int kind;
    public final SharedPreferences preferences;
    public final MainViewModel repository;
    public final MutableState promptState;

    public MergePromptPreference(SharedPreferences preferences, MainViewModel repository, MutableState promptState, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.repository = repository;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SharedPreferences prefs = this.preferences;
                SharedPreferences.Editor editPrefs = prefs.edit();
                Set defaultSet = EmptySet.INSTANCE;
                // A missing preference, or a null returned for it, falls back to the empty set.
                Set prevPrefs = prefs.getStringSet("samePlatformMergePrompted", defaultSet);
                if (prevPrefs == null) {
                    prevPrefs = defaultSet;
                }
                MutableState k = this.promptState;
                String key = (String) k.getValue();
                // A null prompt key is stored as the empty string; SamePlatformMergeCheck never
                // proposes a blank key, so that entry matches no later prompt.
                if (key == null) {
                    key = "";
                }
                // plus returns a new set and leaves the one read from the preferences as it is;
                // for example stored {"1|2"} plus key "3" gives {"1|2", "3"}, and a key already
                // present leaves the contents the same.
                Set keys = SetsKt.plus(prevPrefs, key);
                editPrefs.putStringSet("samePlatformMergePrompted", keys).apply();
                MainViewModel viewModel = this.repository;
                viewModel.setSamePlatformMerge(true);
                k.setValue(null);
                return Unit.INSTANCE;
            default:
                SharedPreferences prefs2 = this.preferences;
                SharedPreferences.Editor editPrefs2 = prefs2.edit();
                Set defaultSet2 = EmptySet.INSTANCE;
                Set prevPrefs2 = prefs2.getStringSet("samePlatformMergePrompted", defaultSet2);
                if (prevPrefs2 == null) {
                    prevPrefs2 = defaultSet2;
                }
                MutableState k2 = this.promptState;
                String key2 = (String) k2.getValue();
                if (key2 == null) {
                    key2 = "";
                }
                Set keys2 = SetsKt.plus(prevPrefs2, key2);
                editPrefs2.putStringSet("samePlatformMergePrompted", keys2).apply();
                MainViewModel viewModel2 = this.repository;
                viewModel2.setSamePlatformMerge(false);
                k2.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
