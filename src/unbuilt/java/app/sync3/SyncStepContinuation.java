/*
 * Suspension frame for GameArtRepository.resolveHeaderArt on one owner; repository and the
 * LinkedHashMap entries survive suspensions, and invokeSuspend stores the result, sets the sign
 * bit of label and re-enters resolveHeaderArt with owner and this frame.
 */
package app.sync3;

import java.util.LinkedHashMap;
import O2.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public GameArtRepository repository;
    public LinkedHashMap entries;
    public Object result;

    public final GameArtRepository owner;

    public int label;

    public SyncStepContinuation(GameArtRepository gameArtRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameArtRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GameArtRepository.resolveHeaderArt(this.owner, this);
    }
}
