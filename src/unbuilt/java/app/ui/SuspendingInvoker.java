package app.ui;

import app.archive.CoverCache;
import app.sync2.GameRecord;

/**
 * Wraps a cover lookup as a callback that takes a GameRecord and a continuation. k calls j, which
 * makes a new instance bound to the continuation and stores the record in value. k then runs n on
 * that new instance, and n reads the record back and returns CoverCache.findCachedCover for it.
 */
public final class SuspendingInvoker extends O2.i_2 implements V2.e_2 {
    public Object value;
    public final CoverCache action;

    public SuspendingInvoker(final CoverCache action, final M2.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final M2.d_2 j(final M2.d_2 continuation, final Object value) {
        // j returns a fresh copy instead of mutating this one, so value is set only on the new
        // instance.
        final SuspendingInvoker suspendingInvoker = new SuspendingInvoker(this.action, continuation);
        suspendingInvoker.value = value;
        return suspendingInvoker;
    }

    @Override
    public final Object k(final Object record, final Object continuation) {
        final GameRecord gameRecord = (GameRecord) record;
        return ((SuspendingInvoker) this.j((M2.d_2) continuation, gameRecord)).n(I2.A_2.a);
    }

    @Override
    public final Object n(final Object result) {
        // I2.a_2.e is applied to the incoming result before the record is read.
        I2.a_2.e(result);
        final GameRecord gameRecord = (GameRecord) this.value;
        return this.action.findCachedCover(gameRecord);
    }
}
