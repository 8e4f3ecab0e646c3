/*
 * Performs one edit on the shared list of SummaryChoice entries, chosen by mode. Mode 0 clears the
 * game of matching entries, modes 1 and 2 move the entry through GameUtils.moveGame with offsets
 * -1 and +1, and any other mode removes matching entries. Entries match when their id equals
 * tab.id according to k_2.b. Modes 0 and the removal branch build a new list, store it in
 * listState, and then persist it through listener.saveChoices.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import I2.A_2;
import J2.q_2;
import L.c0_2;
import V2.a_2;
import W2.k_2;
import app.sync2.ChoicesStore;
import app.sync2.SummaryChoice;

public final class TabListAction implements a_2 {
    public final SummaryChoice tab;
    public final c0_2 listState;
    public final ChoicesStore listener;
    public final int mode;

    public TabListAction(c0_2 listState, SummaryChoice tab, ChoicesStore listener, int mode) {
        this.mode = mode;
        this.listState = listState;
        this.tab = tab;
        this.listener = listener;
    }

    /**
     * Same fields as the other constructor; only the parameter order differs.
     */
    public TabListAction(SummaryChoice tab, c0_2 listState, ChoicesStore listener, int mode) {
        this.mode = mode;
        this.tab = tab;
        this.listState = listState;
        this.listener = listener;
    }

    @Override
    public final Object a() {
        String str;
        switch (this.mode) {
            case 0:
                // Clear the game of the entry matching this tab
                c0_2 mutableState = this.listState;
                Iterable iterable = (List) mutableState.getValue();
                // The copy keeps every entry in its original order and replaces only the matches.
                ArrayList list = new ArrayList(q_2.f1(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    SummaryChoice item = (SummaryChoice) iterator.next();
                    // Every entry with an equal id is changed, not just the first one.
                    if (k_2.b(item.id, this.tab.id)) {
                        item = SummaryChoice.withGameId(item, null);
                    }
                    list.add(item);
                }
                // The old list object is not modified; state gets the new list and the saved list
                // is the same object.
                mutableState.setValue(list);
                this.listener.saveChoices(list);
                return A_2.a;
            case 1:
                str = this.tab.id;
                GameUtils.moveGame(this.listState, this.listener, str, -1);
                return A_2.a;
            case 2:
                GameUtils.moveGame(this.listState, this.listener, this.tab.id, 1);
                return A_2.a;
            // Covers mode 3 and every other value. If nothing matches, an unchanged copy is still
            // stored and saved.
            default:
                // Remove the entry matching this tab
                c0_2 listState = this.listState;
                Iterable iterable2 = (List) listState.getValue();
                ArrayList list2 = new ArrayList();
                for (Object obj : iterable2) {
                    if (!k_2.b(((SummaryChoice) obj).id, this.tab.id)) {
                        list2.add(obj);
                    }
                }
                listState.setValue(list2);
                this.listener.saveChoices(list2);
                return A_2.a;
        }
    }
}
