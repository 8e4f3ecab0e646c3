/*
 * Holds one content object and routes it by kind when invoked. Kind 0 casts it to GameRecord for
 * GameListComponents.GameInitialBadge, and every other kind casts it to String for
 * AppHelpers.showLabelText. Both calls receive spacing, the composer and options ORed with 1
 * through L.d_2.d0.
 */
package app.ui;

import app.common.AppHelpers;
import app.sync2.GameRecord;

public final class SwitchableContent implements V2.Function2 {
    public final int kind;
    public final Object content;
    public final float spacing;
    public final int options;

    public SwitchableContent(Object content, float spacing, int options, int kind) {
        this.kind = kind;
        this.content = content;
        this.spacing = spacing;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (kind) {
            case 0:
                int badgeChanged = L.d_2.d0(this.options | 1);
                GameListComponents.GameInitialBadge((GameRecord) content, spacing, composer, badgeChanged);
                return I2.Unit.a;
            default:
                int labelChanged = L.d_2.d0(this.options | 1);
                AppHelpers.showLabelText((String) content, spacing, composer, labelChanged);
                return I2.Unit.a;
        }
    }
}
