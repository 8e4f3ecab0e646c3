/*
 * Applies one rich-text editing action to a controller. The first constructor sets variant 0. In
 * it, option 0 commits the current composition and sets the state to true, options 1 to 4 apply
 * bold, italic, underline or strike through applyStyle$default, option 5 calls it with true and no
 * attribute, and other options do nothing. The second constructor sets variant 1, which applies a
 * text size built from option and then sets the state to false.
 */
package app.ui;

public final class TextStyleAction implements V2.a_2 {

    public final int option;
    public final int variant;
    public final RichTextController controller;
    public final L.c0_2 state;

    /**
     * The two constructors differ only in argument order, and that order alone decides the
     * variant.
     */
    public TextStyleAction(int option, RichTextController controller, L.c0_2 state) {
        this.variant = 0;
        this.option = option;
        this.controller = controller;
        this.state = state;
    }

    public TextStyleAction(RichTextController controller, int option, L.c0_2 state) {
        this.variant = 1;
        this.controller = controller;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                int option = this.option;
                I2.A_2 unit = I2.A_2.a;
                RichTextController controller = this.controller;
                L.c0_2 state = this.state;
                switch (option) {
                    case 0:
                        controller.commitComposition();
                        state.setValue(Boolean.TRUE);
                        return unit;
                    case 1:
                        // Each of options 1 to 4 pairs its own UiLambda number with the matching
                        // attribute and a trailing 2; option 5 instead passes true, a null
                        // attribute and 4.
                        RichTextController.applyStyle$default(controller, new UiLambda(25), false, TextAttribute.BOLD, 2);
                        return unit;
                    case 2:
                        RichTextController.applyStyle$default(controller, new UiLambda(26), false, TextAttribute.ITALIC, 2);
                        return unit;
                    case 3:
                        RichTextController.applyStyle$default(controller, new UiLambda(27), false, TextAttribute.UNDERLINE, 2);
                        return unit;
                    case 4:
                        RichTextController.applyStyle$default(controller, new UiLambda(28), false, TextAttribute.STRIKE, 2);
                        return unit;
                    case 5:
                        RichTextController.applyStyle$default(controller, new UiLambda(29), true, null, 4);
                        return unit;
                    default:
                        return unit;
                }
            default:
                // Apply the chosen text size
                VariantLambda variantLambda = new VariantLambda(this.option, 1);
                TextAttribute attribute = TextAttribute.SIZE;
                RichTextController.applyStyle$default(this.controller, variantLambda, false, attribute, 2);
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
        }
    }
}
