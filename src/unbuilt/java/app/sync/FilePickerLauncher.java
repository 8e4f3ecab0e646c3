/*
 * Hands a fixed input to the stored launcher's V method, chosen by kind. The input is either a
 * MIME type list for picking backup files, a suggested file name, an image MIME pattern, or, in
 * the default branch, a built e.g_2 request. Each call returns the unit value.
 */
package app.sync;

import android.os.Build;
import android.provider.MediaStore;

public final class FilePickerLauncher implements V2.a_2 {
    public final int kind;
    /**
     * Supplied by the caller; every branch only calls V on it.
     */
    public final c.i_2 launcher;

    public FilePickerLauncher(c.i_2 launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        I2.A_2 unit = I2.A_2.a;
        c.i_2 launcher = this.launcher;
        switch (i) {
            case 0:
                // Besides JSON and generic binary, kind 0 accepts two zip MIME variants, while
                // kind 1 accepts only one.
                launcher.V(new String[]{"application/json", "application/zip", "application/x-zip-compressed", "application/octet-stream"});
                return unit;
            case 1:
                launcher.V(new String[]{"application/json", "application/zip", "application/octet-stream"});
                return unit;
            case 2:
                // Kind 2 passes a single suggested file name ending in .json instead of a MIME
                // list.
                launcher.V("游戏笔记备份.json");
                return unit;
            case 3:
                // Kinds 3, 4 and 5 pass the same image pattern.
                launcher.V("image/*");
                return unit;
            case 4:
                launcher.V("image/*");
                return unit;
            case 5:
                launcher.V("image/*");
                return unit;
            default: {
                f.d_2 mediaType = f.d_2.a;
                f.c_2 initialType = f.c_2.a;
                int sdk = Build.VERSION.SDK_INT;
                // the system photo picker is available from API 33, or from API 30 with extension level 2
                if (sdk >= 33 || sdk >= 30 && G0.h_2.b() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                f.b_2 mode = f.b_2.a;
                if (sdk >= 33 || sdk >= 30 && G0.h_2.b() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                e.g_2 request = new e.g_2();
                request.a = initialType;
                if (sdk >= 33 || sdk >= 30 && G0.h_2.b() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                // request.a is assigned twice, so only mediaType remains. request.b takes mode
                // before the request is launched.
                request.a = mediaType;
                request.b = mode;
                launcher.V(request);
                return unit;
            }
        }
    }
}
