/*
 * Six-argument content lambda that renders one option of a sheet, chosen by index. Index 0 gets
 * the dismiss callback, and every other index gets one remembered action built from onSelect and
 * the selected record. The option's visible content comes from UninstallUpdateContent over
 * options, index and textStyle.
 */
package app.ui;

import app.sync.WallFallbackInitialContent;
import app.sync2.GameRecord;
import java.util.List;

public final class SheetWithContent implements V2.h_2 {
    public final V2.a_2 onDismiss;
    public final V2.c_2 onSelect;
    public final GameRecord selected;
    public final List options;

    public SheetWithContent(V2.a_2 onDismiss, V2.c_2 onSelect, GameRecord selected, List options) {
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.selected = selected;
        this.options = options;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        int index = ((Number) obj).intValue();
        X.q_2 modifier = (X.q_2) obj2;
        t.c0_2 contentPadding = (t.c0_2) obj3;
        F0.L_2 textStyle = (F0.L_2) obj4;
        L.p_2 $composer = (L.p_2) obj5;
        int $changed = ((Number) obj6).intValue();
        W2.k_2.f(modifier, "modifier");
        int $dirty;
        // Each parameter owns a slot in $dirty. When the caller leaves the slot unset, d or f
        // fills it with the changed flag (4, 32, 256, 2048) or the unchanged flag (2, 16, 128,
        // 1024).
        if (($changed & 6) == 0) {
            $dirty = ($composer.d(index) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(contentPadding) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.f(textStyle) ? 2048 : 1024;
        }
        // All four slots must read unchanged and C() must return true for P() to replace the body.
        if (($dirty & 0x2493) == 9362 && $composer.C()) {
            $composer.P();
        } else {
            $composer.V(-1939846394);
            V2.a_2 action;
            // Index 0 is the dismiss entry. The action for the other indices does not depend on
            // index, so every such entry shares the same WallFallbackInitialContent instance.
            if (index == 0) {
                action = this.onDismiss;
            } else {
                $composer.V(-1939845403);
                V2.c_2 transform = this.onSelect;
                boolean changed = $composer.f(transform);
                GameRecord optionText = this.selected;
                boolean changed2 = changed | $composer.h(optionText);
                Object value = $composer.L();
                // Rebuilt only when onSelect or selected changes, or when the slot still holds
                // L.l_2.a.
                if (changed2 || value == L.l_2.a) {
                    value = new WallFallbackInitialContent(11, transform, optionText);
                    $composer.f0(value);
                }
                action = (V2.a_2) value;
                $composer.p(false);
            }
            $composer.p(false);
            // The final mask keeps the modifier bits at 0x70 and shifts the contentPadding bits up
            // by 15 into 0x1c00000, so 0x100 becomes 0x800000; the index and textStyle bits fall
            // outside both masks.
            I.x1_2.i(action, modifier, false, null, null, null, null, contentPadding, null,
                    T.f_2.b(1910200819, new UninstallUpdateContent(this.options, index, textStyle, 0), $composer),
                    $composer,
                    $dirty & 0x70 | 0x30000000 | $dirty << 15 & 0x1c00000, 380);
        }
        return I2.A_2.a;
    }
}
