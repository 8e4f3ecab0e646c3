/*
 * A no-argument action that copies account.accountId into field and returns I2.A_2.a.
 */
package app.ui;

import account.AccountEntry;

public final class StateUpdateAction implements V2.a_2 {
    public final int variant;
    public final AccountEntry account;
    /**
     * The target that the id is written into; the account itself is never changed.
     */
    public final L.c0_2 field;

    public StateUpdateAction(AccountEntry account, L.c0_2 field, int variant) {
        this.variant = variant;
        this.account = account;
        this.field = field;
    }

    @Override
    public final Object a() {
        I2.A_2 unit = I2.A_2.a;
        L.c0_2 field = this.field;
        AccountEntry account = this.account;
        // Variant 0 and every other value both end by setting field to account.accountId; the
        // default branch also reads DetailComposablesKt.LocalSubserialSelectionMode first.
        switch (variant) {
            case 0:
                field.setValue(account.accountId);
                return unit;
            default:
                {
                    String accountId = account.accountId;
                    int selectionMode = DetailComposablesKt.LocalSubserialSelectionMode;
                    field.setValue(accountId);
                    return unit;
                }
        }
    }
}
