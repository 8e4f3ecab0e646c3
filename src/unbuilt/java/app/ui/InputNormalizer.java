/*
 * Handles one edited text field of a purchase draft: kind 0 takes a price, any other kind a
 * currency code. Accepted input is copied into $currency and written back with
 * GameRecordEditor.upsertAccount on $repository and $draftState; rejected input changes nothing.
 */
package app.ui;

import java.util.Locale;

public final class InputNormalizer implements V2.c_2 {
    public final int $kind;
    public final app.sync2.GamePurchase $currency;
    public final L.c0_2 $draftState;
    public final app.sync2.PurchaseEditorTarget $repository;

    public InputNormalizer(int i, L.c0_2 draftState, app.sync2.GamePurchase gamePurchase, app.sync2.PurchaseEditorTarget purchaseEditorTarget) {
        this.$kind = i;
        this.$currency = gamePurchase;
        this.$repository = purchaseEditorTarget;
        this.$draftState = draftState;
    }

    @Override
    public final Object m(Object p0) {
        switch (this.$kind) {
            case 0:
                String str = (String) p0;
                W2.k_2.f(str, "it");
                // Input failing isNumericPrice is dropped. When j1 is true for the input, the
                // price becomes null and the currency "". Otherwise the text is stored and the
                // existing currency kept, or "CNY" used when j1 is true for it.
                if (!app.sync2.GameRecordJsonCodec.isNumericPrice(str)) {
                    break;
                } else {
                    app.sync2.GamePurchase gamePurchaseCopy$default = app.sync2.GamePurchase.copy$default(this.$currency, null, e3.l_2.j1(str) ? null : str, e3.l_2.j1(str) ? "" : !e3.l_2.j1(this.$currency.currency) ? this.$currency.currency : "CNY", null, 19);
                    GameRecordEditor.upsertAccount(this.$repository, this.$draftState, gamePurchaseCopy$default);
                    break;
                }
            default:
                String str2 = (String) p0;
                W2.k_2.f(str2, "it");
                // Only up to three letters are accepted, upper-cased with Locale.ROOT so the
                // device locale cannot change the result. "usd" becomes "USD", "us1" and "EURO"
                // are ignored, and an empty string passes and is stored as "".
                if (str2.length() <= 3) {
                    boolean allLetters = true;
                    for (int i = 0; i < str2.length(); i++) {
                        if (!Character.isLetter(str2.charAt(i))) {
                            allLetters = false;
                            break;
                        }
                    }
                    if (allLetters) {
                        String strUpperCase = str2.toUpperCase(Locale.ROOT);
                        W2.k_2.e(strUpperCase, "toUpperCase(...)");
                        app.sync2.GamePurchase gamePurchaseCopy$default2 = app.sync2.GamePurchase.copy$default(this.$currency, null, null, strUpperCase, null, 23);
                        GameRecordEditor.upsertAccount(this.$repository, this.$draftState, gamePurchaseCopy$default2);
                    }
                    break;
                }
                break;
        }
        return I2.A_2.a;
    }
}
