/*
 * Performs four derivations over archive data, chosen by branch. Each invoke builds a fresh
 * RecordLoader for the same branch, stores its two inputs in initGuard0 and initGuard1, and runs
 * invokeSuspend at once, so the receiving instance only serves as a template. Branch 0 pairs a
 * projection with metadata. Branch 1 turns a list of GameSource entries into account options with
 * unique display names. Branch 2 chooses, filters and sorts the records to show for given
 * ArchiveOptions. Branch 3 returns rating groups, filtered by a tag set when the set is non-empty.
 */
package app.sync;

import I2.Pair;
import I2.Unit;
import M2.Continuation;
import O2.SuspendLambda;
import V2.Function1;
import V2.Function3;
import W2.Intrinsics;
import app.filters.RecordFilterPredicate;
import app.selectors.Function1_gameTags;
import app.sorting.RecordSorting;
import app.sync2.GameRecord;
import app.sync2.GameSource;
import app.sync2.LibraryUtils;
import app.sync2.Platform;
import app.sync3.AccountStatus;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class RecordLoader extends SuspendLambda implements Function3 {

    public final int branch;
    /**
     * First stored input: the ArchiveProjection for branches 0, 2 and 3, or the EditorViewModel
     * for branch 1.
     */
    public Object initGuard0;
    /**
     * Second stored input, by branch: a metadata list, a source list, ArchiveOptions or a tag set.
     */
    public Object initGuard1;

    public RecordLoader(int arity, Continuation completion, int branch) {
        super(arity, completion);
        this.branch = branch;
    }

    /**
     * Branch 1 constructor. It keeps the view model in initGuard0 so that later invoke calls can
     * pass it on to the copy they build.
     */
    public RecordLoader(EditorViewModel editorViewModel, Continuation completion) {
        super(3, completion);
        this.branch = 1;
        this.initGuard0 = editorViewModel;
    }

    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        switch (branch) {
            case 0 -> {
                ArchiveProjection it = (ArchiveProjection) p;
                List metadata = (List) p2;
                Continuation continuation = (Continuation) p3;
                RecordLoader seed = new RecordLoader(3, continuation, 0);
                seed.initGuard0 = it;
                seed.initGuard1 = metadata;
                return seed.invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                List ids = (List) p;
                ((Number) p2).longValue();
                Continuation continuation = (Continuation) p3;
                // The copy takes its view model from this instance, which therefore must have been
                // built with the branch 1 constructor.
                RecordLoader seed = new RecordLoader((EditorViewModel) this.initGuard0, continuation);
                seed.initGuard1 = ids;
                return seed.invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                ArchiveProjection it = (ArchiveProjection) p;
                ArchiveOptions options = (ArchiveOptions) p2;
                Continuation continuation = (Continuation) p3;
                RecordLoader seed = new RecordLoader(3, continuation, 2);
                seed.initGuard0 = it;
                seed.initGuard1 = options;
                return seed.invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                ArchiveProjection it = (ArchiveProjection) p;
                Set ids = (Set) p2;
                Continuation continuation = (Continuation) p3;
                RecordLoader seed = new RecordLoader(3, continuation, 3);
                seed.initGuard0 = it;
                seed.initGuard1 = ids;
                return seed.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (branch) {
            case 0 -> {
                I2.a_2.e(result);
                ArchiveProjection projection = (ArchiveProjection) initGuard0;
                List metadata = (List) initGuard1;
                // No work beyond combining the two inputs into a Pair.
                return new Pair(projection, metadata);
            }
            case 1 -> {
                I2.a_2.e(result);
                Iterable sources = (List) initGuard1;
                P2.a_2 entries = Platform.$ENTRIES;
                ArrayList connected = new ArrayList<>();
                entries.getClass();
                I2.r_2 platforms = new I2.r_2(4, entries);
                while (platforms.hasNext()) {
                    Platform platform = (Platform) platforms.next();
                    // Each platform adds one (platform, accountId) pair per account status the
                    // repository returns for it. localAids, the set built from these pairs, marks
                    // the accounts the repository knows.
                    ArrayList statuses = ((EditorViewModel) initGuard0).repository.accountsFor(platform);
                    ArrayList pairs = new ArrayList<>(J2.q_2.f1(statuses, 10));
                    for (AccountStatus status : (ArrayList<AccountStatus>) statuses) {
                        String aid = status.accountId;
                        pairs.add(new Pair(platform, aid));
                    }
                    J2.u_2.j1(connected, pairs);
                }
                Set localAids = J2.o_2.Z1(connected);
                HashSet seenSources = new HashSet<>();
                ArrayList distinctSources = new ArrayList<>();
                // Sources keep first-seen order, and repeats of the same (provider, accountId)
                // pair are dropped. For example, two sources for provider P and account 7 give one
                // option.
                for (Object element : sources) {
                    GameSource source = (GameSource) element;
                    Platform provider = source.provider;
                    if (seenSources.add(new Pair(provider, source.accountId))) {
                        distinctSources.add(element);
                    }
                }
                ArrayList options = new ArrayList<>(J2.q_2.f1(distinctSources, 10));
                for (GameSource source : (ArrayList<GameSource>) distinctSources) {
                    String label = source.accountLabel;
                    boolean blank = e3.l_2.j1(label);
                    String accountId = source.accountId;
                    // When e3.l_2.j1 flags the label, the account id is used as the label instead.
                    if (blank) {
                        label = accountId;
                    }
                    Platform provider = source.provider;
                    // accounts that are not connected on this device get a "disconnected" suffix
                    options.add(new AccountOption(provider.name() + ":" + accountId,
                            !localAids.contains(new Pair(provider, accountId)) ? A.j0_2.h(label, "\uff08\u5df2\u65ad\u5f00\uff09") : label,
                            provider));
                }
                HashSet seenIds = new HashSet<>();
                ArrayList deduped = new ArrayList<>();
                // Options with an accountId seen before are dropped, so the first one is kept.
                for (Object element : options) {
                    if (seenIds.add(((AccountOption) element).accountId)) {
                        deduped.add(element);
                    }
                }
                Iterable sortedOptions = J2.o_2.O1(deduped, new AccountOptionGroupComparator());
                // Options are grouped by provider plus normalized label, in encounter order. A
                // group with more than one entry means several accounts on that provider show the
                // same name.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Object element : sortedOptions) {
                    AccountOption accountOption = (AccountOption) element;
                    Platform provider = accountOption.provider;
                    String key = LibraryUtils.normalizeKey(accountOption.accountLabel);
                    Pair pair = new Pair(provider, key);
                    Object obj = linkedHashMap.get(pair);
                    if (obj == null) {
                        obj = new ArrayList<>();
                        linkedHashMap.put(pair, obj);
                    }
                    ((List) obj).add(element);
                }
                ArrayList labelKeys = new ArrayList<>(J2.q_2.f1(sortedOptions, 10));
                for (AccountOption accountOption : (Iterable<AccountOption>) sortedOptions) {
                    Platform provider = accountOption.provider;
                    String key = LibraryUtils.normalizeKey(accountOption.accountLabel);
                    labelKeys.add(new Pair(provider, key));
                }
                // seenLabels starts with every (provider, key) pair already in use, so a generated
                // name cannot take the key of an existing label.
                Set seenLabels = J2.o_2.Y1(labelKeys);
                ArrayList resolved = new ArrayList<>(J2.q_2.f1(sortedOptions, 10));
                for (AccountOption accounts : (Iterable<AccountOption>) sortedOptions) {
                    Platform provider = accounts.provider;
                    String label = accounts.accountLabel;
                    String key = LibraryUtils.normalizeKey(label);
                    List sameLabel = (List) J2.D_2.V(new Pair(provider, key), linkedHashMap);
                    if (sameLabel.size() != 1) {
                        // several accounts share a display name: number them and keep every label unique
                        String str = label + "\uff08\u8d26\u53f7 " + (sameLabel.indexOf(accounts) + 1) + "\uff09";
                        Platform uniqueProvider;
                        // If the generated key is already in seenLabels, a separator character is
                        // appended and the check repeats. Each accepted name is added to
                        // seenLabels, so later generated names avoid it as well.
                        while (true) {
                            String uniqueKey = LibraryUtils.normalizeKey(str);
                            if (seenLabels.add(new Pair(uniqueProvider = accounts.provider, uniqueKey))) {
                                break;
                            }
                            str = str.concat("\u00b7");
                        }
                        String id = accounts.accountId;
                        Intrinsics.f(id, "id");
                        Intrinsics.f(uniqueProvider, "provider");
                        // A renamed option keeps its accountId and provider; only its label
                        // changes. Options in one-member groups pass through unchanged.
                        accounts = new AccountOption(id, str, uniqueProvider);
                    }
                    resolved.add(accounts);
                }
                Function1[] selector = {new Function1_gameTags(4), new Function1_gameTags(5)};
                return J2.o_2.O1(resolved, new E.n0_2(1, selector));
            }
            case 2 -> {
                I2.a_2.e(result);
                ArchiveProjection projection = (ArchiveProjection) initGuard0;
                ArchiveOptions options = (ArchiveOptions) initGuard1;
                List sources = projection.sources;
                List records;
                // In ungrouped mode each record of allRecords is copied with a fixed mask before
                // filtering. Otherwise the precomputed groupedRecords are used as they are.
                if (options.ungrouped) {
                    Iterable allRecords;
                    ArrayList copies = new ArrayList<>(J2.q_2.f1(allRecords = projection.allRecords, 10));
                    records = copies;
                    for (GameRecord record : (Iterable<GameRecord>) allRecords) {
                        copies.add(GameRecord.copy$default(record, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null,
                                null, null, 0.0, false, null, null, null, null, null, null, null, null, false, null,
                                0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false,
                                null, false, false, false, null, null, false, false, null, false, null, false,
                                -33554433, 16777215));
                    }
                } else {
                    records = projection.groupedRecords;
                }
                List filtered;
                if (options.ungrouped) {
                    filtered = LibraryUtils.filterRecords(records, sources, null, null, 12);
                } else {
                    String groupKey = options.groupKey;
                    Set tagFilter = options.tagFilter;
                    // Grouped mode picks its list by precedence. With no groupKey and no tags, the
                    // precomputed display list is used untouched. A groupKey filters by group and
                    // ignores the tags. Tags alone filter by tag and rebuild rows from tagMatches
                    // and groupOrder. For example, groupKey "x" with tags {a} filters by "x" only.
                    if (groupKey == null && ((Collection) tagFilter).isEmpty()) {
                        filtered = projection.display;
                    } else if (groupKey != null) {
                        filtered = LibraryUtils.filterRecords(records, sources, groupKey, null, 8);
                    } else {
                        ArrayList tagged = LibraryUtils.filterRecords(records, sources, null, tagFilter, 4);
                        filtered = LibraryUtils.buildRows(tagged, LibraryUtils.tagMatches(tagged, sources, tagFilter), projection.groupOrder, null);
                    }
                }
                // Whichever path produced the list, it then goes through a RecordFilterPredicate
                // built from the same options and through RecordSorting.sort with options.sortBy
                // and options.sortDirection.
                J2.n_2 sequence = J2.o_2.m1(filtered);
                RecordFilterPredicate predicate = new RecordFilterPredicate(2, options);
                return J2.o_2.V1(RecordSorting.sort(d3.k_2.Y(new d3.h_2(sequence, true, predicate)), options.sortBy, options.sortDirection));
            }
            default -> {
                I2.a_2.e(result);
                ArchiveProjection projection = (ArchiveProjection) initGuard0;
                Set set = (Set) initGuard1;
                List groups;
                // An empty tag set returns the precomputed ratingGroups unchanged. Otherwise the
                // records are filtered to the tags and regrouped with the matches from tagMatches.
                if (set.isEmpty()) {
                    groups = projection.ratingGroups;
                } else {
                    List records = projection.records;
                    List sources = projection.sources;
                    ArrayList tagged = LibraryUtils.filterRecords(records, sources, null, set, 4);
                    groups = LibraryUtils.buildGroups(tagged, LibraryUtils.tagMatches(tagged, sources, set));
                }
                return groups;
            }
        }
    }
}
