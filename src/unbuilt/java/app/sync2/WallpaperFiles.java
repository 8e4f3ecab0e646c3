/*
 * Locates wallpaper files in the no-backup files directory: a mapping from Platform2 to an archive
 * name, a decoder for one frosted JPEG, and a helper naming a file's temporary sibling. The only
 * state is the application context taken in the constructor.
 */
package app.sync2;

import android.content.Context;
import android.graphics.Bitmap;
import app.common.AppHelpers;
import java.io.File;
import java.io.IOException;

public final class WallpaperFiles {
    public static final q3.d_2 logger = q3.e_2.a();
    public final Context context;

    public WallpaperFiles(Context context) {
        // Keeps the application context rather than the one passed in, so the helper holds no
        // shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public static final File tempFileOf(WallpaperFiles wallpaperFiles, File file) {
        // Appends ".tmp" in the same directory, so a.zip becomes a.zip.tmp beside it.
        return new File(file.getParentFile(), file.getName() + ".tmp");
    }

    public static final Bitmap loadFrostedWallpaper(WallpaperFiles wallpaperFiles, Platform2 kind) {
        File file = new File(wallpaperFiles.context.getNoBackupFilesDir(), "frosted-wallpaper-v1.jpg");
        // Returns null for any kind other than FROSTED, or when the JPEG is missing or decoding
        // throws IOException; 1600 is passed through to decodeBitmapBounded.
        if (kind != Platform2.FROSTED || !file.isFile()) {
            return null;
        }
        try {
            // The decoder may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            return AppHelpers.decodeBitmapBounded(1600, new E.f0_2(0, file, T2.k_2.class, "inputStream", "inputStream(Ljava/io/File;)Ljava/io/FileInputStream;", 1, 8));
        } catch (IOException unused) {
            return null;
        }
    }

    public static final File wallpaperFileOf(WallpaperFiles wallpaperFiles, Platform2 kind) {
        String str;
        File noBackupFilesDir = wallpaperFiles.context.getNoBackupFilesDir();
        // The name is chosen by ordinal 0, 1 or 2, so reordering Platform2 changes which archive
        // each constant gets, and any other ordinal throws A2.v_2.
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            str = "frosted-wallpaper-v2.zip";
        } else if (ordinal == 1) {
            str = "neon-wallpaper-v2.zip";
        } else {
            if (ordinal != 2) {
                throw new A2.v_2();
            }
            str = "palm-sunset-wallpaper-v2.zip";
        }
        return new File(noBackupFilesDir, str);
    }
}
