/*
 * Holds fifteen static final T.a_2 values. Each is created once when the class initialises, from a
 * distinct integer key, a content field taken from ComposeContentLambda or DealsDialogAction, and
 * false, so every user shares one instance per name.
 */
package app.ui;

/**
 * Declared abstract, with no members other than static fields.
 */
public abstract class ComposableSingletons4 {
    public static final T.a_2 dataDescriptionButton = new T.a_2(1310866155, ComposeContentLambda.dataDescriptionButton, false);
    public static final T.a_2 retryButton = new T.a_2(-227904058, ComposeContentLambda.retryButton, false);
    /**
     * Nine entries take their content from ComposeContentLambda and six from DealsDialogAction.
     * gotItButton and gotItDialogButton are separate instances with separate keys, so using one in
     * place of the other also changes the key.
     */
    public static final T.a_2 searchPendingGames = new T.a_2(-1062451420, DealsDialogAction.searchPendingGames, false);
    public static final T.a_2 exitXboxPrompt = new T.a_2(-1214128542, DealsDialogAction.exitXboxPrompt, false);
    public static final T.a_2 clearSearchButton = new T.a_2(719670025, DealsDialogAction.clearSearchButton, false);
    public static final T.a_2 pendingRecordsItem = new T.a_2(-895979345, ComposeContentLambda.pendingRecordsItem, false);
    public static final T.a_2 noPendingRecordsMessage = new T.a_2(908576920, ComposeContentLambda.noPendingRecordsMessage, false);
    public static final T.a_2 clearFiltersButton = new T.a_2(-1479078668, ComposeContentLambda.clearFiltersButton, false);
    public static final T.a_2 previousPageButton = new T.a_2(-780035943, ComposeContentLambda.previousPageButton, false);
    public static final T.a_2 nextPageButton = new T.a_2(-1678244400, ComposeContentLambda.nextPageButton, false);
    public static final T.a_2 gotItButton = new T.a_2(-1182267128, ComposeContentLambda.gotItButton, false);
    public static final T.a_2 pendingSalesNotice = new T.a_2(1089072589, DealsDialogAction.pendingSalesNotice, false);
    public static final T.a_2 storeSnapshotNotice = new T.a_2(-358934258, DealsDialogAction.storeSnapshotNotice, false);
    public static final T.a_2 gotItDialogButton = new T.a_2(1641034869, ComposeContentLambda.gotItDialogButton, false);
    public static final T.a_2 pendingSaleButton = new T.a_2(-174791024, DealsDialogAction.pendingSaleButton, false);
}
