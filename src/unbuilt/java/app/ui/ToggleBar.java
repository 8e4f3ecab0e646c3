/*
 * Status toggle whose counter can be driven through the lifecycle. showStatusToggle decides
 * animate from its flag and the reduce-motion local. It remembers a Counter that starts at 0 and
 * is replaced when animate changes, and only while animating it registers a LifecycleCollectJob
 * effect on the current lifecycle and that counter. A StatusToggleHandler built from the counter
 * and active is passed to PsnHelpers.showStatusToggle. The two lazy holders wrap
 * PreviewContentSource variants 24 and 25.
 */
package app.ui;

import functions.Function1;
import functions.Function2;
import app.psn.PsnHelpers;
import kotlincore.ErrorMapper;
import kotlincore.LazyHolder;
import lifecycle.Lifecycle;
import app.lifecycle.LifecycleOwnerLocalHolder;
import modifier.Modifier3;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Counter;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.Updater;

public abstract class ToggleBar {
    public static final LazyHolder lazyFirst = ErrorMapper.lazy(new PreviewContentSource(24));
    public static final LazyHolder lazySecond = ErrorMapper.lazy(new PreviewContentSource(25));

    public static final void showStatusToggle(boolean animated, Modifier3 modifier3, boolean active, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1048477696);
        // Three slots: animated adds 4 if changed or 2 if not, modifier3 adds 32 or 16, and active
        // adds 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(animated) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier3) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        // 146 = 2+16+128, so the body skips only when all three arguments are unchanged and bit 0
        // is clear.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(915901820);
            boolean activeMatched = true;
            boolean animate;
            // Animation only runs when requested and reduced motion is off
            if (animated && !(Boolean) composer.consume(AnimationUtils.LocalReduceMotion)) {
                animate = true;
            } else {
                animate = false;
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(915903585);
            // A change in animate discards the remembered counter, so turning reduce motion on or
            // off starts again from a new counter at 0.
            boolean changed1 = composer.changed(animate);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.instance;
            if (changed1 || rememberedValue == empty) {
                rememberedValue = Updater.counter(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Counter counter = (Counter) rememberedValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(915905539);
            // Without animation, no lifecycle effect is registered for the counter.
            if (animate) {
                Lifecycle lifecycle = ((androidx.lifecycle.w_2) composer.consume(LifecycleOwnerLocalHolder.lifecycleOwnerLocal)).c();
                composer.startReplaceableGroup(915909222);
                // The job is rebuilt when the lifecycle instance or the counter changes.
                boolean z4 = composer.changedInstance(lifecycle) | composer.changed(counter);
                Object rememberedValue2 = composer.rememberedValue();
                if (z4 || rememberedValue2 == empty) {
                    rememberedValue2 = new LifecycleCollectJob(lifecycle, counter, null);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function2 function2 = (Function2) rememberedValue2;
                composer.endReplaceableGroup(false);
                Updater.effect(lifecycle, counter, function2, composer);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(915921155);
            // (dirty & 896) == 256 means active was marked changed, so a new active value or a new
            // counter rebuilds the handler.
            boolean changed2 = composer.changed(counter) | ((dirty & 896) != 256 ? false : activeMatched);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new StatusToggleHandler(counter, active);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            composer.endReplaceableGroup(false);
            // (dirty >> 3) & 14 moves the modifier slot (bits 4–6) into the first slot for the
            // modifier3 argument.
            PsnHelpers.showStatusToggle(modifier3, function1, composer, (dirty >> 3) & 14);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ToggleUpdate keeps the original arguments and changed so the restart scope can call
            // this function again.
            endRestartGroup.block = new ToggleUpdate(animated, modifier3, active, changed);
        }
    }
}
