/*
 * Onboarding and feature-hint UI whose state lives in SharedPreferences keys with the "learning."
 * prefix, held by a FeatureStateStore. showOnboarding reads the completion flag and the
 * acknowledged revision to decide which cards from hints still need showing. It then either runs
 * onFinished through a launched effect or opens a themed dialog whose dismiss action and content
 * share the same store and card list. markOnboardingSeen writes the flags that make a fresh
 * computation find no pending cards. showSessionHint draws one card only while it is the session's
 * current tip, and showDismissBanner wraps a dismiss action in a themed dialog.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import appui.HintDisposableEffect;
import app.sync2.Platform2;
import app.util2.AppUtils;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;
import app.util2.CoroutineSuspendState;
import app.util2.EmptySet;
import collections.Maps;
import app.persistent.PersistentNodes;
import functions.Action;
import functions.Function1;
import functions.Function2;
import intrinsics.Intrinsics;
import kotlincore.Pair;
import kotlincore.Unit;
import material.AppSettings;
import material.AppSettingsKey;
import material.SurfaceKt;
import modifier.Modifier2;
import modifier.Modifier3;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.ObservableState;
import runtime.RecomposeScope;
import runtime.Updater;
import shapes.RoundedShapes;
import widgets.ContentLambdas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class OnboardingScreens {
    /**
     * Release cards that showOnboarding filters for returning users. A card is offered only when
     * its id is in neither the seen set nor the used-feature set, and markOnboardingSeen records
     * every id from this list as seen.
     */
    public static final List hints = AppUtils.listOfArgs(new LearningCard[]{new LearningCard("upcoming", "待发售与倒计时", "在实验功能中查看待发售游戏；长按加入倒计时列表，再长按列表游戏选择桌面预览。"), new LearningCard("compact-detail", "更快查看游戏资料", "游戏详情先显示小封面、游玩时长和个人评分；点击封面查看大图。"), new LearningCard("mc-score", "自选评分外观", "可在设置中开启 MC 风格分数框；评分数值不会改变。")});

    /**
     * Id-to-card lookup filled once by the static block below. It is typed as Object and cast back
     * to Map by getHintRegistry.
     */
    public static final Object hintRegistry;

    static {
        // Four pairs, each keyed by the same string that is passed as its card's id, so a lookup
        // by card id finds that card.
        Pair[] entries = new Pair[4];
        LearningCard librarySearch = new LearningCard("library-search", "\u5feb\u901f\u67e5\u627e",
                "\u5728\u6700\u8fd1\u8bb0\u5f55\u65c1\u641c\u7d22\uff1b\u8be6\u7ec6\u4e0e\u7b80\u7565\u5361\u7247\u53ef\u5207\u6362\uff0c\u7b80\u7565\u5361\u7247\u8fd8\u80fd\u7ffb\u9762\u7f16\u8f91\u6216\u9690\u85cf\u3002");
        entries[0] = new Pair("library-search", librarySearch);
        LearningCard detailCover = new LearningCard("detail-cover", "\u5c01\u9762\u4e0e\u8d44\u6599",
                "\u70b9\u51fb\u5c0f\u5c01\u9762\u53ef\u67e5\u770b\u5927\u56fe\uff1b\u957f\u6309\u53ef\u4fdd\u5b58\u3002\u7f16\u8f91\u9875\u53ef\u8c03\u6574\u5c01\u9762\u4f4d\u7f6e\u548c\u7f29\u653e\u3002");
        entries[1] = new Pair("detail-cover", detailCover);
        LearningCard experimentalTabs = new LearningCard("experimental-tabs", "\u5b9e\u9a8c\u529f\u80fd",
                "\u56db\u4e2a\u6807\u7b7e\u5206\u522b\u662f\u5c0f\u7ec4\u4ef6\u3001\u6298\u6263\u529f\u80fd\u3001\u5f85\u53d1\u552e\u548cNS\u7cbe\u9009\uff1b\u957f\u6309\u5f85\u53d1\u552e\u6e38\u620f\u53ef\u52a0\u5165\u5012\u8ba1\u65f6\u5217\u8868\u3002");
        entries[2] = new Pair("experimental-tabs", experimentalTabs);
        LearningCard countdownSelect = new LearningCard("countdown-select", "\u9009\u62e9\u684c\u9762\u9884\u89c8",
                "\u6536\u85cf\u4e0d\u4f1a\u81ea\u52a8\u663e\u793a\u5728\u684c\u9762\u3002\u957f\u6309\u5217\u8868\u6e38\u620f\u52a0\u5165\u9884\u89c8\uff0c\u518d\u957f\u6309\u53ef\u53d6\u6d88\u3002");
        entries[3] = new Pair("countdown-select", countdownSelect);
        hintRegistry = Maps.mapOf(entries);
    }

    public static Map getHintRegistry() {
        return (Map) hintRegistry;
    }

    /**
     * Shows a themed dialog whose content is an ActionContent built around the same dismiss
     * action. The changed argument carries the caller's knowledge of which arguments are already
     * known to be unchanged.
     */
    public static final void showDismissBanner(Platform2 theme, Action dismiss, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        composer.startRestartGroup(-639838872);
        // The theme uses the first flag slot. If the caller left it unknown (bits 2 and 4 clear),
        // the composer compares it and adds 4 when it differs or 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The dismiss action is compared by instance in the second slot, adding 32 when it changed
        // and 16 when it did not.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(dismiss) ? 32 : 16;
        }
        // Skips only when both slots say "same" and bit 0 is clear. For example, an unchanged
        // theme (2) and an unchanged dismiss (16) give 18 under mask 19.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FilterDialogKt.showThemedDialog(theme, dismiss, PersistentNodes.updateState(-1955272619, new ActionContent(2, dismiss), composer), composer, dirty & 112 | (dirty & 14 | 384));
        }
        // When a restart scope exists, it keeps a DismissBannerRecompose holding the original
        // arguments and changed, so the scope can call this function again with them.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DismissBannerRecompose(theme, dismiss, changed, 0);
        }
    }

    /**
     * Decides between finishing at once and showing the onboarding dialog. The first-run state and
     * the pending card list computed here are passed to both OnboardingDismiss and
     * OnboardingContent.
     */
    public static final void showOnboarding(Platform2 theme, boolean hasLibrary, boolean hasAccount, Action onAdd, Action onConnect, Action onRestore, Action onFinished, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        Intrinsics.checkNotNullParameter(onRestore, "onRestore");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        composer.startRestartGroup(1893301079);
        // There are seven parameters in seven 3-bit slots starting at bit 1. Each slot the caller
        // left unknown is filled by comparison; for example, hasAccount adds 256 if it changed and
        // 128 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(hasLibrary) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(hasAccount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onAdd) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onRestore) ? 131072 : 65536;
        }
        int dirtyAll = (changed & 1572864) == 0 ? dirty | (composer.changedInstance(onFinished) ? 1048576 : 524288) : dirty;
        // 599186 is the sum of all seven "same" values (2+16+128+1024+8192+65536+524288). Only a
        // fully unchanged call with bit 0 clear can skip.
        if ((dirtyAll & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reads the current Android Context from the composition local; the store is tied to
            // it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceableGroup(1306709004);
            boolean contextChanged = composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.instance;
            // The store is rebuilt only on first composition or when the Context instance changes,
            // and the migration check below runs only at that time.
            if (contextChanged || rememberedValue == empty) {
                FeatureStateStore featureStateStore = new FeatureStateStore(context);
                rememberedValue = featureStateStore;
                SharedPreferences sharedPreferences = featureStateStore.prefs;
                // Users who already have data are treated as experienced and skip the onboarding
                if (!sharedPreferences.contains("learning.onboardingCompleted") && (hasLibrary || hasAccount)) {
                    // apply() writes to disk asynchronously, but the in-memory preferences already
                    // hold the new values. The getBoolean below therefore sees true, and such
                    // users go straight to the release-card check.
                    sharedPreferences.edit().putBoolean("learning.onboardingCompleted", true).putBoolean("learning.experienced", true).apply();
                }
                composer.updateRememberedValue(rememberedValue);
            }
            FeatureStateStore featureStateStore2 = (FeatureStateStore) rememberedValue;
            composer.endReplaceableGroup(false);
            // When completed is false this is a first run. The card list then stays empty, and the
            // dialog opens with firstRun set to true.
            boolean completed = featureStateStore2.prefs.getBoolean("learning.onboardingCompleted", false);
            boolean firstRun = !completed;
            composer.startReplaceableGroup(1306714006);
            // The card list is recomputed when the store instance or the first-run state changes.
            boolean changed2 = composer.changed(featureStateStore2) | composer.changed(firstRun);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ArrayList<>();
                if (completed) {
                    SharedPreferences sharedPreferences2 = featureStateStore2.prefs;
                    // Cards are filtered only when onboarding is completed and the acknowledged
                    // revision differs from the fixed revision string. An equal revision leaves
                    // the empty list, which leads to the finish path below.
                    if (!Intrinsics.areEqual(sharedPreferences2.getString("learning.acknowledgedRevision", ""), "2026-10-04")) {
                        Set usedFeatures = EmptySet.INSTANCE;
                        // An absent key, or a null result, falls back to EmptySet, so a user with
                        // nothing stored filters out no cards.
                        Set seenCards = sharedPreferences2.getStringSet("learning.seenReleaseCards", usedFeatures);
                        if (seenCards == null) {
                            seenCards = usedFeatures;
                        }
                        Set<String> storedUsed = sharedPreferences2.getStringSet("learning.usedFeatures", usedFeatures);
                        if (storedUsed != null) {
                            usedFeatures = storedUsed;
                        }
                        // Cards neither seen nor already used, at most three
                        ArrayList arrayList = new ArrayList<>();
                        // For example, with both sets empty all three hints pass. If "mc-score" is
                        // in the seen set, two remain. takeFirst then caps the result at three.
                        for (Object item : OnboardingScreens.hints) {
                            LearningCard learningCard = (LearningCard) item;
                            if (!seenCards.contains(learningCard.id) && !usedFeatures.contains(learningCard.id)) {
                                arrayList.add(item);
                            }
                        }
                        rememberedValue2 = CollectionUtils.takeFirst(arrayList, 3);
                    }
                }
                composer.updateRememberedValue(rememberedValue2);
            }
            List list = (List) rememberedValue2;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1306716716);
            // Completed with nothing to show means no dialog is shown. A launched effect runs
            // onFinished instead. This early return must close the open replaceable group and the
            // restart group itself.
            if (completed && list.isEmpty()) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceableGroup(1306718679);
                // Checks the onFinished slot (bits 19–21) for the "changed" value 1048576, so a
                // new callback instance rebuilds the effect.
                int finishedChanged = (dirtyAll & 3670016) == 1048576 ? 1 : 0;
                Object rememberedValue3 = composer.rememberedValue();
                if (finishedChanged != 0 || rememberedValue3 == empty) {
                    rememberedValue3 = new FinishOnboardingEffect(onFinished, null);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function2 finishEffect = (Function2) rememberedValue3;
                composer.endReplaceableGroup(false);
                // The effect key is the constant Unit, so a recomposition alone does not supply a
                // new key.
                Updater.launchedEffect(composer, finishEffect, unit);
                composer.endReplaceableGroup(false);
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // The last constructor argument is 0 on this early-return path and 1 on the
                    // normal path.
                    endRestartGroup.block = new OnboardingRecompose(theme, hasLibrary, hasAccount, onAdd, onConnect, onRestore, onFinished, changed, 0);
                }
                return;
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1306724734);
            // The dismiss action is rebuilt whenever anything it captures changes: firstRun, the
            // store, onFinished or the card list.
            boolean changed3 = composer.changed(firstRun) | composer.changedInstance(featureStateStore2) | (dirtyAll & 3670016) == 1048576 | composer.changedInstance(list);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                composer.updateRememberedValue(rememberedValue4 = new OnboardingDismiss(firstRun, featureStateStore2, list, onFinished, 0));
            }
            Action dismiss = (Action) rememberedValue4;
            composer.endReplaceableGroup(false);
            // The dialog's dismiss action and its OnboardingContent capture the same store and
            // list, so both act on the same preferences. Only the theme bits of dirtyAll are
            // passed on, plus 384.
            FilterDialogKt.showThemedDialog(theme, dismiss, PersistentNodes.updateState(1709778890, new OnboardingContent(firstRun, featureStateStore2, onFinished, list, onAdd, onConnect, onRestore), composer), composer, dirtyAll & 14 | 384);
        }
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new OnboardingRecompose(theme, hasLibrary, hasAccount, onAdd, onConnect, onRestore, onFinished, changed, 1);
        }
    }

    /**
     * Draws one hint card in a rounded Surface only when the session's current tip id equals the
     * card id, visible is true and suppressed is false. Otherwise only the two effects are set up.
     */
    public static final void showSessionHint(FeatureTipState featureTipState, LearningCard learningCard, boolean visible, boolean suppressed, Modifier3 modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier3 modifier3;
        Intrinsics.checkNotNullParameter(featureTipState, "session");
        Intrinsics.checkNotNullParameter(learningCard, "hint");
        composer.startRestartGroup(1470837522);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(featureTipState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(learningCard) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(visible) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(suppressed) ? 2048 : 1024;
        }
        // Bit 16 of defaults means the caller omitted the modifier. Its slot is then set to 24576,
        // which passes the "same" test in the skip check, and Modifier2.companion is substituted
        // before use.
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
            modifier3 = modifier;
        } else if ((changed & 24576) == 0) {
            modifier3 = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            modifier3 = modifier;
        }
        // 9362 = 2+16+128+1024+8192, the "same" bit of all five slots, with bit 0 clear.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier3 = Modifier2.companion;
            }
            ObservableState currentTip = featureTipState.currentTip;
            String str = (String) currentTip.getValue();
            String str2 = learningCard.id;
            // Tracks whether this card is the session's current tip; the value feeds the effect's
            // rebuild check and the final draw test.
            boolean areEqual = Intrinsics.areEqual(str, str2);
            composer.startReplaceableGroup(1287393465);
            boolean sessionChanged = composer.changedInstance(featureTipState);
            int hintBits = dirty & 112;
            boolean hintMatched = true;
            // hintBits equal to 32 means the card slot was marked changed, which forces a new
            // HintDisposableEffect.
            boolean changed1 = sessionChanged | hintBits == 32;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.instance;
            if (changed1 || rememberedValue == empty) {
                rememberedValue = new HintDisposableEffect(7, featureTipState, learningCard);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            Updater.set(featureTipState, str2, function1, composer);
            // Key array given to Updater.effect: the card id, visible, suppressed, the current tip
            // read again, and the store id.
            Object[] objArr = {str2, visible, suppressed, (String) currentTip.getValue(), featureTipState.store.getId()};
            composer.startReplaceableGroup(1287398509);
            // The last term reduces to hintBits == 32, because hintMatched is always true.
            boolean changed2 = composer.changed(areEqual) | (dirty & 896) == 256 | (dirty & 7168) == 2048 | composer.changedInstance(featureTipState) | (hintBits != 32 ? false : hintMatched);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                SessionHintEffect sessionHintEffect = new SessionHintEffect(areEqual, visible, suppressed, featureTipState, learningCard, null);
                composer.updateRememberedValue(sessionHintEffect);
                rememberedValue2 = sessionHintEffect;
            }
            Function2 function2 = (Function2) rememberedValue2;
            composer.endReplaceableGroup(false);
            Updater.effect(objArr, function2, composer);
            // If the card is not current, not visible or suppressed, no Surface is drawn, and the
            // restart block must be registered before returning.
            if (!areEqual || !visible || suppressed) {
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new SessionHintRecompose(featureTipState, learningCard, visible, suppressed, modifier3, changed, defaults, 0);
                }
                return;
            }
            // dirty >> 12 & 14 moves the modifier slot (bits 13–15) into the first slot, which is
            // the slot Surface uses for its modifier argument.
            SurfaceKt.Surface(modifier3, RoundedShapes.rounded(18), ((AppSettings) composer.consume(AppSettingsKey.local)).containerColor, 0L, 0.0F, 6, null,
                    PersistentNodes.updateState(-1828998761, new ContentLambdas(11, featureTipState, learningCard), composer), composer, dirty >> 12 & 14 | 12779520, 88);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SessionHintRecompose(featureTipState, learningCard, visible, suppressed, modifier3, changed, defaults, 1);
        }
    }

    /**
     * Uses one editor to set completed, store the fixed revision as acknowledged and record the id
     * of every entry in hints as a seen release card, then runs action followed by action2. A
     * later fresh computation in showOnboarding then finds the revisions equal and yields no
     * cards.
     */
    public static final void markOnboardingSeen(FeatureStateStore featureStateStore, Action action, Action action2) {
        SharedPreferences sharedPreferences = featureStateStore.prefs;
        SharedPreferences.Editor putString = sharedPreferences.edit().putBoolean("learning.onboardingCompleted", true).putString("learning.acknowledgedRevision", "2026-10-04");
        Iterable<LearningCard> iterable = hints;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeFor(iterable, 10));
        Iterator<LearningCard> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().id);
        }
        // apply() is asynchronous, but the in-memory values change at once, so both callbacks
        // already see the updated flags.
        putString.putStringSet("learning.seenReleaseCards", CollectionUtils.toSet(arrayList)).apply();
        action.run();
        action2.run();
    }
}
