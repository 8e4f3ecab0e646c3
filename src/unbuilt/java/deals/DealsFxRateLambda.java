/*
 * Resolves which exchange rates to use inside a coroutine. It parses the cached and bundled "fx"
 * copies and keeps the one with the greatest quoteDate. It then fetches the remote copy and
 * prefers it unless it is older. A chosen remote copy is written to the cache before it is
 * returned, and fetch and cache-write failures are caught. j() creates a fresh instance for each
 * run, and n() does the work.
 */
package deals;

import java.time.OffsetDateTime;
import java.util.Iterator;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DealsFxRateLambda extends O2.i_2 implements V2.e_2 {
    public Object bankCode;
    public final DealsRepository preferences;

    public DealsFxRateLambda(DealsRepository dealsRepository, M2.d_2 continuation) {
        super(2, continuation);
        this.preferences = dealsRepository;
    }

    @Override
    public final M2.d_2 j(M2.d_2 p0, Object p1) {
        DealsFxRateLambda dealsFxRateLambda = new DealsFxRateLambda(this.preferences, p0);
        dealsFxRateLambda.bankCode = p1;
        return dealsFxRateLambda;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        return ((DealsFxRateLambda) j((M2.d_2) p1, coroutineScope)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object p0) {
        ResultKt.throwOnFailure(p0);
        CoroutineScope coroutineScope = (CoroutineScope) this.bankCode;
        DealsRepository dealsRepository = this.preferences;
        String strReadCachedDeals = DealsRepository.readCache(dealsRepository, "fx");
        DealsExchange dealsExchangeParseExchangeRates = null;
        DealsExchange dealsExchangeCached = strReadCachedDeals != null ? DealsSupport.parseExchangeRates(strReadCachedDeals) : null;
        String strReadBundledDeals = DealsRepository.readBundled(dealsRepository, "fx");
        Iterator it = J2.p_2.J0(new DealsExchange[]{dealsExchangeCached, strReadBundledDeals != null ? DealsSupport.parseExchangeRates(strReadBundledDeals) : null}).iterator();
        // Pick the local rates with the latest quote date
        Object next;
        // Only a strictly greater quoteDate replaces the current pick, so ties keep the earlier
        // element; the dates are compared as plain strings, so the ordering holds only while both
        // copies use the same fixed-width layout.
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                String quoteDate = ((DealsExchange) next).quoteDate;
                do {
                    Object next2 = it.next();
                    String quoteDate2 = ((DealsExchange) next2).quoteDate;
                    if (quoteDate.compareTo(quoteDate2) < 0) {
                        next = next2;
                        quoteDate = quoteDate2;
                    }
                } while (it.hasNext());
            }
        }
        DealsExchange dealsExchange = (DealsExchange) next;
        Object objB;
        try {
            objB = DealsRepository.fetchRemote(dealsRepository, "fx");
        } catch (Throwable th) {
            objB = ResultKt.createFailure(th);
        }
        // A thrown fetch becomes a Result.Failure and is mapped to null, the same as a fetch that
        // returned null, so the local rates are used.
        String str2 = (String) (objB instanceof Result.Failure ? null : objB);
        if (str2 != null) {
            dealsExchangeParseExchangeRates = DealsSupport.parseExchangeRates(str2);
        }
        if (dealsExchangeParseExchangeRates != null) {
            // Keep the local rates if the remote ones are older
            if (dealsExchange != null) {
                String quoteDate = dealsExchangeParseExchangeRates.quoteDate;
                String quoteDate2 = dealsExchange.quoteDate;
                // A later remote quoteDate wins outright; on an equal quoteDate the updatedAt
                // times decide, and the local copy wins only when the remote time is strictly
                // earlier, so identical timestamps favour the remote copy.
                if (quoteDate.compareTo(quoteDate2) <= 0) {
                    if (!quoteDate.equals(quoteDate2)) {
                        return dealsExchange;
                    }
                    OffsetDateTime time = DealsSupport.parseOffsetDateTime(dealsExchangeParseExchangeRates.updatedAt);
                    // Throws if the remote updatedAt cannot be parsed, and this throw is not
                    // caught inside n().
                    Intrinsics.checkNotNull(time);
                    if (time.isBefore(DealsSupport.parseOffsetDateTime(dealsExchange.updatedAt))) {
                        return dealsExchange;
                    }
                }
            }
            try {
                // The raw remote text is cached rather than the parsed object, and a failed write
                // is discarded so the fresh rates are still returned.
                DealsSupport.writeCacheFile(dealsRepository.cacheDir, "fx", str2);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            dealsExchange = dealsExchangeParseExchangeRates;
        }
        return dealsExchange;
    }
}
