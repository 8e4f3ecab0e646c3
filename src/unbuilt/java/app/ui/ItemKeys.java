/*
 * Holds sixteen static T.a_2 instances, all built once in the static initializer. Each one pairs a
 * fixed int with a content object from LabeledButtonContent or DialogContent2, and each passes
 * false as its third argument. Every field therefore points to the same shared instance for as
 * long as the class is loaded, rather than a new object per use.
 */
package app.ui;

public abstract class ItemKeys {
    public static final T.a_2 itemKeyA;
    public static final T.a_2 itemKeyB;
    public static final T.a_2 itemKeyC;
    public static final T.a_2 itemKeyD;
    public static final T.a_2 itemKeyE;
    public static final T.a_2 itemKeyF;
    public static final T.a_2 itemKeyG;
    public static final T.a_2 itemKeyH;
    public static final T.a_2 itemKeyI;
    public static final T.a_2 itemKeyJ;
    public static final T.a_2 itemKeyK;
    public static final T.a_2 itemKeyL;
    public static final T.a_2 itemKeyM;
    public static final T.a_2 itemKeyN;
    public static final T.a_2 itemKeyO;
    public static final T.a_2 itemKeyP;

    static {
        LabeledButtonContent labeledButtonContent = LabeledButtonContent.steamGridDbCoverButton;
        itemKeyA = new T.a_2(969465505, labeledButtonContent, false);
        itemKeyB = new T.a_2(320042604, LabeledButtonContent.hideAllGamesButton, false);
        itemKeyC = new T.a_2(1913206371, LabeledButtonContent.contactDeveloperButton, false);
        itemKeyD = new T.a_2(1178790052, LabeledButtonContent.privacyPolicyButton, false);
        itemKeyE = new T.a_2(1390984332, LabeledButtonContent.hideBetaButton, false);
        itemKeyF = new T.a_2(-9907157, LabeledButtonContent.cancelDialogButton, false);
        itemKeyG = new T.a_2(1970607655, DialogContent2.HIDE_ALL_TRIAL, false);
        itemKeyH = new T.a_2(569716166, DialogContent2.HIDE_TRIAL_NOTE, false);
        itemKeyI = new T.a_2(1854321354, LabeledButtonContent.hideAllButton, false);
        itemKeyJ = new T.a_2(453429865, LabeledButtonContent.cancelSelectionButton, false);
        itemKeyK = new T.a_2(-1861022619, DialogContent2.HIDE_ALL_GAMES, false);
        itemKeyL = new T.a_2(1033053188, DialogContent2.HIDE_NOTE, false);
        itemKeyM = new T.a_2(1247189162, DialogContent2.SEARCH_GAME_ALT, false);
        itemKeyN = new T.a_2(-1527975432, LabeledButtonContent.selectAllButton, false);
        itemKeyO = new T.a_2(-1000220639, LabeledButtonContent.clearAllButton, false);
        itemKeyP = new T.a_2(235183284, LabeledButtonContent.noMatchingGameItem, false);
    }
}
