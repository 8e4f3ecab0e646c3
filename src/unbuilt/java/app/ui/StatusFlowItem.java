/*
 * FlowRow content for a sync status line: one text line followed by text buttons chosen by the
 * busy flag buster. When busy, it shows the custom message, or a fixed fallback if that is blank,
 * and a button that runs key. When idle, it shows the feedback summary and a button that runs
 * radius, plus a button that runs restValueName if the feedback has failed. The text size is 12
 * scaled by crossedImgName, and the colour depends on the busy, failed and display flags.
 */
package app.ui;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.persistent.ComposableLambda;
import functions.Action;
import functions.Function3;
import graphics.Colors;
import intrinsics.Intrinsics;
import kotlincore.Unit;
import layout.FlowRowScope;
import material.AppSettings;
import material.AppSettingsKey;
import material.ButtonCompose;
import material.Text;
import app.sync2.WallpaperFiles;
import runtime.Composer;
import app.sync3.SyncFeedback;
import regex.StringUtils;
import units.Color2;

public final class StatusFlowItem implements Function3 {
    public final boolean buster;
    public final SyncFeedback capacity;
    public final float crossedImgName;
    public final String customThemes;
    public final boolean display;
    public final long headingIconRenderer;
    public final Action key;
    public final WallpaperFiles maxWidthPx;
    public final Action radius;
    public final Action restValueName;

    /**
     * Constructor arguments map as follows: z to buster, str to customThemes, syncStatus to
     * capacity, f to crossedImgName, z2 to display, and action, action3 and action4 to key, radius
     * and restValueName.
     */
    public StatusFlowItem(boolean z, String str, SyncFeedback syncStatus, float f, boolean z2, long j, Action action, WallpaperFiles heroChromeOpacity, Action action3, Action action4) {
        this.buster = z;
        this.customThemes = str;
        this.capacity = syncStatus;
        this.crossedImgName = f;
        this.display = z2;
        this.headingIconRenderer = j;
        this.key = action;
        this.maxWidthPx = heroChromeOpacity;
        this.radius = action3;
        this.restValueName = action4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The scope slot is filled by comparing flowRowScope when the caller left it unknown. The
        // body skips only when that slot reads "same" (18 under mask 19) and the composer is
        // skipping.
        if (((((intValue & 6) == 0 ? intValue | (composer.changed(flowRowScope) ? 4 : 2) : intValue) & 19) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SyncFeedback syncFeedback = this.capacity;
            boolean z = this.buster;
            String str;
            if (z) {
                str = this.customThemes;
                // An empty or whitespace-only busy message falls back to a fixed placeholder
                // string.
                if (StringUtils.isBlank(str)) {
                    str = "正在准备同步…";
                }
            } else {
                str = syncFeedback.summary;
            }
            VerticalAlignElement element = new VerticalAlignElement();
            long fontSize = GameUtils.packInt(12);
            GameUtils.validate(fontSize);
            // Scale the 12-unit size while keeping its unit type bits
            long scaledSize = GameUtils.packFloat(Color2.value(fontSize) * this.crossedImgName, 1095216660480L & fontSize);
            composer.startReplaceableGroup(975072062);
            boolean failed = syncFeedback.failed;
            // When busy, or idle without a failure, the text uses headingIconRenderer. When idle
            // with a failure, it uses a fixed ARGB colour if display is true, and the theme's
            // errorColor otherwise.
            long j = !z && failed ? this.display ? Colors.fromArgb(4294949297L) : ((AppSettings) composer.consume(AppSettingsKey.local)).errorColor : this.headingIconRenderer;
            composer.endReplaceableGroup(false);
            Text.show(str, element, j, scaledSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
            WallpaperFiles buttonColors = this.maxWidthPx;
            // Busy and idle buttons sit in separate replaceable groups with different keys, so
            // switching between states swaps whole groups.
            if (z) {
                composer.startReplaceableGroup(975080140);
                ComposableLambda busyLabel = ContentSlots.busyButtonLabel;
                ButtonCompose.textButton(this.key, null, false, null, buttonColors, null, null, null, null, busyLabel, composer, 805306368, 494);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(162855963);
                ComposableLambda idleLabel = ContentSlots.idleButtonLabel;
                ButtonCompose.textButton(this.radius, null, false, null, buttonColors, null, null, null, null, idleLabel, composer, 805306368, 494);
                // The retry button exists only in the idle branch, so a failed feedback shows no
                // extra button while busy.
                if (failed) {
                    ComposableLambda failedLabel = ContentSlots.failedButtonLabel;
                    ButtonCompose.textButton(this.restValueName, null, false, null, buttonColors, null, null, null, null, failedLabel, composer, 805306368, 494);
                }
                composer.endReplaceableGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
