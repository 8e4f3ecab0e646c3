/*
 * Wraps one call to StatsCalculator.calculate as a resumable task. The constructor captures the
 * inputs and a continuation and passes 2 to the O2.i_2 superclass. j makes a fresh copy bound to a
 * new continuation, k builds that copy and runs its n, and n returns the calculation result.
 */
package app.ui;

import java.time.LocalDate;
import java.util.List;

import model.StatsFilter;
import stats.StatsCalculator;
import stats.StatsPeriod;

public final class StatsComputation extends O2.i_2 implements V2.e_2 {
    public final List entries;
    public final int rangeStart;
    public final int rangeEnd;
    public final StatsPeriod period;
    public final StatsFilter filter;
    public final LocalDate date;
    public final float scale;

    public StatsComputation(List entries, int rangeStart, int rangeEnd, StatsPeriod period, StatsFilter filter, LocalDate date, float scale, M2.d_2 continuation) {
        super(2, continuation);
        this.entries = entries;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.period = period;
        this.filter = filter;
        this.date = date;
        this.scale = scale;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object obj) {
        LocalDate date = this.date;
        float scale = this.scale;
        return new StatsComputation(this.entries, this.rangeStart, this.rangeEnd, this.period, this.filter, date, scale, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        h3.y_2 scope = (h3.y_2) obj;
        // k never runs n on this instance, only on the copy returned by j, so each call starts
        // from its own object.
        return ((StatsComputation) j((M2.d_2) obj2, scope)).n(I2.A_2.a);
    }

    @Override
    public final Object n(Object obj) {
        I2.a_2.e(obj);
        List entries = this.entries;
        StatsPeriod period = this.period;
        float scale = this.scale;
        // The last two arguments, 0.0f and 128, are fixed here and not taken from any field.
        return StatsCalculator.calculate(entries, this.rangeStart, this.rangeEnd, period, this.filter, this.date, scale, 0.0f, 128);
    }
}
