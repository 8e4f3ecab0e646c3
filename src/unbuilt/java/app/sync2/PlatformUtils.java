/*
 * Turns free-form platform text from game records and sources into display names and comparison
 * keys. Text passes through the cleanup regexes, is cut on list separators by splitRawPlatforms,
 * mapped through the lazily built alias lookup by displayName, and deduplicated by normalized key
 * in splitPlatforms. The per-record and summary methods build on that pipeline. The alias table,
 * the lookup and the cleanup list are shared static state, and the two lazy values are built on
 * first use. canonicalName stands apart, using its own chain of comparisons instead of the alias
 * lookup.
 */
package app.sync2;

import app.ui.IndexedLambda;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class PlatformUtils {

    /**
     * Pairs abbreviations and variant spellings with one display name each. Several variants share
     * a target, so distinct inputs collapse to the same output.
     */
    public static final Object platformAliases = J2.D_2.Y(new Pair[]{new Pair("Switch 2", "Nintendo Switch 2"), new Pair("NS2", "Nintendo Switch 2"), new Pair("Switch", "Nintendo Switch"), new Pair("NS", "Nintendo Switch"), new Pair("PS5", "PlayStation 5"), new Pair("PS4", "PlayStation 4"), new Pair("Xbox Series X", "Xbox Series X/S"), new Pair("Xbox Series S", "Xbox Series X/S"), new Pair("XSX/S", "Xbox Series X/S"), new Pair("XboxOne", "Xbox One"), new Pair("XONE", "Xbox One"), new Pair("X ONE", "Xbox One"), new Pair("Xbox360", "Xbox 360"), new Pair("X360", "Xbox 360"), new Pair("X 360", "Xbox 360"), new Pair("Xbox（初代）", "Xbox"), new Pair("Xbox (Original)", "Xbox"), new Pair("Steam", "PC"), new Pair("Windows", "PC"), new Pair("Windows PC", "PC"), new Pair("Android", "手游"), new Pair("iOS", "手游"), new Pair("Mobile", "手游"), new Pair("Super Famicom / SNES", "Super Nintendo Entertainment System"), new Pair("Super Famicom", "Super Nintendo Entertainment System"), new Pair("Famicom / NES", "Nintendo Entertainment System"), new Pair("Famicom", "Nintendo Entertainment System"), new Pair("手机", "手游"), new Pair("NS1", "Nintendo Switch"), new Pair("PS3", "PlayStation 3"), new Pair("PSV", "PlayStation Vita"), new Pair("PS Vita", "PlayStation Vita"), new Pair("PSP", "PlayStation Portable"), new Pair("PS2", "PlayStation 2"), new Pair("PS1", "PlayStation"), new Pair("PS", "PlayStation"), new Pair("3DS", "Nintendo 3DS"), new Pair("WiiU", "Wii U"), new Pair("NDS", "Nintendo DS"), new Pair("NGC", "Nintendo GameCube"), new Pair("GBA", "Game Boy Advance"), new Pair("GBC", "Game Boy Color"), new Pair("N64", "Nintendo 64"), new Pair("VB", "Virtual Boy"), new Pair("SNES", "Super Nintendo Entertainment System"), new Pair("GB", "Game Boy"), new Pair("NES", "Nintendo Entertainment System")});

    /**
     * Used by aliasKey and displayName to collapse any whitespace run to a single space.
     */
    public static final Regex whitespaceRegex = new Regex("\\s+");

    /**
     * Matches a slash with any spaces around it, so spaced and unspaced slash forms give the same
     * alias key.
     */
    public static final Regex slashRegex = new Regex("\\s*/\\s*");

    /**
     * Map read by displayName and keyed by aliasKey output; it is built on the first getValue and
     * reused after that.
     */
    public static final Lazy aliasLookup$delegate = LazyKt.lazy(new IndexedLambda(18));

    /**
     * List of Regex applied in order by splitPlatforms before any splitting.
     */
    public static final Lazy cleanupPatterns$delegate = LazyKt.lazy(new IndexedLambda(19));

    /**
     * The first passing test in a fixed ladder decides the result. Names are tested before the
     * names they contain, so a longer name is not taken for its shorter prefix. Abbreviations go
     * through equalsIgnoreCase, so they must equal the whole input, ignoring case. Input that
     * passes no test comes back as the processed name, not null.
     */
    public static final String canonicalName(String platform) {
        String candidate;
        Intrinsics.checkNotNullParameter(platform, "platform");
        String name = e3.l_2.H1(platform).toString();
        // candidate is preset before each of the first four tests, so the shared return at the end
        // yields whichever of them passed first.
        candidate = "Nintendo Switch 2";
        if (!e3.l_2.Y0(name, "Nintendo Switch 2", true) && !name.equalsIgnoreCase("Switch 2") && !name.equalsIgnoreCase("NS2")) {
            candidate = "Nintendo Switch";
            if (!e3.l_2.Y0(name, "Nintendo Switch", true) && !name.equalsIgnoreCase("Switch") && !name.equalsIgnoreCase("NS")) {
                candidate = "PlayStation 5";
                if (!e3.l_2.Y0(name, "PlayStation 5", true) && !name.equalsIgnoreCase("PS5")) {
                    candidate = "PlayStation 4";
                    if (!e3.l_2.Y0(name, "PlayStation 4", true) && !name.equalsIgnoreCase("PS4")) {
                        if (!e3.l_2.Y0(name, "Xbox Series", true) && !name.equalsIgnoreCase("XSX/S")) {
                            if (!name.equalsIgnoreCase("XboxOne") && !name.equalsIgnoreCase("XONE") && !name.equalsIgnoreCase("X ONE")) {
                                if (!name.equalsIgnoreCase("Xbox360") && !name.equalsIgnoreCase("X360") && !name.equalsIgnoreCase("X 360")) {
                                    if (!name.equalsIgnoreCase("Steam") && !name.equalsIgnoreCase("Windows") && !name.equalsIgnoreCase("PC")) {
                                        if (!e3.l_2.Y0(name, "Nintendo 3DS", true) && !name.equalsIgnoreCase("3DS")) {
                                            if (!e3.l_2.Y0(name, "Wii U", true) && !name.equalsIgnoreCase("WiiU")) {
                                                // The last step mixes equalsIgnoreCase with Y0
                                                // calls, one of them with the case flag false;
                                                // anything that matches nothing falls through
                                                // unchanged.
                                                return (name.equalsIgnoreCase("Android") || name.equalsIgnoreCase("iOS") || e3.l_2.Y0(name, "手机", false) || e3.l_2.Y0(name, "Mobile", true)) ? "手机" : name;
                                            }
                                            return "WiiU";
                                        }
                                        return "3DS";
                                    }
                                    return "PC";
                                }
                                return "Xbox 360";
                            }
                            return "Xbox One";
                        }
                        return "Xbox Series X/S";
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * If j1 holds for the joined completion platforms, records whose provider is Platform.XBOX get
     * a fixed label and all others get the caller's missing text; otherwise the joined text is
     * returned.
     */
    public static final String describePlatforms(GameRecord record, String missing) {
        Intrinsics.checkNotNullParameter(record, "record");
        Intrinsics.checkNotNullParameter(missing, "missing");
        String result = J2.o_2.A1(rawPlatforms(record), "、", null, null, null, 62);
        return e3.l_2.j1(result) ? record.provider == Platform.XBOX ? "未确认" : missing : result;
    }

    /**
     * Every entry from platformsOrDefault, including the placeholder label, goes through
     * displayName and so through the alias lookup.
     */
    public static final List<String> platformDisplayNames(GameRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        Iterable iterable = platformsOrDefault(record);
        Collection destination = new ArrayList(J2.q_2.f1(iterable, 10));

        for (Object item : iterable) {
            destination.add(displayName((String) item));
        }

        return J2.o_2.p1(destination);
    }

    /**
     * Uses releasePlatforms only and has no placeholder, unlike platformDisplayNames.
     */
    public static final List<String> otherPlatformNames(GameRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ArrayList names = splitPlatforms(record.releasePlatforms);
        ArrayList displayNames = new ArrayList(J2.q_2.f1(names, 10));

        for (Object name : names) {
            displayNames.add(displayName((String) name));
        }

        return J2.o_2.p1(displayNames);
    }

    public static final ArrayList allPlatformKeys(GameRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // Joining both fields with the list separator lets one splitPlatforms pass cut and
        // deduplicate across them. For example, "A" and "A、B" give [A, B], not [A, A, B].
        String value = record.completionPlatform + "、" + record.releasePlatforms;
        return splitPlatforms(value);
    }

    /**
     * Returns true as soon as any record key equals any split source platform after normalizeKey
     * on both. An empty key list returns false at once.
     */
    public static final boolean sharesPlatform(GameRecord record, GameSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        ArrayList keys = allPlatformKeys(record);
        boolean shares = !keys.isEmpty();

        if (shares) {
            Iterator keyIterator = keys.iterator();

            while (keyIterator.hasNext()) {
                Object key = keyIterator.next();
                ArrayList sourcePlatforms = splitPlatforms(source.platform);
                // With no source platforms every key is skipped, so the method ends with false.
                if (sourcePlatforms.isEmpty()) {
                    continue;
                }

                Iterator sourceIterator = sourcePlatforms.iterator();

                boolean matched = false;
                while (sourceIterator.hasNext()) {
                    Object other = sourceIterator.next();
                    if (GameSyncUtils.normalizeKey((String) key).equals(GameSyncUtils.normalizeKey((String) other))) {
                        matched = true;
                        break;
                    }
                }

                if (matched) {
                    return true;
                }
            }
        }

        return false;
    }

    public static final ArrayList splitPlatforms(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // Each cleanup regex rewrites value in list order with a SwitchLambda(2) replacer; the
        // loop body is empty because the work sits in the update clause.
        for (Iterator patterns = ((List) cleanupPatterns$delegate.getValue()).iterator(); patterns.hasNext(); value = ((Regex) patterns.next()).replace(value, new SwitchLambda(2))) {
        }

        ArrayList parts = splitRawPlatforms(value);
        ArrayList names = new ArrayList(J2.q_2.f1(parts, 10));

        for (Object item : parts) {
            names.add(displayName((String) item));
        }

        // Keeps the first item for each normalized key and preserves order, so the first spelling
        // seen is the one returned.
        HashSet seenKeys = new HashSet();
        ArrayList deduplicated = new ArrayList();
        for (Object item : names) {
            if (seenKeys.add(GameSyncUtils.normalizeKey((String) item))) {
                deduplicated.add(item);
            }
        }

        return deduplicated;
    }

    /**
     * Same separator as describePlatforms, so both produce text in one format.
     */
    public static final String platformSummary(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return J2.o_2.A1(splitPlatforms(value), "、", null, null, null, 62);
    }

    /**
     * NFKC folds compatibility forms, for example the full-width "（" to "(", so full-width input
     * reaches the same key as ASCII input. Whitespace is then collapsed and slash spacing removed
     * before normalizeKey.
     */
    public static final String aliasKey(String raw) {
        String normalized = Normalizer.normalize(raw, Normalizer.Form.NFKC);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
        String trimmed = e3.l_2.H1(normalized).toString();
        String collapsed = whitespaceRegex.replace(trimmed, " ");
        return GameSyncUtils.normalizeKey(slashRegex.replace(collapsed, "/"));
    }

    public static final String displayName(String platform) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        String name = (String) ((Map) aliasLookup$delegate.getValue()).get(aliasKey(platform));
        // A name with no alias keeps its own case and spelling, with only whitespace runs
        // collapsed.
        if (name == null) {
            String trimmed = e3.l_2.H1(platform).toString();
            name = whitespaceRegex.replace(trimmed, " ");
        }

        return name;
    }

    public static final ArrayList rawPlatforms(GameRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        return splitPlatforms(record.completionPlatform);
    }

    public static final List<String> platformsOrDefault(GameRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        var platforms = rawPlatforms(record);

        // An empty list is replaced by a single label chosen by provider, so callers that iterate
        // always get at least one entry.
        return platforms.isEmpty() ? J2.p_2.H0(record.provider == Platform.XBOX ? "未确认" : "未指定平台") : platforms;
    }

    public static final String platformKeys(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var platforms = splitPlatforms(value);
        ArrayList keys = new ArrayList(J2.q_2.f1(platforms, 10));

        for (Object item : platforms) {
            // Keys come from the already deduplicated display names, so each distinct platform
            // adds one key.
            keys.add(GameSyncUtils.normalizeKey((String) item));
        }

        return J2.o_2.A1(J2.o_2.N1(keys), "、", null, null, null, 62);
    }

    public static final ArrayList splitRawPlatforms(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // "Xbox Series X/S" is protected first so its slash is not treated as a separator
        Iterable pieces = e3.l_2.w1(new Regex("(?i)(Xbox\\s+Series\\s+X|XSX)\\s*/\\s*S").replace(value, new SwitchLambda(4)), new char[]{'、', ',', '，', ';', '；', '/'}, 0, 6);
        ArrayList restored = new ArrayList(J2.q_2.f1(pieces, 10));

        for (Object item : pieces) {
            // Each piece is passed to R0 with the NUL character and '/'; NUL is not one of the
            // split characters, so it passes through the split unchanged.
            restored.add(e3.s_2.R0((String) item, '\0', '/'));
        }

        ArrayList trimmed = new ArrayList(J2.q_2.f1(restored, 10));
        for (Object item : restored) {
            trimmed.add(e3.l_2.H1((String) item).toString());
        }

        ArrayList nonBlank = new ArrayList();

        for (Object item : trimmed) {
            // A piece is kept only if it fails the j1 test after H1, so the result can hold fewer
            // items than the separators suggest.
            if (!e3.l_2.j1((String) item)) {
                nonBlank.add(item);
            }
        }

        return nonBlank;
    }
}
