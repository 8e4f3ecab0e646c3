/*
 * Holds a currency exchange-rate response and converts amounts with it: a result status, a base
 * code, the last update in epoch seconds, and a map from currency code to JSON value. rateFor is
 * the one place a rate is parsed and bounds-checked. convert, isFresh and isConvertible all go
 * through it, so a malformed or out-of-range rate behaves as if the currency were absent.
 * Instances built through the mask constructor require all four fields.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Iterator;
import java.util.Map;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class PurchaseRates {
    public static final PurchaseRatesCompanion Companion = new PurchaseRatesCompanion();
    /**
     * Per-field serializers indexed like the descriptor; only index 3, the rates map, needs one,
     * and the three primitive fields hold null.
     */
    public static final KSerializer[] serializers;
    public final String result;
    public final String base;
    public final long updatedAt;
    public final Map rates;

    static {
        KSerializer mapSerializer = new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonPrimitiveSerializer.INSTANCE);
        serializers = new KSerializer[]{
                null,
                null,
                null,
                mapSerializer
        };
    }

    public PurchaseRates(int seen, String result, String base, long updatedAt, Map rates) {
        // 15 sets one bit for each of the four fields; any field the decoder did not read leaves
        // its bit clear and raises a missing-field exception.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, PurchaseRatesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.result = result;
        this.base = base;
        this.updatedAt = updatedAt;
        this.rates = rates;
    }

    /**
     * Returns the rate only if the entry exists and parses as a positive BigDecimal with at most
     * 32 significant digits and a scale from -12 to 24; anything else yields null. Example: "7.25"
     * (precision 3, scale 2) passes; "0" and "-1" fail the sign test; "1E+20" has scale -20 and is
     * rejected.
     */
    public final BigDecimal rateFor(String code) {
        JsonPrimitive entry = (JsonPrimitive) this.rates.get(code);
        if (entry == null) {
            return null;
        }
        String rateStr = entry.getContent();
        if (rateStr == null) {
            return null;
        }
        BigDecimal value = StringsKt.toBigDecimalOrNull(rateStr);
        if (value == null) {
            return null;
        }
        if (value.signum() <= 0 || value.precision() > 32) {
            return null;
        }
        int scale = value.scale();
        if (-12 <= scale && scale < 25) {
            return value;
        }
        return null;
    }

    /**
     * Computes amount * rate(to) / rate(from) at DECIMAL128 precision (34 digits). A negative
     * amount, or an unknown or invalid rate, gives null. Equal codes or a zero amount return
     * amount unchanged without any lookup. Example: with USD 1 and EUR 0.9, converting 10 from USD
     * to EUR gives 10 * 0.9 / 1 = 9.0.
     */
    public final BigDecimal convert(BigDecimal amount, String from, String to) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        if (amount.signum() < 0) {
            return null;
        }
        if (from.equals(to) || amount.signum() == 0) {
            return amount;
        }
        BigDecimal fromRate = rateFor(from);
        if (fromRate == null) {
            return null;
        }
        BigDecimal toRate = rateFor(to);
        if (toRate == null) {
            return null;
        }
        BigDecimal multiplied = amount.multiply(toRate);
        return multiplied.divide(fromRate, MathContext.DECIMAL128);
    }

    /**
     * Accepts the table only when all of the following hold: result is "success", base is "USD",
     * updatedAt lies in 1 .. nowEpochSec + 86400, the USD rate equals one, and every ToggleSlot
     * constant's name has a valid rate.
     */
    public final boolean isFresh(long nowEpochSec) {
        if (!Intrinsics.areEqual(this.result, "success") || !Intrinsics.areEqual(this.base, "USD")) {
            return false;
        }
        // The upper bound admits a timestamp up to 86400 seconds (one day) past nowEpochSec; below
        // that, any value of at least 1 passes.
        if (this.updatedAt < 1 || this.updatedAt > nowEpochSec + 86400) {
            return false;
        }
        BigDecimal usd = rateFor("USD");
        // compareTo ignores scale, so a rate of "1.00" counts as one here, where equals would not.
        if (usd == null || usd.compareTo(BigDecimal.ONE) != 0) {
            return false;
        }
        {
            // Each ToggleSlot constant name is looked up as a rate key, so adding a constant adds
            // a rate that must be present.
            EnumEntries<ToggleSlot> entries = ToggleSlot.getEntries();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                ToggleSlot slot = (ToggleSlot) it.next();
                if (rateFor(slot.name()) == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uses the same gate as convert without the amount checks: equal codes pass without lookup;
     * otherwise both codes must pass rateFor.
     */
    public final boolean isConvertible(String from, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        if (from.equals(to)) {
            return true;
        }
        if (rateFor(from) == null) {
            return false;
        }
        if (rateFor(to) == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PurchaseRates)) {
            return false;
        }
        PurchaseRates other = (PurchaseRates) o;
        String resultCmp = other.result;
        if (!Intrinsics.areEqual(this.result, resultCmp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.base, other.base)) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rates, other.rates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds result, base, updatedAt and rates in that order with multiplier 31 through the
        // helper calls, using the same fields equals compares.
        int hash = this.result.hashCode() * 31;
        hash = StringFormat.mixString(hash, 31, this.base);
        return this.rates.hashCode() + (ComposeNodeHelper.mixLong(hash, 31, this.updatedAt));
    }

    @Override
    public final String toString() {
        return "PurchaseRates(result=" + this.result + ", base=" + this.base + ", updatedAt=" + this.updatedAt + ", rates=" + this.rates + ")";
    }
}
