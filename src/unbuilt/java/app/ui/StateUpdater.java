/*
 * Event handler whose kind picks one action. Kinds 0 to 3 store source into the L.c0_2 in target;
 * kind 0 also calls g(1) on the L.g0_2 in extra, and kinds 1 to 3 set the Boolean state in extra
 * to false. Any other kind writes nothing and returns a Boolean computed from source, target and
 * extra.
 */
package app.ui;

import deals.ItemInfo;
import app.sync2.GameSource;
import app.xbox.SourceItem;
import app.xbox.XboxSyncManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// State updaters used as event handlers in UI screens
public final class StateUpdater implements V2.a_2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object extra;

    public StateUpdater(Object source, Object target, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Only update the selection and bump the counter when the value actually changes
                L.c0_2 prev = (L.c0_2) target;
                ItemInfo next = (ItemInfo) source;
                // Compared by reference with !=, so an equal but distinct ItemInfo still counts as
                // a change and bumps the counter. The same instance again leaves both states
                // untouched.
                if (prev.getValue() != next) {
                    prev.setValue(next);
                    L.g0_2 counter = (L.g0_2) extra;
                    counter.g(1);
                }
                return I2.A_2.a;
            }
            // Kinds 1 to 3 differ only in the cast of source. A source of another type throws
            // ClassCastException before either state is written.
            case 1: {
                L.c0_2 p = (L.c0_2) target;
                PlatformFilter sel = (PlatformFilter) source;
                p.setValue(sel);
                ((L.c0_2) extra).setValue(Boolean.FALSE);
                return I2.A_2.a;
            }
            case 2: {
                L.c0_2 s = (L.c0_2) target;
                SortFilter sel = (SortFilter) source;
                s.setValue(sel);
                ((L.c0_2) extra).setValue(Boolean.FALSE);
                return I2.A_2.a;
            }
            case 3: {
                L.c0_2 s = (L.c0_2) target;
                SearchFilter sel = (SearchFilter) source;
                s.setValue(sel);
                ((L.c0_2) extra).setValue(Boolean.FALSE);
                return I2.A_2.a;
            }
            default: {
                // True only if the condition holds and every item's source passes the check (empty list → true)
                boolean allSourcesActive = (Boolean) ((V2.a_2) source).a();
                boolean isSelected;
                if (allSourcesActive) {
                    List list = (List) target;
                    isSelected = true;
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            GameSource itemSource = ((SourceItem) iterator.next()).source;
                            LinkedHashMap currentState = (LinkedHashMap) extra;
                            // Stops at the first inactive source: with three items whose second
                            // fails, the third is never checked and the result is false.
                            if (!XboxSyncManager.isSessionActive(currentState, itemSource)) {
                                isSelected = false;
                                break;
                            }
                        }
                    }
                } else {
                    isSelected = false;
                }
                return isSelected;
            }
        }
    }
}
