/*
 * Coroutine body that turns a snapshot's games into a map from game id to normalised search text.
 * invoke binds a copy to the scope and continuation and returns whatever invokeSuspend returns,
 * which is the finished map. The scope stored by create is the one the loop checks on every game.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import coroutines.SuspendLambda;
import continuations.Continuation;
import functions.Function2;
import core.ErrorMapper;
import core.Unit;
import concurrent.CoroutineScope;
import concurrent.CoroutineLauncher;
import app.mirilio.MiriLioSnapshot;
import app.mirilio.MiriLioGame;
import app.sync2.TextNormalizer;
import app.util2.MapCapacityUtil;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;
import app.util2.AppUtils;

public final class ItemMapBuilder extends SuspendLambda implements Function2 {
    public Object scope;
    public final MiriLioSnapshot source;

    public ItemMapBuilder(MiriLioSnapshot miriLioSnapshot, Continuation continuation) {
        super(2, continuation);
        this.source = miriLioSnapshot;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ItemMapBuilder builder = new ItemMapBuilder(this.source, continuation);
        builder.scope = obj;
        return builder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ItemMapBuilder builder = (ItemMapBuilder) this.create((Continuation) obj2, scope);
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Iterable iterable = this.source.games;
        // Sizes the map from the game count, with 10 as the fallback size, and never below 16; a
        // computed capacity of 5 becomes 16.
        int capacity = MapCapacityUtil.mapCapacity(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        int length = capacity < 16 ? 16 : capacity;
        Map linkedHashMap = new LinkedHashMap<>(length);
        for (MiriLioGame game : (Iterable<MiriLioGame>) iterable) {
            CoroutineLauncher.ensureActive(scope.getCoroutineContext());
            String str = game.id;
            Object normalizer = TextNormalizer.INSTANCE;
            String publisher = game.publisher;
            // Only the publisher is replaced when null, so the joined text gets an empty third
            // part; title and subtitle are passed as they are.
            if (publisher == null) {
                publisher = "";
            }
            // A repeated id overwrites the earlier text but keeps the place in iteration order
            // where that id first appeared, as LinkedHashMap does.
            linkedHashMap.put(str, TextNormalizer.normalize2(CollectionUtils.joinToString(
                    AppUtils.listOfArgs(new String[]{game.title, game.subtitle, publisher}), " ", null, null, null, 62)));
        }
        return linkedHashMap;
    }
}
