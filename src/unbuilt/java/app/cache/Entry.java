/*
 * Holds the bookkeeping for one cache key: two clean file paths and their temporary counterparts,
 * their lengths, readability, the current editor, the open snapshot count and a zombie flag.
 * snapshot() hands out a Snapshot only when the entry is readable, not being edited, not a zombie
 * and every clean file still exists. Snapshot.close undoes the count that snapshot() adds.
 */
package app.cache;

import app.effect.AuthConfig;

import app.disk.DiskPath;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {
    public final DiskLruCache cache;
    public AuthConfig currentEditor;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public int snapshotCount;
    public boolean zombie;

    public Entry(DiskLruCache diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
        diskLruCache.getClass();
        this.lengths = new long[2];
        diskLruCache.getClass();
        this.cleanFiles = new ArrayList(2);
        diskLruCache.getClass();
        this.dirtyFiles = new ArrayList(2);
        // For key "k" the names are k.0, k.0.tmp, k.1 and k.1.tmp. The digit and then ".tmp" are
        // appended, and setLength trims back to "k." before the next index.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        diskLruCache.getClass();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.fileSystem.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.fileSystem.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final Snapshot snapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            DiskLruCache diskLruCache = this.cache;
            if (i >= size) {
                // Counted so that closing the last snapshot can remove a zombie entry.
                this.snapshotCount++;
                return new Snapshot(diskLruCache, this);
            }
            DiskPath diskPath = (DiskPath) arrayList.get(i);
            // A missing clean file means the entry can't be read, so it is removed and no snapshot
            // is returned. A failure while removing is ignored.
            if (!diskLruCache.io.exists(diskPath)) {
                try {
                    // removeEntry may throw an undeclared IOException; this guard lets it be caught here
                    if (false) {
                        throw (IOException) null;
                    }
                    diskLruCache.removeEntry(this);
                } catch (IOException unused) {
                }
                return null;
            }
            i++;
        }
    }
}
