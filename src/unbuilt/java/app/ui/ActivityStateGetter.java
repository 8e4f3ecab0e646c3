/*
 * Returns one of three values from the held ExportPreviewActivity on each a() call, chosen by
 * $type: 0 gives the viewModelLazy value cast to androidx.lifecycle.c0_2, 1 gives f(), and any
 * other value gives e().
 */
package app.ui;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

public final class ActivityStateGetter extends W2.l_2 implements V2.a_2 {
    public final int $type;
    public final ExportPreviewActivity this$0;

    public ActivityStateGetter(ExportPreviewActivity exportPreviewActivity, int i) {
        super(0);
        this.$type = i;
        this.this$0 = exportPreviewActivity;
    }

    @Override
    public final Object a() {
        switch (this.$type) {
            case 0:
                return (androidx.lifecycle.c0_2) this.this$0.viewModelLazy.getValue();
            case 1:
                return this.this$0.f();
            default:
                return this.this$0.e();
        }
    }
}
