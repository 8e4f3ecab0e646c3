/*
 * Keeps AtomicLong counters in one ConcurrentHashMap, keyed by provider name or by provider name,
 * colon and id, each made on first use. recordHit increments counters and then raises version;
 * snapshot captures two counters in a CounterSnapshot that can be checked later.
 */
package app.sync3;

import W2.Intrinsics;
import app.sync2.Platform;
import app.sync2.SwitchLambda;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Per-provider and per-item change counters, plus a version that is bumped on every change. */
public final class SyncCounters {
    public static final SyncCounters INSTANCE = new SyncCounters();
    public static final q3.d_2 mutex = q3.e_2.a();

    public static final k3.Y_2 version = k3.N_2.b(0L);

    public static final ConcurrentHashMap counters = new ConcurrentHashMap();

    public static q3.d_2 getMutex() {
        return mutex;
    }

    public static CounterSnapshot snapshot(Platform provider, String id) {
        Intrinsics.f(id, "id");
        AtomicLong providerCounter = counter(provider.name());
        // For provider P and id 42 this watches keys "P" and "P:42", reading the provider value
        // before the item value.
        AtomicLong itemCounter = counter(provider.name() + ":" + id);
        long providerValue = providerCounter.get();
        long itemValue = itemCounter.get();
        return new CounterSnapshot(providerCounter, providerValue, itemCounter, itemValue);
    }

    public static AtomicLong counter(String key) {
        // computeIfAbsent creates each key's counter at most once, so concurrent callers get the
        // same AtomicLong.
        Object counter = counters.computeIfAbsent(key, new MapperFunction(0, new SwitchLambda(18)));
        Intrinsics.e(counter, "computeIfAbsent(...)");
        return (AtomicLong) counter;
    }

    public final void bumpVersion() {
        // Reading and writing version under this object's lock keeps two bumps through this method
        // from collapsing into one.
        synchronized (this) {
            k3.Y_2 flow = version;
            flow.m(null, ((Number) flow.getValue()).longValue() + 1L);
        }
    }

    public final void recordHit(Platform provider, String platformAppId) {
        Intrinsics.f(provider, "provider");
        String name = provider.name();
        // recordHit(P, "42") increments "P:42" and then "P:"; with a null id only "P" is
        // incremented.
        String key = platformAppId != null ? name.concat(":").concat(platformAppId) : name;
        counter(key).incrementAndGet();
        if (platformAppId != null) {
            counter(provider.name() + ':').incrementAndGet();
        }
        bumpVersion();
    }
}
