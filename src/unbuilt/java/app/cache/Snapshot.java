/*
 * Read handle for one cache entry. Opening one adds to the entry's snapshotCount, and close takes
 * it away again.
 */
package app.cache;

import app.regex.Pattern;

import java.io.Closeable;

public final class Snapshot implements Closeable {
    public boolean closed;
    public final DiskLruCache cache;
    public final Entry entry;

    public Snapshot(DiskLruCache diskLruCache, Entry entry) {
        this.cache = diskLruCache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // The closed flag makes close idempotent, so a second call cannot lower the count twice.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskLruCache diskLruCache = this.cache;
        synchronized (diskLruCache) {
            int i = this.entry.snapshotCount - 1;
            this.entry.snapshotCount = i;
            // Only the last close of a zombie entry removes it, and this happens while holding the
            // cache's monitor.
            if (i == 0) {
                Entry entry = this.entry;
                if (entry.zombie) {
                    Pattern pattern = DiskLruCache.PATTERN;
                    diskLruCache.removeEntry(entry);
                }
            }
        }
    }
}
