/*
 * A coroutine body that decides whether to raise the same-platform merge prompt. It scans the
 * groups for one whose matching Nintendo sources in inputState pass the account-count test below.
 * It builds a key from the given account ids with "|". Only if a group passed does it write that
 * key to pendingKeyState, and only when the key is not blank and not already in the
 * samePlatformMergePrompted set that MergePromptPreference adds to.
 */
package app.sync;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import app.sync2.GameRecord;
import app.sync2.GameSource;
import app.sync2.Platform;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 某组游戏的 Nintendo 来源分属多个所选账号、且尚未提示过时，记下待提示的账号键。
 */
public final class SamePlatformMergeCheck extends O2.i_2 implements Function2 {
    /**
     * Elements are compared with GameSource.accountId, so this holds account ids.
     */
    public final Set platforms;
    /**
     * Each element is a list of GameRecord whose ids make up one group.
     */
    public final List groups;
    public final SharedPreferences preferences;
    public final MutableState inputState;
    public final MutableState pendingKeyState;

    public SamePlatformMergeCheck(Set set, List list, SharedPreferences sharedPreferences, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.platforms = set;
        this.groups = list;
        this.preferences = sharedPreferences;
        this.inputState = mutableState;
        this.pendingKeyState = mutableState2;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new SamePlatformMergeCheck(this.platforms, this.groups, this.preferences, this.inputState, this.pendingKeyState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SamePlatformMergeCheck lambda = (SamePlatformMergeCheck) j((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        lambda.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set set = J2.o_2.Z1((Iterable) this.platforms);
        List list = this.groups;
        boolean z2 = false;
        // With no groups, or no group passing the test, the flag stays false and nothing is
        // written, though the key below is still computed.
        if (!list.isEmpty()) {
            for (List<GameRecord> list2 : (List<List<GameRecord>>) list) {
                List<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (GameRecord gamesData : list2) {
                    arrayList.add(gamesData.id);
                }
                Set set2 = J2.o_2.Z1(arrayList);
                List list3 = (List) this.inputState.getValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object item : list3) {
                    GameSource gameSource = (GameSource) item;
                    // A source counts only when its gameId is in the group, its provider is
                    // NINTENDO and its accountId is one of the given accounts.
                    if (set2.contains(gameSource.gameId) && gameSource.provider == Platform.NINTENDO && set.contains(gameSource.accountId)) {
                        arrayList2.add(item);
                    }
                }

                ArrayList accountIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (GameSource source : (ArrayList<GameSource>) arrayList2) {
                    accountIds.add(source.accountId);
                }

                // The first group whose account list gives more than one element from p1 sets the
                // flag and ends the scan, so later groups are not examined.
                if (J2.o_2.p1(accountIds).size() > 1) {
                    z2 = true;
                    break;
                }
            }
        }

        List sourceList = J2.o_2.N1((Iterable) set);
        // The key is built from the whole given account set, not from the accounts found in the
        // matching group, so it depends only on which accounts were given.
        String joinToString = J2.o_2.A1(sourceList, "|", null, null, null, 62);

        // A blank key never raises the prompt, and neither does a key already stored; in both
        // cases pendingKeyState keeps its previous value rather than being cleared.
        if (z2 && !StringsKt.isBlank(joinToString)) {
            SharedPreferences prefs = this.preferences;
            Set defaultSet3 = EmptySet.INSTANCE;
            Set prevSet = prefs.getStringSet("samePlatformMergePrompted", defaultSet3);
            if (prevSet == null) {
                prevSet = defaultSet3;
            }
            if (!prevSet.contains(joinToString)) {
                MutableState state = this.pendingKeyState;
                state.setValue(joinToString);
            }
        }

        return Unit.INSTANCE;
    }
}
