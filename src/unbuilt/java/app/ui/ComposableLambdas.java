/*
 * Holds eleven shared ComposableLambda constants, each built once in the static initializer from
 * its own integer key, a content object and the flag false. The content comes from DialogContent2,
 * LoginButtons or ComposeContentLambda. The fields are static final, so callers read the same
 * instances for the life of the class and none is reassigned after initialization.
 */
package app.ui;

import app.persistent.ComposableLambda;

/**
 * Abstract and with only static members, so it cannot be instantiated directly and all access goes
 * through its fields.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda composableLambda1;
    public static final ComposableLambda composableLambda10;
    public static final ComposableLambda composableLambda11;
    public static final ComposableLambda composableLambda2;
    public static final ComposableLambda composableLambda3;
    public static final ComposableLambda composableLambda4;
    public static final ComposableLambda composableLambda5;
    public static final ComposableLambda composableLambda6;
    public static final ComposableLambda composableLambda7;
    public static final ComposableLambda composableLambda8;
    public static final ComposableLambda composableLambda9;

    static {
        // DialogContent2 supplies FIRST, SECOND and THIRD to constants 1, 2 and 9. The field
        // numbers therefore do not follow the order of the content values they wrap.
        DialogContent2 dialogContent2 = DialogContent2.FIRST;
        composableLambda1 = new ComposableLambda(411081847, dialogContent2, false);
        DialogContent2 dialogContent22 = DialogContent2.SECOND;
        composableLambda2 = new ComposableLambda(-281213344, dialogContent22, false);
        // LoginButtons THIRD through SEVENTH map in order to constants 3 to 7. FIRST and SECOND
        // are assigned later, to constants 10 and 11.
        LoginButtons loginButtons = LoginButtons.THIRD;
        composableLambda3 = new ComposableLambda(-7225546, loginButtons, false);
        LoginButtons loginButtons2 = LoginButtons.FOURTH;
        composableLambda4 = new ComposableLambda(2135053589, loginButtons2, false);
        LoginButtons loginButtons3 = LoginButtons.FIFTH;
        composableLambda5 = new ComposableLambda(1647246156, loginButtons3, false);
        LoginButtons loginButtons4 = LoginButtons.SIXTH;
        composableLambda6 = new ComposableLambda(-111322330, loginButtons4, false);
        LoginButtons loginButtons5 = LoginButtons.SEVENTH;
        composableLambda7 = new ComposableLambda(1965581480, loginButtons5, false);
        // Constant 8 is the only one built on ComposeContentLambda, and it uses that type's
        // INSTANCE.
        ComposeContentLambda composeContentLambda = ComposeContentLambda.INSTANCE;
        composableLambda8 = new ComposableLambda(-2115568673, composeContentLambda, false);
        DialogContent2 dialogContent23 = DialogContent2.THIRD;
        composableLambda9 = new ComposableLambda(774311760, dialogContent23, false);
        LoginButtons loginButtons6 = LoginButtons.FIRST;
        composableLambda10 = new ComposableLambda(-860337443, loginButtons6, false);
        LoginButtons loginButtons7 = LoginButtons.SECOND;
        composableLambda11 = new ComposableLambda(-1440247053, loginButtons7, false);
    }
}
