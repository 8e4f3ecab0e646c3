/*
 * Filters a schedule snapshot's games and groups them into sections inside a coroutine body. A
 * game is kept only if it passes the category, edition and language filters. When the trimmed,
 * normalized query is non-empty, its search text must also contain that query. Kept games, still
 * in snapshot order, are bucketed either by section, following the order of the snapshot's groups,
 * or by release group key, with keys and games sorted by comparators. invoke creates a fresh copy
 * and returns the section list from its body.
 */
package app.ui;

import app.input.StringFormat;
import app.mirilio.CatalogFieldComparator;
import app.mirilio.MiriLioFilters;
import app.mirilio.MiriLioGame;
import app.mirilio.MiriLioGroup;
import app.mirilio.MiriLioSection;
import app.mirilio.MiriLioSnapshot;
import app.sync2.TextNormalizer;
import app.util2.AppUtils;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;
import app.util2.CoroutineSuspendState;
import app.util2.MapCapacityUtil;
import comparators.ComparatorAdapter;
import concurrent.CoroutineScope;
import core.ErrorMapper;
import core.Unit;
import coroutines.Continuation;
import intrinsics.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import regex.StringContains;
import regex.StringUtils;

public final class SessionGroupBuilder extends suspension.SuspendLambda implements functions.Function2 {
    public final MiriLioSnapshot schedule;

    public final MiriLioFilters filter;

    /**
     * Optional map from game id to search text; it may be null, and a game with no entry falls
     * back to its own fields.
     */
    public final Map titleOverrides;

    public SessionGroupBuilder(MiriLioSnapshot snapshot, MiriLioFilters filter,
            Map map, Continuation continuation) {
        super(2, continuation);
        schedule = snapshot;
        this.filter = filter;
        titleOverrides = map;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SessionGroupBuilder(schedule, filter, titleOverrides,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionGroupBuilder) create((Continuation) obj2,
                (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        MiriLioFilters miriLioFilters = filter;
        // Trimmed and normalized once for all games; a query of only spaces ends up empty and
        // turns off text matching.
        String s = StringUtils.trim(miriLioFilters.query).toString();
        String s2 = TextNormalizer.normalize2(s);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : schedule.games) {
            MiriLioGame miriLioGame = (MiriLioGame) obj2;
            String s3 = miriLioFilters.category;
            boolean z = false;
            // Every hash check is followed by equals, so only an exact category string sets z; any
            // other category leaves z false and rejects every game.
            int hashCode = s3.hashCode();
            if (hashCode != 96673) {
                if (hashCode != 1686617758) {
                    if (hashCode != 104256825) {
                        if (hashCode == -2008465223 && s3.equals("special")) {
                            z = Intrinsics.areEqual(miriLioGame.exclusivity,
                                    "enhanced-cross-platform");
                        }
                    } else if (s3.equals("multi")) {
                        // multi accepts multi and enhanced-cross-platform games, while special
                        // accepts only the latter.
                        z = Intrinsics.areEqual(miriLioGame.exclusivity, "multi")
                                || Intrinsics.areEqual(miriLioGame.exclusivity,
                                        "enhanced-cross-platform");
                    }
                } else if (s3.equals("exclusive")) {
                    z = miriLioGame.exclusive;
                }
            } else if (s3.equals("all")) {
                z = true;
            }
            String str = miriLioFilters.edition;
            // has-switch2 requires hasSwitch2Version to be Boolean.TRUE, so null fails; any value
            // other than all or has-switch2 must equal the game's edition exactly.
            boolean b = Intrinsics.areEqual(str, "all") ? true : Intrinsics
                    .areEqual(str, "has-switch2")
                            ? Intrinsics.areEqual(miriLioGame.hasSwitch2Version,
                                    Boolean.TRUE)
                            : Intrinsics.areEqual(miriLioGame.edition, str);
            String str2 = miriLioFilters.language;
            int hashCode2 = str2.hashCode();
            boolean z2 = false;
            // Same exact-string matching: confirmed needs chinese to be Boolean.TRUE, uncertain
            // needs languageStatus uncertain, and an unknown value rejects the game.
            if (hashCode2 != -1914236951) {
                if (hashCode2 != -804109473) {
                    if (hashCode2 == 96673 && str2.equals("all")) {
                        z2 = true;
                    }
                } else if (str2.equals("confirmed")) {
                    z2 = Intrinsics.areEqual(miriLioGame.chinese, Boolean.TRUE);
                }
            } else if (str2.equals("uncertain")) {
                z2 = Intrinsics.areEqual(miriLioGame.languageStatus, "uncertain");
            }
            if (z && b && z2) {
                if (s2.length() != 0) {
                    // Search text: the game's override if present, else its normalized title, subtitle and publisher
                    String str3;
                    Map map = titleOverrides;
                    // An override is compared as stored, without normalizing, while the fallback
                    // joins the three fields with spaces and normalizes the result.
                    if (map == null || (str3 = (String) map.get(miriLioGame.id)) == null) {
                        String publisher = miriLioGame.publisher;
                        if (publisher == null) {
                            publisher = "";
                        }
                        str3 = TextNormalizer.normalize2(CollectionUtils.joinToString(
                                AppUtils.listOf(new String[]{miriLioGame.title,
                                        miriLioGame.subtitle, publisher}),
                                " ", null, null, null, 62));
                    }
                    // Substring test: a game is added only if its search text contains the
                    // normalized query, otherwise the loop skips to the next game.
                    if (!StringUtils.contains(str3, s2, false)) {
                        continue;
                    }
                }
                arrayList.add(obj2);
            }
        }
        // Only the exact grouping value section takes this path; any other value, including null,
        // groups by release key.
        if (Intrinsics.areEqual(schedule.grouping, "section")) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object obj3 : arrayList) {
                Object obj4 = linkedHashMap.get(
                        ((MiriLioGame) obj3).section);
                if (obj4 == null) {
                    String str4 = ((MiriLioGame) obj3).section;
                    obj4 = StringFormat.putNewList(linkedHashMap, str4);
                }
                ((List) obj4).add(obj3);
            }
            ArrayList arrayList2 = new ArrayList();
            Iterable iterable = schedule.groups;
            // A null group list counts as empty, giving an empty result even when games matched.
            if (iterable == null) {
                iterable = CoroutineSuspendState.EMPTY;
            }
            for (Object groupObj : iterable) {
                MiriLioGroup miriLioGroup = (MiriLioGroup) groupObj;
                // Games whose section matches no group id drop out, and a group with no matching
                // games gets no section.
                List list = (List) linkedHashMap.get(miriLioGroup.id);
                MiriLioSection miriLioSection = null;
                if (list != null) {
                    List sortedList = CollectionUtils.sortedWith(list,
                            new selectors.ComparatorSelector(29));
                    String str5 = miriLioGroup.description;
                    miriLioSection = new MiriLioSection(miriLioGroup.id,
                            miriLioGroup.title, str5, sortedList);
                }
                if (miriLioSection != null) {
                    arrayList2.add(miriLioSection);
                }
            }
            return arrayList2;
        }
        // Release grouping: games are bucketed by groupKey in first-seen order, and the keys are
        // then sorted.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Object obj5 : arrayList) {
            Object obj6 = linkedHashMap2.get(((MiriLioGame) obj5).release.groupKey);
            if (obj6 == null) {
                String str6 = (String) ((MiriLioGame) obj5).release.groupKey;
                obj6 = StringFormat.putNewList(linkedHashMap2, str6);
            }
            ((List) obj6).add(obj5);
        }
        Set setKeySet = linkedHashMap2.keySet();
        selectors.ComparatorSelector comparatorSelector = new selectors.ComparatorSelector(28);
        Iterable<String> sortedKeys = CollectionUtils.sortedWith(setKeySet,
                new ComparatorAdapter(14, comparatorSelector));
        ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(sortedKeys, 10));
        for (String str7 : sortedKeys) {
            // Key tbd gets a fixed label as title; otherwise each -undated in the key becomes a
            // separator plus that label, so q3-undated becomes q3 · and the label. The description
            // is null and the bucket's games are sorted.
            arrayList3.add(new MiriLioSection(str7,
                    Intrinsics.areEqual(str7, "tbd") ? "日期待定"
                            : StringContains.replace(str7, "-undated", " · 日期待定"),
                    null, CollectionUtils.sortedWith(
                            (Iterable) MapCapacityUtil.getValue(str7, linkedHashMap2),
                            new ComparatorAdapter(15,
                                    new CatalogFieldComparator(0)))));
        }
        return arrayList3;
    }
}
