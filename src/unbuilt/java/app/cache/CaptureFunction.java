/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor fixes a kind
 * number and one captured object, and invoke switches on kind to pick the behavior, casting both
 * the argument and the captured object to the types that branch expects. Some branches return Unit
 * after a side effect, others return a Boolean, a String or a new object. A kind with no case,
 * including any negative one, falls to the default branch, which treats the pair as a JSON node
 * and a visitor. A mismatched type fails with a ClassCastException.
 */
package app.cache;

import app.common.AppHelpers;

import app.deals.util.GameDealUtils;

import app.draw.DrawScope;

import app.effect.ClearLambda;

import app.exceptions.UnreachableBranchException;

import app.functions.Function1;
import app.functions.Function2;

import app.input.ContentTypeFunction;
import app.input.DetailUpdate;
import app.input.StringFormat;

import app.jvm.Intrinsics;

import app.json.Json;
import app.json.JsonNode;
import app.json.NintendoProfile;

import app.kotlin.Unit;

import app.lazy.LazyListScope;

import app.lists.ItemRenderer;

import app.mirilio.CacheStamp;
import app.mirilio.MiriLioGame;
import app.mirilio.MiriLioSnapshot;

import app.persistent.ComposableLambda;

import app.meltebex.KeyFunction;

import app.regex.Pattern;

import app.schema.SchemaBuilder;
import app.schema.SchemaDescriptor;

import app.semantics.Semantics;
import app.semantics.SemanticsPropertyReceiver;

import app.serial.SerialBuilder;
import app.serial.SerialElements;

import app.sync.Filters;
import app.sync.MainViewModel;
import app.sync.SyncStepRunner;

import app.sync2.BatchEdit;
import app.sync2.BatchField;
import app.sync2.GamePurchase;
import app.sync2.GameRecord;
import app.sync2.GameSource;
import app.sync2.NintendoDailyPlay;
import app.sync2.PlatformUtils;

import app.tree.NodeVisitor;

import app.ui.BitmapSlice;
import app.ui.ComposeContentLambda2;
import app.ui.CoverRecovery;
import app.ui.ItemKind;
import app.ui.RichTextController;
import app.ui.SelectorMapper;

import app.util2.CollectionUtils;

import deals.DealItem;
import deals.DealsSupport;
import deals.UpcomingItem;

import graphics.CanvasHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.webkit.WebView;

import java.io.File;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CaptureFunction implements Function1 {
    /**
     * Chooses the branch in invoke and never changes after construction, so one instance always
     * behaves the same way.
     */
    public final int kind;
    public final Object captured;

    public CaptureFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            // Marks the captured DiskLruCache as having hit an I/O error and ignores the argument.
            case 0:
                ((DiskLruCache) captured).hasIoError = true;
                return unit;
            case 1: {
                List records = (List) p0;
                Intrinsics.checkNotNullParameter(records, "records");
                // Launches a separate query for each record, each with its own SyncStepRunner and
                // the same fixed message. An empty list launches nothing.
                for (GameRecord game : (Iterable<GameRecord>) records) {
                    MainViewModel mainViewModel = (MainViewModel) captured;
                    Intrinsics.checkNotNullParameter(game, "game");
                    mainViewModel.launchQuery("恢复失败，记录未更改", new SyncStepRunner(mainViewModel, game, null, 4));
                }
                return unit;
            }
            case 2:
                return GameDealUtils.matchesFilter((GameRecord) p0, (Filters) captured);
            case 3: {
                GameRecord gameRecord = (GameRecord) p0;
                Intrinsics.checkNotNullParameter(gameRecord, "it");
                File file = (File) captured;
                // A null file yields an empty string rather than null for the path argument.
                String path = null;
                if (file != null) {
                    path = file.getAbsolutePath();
                }
                // When file is null, both the path slot and the slot otherwise filled from
                // gameRecord.cover receive an empty string. When file is set, the record's cover
                // is passed through unchanged.
                return GameRecord.copy(gameRecord, null, null, null, 0, 0, 0, null, null, null, 0.0d, null, null, null, null, null, 0.0d, false, null, null, null, null, null, null, path == null ? "" : path, file != null ? gameRecord.cover : "", false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false, null, false, -25165825, 16777215);
            }
            case 4: {
                GamePurchase gamePurchase = (GamePurchase) p0;
                Intrinsics.checkNotNullParameter(gamePurchase, "purchase");
                String label;
                // For the MEDIA field the label is the purchase's media text. For any other field
                // it is currency, a space and amount, such as "USD 19.99", or a fixed placeholder
                // when amount is null.
                if (((BatchEdit) captured).field == BatchField.MEDIA) {
                    label = gamePurchase.media.text;
                } else {
                    String amount = gamePurchase.amount;
                    if (amount != null) {
                        label = gamePurchase.currency + " " + amount;
                        if (label != null) {
                            return label;
                        }
                    }
                    label = "未填写";
                }
                return label;
            }
            case 5: {
                NintendoDailyPlay nintendoDailyPlay = (NintendoDailyPlay) p0;
                GameSource gameSource = (GameSource) captured;
                // True only when the account id, the remote game id and the canonical platform
                // names all match.
                return Intrinsics.areEqual(nintendoDailyPlay.accountId, gameSource.accountId)
                        && Intrinsics.areEqual(nintendoDailyPlay.remoteGameId, gameSource.remoteGameId)
                        && PlatformUtils.canonicalName(nintendoDailyPlay.platform).equals(PlatformUtils.canonicalName(gameSource.platform));
            }
            case 6: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                // Inverts the pattern test, so the callback accepts only text the captured pattern
                // does not match.
                return !((Pattern) captured).matches(text);
            }
            case 7: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // The score is formatted with one decimal under Locale.US, so the separator is a
                // point whatever the device locale. A score of 8.0 gives the fixed prefix followed
                // by "8.0".
                Semantics.setContentDescription(semanticsPropertyReceiver,
                        "个人评分 ".concat(String.format(Locale.US, "%.1f",
                                Arrays.copyOf(new Object[]{Double.valueOf(((GameRecord) captured).score)}, 1))));
                return unit;
            }
            case 8: {
                DealItem dealItem = (DealItem) p0;
                Intrinsics.checkNotNullParameter(dealItem, "it");
                Json json = DealsSupport.json;
                OffsetDateTime offsetDateTime = (OffsetDateTime) captured;
                Intrinsics.checkNotNullParameter(offsetDateTime, "now");
                String saleStartsAt = dealItem.saleStartsAt;
                // An item counts as on sale when its start, if any, is not after now and its end,
                // if any, is strictly after now. With now at 12:00, a sale ending at 12:00 is
                // rejected, one ending at 12:01 passes, and an item with neither time passes.
                if (saleStartsAt != null) {
                    OffsetDateTime startTime = DealsSupport.parseOffsetDateTime(saleStartsAt);
                    // If parsing yields null, this check throws instead of skipping the bound.
                    Intrinsics.checkNotNull(startTime);
                    if (startTime.isAfter(offsetDateTime)) {
                        return Boolean.FALSE;
                    }
                }
                String saleEndsAt = dealItem.saleEndsAt;
                if (saleEndsAt != null) {
                    OffsetDateTime endTime = DealsSupport.parseOffsetDateTime(saleEndsAt);
                    Intrinsics.checkNotNull(endTime);
                    return Boolean.valueOf(endTime.isAfter(offsetDateTime));
                }
                return Boolean.TRUE;
            }
            case 9: {
                LazyListScope lazyListScope = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                CoverRecovery coverRecovery = (CoverRecovery) captured;
                // The header row is added before the game rows, so it is the list's first item.
                ComposeContentLambda2 header = new ComposeContentLambda2(3, coverRecovery);
                LazyListScope.item(lazyListScope, null, new ComposableLambda(385445694, header, true), 3);
                // keep only the first game for each id
                HashSet<Object> seenIds = new HashSet<>();
                ArrayList<Object> uniqueGames = new ArrayList<>();
                Iterator iterator = coverRecovery.games.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // HashSet.add returns false for an id already seen, so later duplicates are
                    // dropped while the original order is kept.
                    if (seenIds.add(((GameRecord) next).id)) {
                        uniqueGames.add(next);
                    }
                }
                SelectorMapper selectorMapper = new SelectorMapper(22);
                // The count, key function, content type and row renderer all read the same
                // deduplicated list, so the row indices line up with the keys.
                int size = uniqueGames.size();
                KeyFunction keyFunction = new KeyFunction(6, selectorMapper, uniqueGames);
                ContentTypeFunction contentTypeFunction = new ContentTypeFunction(4, uniqueGames);
                ItemRenderer itemRenderer = new ItemRenderer(2, uniqueGames);
                lazyListScope.items(size, keyFunction, contentTypeFunction, new ComposableLambda(-632812321, itemRenderer, true));
                return unit;
            }
            case 10: {
                List games = (List) p0;
                Intrinsics.checkNotNullParameter(games, "it");
                ((Function2) captured).invoke(games, "自选游戏");
                return unit;
            }
            case 11: {
                MiriLioGame miriLioGame = (MiriLioGame) p0;
                Intrinsics.checkNotNullParameter(miriLioGame, "it");
                MiriLioSnapshot miriLioSnapshot = (MiriLioSnapshot) captured;
                // Throws when no snapshot was captured. The tag gets "game:" and the catalog id
                // joined to the game id by a colon: catalog c1 and game 42 give "game:" and
                // "c1:42".
                Intrinsics.checkNotNull(miriLioSnapshot);
                String catalogId = miriLioSnapshot.catalogId;
                Intrinsics.checkNotNullParameter(catalogId, "catalogId");
                return StringFormat.tag("game:", catalogId + ":" + miriLioGame.id);
            }
            case 12:
                Intrinsics.checkNotNullParameter((ClearLambda) p0, "$this$DisposableEffect");
                // Only checks the receiver, then returns a DetailUpdate of kind 6 wrapping the
                // captured stamp as the effect's result.
                return new DetailUpdate(6, (CacheStamp) captured);
            case 13: {
                DrawScope drawScope = (DrawScope) p0;
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
                Canvas androidCanvas = CanvasHolder.toAndroidCanvas(drawScope.drawContext().canvas());
                BitmapSlice bitmapSlice = (BitmapSlice) captured;
                bitmapSlice.getClass();
                Intrinsics.checkNotNullParameter(androidCanvas, "canvas");
                // save and restoreToCount bracket the clip, so it does not remain on the canvas
                // for drawing that follows.
                int saveCount = androidCanvas.save();
                androidCanvas.clipRect(0.0f, 0.0f, bitmapSlice.width, bitmapSlice.height);
                RectF bounds = bitmapSlice.bounds;
                Paint paint = bitmapSlice.paint;
                // A null source rectangle draws the whole bitmap scaled into bounds, and anything
                // outside the width-by-height clip is cut off.
                androidCanvas.drawBitmap(bitmapSlice.bitmap, null, bounds, paint);
                androidCanvas.restoreToCount(saveCount);
                return unit;
            }
            case 14:
                Intrinsics.checkNotNullParameter((Context) p0, "it");
                // The context is ignored, and each call hands back the same captured WebView
                // instead of creating one.
                return (WebView) captured;
            case 15:
                Intrinsics.checkNotNullParameter((ClearLambda) p0, "$this$DisposableEffect");
                return new DetailUpdate(7, (RichTextController) captured);
            case 16: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // Picks between two fixed descriptions depending on whether a bitmap was captured.
                Semantics.setContentDescription(semanticsPropertyReceiver, (Bitmap) captured == null ? "默认壁纸预览" : "壁纸预览");
                return unit;
            }
            case 17: {
                UpcomingItem upcomingItem = (UpcomingItem) p0;
                Intrinsics.checkNotNullParameter(upcomingItem, "item");
                boolean matches = false;
                // Ordinal 0 accepts every item, 1 only priced items, 2 only unpriced ones, 3 items
                // with a release date and 4 items with a store URL. Any higher ordinal throws. For
                // example, an item priced 59.99 passes ordinal 1 but fails ordinal 2.
                int ordinal = ((ItemKind) captured).ordinal();
                if (ordinal != 0) {
                    Double price = upcomingItem.price;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new UnreachableBranchException();
                                }
                                if (upcomingItem.storeUrl != null) {
                                    matches = true;
                                }
                            } else if (upcomingItem.releaseDate != null) {
                                matches = true;
                            }
                        } else if (price == null) {
                            matches = true;
                        }
                    } else if (price != null) {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                return matches;
            }
            case 18: {
                String type = (String) p0;
                Intrinsics.checkNotNullParameter(type, "type");
                Iterable iterable = (Iterable) captured;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // Keeps, in their original order, the profiles whose JSON "type" string equals
                    // the argument. If none match, an empty list is wrapped.
                    if (Intrinsics.areEqual(AppHelpers.getJsonString("type", (NintendoProfile) obj), type)) {
                        arrayList.add(obj);
                    }
                }
                return CollectionUtils.wrap(arrayList);
            }
            case 19: {
                int index = (Integer) p0;
                SchemaDescriptor schemaDescriptor = (SchemaDescriptor) captured;
                // Builds "name: description" for one element, such as "id: " followed by that
                // element's description. The index must fall inside both arrays, or the array
                // access throws.
                return schemaDescriptor.names[index] + ": " + schemaDescriptor.elements[index].describe();
            }
            case 20:
                Intrinsics.checkNotNullParameter((SchemaBuilder) p0, "$this$buildSerialDescriptor");
                ((SerialBuilder) captured).getClass();
                return unit;
            case 21: {
                int index = (Integer) p0;
                SerialElements serialElements = (SerialElements) captured;
                // Uses the same format as kind 19, but the element descriptor comes from
                // getElementDescriptor instead of a stored array.
                return serialElements.names[index] + ": " + serialElements.getElementDescriptor(index).describe();
            }
            default: {
                JsonNode jsonNode = (JsonNode) p0;
                Intrinsics.checkNotNullParameter(jsonNode, "node");
                NodeVisitor nodeVisitor = (NodeVisitor) captured;
                // The node is visited under the visitor's first key only, so any further keys are
                // not used by this call.
                nodeVisitor.visit((String) CollectionUtils.first(nodeVisitor.keys), jsonNode);
                return unit;
            }
        }
    }
}
