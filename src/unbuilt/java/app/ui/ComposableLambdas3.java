/*
 * Holds fifteen public static final T.a_2 values, lambda0 through lambda14, each built exactly
 * once in the static initializer when the class is first loaded, so every reader shares the same
 * instance. The class adds no logic of its own; callers only read these fields.
 */
package app.ui;

public abstract class ComposableLambdas3 {
    public static final T.a_2 lambda0;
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

    static {
        // Each instance gets a fixed int, the LAMBDA constant from HexTransform or Keys2 whose
        // suffix matches the field's index, and false. Changing an int or a constant changes what
        // every reader of that field receives.
        lambda0 = new T.a_2(-1524302032, HexTransform.LAMBDA_0, false);
        lambda1 = new T.a_2(-2045502935, HexTransform.LAMBDA_1, false);
        lambda2 = new T.a_2(-1979446014, Keys2.LAMBDA_2, false);
        lambda3 = new T.a_2(1790623509, Keys2.LAMBDA_3, false);
        lambda4 = new T.a_2(-1440193220, Keys2.LAMBDA_4, false);
        lambda5 = new T.a_2(-2104073380, Keys2.LAMBDA_5, false);
        lambda6 = new T.a_2(1661496847, Keys2.LAMBDA_6, false);
        lambda7 = new T.a_2(514293894, HexTransform.LAMBDA_7, false);
        lambda8 = new T.a_2(-376037940, HexTransform.LAMBDA_8, false);
        lambda9 = new T.a_2(-769036885, HexTransform.LAMBDA_9, false);
        lambda10 = new T.a_2(-1147555673, Keys2.LAMBDA_10, false);
        lambda11 = new T.a_2(-1746568267, HexTransform.LAMBDA_11, false);
        lambda12 = new T.a_2(-1461432364, HexTransform.LAMBDA_12, false);
        lambda13 = new T.a_2(-145767472, Keys2.LAMBDA_13, false);
        lambda14 = new T.a_2(139368431, Keys2.LAMBDA_14, false);
    }
}
