/*
 * Forwards the GameRecord, two flags, the long selection value, the compact flag and five
 * callbacks captured at construction to LibraryUtils.GameCard together with the composer passed to
 * k, and always returns I2.A_2.a.
 */
package app.ui;

import app.sync2.GameRecord;
import app.sync2.LibraryUtils;

public final class ScreenRefreshLambda implements V2.e_2 {
    public final GameRecord $state;
    public final boolean $enabled;
    public final long $selected;
    public final boolean $showHeader;
    public final boolean $compact;
    public final V2.c_2 $onClick;
    public final V2.a_2 $onLongClick;
    public final V2.a_2 $onSwipe;
    public final V2.a_2 $onPrimary;
    public final V2.a_2 $onSecondary;
    public final int $$changed;

    public ScreenRefreshLambda(
        GameRecord gameRecord, boolean z, long j, boolean z2, boolean z3,
        V2.c_2 function1, V2.a_2 function0, V2.a_2 function02,
        V2.a_2 function03, V2.a_2 function04, int i) {
        this.$state = gameRecord;
        this.$enabled = z;
        this.$selected = j;
        this.$showHeader = z2;
        this.$compact = z3;
        this.$onClick = function1;
        this.$onLongClick = function0;
        this.$onSwipe = function02;
        this.$onPrimary = function03;
        this.$onSecondary = function04;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // $$changed has bit 0 forced on before L.d_2.d0; e.g. 6 becomes 7 and 7 stays 7.
        int changedFlags = L.d_2.d0(this.$$changed | 1);
        // Arguments follow GameCard's parameter order: state, enabled, selected, showHeader,
        // compact, the five callbacks, then composer and the flags.
        LibraryUtils.GameCard(this.$state, this.$enabled, this.$selected, this.$showHeader, this.$compact, this.$onClick, this.$onLongClick, this.$onSwipe, this.$onPrimary, this.$onSecondary, composer, changedFlags);
        return I2.A_2.a;
    }
}
