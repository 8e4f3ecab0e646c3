/*
 * Holds fifteen ComposableLambda wrappers, created once when the class initialises. Each pairs a
 * fixed int key with a lambda taken from LabeledButtonContent or DialogContent2. Callers read
 * these static fields instead of wrapping the lambdas again, so every use gets the same instance
 * for a given field.
 */
package app.ui;

import app.persistent.ComposableLambda;

public abstract class DealsComposableSingletons {
    /**
     * Each key in this class is distinct; changing one changes the key the composer associates
     * with that content.
     */
    public static final ComposableLambda composableContent1 = new ComposableLambda(-415255593, LabeledButtonContent.clearButton, false);
    public static final ComposableLambda composableContent2 = new ComposableLambda(-1922801408, LabeledButtonContent.moveUpButton, false);
    public static final ComposableLambda composableContent3 = new ComposableLambda(-1772660065, LabeledButtonContent.moveDownButton, false);
    public static final ComposableLambda composableContent4 = new ComposableLambda(-1622518722, LabeledButtonContent.deleteButton, false);
    public static final ComposableLambda composableContent5 = new ComposableLambda(-1878844943, LabeledButtonContent.addColumnButton, false);
    /**
     * DialogContent2 supplies the lambdas for this field and for composableContent10, 11 and 13;
     * the other eleven come from LabeledButtonContent.
     */
    public static final ComposableLambda composableContent6 = new ComposableLambda(-1938465670, DialogContent2.CUSTOM_ROW_NAME, false);
    public static final ComposableLambda composableContent7 = new ComposableLambda(218333558, LabeledButtonContent.addButton, false);
    public static final ComposableLambda composableContent8 = new ComposableLambda(-938743970, LabeledButtonContent.exportButton, false);
    public static final ComposableLambda composableContent9 = new ComposableLambda(680208252, LabeledButtonContent.doneButton, false);
    public static final ComposableLambda composableContent10 = new ComposableLambda(-91309481, DialogContent2.ADD_ROW, false);
    public static final ComposableLambda composableContent11 = new ComposableLambda(1978093990, DialogContent2.CUSTOM_ROW, false);
    public static final ComposableLambda composableContent12 = new ComposableLambda(-1268832029, LabeledButtonContent.addCustomColumnButton, false);
    public static final ComposableLambda composableContent13 = new ComposableLambda(1034196658, DialogContent2.SEARCH_OR_COMPANY, false);
    public static final ComposableLambda composableContent14 = new ComposableLambda(673321148, LabeledButtonContent.clearFiltersButton, false);
    public static final ComposableLambda composableContent15 = new ComposableLambda(-346162714, LabeledButtonContent.noMatchingGamesItem, false);
}
