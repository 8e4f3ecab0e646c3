/*
 * Event handler that writes a set of GameRecord ids into selected, with the action chosen by kind.
 * Kind 0 always sets the ids of every item. Kind 1 and every other kind toggle: they write
 * J2.y_2.d when the selection's size equals the item count, and all ids otherwise.
 */
package app.ui;

import app.sync2.GameRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectionUpdater implements V2.a_2 {
    public final int kind;
    public final List items;
    public final L.c0_2 selected;

    public SelectionUpdater(List items, L.c0_2 selected, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Select every item
                List currentItems = items;
                // The int from J2.q_2.f1(currentItems, 10) only sets the ArrayList's starting
                // capacity. Every element is still added one by one, and an element that is not a
                // GameRecord throws ClassCastException.
                ArrayList idList = new ArrayList(J2.q_2.f1(currentItems, 10));

                for (Object game : currentItems) {
                    GameRecord record = (GameRecord) game;
                    idList.add(record.id);
                }

                selected.setValue(J2.o_2.Z1(idList));
                return I2.A_2.a;
            }
            case 1: {
                // Clear the selection when everything is selected, else select every item
                L.c0_2 stateVar = selected;
                Object currentValue = stateVar.getValue();
                Set keys = (Set) currentValue;
                List items = this.items;
                Set newSelection;
                // Only sizes are compared. With items a, b, c and a selection of a, b, x, both
                // sizes are 3, so the J2.y_2.d branch runs instead of selecting all. With no items
                // and an empty selection, 0 equals 0 and the same branch runs.
                if (keys.size() == items.size()) {
                    newSelection = J2.y_2.d;
                } else {
                    ArrayList idList = new ArrayList(J2.q_2.f1(items, 10));
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        idList.add(((GameRecord) iterator.next()).id);
                    }
                    newSelection = J2.o_2.Z1(idList);
                }
                stateVar.setValue(newSelection);
                return I2.A_2.a;
            }
            // Same toggle as kind 1, reached for any kind other than 0 and 1.
            default: {
                L.c0_2 stateVar = selected;
                Object currentValue = stateVar.getValue();
                int selectedCount = ((Set) currentValue).size();
                List orderedItems = items;
                int itemCount = orderedItems.size();
                Set newSelection;
                if (selectedCount == itemCount) {
                    newSelection = J2.y_2.d;
                } else {
                    ArrayList idList = new ArrayList(J2.q_2.f1(orderedItems, 10));
                    Iterator iterator = orderedItems.iterator();
                    while (iterator.hasNext()) {
                        idList.add(((GameRecord) iterator.next()).id);
                    }
                    newSelection = J2.o_2.Z1(idList);
                }
                stateVar.setValue(newSelection);
                return I2.A_2.a;
            }
        }
    }
}
