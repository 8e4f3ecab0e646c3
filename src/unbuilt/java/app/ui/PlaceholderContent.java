package app.ui;

import deals.ItemInfo;

/**
 * A two-argument callback that emits content.text as one plain text element. Both branches
 * currently pass identical arguments, so kind does not change what is drawn.
 */
public final class PlaceholderContent implements V2.e_2 {
    public final int kind;
    public final ItemInfo content;

    public PlaceholderContent(final ItemInfo content, final int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object k(final Object composerObject, final Object changedObject) {
        switch (this.kind) {
            default: {
                final L.p_2 composer = (L.p_2) composerObject;
                final int intValue = ((Number) changedObject).intValue();
                // When the two low flag bits equal 0x2 and composer.C() holds, only composer.P()
                // runs and nothing is drawn.
                if ((intValue & 0x3) == 0x2 && composer.C()) {
                    composer.P();
                }
                else {
                    // content.text is read at call time, and all styling is left at its defaults
                    // under the mask 131070.
                    I.n2_2.b(this.content.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return I2.A_2.a;
            }
            case 0: {
                final L.p_2 composer2 = (L.p_2) composerObject;
                final int intValue2 = ((Number) changedObject).intValue();
                if ((intValue2 & 0x3) == 0x2 && composer2.C()) {
                    composer2.P();
                }
                else {
                    // This branch repeats the default branch exactly, reading content.text with
                    // the same default arguments.
                    I.n2_2.b(this.content.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return I2.A_2.a;
            }
        }
    }
}
