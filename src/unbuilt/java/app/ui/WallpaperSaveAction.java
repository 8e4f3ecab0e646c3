/*
 * Each a() call reads saveState when it runs, not when the action is built. It then starts a
 * SaveBitmapJob through DialogLoader.runWithStatus with the saving text ("saving wallpaper") and
 * the failure text ("wallpaper save failed, retry").
 */
package app.ui;

import android.graphics.Bitmap;

import app.sync2.Platform2;
import app.sync2.WallpaperFiles;
import app.sync2.WallpaperFraming;

/**
 * 保存壁纸的动作：读取当前构图后交给 DialogLoader 执行保存任务，并显示进度与失败提示。
 */
public final class WallpaperSaveAction implements V2.a_2 {
    public final L.c0_2 saveState;
    public final V2.c_2 callback;
    public final WallpaperFiles wallpaper;
    public final Platform2 source;
    public final Bitmap bitmap;
    public final long timestamp;
    public final L.c0_2 progressState;
    /**
     * isPreview goes to runWithStatus as its first argument, the same position LoadBitmapAction
     * uses for isLoading.
     */
    public final boolean isPreview;
    public final m3.e_2 scope;
    public final L.c0_2 messageState;
    public final L.c0_2 errorState;

    public WallpaperSaveAction(L.c0_2 saveState, V2.c_2 callback, WallpaperFiles wallpaper, Platform2 source, Bitmap bitmap, long timestamp, L.c0_2 progressState, boolean isPreview, m3.e_2 scope, L.c0_2 messageState, L.c0_2 errorState) {
        this.saveState = saveState; this.callback = callback; this.wallpaper = wallpaper; this.source = source; this.bitmap = bitmap; this.timestamp = timestamp; this.progressState = progressState; this.isPreview = isPreview; this.scope = scope; this.messageState = messageState; this.errorState = errorState;
    }

    @Override
    public final Object a() {
        int token = DialogLoader.initToken;
        // saveState must hold a WallpaperFraming or null, otherwise the cast throws
        // ClassCastException. progressState is passed into the job.
        DialogLoader.runWithStatus(isPreview, scope, messageState, errorState, "正在保存壁纸…", "壁纸保存失败，请重试。", new SaveBitmapJob(callback, wallpaper, source, bitmap, timestamp, (WallpaperFraming) saveState.getValue(), progressState, null));
        return I2.A_2.a;
    }
}
