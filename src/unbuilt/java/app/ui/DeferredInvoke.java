/*
 * Zero-argument action that, when invoked, passes the captured list and key to a two-argument
 * callback and returns Unit; both variant branches make the same call.
 */
package app.ui;

import java.util.ArrayList;
import functions.Action;
import functions.Function2;
import core.Unit;

public final class DeferredInvoke implements Action {
    public final int variant;
    public final Function2 callback;
    public final ArrayList items;
    public final String key;

    /**
     * The variant comes last in the argument list but is the first field set.
     */
    public DeferredInvoke(Function2 function2, ArrayList arrayList, String str, int i) {
        this.variant = i;
        this.callback = function2;
        this.items = arrayList;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.items, this.key);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.items, this.key);
                return Unit.INSTANCE;
        }
    }
}
