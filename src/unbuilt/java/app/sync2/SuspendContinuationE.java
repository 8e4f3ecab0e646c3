/*
 * Resume object for GameCategoryStore.getCategoryNames: n stores the delivered value in result,
 * sets the sign bit of label and calls that method again with itself.
 */
package app.sync2;

public final class SuspendContinuationE extends O2.c_2 {
    public int label;
    public Object result;
    public final GameCategoryStore this$0;

    public SuspendContinuationE(GameCategoryStore gameCategoryStore, M2.d_2 continuation) {
        super(continuation);
        this.this$0 = gameCategoryStore;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCategoryNames(this);
    }
}
