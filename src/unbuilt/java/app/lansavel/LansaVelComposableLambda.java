/*
 * Adapts several composable calls to the two-argument (Composer, Integer) form that Compose uses
 * for recomposition callbacks. Kind picks the callee, and first and second are its two captured
 * arguments, cast to that callee's parameter types. Flags is the caller's original changed mask.
 * Each branch only dereferences the incoming Integer, then forwards first, second, the composer
 * and an updated mask. A kind that does not match its arguments surfaces as a ClassCastException
 * when the callback runs, not at construction.
 */
package app.lansavel;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

import app.deals.util.GameRecordUiKt;
import app.sync2.GameRecord;
import app.sync2.GameSyncUtils;
import app.sync2.Platform2;
import app.ui.FilterDialogKt;
import app.util2.AppUtils;
import app.common.AppHelpers;
import app.mirilio.MiriLioSnapshot;
import app.util.Button;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LansaVelComposableLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The changed mask from the original call; it is reused, with its low bit forced on, on every
     * re-invocation.
     */
    public final int flags;

    public LansaVelComposableLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind to 5 only. The parameter order puts the platform into first and the snapshot into
     * second, which is the layout case 5 unpacks.
     */
    public LansaVelComposableLambda(MiriLioSnapshot second, Platform2 first, int flags) {
        this.kind = 5;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object eventModifier = this.first;
        Object invocationTarget = this.second;
        int flags = this.flags;
        int kind = this.kind;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0:
                // The Integer is only dereferenced, so a null argument throws
                // NullPointerException, and its value plays no part in the mask sent on.
                changed.getClass();
                // Here flags | 1 sets bit 0 of the changed mask, the force bit, so the callee runs
                // its body rather than skipping. For example, flags 0b0110 reaches the callee as
                // updateChangedFlags(0b0111).
                AppUtils.LansaVelContent((Platform2) eventModifier, (Modifier) invocationTarget, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                changed.intValue();
                GameRecordUiKt.ShowThemePicker((Platform2) eventModifier, (Function1) invocationTarget, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                changed.getClass();
                int initialValue = ExportPreviewActivity.initialValue;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ArrayList arrayList = (ArrayList) invocationTarget;
                ((ExportPreviewActivity) eventModifier).PreviewList(arrayList, composer, changedFlags);
                return unit;
            case 3:
                changed.intValue();
                FilterDialogKt.showClickableLabel((String) eventModifier, (Function0) invocationTarget, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 4:
                changed.getClass();
                FilterDialogKt.showSection((String) eventModifier, (ComposableLambda) invocationTarget, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 5:
                changed.intValue();
                // The argument order is swapped relative to the fields: showSurface takes the
                // snapshot held in second before the platform held in first.
                AppHelpers.showSurface((MiriLioSnapshot) invocationTarget, (Platform2) eventModifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 6:
                changed.intValue();
                GameSyncUtils.GameItem((GameRecord) eventModifier, (Function0) invocationTarget, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                changed.getClass();
                // The default covers kind 7 and any value outside 0–6, so an unexpected kind still
                // casts first to Function0 and second to ComposableLambda.
                Button.ActionButton((Function0) eventModifier, (ComposableLambda) invocationTarget, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
