/*
 * Returns a boxed Boolean from a single instanceof test. Any kind other than 0 behaves as the
 * Activity check.
 */
package app.ui;

import android.app.Activity;

/** 类型判断：IS_RESULT（kind=0）判断 V0.r_2，IS_ACTIVITY（kind=1）判断 Activity */
public final class TypeCheckPredicate extends W2.l_2 implements V2.c_2 {
    public static final TypeCheckPredicate IS_RESULT = new TypeCheckPredicate(1, 0);
    public static final TypeCheckPredicate IS_ACTIVITY = new TypeCheckPredicate(1, 1);
    public final int kind;

    public TypeCheckPredicate(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object m(Object o) {
        switch (kind) {
        case 0:
            return o instanceof V0.r_2;
        default:
            // A null argument yields false in either branch, because instanceof is false for null.
            return o instanceof Activity;
        }
    }
}
