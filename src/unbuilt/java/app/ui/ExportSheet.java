/*
 * A kind-selected lambda holds a record list, a click callback and an open flag. Any kind other
 * than 0 builds a section that wraps a new kind-0 ExportSheet with the same items, onClick and
 * openState and passes it to FilterDialogKt.showCard. Kind 0 is that card: it passes the records
 * whose deletedAt is null to showGameCount, then lays out a full-width clickable row holding a
 * title and a close control. The row click and the close control each use a FlagSetter over
 * openState, kinds 4 and 5, kept in the composer.
 */
package app.ui;

import app.sync2.GameRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExportSheet implements V2.f_2 {
    public final int kind;
    public final List items;
    public final V2.e_2 onClick;
    public final L.c0_2 openState;

    public ExportSheet(List list, V2.e_2 function2, L.c0_2 mutableState, int i) {
        this.kind = i;
        this.items = list;
        this.onClick = function2;
        this.openState = mutableState;
    }

    @Override
    public final Object i(Object object, Object object2, Object object3) {
        switch (this.kind) {
            default: {
                t.w_2 scope = (t.w_2) object;
                L.p_2 composer = (L.p_2) object2;
                int changedFlags = ((Number) object3).intValue();
                W2.k_2.f(scope, "$this$SheetSection");
                // Mask 0x11 checks bits 0 and 4; flags of exactly 16 skip when composer.C() is
                // true, while flags of 17 do not.
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return I2.A_2.a;
                }
                L.c0_2 openState = this.openState;
                // The inner kind-0 instance is made anew on each run, so it always captures this
                // instance's current fields.
                FilterDialogKt.showCard(null, T.f_2.b(225306240, new ExportSheet(this.items, this.onClick, openState, 0), composer), composer, 48, 1);
                return I2.A_2.a;
            }
            case 0:
        }

        t.w_2 scope = (t.w_2) object;
        L.p_2 composer = (L.p_2) object2;
        int changedFlags = ((Number) object3).intValue();
        W2.k_2.f(scope, "$this$SheetCard");
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.P();
            return I2.A_2.a;
        }
        // Only records that are not deleted
        ArrayList list = new ArrayList<>();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The filter builds a new list, so items itself stays unchanged; if every record has
            // deletedAt set, showGameCount gets an empty list.
            if (((GameRecord) item).deletedAt == null) {
                list.add(item);
            }
        }
        FilterDialogKt.showGameCount("全部记录", list, this.onClick, composer, 6);
        X.n_2 baseModifier = X.n_2.a;
        X.q_2 modifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 60, 0.0f, 2);
        composer.V(1504672489);
        Object remembered = composer.L();
        L.W_2 empty = L.l_2.a;
        L.c0_2 openState = this.openState;
        // These values have no key, only the marker check, so each FlagSetter keeps the openState
        // it captured on the first run even if a later instance holds a different one.
        if (remembered == empty) {
            remembered = new FlagSetter(4, openState);
            composer.f0(remembered);
        }
        V2.a_2 onRowClick = (V2.a_2) remembered;
        composer.p(false);
        // onRowClick is the click handler for the whole row, and the 20 in the padding call
        // applies inside that clickable area.
        X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(modifier, false, null, onRowClick, 7), 20, 0.0f, 2);
        X.h_2 verticalAlignment = X.b_2.n;
        t.j0_2 measurePolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
        int hash = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a_2.d(composer, rowModifier);
        w0.k_2.c.getClass();
        w0.i_2 constructor = w0.j_2.b;
        composer.Z();
        // When composer.O is true the node is created through composer.l with the constructor;
        // otherwise composer.i0 runs instead.
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, measurePolicy);
        L.d_2.Z(composer, w0.j_2.e, locals);
        w0.h_2 setHash = w0.j_2.g;
        // The hash is written only when composer.O is set or the stored value differs from hash,
        // so a matching hash is not written again.
        if (composer.O || !W2.k_2.b(composer.L(), hash)) {
            k.s_2.q(hash, composer, hash, setHash);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        I.n2_2.b("自选游戏导出", t.l0_2.a.b(1.0f, baseModifier, true), 0L, GameUtils.packInt(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131060);
        composer.V(-1910783672);
        Object rememberedClose = composer.L();
        if (rememberedClose == empty) {
            rememberedClose = new FlagSetter(5, openState);
            composer.f0(rememberedClose);
        }
        V2.a_2 onClose = (V2.a_2) rememberedClose;
        composer.p(false);
        I.x1_2.g(onClose, null, false, null, null, PreviewLambdas.headerPreview, composer, 196614, 30);
        // p(true) closes the row that was started after composer.Z().
        composer.p(true);
        return I2.A_2.a;
    }
}
