/*
 * Fills a lazy column for one game's detail view when invoked with the LazyListContent receiver.
 * It adds keyed items in display order: identity, review, play-record, metadata, purchase, an
 * optional trophies item, one item per distinct Xbox source, an optional trophy-status item, and
 * save-album last. The constructor only captures the game, its source list, shared MutableState
 * holders and callbacks. Each invocation hands these to freshly built item-content objects, so
 * every item reads the same state instances.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.sync2.GameRecord;
import app.sync2.GameSource;
import app.sync2.Platform;
import app.persistent.ComposableLambda;
import lazy.LazyListContent;
import jvm.Intrinsics;
import functions.Action;
import functions.Function1;
import functions.Function3;
import runtime.MutableState;
import regex.StringUtils;
import app.input.StringFormat;
import core.Unit;

public final class GameDetailContent2 implements Function1 {
    public final GameRecord game;
    public final MutableState reviewState;
    public final MutableState playRecordState;
    public final Function3 reviewAction;
    public final MutableState purchaseState;
    public final MutableState metadataState;
    public final boolean compact;
    public final List games;
    public final Set selected;
    public final boolean showAll;
    public final Map labels;
    public final Function1 onPurchase;
    public final Map icons;
    public final Function1 onTrophies;
    public final Action onSaveAlbum;
    public final Action onIdentity;

    /**
     * Parameter order differs from field order: callers pass game, games, the compact flag and
     * onIdentity first, then the states and callbacks. The flag parameter z is stored as compact.
     */
    public GameDetailContent2(GameRecord game, List games, boolean z, Action onIdentity, MutableState reviewState, MutableState playRecordState, Function3 reviewAction, MutableState purchaseState, MutableState metadataState, Set selected, boolean showAll, Map labels, Function1 onPurchase, Map icons, Function1 onTrophies, Action onSaveAlbum) {
        this.game = game;
        this.games = games;
        this.compact = z;
        this.onIdentity = onIdentity;
        this.reviewState = reviewState;
        this.playRecordState = playRecordState;
        this.reviewAction = reviewAction;
        this.purchaseState = purchaseState;
        this.metadataState = metadataState;
        this.selected = selected;
        this.showAll = showAll;
        this.labels = labels;
        this.onPurchase = onPurchase;
        this.icons = icons;
        this.onTrophies = onTrophies;
        this.onSaveAlbum = onSaveAlbum;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListContent LazyColumn = (LazyListContent) obj;
        // Fails fast on a null receiver before any item is added.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        GameRecord gameRecord = this.game;
        MutableState mutableState = this.playRecordState;
        boolean z = this.compact;
        // Each section gets a fixed string key. The per-source items further down build their keys
        // from an "xbox-" prefix plus an id instead.
        LazyListContent.item(LazyColumn, "identity", new ComposableLambda(711495578, new DetailSectionContent(z, this.onIdentity, this.reviewState, gameRecord, mutableState, 1), true), 2);
        LazyListContent.item(LazyColumn, "review", new ComposableLambda(-323325181, new SyncCards(this.reviewAction, z, this.reviewState, this.purchaseState, this.metadataState, gameRecord), true), 2);
        List list = this.games;
        // LazyItemContent serves both play-record (0 here) and purchase (1 below), with the
        // trailing number selecting which one it renders.
        LazyListContent.item(LazyColumn, "play-record", new ComposableLambda(-1026721438, new LazyItemContent(z, gameRecord, list, 0), true), 2);
        // ListItemContent is built as (compact, game) here and as (game, compact) for trophies, so
        // the argument order picks a different constructor.
        LazyListContent.item(LazyColumn, "metadata", new ComposableLambda(-1730117695, new ListItemContent(z, gameRecord), true), 2);
        LazyListContent.item(LazyColumn, "purchase", new ComposableLambda(1861453344, new LazyItemContent(z, gameRecord, list, 1), true), 2);
        // Only a trophiesTotal above zero adds the trophies item. Zero or a negative count omits
        // it.
        if (gameRecord.trophiesTotal > 0) {
            LazyListContent.item(LazyColumn, "trophies", new ComposableLambda(1385819743, new ListItemContent(gameRecord, z), true), 2);
        }
        // Keeps only sources whose provider is Platform.XBOX, preserving list order.
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            if (((GameSource) item).provider == Platform.XBOX) {
                arrayList.add(item);
            }
        }
        Iterable<GameSource> xboxSources = arrayList;
        ArrayList arrayList2 = new ArrayList();
        // HashSet.add returns false for an id already seen, so only the first source with each id
        // is kept. For example, ids [a, b, a] yield items for a and b.
        Set seenIds = new HashSet();
        for (GameSource gameSource : xboxSources) {
            if (seenIds.add(gameSource.id)) {
                arrayList2.add(gameSource);
            }
        }
        for (GameSource gameSource2 : (ArrayList<GameSource>) arrayList2) {
            // The "xbox-" + id key is unique here because duplicates were removed above. Every
            // source item shares the same selection, label, icon and callback state.
            LazyListContent.item(LazyColumn, StringFormat.concat("xbox-", gameSource2.id), new ComposableLambda(1339717840, new LazyItemRenderer(gameSource2, z, this.selected, this.showAll, this.labels, this.onPurchase, this.icons, this.onTrophies), true), 2);
        }
        // The trophy-status item is skipped whenever StringUtils.isBlank reports the status blank.
        if (!StringUtils.isBlank(gameRecord.trophyStatus)) {
            LazyListContent.item(LazyColumn, "trophy-status", new ComposableLambda(-837864312, new DetailItems(gameRecord, 0), true), 2);
        }
        // save-album is added unconditionally, so it is always the last item.
        LazyListContent.item(LazyColumn, "save-album", new ComposableLambda(1158057087, new ScreenContentLambda(0, this.onSaveAlbum), true), 2);
        return Unit.INSTANCE;
    }
}
