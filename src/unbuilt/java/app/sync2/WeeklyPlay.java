/*
 * Immutable weekly play summary: per-day minute counts, games, dates, per-day known flags and an
 * incomplete flag. One constructor takes all five values. The other takes a bit mask that swaps
 * chosen arguments for defaults (seven zero counts, empty lists, seven false flags) and always
 * sets incomplete to false. totalMinutes sums the day counts, and equality, hashing and text form
 * cover every field.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyPlay {
    /**
     * Each element is read as a Number through longValue; the default holds seven entries.
     */
    public final List days;
    public final List games;
    public final List dates;
    /**
     * Defaults to seven Boolean.FALSE entries, the same length as the default days.
     */
    public final List knownDays;
    public final boolean incomplete;

    /**
     * All four lists must be non-null; incomplete is stored as given.
     */
    public WeeklyPlay(List days, List games, List dates, List knownDays, boolean incomplete) {
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(knownDays, "knownDays");
        this.days = days;
        this.games = games;
        this.dates = dates;
        this.knownDays = knownDays;
        this.incomplete = incomplete;
    }

    // Defaults constructor: fields flagged in defaultMask get default values
    public WeeklyPlay(ArrayList days, List games, ArrayList dates, ArrayList knownDays, int defaultMask) {
        // Bit 1 defaults days, 2 games, 4 dates and 8 knownDays. For example, defaultMask 9 keeps
        // games and dates from the arguments and builds seven 0L days and seven false flags. An
        // argument whose bit is set is ignored, so null is allowed there.
        List daysList;

        // If days is absent, create a list of 7 zeros (Long)
        ArrayList daysArray;
        if ((defaultMask & 1) != 0) {
            daysArray = new ArrayList(7);
            for (int i = 0; i < 7; i++) {
                // Boxed Long zeros, so totalMinutes can read each one as a Number.
                daysArray.add(0L);
            }
            daysList = daysArray;
        } else {
            daysList = days;
        }

        // If games is absent, use empty list
        List gamesList;
        if ((defaultMask & 2) != 0) {
            gamesList = EmptyList.INSTANCE;
        } else {
            gamesList = games;
        }

        // If dates is absent, use empty list
        List datesList;
        if ((defaultMask & 4) != 0) {
            datesList = EmptyList.INSTANCE;
        } else {
            datesList = dates;
        }

        // If knownDays is absent, create a list of 7 false Booleans
        ArrayList knownDaysList;
        if ((defaultMask & 8) != 0) {
            knownDaysList = new ArrayList(7);
            for (int i = 0; i < 7; i++) {
                knownDaysList.add(Boolean.FALSE);
            }
        } else {
            knownDaysList = knownDays;
        }

        // These checks run on the final values, so a default never fails them; only a null
        // argument whose bit is clear does.
        Intrinsics.checkNotNullParameter(daysList, "days");
        Intrinsics.checkNotNullParameter(gamesList, "games");
        Intrinsics.checkNotNullParameter(datesList, "dates");
        Intrinsics.checkNotNullParameter(knownDaysList, "knownDays");

        this.days = daysList;
        this.games = gamesList;
        this.dates = datesList;
        this.knownDays = knownDaysList;
        // This constructor has no incomplete parameter, so objects built through it are never
        // marked incomplete.
        this.incomplete = false;
    }

    /**
     * Adds each day's value as a long: the default days give 0, and [30, 0, 45, 0, 0, 60, 0] gives
     * 135. Long addition wraps silently on overflow.
     */
    public final long totalMinutes() {
        Iterable daysIterable = this.days;
        Intrinsics.checkNotNullParameter(daysIterable, "<this>");
        long total = 0L;
        for (Object element : daysIterable) {
            // A non-Number element throws ClassCastException here.
            total += ((Number) element).longValue();
        }
        return total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklyPlay)) {
            return false;
        }
        WeeklyPlay that = (WeeklyPlay) other;
        if (!Intrinsics.areEqual(this.days, that.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.games, that.games)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dates, that.dates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.knownDays, that.knownDays)) {
            return false;
        }
        return this.incomplete == that.incomplete;
    }

    @Override
    public final int hashCode() {
        // Folds days, games, dates and knownDays with multiplier 31 through the helper calls, then
        // adds the hash of the incomplete flag.
        int hash = this.days.hashCode() * 31;
        hash = ComposeNodeHelper.mixList(this.games, hash, 31);
        hash = ComposeNodeHelper.mixList(this.dates, hash, 31);
        hash = ComposeNodeHelper.mixList(this.knownDays, hash, 31);
        return Boolean.hashCode(this.incomplete) + hash;
    }

    @Override
    public final String toString() {
        return "WeeklyPlay(days=" + this.days + ", games=" + this.games + ", dates=" + this.dates + ", knownDays=" + this.knownDays + ", incomplete=" + this.incomplete + ")";
    }
}
