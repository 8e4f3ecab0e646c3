package app.xbox;

public final class RateLimiter {
    public final long remainingMillis;
    public final long startNanos;

    // clock is nanoTime-like (ns).
    public final V2.a_2 clock = NanoTimeSource.NANO_CLOCK;

    public RateLimiter(long budgetMillis) {
        // The budget starts counting at construction.
        this.startNanos = ((Number) clock.a()).longValue();
        this.remainingMillis = budgetMillis;
    }

    /**
     * Clamps [requestedMs] to the remaining budget. Returns 0 when the budget is exhausted.
     */
    public final long clampToRemaining(long requestedMs) {
        // Elapsed nanoseconds divided by 1000000 gives whole milliseconds. Example: a budget of
        // 5000 with 2000 ms elapsed and a request of 4000 returns 3000.
        return Math.min(requestedMs, H3.l_2.N(this.remainingMillis - ((((Number) clock.a()).longValue() - this.startNanos) / 1000000), 0L));
    }
}
