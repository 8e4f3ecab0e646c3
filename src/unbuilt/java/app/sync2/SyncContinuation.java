/*
 * Continuation for GameRepository.collectLinkedIds. invokeSuspend stores the incoming result, sets
 * the top bit of itemGamesCount and calls collectLinkedIds again with owner, a null second
 * argument and itself.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public GameRepository source;

    public List items;

    public ArrayList collected;

    public Object result;

    public int itemGamesCount;

    public final GameRepository owner;

    public SyncContinuation(GameRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        itemGamesCount |= 0x80000000;
        obj = GameRepository.collectLinkedIds(owner, null, this);
        return obj;
    }
}
