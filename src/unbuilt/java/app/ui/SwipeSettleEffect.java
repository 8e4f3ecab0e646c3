/*
 * Reacts to a drag: each call gets a pointer change and an amount. It takes only drags in the
 * direction set by $isReversed while no animation runs. A taken drag marks the shared state,
 * cancels the running job, restarts the path at the pointer position and moves $animatedOffset.
 * Unless $skipAnimation is set, it then launches a SettleAnimation whose job is stored for the
 * next call to cancel.
 */
package app.ui;

public final class SwipeSettleEffect implements V2.e_2 {
    public final n.c_2 $anchor;
    public final L.c0_2 $animationJob;
    public final L.f0_2 $animatedOffset;
    public final float $density;
    public final L.c0_2 $hasDragged;
    public final L.c0_2 $isAnimating;
    public final L.c0_2 $isReversed;
    public final m3.e_2 $scope;
    public final r0.c_2 $pathHolder;
    public final boolean $skipAnimation;
    public final W2.r_2 $state;

    public SwipeSettleEffect(W2.r_2 state, r0.c_2 pathHolder, n.c_2 anchor, float f, boolean z, m3.e_2 scope, L.c0_2 isAnimating, L.c0_2 isReversed, L.c0_2 hasDragged, L.c0_2 animationJob, L.f0_2 animatedOffset) {
        this.$state = state;
        this.$pathHolder = pathHolder;
        this.$anchor = anchor;
        this.$density = f;
        this.$skipAnimation = z;
        this.$scope = scope;
        this.$isAnimating = isAnimating;
        this.$isReversed = isReversed;
        this.$hasDragged = hasDragged;
        this.$animationJob = animationJob;
        this.$animatedOffset = animatedOffset;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        q0.r_2 change = (q0.r_2) p0;
        float floatValue = ((Number) p1).floatValue();
        if (((Boolean) this.$isAnimating.getValue()).booleanValue()) {
            return I2.A_2.a;
        }
        L.c0_2 isReversed = this.$isReversed;
        // Positive amounts are taken when $isReversed is true and negative ones when false; zero
        // is always ignored.
        if (!((((Boolean) isReversed.getValue()).booleanValue() && floatValue > 0.0f) || (!((Boolean) isReversed.getValue()).booleanValue() && floatValue < 0.0f))) {
            return I2.A_2.a;
        }
        change.a();
        this.$state.d = true;
        this.$hasDragged.setValue(Boolean.TRUE);
        this.$isAnimating.setValue(Boolean.FALSE);
        h3.f0_2 job = (h3.f0_2) this.$animationJob.getValue();
        if (job != null) {
            job.a(null);
        }
        this.$pathHolder.c();
        this.$pathHolder.a(change.b, change.c);
        // Example: anchor 0.5, amount -0.13 and a density factor of 1 give 0.5 - (-0.13 / 0.65) =
        // 0.7 before H3.l_2.R with bounds 0 and 1.
        float fRR = H3.l_2.R(((Number) this.$anchor.d()).floatValue() - (floatValue / (H3.l_2.L(this.$density, 1.0f) * 0.65f)), 0.0f, 1.0f);
        L.f0_2 animatedOffset = this.$animatedOffset;
        animatedOffset.g(fRR);
        if (!this.$skipAnimation) {
            this.$animationJob.setValue(h3.A_2.x(this.$scope, null, null, new SettleAnimation(this.$anchor, animatedOffset, null), 3));
        }
        return I2.A_2.a;
    }
}
