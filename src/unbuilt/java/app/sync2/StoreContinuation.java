/*
 * Carries a GameSource, a name, a result and a label for GameRepository.isUnlinked; n() stores the
 * result, sets label's sign bit and re-enters isUnlinked(owner, null, null, this).
 */
package app.sync2;

public final class StoreContinuation extends O2.c_2 {
    public GameSource entity;
    public String name;
    public Object result;
    public int label;
    public final GameRepository owner;

    public StoreContinuation(GameRepository repository, O2.c_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GameRepository.isUnlinked(owner, null, null, this);
    }
}
