/*
 * Loads the deals snapshot for one store and region inside a coroutine. It derives a key, picks
 * the newer of the cached and bundled snapshots, then tries the remote copy. An older remote copy
 * yields the local one. Otherwise the remote text is cached, and a status file is read to set the
 * warning and flags. Any other exception on the online path falls back to the best local snapshot
 * with a retryable result, while CancellationException is rethrown so that cancellation still
 * propagates.
 */
package deals;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DealsSnapshotLoadLambda extends O2.i_2 implements V2.e_2 {
    public Object bankCode;
    public final Region region;
    public final Store store;
    public final DealsRepository preferences;

    public DealsSnapshotLoadLambda(Region region, Store store, DealsRepository dealsRepository, M2.d_2 continuation) {
        super(2, continuation);
        this.region = region;
        this.store = store;
        this.preferences = dealsRepository;
    }

    @Override
    public final M2.d_2 j(M2.d_2 p0, Object p1) {
        Store store = this.store;
        DealsRepository dealsRepository = this.preferences;
        DealsSnapshotLoadLambda dealsSnapshotLoadLambda = new DealsSnapshotLoadLambda(this.region, store, dealsRepository, p0);
        dealsSnapshotLoadLambda.bankCode = p1;
        return dealsSnapshotLoadLambda;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        return ((DealsSnapshotLoadLambda) j((M2.d_2) p1, coroutineScope)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object p0) {
        // This is the default origin for the fallback path; it is replaced by "缓存" below when the
        // chosen snapshot equals the cached one.
        String str = "随包快照";
        ResultKt.throwOnFailure(p0);
        CoroutineScope coroutineScope = (CoroutineScope) this.bankCode;
        Region region = this.region;
        Store store = this.store;
        // PlayStation keys get a "ps-" prefix and other stores use the bare region code; the same
        // key names the cache, bundled and remote entries, and the status file appends ".status".
        String strConcat = (store == Store.PLAYSTATION ? "ps-" : "").concat(region.code);
        DealsRepository dealsRepository = this.preferences;
        String strReadCachedDeals = DealsRepository.readCache(dealsRepository, strConcat);
        DealsSnapshot dealsSnapshotH;
        if (strReadCachedDeals != null) {
            dealsSnapshotH = DealsSupport.parseSnapshot(strReadCachedDeals, store, region);
        } else {
            dealsSnapshotH = null;
        }
        String strReadBundledDeals = DealsRepository.readBundled(dealsRepository, strConcat);
        Iterator it = J2.p_2.J0(new DealsSnapshot[]{dealsSnapshotH, strReadBundledDeals != null ? DealsSupport.parseSnapshot(strReadBundledDeals, store, region) : null}).iterator();
        // Pick the most recently updated local snapshot
        Object next;
        // Only a strictly later updatedAt instant replaces the current pick, so ties keep the
        // earlier element; an unparsable updatedAt makes checkNotNull throw out of n(), because
        // this runs before the try.
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                OffsetDateTime time3 = DealsSupport.parseOffsetDateTime(((DealsSnapshot) next).updatedAt);
                Intrinsics.checkNotNull(time3);
                Instant instant3 = time3.toInstant();
                do {
                    Object next2 = it.next();
                    OffsetDateTime time4 = DealsSupport.parseOffsetDateTime(((DealsSnapshot) next2).updatedAt);
                    Intrinsics.checkNotNull(time4);
                    Instant instant4 = time4.toInstant();
                    if (instant3.compareTo(instant4) < 0) {
                        next = next2;
                        instant3 = instant4;
                    }
                } while (it.hasNext());
            }
        }
        DealsSnapshot dealsSnapshot = (DealsSnapshot) next;
        try {
            String strF = DealsRepository.fetchRemote(dealsRepository, strConcat);
            // Missing or unparsable remote data is turned into an exception, so the catch below
            // handles it like any fetch failure.
            if (strF == null) {
                throw new IllegalStateException("unavailable");
            }
            DealsSnapshot dealsSnapshotParseSnapshot = DealsSupport.parseSnapshot(strF, store, region);
            if (dealsSnapshotParseSnapshot == null) {
                throw new IllegalStateException("invalid");
            }
            // Nintendo in HK is always treated as limited coverage, whatever the snapshot's source
            // says.
            boolean zAreEqual = store == Store.NINTENDO && region == Region.HK;
            // Keep the newer local snapshot when the remote one is older
            if (dealsSnapshot != null) {
                OffsetDateTime time = DealsSupport.parseOffsetDateTime(dealsSnapshotParseSnapshot.updatedAt);
                Intrinsics.checkNotNull(time);
                // Because isBefore is strict, equal times favour the remote snapshot; the origin
                // is "缓存" only when the newer local pick equals the parsed cached snapshot.
                if (time.isBefore(DealsSupport.parseOffsetDateTime(dealsSnapshot.updatedAt))) {
                    String strOrigin = Intrinsics.areEqual(dealsSnapshotH, dealsSnapshot) ? "缓存" : "随包快照";
                    boolean zLimited;
                    if (!zAreEqual) {
                        DealSource dealSource = dealsSnapshot.source;
                        if (dealSource != null) {
                            String coverage = dealSource.coverage;
                            zLimited = coverage != null && e3.l_2.Y0(coverage, "limited", false);
                        } else {
                            zLimited = false;
                        }
                    } else {
                        zLimited = true;
                    }
                    // Returns the local snapshot without writing the cache, always with retryable
                    // set to true.
                    return new DealsLoadResult(dealsSnapshot, strOrigin, "网站数据较旧，已保留较新的有效快照。", true, zLimited);
                }
            }
            Object objB2;
            try {
                // A failed cache write is not fatal; z7 records it so that the warning and the
                // retryable flag can reflect it.
                DealsSupport.writeCacheFile(dealsRepository.cacheDir, strConcat, strF);
                objB2 = Unit.INSTANCE;
            } catch (Throwable th2) {
                objB2 = ResultKt.createFailure(th2);
            }
            boolean z7 = objB2 instanceof Result.Failure;
            Object objB;
            try {
                // The status file is optional: when it is absent, fails to fetch or fails to
                // parse, the result is null, which does not count as a failed attempt.
                String strStatus = DealsRepository.fetchRemote(dealsRepository, strConcat + ".status");
                if (strStatus != null) {
                    w3.c_2 json = DealsSupport.json;
                    objB = (DealsAttempt) json.b(strStatus, DealsAttempt.Companion.serializer());
                } else {
                    objB = null;
                }
            } catch (Throwable th3) {
                objB = ResultKt.createFailure(th3);
            }
            DealsAttempt dealsAttempt = (DealsAttempt) (objB instanceof Result.Failure ? null : objB);
            // Any status other than exactly "success" counts as a failed last attempt.
            boolean zLastAttemptFailed = dealsAttempt != null && !Intrinsics.areEqual(dealsAttempt.status, "success");
            boolean zContains;
            if (!zAreEqual) {
                DealSource dealSource2 = dealsSnapshotParseSnapshot.source;
                String coverage;
                // coverageIncomplete is true for Nintendo HK, for a source coverage that passes
                // the Y0 check against "limited", or after a failed last attempt.
                if (dealSource2 != null && (coverage = dealSource2.coverage) != null && e3.l_2.Y0(coverage, "limited", false)) {
                    zContains = true;
                } else {
                    zContains = zLastAttemptFailed;
                }
            } else {
                zContains = true;
            }
            String str3;
            // Warning precedence is: a failed last attempt first, then the limited-coverage text
            // (always for Nintendo HK), then the cache-write warning, otherwise no warning.
            if (zLastAttemptFailed) {
                str3 = "商店最近一次更新未完整成功，沿用上次有效数据。";
            } else if (!zAreEqual) {
                DealSource dealSource3 = dealsSnapshotParseSnapshot.source;
                String coverage = dealSource3 != null ? dealSource3.coverage : null;
                if (coverage != null && e3.l_2.Y0(coverage, "limited", false)) {
                    str3 = "港服公开列表覆盖不完整，请以官方商店为准。";
                } else {
                    str3 = z7 ? "当前优惠可查看，但本机缓存未能保存。" : null;
                }
            } else {
                str3 = "港服公开列表覆盖不完整，请以官方商店为准。";
            }
            // For example, full coverage, a successful status and a failed cache write give
            // retryable true, coverageIncomplete false and the cache-write warning.
            boolean z9 = zContains || z7;
            return new DealsLoadResult(dealsSnapshotParseSnapshot, "在线", str3, z9, zContains);
        } catch (CancellationException e) {
            // Rethrown ahead of the general catch so that cancellation is not swallowed as a load
            // failure.
            throw e;
        } catch (Exception e) {
            // Fall back to the best local snapshot below
        }
        if (Intrinsics.areEqual(dealsSnapshotH, dealsSnapshot)) {
            str = "缓存";
        }
        // A null snapshot selects the first message; when any local snapshot exists, the second
        // message is shown with it.
        String str5 = dealsSnapshot == null ? "优惠资料暂时无法读取，请联网后重试。" : "离线或读取失败，正在显示上次有效数据。";
        boolean z;
        // This uses the same coverage rule as the stale-remote path: true for Nintendo HK,
        // otherwise taken from the chosen snapshot's source, and false when there is no snapshot
        // or no source.
        if (store != Store.NINTENDO || region != Region.HK) {
            if (dealsSnapshot != null) {
                DealSource dealSource4 = dealsSnapshot.source;
                if (dealSource4 != null) {
                    String coverage = dealSource4.coverage;
                    z = coverage != null && e3.l_2.Y0(coverage, "limited", false);
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        return new DealsLoadResult(dealsSnapshot, str, str5, true, z);
    }
}
