/*
 * One class stands in for nine composable re-invocation callbacks. mode selects the target
 * function, and first, second and third carry its arguments in whatever order each constructor
 * assigns them. Every branch passes the composer and L.d_2.d0(flags | 1) as the last arguments.
 * The constructors differ only in parameter order and static types, and the fourth fixes mode to
 * 6.
 */
package app.ui;

import app.archive.StoreUtils;
import app.common.AppHelpers;
import app.deals.util.GameRecordUiKt;
import app.mirilio.MiriLioGame;
import app.psn.PsnHelpers;
import app.sync.MainViewModel;
import app.sync2.BatchFilter;
import app.sync2.GameRecord;
import app.sync2.Platform;
import app.sync2.Platform2;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda implements V2.e_2 {
    /**
     * Modes 0 to 8 have their own branch; 9 and any other value fall to the default, which calls
     * showPurchaseDialog.
     */
    public final int mode;
    /**
     * The fields are typed Object and cast per branch. A wrong argument type therefore throws
     * ClassCastException when k runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Here the I2.e_2 callback is stored in third.
     */
    public DispatchLambda(Object first, Object second, I2.e_2 callback, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = callback;
        this.flags = flags;
    }

    /**
     * The parameters come second first, so callers pass the value for second before the value for
     * first.
     */
    public DispatchLambda(Object second, Object first, Object third, int flags, int mode) {
        this.mode = mode;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * This overload stores the I2.e_2 in first and the V2.a_2 in third, which is the reverse of
     * the first overload.
     */
    public DispatchLambda(Platform2 second, V2.a_2 third, I2.e_2 first, int flags, int mode) {
        this.mode = mode;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    /**
     * The fixed mode 6 matches the case 6 casts: third as MiriLioGame, first as String, second as
     * Platform2.
     */
    public DispatchLambda(MiriLioGame third, String first, Platform2 second, int flags) {
        this.mode = 6;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object k(Object o, Object o1) {
        int mode = this.mode;
        L.p_2 composer = (L.p_2) o;
        // The incoming flags are not used. The intValue or getClass call in each branch only
        // throws NullPointerException if they are null.
        Integer changedFlags = (Integer) o1;
        switch (mode) {
            case 0:
                {
                    changedFlags.intValue();
                    // flags | 1 always sets the lowest bit before the value goes through L.d_2.d0.
                    int changed = L.d_2.d0(flags | 1);
                    GameRecordUiKt.ShowThemedDialog((String) this.first, (Platform2) this.second, (V2.a_2) this.third, composer, changed);
                    return I2.A_2.a;
                }
            case 1:
                {
                    changedFlags.intValue();
                    int changed = L.d_2.d0(flags | 1);
                    AppUtils.GameDetailSections((List) this.first, (BatchFilter) this.second, (V2.c_2) this.third, composer, changed);
                    return I2.A_2.a;
                }
            case 2:
                {
                    changedFlags.intValue();
                    int changed = L.d_2.d0(flags | 1);
                    PsnHelpers.showThemedDialog((Platform2) this.second, (CoverRecovery) this.first, (V2.a_2) this.third, composer, changed);
                    return I2.A_2.a;
                }
            case 3:
                {
                    changedFlags.getClass();
                    int changed = L.d_2.d0(flags | 1);
                    // Case 3 requires second to be an ArrayList specifically; any other List
                    // throws ClassCastException.
                    ArrayList list = (ArrayList) this.second;
                    V2.e_2 content = (V2.e_2) this.third;
                    FilterDialogKt.showGameCount((String) this.first, list, content, composer, changed);
                    return I2.A_2.a;
                }
            case 4:
                {
                    changedFlags.getClass();
                    int changed = L.d_2.d0(flags | 1);
                    T.a_2 content = (T.a_2) this.first;
                    FilterDialogKt.showThemedDialog((Platform2) this.second, (V2.a_2) this.third, content, composer, changed);
                    return I2.A_2.a;
                }
            case 5:
                {
                    changedFlags.getClass();
                    int changed = L.d_2.d0(flags | 1);
                    String label = (String) this.first;
                    X.q_2 modifier = (X.q_2) this.third;
                    AppUtils.GameCoverImage((GameRecord) this.second, label, modifier, composer, changed);
                    return I2.A_2.a;
                }
            case 6:
                {
                    changedFlags.intValue();
                    int changed = L.d_2.d0(flags | 1);
                    AppHelpers.showGameDetail((MiriLioGame) this.third, (String) this.first, (Platform2) this.second, composer, changed);
                    return I2.A_2.a;
                }
            case 7:
                {
                    changedFlags.intValue();
                    int changed = L.d_2.d0(flags | 1);
                    GameRecordUiKt.ShowThemeDialog((Platform) this.first, (Platform2) this.second, (V2.a_2) this.third, composer, changed);
                    return I2.A_2.a;
                }
            case 8:
                {
                    changedFlags.intValue();
                    int changed = L.d_2.d0(flags | 1);
                    // In case 8, first holds the V2.c_2 and second the Platform2.
                    StoreUtils.NpssoLoginScreen((Platform2) this.second, (V2.a_2) this.third, (V2.c_2) this.first, composer, changed);
                    return I2.A_2.a;
                }
            default:
                {
                    changedFlags.intValue();
                    int changed = L.d_2.d0(flags | 1);
                    DetailComposables.showPurchaseDialog((Platform2) this.second, (MainViewModel) this.first, (V2.a_2) this.third, composer, changed);
                    return I2.A_2.a;
                }
        }
    }
}
