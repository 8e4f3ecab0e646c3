/*
 * Composes grouped game counts for a Callback3 whose arguments are an AccountSectionScope, the
 * composer and change flags, with the body chosen by index. Index 0 splits the records by whether
 * their playStatuses contain COMPLETED. Index 2 groups the records by purchase media kind. Index 1
 * wraps a new SheetContent with index 0 in a card through PersistentNodes.updateState, and any
 * other index does the same with index 2. Every group is passed to FilterDialogKt.showGameCount
 * together with itemContent.
 */
package app.ui;

import app.persistent.PersistentNodes;
import app.sync2.FilterKind;
import app.sync2.GamePurchase;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.sync2.MediaKind;
import app.util2.ListUtils;
import base.UnitValue;
import functions.Callback2;
import functions.Callback3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import layout.AccountSectionScope;
import modifiers.Modifier2;
import runtime.UiComposer;
import widgets.ButtonCompose;

public final class SheetContent implements Callback3 {
    /**
     * Records to count; each element is cast to GameRecord, so elements of other types fail.
     */
    public final List items;
    /**
     * Passed unchanged to every showGameCount call and to the nested SheetContent.
     */
    public final Callback2 itemContent;
    public final int index;

    public SheetContent(List list, Callback2 callback, int i) {
        this.index = i;
        this.items = list;
        this.itemContent = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AccountSectionScope accountSectionScope = (AccountSectionScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0:
                // Skips only when flags & 17 equals 16 and the composer reports skipping. For
                // example, flags 16 give 16 and may skip, while flags 17 give 17 and always draw.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    // Two passes over items keep the original order within each group, and every
                    // record lands in exactly one of the two lists.
                    ArrayList completed = new ArrayList();
                    for (Object obj4 : this.items) {
                        if (((GameRecord) obj4).playStatuses.contains(FilterKind.COMPLETED)) {
                            completed.add(obj4);
                        }
                    }
                    FilterDialogKt.showGameCount("已通关", completed, this.itemContent, composer, 6);
                    ButtonCompose.divider(androidx.compose.foundation.layout.a_2.l(Modifier2.INSTANCE, 18, 0.0f, 2), 0.0f, FilterDialogKt.currentColors(composer).dividerColor, composer, 6, 2);
                    ArrayList notCompleted = new ArrayList();
                    for (Object obj5 : this.items) {
                        if (!((GameRecord) obj5).playStatuses.contains(FilterKind.COMPLETED)) {
                            notCompleted.add(obj5);
                        }
                    }
                    FilterDialogKt.showGameCount("未通关", notCompleted, this.itemContent, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    // The inner body is a new SheetContent with index 0, holding the same items
                    // and itemContent, passed through updateState under a fixed key before it
                    // reaches showCard.
                    FilterDialogKt.showCard(null, PersistentNodes.updateState(1322624129, new SheetContent(this.items, this.itemContent, 0), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    // position counts the media kinds visited, so the divider can be left out
                    // after the last one.
                    Iterator kindIterator = MediaKind.kinds.iterator();
                    int position = 0;
                    while (kindIterator.hasNext()) {
                        Object next = kindIterator.next();
                        int nextPosition = position + 1;
                        // position turns negative only after int overflow; then
                        // ListUtils.throwIndexOverflow is called, and throw null ends the branch
                        // if that call returns.
                        if (position < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        MediaKind mediaKind = (MediaKind) next;
                        ArrayList matching = new ArrayList();
                        Iterator recordIterator = this.items.iterator();
                        while (recordIterator.hasNext()) {
                            Object record = recordIterator.next();
                            // Purchases are parsed again for every record under every media kind.
                            List purchases = GameRecordJsonCodec.parsePurchases((GameRecord) record);
                            // A record can match several kinds. Purchases with media UNSET and X
                            // count under X but not under UNSET, while an empty purchase list
                            // counts only under UNSET.
                            if (mediaKind == MediaKind.UNSET) {
                                // Records whose purchases all have no media set
                                if (purchases == null || !purchases.isEmpty()) {
                                    Iterator purchaseIterator = purchases.iterator();
                                    while (true) {
                                        if (purchaseIterator.hasNext()) {
                                            if (((GamePurchase) purchaseIterator.next()).media != MediaKind.UNSET) {
                                                break;
                                            }
                                        } else {
                                            matching.add(record);
                                            break;
                                        }
                                    }
                                } else {
                                    matching.add(record);
                                }
                            } else if (purchases == null || !purchases.isEmpty()) {
                                // Records with at least one purchase of this media kind
                                Iterator purchaseIterator = purchases.iterator();
                                while (true) {
                                    if (purchaseIterator.hasNext()) {
                                        if (((GamePurchase) purchaseIterator.next()).media == mediaKind) {
                                            matching.add(record);
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                        FilterDialogKt.showGameCount(mediaKind.label, matching, this.itemContent, composer, 0);
                        // startReplaceGroup and endGroup run on every iteration, so they stay
                        // balanced whether or not the divider is drawn.
                        composer.startReplaceGroup(1504744912);
                        // With three kinds, dividers follow positions 0 and 1 only.
                        if (position != ListUtils.lastIndex(MediaKind.kinds)) {
                            ButtonCompose.divider(androidx.compose.foundation.layout.a_2.l(Modifier2.INSTANCE, 18, 0.0f, 2), 0.0f, FilterDialogKt.currentColors(composer).dividerColor, composer, 6, 2);
                        }
                        composer.endGroup(false);
                        position = nextPosition;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    // Wraps the media-kind breakdown of index 2 the same way index 1 wraps the
                    // completion split.
                    FilterDialogKt.showCard(null, PersistentNodes.updateState(-1875025278, new SheetContent(this.items, this.itemContent, 2), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
