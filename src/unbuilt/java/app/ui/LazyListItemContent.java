/*
 * Renders one row of a lazy list by drawing a GameListComponents.GameCard for the GameRecord at
 * the given index of $items. The row is called through h with the list scope, the index, the
 * composer and a change bitmask, and it either redraws the card or calls composer.P() alone. The
 * card's click action is an InvokeAction that wraps $onSelect and the record; it is kept in the
 * composer's slot and rebuilt only when needed. kind picks between two near-identical branches.
 */
package app.ui;

import app.sync2.GameRecord;
import app.sync2.Platform2;
import java.util.List;

public final class LazyListItemContent extends W2.l_2 implements V2.g_2 {
    /**
     * A value of 0 takes the first branch and any other value takes the default branch; the two
     * differ only in the V keys and in the third InvokeAction argument (0 versus 2).
     */
    public final int kind;
    public final Platform2 $theme;
    public final List $items;
    public final V2.c_2 $onSelect;

    public LazyListItemContent(List items, Platform2 theme, V2.c_2 onSelect, int kind) {
        // The 4 matches the four parameters that h receives.
        super(4);
        this.kind = kind;
        this.$items = items;
        this.$theme = theme;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object h(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeObject;
                int index = ((Number) indexObject).intValue();
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty;
                // Example: with changed = 128 and both composer.f(scope) and composer.d(index)
                // returning false, dirty = 128|2|16 = 146, so dirty & 147 equals 146 and the body
                // is skipped only if composer.C() is also true.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Skip when neither the scope nor the index changed.
                if ((dirty & 147) != 146 || !composer.C()) {
                    // index must fall inside $items, or List.get throws IndexOutOfBoundsException.
                    GameRecord record = (GameRecord) this.$items.get(index);
                    composer.V(556291771);
                    // The card is styled neon only for Platform2.NEON and never for any other
                    // theme.
                    boolean neon = this.$theme == Platform2.NEON;
                    long color = ((I.d0_2) composer.k(I.f0_2.a)).a;
                    composer.V(295042071);
                    V2.c_2 onSelect = this.$onSelect;
                    // The non-short-circuit | makes both composer calls run on every pass.
                    boolean invalid = composer.f(onSelect) | composer.h(record);
                    Object action = composer.L();
                    // The InvokeAction is rebuilt and stored when the check flagged a change or
                    // the slot holds L.l_2.a; otherwise the cached action is reused, so onClick
                    // keeps the same instance across passes.
                    if (invalid || action == L.l_2.a) {
                        action = new InvokeAction(onSelect, record, 0);
                        composer.f0(action);
                    }
                    V2.a_2 onClick = (V2.a_2) action;
                    // Each of the two V calls above has a matching p(false) call.
                    composer.p(false);
                    GameListComponents.GameCard(record, neon, color, onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeObject;
                int index = ((Number) indexObject).intValue();
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Skip when neither the scope nor the index changed.
                if ((dirty & 147) != 146 || !composer.C()) {
                    GameRecord record = (GameRecord) this.$items.get(index);
                    composer.V(1993064803);
                    boolean neon = this.$theme == Platform2.NEON;
                    long color = ((I.d0_2) composer.k(I.f0_2.a)).a;
                    composer.V(-905536401);
                    V2.c_2 onSelect = this.$onSelect;
                    boolean invalid = composer.f(onSelect) | composer.h(record);
                    Object action = composer.L();
                    if (invalid || action == L.l_2.a) {
                        // Same as the first branch, but with argument 2.
                        action = new InvokeAction(onSelect, record, 2);
                        composer.f0(action);
                    }
                    V2.a_2 onClick = (V2.a_2) action;
                    composer.p(false);
                    GameListComponents.GameCard(record, neon, color, onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
        }
    }
}
