/*
 * Immutable pair of an Android Bitmap and the WallpaperFraming applied to it, with equality,
 * hashing and text form over both fields.
 */
package app.sync2;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class EditableWallpaper {
    public final Bitmap image;
    public final WallpaperFraming framing;

    public EditableWallpaper(Bitmap image, WallpaperFraming framing) {
        this.image = image;
        this.framing = framing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditableWallpaper)) {
            return false;
        }
        EditableWallpaper other = (EditableWallpaper) o;
        Bitmap image = other.image;
        if (!Intrinsics.areEqual(this.image, image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.framing, other.framing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * image.hashCode() + framing.hashCode(). Unlike equals, which uses
        // null-tolerant comparison, this calls hashCode on both fields directly, so it needs both
        // to be non-null.
        int hash = this.image.hashCode() * 31;
        return this.framing.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "EditableWallpaper(image=" + this.image + ", framing=" + this.framing + ")";
    }
}
