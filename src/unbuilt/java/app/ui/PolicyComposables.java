/*
 * Wraps LoginButtons.policyHeaderContent and policyFooterContent once, at class load, into two
 * shared T.a_2 constants, each with its own fixed numeric key and false.
 */
package app.ui;

public abstract class PolicyComposables {
    public static final T.a_2 policyHeader;
    public static final T.a_2 policyFooter;

    static {
        LoginButtons headerContent = LoginButtons.policyHeaderContent;
        policyHeader = new T.a_2(1501775814, headerContent, false);
        LoginButtons footerContent = LoginButtons.policyFooterContent;
        policyFooter = new T.a_2(-1280648468, footerContent, false);
    }
}
