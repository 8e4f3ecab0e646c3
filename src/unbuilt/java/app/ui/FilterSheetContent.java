/*
 * Renders one section of a filter sheet, chosen by mode, from a Filters value, a list of items and
 * a callback. Each call of i casts its three arguments, then either calls composer.P() or builds
 * the section's choices and selected set and hands them to a FilterDialogKt helper. Every change
 * handler is a SettingsUpdateAction tied to the callback and filter by a per-section code. It is
 * cached in the composer and rebuilt when either input reports a change. Mode 1 nests a mode-0
 * instance for its merge option card.
 */
package app.ui;

import app.screen.ScreenActionHandler;
import app.sync.AccountOption;
import app.sync.Filters;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.sync2.IdentityNameRef;
import app.sync2.LibraryUtils;
import app.sync2.MapLookupFunction;
import app.sync2.Platform;
import app.sync2.RecordFunction;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilterSheetContent implements V2.f_2 {
    /**
     * Chooses the branch in i: 0 the merge option row, 1 the account section, 2 platforms, 3
     * release platforms, 4 categories, 5 developers, and any other value publishers.
     */
    public final int mode;
    public final Filters filter;
    public final V2.c_2 callback;
    /**
     * Element type is fixed by mode: AccountOption for modes 0 and 1, and GameRecord for modes 4
     * and 5, because those branches cast each element. The cast fails for any other type.
     */
    public final List items;

    /**
     * Always sets mode 0; the account section builds one of these for its card.
     */
    public FilterSheetContent(Filters filter, V2.c_2 callback, List items) {
        this.mode = 0;
        this.filter = filter;
        this.callback = callback;
        this.items = items;
    }

    /**
     * Same fields as the next constructor; only the parameter order differs, which keeps the two
     * signatures distinct.
     */
    public FilterSheetContent(List items, Filters filter, V2.c_2 callback, int mode) {
        this.mode = mode;
        this.items = items;
        this.filter = filter;
        this.callback = callback;
    }

    public FilterSheetContent(Filters filter, List items, V2.c_2 callback, int mode) {
        this.mode = mode;
        this.filter = filter;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        // Every branch follows the same steps: cast the arguments, pass the receiver to W2.k_2.f
        // with its receiver name, test the flag word, then build the section. Each branch leaves
        // the switch with break, and the method returns I2.A_2.a.
        switch (this.mode) {
            case 0:
                t.w_2 accountSectionScope = (t.w_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                W2.k_2.f(accountSectionScope, "$this$SheetCard");
                // When the masked flags equal 16 and composer.C() returns true, the branch only
                // calls composer.P() and builds nothing.
                if ((intValue2 & 17) == 16 && composer.C()) {
                    composer.P();
                    break;
                } else {
                    // The index follows the order of the two labels: 0 selects the first (merged)
                    // when mergeAccounts is true, and 1 the second (separate) when it is false.
                    List options = J2.p_2.I0(new String[]{"合并账号", "单独账号"});
                    Filters filters = this.filter;
                    int selectedIndex = !filters.mergeAccounts ? 1 : 0;
                    // Each V(key) here is matched by a p(false) once the cached value is taken;
                    // keep the pairs together when moving steps.
                    composer.V(1287839898);
                    V2.c_2 function1 = this.callback;
                    // The non-short-circuit | runs every f and h check on each pass, whatever the
                    // earlier results. The handler is rebuilt when any check returns true or the
                    // stored value is the L.l_2.a marker; otherwise the previous
                    // ScreenActionHandler is reused.
                    boolean inputsChanged = composer.f(function1) | composer.h(filters);
                    List list = this.items;
                    boolean allChanged = inputsChanged | composer.h(list);
                    Object cached = composer.L();
                    if (allChanged || cached == L.l_2.a) {
                        cached = new ScreenActionHandler(function1, filters, list, 6);
                        composer.f0(cached);
                    }
                    V2.c_2 function12 = (V2.c_2) cached;
                    composer.p(false);
                    // showItemRow gets the two labels, the index and the cached handler, which was
                    // built with code 6 from the callback, filter and items.
                    FilterDialogKt.showItemRow(options, selectedIndex, function12, composer, 6);
                    break;
                }
            case 1:
                t.w_2 accountSectionScope2 = (t.w_2) receiver;
                L.p_2 composer2 = (L.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                W2.k_2.f(accountSectionScope2, "$this$SheetSection");
                if ((intValue3 & 17) == 16 && composer2.C()) {
                    composer2.P();
                    break;
                } else {
                    // The same 14 is used for all four sides of the card's padding value.
                    float padding = 14;
                    // A mode-0 instance over the same filter, callback and items supplies the card
                    // body, so the merge option row is drawn first in this section.
                    FilterSheetContent cardContent = new FilterSheetContent(this.filter, this.callback, this.items);
                    FilterDialogKt.showCard(new t.d0_2(padding, padding, padding, padding), T.f_2.b(254067831, cardContent, composer2), composer2, 54, 0);
                    // This V call is matched by the p(false) after the if block, which runs
                    // whether or not the picker is shown.
                    composer2.V(743511880);
                    Filters filters2 = this.filter;
                    L.W_2 empty = L.l_2.a;
                    // The single-account picker appears only when accounts are not merged.
                    if (!filters2.mergeAccounts) {
                        // Linear scan for the first item whose accountId matches
                        // filters2.accountId by W2.k_2.b; match stays null when none does.
                        Iterator it = this.items.iterator();
                        Object match = null;
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (W2.k_2.b(((AccountOption) next).accountId, filters2.accountId)) {
                                    match = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        AccountOption accountOption = (AccountOption) match;
                        // A match is shown as the provider display name, a middle dot and the
                        // account label, so names "Alpha" and "Main" give "Alpha · Main". With no
                        // match, the placeholder prompt is shown instead.
                        String accountText = (accountOption == null || (accountText = accountOption.accountProvider.displayName + " · " + accountOption.accountLabel) == null) ? "选择账号" : accountText;
                        composer2.V(743519354);
                        // SelectorMapper(23) has no inputs to compare, so it is created on the
                        // first pass only and reused afterwards.
                        Object cachedMapper = composer2.L();
                        if (cachedMapper == empty) {
                            cachedMapper = new SelectorMapper(23);
                            composer2.f0(cachedMapper);
                        }
                        V2.c_2 function13 = (V2.c_2) cachedMapper;
                        composer2.p(false);
                        composer2.V(743521304);
                        boolean changed3 = composer2.f(this.callback) | composer2.h(filters2);
                        Object cached2 = composer2.L();
                        if (changed3 || cached2 == empty) {
                            // This section passes code 0; the others pass 1, 5, 6, 9, 10 and 11,
                            // each rebuilt on the same callback and filter checks.
                            cached2 = new SettingsUpdateAction(this.callback, filters2, 0);
                            composer2.f0(cached2);
                        }
                        V2.c_2 function14 = (V2.c_2) cached2;
                        composer2.p(false);
                        FilterDialogKt.showSingleChoice("账号", accountText, this.items, function13, function14, composer2, 3078);
                    }
                    composer2.p(false);
                    // Collects the accounts of the one Platform value tested here, keeping list
                    // order.
                    ArrayList arrayList = new ArrayList();
                    for (Object item : this.items) {
                        if (((AccountOption) item).accountProvider == Platform.NINTENDO) {
                            arrayList.add(item);
                        }
                    }
                    // The multi-account picker and its hint are shown only in merged mode and only
                    // when at least one such account exists.
                    if (filters2.mergeAccounts && !arrayList.isEmpty()) {
                        // The capacity from the J2 helpers is raised to 16 when smaller.
                        int capacity = J2.D_2.W(J2.q_2.f1(arrayList, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        // LinkedHashMap keeps first-insertion order of ids. A repeated accountId
                        // keeps its first position but takes the later label: ids a, b, a with
                        // labels L1, L2, L3 give keys a, b, with a mapped to L3.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            AccountOption accountOption2 = (AccountOption) it2.next();
                            linkedHashMap.put(accountOption2.accountId, accountOption2.accountLabel);
                        }
                        // The choice list is the distinct ids in that order. The map itself feeds
                        // RecordFunction, which is passed in the slot where other sections pass
                        // their label function.
                        List accountIds = J2.o_2.V1((Iterable) linkedHashMap.keySet());
                        composer2.V(743534921);
                        // RecordFunction is rebuilt when h returns true for the map, which is a
                        // new object on each pass, or when the stored value is the marker.
                        boolean mapChanged = composer2.h(linkedHashMap);
                        Object cached3 = composer2.L();
                        if (mapChanged || cached3 == empty) {
                            cached3 = new RecordFunction(linkedHashMap, 1);
                            composer2.f0(cached3);
                        }
                        V2.c_2 function15 = (V2.c_2) cached3;
                        composer2.p(false);
                        composer2.V(743535795);
                        boolean changed4 = composer2.f(this.callback) | composer2.h(filters2);
                        Object cached4 = composer2.L();
                        if (changed4 || cached4 == empty) {
                            cached4 = new SettingsUpdateAction(this.callback, filters2, 1);
                            composer2.f0(cached4);
                        }
                        V2.c_2 function16 = (V2.c_2) cached4;
                        composer2.p(false);
                        // The selected set is the filter's own id set, passed without mapping,
                        // unlike the platform and category sections.
                        FilterDialogKt.showMultiChoice("任天堂账号", filters2.nintendoAccountIds, accountIds, function15, function16, composer2, 6);
                        // The hint below the picker uses the style field l read from composer.k
                        // and hintColor from currentColors.
                        F0.L_2 textStyle = ((I.s2_2) composer2.k(I.t2_2.a)).l;
                        I.n2_2.b("可选择多个任天堂账号，其他平台和手动记录仍显示。", null, FilterDialogKt.currentColors(composer2).hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 6, 0, 65530);
                        // This break ends the switch after the hint; the outer break covers the
                        // non-merged path and the case with no matching accounts.
                        break;
                    }
                }
                break;
            case 2:
                t.w_2 accountSectionScope3 = (t.w_2) receiver;
                L.p_2 composer3 = (L.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                W2.k_2.f(accountSectionScope3, "$this$SheetSection");
                if ((intValue4 & 17) == 16 && composer3.C()) {
                    composer3.P();
                    break;
                } else {
                    // Stored platform selections are passed with items and SelectorMapper(27) to
                    // AppUtils.mapSelectedToChoices, whose result becomes the picker's selected
                    // set.
                    Filters filters3 = this.filter;
                    Set set = filters3.platforms;
                    composer3.V(743416793);
                    Object cachedSelector = composer3.L();
                    L.W_2 empty2 = L.l_2.a;
                    if (cachedSelector == empty2) {
                        cachedSelector = new SelectorMapper(27);
                        composer3.f0(cachedSelector);
                    }
                    V2.c_2 function17 = (V2.c_2) cachedSelector;
                    composer3.p(false);
                    Set mapSelectedToChoices = AppUtils.mapSelectedToChoices(set, this.items, function17);
                    composer3.V(743418438);
                    // The label function is a singleton INSTANCE, stored on the first pass and
                    // never replaced.
                    Object labelFunction = composer3.L();
                    if (labelFunction == empty2) {
                        labelFunction = PlatformShortLabelFunction.INSTANCE;
                        composer3.f0(labelFunction);
                    }
                    composer3.p(false);
                    V2.c_2 function18 = (V2.c_2) labelFunction;
                    composer3.V(743419202);
                    boolean changed5 = composer3.f(this.callback) | composer3.h(filters3);
                    Object cached5 = composer3.L();
                    if (changed5 || cached5 == empty2) {
                        cached5 = new SettingsUpdateAction(this.callback, filters3, 5);
                        composer3.f0(cached5);
                    }
                    V2.c_2 function19 = (V2.c_2) cached5;
                    composer3.p(false);
                    FilterDialogKt.showMultiChoice("平台", mapSelectedToChoices, this.items, function18, function19, composer3, 3078);
                    break;
                }
            case 3:
                t.w_2 accountSectionScope4 = (t.w_2) receiver;
                L.p_2 composer4 = (L.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                W2.k_2.f(accountSectionScope4, "$this$SheetSection");
                if ((intValue5 & 17) == 16 && composer4.C()) {
                    composer4.P();
                    break;
                } else {
                    // Same steps as mode 2, but this branch reads releasePlatforms, maps with
                    // SelectorMapper(28), labels with platformShortLabelRef and updates with code
                    // 6.
                    Filters filters4 = this.filter;
                    Set set2 = filters4.releasePlatforms;
                    composer4.V(743426681);
                    Object cachedSelector2 = composer4.L();
                    L.W_2 empty3 = L.l_2.a;
                    if (cachedSelector2 == empty3) {
                        cachedSelector2 = new SelectorMapper(28);
                        composer4.f0(cachedSelector2);
                    }
                    V2.c_2 function110 = (V2.c_2) cachedSelector2;
                    composer4.p(false);
                    Set mapSelectedToChoices2 = AppUtils.mapSelectedToChoices(set2, this.items, function110);
                    composer4.V(743428550);
                    Object labelFunction2 = composer4.L();
                    if (labelFunction2 == empty3) {
                        labelFunction2 = PlatformLabelFunction.platformShortLabelRef;
                        composer4.f0(labelFunction2);
                    }
                    composer4.p(false);
                    V2.c_2 function111 = (V2.c_2) labelFunction2;
                    composer4.V(743429321);
                    boolean changed6 = composer4.f(this.callback) | composer4.h(filters4);
                    Object cached6 = composer4.L();
                    if (changed6 || cached6 == empty3) {
                        cached6 = new SettingsUpdateAction(this.callback, filters4, 6);
                        composer4.f0(cached6);
                    }
                    V2.c_2 function112 = (V2.c_2) cached6;
                    composer4.p(false);
                    FilterDialogKt.showMultiChoice("平台", mapSelectedToChoices2, this.items, function111, function112, composer4, 3078);
                    break;
                }
            case 4:
                t.w_2 accountSectionScope5 = (t.w_2) receiver;
                L.p_2 composer5 = (L.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                W2.k_2.f(accountSectionScope5, "$this$SheetSection");
                if ((intValue6 & 17) == 16 && composer5.C()) {
                    composer5.P();
                    break;
                } else {
                    // Category names come from parsing every record with
                    // GameRecordJsonCodec.parseMergedRecordIds and gathering all results into one
                    // list through J2.u_2.j1.
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = this.items.iterator();
                    while (it3.hasNext()) {
                        J2.u_2.j1(arrayList2, GameRecordJsonCodec.parseMergedRecordIds((GameRecord) it3.next()));
                    }
                    // HashSet.add returns false for a normalized key already seen, so only the
                    // first spelling of each name survives. If normalizeKey maps two names to one
                    // key, the name met first is kept.
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        Object next2 = it4.next();
                        if (hashSet.add(LibraryUtils.normalizeKey((String) next2))) {
                            arrayList3.add(next2);
                        }
                    }
                    List categoryNames = J2.o_2.N1(arrayList3);
                    // AppUtils.groupByPlatform groups the deduplicated names, and a
                    // MapLookupFunction over that map serves as the label function. It is rebuilt
                    // when h reports a change or the marker is stored.
                    Map groupByPlatform = AppUtils.groupByPlatform(categoryNames);
                    Filters filters5 = this.filter;
                    // The selection is matched against categoryNames, but the picker's choice list
                    // is categoryChoices, built from a one-element list and categoryNames by J2
                    // helpers.
                    Set mapSelectedToChoices3 = AppUtils.mapSelectedToChoices(filters5.categories, categoryNames, IdentityNameRef.INSTANCE);
                    List categoryChoices = J2.o_2.H1(J2.p_2.H0(""), categoryNames);
                    composer5.V(743457358);
                    boolean groupsChanged = composer5.h(groupByPlatform);
                    Object cached7 = composer5.L();
                    L.W_2 empty4 = L.l_2.a;
                    if (groupsChanged || cached7 == empty4) {
                        cached7 = new MapLookupFunction(groupByPlatform, 1);
                        composer5.f0(cached7);
                    }
                    composer5.p(false);
                    V2.c_2 function113 = (V2.c_2) cached7;
                    composer5.V(743458371);
                    boolean changed7 = composer5.f(this.callback) | composer5.h(filters5);
                    Object cached8 = composer5.L();
                    if (changed7 || cached8 == empty4) {
                        cached8 = new SettingsUpdateAction(this.callback, filters5, 9);
                        composer5.f0(cached8);
                    }
                    composer5.p(false);
                    FilterDialogKt.showMultiChoice("分类", mapSelectedToChoices3, categoryChoices, function113, (V2.c_2) cached8, composer5, 6);
                    break;
                }
            case 5:
                t.w_2 accountSectionScope6 = (t.w_2) receiver;
                L.p_2 composer6 = (L.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                W2.k_2.f(accountSectionScope6, "$this$SheetSection");
                if ((intValue7 & 17) == 16 && composer6.C()) {
                    composer6.P();
                    break;
                } else {
                    // Only records with no deletedAt and for which needsReview() is false
                    // contribute developer names.
                    ArrayList arrayList4 = new ArrayList();
                    for (Object record : this.items) {
                        GameRecord gameRecord = (GameRecord) record;
                        if (gameRecord.deletedAt == null && !gameRecord.needsReview()) {
                            arrayList4.add(record);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it5 = arrayList4.iterator();
                    while (it5.hasNext()) {
                        // Each record's developer value goes through J2.p_2.u0 before being
                        // gathered. The names are then deduplicated by normalized key exactly as
                        // in the category section.
                        J2.u_2.j1(arrayList5, J2.p_2.u0(((GameRecord) it5.next()).developer));
                    }
                    HashSet hashSet2 = new HashSet();
                    ArrayList arrayList6 = new ArrayList();
                    Iterator it6 = arrayList5.iterator();
                    while (it6.hasNext()) {
                        Object next3 = it6.next();
                        if (hashSet2.add(LibraryUtils.normalizeKey((String) next3))) {
                            arrayList6.add(next3);
                        }
                    }
                    List developerNames = J2.o_2.N1(arrayList6);
                    Filters filters6 = this.filter;
                    // IdentityNameRef is the mapper for matching stored developers to the names,
                    // UiLambda(1) is the cached label function, and code 10 builds the update
                    // handler.
                    Set mapSelectedToChoices4 = AppUtils.mapSelectedToChoices(filters6.developers, developerNames, IdentityNameRef.INSTANCE);
                    composer6.V(743471640);
                    Object labelFunction3 = composer6.L();
                    L.W_2 empty5 = L.l_2.a;
                    if (labelFunction3 == empty5) {
                        labelFunction3 = new UiLambda(1);
                        composer6.f0(labelFunction3);
                    }
                    composer6.p(false);
                    V2.c_2 function114 = (V2.c_2) labelFunction3;
                    composer6.V(743471971);
                    boolean changed8 = composer6.f(this.callback) | composer6.h(filters6);
                    Object cached9 = composer6.L();
                    if (changed8 || cached9 == empty5) {
                        cached9 = new SettingsUpdateAction(this.callback, filters6, 10);
                        composer6.f0(cached9);
                    }
                    V2.c_2 function115 = (V2.c_2) cached9;
                    composer6.p(false);
                    FilterDialogKt.showMultiChoice("开发商", mapSelectedToChoices4, developerNames, function114, function115, composer6, 3078);
                    break;
                }
            default:
                t.w_2 accountSectionScope7 = (t.w_2) receiver;
                L.p_2 composer7 = (L.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                W2.k_2.f(accountSectionScope7, "$this$SheetSection");
                if ((intValue8 & 17) == 16 && composer7.C()) {
                    composer7.P();
                    break;
                } else {
                    // Publishers use items directly, with no record filtering or deduplication.
                    // UiLambda(2) is the label function and code 11 builds the update handler.
                    Filters filters7 = this.filter;
                    Set set3 = filters7.publishers;
                    List list2 = this.items;
                    IdentityNameRef identityNameRef = IdentityNameRef.INSTANCE;
                    Set mapSelectedToChoices5 = AppUtils.mapSelectedToChoices(set3, list2, identityNameRef);
                    composer7.V(743489368);
                    Object labelFunction4 = composer7.L();
                    L.W_2 empty6 = L.l_2.a;
                    if (labelFunction4 == empty6) {
                        labelFunction4 = new UiLambda(2);
                        composer7.f0(labelFunction4);
                    }
                    V2.c_2 function116 = (V2.c_2) labelFunction4;
                    composer7.p(false);
                    composer7.V(743489699);
                    boolean changed9 = composer7.f(this.callback) | composer7.h(filters7);
                    Object cached10 = composer7.L();
                    if (changed9 || cached10 == empty6) {
                        cached10 = new SettingsUpdateAction(this.callback, filters7, 11);
                        composer7.f0(cached10);
                    }
                    V2.c_2 function117 = (V2.c_2) cached10;
                    composer7.p(false);
                    FilterDialogKt.showMultiChoice("发行商", mapSelectedToChoices5, this.items, function116, function117, composer7, 3078);
                    break;
                }
        }
        return I2.A_2.a;
    }
}
