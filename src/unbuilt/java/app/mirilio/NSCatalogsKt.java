/*
 * Decodes a catalog index and individual catalog snapshots from JSON text with one shared decoder,
 * and enforces the rules each must meet before use. parseCatalogIndex checks the index header,
 * that ids are unique, the default id, and every entry, including its path through
 * MiriLioEntry.getCatalogUri. parseCatalog decodes one snapshot and passes it, together with its
 * entry, to validateCatalog, which checks the snapshot's structure and compares it against that
 * entry; the entry should therefore come from an index that has already been validated. formatDate
 * turns a release into a date string key.
 */
package app.mirilio;

import app.sync2.SwitchLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class NSCatalogsKt {
    /**
     * Used with Regex.matches, so it must cover the whole string; "game-2" passes and "Game_2"
     * does not.
     */
    public static final Regex slugPattern = new Regex("[a-z0-9-]+");
    /**
     * Checks only the shape of a date; "2024-02-30" matches, so validateCatalog also parses the
     * value as a real date.
     */
    public static final Regex datePattern = new Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}");
    /**
     * Splits on a slash and any whitespace around it, but only where the following text starts
     * with HKD, JPY, USD or EUR; the lookahead leaves that code in the next piece, so "USD 10 /
     * HKD 80" gives "USD 10" and "HKD 80".
     */
    public static final Regex currencySplitPattern = new Regex("\\s*/\\s*(?=HKD|JPY|USD|EUR)");
    /**
     * Shared by parseCatalogIndex and parseCatalog; its b(raw, serializer) call turns the text
     * into the typed value.
     */
    public static final w3.s_2 json = t1.z_2.a(new SwitchLambda(16));

    // Falls back to a sortable "yyyy-MM-99" key when no exact date is known
    public static final String formatDate(MiriLioRelease release) {
        String date = release.date;
        if (date == null) {
            Object[] objArr = new Object[2];
            // When date is null, year 2024 with no month gives "2024-99-99", and year 2024 with
            // month 3 gives "2024-03-99", which sorts as text after every real March day;
            // Locale.ROOT keeps the digits ASCII whatever the default locale is.
            objArr[0] = Integer.valueOf(release.year != null ? release.year.intValue() : 9999);
            objArr[1] = Integer.valueOf(release.month != null ? release.month.intValue() : 99);
            date = String.format(Locale.ROOT, "%04d-%02d-99", Arrays.copyOf(objArr, 2));
        }
        return date;
    }

    public static final CatalogIndex parseCatalogIndex(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        CatalogIndex parsed = (CatalogIndex) json.b(raw, CatalogIndex.Companion.serializer());
        // The header rules are that version must be 1, mode must be "manual" and at least one
        // catalog must be listed.
        boolean valid = parsed.version == 1 && Intrinsics.areEqual(parsed.mode, "manual") && !parsed.catalogs.isEmpty();

        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        List<MiriLioEntry> catalogs = parsed.catalogs;
        List ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(catalogs, 10));
        Iterator iterator = catalogs.iterator();
        while (iterator.hasNext()) {
            MiriLioEntry it = (MiriLioEntry) iterator.next();
            ids.add(it.id);
        }

        Set set = CollectionsKt.toSet(ids);
        // A duplicate id shrinks the set, so ids a, b, a give a set of 2 against a list of 3 and
        // fail; the default id must also name one of the listed catalogs.
        if (!(set.size() == catalogs.size() && set.contains(parsed.defaultId))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        Iterator entries = catalogs.iterator();
        while (true) {
            if (entries.hasNext()) {
                MiriLioEntry it = (MiriLioEntry) entries.next();
                // Subtitle, updatedAt, sourceVersion and scriptPath are not checked here, and a
                // gameCount of 0 or less fails.
                boolean invalid = StringsKt.isBlank(it.label) || StringsKt.isBlank(it.title) || StringsKt.isBlank(it.platform) || it.gameCount <= 0;

                if (invalid) {
                    // Breaking out of the loop reaches the throw after it, while running off the
                    // end returns the parsed index.
                    break;
                }

                if (!Intrinsics.areEqual(it.grouping, "release") && !Intrinsics.areEqual(it.grouping, "section")) {
                    break;
                }

                // Throws if the entry's path does not point at its own catalog file
                it.getCatalogUri();
                continue;
            }
            return parsed;
        }

        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public static final MiriLioSnapshot parseCatalog(String raw, MiriLioEntry entry) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(entry, "entry");
        MiriLioSnapshot catalog = (MiriLioSnapshot) json.b(raw, MiriLioSnapshot.Companion.serializer());
        // Validation throws instead of returning a flag, so the snapshot is returned only once
        // every check has passed.
        validateCatalog(entry, catalog);
        return catalog;
    }

    /**
     * Malformed content throws IllegalArgumentException. A snapshot that is well formed but
     * disagrees with its index entry throws MiriLioStateException instead, so callers can tell
     * the two cases apart.
     */
    public static final void validateCatalog(MiriLioEntry entry, MiriLioSnapshot catalog) {
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        Intrinsics.checkNotNullParameter(entry, "entry");

        // The snapshot must claim schema 1 and manual updates, and must carry the same id as the
        // entry it was fetched for.
        boolean valid = catalog.schemaVersion == 1
                && Intrinsics.areEqual(catalog.updateMode, "manual")
                && Intrinsics.areEqual(catalog.catalogId, entry.id);
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        int count = catalog.gameCount;
        // The declared count must be positive and equal to the actual number of games; if it is
        // not, the final else branch throws.
        if (count > 0 && count == catalog.games.size()) {
            List<MiriLioGame> games = catalog.games;
            List gameIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(games, 10));
            Iterator gameIterator = games.iterator();
            while (gameIterator.hasNext()) {
                gameIds.add(((MiriLioGame) gameIterator.next()).id);
            }
            // Duplicate game ids shrink the set and fail the size comparison.
            if (CollectionsKt.toSet(gameIds).size() != games.size()) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            // A difference in any one of these five fields is enough, for example a gameCount of
            // 40 in the snapshot against 41 in the entry.
            if (!Intrinsics.areEqual(catalog.updatedAt, entry.updatedAt)
                    || count != entry.gameCount
                    || !Intrinsics.areEqual(catalog.source.version, entry.sourceVersion)
                    || !Intrinsics.areEqual(catalog.grouping, entry.grouping)
                    || !Intrinsics.areEqual(catalog.platform, entry.platform)) {
                throw new MiriLioStateException("Catalog and index versions differ");
            }

            String grouping = catalog.grouping;
            if (Intrinsics.areEqual(grouping, "section")) {
                List groups = catalog.groups;
                // A missing groups list is treated as empty, which the check below then rejects
                // under section grouping.
                if (groups == null) {
                    groups = EmptyList.INSTANCE;
                }

                List groupIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    groupIds.add(((MiriLioGroup) groupIterator.next()).id);
                }
                Set groupIdSet = CollectionsKt.toSet(groupIds);

                // Sections must be non-empty, uniquely identified and named
                if (groupIdSet.isEmpty() || groupIdSet.size() != groups.size()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                for (Object groupId : groupIdSet) {
                    if (StringsKt.isBlank((String) groupId)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }
                for (Object group : groups) {
                    if (StringsKt.isBlank(((MiriLioGroup) group).title)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }

                // Every game has to belong to a declared section
                for (MiriLioGame game : games) {
                    if (!CollectionsKt.contains(groupIdSet, game.section)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }
            } else {
                // Only the two grouping values that parseCatalogIndex accepts can pass here;
                // release grouping needs no groups.
                if (!Intrinsics.areEqual(grouping, "release")) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }

            for (MiriLioGame game : games) {
                // Each game needs a non-blank id, title and raw release text before its release
                // fields are examined.
                boolean invalid = StringsKt.isBlank(game.id) || StringsKt.isBlank(game.title) || StringsKt.isBlank(game.release.raw);
                if (invalid) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                // The group must be a year followed by a month from 01 to 12, a year followed by
                // -undated, or exactly tbd; "2024-07" and "2024-undated" pass, while "2024-7" and
                // "2024-13" fail.
                Pattern compile = Pattern.compile("(?:[0-9]{4}-(?:0[1-9]|1[0-2]|undated)|tbd)");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                MiriLioRelease release = game.release;
                String group = release.group;
                Intrinsics.checkNotNullParameter(group, "input");
                if (!compile.matcher(group).matches()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                Integer month = release.month;
                // A null month or year skips its check.
                if (month != null && !(new b3.e_2(1, 12, 1)).h(month)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                Integer year = release.year;
                if (year != null && !(new b3.e_2(1, 9999, 1)).h(year)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                // Only day precision requires a date; for any other precision the date field is
                // not examined here.
                if (Intrinsics.areEqual(release.precision, "day")) {
                    String date = release.date;
                    if (date == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }

                    if (!datePattern.matches(date)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }

                    // The date must be a real calendar day written in ISO form
                    Object result;
                    try {
                        // LocalDate.parse throws on an impossible day such as "2024-02-30", and
                        // the string comparison also rejects any value whose ISO rendering differs
                        // from the input.
                        result = Intrinsics.areEqual(LocalDate.parse(date).toString(), date);
                    } catch (Throwable exception) {
                        result = ResultKt.createFailure(exception);
                    }

                    // A caught exception becomes Result.Failure and is mapped to false, so a parse
                    // error is reported as the same failed requirement.
                    if (result instanceof Result.Failure) {
                        result = Boolean.FALSE;
                    }

                    if (!((Boolean) result).booleanValue()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }

                // Price amounts must parse as non-negative decimals
                MiriLioPrice price = game.price;
                if (price != null) {
                    w3.E_2 amount = price.amount;
                    boolean validAmount;
                    // An amount for which c() is true is rejected outright. Otherwise the text
                    // from b() must parse as a decimal, and unparseable text counts as -1, so "0"
                    // and "12.50" pass while "-1" and "abc" fail.
                    if (!amount.c()) {
                        BigDecimal decimal = StringsKt.toBigDecimalOrNull(amount.b());
                        validAmount = (decimal != null ? decimal.signum() : -1) >= 0;
                    } else {
                        validAmount = false;
                    }

                    if (!validAmount) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }

                List prices = game.prices;
                // A missing or empty price list has nothing to check.
                if (prices == null || prices.isEmpty()) {
                    continue;
                }

                Iterator priceIterator = prices.iterator();
                // Each listed price must meet the same amount rule as the single price field,
                // whether or not that field is present.
                while (priceIterator.hasNext()) {
                    w3.E_2 amount = ((MiriLioPrice) priceIterator.next()).amount;
                    boolean validAmount;
                    if (!amount.c()) {
                        BigDecimal decimal = StringsKt.toBigDecimalOrNull(amount.b());
                        validAmount = (decimal != null ? decimal.signum() : -1) >= 0;
                    } else {
                        validAmount = false;
                    }

                    if (!validAmount) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }
            }
        } else {
            // Reached when gameCount is 0 or less or differs from the size of the games list.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
