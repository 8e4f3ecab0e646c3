/*
 * Renders an integer as a single text, either as a discount threshold label (variant 0) or as the
 * plain number (any other variant).
 */
package app.ui;

import app.input.StringFormat;

public final class TextContentLambda implements functions.Function2 {
    public final int variant;
    public final int value;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) p0;
                    // Rendering is skipped only when the flags masked with 3 equal 2 and the
                    // composer allows skipping; flags 3 or 0 always render.
                    if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                        int i = this.value;
                        // Zero shows the fixed all-discounts text; any other value gets the
                        // threshold prefix and a percent sign.
                        material.Text.render((i != 0) ? StringFormat.concat(i, "至少 ", "%") : "全部折扣", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) p0;
                    if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                        material.Text.render(String.valueOf(this.value), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }

    /**
     * The value comes first and the variant second, the reverse of field order.
     */
    public TextContentLambda(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }
}
