/*
 * Holds seventeen shared T.a_2 constants, each pairing a fixed integer with a constant from
 * HexTransform, Keys or StoreDialogLambdas and the flag false. All are assigned once, in the
 * static initializer, when the class is first initialized, so every reader sees the same
 * instances. The abstract modifier keeps the class from being instantiated directly.
 */
package app.ui;

public abstract class MenuDefaults {
    /**
     * Fields are declared in name order but assigned in numeric order, key0 to key16. The number
     * in a name shows nothing about its integer or its source constant.
     */
    public static final T.a_2 key0;
    public static final T.a_2 key1;
    public static final T.a_2 key10;
    public static final T.a_2 key11;
    public static final T.a_2 key12;
    public static final T.a_2 key13;
    public static final T.a_2 key14;
    public static final T.a_2 key15;
    public static final T.a_2 key16;
    public static final T.a_2 key2;
    public static final T.a_2 key3;
    public static final T.a_2 key4;
    public static final T.a_2 key5;
    public static final T.a_2 key6;
    public static final T.a_2 key7;
    public static final T.a_2 key8;
    public static final T.a_2 key9;

    static {
        // Each local just holds the source constant for the constructor call that follows it, and
        // no field here reads another field.
        HexTransform hexTransform = HexTransform.E;
        key0 = new T.a_2(2110259207, hexTransform, false);
        Keys keys = Keys.g;
        key1 = new T.a_2(-1608500446, keys, false);
        StoreDialogLambdas storeDialogLambdas = StoreDialogLambdas.u;
        key2 = new T.a_2(1928981248, storeDialogLambdas, false);
        StoreDialogLambdas storeDialogLambdas2 = StoreDialogLambdas.v;
        key3 = new T.a_2(-624342850, storeDialogLambdas2, false);
        StoreDialogLambdas storeDialogLambdas3 = StoreDialogLambdas.w;
        key4 = new T.a_2(-1381433691, storeDialogLambdas3, false);
        StoreDialogLambdas storeDialogLambdas4 = StoreDialogLambdas.x;
        key5 = new T.a_2(-122598791, storeDialogLambdas4, false);
        Keys keys2 = Keys.h;
        key6 = new T.a_2(1165678795, keys2, false);
        Keys keys3 = Keys.i;
        key7 = new T.a_2(-2050976908, keys3, false);
        Keys keys4 = Keys.j;
        key8 = new T.a_2(586984147, keys4, false);
        // key9 to key11 use HexTransform F, G and H, in that order, and key0 uses E.
        HexTransform hexTransform2 = HexTransform.F;
        key9 = new T.a_2(1226662959, hexTransform2, false);
        HexTransform hexTransform3 = HexTransform.G;
        key10 = new T.a_2(1555216437, hexTransform3, false);
        HexTransform hexTransform4 = HexTransform.H;
        key11 = new T.a_2(-1493886292, hexTransform4, false);
        Keys keys5 = Keys.e;
        key12 = new T.a_2(615901156, keys5, false);
        StoreDialogLambdas storeDialogLambdas5 = StoreDialogLambdas.r;
        key13 = new T.a_2(1098908777, storeDialogLambdas5, false);
        StoreDialogLambdas storeDialogLambdas6 = StoreDialogLambdas.s;
        key14 = new T.a_2(624882794, storeDialogLambdas6, false);
        Keys keys6 = Keys.f;
        key15 = new T.a_2(-375069925, keys6, false);
        StoreDialogLambdas storeDialogLambdas7 = StoreDialogLambdas.t;
        key16 = new T.a_2(-333650399, storeDialogLambdas7, false);
    }
}
