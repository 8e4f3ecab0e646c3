/*
 * Two-argument function object whose work depends on variant. Variant 0 forwards to the receiver's
 * confirmPending, 1 fetches a catalog URL through the receiver's HTTP client as a suspending call,
 * 2 runs Searcher.search, and any other value sets a tracker's flag from a buffer entry. The
 * receiver and reflection metadata are held by FunctionReference, and the one-argument constructor
 * fixes variant 0 bound to confirmPending.
 */
package app.sync;

import java.util.List;
import java.util.regex.Pattern;

import calls.Call;
import requests.RequestBuilder;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.FunctionReference;
import intrinsics.Intrinsics;
import app.mirilio.CompletionHandler;
import app.mirilio.HttpClientHolder;
import app.security.AccountStore;
import queries.Query;
import options.Options;
import cancellation.CancellableSlot;
import app.ui.GameUtils;
import buffers.Buffer;
import search.Searcher;
import tracking.Tracker;
import http.Request;

public final class MultiFunctionAdapter extends FunctionReference implements Function2 {
    /**
     * Picks the switch branch in invoke; the receiver must have the type that branch casts to, or
     * a ClassCastException follows.
     */
    public final int variant;

    public MultiFunctionAdapter(int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int variant) {
        super(n, n2, clazz, o, s, s2);
        this.variant = variant;
    }

    public MultiFunctionAdapter(final Object o) {
        super(2, 0, EditorViewModel.class, o, "confirmPending", "confirmPending(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        this.variant = 0;
    }

    @Override
    public final Object invoke(Object p1, final Object o) {
        switch (this.variant) {
            // The flag is true only when the buffer is not empty at the given index and the entry
            // there is flagged; it is stored on the tracker and also returned boxed.
            default: {
                final Buffer buffer = (Buffer)p1;
                final int intValue = ((Number)o).intValue();
                boolean flag = false;
                Intrinsics.checkNotNullParameter(buffer, "p0");
                final Tracker tracker = (Tracker)this.receiver;
                // getClass on a null receiver throws here, before any state is touched.
                tracker.getClass();
                if (!buffer.isEmpty(intValue) && buffer.get(intValue).isFlagged()) {
                    flag = true;
                }
                tracker.flag = flag;
                return flag;
            }
            case 0: {
                final List list = (List)p1;
                final Continuation continuation = (Continuation)o;
                return ((EditorViewModel)this.receiver).confirmPending(list, continuation);
            }
            case 1: {
                final String url = (String)p1;
                final Continuation continuation2 = (Continuation)o;
                final HttpClientHolder httpClientHolder = (HttpClientHolder)this.receiver;
                httpClientHolder.getClass();
                // Only the catalog index or a single catalog file may be fetched.
                if (!Intrinsics.areEqual(url, "https://data-host.example/data/catalogs.json") && !Pattern.compile("https://data-host\\.example/data/catalogs/[a-z0-9-]+\\.json").matcher(url).matches()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The slot must be initialized before a cancellation handler is attached; the
                // handler is built from the call so it can act on it if the coroutine is
                // cancelled.
                final CancellableSlot cancellableSlot = new CancellableSlot(1, GameUtils.interceptedContinuation(continuation2));
                cancellableSlot.initialize();
                final RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(url);
                requestBuilder.header("Accept", "application/json");
                final Request build = requestBuilder.build();
                final Call call = httpClientHolder.client.newCall(build);
                cancellableSlot.invokeOnCancellation(new CompletionHandler(call, 0));
                // enqueue returns at once and the AccountStore callback later completes the slot;
                // getResult hands back what the slot holds now, so the caller resumes when that
                // callback fires.
                call.enqueue(new AccountStore(1, cancellableSlot));
                return cancellableSlot.getResult();
            }
            case 2: {
                return Searcher.search((Searcher)this.receiver, (Query)p1, (Options)o);
            }
        }
    }
}
