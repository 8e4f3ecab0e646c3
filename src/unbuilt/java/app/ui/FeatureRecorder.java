/*
 * Uses three feature flags to decide whether to record a learning card's feature as used in a
 * FeatureTipState or to offer that card's tip. j builds a fresh recorder with the same flags, card
 * and store, bound to the given continuation argument. invoke builds that copy and runs its n with
 * Unit, and n does all of the work, then returns Unit.INSTANCE.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureRecorder extends O2.i_2 implements Function2 {
    public final boolean $featureEnabled;
    public final boolean $featureMature;
    public final boolean $featureSupported;
    public final FeatureTipState $store;
    public final LearningCard $featureRequest;

    /**
     * The booleans arrive in the order enabled, supported, mature.
     */
    public FeatureRecorder(boolean z, boolean z2, boolean z3, FeatureTipState featureTipState, LearningCard learningCard, M2.d_2 continuation) {
        super(2, continuation);
        this.$featureEnabled = z;
        this.$featureSupported = z2;
        this.$featureMature = z3;
        this.$store = featureTipState;
        this.$featureRequest = learningCard;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object obj) {
        FeatureTipState featureTipState = this.$store;
        LearningCard learningCard = this.$featureRequest;
        return new FeatureRecorder(this.$featureEnabled, this.$featureSupported, this.$featureMature, featureTipState, learningCard, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h3.y_2 scope = (h3.y_2) obj;
        FeatureRecorder recorder = (FeatureRecorder) j((M2.d_2) obj2, scope);
        Unit unit = Unit.INSTANCE;
        recorder.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        I2.a_2.e(obj);
        LearningCard learningCard = this.$featureRequest;
        FeatureTipState featureTipState = this.$store;
        boolean z = this.$featureMature;
        boolean z2 = this.$featureSupported;
        boolean z3 = this.$featureEnabled;
        // Outcome by flags: enabled and either unsupported or mature marks the id as used; not
        // enabled, supported and not mature may offer the tip; enabled, supported and not mature
        // does nothing; not enabled and either unsupported or mature also does nothing.
        if (z3 && (!z2 || z)) {
            featureTipState.markUsed(learningCard.id);
        } else if (!z3) {
            String id = learningCard.id;
            // Offer the tip only if none is showing, fewer than two were shown,
            // and the feature was neither seen nor used before.
            if (z2 && !z) {
                L.j0_2 currentTip = featureTipState.currentTip;
                if ((String) currentTip.getValue() == null) {
                    L.g0_2 seenCount = featureTipState.seenCount;
                    if (seenCount.f() < 2) {
                        LinkedHashSet linkedHashSet = featureTipState.pendingTips;
                        if (!linkedHashSet.contains(id)) {
                            FeatureStateStore featureStateStore = featureTipState.store;
                            // getClass() here only forces a NullPointerException when the store is
                            // null, before its prefs are read.
                            featureStateStore.getClass();
                            Set emptySet = J2.y_2.d;
                            SharedPreferences sharedPreferences = featureStateStore.prefs;
                            // A missing key returns the fallback J2.y_2.d, and a null result is
                            // swapped for that same fallback, so contains is never called on null.
                            Set<String> seenFeatures = sharedPreferences.getStringSet("learning.seenFeatures", emptySet);
                            if (!(seenFeatures == null ? emptySet : seenFeatures).contains(id)) {
                                Set<String> usedFeatures = sharedPreferences.getStringSet("learning.usedFeatures", emptySet);
                                if (!(usedFeatures != null ? usedFeatures : emptySet).contains(id)) {
                                    // An offer sets the visible tip, adds the id to pendingTips so
                                    // this state does not offer the same card again, and raises
                                    // seenCount; from 1 it goes to 2, and the count check then
                                    // blocks further offers.
                                    currentTip.setValue(id);
                                    linkedHashSet.add(id);
                                    seenCount.g(seenCount.f() + 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
