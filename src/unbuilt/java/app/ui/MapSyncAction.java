/*
 * When run, passes the values of the map held by valuesState, through J2.o_2.V1, to target.m, and
 * then calls GameListComponents.resetFilterState with the keys, selection, flag and values
 * holders.
 */
package app.ui;

import java.util.Map;

public final class MapSyncAction implements V2.a_2 {
    public final int $id;
    public final V2.c_2 $target;
    public final L.c0_2 $valuesState;
    public final L.c0_2 $keysState;
    public final L.c0_2 $selectionState;
    public final L.c0_2 $flagState;

    public MapSyncAction(V2.c_2 target, L.c0_2 valuesState, L.c0_2 keysState, L.c0_2 selectionState, L.c0_2 flagState, int id) {
        this.$id = id;
        this.$target = target;
        this.$valuesState = valuesState;
        this.$keysState = keysState;
        this.$selectionState = selectionState;
        this.$flagState = flagState;
    }

    @Override
    public final Object a() {
        // Both branches run identical steps, so $id never changes what happens.
        switch (this.$id) {
            case 0:
                float f = GameListComponents.ItemWidth;
                // The values are read before resetFilterState is called, so target receives them
                // as they stood before that call.
                this.$target.m(J2.o_2.V1((Iterable) ((Map) this.$valuesState.getValue()).values()));
                GameListComponents.resetFilterState(this.$keysState, this.$selectionState, this.$flagState, this.$valuesState);
                return I2.A_2.a;
            default:
                float f2 = GameListComponents.ItemWidth;
                this.$target.m(J2.o_2.V1((Iterable) ((Map) this.$valuesState.getValue()).values()));
                GameListComponents.resetFilterState(this.$keysState, this.$selectionState, this.$flagState, this.$valuesState);
                return I2.A_2.a;
        }
    }
}
