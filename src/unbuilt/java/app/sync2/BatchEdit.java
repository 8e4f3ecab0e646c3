/*
 * Describes one bulk edit to a game record (target field, mode, and the inputs that field needs)
 * and applies it to a record. applyTo dispatches on the field's ordinal. It returns either the
 * same record or a copy with that one field rewritten. List-like values (platform strings and
 * merged record IDs) go through distinctByKey, where the mode ordinal picks add, remove, replace
 * or clear; play statuses use the same four-way split on sets. readField and displayValue reuse
 * the ordinal dispatch to read the current value, the latter as text with a placeholder for
 * blanks. isValid checks the inputs against the field, but applyTo does not call it.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.enums.EntryList;
import app.screen.IntFactory;
import app.input.StringFormat;
import app.iter.EntryIterator;
import regex.StringUtils;
import app.ui.GameUtils;
import app.util.AppUtils;
import app.util2.CollectionUtils;
import app.util2.EmptyListHolder;
import app.util2.EmptySetHolder;
import app.util2.SetUtils;
import app.util2.TextParsing;
import app.cache.CaptureFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BatchEdit {
    public final BatchField field;
    public final BatchMode mode;
    public final String value;
    /**
     * Read by the status case of applyTo and by isValid; the other fields ignore it.
     */
    public final Set<FilterKind> statuses;
    public final EditionType edition;
    /**
     * May be null; purchase matching treats null as the empty string, and isValid rejects null
     * when the field needs a purchase platform.
     */
    public final String purchasePlatform;
    public final String currency;
    public final MediaKind media;

    /**
     * Every argument except field and purchasePlatform is checked for null here.
     */
    public BatchEdit(BatchField field, BatchMode mode, String value, Set<FilterKind> statuses, EditionType edition, String purchasePlatform, String currency, MediaKind media) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        Intrinsics.checkNotNullParameter(edition, "edition");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(media, "media");
        this.field = field;
        this.mode = mode;
        this.value = value;
        this.statuses = statuses;
        this.edition = edition;
        this.purchasePlatform = purchasePlatform;
        this.currency = currency;
        this.media = media;
    }

    /**
     * Each set bit in mask keeps the existing value instead of the argument: 2 mode, 4 value, 8
     * statuses, 16 edition, 32 purchasePlatform, 64 currency, 128 media. For example, mask 12
     * keeps value and statuses and takes the rest from the arguments. No bit is read for field, so
     * it is always copied from batchEdit.
     */
    public static BatchEdit copy$default(BatchEdit batchEdit, BatchMode batchMode, String newValue, LinkedHashSet newStatuses, EditionType editionType, String newPurchasePlatform, String newCurrency, MediaKind mediaKind, int mask) {
        BatchField batchField = batchEdit.field;
        if ((mask & 2) != 0) {
            batchMode = batchEdit.mode;
        }
        BatchMode mode = batchMode;
        if ((mask & 4) != 0) {
            newValue = batchEdit.value;
        }
        String value = newValue;
        Set statuses;
        if ((mask & 8) != 0) {
            statuses = batchEdit.statuses;
        } else {
            statuses = newStatuses;
        }
        if ((mask & 16) != 0) {
            editionType = batchEdit.edition;
        }
        EditionType edition = editionType;
        String purchasePlatform = (mask & 32) != 0 ? batchEdit.purchasePlatform : newPurchasePlatform;
        if ((mask & 64) != 0) {
            newCurrency = batchEdit.currency;
        }
        String currency = newCurrency;
        if ((mask & 128) != 0) {
            mediaKind = batchEdit.media;
        }
        MediaKind media = mediaKind;
        // The null checks run on the merged values, so a null argument is allowed only when its
        // bit keeps the existing value.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        Intrinsics.checkNotNullParameter(edition, "edition");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(media, "media");
        return new BatchEdit(batchField, mode, value, statuses, edition, purchasePlatform, currency, media);
    }

    /**
     * Works on target.record and reads only this edit's fields, so one instance can be applied to
     * many targets. Cases that compare old and new values return the same record object when
     * nothing would change.
     */
    public final GameRecord applyTo(BatchTarget target) {
        Intrinsics.checkNotNullParameter(target, "target");
        BatchField field = this.field;
        GameRecord record = target.record;
        String value = this.value;
        BatchMode mode = this.mode;
        // Cases follow the declaration order of BatchField.
        switch (field.ordinal()) {
            case 0: {
                String completionPlatform = record.completionPlatform;
                // Combines the current platform string with value according to mode, then compares
                // it with the summarised current string so no copy is made when the merge changes
                // nothing.
                String mergeValues = mergeValues(completionPlatform);
                if (mergeValues.equals(PlatformUtils.platformSummary(completionPlatform))) {
                    break;
                }
                record = GameRecord.copy$default(record, null, null, null, 0, 0, 0, null, null, mergeValues, 0.0, null, null, null, null, null, 0.0,
                        false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0,
                        null, null, null, null, null, null, null, null, false, true, null, false, false, false,
                        null, null, false, false, null, false, null, false, -257, 16775167);
                break;
            }
            case 1: {
                String releasePlatforms = record.releasePlatforms;
                String mergeValues2 = mergeValues(releasePlatforms);
                if (mergeValues2.equals(PlatformUtils.platformSummary(releasePlatforms))) {
                    break;
                }
                record = GameRecord.copy$default(record, null, null, null, 0, 0, 0, null, mergeValues2, null, 0.0, null, null, null, null, null, 0.0,
                        false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0,
                        null, null, null, null, null, null, null, null, false, false, null, false, false, false,
                        null, null, true, false, null, false, null, false, -129, 16515071);
                break;
            }
            case 2:
            case 3: {
                // Targets whose purchases cannot be matched unambiguously are left untouched.
                if (target.ambiguousPurchases) {
                    break;
                }
                List sources = target.sources;
                // Keeps only purchase entries whose platform keys equal the keys of
                // purchasePlatform, with null treated as "".
                ArrayList entries = AppUtils.buildSourceEntries(record, sources);
                ArrayList matching = new ArrayList<>();
                for (Object entry : entries) {
                    String platformKeys = PlatformUtils.platformKeys(((PurchaseEditorTarget) entry).platform);
                    String platform = purchasePlatform;
                    if (platform == null) {
                        platform = "";
                    }
                    if (platformKeys.equals(PlatformUtils.platformKeys(platform))) {
                        matching.add(entry);
                    }
                }
                // Groups the matching entries by the id of the first source whose key matches the
                // entry, falling back to the entry's own sourceKey when no source matches or its
                // id is null. LinkedHashMap keeps the groups in first-seen order.
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object entry : matching) {
                    PurchaseEditorTarget purchaseEditorTarget = (PurchaseEditorTarget) entry;
                    Iterator sourceIterator = sources.iterator();
                    Object found;
                    do {
                        if (!sourceIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = sourceIterator.next();
                    } while (!GameUtils.matchesSourceKey(purchaseEditorTarget.sourceKey, (GameSource) found));
                    GameSource gameSource = (GameSource) found;
                    String groupKey;
                    if (gameSource == null || (groupKey = gameSource.id) == null) {
                        groupKey = purchaseEditorTarget.sourceKey;
                    }
                    Object group = groups.get(groupKey);
                    if (group == null) {
                        group = StringFormat.getOrPutList(groups, groupKey);
                    }
                    ((List) group).add(entry);
                }
                // Only the first entry of each group is edited, so at most one purchase per source
                // changes.
                ArrayList firstEntries = new ArrayList<>();
                for (Object group : groups.values()) {
                    PurchaseEditorTarget first = (PurchaseEditorTarget) CollectionUtils.firstOrNull((List) group);
                    if (first != null) {
                        firstEntries.add(first);
                    }
                }
                List parsePurchases = GameRecordJsonCodec.parsePurchases(record);
                ArrayList updatedPurchases = CollectionUtils.toMutableList(parsePurchases);
                for (Object entry : firstEntries) {
                    PurchaseEditorTarget purchaseEditorTarget = (PurchaseEditorTarget) entry;
                    Integer index = purchaseEditorTarget.index;
                    GamePurchase gamePurchase;
                    // An entry with no index, or whose index holds null, gets a fresh purchase
                    // built from its sourceKey and platform; it is appended rather than replaced.
                    if (index == null || (gamePurchase = (GamePurchase) parsePurchases.get(index.intValue())) == null) {
                        gamePurchase = new GamePurchase(purchaseEditorTarget.sourceKey, purchaseEditorTarget.platform);
                    }
                    GamePurchase updated;
                    // The media field sets only media; other purchase fields either clear with an
                    // empty string on CLEAR or take value and currency.
                    if (field == BatchField.MEDIA) {
                        updated = GamePurchase.copy$default(gamePurchase, null, null, null, media, 15);
                    } else if (mode == BatchMode.CLEAR) {
                        updated = GamePurchase.copy$default(gamePurchase, null, null, "", null, 19);
                    } else {
                        updated = GamePurchase.copy$default(gamePurchase, null, value, currency, null, 19);
                    }
                    // Unchanged purchases are not written back, which keeps updatedPurchases equal
                    // to the parsed list when nothing differs.
                    if (!updated.equals(gamePurchase)) {
                        if (index == null) {
                            updatedPurchases.add(updated);
                            continue;
                        }
                        updatedPurchases.set(index, updated);
                    }
                }
                // Skips re-encoding the purchases when the list is unchanged, so the original
                // record is returned.
                if (updatedPurchases.equals(parsePurchases)) {
                    break;
                }
                record = GameRecordJsonCodec.withPurchases(record, updatedPurchases);
                break;
            }
            case 4: {
                // Mode ordinal 0 unions the chosen statuses into the current ones, 1 subtracts
                // them, 2 replaces with them and 3 empties the set. Unlike the platform cases, the
                // record is copied even if the result equals the current set.
                int ordinal = mode.ordinal();
                Set currentStatuses = record.playStatuses;
                Set newStatuses = this.statuses;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            newStatuses = EmptySetHolder.INSTANCE;
                        }
                    } else {
                        newStatuses = SetUtils.subtract(currentStatuses, (Iterable) newStatuses);
                    }
                } else {
                    newStatuses = SetUtils.union(currentStatuses, (Iterable) newStatuses);
                }
                record = GameRecord.copy$default(record, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, newStatuses, null, null, 0.0,
                        false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0,
                        null, null, null, null, null, null, null, null, false, false, null, false, false, false,
                        null, null, false, false, null, false, null, false, -4097, 16777215);
                break;
            }
            case 5:
                // value is treated as a single record ID and combined with the existing merged IDs
                // through distinctByKey using the record-ID key.
                record = GameRecordJsonCodec.withMergedRecordIds(record, distinctByKey(GameRecordJsonCodec.parseMergedRecordIds(record), TextParsing.singletonListOf(value), RecordIdKeyRef.RECORD_ID_KEY));
                break;
            case 6:
                // CLEAR writes an empty string; other modes write value after line normalisation.
                // No equality check, so a copy is always made.
                record = GameRecord.copy$default(record, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0,
                        false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null,
                        null, null, null, mode == BatchMode.CLEAR ? "" : TextParsing.normalizeLines(value), null, null, null, false, false, null,
                        false, false, false, null, null, false, false, null, false, null, false, -1, 16777151);
                break;
            case 7:
                record = GameRecord.copy$default(record, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0,
                        false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null,
                        null, null, null, null, null, null, null, false, false, mode == BatchMode.CLEAR ? "" : TextParsing.normalizeLines(value),
                        false, false, false, null, null, false, false, null, false, null, false, -1, 16773119);
                break;
            case 8: {
                EditionType currentEdition = record.edition;
                EditionType edition = this.edition;
                // Enum identity comparison: picking the edition the record already has leaves the
                // record unchanged.
                if (currentEdition == edition) {
                    break;
                }
                record = GameRecord.copy$default(record, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0,
                        false, null, null, null, null, null, edition, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null,
                        null, null, null, null, null, null, null, false, false, null, false, false, false, null,
                        null, false, true, null, false, null, false, -4194305, 16252927);
                break;
            }
            case 9:
                // CLEAR turns the date into ""; the comparison then lets an already-equal date
                // skip the copy.
                if (mode == BatchMode.CLEAR) {
                    value = "";
                }
                if (Intrinsics.areEqual(record.completionDate, value)) {
                    break;
                }
                record = GameRecord.copy$default(record, null, null, null, 0, 0, 0, null, null, null, 0.0, value, null, null, null, null, 0.0, false,
                        null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null,
                        null, null, null, null, null, null, true, false, null, false, false, false, null, null, false,
                        false, null, false, null, false, -1025, 16776191);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return record;
    }

    /**
     * Returns the raw current value for the field, using parsed lists for purchases and merged IDs
     * so it matches what applyTo edits.
     */
    public final Object readField(GameRecord gameRecord) {
        Intrinsics.checkNotNullParameter(gameRecord, "record");
        Object fieldValue;
        switch (field.ordinal()) {
            case 0:
                fieldValue = gameRecord.completionPlatform;
                break;
            case 1:
                fieldValue = gameRecord.releasePlatforms;
                break;
            case 2:
            case 3:
                fieldValue = GameRecordJsonCodec.parsePurchases(gameRecord);
                break;
            case 4:
                fieldValue = gameRecord.playStatuses;
                break;
            case 5:
                fieldValue = GameRecordJsonCodec.parseMergedRecordIds(gameRecord);
                break;
            case 6:
                fieldValue = gameRecord.note;
                break;
            case 7:
                fieldValue = gameRecord.review;
                break;
            case 8:
                fieldValue = gameRecord.edition;
                break;
            case 9:
                fieldValue = gameRecord.completionDate;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fieldValue;
    }

    /**
     * Produces the current value as display text, or a placeholder when the text is null or blank.
     */
    public final String displayValue(GameRecord gameRecord) {
        Intrinsics.checkNotNullParameter(gameRecord, "record");
        String text;
        switch (field.ordinal()) {
            case 0:
                text = gameRecord.completionPlatform;
                break;
            case 1:
                text = gameRecord.releasePlatforms;
                break;
            case 2:
            case 3: {
                // Shows only purchases on purchasePlatform, using the same key match as applyTo,
                // joined with "、".
                List parsePurchases = GameRecordJsonCodec.parsePurchases(gameRecord);
                ArrayList matching = new ArrayList<>();
                for (Object purchase : parsePurchases) {
                    String platformKeys = PlatformUtils.platformKeys(((GamePurchase) purchase).platform);
                    String platform = purchasePlatform;
                    if (platform == null) {
                        platform = "";
                    }
                    if (platformKeys.equals(PlatformUtils.platformKeys(platform))) {
                        matching.add(purchase);
                    }
                }
                text = CollectionUtils.joinToString(matching, "、", null, null, new CaptureFunction(4, this), 30);
                break;
            }
            case 4: {
                // Walks FilterKind entries in declaration order, so the listed statuses follow
                // enum order rather than the set's iteration order.
                EntryList entries = FilterKind.ENTRIES;
                ArrayList selected = new ArrayList<>();
                EntryIterator iterator = new EntryIterator(4, entries);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    FilterKind filterKind = (FilterKind) next;
                    if (gameRecord.playStatuses.contains(filterKind)) {
                        selected.add(next);
                    }
                }
                text = CollectionUtils.joinToString(selected, "、", null, null, new IntFactory(15), 30);
                break;
            }
            case 5:
                text = CollectionUtils.joinToString(GameRecordJsonCodec.parseMergedRecordIds(gameRecord), "、", null, null, null, 62);
                break;
            case 6:
                text = gameRecord.note;
                break;
            case 7:
                text = gameRecord.review;
                break;
            case 8:
                text = gameRecord.edition.label;
                break;
            case 9:
                text = gameRecord.completionDate;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return StringUtils.isNullOrBlank(text) ? "未填写" : text;
    }

    /**
     * Checks run in order: the mode must be allowed for the field, purchase fields need a
     * platform, and CLEAR then passes without looking at value. Otherwise the input must suit the
     * field.
     */
    public final boolean isValid() {
        if (!this.field.allowedModes.contains(this.mode)) {
            return false;
        }
        if (this.field.needsPurchasePlatform() && this.purchasePlatform == null) {
            return false;
        }
        if (this.mode == BatchMode.CLEAR) {
            return true;
        }
        BatchField batchField = this.field;
        if (batchField == BatchField.STATUS) {
            return !this.statuses.isEmpty();
        }
        if (batchField == BatchField.RECENT) {
            return TextParsing.parseDate(this.value) != null;
        }
        if (batchField == BatchField.AMOUNT) {
            if (StringUtils.isNullOrBlank(this.value) || !GameRecordJsonCodec.isNumericPrice(this.value)) {
                return false;
            }
            // Currency must be exactly three uppercase ASCII letters: "USD" passes, "usd" or "US"
            // fail. The pattern is compiled on each call.
            Pattern compile = Pattern.compile("[A-Z]{3}");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String currencyCode = this.currency;
            Intrinsics.checkNotNullParameter(currencyCode, "input");
            return compile.matcher(currencyCode).matches();
        }
        if (batchField == BatchField.MEDIA || batchField == BatchField.EDITION) {
            return true;
        }
        // Platform fields need value to split into at least one platform; any other field just
        // needs non-blank value.
        return batchField == BatchField.PLATFORM || batchField == BatchField.RELEASE_PLATFORM ? !PlatformUtils.splitRawPlatforms(this.value).isEmpty() : !StringUtils.isNullOrBlank(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchEdit)) {
            return false;
        }
        BatchEdit batchEdit = (BatchEdit) other;
        if (this.field != batchEdit.field) {
            return false;
        }
        if (this.mode != batchEdit.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, batchEdit.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statuses, batchEdit.statuses)) {
            return false;
        }
        if (this.edition != batchEdit.edition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasePlatform, batchEdit.purchasePlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, batchEdit.currency)) {
            return false;
        }
        return this.media == batchEdit.media;
    }

    /**
     * Mode ordinal 0 appends list to existing and keeps the first item per key, 1 drops every
     * existing item whose key matches any item in list, 2 keeps list alone deduplicated, 3 returns
     * an empty list. With keys equal to the items, existing [A, B] and list [B, C] give [A, B, C],
     * [A], [B, C] and [] respectively.
     */
    public final List distinctByKey(ArrayList existing, List list, Function1 keySelector) {
        ArrayList arrayList;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return EmptyListHolder.INSTANCE;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                HashSet seenKeys = new HashSet();
                arrayList = new ArrayList();
                for (Object item : list) {
                    if (seenKeys.add(keySelector.invoke(item))) {
                        arrayList.add(item);
                    }
                }
            } else {
                arrayList = new ArrayList();
                outer:
                for (Object item : existing) {
                    // The removal branch casts items to String, so it only works for string lists
                    // such as platforms or record IDs.
                    String current = (String) item;
                    if (!list.isEmpty()) {
                        for (Object removed : list) {
                            if (Intrinsics.areEqual(keySelector.invoke(current), keySelector.invoke((String) removed))) {
                                continue outer;
                            }
                        }
                    }
                    arrayList.add(item);
                }
            }
        } else {
            ArrayList combined = CollectionUtils.concatLists(existing, list);
            HashSet seenKeys = new HashSet();
            arrayList = new ArrayList();
            for (Object item : combined) {
                if (seenKeys.add(keySelector.invoke(item))) {
                    arrayList.add(item);
                }
            }
        }
        return arrayList;
    }

    /**
     * Splits both the raw string and value into platforms, merges them by platform match key per
     * mode, rejoins with "、" and summarises the result. applyTo compares this output with the
     * summarised current string.
     */
    public final String mergeValues(String raw) {
        return PlatformUtils.platformSummary(CollectionUtils.joinToString(distinctByKey(PlatformUtils.splitRawPlatforms(raw), PlatformUtils.splitRawPlatforms(value), SourcePlatformMatchKeyRef.SOURCE_PLATFORM_MATCH_KEY), "、", null, null, null, 62));
    }

    @Override
    public final int hashCode() {
        int hashCode = this.field.hashCode() * 31;
        BatchMode mode = this.mode;
        int valueHash = StringFormat.combineString((mode.hashCode() + hashCode) * 31, 31, this.value);
        Set statusSet = this.statuses;
        int editionHash = (this.edition.hashCode() + ((valueHash + statusSet.hashCode()) * 31)) * 31;
        String platform = this.purchasePlatform;
        return this.media.hashCode() + StringFormat.combineString((editionHash + (platform == null ? 0 : platform.hashCode())) * 31, 31, this.currency);
    }

    @Override
    public final String toString() {
        return "BatchEdit(field=" + this.field + ", mode=" + this.mode + ", value=" + this.value + ", statuses=" + this.statuses + ", edition=" + this.edition + ", purchasePlatform=" + this.purchasePlatform + ", currency=" + this.currency + ", media=" + this.media + ")";
    }
}
