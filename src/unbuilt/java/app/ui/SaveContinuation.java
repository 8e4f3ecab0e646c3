/*
 * Continuation object for ImageExporter.exportSingleCard. It keeps the suspended call's values in
 * its public fields and a state number in label, and it re-enters exportSingleCard with itself
 * when resumed.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

public final class SaveContinuation extends O2.c_2 {
    /**
     * These fields hold values saved across suspension points; exportSingleCard reads them back
     * when it resumes.
     */
    public Object key;
    public Bitmap bitmap;
    public Context context;
    public Object data;
    public Object extra;
    public Object value;
    public ImageExporter exporter;
    public int label;
    public Object result;
    public final ImageExporter this$0;

    public SaveContinuation(ImageExporter imageExporter, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = imageExporter;
    }

    // Resumes exportSingleCard with the stored result
    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering exportSingleCard, marking the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportSingleCard(null, null, null, null, null, null, null, this);
    }
}
