/*
 * Twenty-one static final T.a_2 fields are each built once in the static initializer from an
 * integer, a body object and false. SaveButtonLambda through ExportLambda take their bodies from
 * LoginButtons and DialogContent2 members, and lambda1 to lambda16 take theirs from
 * SingletonBodies and SingletonBodyGroup. The first read of any field runs that initializer, which
 * builds all twenty-one together, and being final they are never reassigned.
 */
package app.ui;

/**
 * Holds composable lambdas built once when the class loads, so every use shares the same instance.
 */
public abstract class ComposableSingletons {
    /**
     * Only its assignment below fixes which body each of these five wraps; SaveButtonLambda, for
     * one, wraps LoginButtons.unmergeManualButton, and ConfirmLambda wraps cancelButton.
     */
    public static final T.a_2 SaveButtonLambda;
    public static final T.a_2 CancelButtonLambda;
    public static final T.a_2 ConfirmLambda;
    public static final T.a_2 ShareLambda;
    public static final T.a_2 ExportLambda;

    /**
     * Each instance is built once in the static initializer, so every caller shares it. The
     * integer beside each body is distinct across all sixteen, and every entry passes false.
     */
    public static final T.a_2 lambda1;
    public static final T.a_2 lambda2;
    public static final T.a_2 lambda3;
    public static final T.a_2 lambda4;
    public static final T.a_2 lambda5;
    public static final T.a_2 lambda6;
    public static final T.a_2 lambda7;
    public static final T.a_2 lambda8;
    public static final T.a_2 lambda9;
    public static final T.a_2 lambda10;
    public static final T.a_2 lambda11;
    public static final T.a_2 lambda12;
    public static final T.a_2 lambda13;
    public static final T.a_2 lambda14;
    public static final T.a_2 lambda15;
    public static final T.a_2 lambda16;

    static {
        // Reading a LoginButtons member initializes that class first if it has not been, so its
        // static setup runs inside this initializer.
        LoginButtons unmergeManualButton = LoginButtons.unmergeManualButton;
        SaveButtonLambda = new T.a_2(-253167086, unmergeManualButton, false);
        LoginButtons unmergeButton = LoginButtons.unmergeButton;
        CancelButtonLambda = new T.a_2(-1422211539, unmergeButton, false);
        LoginButtons cancelButton = LoginButtons.cancelButton;
        ConfirmLambda = new T.a_2(-156140754, cancelButton, false);
        // DialogContent2 constants are read the same way, so that class is initialized before
        // ShareLambda and ExportLambda are built.
        DialogContent2 unmerge = DialogContent2.UNMERGE;
        ShareLambda = new T.a_2(614087602, unmerge, false);
        DialogContent2 restoreNote = DialogContent2.RESTORE_NOTE;
        ExportLambda = new T.a_2(1880158387, restoreNote, false);
        // lambda1, lambda2 and lambda5 take their bodies from SingletonBodies; all the others come
        // from SingletonBodyGroup.
        lambda1 = new T.a_2(49339442, SingletonBodies.lambda1Body, false);
        lambda2 = new T.a_2(-35249199, SingletonBodies.lambda2Body, false);
        lambda3 = new T.a_2(1727339288, SingletonBodyGroup.lambda3Body, false);
        lambda4 = new T.a_2(910905179, SingletonBodyGroup.lambda4Body, false);
        lambda5 = new T.a_2(127034295, SingletonBodies.lambda5Body, false);
        lambda6 = new T.a_2(-1781200736, SingletonBodyGroup.lambda6Body, false);
        lambda7 = new T.a_2(725764425, SingletonBodyGroup.lambda7Body, false);
        lambda8 = new T.a_2(-1865317976, SingletonBodyGroup.lambda8Body, false);
        lambda9 = new T.a_2(1857919071, SingletonBodyGroup.lambda9Body, false);
        lambda10 = new T.a_2(-1385115232, SingletonBodyGroup.lambda10Body, false);
        lambda11 = new T.a_2(-326682999, SingletonBodyGroup.lambda11Body, false);
        lambda12 = new T.a_2(701564626, SingletonBodyGroup.lambda12Body, false);
        lambda13 = new T.a_2(-293531728, SingletonBodyGroup.lambda13Body, false);
        lambda14 = new T.a_2(-68654841, SingletonBodyGroup.lambda14Body, false);
        lambda15 = new T.a_2(1725449868, SingletonBodyGroup.lambda15Body, false);
        lambda16 = new T.a_2(-394814111, SingletonBodyGroup.lambda16Body, false);
    }
}
