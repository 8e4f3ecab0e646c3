/*
 * Resumption object for ImageExporter.loadThumbnail. n stores the incoming value in result, sets
 * the sign bit of resultMapCapacity and calls loadThumbnail again with null, null, 0 and itself.
 */
package app.ui;

public final class StateContinuation extends O2.c_2 {
    public Object result;
    public int resultMapCapacity;
    public final ImageExporter this$0;

    public StateContinuation(ImageExporter exporter, O2.c_2 continuation) {
        super(continuation);
        this.this$0 = exporter;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.resultMapCapacity |= Integer.MIN_VALUE;
        return this.this$0.loadThumbnail(null, null, 0, this);
    }
}
