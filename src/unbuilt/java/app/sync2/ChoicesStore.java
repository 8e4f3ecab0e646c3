/*
 * Persists a list of SummaryChoice values as one JSON string under the key choices in the
 * game-summary SharedPreferences. loadChoices decodes that string, and saveChoices encodes a list
 * and writes it back with apply. Both go through the Json instance built once in the constructor.
 */
package app.sync2;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonImpl;

import java.util.ArrayList;
import java.util.List;

public final class ChoicesStore {
    public final SharedPreferences prefs;
    public final JsonImpl json;

    public ChoicesStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("game-summary", 0);
        this.json = t1.z_2.a(new KeyManager2(11));
    }

    public final List loadChoices() {
        Object objWrap;
        try {
            Json json = this.json;
            // A missing key defaults to "[]", so a first run decodes an empty array instead of
            // failing.
            String string = this.prefs.getString("choices", "[]");
            Intrinsics.checkNotNull(string);
            objWrap = (List) json.b(string, new v3.c_2(SummaryChoice.Companion.serializer(), 0));
        } catch (Throwable th) {
            objWrap = ResultKt.createFailure(th);
        }
        // unreadable stored data falls back to an empty list
        EmptyList emptyList = EmptyList.INSTANCE;
        if (objWrap instanceof Result.Failure) {
            objWrap = emptyList;
        }
        return (List) objWrap;
    }

    /**
     * Replaces the whole stored list. apply() updates the in-memory preferences at once and writes
     * to disk in the background.
     */
    public final void saveChoices(ArrayList arrayList) {
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        Json json = this.json;
        json.getClass();
        editorEdit.putString("choices", json.encodeToString(new v3.c_2(SummaryChoice.Companion.serializer(), 0), arrayList)).apply();
    }
}
