/*
 * Writes a Chinese hint that names a preview by position into errorState when m is invoked.
 */
package app.ui;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

public final class ExportErrorSetter implements V2.c_2 {
    public final int index;
    public final L.c0_2 errorState;

    public ExportErrorSetter(int i2, L.c0_2 mutableState) {
        this.index = i2;
        this.errorState = mutableState;
    }

    @Override
    public final Object m(Object obj) {
        W2.k_2.f((T1.f_2) obj, "it");
        // index is zero-based and index + 1 is passed, so index 0 names the first preview. The
        // hint also states that no blank image will replace it in the export.
        String hint = A.j0_2.g(this.index + 1, "第 ", " 张预览未能加载，请返回重试；不会以空白图片替代导出结果");
        int initialValue = ExportPreviewActivity.initialValue;
        this.errorState.setValue(hint);
        return I2.A_2.a;
    }
}
