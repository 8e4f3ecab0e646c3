/*
 * Composes one deal card per lazy-list index. It looks up the DealItem at that index, reads the
 * selected exchange and the creation time from state, and remembers an ActionHandler for the
 * card's action. Everything is then passed to GameDealUtils.DealCard with the repository.
 */
package app.ui;

import android.content.Context;

import app.deals.util.GameDealUtils;
import app.sync2.Platform2;
import deals.DealItem;
import deals.DealsExchange;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;

public final class ListItemContent2 extends W2.l_2 implements V2.g_2 {
    public final List items;
    public final Platform2 repository;
    public final Context context;
    public final L.c0_2 selectedId;
    public final L.c0_2 createdAt;
    public final L.c0_2 onSelect;

    public ListItemContent2(List list, Platform2 platform2, Context context, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3) {
        super(4);
        this.items = list;
        this.repository = platform2;
        this.context = context;
        this.selectedId = mutableState;
        this.createdAt = mutableState2;
        this.onSelect = mutableState3;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        L.p_2 composer = (L.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Records change bits for the item scope (4 or 2) and the index (32 or 16). A masked value
        // of 146 means both are unchanged, so the body may be skipped.
        int i = intValue2 & 6;
        if (i == 0) {
            intValue2 = (composer.f(lazyItemScope) ? 4 : 2) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        if ((intValue2 & 147) != 146 || !composer.C()) {
            // The index comes from the lazy list and must be within items; otherwise get throws.
            DealItem deal = (DealItem) this.items.get(intValue);
            composer.V(2062789996);
            DealsExchange dealsExchange = (DealsExchange) this.selectedId.getValue();
            // The stored OffsetDateTime is converted to an Instant because DealCard takes an
            // Instant.
            Instant instant = ((OffsetDateTime) this.createdAt.getValue()).toInstant();
            W2.k_2.e(instant, "toInstant(...)");
            composer.V(-1734572186);
            Context context = this.context;
            boolean changed = composer.h(context) | composer.f(deal);
            Object remembered = composer.L();
            // Keyed only on context and deal. The onSelect state object is captured when the
            // handler is created and does not cause a rebuild by itself.
            if (changed || remembered == L.l_2.a) {
                remembered = new ActionHandler(this.context, deal, this.onSelect);
                composer.f0(remembered);
            }
            composer.p(false);
            GameDealUtils.DealCard(deal, dealsExchange, this.repository, instant, (V2.a_2) remembered, composer, 0);
            composer.p(false);
        } else {
            composer.P();
        }
        return I2.A_2.a;
    }
}
