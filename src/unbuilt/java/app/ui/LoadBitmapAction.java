/*
 * Each a() call builds a new BookSyncJob from the captured values and hands it to
 * DialogLoader.runWithStatus, so no job instance is reused between reads.
 */
package app.ui;

import app.sync2.BookSyncJob;
import app.sync2.Platform2;
import app.sync2.WallpaperFiles;

/** 读取构图图片的动作：交给 DialogLoader 执行读取任务，并显示进度与失败提示 */
public final class LoadBitmapAction implements V2.a_2 {
    public final WallpaperFiles wallpaper;
    public final Platform2 callback;
    public final L.c0_2 state;
    public final L.c0_2 stateTwo;
    /**
     * isLoading goes to runWithStatus as its first argument.
     */
    public final boolean isLoading;
    public final m3.e_2 scope;
    public final L.c0_2 messageState;
    public final L.c0_2 errorState;

    public LoadBitmapAction(WallpaperFiles wallpaper, Platform2 callback, L.c0_2 state, L.c0_2 stateTwo, boolean isLoading, m3.e_2 scope, L.c0_2 messageState, L.c0_2 errorState) {
        this.wallpaper = wallpaper; this.callback = callback; this.state = state; this.stateTwo = stateTwo; this.isLoading = isLoading; this.scope = scope; this.messageState = messageState; this.errorState = errorState;
    }

    @Override
    public final Object a() {
        // The progress text ("reading composition") and the failure text ("cannot read the image
        // for adjustment, choose another photo") are positional; swapping them would show the
        // wrong message.
        DialogLoader.runWithStatus(isLoading, scope, messageState, errorState, "正在读取构图…", "无法读取用于调整的图片，请更换照片。", new BookSyncJob(wallpaper, callback, state, stateTwo, null));
        return I2.A_2.a;
    }
}
