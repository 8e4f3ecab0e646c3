/*
 * Turns a transform gesture into a new wallpaper framing for a bitmap shown in a viewport. The
 * gesture carries a centroid, a pan, a zoom change and a fourth float that is only unboxed. The
 * current framing gives crop rectangles before and after the zoom via PsnHelpers.computeCropRect.
 * Offsets are then solved so the image point under the centroid stays beneath the moved centroid.
 * The new zoom and offsets replace the framing state in one write.
 */
package app.ui;

import android.graphics.Bitmap;
import app.deals.util.GameRecordUiKt;
import app.sync2.RectResult;
import app.sync2.WallpaperFraming;
import app.psn.PsnHelpers;

public final class FramingUpdater implements V2.g_2 {

    public final Bitmap bitmap;
    public final q0.C_2 viewport;
    public final L.c0_2 framingState;

    public FramingUpdater(Bitmap bitmap, q0.C_2 viewport, L.c0_2 framingState) {
        this.bitmap = bitmap;
        this.viewport = viewport;
        this.framingState = framingState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int mode = DialogLoader.mode;
        long centroid = ((d0.c_2) obj).a;
        long pan = ((d0.c_2) obj2).a;
        float zoomChange = ((Float) obj3).floatValue();
        ((Float) obj4).getClass();
        WallpaperFraming old = (WallpaperFraming) this.framingState.getValue();
        W2.k_2.f(old, "framing");
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        long size = this.viewport.z;
        // The viewport size packs the width into the upper 32 bits and the height into the lower
        // 32 bits.
        float viewWidth = (int) (size >> 32);
        float viewHeight = (int) (size & 4294967295L);
        float centroidX = d0.c_2.e(centroid);
        float centroidY = d0.c_2.f(centroid);
        float panX = d0.c_2.e(pan);
        float panY = d0.c_2.f(pan);
        RectResult crop = PsnHelpers.computeCropRect(width, height, viewWidth, viewHeight, old);
        // Zoom is the old zoom times the gesture's change, kept in [1, 3]; a framing at 2.5 with a
        // change of 1.4 becomes 3, not 3.5.
        float zoom = GameRecordUiKt.clampFloat(old.zoom * zoomChange, 1.0f, 3.0f);
        RectResult zoomedCrop = PsnHelpers.computeCropRect(width, height, viewWidth, viewHeight, WallpaperFraming.withZoom(old, zoom));
        // Keep the point under the gesture centroid fixed while zooming and panning
        float focusX = crop.left + ((centroidX / viewWidth) * crop.width);
        float zoomedWidth = zoomedCrop.width;
        float focusY = crop.top + ((centroidY / viewHeight) * crop.height);
        float zoomedHeight = zoomedCrop.height;
        // top is where the zoomed crop must start so that focusY shows at the centroid moved by
        // the pan; offsetX is worked out the same way inline.
        float top = focusY - (((centroidY + panY) / viewHeight) * zoomedHeight);
        // Offsets are fractions of the room the crop has to move. For a 1000 px wide image and an
        // 800 px crop, a left edge of 100 gives offsetX 0.5. When the crop is as wide as the image
        // or wider, the offset is fixed at 0.5.
        float spareWidth = width - zoomedWidth;
        float spareHeight = height - zoomedHeight;
        float offsetX = spareWidth > 0.0f ? GameRecordUiKt.clampFloat((focusX - (((centroidX + panX) / viewWidth) * zoomedWidth)) / spareWidth, 0.0f, 1.0f) : 0.5f;
        float offsetY = spareHeight > 0.0f ? GameRecordUiKt.clampFloat(top / spareHeight, 0.0f, 1.0f) : 0.5f;
        this.framingState.setValue(new WallpaperFraming(zoom, offsetX, offsetY));
        return I2.A_2.a;
    }
}
