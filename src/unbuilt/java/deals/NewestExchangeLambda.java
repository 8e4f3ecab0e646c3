/*
 * Coroutine body that resolves exchange rates under the fixed key "fx". It first picks the newer
 * of the cached and bundled copies by quote date, then tries the remote copy and returns whichever
 * is newest. A remote copy that wins is written to the cache before being returned. A null
 * download, a null parse or an exception other than cancellation falls back to the local result.
 */
package deals;

import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NewestExchangeLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final UpcomingDataSource repository;

    public NewestExchangeLambda(UpcomingDataSource repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NewestExchangeLambda lambda = new NewestExchangeLambda(this.repository, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NewestExchangeLambda)this.create(scope, ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String cachedText = UpcomingDataSource.readCache(this.repository, "fx");
        DealsExchange remoteExchange = null;
        DealsExchange cachedExchange = cachedText == null ? null : DealsSupport.parseExchangeRates(cachedText);
        String assetText = UpcomingDataSource.readAssets(this.repository, "fx");
        Iterator iterator = ArraysKt.filterNotNull(new DealsExchange[]{cachedExchange, assetText == null ? null : DealsSupport.parseExchangeRates(assetText)}).iterator();
        // Keep the local rates with the latest quote date.
        Object newestItem = null;
        if(iterator.hasNext()) {
            Object candidate = iterator.next();
            if(iterator.hasNext()) {
                String maxDate = ((DealsExchange)candidate).quoteDate;
                do {
                    Object next = iterator.next();
                    String date = ((DealsExchange)next).quoteDate;
                    // Quote dates are compared as plain strings, lexicographically; for example
                    // "b" replaces "a". On a tie the cached copy, listed first, stays.
                    if(maxDate.compareTo(date) < 0) {
                        candidate = next;
                        maxDate = date;
                    }
                }
                while(iterator.hasNext());
            }
            newestItem = candidate;
        }
        DealsExchange newest = (DealsExchange)newestItem;
        String remoteText = null;
        try {
            remoteText = UpcomingDataSource.fetchRemote(this.repository, "fx");
        }
        catch(CancellationException cancellation) {
            // Rethrown so that cancellation still propagates; any other Exception leaves
            // remoteText null, and the local result stands.
            throw cancellation;
        }
        catch(Exception ignored) {
        }
        if(remoteText != null) {
            remoteExchange = DealsSupport.parseExchangeRates(remoteText);
        }
        if(remoteExchange != null) {
            // The remote copy wins outright when there is no local copy or when its quote date
            // sorts later.
            if(newest == null || remoteExchange.quoteDate.compareTo(newest.quoteDate) > 0) {
                newest = remoteExchange;
            }
            else if(!remoteExchange.quoteDate.equals(newest.quoteDate)) {
                return newest;
            }
            else {
                // With equal quote dates, updatedAt decides: the local copy is kept only if the
                // remote timestamp is strictly earlier, so an equal timestamp still refreshes the
                // cache.
                OffsetDateTime remoteTime = DealUtils.parseOffsetDateTime(remoteExchange.updatedAt);
                Intrinsics.checkNotNull(remoteTime);
                if(remoteTime.isBefore(DealUtils.parseOffsetDateTime(newest.updatedAt))) {
                    return newest;
                }
            }
            try {
                // A failed write is captured in a failure value that is then discarded, so it does
                // not stop remoteExchange from being returned.
                DealsSupport.writeCache(this.repository.cacheDir, "fx", remoteText);
            }
            catch(Throwable error) {
                ResultKt.createFailure(error);
            }
            return remoteExchange;
        }
        // Reached when no remote copy was obtained; this is null if there was no local copy
        // either.
        return newest;
    }
}
