/*
 * Holds one composable lambda, built once at class initialisation, that wraps the
 * manageCountdownButton content of DialogSlotContent.
 */
package app.ui;

import app.persistent.ComposableLambda;

public abstract class DefaultStyles {

    public static final ComposableLambda defaultStyle;

    static {
        DialogContent2 emptyPlaceholder = DialogContent2.EMPTY_PLACEHOLDER;
        new ComposableLambda(-1733085032, emptyPlaceholder, false);
        DialogSlotContent manageCountdownButton = DialogSlotContent.manageCountdownButton;
        defaultStyle = new ComposableLambda(-1391842456, manageCountdownButton, false);
    }
}
