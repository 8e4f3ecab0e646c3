/*
 * Holds the state that ImageExporter.exportStatsChart receives as its last argument. n stores the
 * incoming value in result and sets the top bit of label, so 2 becomes 2 | 0x80000000. It then
 * calls exportStatsChart again with this object, nulls and false.
 */
package app.ui;

import android.content.Context;
import app.sync2.PurchaseExchangeState;

public final class SuspendCallState extends O2.c_2 {
    public Context context;
    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    public Object fourthSaved;
    public String name;
    public PurchaseExchangeState exchangeState;
    public q3.a_2 lock;
    public boolean flag;
    public Object result;
    public int label;
    public final ImageExporter exporter;

    public SuspendCallState(ImageExporter imageExporter, O2.c_2 completion) {
        super(completion);
        this.exporter = imageExporter;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exporter.exportStatsChart(null, null, null, null, null, null, false, null, this);
    }
}
