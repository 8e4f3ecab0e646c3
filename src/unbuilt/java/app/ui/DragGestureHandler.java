/*
 * Handles each drag change on a track. It reads the change's x delta, calls change.a(), feeds
 * change.b and change.c to the tracker, and lowers the shared progress by the delta scaled to the
 * track. Unless animation is suppressed, any job held in jobState is given a(null), and a new
 * EmitProgressFloat job is started and stored in its place.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;

public final class DragGestureHandler implements V2.c_2 {

    public final r0.c_2 tracker;
    public final float trackLength;
    public final boolean suppressAnimation;
    public final m3.e_2 scope;
    public final L.f0_2 progress;
    public final L.c0_2 jobState;
    public final n.c_2 animatable;

    public DragGestureHandler(r0.c_2 tracker, float trackLength, boolean suppressAnimation, m3.e_2 scope, L.f0_2 progress, L.c0_2 jobState, n.c_2 animatable) {
        this.tracker = tracker;
        this.trackLength = trackLength;
        this.suppressAnimation = suppressAnimation;
        this.scope = scope;
        this.progress = progress;
        this.jobState = jobState;
        this.animatable = animatable;
    }

    @Override
    public final Object m(Object obj) {
        q0.r_2 change = (q0.r_2) obj;
        float deltaX = d0.c_2.e(q0.p_2.i(change, false));
        change.a();
        this.tracker.a(change.b, change.c);
        // Dragging right lowers progress. The divisor is 65% of the track length, floored at 1
        // first so a zero-width track cannot divide by zero. With trackLength 200, a 26 px drag
        // right moves progress from 0.5 to 0.3, and the result is clamped to [0, 1].
        L.f0_2 progress = this.progress;
        // Turn the horizontal drag into a progress change over the track length
        progress.g(GameRecordUiKt.clampFloat(progress.f() - (deltaX / (GameRecordUiKt.maxFloat(this.trackLength, 1.0f) * 0.65f)), 0.0f, 1.0f));
        if (!this.suppressAnimation) {
            L.c0_2 jobState = this.jobState;
            h3.f0_2 job = (h3.f0_2) jobState.getValue();
            if (job != null) {
                job.a(null);
            }
            jobState.setValue(h3.A_2.x(this.scope, null, null, new EmitProgressFloat(this.animatable, progress, null), 3));
        }
        return I2.A_2.a;
    }
}
