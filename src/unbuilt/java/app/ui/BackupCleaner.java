/*
 * Deletes stale export files under the cache directory's "exports" folder. cleanExports takes the
 * current time and runs pruneBackups while holding the INSTANCE lock, which markRecent also takes.
 * pruneBackups gathers zips that match the backup-name pattern and the files inside 36-character
 * hex-and-dash directories. It deletes those that are old enough or over the size cap, then
 * removes directories left empty. markRecent resets modification times, so the files it touches
 * are spared by the age rule for the next hour.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class BackupCleaner {
    public static final BackupCleaner INSTANCE = new BackupCleaner();
    /**
     * Files whose canonical path is a key here are skipped by every deletion check; the values are
     * not read in this class.
     */
    public static final LinkedHashMap inUse = new LinkedHashMap();

    public static void cleanExports(Context context) throws IOException {
        BackupCleaner backupCleaner = INSTANCE;
        long now = System.currentTimeMillis();
        synchronized (backupCleaner) {
            Intrinsics.checkNotNullParameter(context, "context");
            backupCleaner.pruneBackups(new File(context.getCacheDir(), "exports"), now);
        }
    }

    public final synchronized void pruneBackups(File dir, long now) throws IOException {
        File canonDir = dir.getCanonicalFile();
        File[] entries = dir.listFiles();
        // listFiles returns null when the folder is missing or unreadable; treating that as empty
        // makes the prune delete nothing instead of throwing.
        if (entries == null) {
            entries = new File[0];
        }
        ArrayList uuidDirs = new ArrayList();
        for (File entry : entries) {
            if (entry.isDirectory()) {
                String name = entry.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The canonical comparison keeps only entries that resolve to canonDir plus their
                // own name, so a link that resolves outside the folder is ignored.
                if (Pattern.compile("[a-f0-9-]{36}").matcher(name).matches() && Intrinsics.areEqual(entry.getCanonicalFile(), new File(canonDir, entry.getName()))) {
                    uuidDirs.add(entry);
                }
            }
        }
        File[] entries2 = dir.listFiles();
        if (entries2 == null) {
            entries2 = new File[0];
        }
        ArrayList zips = new ArrayList();
        for (File entry2 : entries2) {
            if (entry2.isFile()) {
                String name2 = entry2.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                if (Pattern.compile("游戏笔记备份-[0-9]+\\.zip").matcher(name2).matches() && Intrinsics.areEqual(entry2.getCanonicalFile(), new File(canonDir, entry2.getName()))) {
                    zips.add(entry2);
                }
            }
        }
        ArrayList uuidFiles = new ArrayList();
        for (File entry3 : (ArrayList<File>) uuidDirs) {
            File[] children = entry3.listFiles();
            if (children == null) {
                children = new File[0];
            }
            ArrayList files = new ArrayList();
            for (File file : children) {
                if (file.isFile() && Intrinsics.areEqual(file.getCanonicalFile(), new File(entry3.getCanonicalFile(), file.getName()))) {
                    files.add(file);
                }
            }
            J2.u_2.j1(uuidFiles, files);
        }
        Iterable sortedFiles = J2.o_2.O1(J2.o_2.H1(zips, uuidFiles), new PageSortComparator(6));
        long totalSize = 0;
        for (File f : (Iterable<File>) sortedFiles) {
            totalSize += f.length();
        }
        // Delete files not in use and older than an hour, if older than a week or while the total exceeds 128 MiB
        for (File f : (Iterable<File>) sortedFiles) {
            long age = now - f.lastModified();
            // Example: at a total of 150 MiB (157,286,400 bytes), a two-hour-old file is deleted
            // and a 30-minute-old one is kept. Once deletions bring the total to 134,217,728 bytes
            // or below, only files older than 604,800,000 ms (seven days) are still removed.
            if (!inUse.containsKey(f.getCanonicalPath()) && age > 3600000L && (age > 604800000L || totalSize > 134217728L)) {
                // The length is read before deleting, and totalSize drops only when delete
                // succeeds, so a file that fails to delete still counts toward the cap for later
                // files.
                long length = f.length();
                if (f.delete()) {
                    totalSize -= length;
                }
            }
        }
        for (File entry4 : (ArrayList<File>) uuidDirs) {
            File[] children = entry4.listFiles();
            // A null listing is also kept, so only directories confirmed empty are removed.
            if (children != null && children.length == 0) {
                entry4.delete();
            }
        }
    }

    /**
     * Each file gets its own current time, and a failed setLastModified is ignored.
     */
    public final synchronized void markRecent(ArrayList files) {
        for (File file : (ArrayList<File>) files) {
            file.setLastModified(System.currentTimeMillis());
        }
    }
}
