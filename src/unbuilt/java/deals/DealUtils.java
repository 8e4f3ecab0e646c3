/*
 * Validates store data for upcoming games. parseSnapshot decodes a JSON snapshot with the shared
 * JSON instance and checks its header against the requested store and region. It then drops
 * hardware pages with isExcludedHardwarePage and checks each kept item and edition through
 * isValidStoreUrl, isValidPrice, allowedImageUrl and parseTimestamp. These checks return false or
 * null instead of throwing, and the first bad entry makes parseSnapshot reject the whole snapshot.
 * imageUrls separately builds the ordered, de-duplicated list of image URLs for one item, and the
 * only shared state is the JSON instance.
 */
package deals;

import java.net.URI;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import jsonconfig.JsonFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import app.sync2.SwitchLambda;

public abstract class DealUtils {
    /**
     * Single decoder instance, created once at class load and reused by every parseSnapshot call.
     */
    public static final Json JSON = JsonFactory.create(new SwitchLambda(15));

    // Artwork URL first, then the allowed image URLs, without nulls or duplicates.
    public static final List imageUrls(UpcomingItem item) {
        String artworkUrl = null;
        String artworkPath = item.artworkPath;
        if (artworkPath != null) {
            // The path must be wholly lowercase letters, digits, slashes, underscores or hyphens
            // under artwork/ and end in one of four image extensions. Anything else, including any
            // upper-case letter, leaves no artwork URL.
            if (!Pattern.compile("artwork/[a-z0-9/_-]+\\.(jpg|jpeg|png|webp)").matcher(artworkPath).matches()) {
                artworkPath = null;
            }
            if (artworkPath != null) {
                artworkUrl = "https://assets.example/".concat(artworkPath);
            }
        }
        // filterNotNull drops absent or rejected entries and distinct keeps the first of any
        // repeats. With no artwork and equal image and thumbnail URLs, the result has a single
        // element. A null imageUrl is rejected by allowedImageUrl, because the URI constructor
        // throws and that is caught.
        return CollectionsKt.distinct(ArraysKt.filterNotNull(
                new String[]{artworkUrl, allowedImageUrl(item.imageUrl), allowedImageUrl(item.thumbnailUrl)}));
    }

    // Nintendo JP hardware pages are not games and are left out of a snapshot.
    public static final boolean isExcludedHardwarePage(String url, Store store, Region region) {
        // Any other store or region keeps every item, whatever its URL.
        if (store != Store.NINTENDO || region != Region.JP) {
            return false;
        }
        URI uri;
        // A null or unparseable URL is not treated as excluded; the item stays in the list and
        // meets the later URL validation instead.
        try {
            uri = new URI(url);
        } catch (Throwable e) {
            uri = null;
        }
        if (uri == null) {
            return false;
        }
        // Port must be absent (-1) or 443, as in isValidStoreUrl, but fragments and query length
        // are not checked here.
        if (!Intrinsics.areEqual(uri.getScheme(), "https") || uri.getUserInfo() != null
                || !SetsKt.setOf(new Integer[]{-1, 443}).contains(uri.getPort())) {
            return false;
        }
        String host = uri.getHost();
        String lowerHost = null;
        // The host is lowercased so the comparison ignores case; a URI without a host compares as
        // null and is not excluded.
        if (host != null) {
            lowerHost = host.toLowerCase(Locale.ROOT);
        }
        if (!Intrinsics.areEqual(lowerHost, "www.nintendo.com")) {
            return false;
        }
        String rawPath = uri.getRawPath();
        // The prefix match on the raw path is case-sensitive, so a path starting with
        // /JP/hardware/ is not excluded.
        return StringsKt.startsWith(rawPath == null ? "" : rawPath, "/jp/hardware/", false);
    }

    // Accepts only https product pages of the given store and region.
    public static final boolean isValidStoreUrl(String raw, Store store, Region region) {
        // These throw on null arguments; inside parseSnapshot that exception is caught and the
        // snapshot is rejected.
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(region, "region");
        URI uri;
        try {
            uri = new URI(raw);
        } catch (Throwable e) {
            uri = null;
        }
        if (uri == null) {
            return false;
        }
        // Rejects any scheme but https, embedded credentials, any fragment, and any explicit port
        // other than 443; getPort returns -1 when no port was given.
        if (!Intrinsics.areEqual(uri.getScheme(), "https") || uri.getUserInfo() != null || uri.getFragment() != null
                || !SetsKt.setOf(new Integer[]{-1, 443}).contains(uri.getPort())) {
            return false;
        }
        String rawQuery = uri.getRawQuery();
        // The raw, still percent-encoded query may be at most 2048 characters; a missing query
        // counts as empty.
        if ((rawQuery == null ? "" : rawQuery).length() > 2048) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        // Only the host is lowercased. Path prefixes below match case-sensitively against the
        // undecoded raw path.
        String lowerHost = host.toLowerCase(Locale.ROOT);
        String rawPath = uri.getRawPath();
        String path = rawPath != null ? rawPath : "";
        // Dispatches on enum ordinals, so reordering the Store or Region constants changes which
        // rules apply. An ordinal with no case throws NoWhenBranchMatchedException.
        switch (store.ordinal()) {
            case 0:
                switch (region.ordinal()) {
                    case 0:
                        return lowerHost.equals("ec.nintendo.com")
                                && StringsKt.startsWith(path, "/HK/zh/titles/", false);
                    // Region ordinal 1 accepts either of two hosts, the second with two possible
                    // path prefixes.
                    case 1:
                        return (lowerHost.equals("store-jp.nintendo.com")
                                && StringsKt.startsWith(path, "/item/software/", false))
                                || (lowerHost.equals("www.nintendo.com")
                                && (StringsKt.startsWith(path, "/jp/games/switch2/", false)
                                || StringsKt.startsWith(path, "/jp/topics/article/", false)));
                    case 2:
                        return lowerHost.equals("www.nintendo.com")
                                && StringsKt.startsWith(path, "/us/store/products/", false);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 1:
                String localePrefix;
                // Each region maps to a locale path segment, while the host checked below is the
                // same for all three.
                switch (region.ordinal()) {
                    case 0:
                        localePrefix = "/zh-hant-hk/";
                        break;
                    case 1:
                        localePrefix = "/ja-jp/";
                        break;
                    case 2:
                        localePrefix = "/en-us/";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (!lowerHost.equals("store.playstation.com")) {
                    return false;
                }
                // A product path only needs the prefix; anything may follow it.
                if (StringsKt.startsWith(path, localePrefix.concat("product/"), false)) {
                    return true;
                }
                // A concept path must match completely: prefix, concept/, digits and an optional
                // trailing slash. For region ordinal 1, /ja-jp/concept/12345/ passes while
                // /ja-jp/concept/abc and /ja-jp/concept/12345/x fail. The pattern is compiled on
                // every call.
                Pattern pattern = Pattern.compile(localePrefix.concat("concept/[0-9]+/?"));
                return pattern.matcher(path).matches();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Parses an ISO-8601 date-time that carries an offset. A null, a value without an offset or
     * any other malformed text yields null instead of an exception, so callers can treat null as
     * invalid.
     */
    public static final OffsetDateTime parseTimestamp(String value) {
        try {
            return OffsetDateTime.parse(value);
        } catch (Throwable e) {
            return null;
        }
    }

    // Returns the URL only when it is https and points to an allowed image host or one of its subdomains.
    public static final String allowedImageUrl(String url) {
        URI uri;
        try {
            // A null or unparseable URL ends as null here.
            uri = new URI(url);
        } catch (Throwable e) {
            uri = null;
        }
        if (uri == null) {
            return null;
        }
        String host = uri.getHost();
        // Relative URLs and URIs without a server part have no host and are rejected.
        if (host == null) {
            return null;
        }
        String lowerHost = host.toLowerCase(Locale.ROOT);
        List<String> allowedHosts = ArraysKt.asList(new String[]{"nintendo.com", "nintendo.com.hk", "nintendo.co.jp",
                "nintendo.net", "images.ctfassets.net", "image.api.playstation.com"});
        if (Intrinsics.areEqual(uri.getScheme(), "https") && uri.getUserInfo() == null && !allowedHosts.isEmpty()) {
            for (String allowedHost : allowedHosts) {
                // Matches the listed host exactly or as a dot-separated suffix, so a subdomain
                // passes but a host that only ends with the same letters, without the dot, does
                // not. The original string is returned unchanged, and the port is never examined.
                if (lowerHost.equals(allowedHost) || StringsKt.endsWith(lowerHost, "." + allowedHost, false)) {
                    return url;
                }
            }
        }
        return null;
    }

    // A missing price is valid; a present one needs the expected type, sane amounts and parseable dates.
    public static final boolean isValidPrice(DealPrice price, String expectedType) {
        if (price == null) {
            return true;
        }
        // The type must equal expectedType exactly; parseSnapshot passes public for publicPrice
        // and member for memberPrice.
        if (!Intrinsics.areEqual(price.type, expectedType)) {
            return false;
        }
        double amount = price.price;
        // Zero is an allowed current price.
        if (Double.isInfinite(amount) || Double.isNaN(amount) || !(amount >= 0.0)) {
            return false;
        }
        double originalPrice = price.originalPrice;
        // The original price must be strictly above the current one: 40 against 50 passes, but 50
        // against 50 fails.
        if (Double.isInfinite(originalPrice) || Double.isNaN(originalPrice) || !(originalPrice > amount)) {
            return false;
        }
        Double discountPercent = price.discountPercent;
        // The discount is optional but, when given, must lie in 0 to 100 inclusive; it is not
        // checked against the two prices.
        if (discountPercent != null) {
            double discount = discountPercent;
            if (Double.isInfinite(discount) || Double.isNaN(discount)) {
                return false;
            }
            if (!(discount >= 0.0) || !(discount <= 100.0)) {
                return false;
            }
        }
        String startsAt = price.startsAt;
        // Start and end times are each optional and must parse with an offset; their order is not
        // compared.
        if (startsAt != null && parseTimestamp(startsAt) == null) {
            return false;
        }
        String endsAt = price.endsAt;
        if (endsAt != null && parseTimestamp(endsAt) == null) {
            return false;
        }
        return true;
    }

    // Decodes and validates a snapshot; any failure or invalid entry yields null.
    public static final UpcomingSnapshot parseSnapshot(String json, Store store, Region region) {
        // These run before the try block, so a null store or region throws to the caller instead
        // of yielding null.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(region, "region");
        String currency = region.currency;
        String regionCode = region.code;
        // Any exception inside this block ends in the catch below and yields null. That covers
        // decoding errors, missing JSON fields, null values reaching non-null checks and wrong
        // element types.
        try {
            UpcomingSnapshot snapshot = (UpcomingSnapshot) JSON.decodeFromString(
                    UpcomingSnapshot.Companion.serializer(), json);
            List games = snapshot.games;
            // The update time is parsed before the header checks, and an unparseable one rejects
            // the snapshot.
            OffsetDateTime updatedAt = parseTimestamp(snapshot.updatedAt);
            if (updatedAt == null) {
                return null;
            }
            // The header must have schema version 1, kind upcoming and status success, and must
            // name the requested store by its snapshotKey.
            if (snapshot.schemaVersion != 1 || !Intrinsics.areEqual(snapshot.kind, "upcoming")
                    || !Intrinsics.areEqual(snapshot.status, "success")
                    || !Intrinsics.areEqual(snapshot.store, store.snapshotKey)) {
                return null;
            }
            // The header region must be the upper-cased region code, while each item's region
            // below must equal the code as stored. For a code of hk, the header needs HK and every
            // item needs hk.
            String upperRegion = regionCode.toUpperCase(Locale.ROOT);
            // updatedAt may be at most five minutes ahead of the current UTC time. The list must
            // hold 1 to 25000 games, and the count must match gameCount exactly.
            if (!Intrinsics.areEqual(snapshot.region, upperRegion)
                    || !Intrinsics.areEqual(snapshot.timezone, region.timezone)
                    || !Intrinsics.areEqual(snapshot.currency, currency)
                    || updatedAt.isAfter(OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5L)) || games.isEmpty()
                    || games.size() > 25000 || snapshot.gameCount != games.size()) {
                return null;
            }
            // Collects every id. If the set of ids is smaller than the list, two games share an id
            // and the snapshot is rejected.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
            for (Object game : games) {
                ids.add(((UpcomingItem) game).id);
            }
            if (CollectionsKt.toSet(ids).size() != games.size()) {
                return null;
            }
            // Hardware pages are dropped before item validation because no accepted store URL
            // prefix covers their paths, so validating them would reject the whole snapshot.
            ArrayList keptGames = new ArrayList<>();
            for (Object game : games) {
                if (!isExcludedHardwarePage(((UpcomingItem) game).url, store, region)) {
                    keptGames.add(game);
                }
            }
            // A snapshot made only of excluded pages is rejected.
            if (keptGames.isEmpty()) {
                return null;
            }
            for (Object game : keptGames) {
                UpcomingItem item = (UpcomingItem) game;
                String precision = item.releaseDatePrecision;
                // Each kept item needs a non-blank id and title and must match the region code,
                // store itemKey and currency. Its release date precision must be one of four
                // values.
                if (StringsKt.isBlank(item.id) || StringsKt.isBlank(item.title)
                        || !Intrinsics.areEqual(item.region, regionCode)
                        || !Intrinsics.areEqual(item.store, store.itemKey)
                        || !Intrinsics.areEqual(item.currency, currency)
                        || !SetsKt.setOf(new String[]{"day", "year", "season", "tbd"}).contains(precision)) {
                    return null;
                }
                String releaseDate = item.releaseDate;
                if (Intrinsics.areEqual(precision, "day")) {
                    LocalDate date;
                    try {
                        // Day precision needs an ISO year-month-day releaseDate; a null or
                        // malformed value fails to parse and rejects the snapshot.
                        date = LocalDate.parse(releaseDate);
                    } catch (Throwable e) {
                        date = null;
                    }
                    if (date == null) {
                        return null;
                    }
                }
                // Only day precision may carry an exact release date.
                if (!Intrinsics.areEqual(precision, "day") && releaseDate != null) {
                    return null;
                }
                String releaseAt = item.releaseAt;
                // releaseAt is optional for any precision but must carry an offset when present.
                if (releaseAt != null && parseTimestamp(releaseAt) == null) {
                    return null;
                }
                Double price = item.price;
                if (price != null) {
                    double value = price;
                    // A null price is allowed; a present one must be finite and not negative.
                    if (Double.isInfinite(value) || Double.isNaN(value) || price < 0.0) {
                        return null;
                    }
                }
                // Both optional price objects are checked with their expected type, and the item
                // URL must be an accepted product page.
                if (!isValidPrice(item.publicPrice, "public") || !isValidPrice(item.memberPrice, "member")
                        || !isValidStoreUrl(item.url, store, region)) {
                    return null;
                }
                String imageUrl = item.imageUrl;
                // A present image or thumbnail URL outside the allowed hosts rejects the whole
                // snapshot rather than just being dropped.
                if (imageUrl != null && allowedImageUrl(imageUrl) == null) {
                    return null;
                }
                String thumbnailUrl = item.thumbnailUrl;
                if (thumbnailUrl != null && allowedImageUrl(thumbnailUrl) == null) {
                    return null;
                }
                List editions = item.editions;
                // Every item needs at least one edition.
                if (editions.isEmpty()) {
                    return null;
                }
                for (Object element : editions) {
                    UpcomingEdition edition = (UpcomingEdition) element;
                    // Editions get the id, title, URL and price checks applied to items; no
                    // region, currency or image checks are made on them.
                    if (StringsKt.isBlank(edition.id) || StringsKt.isBlank(edition.title)
                            || !isValidStoreUrl(edition.url, store, region)) {
                        return null;
                    }
                    Double editionPrice = edition.price;
                    if (editionPrice != null) {
                        double value = editionPrice;
                        if (Double.isInfinite(value) || Double.isNaN(value) || editionPrice < 0.0) {
                            return null;
                        }
                    }
                    if (!isValidPrice(edition.publicPrice, "public") || !isValidPrice(edition.memberPrice, "member")) {
                        return null;
                    }
                }
            }
            // The decoded header is kept, but the list and count are replaced with the kept games.
            // gameCount can therefore be lower than the count in the JSON once hardware pages are
            // removed.
            return UpcomingSnapshot.withGames(snapshot, keptGames.size(), keptGames);
        } catch (Throwable e) {
            return null;
        }
    }
}
