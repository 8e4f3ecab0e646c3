/*
 * Validates and stores public deals data: it decodes snapshot and exchange-rate JSON with one
 * shared Json instance, checks store links, and writes cache files. parseSnapshot and
 * parseExchangeRates decode first, then reject the whole payload on the first failed check and
 * return null rather than throwing. parseSnapshot relies on parseDateTime and isStoreProductUrl
 * for its per-game checks. trustedStoreUrl filters a single link on its own, and writeCache
 * replaces a cache entry through a temporary file and throws on failure.
 */
package deals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import db.DbQuery;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonImpl;
import app.sync2.SwitchLambda;

public abstract class DealsSupport {

    /**
     * Shared by both parse methods, so any change to its settings affects snapshots and exchange
     * rates alike.
     */
    public static final JsonImpl json = DbQuery.buildJson(new SwitchLambda(14));

    // Returns the URL only when it is an https link to a Nintendo or PlayStation host.
    public static final String trustedStoreUrl(String str) {
        // A null input goes straight to the null return. A string that the URI constructor rejects
        // leaves uri null, which fails the https check below.
        if (str != null) {
            Object obj;
            try {
                obj = new URI(str);
            } catch (Throwable th) {
                obj = ResultKt.b(th);
            }
            URI uri = (URI) (obj instanceof Result.Failure ? null : obj);
            String rawHost;
            String host;
            if (uri != null && (rawHost = uri.getHost()) != null) {
                // Lowercasing with Locale.ROOT makes host matching case-insensitive and
                // independent of the device locale.
                host = rawHost.toLowerCase(Locale.ROOT);
                Intrinsics.e(host, "toLowerCase(...)");
            } else {
                host = null;
            }
            if (host == null) {
                host = "";
            }
            // Each allowed domain is tested both as an exact host and, through M0, in its dotted
            // form. A link carrying user info is refused even on an allowed host.
            if (Intrinsics.b(uri != null ? uri.getScheme() : null, "https") && uri.getUserInfo() == null && (host.equals("nintendo.com.hk") || e3.s_2.M0(host, ".nintendo.com.hk", false) || host.equals("nintendo.com") || e3.s_2.M0(host, ".nintendo.com", false) || host.equals("nintendo.net") || e3.s_2.M0(host, ".nintendo.net", false) || host.equals("nintendo.co.jp") || e3.s_2.M0(host, ".nintendo.co.jp", false) || host.equals("playstation.com") || e3.s_2.M0(host, ".playstation.com", false))) {
                return str;
            }
        }
        return null;
    }

    public static final OffsetDateTime parseDateTime(String str) {
        Object objManaged;
        try {
            // Expects ISO-8601 text with an offset. Null or malformed input throws inside parse,
            // is caught, and becomes a null return.
            objManaged = OffsetDateTime.parse(str);
        } catch (Throwable th) {
            objManaged = ResultKt.b(th);
        }
        if (objManaged instanceof Result.Failure) {
            return null;
        }
        return (OffsetDateTime) objManaged;
    }

    // Checks that the URL is an https product page of the given store for the given region.
    public static final boolean isStoreProductUrl(String str, PlatformInfo store, Region region) {
        Object obj;
        try {
            obj = new URI(str);
        } catch (Throwable th) {
            obj = ResultKt.b(th);
        }
        URI uri = (URI) (obj instanceof Result.Failure ? null : obj);
        if (uri == null) {
            return false;
        }
        // Example: a link ending in #details fails here even on the right host, because any
        // fragment is refused.
        if (!Intrinsics.b(uri.getScheme(), "https") || uri.getUserInfo() != null || (uri.getQuery() != null && uri.getRawQuery().length() > 2048) || uri.getFragment() != null) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        String str3 = host.toLowerCase(Locale.ROOT);
        Intrinsics.e(str3, "toLowerCase(...)");
        // The raw path keeps percent escapes, so the prefixes are compared against the encoded
        // form. A URI with no path is checked as an empty string.
        String rawPath = uri.getRawPath();
        if (rawPath == null) {
            rawPath = "";
        }
        // Stores and regions are matched by ordinal, so reordering their enum constants changes
        // which host and path prefix each one requires.
        switch (store.ordinal()) {
            case 0:
                switch (region.ordinal()) {
                    case 0:
                        return str3.equals("ec.nintendo.com") && e3.s_2.U0(rawPath, "/HK/zh/", false);
                    case 1:
                        return str3.equals("store-jp.nintendo.com") && e3.s_2.U0(rawPath, "/item/software/", false);
                    case 2:
                        return str3.equals("www.nintendo.com") && e3.s_2.U0(rawPath, "/us/store/products/", false);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 1: {
                // For the second store every region shares one host, and only the locale segment
                // of the path prefix differs.
                if (!str3.equals("store.playstation.com")) {
                    return false;
                }
                String str2;
                switch (region.ordinal()) {
                    case 0:
                        str2 = "/zh-hant-hk/product/";
                        break;
                    case 1:
                        str2 = "/ja-jp/product/";
                        break;
                    case 2:
                        str2 = "/en-us/product/";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return e3.s_2.U0(rawPath, str2, false);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final DealsExchange parseExchangeRates(String str) {
        Object objManaged;
        try {
            Json format = json;
            format.getClass();
            DealsExchange dealsExchange = (DealsExchange) format.b(str, DealsExchange.Companion.serializer());
            boolean valid = false;
            // Only version 1 payloads with status success and CNY as the base currency reach the
            // date checks; anything else leaves valid false.
            if (dealsExchange.schemaVersion == 1 && Intrinsics.b(dealsExchange.status, "success") && Intrinsics.b(dealsExchange.baseCurrency, "CNY")) {
                Object objDate;
                try {
                    objDate = LocalDate.parse(dealsExchange.date);
                } catch (Throwable th) {
                    objDate = ResultKt.b(th);
                }
                LocalDate localDate = (LocalDate) (objDate instanceof Result.Failure ? null : objDate);
                // The rate date may be today or earlier by the device clock. updatedAt may run at
                // most five minutes ahead of UTC now, so small clock differences are tolerated.
                if (localDate != null && !localDate.isAfter(LocalDate.now())) {
                    OffsetDateTime updatedAt = parseDateTime(dealsExchange.updatedAt);
                    if (updatedAt != null && !updatedAt.isAfter(OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5L))) {
                        List currencies = J2.p_2.I0(new String[]{"HKD", "JPY", "USD"});
                        // Every listed currency needs a finite, positive rate.
                        valid = true;
                        for (String str2 : (List<String>) currencies) {
                            // A missing key, or a NaN, infinite, zero or negative rate, clears
                            // valid and stops the loop. For example, rates of 1.1, 21 and 0.14
                            // pass, but a JPY rate of 0 fails.
                            Number number = (Double) dealsExchange.rates.get(str2);
                            if (number != null) {
                                double rate = number.doubleValue();
                                if (!Double.isInfinite(rate) && !Double.isNaN(rate) && rate > 0.0) {
                                    continue;
                                }
                            }
                            valid = false;
                            break;
                        }
                    }
                }
            }
            objManaged = valid ? dealsExchange : null;
        } catch (Throwable th) {
            objManaged = ResultKt.b(th);
        }
        return (DealsExchange) (!(objManaged instanceof Result.Failure) ? objManaged : null);
    }

    // Parses a snapshot and returns it only if its header and every game pass validation.
    public static final DealsSnapshot parseSnapshot(String str, PlatformInfo store, Region region) {
        Intrinsics.f(store, "store");
        Intrinsics.f(region, "region");
        String currency = region.currency;
        Object objManaged;
        try {
            Json format = json;
            format.getClass();
            DealsSnapshot dealsSnapshot = (DealsSnapshot) format.b(str, DealsSnapshot.Companion.serializer());
            String updatedAtText = dealsSnapshot.updatedAt;
            List list = dealsSnapshot.games;
            OffsetDateTime offsetDateTimeC = parseDateTime(updatedAtText);
            if (offsetDateTimeC == null) {
                return null;
            }
            if (dealsSnapshot.schemaVersion != 1 || !Intrinsics.b(dealsSnapshot.status, "success") || !Intrinsics.b(dealsSnapshot.store, store.id)) {
                return null;
            }
            // The payload must carry the region code in upper case; a code of hk would require HK.
            String regionCode = region.code.toUpperCase(Locale.ROOT);
            Intrinsics.e(regionCode, "toUpperCase(...)");
            // The list must hold between 1 and 25000 games, and gameCount and saleCount must both
            // equal its size, so every listed game counts as on sale. updatedAt may be at most
            // five minutes ahead of UTC now.
            if (!Intrinsics.b(dealsSnapshot.region, regionCode) || !Intrinsics.b(dealsSnapshot.timezone, region.timezone) || !Intrinsics.b(dealsSnapshot.currency, currency) || offsetDateTimeC.isAfter(OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5L)) || list.isEmpty() || list.size() > 25000 || dealsSnapshot.gameCount != list.size() || dealsSnapshot.saleCount != list.size()) {
                return null;
            }
            ArrayList arrayList = new ArrayList<>(J2.q_2.f1(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((DealItem) it.next()).id);
            }
            if (J2.o_2.Z1(arrayList).size() != list.size()) {
                return null;
            }
            for (Object element : list) {
                DealItem dealItem = (DealItem) element;
                String str2 = dealItem.id;
                double d3 = dealItem.discountPercent;
                double d4 = dealItem.regularPrice;
                double d5 = dealItem.salePrice;
                // The first bad game rejects the whole snapshot. The item currency must equal the
                // region currency, and the type must belong to the set built from the two
                // literals.
                if (e3.l_2.j1(str2) || e3.l_2.j1(dealItem.title) || !Intrinsics.b(dealItem.currency, currency) || !J2.I_2.u0(new String[]{"game", "bundle"}).contains(dealItem.type)) {
                    return null;
                }
                // Allowed platform values depend on the store: one pair for the constant compared
                // here and the other pair for any other store.
                Set setU0 = store == PlatformInfo.NINTENDO ? J2.I_2.u0(new String[]{"switch", "switch2"}) : J2.I_2.u0(new String[]{"ps4", "ps5"});
                // A regular price above a non-negative sale price is always positive, so the
                // division in the discount check never divides by zero.
                if (!setU0.contains(dealItem.platform) || Double.isInfinite(d5) || Double.isNaN(d5) || Double.isInfinite(d4) || Double.isNaN(d4) || Double.isInfinite(d3) || Double.isNaN(d3) || d5 < 0.0d || d4 <= d5 || !(0.01d <= d3) || !(d3 <= 100.0d)) {
                    return null;
                }
                // The stated discount must match the prices within 0.15 points.
                if (Math.abs(((1 - (d5 / d4)) * 100) - d3) > 0.15d) {
                    return null;
                }
                if (!isStoreProductUrl(dealItem.url, store, region)) {
                    return null;
                }
                String startsAt = dealItem.startsAt;
                // Start and end times are optional, but each one must parse when present. When
                // both are present, start must be strictly before end, so equal times fail.
                if (startsAt != null && parseDateTime(startsAt) == null) {
                    return null;
                }
                String endsAt = dealItem.endsAt;
                if (endsAt != null && parseDateTime(endsAt) == null) {
                    return null;
                }
                if (startsAt != null && endsAt != null) {
                    OffsetDateTime start = parseDateTime(startsAt);
                    Intrinsics.c(start);
                    if (!start.isBefore(parseDateTime(endsAt))) {
                        return null;
                    }
                }
                String str4 = dealItem.releaseDate;
                // An optional releaseDate must parse as a plain ISO local date with no time or
                // offset.
                if (str4 != null) {
                    Object objDate;
                    try {
                        objDate = LocalDate.parse(str4);
                    } catch (Throwable th) {
                        objDate = ResultKt.b(th);
                    }
                    if (objDate instanceof Result.Failure) {
                        return null;
                    }
                }
            }
            objManaged = dealsSnapshot;
        } catch (Throwable th) {
            // Decoding errors and anything else thrown during the checks end here and give null,
            // the same result as a failed check.
            objManaged = ResultKt.b(th);
        }
        return (DealsSnapshot) (objManaged instanceof Result.Failure ? null : objManaged);
    }

    // Writes through a temporary file and renames it over the cache entry.
    public static final void writeCache(File file, String str, String str2) {
        try {
            Intrinsics.f(file, "directory");
            Intrinsics.f(str, "name");
            Intrinsics.f(str2, "raw");
            // If the path exists but is not a directory, mkdirs fails and the write stops with an
            // IOException.
            if (!file.isDirectory() && !file.mkdirs()) {
                throw new IOException("Could not create deals cache");
            }
            // The temporary file sits in the target directory, so the rename stays on one file
            // system and a partial write never appears under the .json name.
            File fileCreateTempFile = File.createTempFile(str + "-", ".tmp", file);
            try {
                Intrinsics.c(fileCreateTempFile);
                Charset charset = Charsets.a;
                Intrinsics.f(charset, "charset");
                FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile);
                try {
                    FilesKt.X(fileOutputStream, str2, charset);
                } catch (Throwable e) {
                    CloseableKt.A(fileOutputStream, e);
                    throw e;
                }
                CloseableKt.A(fileOutputStream, null);
                // A failed rename throws, and the catch below deletes the temporary file before
                // rethrowing.
                if (!fileCreateTempFile.renameTo(new File(file, str + ".json"))) {
                    throw new IOException("Could not replace deals cache");
                }
            } catch (Throwable th) {
                fileCreateTempFile.delete();
                throw th;
            }
            fileCreateTempFile.delete();
        } catch (Throwable th) {
            // Rethrows unchanged, so an IOException reaches callers even though the method
            // declares none.
            throw rethrow(th);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
