/*
 * Deletes stale editor draft files from the app's editor-drafts folder while holding the lock on
 * the shared session map, so it excludes any code that synchronizes on that map. Only regular
 * files whose canonical parent is the folder itself are considered, and their names must be 36
 * hex-and-dash characters followed by .json. Drafts still named in the session map are kept, and
 * so are drafts younger than a day.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.AtomicFile;
import app.util2.CollectionUtils;
import intrinsics.Intrinsics;
import regex.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class DraftCleaner {

    public static final DraftCleaner INSTANCE = new DraftCleaner();
    public static final DraftCleaner primaryRegex = new DraftCleaner();

    public static volatile Typeface typeface;
    public static volatile Bitmap bitmap;

    public static void cleanupDrafts(Context context) throws IOException {
        LinkedHashMap sessionRefCounts = EditorDraftStore.sessionRefCounts;
        // Taken once, so every draft's age is measured against the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (EditorDraftStore.sessionRefCounts) {
            File draftsDir = new File(context.getFilesDir(), "editor-drafts");
            File[] listedFiles = draftsDir.listFiles();
            // A missing or unreadable folder makes listFiles return null, which is treated as an
            // empty folder.
            File[] files = listedFiles == null ? new File[0] : listedFiles;
            ArrayList draftFiles = new ArrayList();
            for (File candidate : files) {
                if (candidate.isFile()) {
                    String name = candidate.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    Pattern pattern = Pattern.compile("[a-f0-9-]{36}\\.json");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    // The canonical-parent check keeps only files that resolve into the drafts
                    // folder itself; getCanonicalFile can throw IOException, which ends the
                    // method.
                    if (pattern.matcher(name).matches() && Intrinsics.areEqual(candidate.getCanonicalFile().getParentFile(), draftsDir.getCanonicalFile())) {
                        draftFiles.add(candidate);
                    }
                }
            }
            Iterable sortedDrafts = CollectionUtils.sortedWith(draftFiles, new PageSortComparator(5));
            // The total counts only matching drafts, not other files in the folder.
            long totalSize = 0;
            Iterator sizeIterator = sortedDrafts.iterator();
            while (sizeIterator.hasNext()) {
                totalSize += ((File) sizeIterator.next()).length();
            }
            Iterator draftIterator = sortedDrafts.iterator();
            while (draftIterator.hasNext()) {
                File draft = (File) draftIterator.next();
                Map openSessions = EditorDraftStore.sessionRefCounts;
                Intrinsics.checkNotNull(draft);
                // The session key is the name before its dot, which for a matching name is the
                // 36-character part before .json.
                String draftName = draft.getName();
                Intrinsics.checkNotNullExpressionValue(draftName, "getName(...)");
                // Drafts without an open session go once they are older than a day and
                // either older than two weeks or the folder holds more than 64 MiB.
                if (!openSessions.containsKey(StringUtils.substringBeforeDelimiter(draftName, ".")) && currentTimeMillis - draft.lastModified() > 86400000) {
                    // Example: a two-day-old draft with no open session is kept while the total is
                    // 60 MiB and deleted when the total is 70 MiB.
                    if (currentTimeMillis - draft.lastModified() > 1209600000 || totalSize > 67108864) {
                        long draftSize = draft.length();
                        new AtomicFile(draft).delete();
                        // Size is subtracted only when the file is really gone, so a failed delete
                        // keeps the size rule in force for later drafts; once the total falls to
                        // 64 MiB or less, only drafts older than two weeks are removed.
                        if (!draft.exists()) {
                            totalSize -= draftSize;
                        }
                    }
                }
            }
        }
    }
}
