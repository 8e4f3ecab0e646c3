/*
 * Immutable state for showing purchase amounts in one chosen currency: whether conversion is on,
 * the target ToggleSlot, the loaded PurchaseRates, and loading and failed flags. formatPurchase
 * renders a single amount, convertTotal folds per-currency totals into one sum, and describeStatus
 * turns the resulting SpendingProjection plus the failed flag into a note carrying the date from
 * getRatesDate. Each path falls back to the original amounts when conversion is off, rates are
 * missing or a currency pair cannot be converted. Changes go through copy, which builds a new
 * instance.
 */
package app.sync2;

import app.deals.util.GameDealUtils;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PurchaseExchangeState {
    public final boolean enabled;
    public final ToggleSlot currency;
    public final PurchaseRates rates;
    public final boolean loading;
    public final boolean failed;

    public PurchaseExchangeState(boolean enabled, ToggleSlot currency, PurchaseRates rates, boolean loading, boolean failed) {
        W2.k_2.f(currency, "currency");
        this.enabled = enabled;
        this.currency = currency;
        this.rates = rates;
        this.loading = loading;
        this.failed = failed;
    }

    // Bits of mask select the defaults for the omitted arguments
    public PurchaseExchangeState(boolean enabled, ToggleSlot currency, PurchaseRates rates, int mask) {
        // loading and failed always start false here; mask 7 gives (false, CNY, null, false,
        // false) whatever the first three arguments are.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? ToggleSlot.CNY : currency, (mask & 4) != 0 ? null : rates, false, false);
    }

    // Bits of mask keep the current value of the matching argument
    public static PurchaseExchangeState copy(PurchaseExchangeState purchaseExchangeState, boolean enabled, ToggleSlot currency, PurchaseRates rates, boolean loading, boolean failed, int mask) {
        // Bit 1 is enabled, 2 currency, 4 rates, 8 loading and 16 failed; mask 27 keeps everything
        // but rates, so only the passed rates replace the old value.
        if ((mask & 1) != 0) {
            enabled = purchaseExchangeState.enabled;
        }
        if ((mask & 2) != 0) {
            currency = purchaseExchangeState.currency;
        }
        if ((mask & 4) != 0) {
            rates = purchaseExchangeState.rates;
        }
        if ((mask & 8) != 0) {
            loading = purchaseExchangeState.loading;
        }
        if ((mask & 16) != 0) {
            failed = purchaseExchangeState.failed;
        }
        return new PurchaseExchangeState(enabled, currency, rates, loading, failed);
    }

    public final String formatPurchase(GamePurchase purchase) {
        W2.k_2.f(purchase, "purchase");
        String amount = purchase.amount;
        if (amount == null) {
            return null;
        }
        String purchaseCurrency = purchase.currency;
        // The unconverted text: amount "59.90" with currency "USD" gives "59.90 USD", and it is
        // returned whenever a step below cannot convert.
        String str = amount + ' ' + purchaseCurrency;
        if (this.enabled) {
            ToggleSlot toggleSlot = this.currency;
            // The purchase currency code is matched against the ToggleSlot constant name, so an
            // amount already in the chosen currency is shown as is.
            if (W2.k_2.b(purchaseCurrency, toggleSlot.name())) {
                return str;
            }
            PurchaseRates purchaseRates = this.rates;
            if (purchaseRates == null || !purchaseRates.isConvertible(purchaseCurrency, toggleSlot.name())) {
                return str;
            }
            // When e3.r_2.J0 returns null for the amount text, the plain text is kept.
            BigDecimal value = e3.r_2.J0(amount);
            if (value == null) {
                return str;
            }
            BigDecimal converted = purchaseRates.convert(value, purchaseCurrency, toggleSlot.name());
            if (converted == null) {
                return str;
            }
            // The converted amount comes first after the approximation sign, and the original text
            // follows in the full-width parenthesised suffix.
            return "≈ " + GameDealUtils.formatPrice(converted, toggleSlot.name()) + "（原币 " + str + "）";
        }
        return str;
    }

    public final String getRatesDate() {
        PurchaseRates purchaseRates = this.rates;
        // updatedAt is read as epoch seconds and shown as a UTC calendar date, so 0 gives
        // "1970-01-01" whatever the device time zone.
        return purchaseRates != null ? Instant.ofEpochSecond(purchaseRates.updatedAt).atOffset(ZoneOffset.UTC).toLocalDate().toString() : null;
    }

    public final String describeStatus(SpendingProjection projection) {
        String str;
        // An unavailable projection takes precedence; the failed flag only changes the wording
        // when the totals were converted, and an unconverted total gets an empty note.
        if (projection.unavailable) {
            str = "部分汇率暂不可用，金额按原币分别显示。";
        } else {
            boolean converted = projection.converted;
            str = converted && this.failed ? A.j0_2.t("使用已缓存汇率估算 · ", getRatesDate())
                    : converted ? A.j0_2.t("按参考汇率估算 · ", getRatesDate()) : "";
        }
        return str;
    }

    // Sums the totals in the selected currency when any of them is in another currency
    public final SpendingProjection convertTotal(AbstractMap totals) {
        // Conversion switched off, empty totals, or totals whose keys all equal the chosen
        // currency reach the final return with the map unchanged.
        if (this.enabled && !totals.isEmpty()) {
            Iterable keys = (Iterable) totals.keySet();
            if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                for (String key : (Iterable<String>) keys) {
                    ToggleSlot toggleSlot = this.currency;
                    // The first key in another currency triggers conversion of the whole map, not
                    // just of that key.
                    if (!W2.k_2.b(key, toggleSlot.name())) {
                        PurchaseRates purchaseRates = this.rates;
                        if (purchaseRates == null) {
                            return new SpendingProjection(totals, false, true, 2);
                        }
                        Iterable allKeys = (Iterable) totals.keySet();
                        if (!(allKeys instanceof Collection) || !((Collection) allKeys).isEmpty()) {
                            for (String sourceCurrency : (Iterable<String>) allKeys) {
                                // Every key is checked, the chosen currency included, so the rates
                                // must accept a same-currency pair or the result carries the
                                // original totals with flags (false, true); all checks run before
                                // any conversion.
                                if (!purchaseRates.isConvertible(sourceCurrency, toggleSlot.name())) {
                                    return new SpendingProjection(totals, false, true, 2);
                                }
                            }
                        }
                        ArrayList<BigDecimal> convertedValues = new ArrayList<>(totals.size());
                        // Converted values are collected first, so a null result midway returns
                        // the original totals rather than a partial sum.
                        for (Map.Entry entry : (Set<Map.Entry>) totals.entrySet()) {
                            String sourceCurrency = (String) entry.getKey();
                            BigDecimal converted = purchaseRates.convert((BigDecimal) entry.getValue(), sourceCurrency, toggleSlot.name());
                            if (converted == null) {
                                return new SpendingProjection(totals, false, true, 2);
                            }
                            convertedValues.add(converted);
                        }
                        String targetCurrency = toggleSlot.name();
                        // With CNY chosen, if convert turns USD 10 into 72 and CNY 100 into 100,
                        // the sum is 172 and is paired with "CNY" for the returned projection.
                        BigDecimal sum = BigDecimal.ZERO;
                        for (BigDecimal value : convertedValues) {
                            sum = sum.add(value);
                        }
                        Map converted = J2.D_2.X(new I2.j_2(targetCurrency, sum));
                        return new SpendingProjection(converted, true, false, 4);
                    }
                }
            }
        }
        return new SpendingProjection(totals, false, false, 6);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseExchangeState)) {
            return false;
        }
        PurchaseExchangeState purchaseExchangeState = (PurchaseExchangeState) other;
        if (this.enabled != purchaseExchangeState.enabled) {
            return false;
        }
        if (this.currency != purchaseExchangeState.currency) {
            return false;
        }
        if (!W2.k_2.b(this.rates, purchaseExchangeState.rates)) {
            return false;
        }
        if (this.loading != purchaseExchangeState.loading) {
            return false;
        }
        return this.failed == purchaseExchangeState.failed;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with factor 31 in declaration order, the same fields that equals
        // compares.
        int hash = (this.currency.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31;
        PurchaseRates purchaseRates = this.rates;
        return Boolean.hashCode(this.failed) + k.s_2.e((hash + (purchaseRates == null ? 0 : purchaseRates.hashCode())) * 31, 31, this.loading);
    }

    @Override
    public final String toString() {
        return "PurchaseExchangeState(enabled=" + this.enabled + ", currency=" + this.currency + ", rates=" + this.rates
                + ", loading=" + this.loading + ", failed=" + this.failed + ")";
    }
}
