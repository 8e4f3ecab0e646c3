/*
 * Content lambda for the filter sheet. It has four layouts picked by variant, all bound to one
 * Filters snapshot and one callback. Variant 0 draws a clickable row that shows whether hidden
 * games are being viewed. Variant 1 wraps a variant-0 instance in a SheetCard. Variant 2 is a
 * status multi-choice over FilterKind.ENTRIES, and any other value is an edition multi-choice over
 * EditionType.ENTRIES. Each click or selection handler is remembered and is rebuilt only when
 * onClick or the Filters object changes.
 */
package app.ui;

import app.sync.Filters;
import app.sync2.EditionType;
import app.sync2.FilterKind;
import java.util.Set;

public final class SettingsSheetContent implements V2.f_2 {
    public final int variant;
    public final V2.c_2 onClick;
    public final Filters uiState;

    /**
     * The two constructors differ only in parameter order and set the same three fields.
     */
    public SettingsSheetContent(V2.c_2 onClick, Filters uiState, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.uiState = uiState;
    }

    public SettingsSheetContent(Filters uiState, V2.c_2 onClick, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    t.w_2 cardScope = (t.w_2) obj;
                    L.p_2 $composer = (L.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    W2.k_2.f(cardScope, "$this$SheetCard");
                    // When ($changed & 0x11) equals 16 and C() returns true, P() is called and
                    // nothing is drawn; every variant opens with this same check.
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.P();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        X.q_2 rowSize = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0F), 58, 0.0F, 2);
                        $composer.V(1287722415);
                        V2.c_2 onClick = this.onClick;
                        boolean clickChanged = $composer.f(onClick);
                        Filters filters = uiState;
                        // The bitwise | makes both f and h run on every pass; the remembered row
                        // action is replaced when either reports a change or the slot still holds
                        // L.l_2.a.
                        boolean changed = clickChanged | $composer.h(filters);
                        Object remembered = $composer.L();
                        if (changed || remembered == L.l_2.a) {
                            remembered = new FiltersClickAction(onClick, filters, 4);
                            $composer.f0(remembered);
                        }
                        V2.a_2 onRowClick = (V2.a_2) remembered;
                        $composer.p(false);
                        X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(rowSize,
                                false, null, onRowClick, 7), 20, 0.0F, 2);
                        X.h_2 verticalAlignment = X.b_2.n;
                        t.j0_2 measurePolicy = t.h0_2.b(t.k_2.a, verticalAlignment, $composer, 48);
                        int compositeKeyHash = $composer.P;
                        L.n0_2 localMap = $composer.m();
                        X.q_2 materialized = X.a_2.d($composer, rowModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeConstructor = w0.j_2.b;
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(nodeConstructor);
                        } else {
                            $composer.i0();
                        }
                        L.d_2.Z($composer, w0.j_2.f, measurePolicy);
                        L.d_2.Z($composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if ($composer.O || !W2.k_2.b($composer.L(), compositeKeyHash)) {
                            k.s_2.q(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                        }
                        L.d_2.Z($composer, w0.j_2.d, materialized);
                        // The leading label reads 已隐藏的游戏 (hidden games) at Sizes.sp(17).
                        I.n2_2.b("已隐藏的游戏", t.l0_2.a.b(1.0F, modifier, true), 0L, Sizes.sp(17), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131060);
                        // The trailing text uses the sheet's accent colour and reads 正在查看
                        // (viewing) when showHidden is true and 查看 (view) otherwise. Since uiState
                        // is final, a change only appears once a new instance is built with new
                        // filters.
                        I.n2_2.b(filters.showHidden ? "正在查看" : "查看", null,
                                FilterDialogKt.sheetColors($composer).accent, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        $composer.p(true);
                    }
                    return I2.A_2.a;
                }
            case 1:
                {
                    t.w_2 sectionScope = (t.w_2) obj;
                    L.p_2 $composer = (L.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    W2.k_2.f(sectionScope, "$this$SheetSection");
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.P();
                    } else {
                        // Builds a variant-0 instance with the same callback and filters, wraps it
                        // with T.f_2.b under a fixed key, and hands it to SheetCard as its
                        // content.
                        FilterDialogKt.SheetCard(null,
                                T.f_2.b(1578341513, new SettingsSheetContent(this.onClick, uiState, 0), $composer),
                                $composer, 48, 1);
                    }
                    return I2.A_2.a;
                }
            case 2:
                {
                    t.w_2 sectionScope = (t.w_2) obj;
                    L.p_2 $composer = (L.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    W2.k_2.f(sectionScope, "$this$SheetSection");
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.P();
                    } else {
                        Filters filters = uiState;
                        Set statuses = filters.statuses;
                        P2.a_2 entries = FilterKind.ENTRIES;
                        $composer.V(743436126);
                        // LabelMapper(29) is created only while the slot holds L.l_2.a and is
                        // reused afterwards, since it takes no inputs that could change.
                        Object remembered = $composer.L();
                        L.W_2 empty = L.l_2.a;
                        if (remembered == empty) {
                            remembered = new LabelMapper(29);
                            $composer.f0(remembered);
                        }
                        V2.c_2 transform = (V2.c_2) remembered;
                        $composer.p(false);
                        $composer.V(743436641);
                        V2.c_2 onClick = this.onClick;
                        // SettingsUpdateAction(onClick, filters, 7) is rebuilt whenever onClick or
                        // filters changes, so a selection is always applied to the current
                        // snapshot.
                        boolean changed = $composer.f(onClick) | $composer.h(filters);
                        Object rememberedUpdate = $composer.L();
                        if (changed || rememberedUpdate == empty) {
                            rememberedUpdate = new SettingsUpdateAction(onClick, filters, 7);
                            $composer.f0(rememberedUpdate);
                        }
                        V2.c_2 onSelect = (V2.c_2) rememberedUpdate;
                        $composer.p(false);
                        // 状态 (status) is the title; the current selection comes from
                        // filters.statuses and the choices come from FilterKind.ENTRIES.
                        FilterDialogKt.showMultiChoice("状态", statuses, entries, transform, onSelect, $composer, 3078);
                    }
                    return I2.A_2.a;
                }
            default:
                {
                    t.w_2 sectionScope = (t.w_2) obj;
                    L.p_2 $composer = (L.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    W2.k_2.f(sectionScope, "$this$SheetSection");
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.P();
                    } else {
                        Filters filters = uiState;
                        Set editions = filters.editions;
                        // Same shape as variant 2 but for editions: the title is 版本,
                        // EditionLabelMapper(0) is remembered once, and SettingsUpdateAction gets
                        // 8 instead of 7.
                        P2.a_2 entries = EditionType.ENTRIES;
                        $composer.V(743443358);
                        Object remembered = $composer.L();
                        L.W_2 empty = L.l_2.a;
                        if (remembered == empty) {
                            remembered = new EditionLabelMapper(0);
                            $composer.f0(remembered);
                        }
                        V2.c_2 transform = (V2.c_2) remembered;
                        $composer.p(false);
                        $composer.V(743443877);
                        V2.c_2 onClick = this.onClick;
                        boolean changed = $composer.f(onClick) | $composer.h(filters);
                        Object rememberedUpdate = $composer.L();
                        if (changed || rememberedUpdate == empty) {
                            rememberedUpdate = new SettingsUpdateAction(onClick, filters, 8);
                            $composer.f0(rememberedUpdate);
                        }
                        V2.c_2 onSelect = (V2.c_2) rememberedUpdate;
                        $composer.p(false);
                        FilterDialogKt.showMultiChoice("版本", editions, entries, transform, onSelect, $composer, 3078);
                    }
                    return I2.A_2.a;
                }
        }
    }
}
