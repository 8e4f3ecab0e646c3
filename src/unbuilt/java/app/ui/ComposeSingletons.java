/*
 * Creates six T.a_2 values once, when the class is initialized, each pairing a fixed integer key
 * with one content constant and false. The locals p0 and p2 are reassigned between constructions,
 * but each instance keeps the object passed at its own call.
 */
package app.ui;

// Composable lambda singletons
public abstract class ComposeSingletons {
    public static final T.a_2 lambda1;
    public static final T.a_2 lambda2;
    public static final T.a_2 lambda3;
    public static final T.a_2 lambda4;
    public static final T.a_2 lambda5;
    public static final T.a_2 lambda6;

    static {
        DialogContent2 p0 = DialogContent2.SEARCH_GAME;
        lambda1 = new T.a_2(-1311884063, p0, false);
        DialogSlotContent p1 = DialogSlotContent.noMergeableGamesItem;
        lambda2 = new T.a_2(-1797469041, p1, false);
        LabeledButtonContent p2 = LabeledButtonContent.disclaimerText;
        lambda3 = new T.a_2(1827550140, p2, false);
        p2 = LabeledButtonContent.confirmMergeButton;
        lambda4 = new T.a_2(1009069043, p2, false);
        p2 = LabeledButtonContent.cancelButton;
        lambda5 = new T.a_2(616070098, p2, false);
        p0 = DialogContent2.CONFIRM_MERGE;
        lambda6 = new T.a_2(237551310, p0, false);
    }
}
