/*
 * Captures the arguments for one PlaytimeScreensKt.showGameRecords call and replays them each time
 * k runs with a composer. The same items, weeks, flags and index are passed on every call.
 */
package app.ui;

import java.util.List;

import app.sync2.WeeklyPlay;

public final class ContentWrapper3 implements V2.e_2 {

    public final List $items;
    public final WeeklyPlay $weekly;
    public final boolean $isLoading;
    public final long $retryCount;
    public final int $index;
    public final WeeklyPlay $prevWeek;
    public final WeeklyPlay $nextWeek;
    public final int $capacity;

    public ContentWrapper3(List items, WeeklyPlay weekly, boolean isLoading, long retryCount, int index,
                           WeeklyPlay prevWeek, WeeklyPlay nextWeek, int capacity) {
        this.$items = items;
        this.$weekly = weekly;
        this.$isLoading = isLoading;
        this.$retryCount = retryCount;
        this.$index = index;
        this.$prevWeek = prevWeek;
        this.$nextWeek = nextWeek;
        this.$capacity = capacity;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer2 = (L.p_2) composerArg;
        // $capacity is passed with its lowest bit forced on, so 4 becomes 5 before L.d_2.d0, while
        // the second argument of k is not read.
        int resultChanged = L.d_2.d0(this.$capacity | 1);

        PlaytimeScreensKt.showGameRecords(
                this.$items,
                this.$weekly,
                this.$isLoading,
                this.$retryCount,
                this.$index,
                this.$prevWeek,
                this.$nextWeek,
                composer2,
                resultChanged
        );

        return I2.A_2.a;
    }
}
