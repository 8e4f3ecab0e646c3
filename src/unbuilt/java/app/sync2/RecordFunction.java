/*
 * Packs two separate behaviours into one Function1 and picks one by classId; both use the
 * LinkedHashMap passed in. With classId 0 it tests a GameSource against the map's keys and returns
 * a Boolean. With any other classId it maps a String through J2.D_2.V with the map.
 */
package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public final class RecordFunction implements Function1 {
    public final int classId;
    public final LinkedHashMap allRecordIdByRemoteId;

    public RecordFunction(LinkedHashMap linkedHashMap, int i) {
        this.classId = i;
        this.allRecordIdByRemoteId = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the GameSource test, and every other classId falls to the String branch.
        switch (this.classId) {
            case 0:
                GameSource gameSource = (GameSource) obj;
                Intrinsics.checkNotNullParameter(gameSource, "it");
                // The result is FALSE when the source's gameId is not a key of the map, or when
                // e3.l_2.j1 is true for remoteGameId or accountId. Only when all three checks pass
                // is it TRUE.
                if (!this.allRecordIdByRemoteId.containsKey(gameSource.gameId) || e3.l_2.j1(gameSource.remoteGameId) || e3.l_2.j1(gameSource.accountId)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                // In this branch obj must be a non-null String; anything else fails the cast or
                // the null check.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return (String) J2.D_2.V(str, this.allRecordIdByRemoteId);
        }
    }
}
