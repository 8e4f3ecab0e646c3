/*
 * Carries the result, a record and a label between calls of renderGameCard on the given
 * CoverRenderer. n stores the resumed result, sets the sign bit of label, and calls renderGameCard
 * again with this object as its last argument.
 */
package app.ui;

import app.sync2.GameRecord;

public final class SuspendStateMachine extends O2.c_2 {

    public Object result;
    public GameRecord record;
    public int label;
    public final CoverRenderer renderer;

    public SuspendStateMachine(CoverRenderer renderer, O2.c_2 completion) {
        super(completion);
        this.renderer = renderer;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.renderer.renderGameCard(null, null, 0, this);
    }
}
