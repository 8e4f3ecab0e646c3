/*
 * Turns a list of game records into summary figures and display rows: per-platform game counts,
 * spending per platform and currency, media kinds, play statuses, categories with hours,
 * developers, trophies, and headline totals. Every method is static and there is no shared mutable
 * state. uniqueGames is the common first step: it drops deleted, hidden and needs-review records
 * and keeps only the first record per id. buildReport chains the other helpers to emit seven
 * SummarySection objects in a fixed order. regroupByPlatform then reshapes a section by splitting
 * the "a · b" labels that buildReport writes for spending bars.
 */
package app.sync2;

import app.compare.ComparatorSelector;
import app.compare.ComparatorWrapper;
import app.core.UnreachableBranchException;
import app.deals.util.GameDealUtils;
import app.input.StringFormat;
import app.keys.GameListUtils;
import app.labels.CategoryLabels;
import app.path.PathBuilder;
import app.result.EnumIterator;
import app.result.ErrorMapper;
import app.result.Failure;
import app.result.PlatformAmount;
import app.result.Pair;
import app.util2.AppUtils;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;
import app.util2.EmptyItems;
import app.util2.ListUtils;
import app.util2.MapCapacityUtil;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import regex.StringUtils;

/**
 * Holds no instance state; the class exists only as a container for static report helpers.
 */
public abstract class ReportBuilder {

    /** 「最喜欢的…」类评选项。 */
    public static final List favoriteCategories = AppUtils.listOfArgs(new String[]{"最喜欢的游戏", "最喜欢的动作游戏", "最喜欢的文字冒险", "最喜欢的角色扮演", "最喜欢的策略游戏", "最喜欢的解谜游戏", "最喜欢的平台跳跃", "最喜欢的模拟经营", "最喜欢的恐怖游戏", "最喜欢的长线运营游戏", "最喜欢的独立游戏", "最喜欢的剧情", "最喜欢的美术", "最喜欢的音乐", "最喜欢的战斗系统", "最意外的惊喜", "最适合与朋友一起玩", "最想再次游玩", "最让人意难平"});

    /** 标记缺失的游戏：指向已不在列表中的游戏的评选项清除其游戏 id。 */
    public static final ArrayList markMissingGames(List choices, List games) {
        // Ids are taken only from visible, de-duplicated games, so a choice pointing at a hidden
        // or deleted game is also treated as missing.
        ArrayList uniqueGames = uniqueGames(games);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(uniqueGames, 10));
        Iterator iterator = uniqueGames.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((GameRecord) iterator.next()).id);
        }
        // A set makes each choice lookup a hash check instead of a scan of the id list.
        Set set = CollectionUtils.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(choices, 10));
        Iterator iterator2 = choices.iterator();
        while (iterator2.hasNext()) {
            SummaryChoice choice = (SummaryChoice) iterator2.next();
            String str = choice.gameId;
            // A null gameId passes through unchanged; only a non-null id absent from the set is
            // cleared. Example: choices with ids "a", null and "z" over games {"a"} give "a", null
            // and null, in the same order and count as the input.
            SummaryChoice it = (str == null || set.contains(str)) ? choice : SummaryChoice.withGameId(choice, null);
            arrayList2.add(it);
        }
        return arrayList2;
    }

    /** 各主题的配色列表。 */
    public static final List themeColors(Platform2 theme) {
        // Each of the three handled ordinals maps to its own fixed list of six packed colour ints;
        // any other ordinal throws UnreachableBranchException.
        int ordinal = theme.ordinal();
        if (ordinal == 0) {
            return AppUtils.listOfArgs(new Integer[]{-15572814, -5618899, -15500965, -9091932, -8101876, -12490359});
        }
        if (ordinal == 1) {
            return AppUtils.listOfArgs(new Integer[]{-12392454, -45669, -11930, -11477350, -5405697, -28066});
        }
        if (ordinal == 2) {
            return AppUtils.listOfArgs(new Integer[]{-9358241, -3580794, -1733271, -7638863, -3445395, -10129241});
        }
        throw new UnreachableBranchException();
    }

    /** 统计各币种金额总计，只读取已填写且能解析的购买价格。 */
    public static final TreeMap sumPricesByCurrency(ArrayList games) {
        // Only visible, de-duplicated games contribute purchases, matching the game set used by
        // buildReport.
        ArrayList uniqueGames = uniqueGames(games);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = uniqueGames.iterator();
        while (iterator.hasNext()) {
            ListUtils.addAll(arrayList, GameRecordJsonCodec.parsePurchases((GameRecord) iterator.next()));
        }
        ArrayList parsed = new ArrayList();
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            GamePurchase purchase = (GamePurchase) iterator2.next();
            String str = purchase.amount;
            Pair pair = null;
            // Purchases with a null amount are skipped before parsing.
            if (str != null) {
                Object result;
                try {
                    // A malformed amount makes BigDecimal throw; the exception becomes a Failure
                    // and that purchase is silently dropped rather than aborting the total.
                    result = new Pair(purchase.currency, new BigDecimal(str));
                } catch (Throwable e) {
                    result = ErrorMapper.createFailure(e);
                }
                if (!(result instanceof Failure)) {
                    pair = (Pair) result;
                }
            }
            if (pair != null) {
                parsed.add(pair);
            }
        }
        // Buckets keep the first-seen order of currencies while amounts are appended, and each
        // currency gets its own list on first sight.
        LinkedHashMap currencyBuckets = new LinkedHashMap();
        Iterator iterator3 = parsed.iterator();
        while (iterator3.hasNext()) {
            Object element = iterator3.next();
            String key = (String) ((Pair) element).first;
            Object obj = currencyBuckets.get(key);
            if (obj == null) {
                obj = StringFormat.putNewList(currencyBuckets, key);
            }
            ((List) obj).add(element);
        }
        Map totals = new LinkedHashMap(MapCapacityUtil.capacityFor(currencyBuckets.size()));
        Iterator<Map.Entry> iterator4 = currencyBuckets.entrySet().iterator();
        while (iterator4.hasNext()) {
            Map.Entry bucket = iterator4.next();
            Iterator fold = ((List) bucket.getValue()).iterator();
            // Summing starts from BigDecimal.ZERO, so sums stay exact. Example: "10.50" and "2" in
            // USD give 12.50, and an "abc" amount in JPY gives no JPY entry at all.
            BigDecimal accumulator = BigDecimal.ZERO;
            while (fold.hasNext()) {
                accumulator = accumulator.add((BigDecimal) ((Pair) fold.next()).second);
            }
            totals.put(bucket.getKey(), accumulator);
        }
        // Copying into a TreeMap re-sorts the result by the currency string's natural order,
        // discarding the insertion order.
        return new TreeMap(totals);
    }

    /** 把同平台不同币种的桶重排成「平台 → 币种行」。 */
    public static final List regroupByPlatform(SummarySection section) {
        // Any section other than the per-platform spending one comes back as a single group with
        // an empty title and its bars untouched.
        if (!section.title.equals("各平台花销")) {
            return AppUtils.singletonListOf(new SummaryGroup("", section.bars));
        }
        TreeMap byPlatform = new TreeMap();
        Iterator iterator = section.bars.iterator();
        while (iterator.hasNext()) {
            SummaryBar bar = (SummaryBar) iterator.next();
            String str = bar.label;
            // The grouping key is the text after the " · " separator, or the whole label when no
            // separator exists. buildReport writes labels as "platform · currency", so for its
            // bars this key is the currency part.
            int index = StringUtils.indexOf(6, str, " · ");
            String key = index == -1 ? str : str.substring(index + 3, str.length());
            // Groups are kept in a TreeMap, so the resulting groups are sorted by key.
            Object obj = byPlatform.get(key);
            if (obj == null) {
                obj = StringFormat.putNewList(byPlatform, key);
            }
            ((List) obj).add(bar);
        }
        ArrayList groups = new ArrayList(byPlatform.size());
        Iterator iterator2 = byPlatform.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry group = (Map.Entry) iterator2.next();
            ArrayList destination2 = new ArrayList(CollectionSizes.sizeOrDefault(((List) group.getValue()), 10));
            Iterator iterator3 = ((List) group.getValue()).iterator();
            while (iterator3.hasNext()) {
                SummaryBar bar = (SummaryBar) iterator3.next();
                // Each bar keeps its value; its label becomes the text before the first separator,
                // and " key" is removed from the end of its display. Example: label "PS5 · JPY"
                // with display "4980 JPY" lands in group "JPY" as label "PS5" with display "4980".
                destination2.add(new SummaryBar(StringUtils.substringBefore(bar.label, " · "), bar.value, StringUtils.removeSuffix(bar.display, " " + ((String) group.getKey()))));
            }
            groups.add(new SummaryGroup((String) group.getKey(), destination2));
        }
        return groups;
    }

    /** 按平台键聚合：同一平台的不同写法合并计数。 */
    public static final Map indexByPlatform(ArrayList games) {
        // Collects every platform name of every game, including repeats, so the key table below
        // sees every spelling.
        ArrayList platformNames = new ArrayList();
        Iterator iterator = games.iterator();
        while (iterator.hasNext()) {
            GameRecord game = (GameRecord) iterator.next();
            ListUtils.addAll(platformNames, PlatformUtils.platformsOrDefault(game));
        }
        ArrayList displays = GameRecordJsonCodec.normalizeIds(platformNames);
        int capacity = MapCapacityUtil.capacityFor(CollectionSizes.sizeOrDefault(displays, 10));
        // The initial capacity is kept at 16 or more even for small inputs.
        LinkedHashMap indexByKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator2 = displays.iterator();
        while (iterator2.hasNext()) {
            Object display = iterator2.next();
            // When two display names produce the same normalizeKey value, the later one overwrites
            // the value while the key keeps its first position. Every spelling of that key is then
            // counted under that single display name.
            indexByKey.put(LibraryUtils.normalizeKey((String) display), display);
        }
        ArrayList keys = new ArrayList();
        Iterator iterator3 = games.iterator();
        while (iterator3.hasNext()) {
            GameRecord game = (GameRecord) iterator3.next();
            Iterable platforms = PlatformUtils.platformsOrDefault(game);
            ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(platforms, 10));
            Iterator iterator4 = platforms.iterator();
            while (iterator4.hasNext()) {
                // Each platform of each game is mapped through its normalized key back to the
                // chosen display name, so several spellings of one platform end in one count
                // bucket.
                destination.add((String) MapCapacityUtil.getValue(LibraryUtils.normalizeKey((String) iterator4.next()), indexByKey));
            }
            ListUtils.addAll(keys, destination);
        }
        // A game listing two platforms contributes one key to each, so per-platform totals can
        // exceed the game count.
        return GameListUtils.countByKey(new PathBuilder(4, keys));
    }

    /** 汇总页统计，只基于未删除未隐藏的游戏。 */
    public static final List buildReport(ArrayList games, boolean hasKnownHours, PurchaseExchangeState state) {
        // All sections use the same filtered, de-duplicated game list, so counts and sums line up
        // across sections.
        ArrayList uniqueGames = uniqueGames(games);
        Map platformCounts = indexByPlatform(uniqueGames);
        ArrayList purchases = new ArrayList();
        Iterator iterator = uniqueGames.iterator();
        while (iterator.hasNext()) {
            GameRecord game = (GameRecord) iterator.next();
            ListUtils.addAll(purchases, GameRecordJsonCodec.parsePurchases(game));
        }
        // platformSummary turns each purchase platform into a display string. These strings are
        // grouped by the platformKeys value, and the first one seen per key becomes the display
        // name for that key.
        ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(purchases, 10));
        Iterator iterator2 = purchases.iterator();
        while (iterator2.hasNext()) {
            destination.add(PlatformUtils.platformSummary(((GamePurchase) iterator2.next()).platform));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator3 = destination.iterator();
        while (iterator3.hasNext()) {
            Object key = iterator3.next();
            String canonical = PlatformUtils.platformKeys((String) key);
            Object list = linkedHashMap.get(canonical);
            if (list == null) {
                list = StringFormat.putNewList(linkedHashMap, canonical);
            }
            ((List) list).add(key);
        }
        Map canonicalTable = new LinkedHashMap(MapCapacityUtil.capacityFor(linkedHashMap.size()));
        Iterator iterator4 = linkedHashMap.entrySet().iterator();
        while (iterator4.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator4.next();
            canonicalTable.put(entry.getKey(), (String) CollectionUtils.firstOrNull((List) entry.getValue()));
        }
        ArrayList destination2 = new ArrayList();
        Iterator iterator5 = purchases.iterator();
        while (iterator5.hasNext()) {
            GamePurchase purchase = (GamePurchase) iterator5.next();
            String str = purchase.amount;
            PlatformAmount platformAmount = null;
            if (str != null) {
                Object result;
                try {
                    // The lookup sits inside the try, so a failure there drops the purchase just
                    // like a bad amount does.
                    String platform = (String) MapCapacityUtil.getValue(PlatformUtils.platformKeys(purchase.platform), canonicalTable);
                    // Blank platforms and blank currencies get the placeholder names "unspecified
                    // platform" and "unspecified currency", so they still produce a row.
                    if (StringUtils.isBlank(platform)) {
                        platform = "未指定平台";
                    }
                    String currency = purchase.currency;
                    if (StringUtils.isBlank(currency)) {
                        currency = "未指定币种";
                    }
                    result = new PlatformAmount(platform, currency, new BigDecimal(str));
                } catch (Throwable e) {
                    result = ErrorMapper.createFailure(e);
                }
                if (!(result instanceof Failure)) {
                    platformAmount = (PlatformAmount) result;
                }
            }
            if (platformAmount != null) {
                destination2.add(platformAmount);
            }
        }

        // 按（平台，币种）分桶求和
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator iterator6 = destination2.iterator();
        while (iterator6.hasNext()) {
            Object element = iterator6.next();
            PlatformAmount amountRow = (PlatformAmount) element;
            // A (platform, currency) Pair is the bucket key, so amounts in different currencies on
            // one platform stay in separate rows.
            Pair key = new Pair(amountRow.platform, amountRow.currency);
            Object obj = linkedHashMap2.get(key);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap2.put(key, obj);
            }
            ((List) obj).add(element);
        }
        LinkedHashMap keyedTable = new LinkedHashMap(MapCapacityUtil.capacityFor(linkedHashMap2.size()));
        Map spendingRows = keyedTable;
        Iterator iterator7 = linkedHashMap2.entrySet().iterator();
        while (iterator7.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iterator7.next();
            Iterator iterator8 = ((List) entry2.getValue()).iterator();
            // Each bucket is summed exactly in BigDecimal; keyedTable ends up mapping (platform,
            // currency) to a total.
            BigDecimal total = BigDecimal.ZERO;
            while (iterator8.hasNext()) {
                total = total.add((BigDecimal) ((PlatformAmount) iterator8.next()).amount);
            }
            keyedTable.put(entry2.getKey(), total);
        }

        // The per-currency totals for all visible games go to state.bind. The converted flag on
        // its projection decides whether spending rows are shown in one target currency or left
        // per currency.
        SpendingProjection projection = state.bind(sumPricesByCurrency(uniqueGames));
        boolean converted = projection.converted;
        // When converting, the (platform, currency) totals are regrouped by platform. Each
        // platform's currency map is bound separately, and the value taken by singleOrNull becomes
        // that platform's row in the state's currency.
        if (converted) {
            // 可换算时，每个平台的各币种合并为一行目标币种金额
            LinkedHashMap rowsByPlatform = new LinkedHashMap();
            Iterator iterator9 = keyedTable.entrySet().iterator();
            while (iterator9.hasNext()) {
                Object element = iterator9.next();
                String platformKey = (String) ((Pair) ((Map.Entry) element).getKey()).first;
                Object obj2 = rowsByPlatform.get(platformKey);
                if (obj2 == null) {
                    obj2 = StringFormat.putNewList(rowsByPlatform, platformKey);
                }
                ((List) obj2).add(element);
            }
            ArrayList originals = new ArrayList(rowsByPlatform.size());
            Iterator iterator10 = rowsByPlatform.entrySet().iterator();
            while (iterator10.hasNext()) {
                Map.Entry group = (Map.Entry) iterator10.next();
                String platform = (String) group.getKey();
                List rows = (List) group.getValue();
                int capacity = MapCapacityUtil.capacityFor(CollectionSizes.sizeOrDefault(rows, 10));
                // The capacity is kept at 16 or more, the same rule used for the other key tables
                // in this class.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap byCurrency = new LinkedHashMap(capacity);
                Iterator iterator11 = rows.iterator();
                while (iterator11.hasNext()) {
                    Map.Entry row = (Map.Entry) iterator11.next();
                    byCurrency.put(((Pair) row.getKey()).second, row.getValue());
                }
                BigDecimal singleConverted = (BigDecimal) CollectionUtils.singleOrNull(state.bind(byCurrency).entries.values());
                String targetCurrency = state.currency.name();
                Pair platformCurrency = new Pair(platform, targetCurrency);
                originals.add(new Pair(platformCurrency, singleConverted));
            }
            // spendingRows starts as keyedTable and is replaced here only on the converted path;
            // later code reads spendingRows either way.
            spendingRows = MapCapacityUtil.toMap(originals);
        }

        // If the state gives no status text, the default note says only filled-in amounts are
        // counted and different currencies are not merged.
        String description = state.describeStatus(projection);
        if (StringUtils.isBlank(description)) {
            description = "仅统计已填写金额；不同币种不合并";
        }

        ArrayList mediaPurchases = new ArrayList();
        Iterator iterator12 = purchases.iterator();
        while (iterator12.hasNext()) {
            Object mediaElement = iterator12.next();
            // Purchases whose media kind is UNSET are left out before counting, which the media
            // section's description states.
            if (((GamePurchase) mediaElement).media != MediaKind.UNSET) {
                mediaPurchases.add(mediaElement);
            }
        }
        Map montage = GameListUtils.countByKey(new PathBuilder(5, mediaPurchases));

        ArrayList pairs = new ArrayList();
        EnumIterator kinds = new EnumIterator(4, FilterKind.entries);
        // Each FilterKind gets the count of games whose status set contains it. A game with
        // several statuses adds one to each, and kinds with zero games get no row.
        while (kinds.hasNext()) {
            FilterKind kind = (FilterKind) kinds.next();
            int count = 0;
            Iterator iterator13 = uniqueGames.iterator();
            while (iterator13.hasNext()) {
                if (((GameRecord) iterator13.next()).playStatuses.contains(kind)) {
                    count++;
                }
            }
            Pair pair = count > 0 ? new Pair(kind.name, Integer.valueOf(count)) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }

        ArrayList categoryNames = new ArrayList();
        Iterator iterator15 = uniqueGames.iterator();
        while (iterator15.hasNext()) {
            // Merged record ids from all games are collected; after normalizeIds they become a
            // key-to-display table built with the same overwrite rule as indexByPlatform.
            ListUtils.addAll(categoryNames, GameRecordJsonCodec.parseMergedRecordIds((GameRecord) iterator15.next()));
        }
        ArrayList mergedIds = GameRecordJsonCodec.normalizeIds(categoryNames);
        int idCapacity = MapCapacityUtil.capacityFor(CollectionSizes.sizeOrDefault(mergedIds, 10));
        LinkedHashMap idByKey = new LinkedHashMap(idCapacity < 16 ? 16 : idCapacity);
        Iterator iterator16 = mergedIds.iterator();
        while (iterator16.hasNext()) {
            Object idElement = iterator16.next();
            idByKey.put(LibraryUtils.normalizeKey((String) idElement), idElement);
        }
        // selected is whatever labelMap holds under the empty-string key. platformNamesOf uses it
        // as the fallback name for a game with no merged ids.
        String selected = (String) MapCapacityUtil.getValue("", CategoryLabels.labelMap(CollectionUtils.toList(idByKey.values())));

        ArrayList platformIdKeys = new ArrayList();
        Iterator iterator17 = uniqueGames.iterator();
        while (iterator17.hasNext()) {
            GameRecord game = (GameRecord) iterator17.next();
            // Each (name, game id) pair is one unit for the per-category game counts; a game under
            // two names counts toward both.
            Iterable platformIds = platformNamesOf(idByKey, selected, game);
            ArrayList platformIdKeyList = new ArrayList(CollectionSizes.sizeOrDefault(platformIds, 10));
            Iterator iterator18 = platformIds.iterator();
            while (iterator18.hasNext()) {
                platformIdKeyList.add(new Pair((String) iterator18.next(), game.id));
            }
            ListUtils.addAll(platformIdKeys, platformIdKeyList);
        }
        Map platformIdGroups = GameListUtils.countByKey(new PathBuilder(6, platformIdKeys));

        ArrayList knownHours = new ArrayList();
        Iterator iterator19 = uniqueGames.iterator();
        while (iterator19.hasNext()) {
            Object element = iterator19.next();
            // Only games with known hours feed the hour totals. Games with unknown hours are
            // excluded here but reported through the note added further down.
            if (((GameRecord) element).hoursKnown) {
                knownHours.add(element);
            }
        }
        ArrayList hourPairs = new ArrayList();
        Iterator iterator20 = knownHours.iterator();
        while (iterator20.hasNext()) {
            GameRecord game = (GameRecord) iterator20.next();
            Iterable platformNames2 = platformNamesOf(idByKey, selected, game);
            ArrayList hourKeys = new ArrayList(CollectionSizes.sizeOrDefault(platformNames2, 10));
            Iterator iterator21 = platformNames2.iterator();
            while (iterator21.hasNext()) {
                hourKeys.add(new Pair((String) iterator21.next(), game.hours));
            }
            ListUtils.addAll(hourPairs, hourKeys);
        }

        LinkedHashMap grouped = new LinkedHashMap();
        Iterator iterator22 = hourPairs.iterator();
        while (iterator22.hasNext()) {
            Object element = iterator22.next();
            String groupKey = (String) ((Pair) element).first;
            Object obj3 = grouped.get(groupKey);
            if (obj3 == null) {
                obj3 = StringFormat.putNewList(grouped, groupKey);
            }
            ((List) obj3).add(element);
        }
        LinkedHashMap hoursByCategory = new LinkedHashMap(MapCapacityUtil.capacityFor(grouped.size()));
        Iterator iterator23 = grouped.entrySet().iterator();
        while (iterator23.hasNext()) {
            Map.Entry entry3 = (Map.Entry) iterator23.next();
            Iterator iterator24 = ((List) entry3.getValue()).iterator();
            // Hours are summed as doubles per category name. A game listed under two categories
            // adds its full hours to each; for example, 10 hours under both names adds 10 to each
            // total.
            double sum = 0.0d;
            while (iterator24.hasNext()) {
                sum += ((Number) ((Pair) iterator24.next()).second).doubleValue();
            }
            hoursByCategory.put(entry3.getKey(), Double.valueOf(sum));
        }

        ArrayList allDevelopers = new ArrayList();
        Iterator iterator25 = uniqueGames.iterator();
        while (iterator25.hasNext()) {
            // Each game's developer field is split and de-duplicated into individual names before
            // building the key table.
            ListUtils.addAll(allDevelopers, AppUtils.splitAndDedupe(((GameRecord) iterator25.next()).developer));
        }
        int developerCapacity = MapCapacityUtil.capacityFor(CollectionSizes.sizeOrDefault(allDevelopers, 10));
        Map developerByKey = new LinkedHashMap(developerCapacity < 16 ? 16 : developerCapacity);
        Iterator iterator26 = allDevelopers.iterator();
        while (iterator26.hasNext()) {
            Object developer = iterator26.next();
            // normalizeKey collapses spellings; the last spelling seen for a key becomes the
            // display name used in the final rows.
            developerByKey.put(LibraryUtils.normalizeKey((String) developer), developer);
        }
        ArrayList developerKeys = new ArrayList();
        Iterator iterator27 = uniqueGames.iterator();
        while (iterator27.hasNext()) {
            List items = AppUtils.splitAndDedupe(((GameRecord) iterator27.next()).developer);
            ArrayList normalizedNames = new ArrayList(CollectionSizes.sizeOrDefault(items, 10));
            Iterator iterator28 = items.iterator();
            while (iterator28.hasNext()) {
                normalizedNames.add(LibraryUtils.normalizeKey((String) iterator28.next()));
            }
            // 同一游戏内同名公司只计一次
            ListUtils.addAll(developerKeys, CollectionUtils.distinct(normalizedNames));
        }
        Map developerCounts = GameListUtils.countByKey(new PathBuilder(7, developerKeys));
        Map idToDisplay = new LinkedHashMap(MapCapacityUtil.capacityFor(developerCounts.size()));
        Iterator iterator29 = developerCounts.entrySet().iterator();
        while (iterator29.hasNext()) {
            Map.Entry canonical = (Map.Entry) iterator29.next();
            // Counts keyed by normalized name are re-keyed to their display names, which become
            // the developer rows.
            idToDisplay.put((String) MapCapacityUtil.getValue(canonical.getKey(), developerByKey), canonical.getValue());
        }

        ArrayList completedTrophies = new ArrayList();
        Iterator iterator30 = uniqueGames.iterator();
        while (iterator30.hasNext()) {
            Object element = iterator30.next();
            GameRecord game0 = (GameRecord) element;
            // Only games with a positive trophy total and a blank trophyStatus enter the trophy
            // section.
            if (game0.trophiesTotal > 0 && StringUtils.isBlank(game0.trophyStatus)) {
                completedTrophies.add(element);
            }
        }

        // toRows sorts the counts and writes each value with the "款" (titles) unit.
        ArrayList platformRows = toRows(platformCounts);
        SummarySection platformSection = new SummarySection("各平台游戏数量", "按游玩平台计数，多平台分别计入；未填写计入未指定平台，不按发售版本推断设备", platformRows);

        // Rows are sorted with the wrapped comparator over spendingRows, which holds either
        // per-currency or converted totals depending on the branch above.
        List ordered = CollectionUtils.sortedWith(spendingRows.entrySet(), new ComparatorWrapper(7, new ComparatorSelector(18)));
        ArrayList tRows1 = new ArrayList(CollectionSizes.sizeOrDefault(ordered, 10));
        Iterator iterator31 = ordered.iterator();
        while (iterator31.hasNext()) {
            Map.Entry element3 = (Map.Entry) iterator31.next();
            Pair key3 = (Pair) element3.getKey();
            BigDecimal finalValor = (BigDecimal) element3.getValue();
            String str3;
            // Converted totals are shown as "≈ " plus formatPrice output. Raw totals are shown in
            // plain notation with trailing zeros stripped: 100.00 becomes "100", since
            // toPlainString avoids the 1E+2 form. Zero is rebuilt with scale 0 so it always reads
            // "0".
            if (converted) {
                str3 = StringFormat.concat("≈ ", GameDealUtils.formatPrice(finalValor, (String) key3.second));
            } else {
                str3 = (finalValor.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : finalValor.stripTrailingZeros()).toPlainString() + " " + key3.second;
            }
            // This "platform · currency" label is the format regroupByPlatform splits on " · ".
            String label = key3.first + " · " + key3.second;
            double value = finalValor.doubleValue();
            tRows1.add(new SummaryBar(label, value, str3));
        }
        SummarySection spendingSection = new SummarySection("各平台花销", description, tRows1);

        List sortedEntries100 = CollectionUtils.sortedWith(montage.entrySet(), new ComparatorSelector(20));
        ArrayList tRows2 = new ArrayList(CollectionSizes.sizeOrDefault(sortedEntries100, 10));
        Iterator iterator32 = sortedEntries100.iterator();
        while (iterator32.hasNext()) {
            Map.Entry element = (Map.Entry) iterator32.next();
            String key100 = (String) element.getKey();
            // The bar length is the integer count, while the text shows the count with the "项"
            // (items) unit.
            double value100 = ((Number) element.getValue()).intValue();
            String str1 = element.getValue() + " 项";
            tRows2.add(new SummaryBar(key100, value100, str1));
        }
        SummarySection mediaSection = new SummarySection("实体与下载", "未设置不计入实体或下载", tRows2);

        // Status rows keep the FilterKind order produced by EnumIterator; they are not sorted by
        // count.
        ArrayList tRows3 = new ArrayList(CollectionSizes.sizeOrDefault(pairs, 10));
        Iterator iterator33 = pairs.iterator();
        while (iterator33.hasNext()) {
            Pair pair = (Pair) iterator33.next();
            String first100 = (String) pair.first;
            Object second = pair.second;
            double value101 = ((Number) second).intValue();
            String str111 = second + " 款";
            tRows3.add(new SummaryBar(first100, value101, str111));
        }
        SummarySection statusSection = new SummarySection("游戏状态", "多状态分别计数", tRows3);

        ArrayList tRows4;
        // When hasKnownHours is set, category bars show summed hours formatted with Locale.ROOT;
        // otherwise they show per-category game counts.
        if (hasKnownHours) {
            List entries2 = CollectionUtils.sortedWith(hoursByCategory.entrySet(), new ComparatorWrapper(8, new ComparatorSelector(19)));
            tRows4 = new ArrayList(CollectionSizes.sizeOrDefault(entries2, 10));
            Iterator iterator34 = entries2.iterator();
            while (iterator34.hasNext()) {
                Map.Entry element = (Map.Entry) iterator34.next();
                String first20000 = (String) element.getKey();
                double value20000 = ((Number) element.getValue()).doubleValue();
                double hours = ((Number) element.getValue()).doubleValue();
                Locale root = Locale.ROOT;
                String str2 = AppUtils.formatHoursDefault(hours, false, root, 6);
                tRows4.add(new SummaryBar(first20000, value20000, str2));
            }
        } else {
            tRows4 = toRows(platformIdGroups);
        }

        // 存在时长未知或只知部分的游戏时追加说明
        String hoursNote = "";
        // The note that hours cover only the known part is appended only in hours mode, and only
        // when some visible game has unknown or partial hours.
        if (hasKnownHours) {
            Iterator iterator35 = uniqueGames.iterator();
            while (iterator35.hasNext()) {
                GameRecord game = (GameRecord) iterator35.next();
                if (!game.hoursKnown || game.hoursPartial) {
                    hoursNote = "；时长仅统计已知部分";
                    break;
                }
            }
        }
        String categoryDescription = "多分类分别计数".concat(hoursNote);
        SummarySection categorySection = new SummarySection("游戏分类", categoryDescription, tRows4);
        ArrayList developerRows = toRows(idToDisplay);
        SummarySection developerSection = new SummarySection("开发商", "多开发商分别计数，同一游戏内同名公司不重复", developerRows);

        List trophyBars;
        // With no qualifying game the section gets an empty bar list rather than two zero bars.
        if (completedTrophies.isEmpty()) {
            trophyBars = EmptyItems.instance;
        } else {
            int total1 = 0;
            Iterator iterator36 = completedTrophies.iterator();
            while (iterator36.hasNext()) {
                total1 += ((GameRecord) iterator36.next()).trophiesEarned;
            }
            double earnedValue = total1;
            int totalCount = 0;
            Iterator iterator37 = completedTrophies.iterator();
            while (iterator37.hasNext()) {
                totalCount += ((GameRecord) iterator37.next()).trophiesEarned;
            }
            SummaryBar bar0 = new SummaryBar("已获得", earnedValue, totalCount + " 个");
            int total2 = 0;
            Iterator iterator38 = completedTrophies.iterator();
            while (iterator38.hasNext()) {
                GameRecord it32 = (GameRecord) iterator38.next();
                // Missing trophies are counted per game as total minus earned, floored at zero.
                // Example: 50 total and 30 earned adds 20, while 50 total and 52 earned adds 0, so
                // an over-count cannot reduce other games' figures.
                int value31 = it32.trophiesTotal - it32.trophiesEarned;
                if (value31 < 0) {
                    value31 = 0;
                }
                total2 += value31;
            }
            double missingValue = total2;
            int sum = 0;
            Iterator iterator39 = completedTrophies.iterator();
            while (iterator39.hasNext()) {
                GameRecord it33 = (GameRecord) iterator39.next();
                int value32 = it33.trophiesTotal - it33.trophiesEarned;
                if (value32 < 0) {
                    value32 = 0;
                }
                sum += value32;
            }
            trophyBars = AppUtils.listOfArgs(new SummaryBar[]{bar0, new SummaryBar("未获得", missingValue, sum + " 个")});
        }
        SummarySection trophySection = new SummarySection("PS 奖杯", "仅统计已匹配并同步的奖杯；同一账号按游戏累计", trophyBars);

        // The callers receive the seven sections in this fixed order: platforms, spending, media,
        // status, categories, developers, trophies.
        return AppUtils.listOfArgs(new SummarySection[]{platformSection, spendingSection, mediaSection, statusSection, categorySection, developerSection, trophySection});
    }

    /** 按规范化键取游戏各项的显示名；没有任何一项时回落到 singleName。 */
    public static final List platformNamesOf(LinkedHashMap indexByKey, String singleName, GameRecord game) {
        // Each merged id is mapped through its normalized key to the display name in indexByKey.
        // Ids that normalize alike give repeated names.
        ArrayList mergedIds = GameRecordJsonCodec.parseMergedRecordIds(game);
        ArrayList values = new ArrayList(CollectionSizes.sizeOrDefault(mergedIds, 10));
        Iterator iterator = mergedIds.iterator();
        while (iterator.hasNext()) {
            Object id = iterator.next();
            values.add((String) MapCapacityUtil.getValue(LibraryUtils.normalizeKey((String) id), indexByKey));
        }
        List displays = values;
        // Only an empty id list falls back to the single name, so every game yields at least one
        // name and is counted somewhere.
        return values.isEmpty() ? AppUtils.singletonListOf(singleName) : displays;
    }

    /** 计数字典转行。 */
    public static final ArrayList toRows(Map counts) {
        Iterable entries = counts.entrySet();
        // The bar value is the count converted to double, and the display text appends the "款"
        // (titles) unit; the order comes from the wrapped comparator.
        List ordered = CollectionUtils.sortedWith(entries, new ComparatorWrapper(9, new ComparatorSelector(21)));
        ArrayList destinationWrapped = new ArrayList(CollectionSizes.sizeOrDefault(ordered, 10));
        Iterator destination = ordered.iterator();
        while (destination.hasNext()) {
            Map.Entry element = (Map.Entry) destination.next();
            String key = (String) element.getKey();
            double value = ((Number) element.getValue()).intValue();
            String str = element.getValue() + " 款";
            destinationWrapped.add(new SummaryBar(key, value, str));
        }
        return destinationWrapped;
    }

    /** 统计概览，只计入未删除未隐藏、无需审核的游戏。 */
    public static final SummaryStats summarize(List games) {
        // size counts visible, de-duplicated games only; the needs-review filter lives in
        // uniqueGames.
        ArrayList uniqueGames = uniqueGames(games);
        int size = uniqueGames.size();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = uniqueGames.iterator();
        while (iterator.hasNext()) {
            GameRecord it = (GameRecord) iterator.next();
            if (it.hoursKnown) {
                arrayList.add(it);
            }
        }
        // Total hours add up only games with known hours, so unknown entries add nothing rather
        // than counting as zero played.
        double sum = 0.0d;
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            sum += ((GameRecord) iterator2.next()).hours;
        }
        double d = sum;
        int count = 0;
        Iterator iterator3 = uniqueGames.iterator();
        while (iterator3.hasNext()) {
            GameRecord it2 = (GameRecord) iterator3.next();
            // A game counts as completed when its status set contains COMPLETED, whatever other
            // statuses it also has.
            if (it2.playStatuses.contains(FilterKind.COMPLETED)) {
                count += 1;
            }
        }
        Map platformMap = indexByPlatform(uniqueGames);
        List platformPairs = EmptyItems.instance;
        // Map entries are copied into Pair objects in map iteration order. An empty map keeps the
        // shared empty list, and a one-entry map gets a singleton list.
        if (platformMap.size() != 0) {
            Iterator entries = platformMap.entrySet().iterator();
            if (entries.hasNext()) {
                Map.Entry first = (Map.Entry) entries.next();
                if (!entries.hasNext()) {
                    platformPairs = AppUtils.singletonListOf(new Pair(first.getKey(), first.getValue()));
                } else {
                    ArrayList pairList = new ArrayList(platformMap.size());
                    pairList.add(new Pair(first.getKey(), first.getValue()));
                    do {
                        Map.Entry next = (Map.Entry) entries.next();
                        pairList.add(new Pair(next.getKey(), next.getValue()));
                    } while (entries.hasNext());
                    platformPairs = pairList;
                }
            }
        }
        // The pairs are sorted with their own wrapped comparator; the result is what summary
        // consumers receive as per-platform counts.
        List platformCounts = CollectionUtils.sortedWith(platformPairs, new ComparatorWrapper(10, new ComparatorSelector(22)));
        // 空列表或至少一个游戏有已知时长
        boolean hoursAvailable;
        // An empty library counts as hours-available, so the summary does not flag missing hours
        // when there are no games.
        if (uniqueGames.isEmpty()) {
            hoursAvailable = true;
        } else {
            hoursAvailable = false;
            Iterator iterator4 = uniqueGames.iterator();
            while (iterator4.hasNext()) {
                if (((GameRecord) iterator4.next()).hoursKnown) {
                    hoursAvailable = true;
                    break;
                }
            }
        }
        // 存在时长未知或只知部分的游戏
        boolean hoursIncomplete = false;
        // This scan stops at the first game with unknown or partial hours, the same test
        // buildReport uses for its category note.
        Iterator iterator5 = uniqueGames.iterator();
        while (iterator5.hasNext()) {
            GameRecord game = (GameRecord) iterator5.next();
            if (!game.hoursKnown || game.hoursPartial) {
                hoursIncomplete = true;
                break;
            }
        }
        return new SummaryStats(size, d, count, platformCounts, hoursAvailable, hoursIncomplete);
    }

    /** 未删除、未隐藏且无需审核的游戏（按 id 去重）。 */
    public static final ArrayList uniqueGames(List games) {
        // Filtering runs before de-duplication. If the first record with an id is hidden and a
        // later one is visible, the visible one is kept.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = games.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            GameRecord it = (GameRecord) next;
            if (it.deletedAt == null && it.hiddenAt == null && !it.needsReview()) {
                arrayList.add(next);
            }
        }
        // HashSet.add returns false for an id already seen, so only the first visible record per
        // id survives. Example: ids A, B, A give A, B in input order.
        HashSet seen = new HashSet();
        ArrayList result = new ArrayList();
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            Object next2 = iterator2.next();
            if (seen.add(((GameRecord) next2).id)) {
                result.add(next2);
            }
        }
        return result;
    }
}
