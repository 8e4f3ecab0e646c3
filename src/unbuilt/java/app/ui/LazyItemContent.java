/*
 * Renders one of two cards inside a lazy list item. Variant 0 shows a play-record card ("游玩记录")
 * and any other variant shows a purchase-and-version card ("购买与版本"). Each card is filled by a
 * GameDetailSection built from the same GameRecord and items, and enabled is forwarded to
 * CurrencyHelper.ShowCard.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.section.CurrencyHelper;
import app.sync2.GameRecord;
import java.util.List;

public final class LazyItemContent implements V2.f_2 {
    public final int variant;
    public final boolean enabled;
    public final GameRecord state;
    public final List items;

    /**
     * Constructor order differs from field order: enabled, state and items come first, and variant
     * comes last.
     */
    public LazyItemContent(boolean z2, GameRecord gameRecord, List list, int i2) {
        this.variant = i2;
        this.enabled = z2;
        this.state = gameRecord;
        this.items = list;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                LazyItemScope item = (LazyItemScope) obj;
                L.p_2 composer = (L.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                W2.k_2.f(item, "$this$item");
                // Mask 17 tests bits 0 and 4 of changed. A value of 16 (bit 4 set, bit 0 clear)
                // allows the skip when composer.C() is true, while any odd value always renders.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    GameDetailSection playSection = new GameDetailSection(this.state, this.items, 0);
                    T.a_2 playContent = T.f_2.b(-1508451093, playSection, composer);
                    CurrencyHelper.ShowCard(this.enabled, "游玩记录", playContent, composer, 432, 0);
                }
                return I2.A_2.a;
            }
            default: {
                LazyItemScope item = (LazyItemScope) obj;
                L.p_2 composer = (L.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                W2.k_2.f(item, "$this$item");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The only differences from variant 0 are GameDetailSection kind 1, the number
                    // passed to T.f_2.b and the card title.
                    GameDetailSection purchaseSection = new GameDetailSection(this.state, this.items, 1);
                    T.a_2 purchaseContent = T.f_2.b(1379723689, purchaseSection, composer);
                    CurrencyHelper.ShowCard(this.enabled, "购买与版本", purchaseContent, composer, 432, 0);
                }
                return I2.A_2.a;
            }
        }
    }
}
