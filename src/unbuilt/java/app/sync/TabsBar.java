/*
 * Composable lambda that decides whether to show the session hint registered under
 * "experimental-tabs". It folds four hint states into an eligibility flag and the overlay, record,
 * list, busy and query states into an activity flag, then passes both with the hint metadata and
 * tipState to OnboardingScreens.showSessionHint. Reading every state here subscribes this lambda
 * to each of them, so a change in any one recomposes it.
 */
package app.sync;

import widgets.Button;
import runtime.MutableState;
import functions.Function2;
import app.sync2.GameRecord;
import app.ui.FeatureHintMeta;
import app.ui.FeatureTipState;
import app.ui.OnboardingScreens;
import app.util2.MapCapacityUtil;
import regex.StringUtils;

import java.util.List;
import java.util.Map;

import runtime.Composer;
import stdlib.Unit;

public final class TabsBar implements Function2 {
    /**
     * The first four states decide eligibility; the rest only feed the activity flag.
     */
    public final MutableState hintEnabled;
    public final MutableState hintDismissed;
    public final MutableState hintEligible;
    public final MutableState hintBlocker;
    public final FeatureTipState tipState;
    public final MutableState firstOverlayOpen;
    public final MutableState secondOverlayOpen;
    public final MutableState thirdOverlayOpen;
    public final MutableState editingRecord;
    public final MutableState selectedRecord;
    public final MutableState pendingRecord;
    public final MutableState pendingList;
    public final MutableState busyFlag;
    public final MutableState queryText;

    /**
     * tipState comes first in the parameter list, ahead of the states, unlike the field order.
     */
    public TabsBar(final FeatureTipState tipState, final MutableState hintEnabled, final MutableState hintDismissed, final MutableState hintEligible, final MutableState hintBlocker, final MutableState firstOverlayOpen, final MutableState secondOverlayOpen, final MutableState thirdOverlayOpen, final MutableState editingRecord, final MutableState selectedRecord, final MutableState pendingRecord, final MutableState pendingList, final MutableState busyFlag, final MutableState queryText) {
        super();
        this.tipState = tipState;
        this.hintEnabled = hintEnabled;
        this.hintDismissed = hintDismissed;
        this.hintEligible = hintEligible;
        this.hintBlocker = hintBlocker;
        this.firstOverlayOpen = firstOverlayOpen;
        this.secondOverlayOpen = secondOverlayOpen;
        this.thirdOverlayOpen = thirdOverlayOpen;
        this.editingRecord = editingRecord;
        this.selectedRecord = selectedRecord;
        this.pendingRecord = pendingRecord;
        this.pendingList = pendingList;
        this.busyFlag = busyFlag;
        this.queryText = queryText;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // With the low two bits of the changed mask at 2 and skipping allowed, the whole hint
        // evaluation is skipped.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final FeatureHintMeta s = (FeatureHintMeta)MapCapacityUtil.lookupEntry("experimental-tabs", (Map)OnboardingScreens.hintRegistry);
            // Eligible only if enabled, not dismissed, marked eligible and the blocker is not
            // empty per Button.isEmpty: enabled, undismissed and eligible with an empty blocker
            // still gives false. A null Boolean in any of these states throws on unboxing.
            final boolean b = (Boolean)this.hintEnabled.getValue() && !(Boolean)this.hintDismissed.getValue() && (Boolean)this.hintEligible.getValue() && !Button.isEmpty(this.hintBlocker);
            // True while any other flag, record, list or query is active.
            final boolean b2 = (Boolean)this.firstOverlayOpen.getValue() || (Boolean)this.secondOverlayOpen.getValue() || (Boolean)this.thirdOverlayOpen.getValue() || (GameRecord)this.editingRecord.getValue() != null || (GameRecord)this.selectedRecord.getValue() != null || (GameRecord)this.pendingRecord.getValue() != null || (List)this.pendingList.getValue() != null || (Boolean)this.busyFlag.getValue() || !StringUtils.isBlank((String)this.queryText.getValue());
            // Both flags are recomputed from the current state values on every composition that is
            // not skipped.
            OnboardingScreens.showSessionHint(this.tipState, s, b, b2, null, composer, 0, 16);
        }
        return Unit.INSTANCE;
    }
}
