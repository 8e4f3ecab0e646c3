/*
 * Collects settings for a disk cache and turns them into a DiskCache in build(), which needs
 * directory set first. The size is either a share of the directory's volume, clamped between
 * minSize and maxSize, or fixedSize when availableFraction is zero or negative. The key factory
 * and dispatcher keep the defaults chosen in the constructor.
 */
package app.cache;

import app.deals.util.GameRecordUiKt;

import app.disk.DiskPath;
import app.disk.FileSystem;
import app.disk.KeyFactory;

import app.dispatch.Dispatcher;

import app.coroutines.Dispatchers;

import android.os.StatFs;

import java.io.File;

public final class CacheBuilder {
    public double availableFraction;
    public DiskPath directory;
    public final Dispatcher dispatcher;
    public long fixedSize;
    public final KeyFactory keyFactory;
    public final long maxSize;
    public final long minSize;

    public CacheBuilder() {
        KeyFactory fileSystem = FileSystem.SYSTEM;
        Dispatcher dispatcher = Dispatchers.IO;
        this.availableFraction = 0.02d;
        this.minSize = 10485760L;
        this.maxSize = 262144000L;
        this.keyFactory = fileSystem;
        this.dispatcher = dispatcher;
    }

    public final DiskCache build() {
        long size;
        DiskPath path = this.directory;
        if (path == null) {
            throw new IllegalStateException("directory == null");
        }
        // With the default 0.02, a 16,000,000,000-byte volume gives 320,000,000, which is cut to
        // maxSize 262144000. A 100,000,000-byte volume gives 2,000,000, which is raised to minSize
        // 10485760.
        if (this.availableFraction > 0.0d) {
            try {
                File file = path.toFile();
                file.mkdir();
                StatFs statFs = new StatFs(file.getAbsolutePath());
                // a fraction of the volume's total size, kept between minSize and maxSize
                size = GameRecordUiKt.coerceInLong((long) (this.availableFraction * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), this.minSize, this.maxSize);
            } catch (Exception unused) {
                // Any failure while creating or measuring the directory falls back to minSize
                // rather than failing the build.
                size = this.minSize;
            }
        } else {
            // fixedSize is used as is, so it stays 0 unless a caller set it.
            size = this.fixedSize;
        }
        return new DiskCache(size, this.keyFactory, path, this.dispatcher);
    }
}
