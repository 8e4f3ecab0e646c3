/*
 * Holds six composable lambdas as static constants. Each pairs a fixed key with a shared singleton
 * body taken from DialogContent2, DealsDialogAction or ComposeContentLambda. They are built once
 * during class initialization, so every caller gets the same instances.
 */
package app.ui;

import app.persistent.ComposableLambda;

public abstract class ItemKeys2 {
    public static final ComposableLambda defaultKey;
    public static final ComposableLambda editKey;
    public static final ComposableLambda shareKey;
    public static final ComposableLambda deleteKey;
    public static final ComposableLambda renameKey;
    public static final ComposableLambda moveKey;

    static {
        DialogContent2 customText = DialogContent2.CUSTOM_TEXT;
        // Every lambda here gets a distinct key and passes false as its third argument.
        defaultKey = new ComposableLambda(-1565531001, customText, false);
        final DealsDialogAction platformNameDialog = DealsDialogAction.platformNameDialog;
        editKey = new ComposableLambda(-1700113690, platformNameDialog, false);
        final ComposeContentLambda emptyButtonContent = ComposeContentLambda.emptyButtonContent;
        shareKey = new ComposableLambda(-258811918, emptyButtonContent, false);
        final DealsDialogAction editOperationDialog = DealsDialogAction.editOperationDialog;
        deleteKey = new ComposableLambda(-1576565920, editOperationDialog, false);
        final DealsDialogAction cancelButton = DealsDialogAction.cancelButton;
        renameKey = new ComposableLambda(-1521313448, cancelButton, false);
        final DealsDialogAction redoButton = DealsDialogAction.redoButton;
        moveKey = new ComposableLambda(2128741889, redoButton, false);
    }
}
