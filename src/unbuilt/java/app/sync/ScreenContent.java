/*
 * Renders the archive card on each composition pass unless the composer can skip. It reads the
 * platform value, then fetches or rebuilds three callbacks (close, tip and mark-feature-used),
 * each in its own replaceable group keyed by change checks. It wraps a TabsBar as keyed composable
 * content and hands all of these, with the current cover bitmap and card flag, to ArchiveCard. The
 * groups must open and close in the same order on every pass, because each remembered value sits
 * in a slot at a fixed position.
 */
package app.sync;

import android.graphics.Bitmap;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import app.persistent.ComposableLambda;
import app.persistent.PersistentNodes;
import functions.Action;
import functions.Function1;
import functions.Function2;
import intrinsics.FunctionReference;
import app.common.AppHelpers;
import app.input.FunctionAdapter;
import app.sync2.Platform2;
import app.ui.FeatureStateStore;
import app.ui.FeatureTipState;
import stdlib.Unit;

/**
 * Composable body that remembers the archive card's callbacks and renders the card with the
 * current platform, cover bitmap and card flag.
 */
public final class ScreenContent implements Function2 {
    /**
     * Each field holds a state holder or store, not a value, so callbacks built from them read
     * current values when they run rather than values from when they were built.
     */
    public final MutableState closeRequest;
    public final FeatureTipState tipState;
    public final MutableState tipTarget;
    public final MutableState firstOverlayOpen;
    public final FeatureStateStore featureStore;
    public final MutableState platformState;
    /**
     * The holders from hintEnabled through queryText, apart from firstOverlayOpen, are never read
     * here; they are only passed on to TabsBar.
     */
    public final MutableState hintEnabled;
    public final MutableState hintDismissed;
    public final MutableState hintEligible;
    public final MutableState hintBlocker;
    public final MutableState secondOverlayOpen;
    public final MutableState thirdOverlayOpen;
    public final MutableState editingRecord;
    public final MutableState selectedRecord;
    public final MutableState pendingRecord;
    public final MutableState pendingList;
    public final MutableState busyFlag;
    public final MutableState queryText;
    public final MutableState coverBitmap;
    public final MutableState cardFlag;

    /**
     * Parameters are stored in the same order as the fields, and none is checked for null.
     */
    public ScreenContent(final MutableState closeRequest, final FeatureTipState tipState, final MutableState tipTarget, final MutableState firstOverlayOpen, final FeatureStateStore featureStore, final MutableState platformState, final MutableState hintEnabled, final MutableState hintDismissed, final MutableState hintEligible, final MutableState hintBlocker, final MutableState secondOverlayOpen, final MutableState thirdOverlayOpen, final MutableState editingRecord, final MutableState selectedRecord, final MutableState pendingRecord, final MutableState pendingList, final MutableState busyFlag, final MutableState queryText, final MutableState coverBitmap, final MutableState cardFlag) {
        super();
        this.closeRequest = closeRequest;
        this.tipState = tipState;
        this.tipTarget = tipTarget;
        this.firstOverlayOpen = firstOverlayOpen;
        this.featureStore = featureStore;
        this.platformState = platformState;
        this.hintEnabled = hintEnabled;
        this.hintDismissed = hintDismissed;
        this.hintEligible = hintEligible;
        this.hintBlocker = hintBlocker;
        this.secondOverlayOpen = secondOverlayOpen;
        this.thirdOverlayOpen = thirdOverlayOpen;
        this.editingRecord = editingRecord;
        this.selectedRecord = selectedRecord;
        this.pendingRecord = pendingRecord;
        this.pendingList = pendingList;
        this.busyFlag = busyFlag;
        this.queryText = queryText;
        this.coverBitmap = coverBitmap;
        this.cardFlag = cardFlag;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // A masked value of 2 with skipping allowed skips the whole body, so no group is opened
        // and ArchiveCard is not called; Unit is still returned.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The platform is read once per pass, before any group opens, and goes unchanged to
            // ArchiveCard.
            final Platform2 pn = (Platform2)this.platformState.getValue();
            // Each startReplaceableGroup here has a matching endReplaceableGroup(false), and the
            // fixed keys keep the three remembered callbacks apart.
            composer.startReplaceableGroup(162350799);
            final MutableState closeRequest = this.closeRequest;
            // The close action is rebuilt only when the close-request holder changes or nothing is
            // remembered yet.
            final boolean changed = composer.changed(closeRequest);
            final Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot that has never stored a value, which forces the first pass to
            // build every callback.
            final Object empty = ComposerEmpty.Empty;
            Object o3;
            if (changed || rememberedValue == empty) {
                final StateAction action = new StateAction(25, closeRequest);
                composer.updateRememberedValue(action);
                o3 = action;
            }
            else {
                o3 = rememberedValue;
            }
            // The cast holds because this slot only ever receives a StateAction.
            final Action action2 = (Action)o3;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(162352828);
            final FeatureTipState tipState = this.tipState;
            final MutableState tipTarget = this.tipTarget;
            final MutableState firstOverlayOpen = this.firstOverlayOpen;
            // The non-short-circuit OR runs all three change checks every time; each check reads
            // its own composer slot, so skipping one would shift later slots.
            final boolean tipChanged = composer.changedInstance(tipState) | composer.changed(tipTarget) | composer.changed(firstOverlayOpen);
            final Object rememberedValue2 = composer.rememberedValue();
            Object o4;
            if (tipChanged || rememberedValue2 == empty) {
                // The tip action is rebuilt if the tip state, target or first overlay holder
                // changes.
                final TipStateAction action3 = new TipStateAction(tipState, tipTarget, firstOverlayOpen, 4);
                composer.updateRememberedValue(action3);
                o4 = action3;
            }
            else {
                o4 = rememberedValue2;
            }
            // The cast holds because this slot only ever receives a TipStateAction.
            final Action action4 = (Action)o4;
            composer.endReplaceableGroup(false);
            // The tabs bar is wrapped as a keyed composable; it receives the same first overlay
            // holder used by the tip action.
            final ComposableLambda composable = PersistentNodes.updateState(-753373256, new TabsBar(this.tipState, this.hintEnabled, this.hintDismissed, this.hintEligible, this.hintBlocker, firstOverlayOpen, this.secondOverlayOpen, this.thirdOverlayOpen, this.editingRecord, this.selectedRecord, this.pendingRecord, this.pendingList, this.busyFlag, this.queryText), composer);
            composer.startReplaceableGroup(162372750);
            final FeatureStateStore featureStore = this.featureStore;
            final boolean storeChanged = composer.changedInstance(featureStore);
            final Object rememberedValue3 = composer.rememberedValue();
            Object o5;
            // The markFeatureUsed reference is bound to the current store and rebuilt only when a
            // different store instance arrives.
            if (storeChanged || rememberedValue3 == empty) {
                final FunctionAdapter functionAdapter = new FunctionAdapter(1, featureStore, FeatureStateStore.class, "markFeatureUsed", "markFeatureUsed(Ljava/lang/String;)V", 0, 4);
                composer.updateRememberedValue(functionAdapter);
                o5 = functionAdapter;
            }
            else {
                o5 = rememberedValue3;
            }
            // The slot holds a FunctionAdapter, which is passed to ArchiveCard as a one-argument
            // function taking a feature name.
            final FunctionReference markFeatureUsed = (FunctionReference)o5;
            composer.endReplaceableGroup(false);
            // The cover bitmap and card flag are read fresh on each pass, so new values reach the
            // card at the next recomposition; cardFlag must hold a Boolean or null for the cast to
            // succeed.
            AppHelpers.ArchiveCard(pn, action2, action4, composable, (Function1)markFeatureUsed, (Bitmap)this.coverBitmap.getValue(), (Boolean)this.cardFlag.getValue(), composer, 3072);
        }
        // Both branches return Unit, so callers get no result from the body.
        return Unit.INSTANCE;
    }
}
