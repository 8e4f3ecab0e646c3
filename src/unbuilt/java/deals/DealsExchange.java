/*
 * Holds an exchange-rate record with a schema version, status, target currency, quote date, update
 * time and a map of rates, and all six are required. DealsExchangeSerializer decodes into the
 * bitmask constructor. DealsFxRateLambda compares quoteDate as a string and updatedAt as a parsed
 * time to choose between local and remote copies. The static childSerializers array supplies the
 * rates serializer at index 5 for both encoding and decoding.
 */
package deals;

import A.j0_2;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import v3.b0_2;

public final class DealsExchange {
    public static final DealsExchangeSerializerCompanion Companion = new DealsExchangeSerializerCompanion();

    /**
     * Only index 5 is filled; DealsExchangeSerializer.c() supplies the serializers for the other
     * indices directly.
     */
    public static final r3.a_2[] childSerializers;
    public final Map<String, Double> rates;
    public final String quoteDate;
    public final int schemaVersion;
    public final String status;
    public final String targetCurrency;
    public final String updatedAt;

    static {
        b0_2 stringSerializer = b0_2.a;
        v3.q_2 doubleSerializer = v3.q_2.a;
        childSerializers = new r3.a_2[]{null, null, null, null, null, new v3.F(doubleSerializer)};
    }

    /**
     * 0x3f is six set bits, one per field, so a mask such as 31 (rates missing) fails the check.
     */
    public DealsExchange(int i, int schemaVersion, String status, String targetCurrency, String quoteDate, String updatedAt, Map rates) {
        // all six fields are required
        if (63 != (i & 0x3f)) {
            v3.O_2.f(i, 63, DealsExchangeSerializer.INSTANCE.d());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.status = status;
        this.targetCurrency = targetCurrency;
        this.quoteDate = quoteDate;
        this.updatedAt = updatedAt;
        this.rates = rates;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this != p0) {
            if (!(p0 instanceof DealsExchange)) {
                return false;
            }
            DealsExchange dealsExchange = (DealsExchange) p0;
            if (this.schemaVersion != dealsExchange.schemaVersion || !Intrinsics.areEqual(this.status, dealsExchange.status) || !Intrinsics.areEqual(this.targetCurrency, dealsExchange.targetCurrency) || !Intrinsics.areEqual(this.quoteDate, dealsExchange.quoteDate) || !Intrinsics.areEqual(this.updatedAt, dealsExchange.updatedAt) || !Intrinsics.areEqual(this.rates, dealsExchange.rates)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from schemaVersion times 31, folds the four strings in through j0_2.c, then adds
        // the rates hash; rates must therefore be non-null here.
        int c = j0_2.c(j0_2.c(j0_2.c(j0_2.c(Integer.hashCode(this.schemaVersion) * 31, 31, this.status), 31, this.targetCurrency), 31, this.quoteDate), 31, this.updatedAt);
        return this.rates.hashCode() + c;
    }

    @Override
    public final String toString() {
        int i = this.schemaVersion;
        String str = this.status;
        String str2 = this.targetCurrency;
        String str3 = this.quoteDate;
        String str4 = this.updatedAt;
        return "DealsExchange(schemaVersion=" + i + ", status=" + str + ", targetCurrency=" + str2 + ", quoteDate=" + str3 + ", updatedAt=" + str4 + ", rates=" + this.rates + ")";
    }
}
