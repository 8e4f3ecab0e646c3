/*
 * Holds six static KeyedLambda instances, each pairing a fixed integer key with a content object
 * from LabeledButtonContent or LoginButtons and the flag false. They are created once at class
 * initialization and shared by every use.
 */
package app.ui;

import app.persistent.KeyedLambda;

public abstract class NavBarLambdas {
    public static final KeyedLambda homeLambda = new KeyedLambda(1364194296, LabeledButtonContent.gotItButton, false);
    public static final KeyedLambda searchLambda = new KeyedLambda(1225009321, LabeledButtonContent.addGameButton, false);
    public static final KeyedLambda libraryLambda = new KeyedLambda(1007770599, LabeledButtonContent.connectPlatformButton, false);
    public static final KeyedLambda settingsLambda = new KeyedLambda(63599440, LabeledButtonContent.restoreBackupButton, false);
    public static final KeyedLambda profileLambda = new KeyedLambda(548236271, LabeledButtonContent.lookFirstButton, false);
    public static final KeyedLambda aboutLambda = new KeyedLambda(-521146880, LoginButtons.continueButton, false);
}
