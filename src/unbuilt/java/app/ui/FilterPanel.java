/*
 * Supplies the content lambdas of a filter dialog, with caseIndex choosing one of six bodies that
 * read the shared selectedState and the items list. Cases 0, 4 and default draw the text of a text
 * button, and cases 1 to 3 draw a multi-choice list bound to one field of a Filters value. The
 * multi-choice cases keep their two callbacks in composer slots and create them only when the slot
 * read back with L() equals L.l_2.a, storing each with f0 for later passes. Every body returns the
 * same unit value.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.sync.Filters;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FilterPanel implements V2.f_2 {
    /**
     * Values 0 to 4 map to their own cases, and any other value uses the default button-label
     * body.
     */
    public final int caseIndex;
    /**
     * These are the options for the multi-choice cases, and the button cases read only its size.
     */
    public final List items;
    /**
     * The value type depends on the case: a Boolean in case 0, a Filters in cases 1 to 3, and a
     * Set in case 4 and default. Building a panel with a state of another type makes the cast
     * throw ClassCastException.
     */
    public final L.c0_2 selectedState;

    public FilterPanel(List list, L.c0_2 mutableState, int i2) {
        this.caseIndex = i2;
        this.items = list;
        this.selectedState = mutableState;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        L.W_2 localItemProvider = L.l_2.a;
        List list = this.items;
        I2.A_2 unit = I2.A_2.a;
        L.c0_2 mutableState = this.selectedState;
        switch (this.caseIndex) {
            case 0: {
                t.k0_2 $this$TextButton = (t.k0_2) p0;
                L.p_2 $composer = (L.p_2) p1;
                int $dirty = ((Number) p2).intValue();
                W2.k_2.f($this$TextButton, "$this$TextButton");
                // Skip when the inputs are unchanged and the composer allows skipping.
                if (($dirty & 0x11) == 16 && $composer.C()) {
                    $composer.P();
                } else {
                    L.X0_2 dialogLocal = FilterDialogKt.dialogLocal;
                    // When the Boolean is true, the first label is used as is. Otherwise
                    // list.size() - 8 and two label parts go to A.j0_2.g, so 12 items pass 4.
                    I.n2_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "\u6536\u8d77\u66f4\u591a"
                            : A.j0_2.g(list.size() - 8, "\u5c55\u5f00\u66f4\u591a\uff08", "\uff09"), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                LazyItemScope $this$item = (LazyItemScope) p0;
                L.p_2 $composer = (L.p_2) p1;
                int $dirty = ((Number) p2).intValue();
                W2.k_2.f($this$item, "$this$item");
                if (($dirty & 0x11) == 16 && $composer.C()) {
                    $composer.P();
                } else {
                    // Only releasePlatforms is read from the current Filters, while the full items
                    // list is still passed as the options.
                    Set selected = ((Filters) mutableState.getValue()).releasePlatforms;
                    // Each cached callback slot opens with V and its own key and closes with
                    // p(false) before the next slot opens.
                    $composer.V(295022747);
                    Object onSelect = $composer.L();
                    if (onSelect == localItemProvider) {
                        // The option callback here is an existing FilterReferences field, not a
                        // new object, and only onToggle captures mutableState.
                        onSelect = FilterReferences.platformReference;
                        $composer.f0(onSelect);
                    }
                    $composer.p(false);
                    $composer.V(295023478);
                    Object onToggle = $composer.L();
                    if (onToggle == localItemProvider) {
                        // Cases 1, 2 and 3 pass 6, 7 and 8 respectively to FilterSelectionUpdater,
                        // each with the same mutableState.
                        onToggle = new FilterSelectionUpdater(6, mutableState);
                        $composer.f0(onToggle);
                    }
                    $composer.p(false);
                    // The title label, the current selection, the options and both callbacks go to
                    // showMultiChoice, and 27654 is passed unchanged in all three multi-choice
                    // cases.
                    FilterDialogKt.showMultiChoice("\u53d1\u552e\u5e73\u53f0", selected, this.items, (V2.c_2) onSelect,
                            (V2.c_2) onToggle, $composer, 27654);
                }
                return unit;
            }
            case 2: {
                LazyItemScope $this$item2 = (LazyItemScope) p0;
                L.p_2 $composer = (L.p_2) p1;
                int $dirty = ((Number) p2).intValue();
                W2.k_2.f($this$item2, "$this$item");
                if (($dirty & 0x11) == 16 && $composer.C()) {
                    $composer.P();
                } else {
                    // This case follows case 1 for the years field, but its option callback is a
                    // new UiLambda(10) instead of a shared reference.
                    Set selected2 = ((Filters) mutableState.getValue()).years;
                    $composer.V(295027282);
                    Object onSelect2 = $composer.L();
                    if (onSelect2 == localItemProvider) {
                        onSelect2 = new UiLambda(10);
                        $composer.f0(onSelect2);
                    }
                    Object onToggle2 = A.j0_2.e($composer, false, 295027723);
                    if (onToggle2 == localItemProvider) {
                        onToggle2 = new FilterSelectionUpdater(7, mutableState);
                        $composer.f0(onToggle2);
                    }
                    $composer.p(false);
                    FilterDialogKt.showMultiChoice("\u6e38\u73a9\u5e74\u4efd", selected2, this.items, (V2.c_2) onSelect2,
                            (V2.c_2) onToggle2, $composer, 27654);
                }
                return unit;
            }
            case 3: {
                LazyItemScope $this$item3 = (LazyItemScope) p0;
                L.p_2 $composer = (L.p_2) p1;
                int $dirty = ((Number) p2).intValue();
                W2.k_2.f($this$item3, "$this$item");
                if (($dirty & 0x11) == 16 && $composer.C()) {
                    $composer.P();
                } else {
                    // This case is the publishers variant, with UiLambda(11) as the option
                    // callback and 8 as the toggle index.
                    Set selected3 = ((Filters) mutableState.getValue()).publishers;
                    $composer.V(295032397);
                    Object onSelect3 = $composer.L();
                    if (onSelect3 == localItemProvider) {
                        onSelect3 = new UiLambda(11);
                        $composer.f0(onSelect3);
                    }
                    Object onToggle3 = A.j0_2.e($composer, false, 295032688);
                    if (onToggle3 == localItemProvider) {
                        onToggle3 = new FilterSelectionUpdater(8, mutableState);
                        $composer.f0(onToggle3);
                    }
                    $composer.p(false);
                    FilterDialogKt.showMultiChoice("\u53d1\u884c\u5546", selected3, this.items, (V2.c_2) onSelect3,
                            (V2.c_2) onToggle3, $composer, 27654);
                }
                return unit;
            }
            case 4: {
                t.k0_2 $this$TextButton2 = (t.k0_2) p0;
                L.p_2 $composer = (L.p_2) p1;
                int $dirty = ((Number) p2).intValue();
                W2.k_2.f($this$TextButton2, "$this$TextButton");
                if (($dirty & 0x11) == 16 && $composer.C()) {
                    $composer.P();
                } else {
                    // The first label is chosen only when the selection is non-empty and as large
                    // as the list, so an empty selection over an empty list still picks the second
                    // label.
                    I.n2_2.b(!((Collection) (Set) mutableState.getValue()).isEmpty()
                            && ((Set) mutableState.getValue()).size() == list.size()
                            ? "\u53d6\u6d88\u5168\u9009" : "\u5168\u9009", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                t.k0_2 $this$TextButton3 = (t.k0_2) p0;
                L.p_2 $composer = (L.p_2) p1;
                int $dirty = ((Number) p2).intValue();
                W2.k_2.f($this$TextButton3, "$this$TextButton");
                if (($dirty & 0x11) == 16 && $composer.C()) {
                    $composer.P();
                } else {
                    // Unlike case 4, this compares sizes only, so an empty selection over an empty
                    // list picks the first label.
                    I.n2_2.b(((Set) mutableState.getValue()).size() == list.size() ? "\u53d6\u6d88\u5168\u9009" : "\u5168\u9009",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0,
                            0, 131070);
                }
                return unit;
            }
        }
    }
}
