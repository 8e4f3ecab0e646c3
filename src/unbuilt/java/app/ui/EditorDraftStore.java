/*
 * Keeps one text draft per store instance in a JSON file named after a random UUID under the app's
 * files directory. Each store counts its own id, and every distinct id it loads, in the static
 * sessionRefCounts map, locking on that map for each update. saveDraft writes through AtomicFile
 * and skips an unchanged value. loadDraftJson and readDraft turn any failure into null, and
 * deleteUnusedDrafts removes files this store alone counts.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AtomicFile;
import app.util.UiTask;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class EditorDraftStore {

    /**
     * The last value written successfully. saveDraft compares against it to skip redundant writes,
     * and deleteUnusedDrafts clears it so the next save writes again.
     */
    public String lastSavedValue;
    public final Context appContext;
    public final File draftDir;
    /**
     * The ids this store has counted in sessionRefCounts, so that each id is counted at most once
     * per store.
     */
    public final Set activeIds;
    public final String draftId;
    // Number of stores that currently reference each draft id.
    public static final LinkedHashMap sessionRefCounts = new LinkedHashMap();

    public EditorDraftStore(final Context context) {
super();

Intrinsics.checkNotNullParameter(context, "context");
final Context applicationContext = context.getApplicationContext();
this.appContext = applicationContext;
this.draftDir = new File(context.getFilesDir(), "editor-drafts");

final String string = UUID.randomUUID().toString();
Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
this.draftId = string;
this.activeIds = J2.I_2.r0(new String[] { this.draftId });
// A fresh id starts from 0 and becomes 1, meaning only this store refers to it.
LinkedHashMap counts = EditorDraftStore.sessionRefCounts;
synchronized (counts) {
    Integer value = (Integer) counts.get(this.draftId);
    int count = (value != null ? value.intValue() : 0) + 1;
    counts.put(this.draftId, count);
}
    }

    public final Object readDraft(final String key, final Function1 block) {
Intrinsics.checkNotNullParameter(key, "key");
Object obj;
try {
    final String loadDraftJson = this.loadDraftJson(key);
    obj = null;
    if (loadDraftJson != null) {
        obj = block.invoke(loadDraftJson);
    }
}
catch (final Throwable t) {
    obj = ResultKt.createFailure(t);
}
// Returns null when loading fails or when block throws; otherwise returns whatever block returns.
return obj instanceof Result.Failure ? null : obj;
    }

    public final String loadDraftJson(final String draftId) {
Intrinsics.checkNotNullParameter(draftId, "key");

Object intValue;
try {
    // Draft ids are UUIDs; anything else could point outside the draft directory.
    final Pattern compile = Pattern.compile("[a-f0-9-]{36}");
    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
    if (!compile.matcher(draftId).matches()) {
        throw new IllegalArgumentException("Failed requirement.");
    }
    final LinkedHashMap sessionRefCounts = EditorDraftStore.sessionRefCounts;
    synchronized (sessionRefCounts) {
        // add returns false for an id this store already holds, so loading the same draft twice
        // raises its count only once. This runs before the read, so even a missing file leaves the
        // id counted.
        if (this.activeIds.add(draftId)) {
            final Integer value = (Integer) sessionRefCounts.get(draftId);
            final int intValue2 = ((value != null) ? value : 0);
            sessionRefCounts.put(draftId, intValue2 + 1);
        }
    }
    final AtomicFile atomicFile = new AtomicFile(new File(this.draftDir, draftId + ".json"));
    final byte[] readFully = atomicFile.readFully();
    Intrinsics.checkNotNullExpressionValue(readFully, "readFully(...)");
    intValue = new String(readFully, e3.a_2.a);
}
catch (final Throwable t) {
    intValue = ResultKt.createFailure(t);
}
// Any failure returns null instead of throwing, such as a rejected id like "../x" or a file that
// cannot be read.
return (String) (intValue instanceof Result.Failure ? null : intValue);
    }

    public final synchronized void deleteUnusedDrafts() {
this.lastSavedValue = null;
final LinkedHashMap sessionRefCounts = EditorDraftStore.sessionRefCounts;
synchronized (sessionRefCounts) {
    // Drafts that no other store references any more.
    final ArrayList orphanedIds = new ArrayList();
    for (final Object id : this.activeIds) {
        final Integer count = (Integer) sessionRefCounts.get((String) id);
        // A count of 1 means only this store holds the id. If another store has also loaded it,
        // the count is 2 and the file is kept.
        if ((count != null ? count.intValue() : 0) <= 1) {
            orphanedIds.add(id);
        }
    }
    for (final Object id : orphanedIds) {
        new AtomicFile(new File(this.draftDir, (String) id + ".json")).delete();
    }
}
    }

    public final synchronized String saveDraft(final String value) {
Intrinsics.checkNotNullParameter(value, "value");

// The file check makes a deleted draft get rewritten even when the value has not changed.
if (value.equals(this.lastSavedValue) && new File(this.draftDir, this.draftId + ".json").isFile()) {
    return this.draftId;
}
try {
    if (!this.draftDir.isDirectory()) {
        if (!this.draftDir.mkdirs()) {
            throw new IllegalStateException("Check failed.");
        }
    }
    final AtomicFile atomicFile = new AtomicFile(new File(this.draftDir, this.draftId + ".json"));
    final FileOutputStream startWrite = atomicFile.startWrite();
    try {
        final byte[] bytes = value.getBytes(e3.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        startWrite.write(bytes);
        atomicFile.finishWrite(startWrite);
    }
    catch (Exception e) {
        // failWrite discards the partial write before the outer handler sees the rethrown
        // exception. lastSavedValue stays unchanged, so the next call retries the write.
        atomicFile.failWrite(startWrite);
        throw e;
    }
    this.lastSavedValue = value;
    return this.draftId;
}
catch (final Exception e2) {
    // On any failure a UiTask(12, this) is posted to the main thread and the id is still returned,
    // though the file may not hold the value.
    new Handler(Looper.getMainLooper()).post(new UiTask(12, this));
    return this.draftId;
}
    }
}
