/*
 * Replays a composable call chosen by caseIndex: 0 and 1 draw platform badges for a GameRecord,
 * and any other value draws daily bars for a WeeklyPlay. The constructor used fixes which kind of
 * value data holds. Each replay adds the lowest bit to the captured change flags.
 */
package app.ui;

import app.psn.PsnHelpers;
import app.sync2.GameRecord;
import app.sync2.WeeklyPlay;
import core.Unit;
import functions.Function2;
import modifiers.Modifier3;
import runtime.Composer;
import runtime.Updater;

public final class SectionWrapper implements Function2 {
    public final int caseIndex;
    public final Object data;
    public final Modifier3 modifier;
    public final float height;
    public final int changedFlags;

    /**
     * Meant for caseIndex 0 or 1; any other index reaches the default branch, where casting the
     * GameRecord to WeeklyPlay throws.
     */
    public SectionWrapper(GameRecord data, float height, Modifier3 modifier, int changedFlags, int caseIndex) { super();
        this.caseIndex = caseIndex;
        this.data = data;
        this.height = height;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets caseIndex 2, which reaches the default branch; height and modifier arrive in the
     * opposite order from the other constructor.
     */
    public SectionWrapper(WeeklyPlay data, Modifier3 modifier, float height, int changedFlags) { super();
        this.caseIndex = 2;
        this.data = data;
        this.modifier = modifier;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer)composerArg;
        Integer changed = (Integer)changedArg;
        switch (caseIndex) {
            case 0:
                changed.getClass();
                // drawPlatformBadges takes height and flags first and data last, unlike
                // showDailyBars.
                PsnHelpers.drawPlatformBadges(this.height, Updater.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, (GameRecord) this.data);
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                PsnHelpers.drawPlatformBadges(this.height, Updater.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, (GameRecord) this.data);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                PlaytimeScreensKt.showDailyBars((WeeklyPlay) this.data, this.modifier, this.height, composer, Updater.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
