/*
 * A suspendable block that updates the selection state from a list of cards. j makes a fresh copy
 * bound to the given continuation. k runs that copy's n with Unit. n collects each card's id,
 * passes the current set and those ids through J2.o_2.x1, and stores the result in selectedState.
 */
package app.ui;

import app.model.GameCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectCardsAction extends O2.i_2 implements V2.e_2 {

    public final List cards;

    public final L.c0_2 selectedState;

    public SelectCardsAction(List series, L.c0_2 selectedState, M2.d_2 continuation) {
        super(2, continuation);
        this.cards = series;
        this.selectedState = selectedState;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object obj) {
        return new SelectCardsAction(this.cards, this.selectedState, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        h3.y_2 scope = (h3.y_2) obj;
        // k never runs on this instance; each call works on the copy j creates, so the captured
        // cards and state are shared but the continuation is not.
        SelectCardsAction action = (SelectCardsAction) j((M2.d_2) obj2, scope);
        I2.A_2 unit = I2.A_2.a;
        action.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        I2.a_2.e(obj);
        L.c0_2 selected = this.selectedState;
        Iterable current = (Set) selected.getValue();
        List series = this.cards;
        ArrayList arrayList = new ArrayList(J2.q_2.f1(series, 10));
        Iterator it = series.iterator();
        while (it.hasNext()) {
            // Every element must be a GameCard or the cast throws. An empty list yields an empty
            // id list.
            arrayList.add(((GameCard) it.next()).id);
        }
        // The new value is written once through setValue, so observers see a single change per
        // run.
        selected.setValue(J2.o_2.x1(current, J2.o_2.Z1(arrayList)));
        return I2.A_2.a;
    }
}
