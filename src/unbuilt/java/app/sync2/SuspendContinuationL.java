/*
 * Resume object for GameRepository.getAllGameIds: n stores the delivered value in result, sets the
 * sign bit of label and calls that method again with itself.
 */
package app.sync2;

public final class SuspendContinuationL extends O2.c_2 {
    public int label;
    public Object result;
    public final GameRepository this$0;

    public SuspendContinuationL(GameRepository gameRepository, O2.c_2 continuation) {
        super(continuation);
        this.this$0 = gameRepository;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllGameIds(this);
    }
}
