/*
 * Wraps a list as a one-argument function over positions: invoke unboxes its argument as a Number,
 * truncates it to an int and reads that element, then returns null whatever the stored variant is.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemGetter extends Lambda implements Function1 {
    public final int variant;
    public final List items;

    public ItemGetter(int i, List list) {
        super(1);
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails this cast with ClassCastException, and a Double is narrowed,
        // so 3.9 reads index 3; an index outside the list fails in get.
        int i = ((Number)obj).intValue();
        switch (this.variant) {
            case 0:
                this.items.get(i);
                return null;
            case 1:
                this.items.get(i);
                return null;
            case 2:
                this.items.get(i);
                return null;
            case 3:
                this.items.get(i);
                return null;
            case 4:
                this.items.get(i);
                return null;
            case 5:
                this.items.get(i);
                return null;
            case 6:
                this.items.get(i);
                return null;
            case 7:
                this.items.get(i);
                return null;
            default:
                this.items.get(i);
                return null;
        }
    }
}
