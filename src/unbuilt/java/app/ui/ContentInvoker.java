/*
 * Packs the arguments of one of two composable calls so the call can be invoked again later with
 * only a composer and a flags value. Variants 0 and 1 pass the stored list, platform, callbacks
 * and strings to FilterDialogKt.showFilterSheet. The second constructor fixes variant 2 and
 * forwards a GameRecord with its callbacks to GameRecordUiKt.ShowRecordMenu. The items, title and
 * subtitle fields are typed Object because what they hold depends on the constructor used, and
 * invoke casts them back according to variant.
 */
package app.ui;

import I2.Unit;
import V2.Function0;
import V2.Function1;
import V2.Function2;
import app.sync2.GameRecord;
import app.sync2.Platform2;
import app.deals.util.GameRecordUiKt;
import java.util.List;

public final class ContentInvoker implements Function2 {
    public final Object items;
    public final int variant;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final int flags;
    public final Object title;
    public final Object subtitle;
    public final Platform2 options;
    public final Function2 onEdit;
    public final Function2 onDelete;

    /**
     * The variant passed here must be 0 or 1 to match the List and String values stored; any other
     * value takes the ShowRecordMenu branch, whose casts fail on these types.
     */
    public ContentInvoker(List items, Platform2 options, Function0 onClick, Function2 onEdit, Function2 onDelete, String title, String subtitle, Function1 onSelect, int flags, int variant) {
        this.variant = variant;
        this.items = items;
        this.options = options;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * Always sets variant 2. Here title holds the V2.g_2 value and subtitle holds a Function1, not
     * strings.
     */
    public ContentInvoker(GameRecord gameRecord, Platform2 platform2, Function1 function1, V2.g_2 sourceSaver, Function0 action, Function2 function2, Function2 function22, Function1 function12, int i) {
        this.variant = 2;
        this.items = gameRecord;
        this.options = platform2;
        this.onSelect = function1;
        this.title = sourceSaver;
        this.onClick = action;
        this.onEdit = function2;
        this.onDelete = function22;
        this.subtitle = function12;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                ((Number) obj2).intValue();
                // The stored flags are ORed with 1 before going through L.d_2.d0 on each invoke.
                // The second argument is unboxed but its value is never used.
                int iUpdateChangedFlags = L.d_2.d0(this.flags | 1);
                FilterDialogKt.showFilterSheet((List) this.items, this.options, this.onClick, this.onEdit, this.onDelete, (String) this.title, (String) this.subtitle, this.onSelect, composer, iUpdateChangedFlags);
                break;
            // Variant 1 makes exactly the same call as variant 0.
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = L.d_2.d0(this.flags | 1);
                FilterDialogKt.showFilterSheet((List) this.items, this.options, this.onClick, this.onEdit, this.onDelete, (String) this.title, (String) this.subtitle, this.onSelect, composer2, iUpdateChangedFlags2);
                break;
            // Every variant other than 0 or 1 lands here, but only the second constructor stores
            // the GameRecord and Function1 that these casts expect.
            default:
                L.p_2 composer3 = (L.p_2) obj;
                ((Number) obj2).intValue();
                GameRecordUiKt.ShowRecordMenu((GameRecord) this.items, this.options, this.onSelect, (V2.g_2) this.title, this.onClick, this.onEdit, this.onDelete, (Function1) this.subtitle, composer3, L.d_2.d0(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
