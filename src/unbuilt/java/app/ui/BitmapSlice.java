/*
 * Describes a drawable slice of one shared bitmap decoded from R.drawable.puzzle_piece_right,
 * together with crop bounds sized for the requested width and height and a paint for scaled
 * drawing. drawSlice then copies a horizontal band of that bitmap onto a canvas, stretched to the
 * slice width.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.common.AppHelpers;
import app.deals.util.GameDealUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapSlice {
    public final Bitmap bitmap;
    public final RectF bounds;
    public final float height;
    public final Paint paint;
    public final float width;

    public BitmapSlice(Context context, float f, float f2) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.width = f;
        this.height = f2;
        // The first check skips the lock once DraftCleaner.cachedBitmap is set; the second check
        // under the DraftCleaner.secondaryInstance lock lets a constructor that lost the race
        // reuse the stored bitmap instead of decoding it again.
        DraftCleaner draftCleaner = DraftCleaner.secondaryInstance;
        Bitmap bitmap = DraftCleaner.cachedBitmap;
        if (bitmap == null) {
            synchronized (draftCleaner) {
                bitmap = DraftCleaner.cachedBitmap;
                if (bitmap == null) {
                    Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.puzzle_piece_right);
                    if (decodeResource == null) {
                        // A failed decode throws before the cache is written, so the cache never
                        // holds null and the next constructor tries the decode again.
                        throw new IllegalStateException("Required value was null.");
                    }
                    DraftCleaner.cachedBitmap = decodeResource;
                    bitmap = decodeResource;
                }
            }
        }
        this.bitmap = bitmap;
        // The bounds come from the bitmap's pixel size and the requested width and height, passed
        // through the two computeCropRect helpers.
        this.bounds = AppHelpers.computeCropRect(bitmap, GameDealUtils.computeCropRect(bitmap.getWidth(), bitmap.getHeight(), f, f2, 50, 50, 100), f, f2);
        // Flags 3 combine Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, which smooths the
        // bitmap when drawSlice scales it.
        this.paint = new Paint(3);
    }

    /**
     * Source rows i to i2 span the bitmap's full pixel width, and the destination spans x 0 to the
     * slice width and y f to f2; a band 10 pixels tall drawn with f=0 and f2=40 is stretched four
     * times vertically.
     */
    public static final void drawSlice(Canvas canvas, BitmapSlice bitmapSlice, int i, int i2, float f, float f2) {
        Bitmap bitmap = bitmapSlice.bitmap;
        int width = bitmap.getWidth();
        Rect rect = new Rect(0, i, width, i2);
        float sliceWidth = bitmapSlice.width;
        canvas.drawBitmap(bitmap, rect, new RectF(0.0F, f, sliceWidth, f2), bitmapSlice.paint);
    }
}
