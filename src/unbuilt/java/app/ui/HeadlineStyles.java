/*
 * Builds two composable lambdas once at class initialisation, each wrapping one DialogSlotContent
 * constant.
 */
package app.ui;

import app.persistent.ComposableLambda;

public abstract class HeadlineStyles {

    public static final ComposableLambda normalStyle;
    public static final ComposableLambda boldStyle;

    static {
        DialogSlotContent dateInputPage = DialogSlotContent.retryCoverButton;

        DialogSlotContent getStatusWorkLabel = DialogSlotContent.usePlaceholderCoverButton;

        // normalStyle gets retryCoverButton and boldStyle gets usePlaceholderCoverButton, whatever
        // the local names say.
        normalStyle = new ComposableLambda(683383596, dateInputPage, false);
        boldStyle = new ComposableLambda(1402042218, getStatusWorkLabel, false);
    }
}
