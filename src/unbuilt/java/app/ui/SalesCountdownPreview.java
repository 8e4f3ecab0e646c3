/*
 * Composable content for a BoxWithConstraints that shows a rendered bitmap preview of the
 * countdown. It clamps the box's maximum size and remembers a DailyListFetch producer built from
 * the captured items, theme, layout, date and scale. It passes that producer to produceState with
 * the same values as keys, and draws the bitmap over the whole size once the producer has supplied
 * one.
 */
package app.ui;

import android.graphics.Bitmap;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import functions.Function2;
import functions.Function3;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Updater;
import core.Unit;
import intrinsics.Intrinsics;
import layout.BoxWithConstraintsScope;
import app.sync2.Platform2;
import app.countdown.WidgetSize;
import app.util2.AppUtils;
import graphics.BitmapWrapper;
import contentscale.ContentScale;

public final class SalesCountdownPreview implements Function3 {
    public final List items;
    public final Platform2 theme;
    public final WidgetSize layout;
    public final LocalDate date;
    public final float scale;

    public SalesCountdownPreview(List list, Platform2 platform2, WidgetSize widgetSize, LocalDate localDate, float f) {
        this.items = list;
        this.theme = platform2;
        this.layout = widgetSize;
        this.date = localDate;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope rawInput = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int n = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rawInput, "$this$BoxWithConstraints");
        // Same restart check as the other BoxWithConstraints lambdas: the body is skipped when the
        // masked change bits equal 18 and the composer may skip.
        if ((((n & 6) == 0 ? n | (composer.changed(rawInput) ? 4 : 2) : n) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Maximum sizes are truncated to int and raised to at least 1, so a 0 × 0 box still
            // asks for a 1 × 1 image, and a width of 320.7 becomes 320.
            int logicWidth = (int) rawInput.getMaxWidth();
            if (logicWidth < 1) {
                logicWidth = 1;
            }
            int logicHeight = (int) rawInput.getMaxHeight();
            if (logicHeight < 1) {
                logicHeight = 1;
            }
            // Keys given to produceState with the producer, in the order list, width, height,
            // theme, layout, date, scale.
            Object[] keys = new Object[7];
            Integer wd = logicWidth;
            Integer ht = logicHeight;
            float scale = this.scale;
            Float f = scale;
            WidgetSize widgetSize = this.layout;
            List list = this.items;
            Platform2 platform2 = this.theme;
            LocalDate localDate = this.date;
            keys[0] = list;
            keys[1] = wd;
            keys[2] = ht;
            keys[3] = platform2;
            keys[4] = widgetSize;
            keys[5] = localDate;
            keys[6] = f;
            composer.startReplaceGroup(-199279169);
            // The producer is rebuilt when any captured value changes; list and date are compared
            // by instance and the others by equality.
            boolean changed = composer.changedInstance(list) | composer.changed(logicWidth) | composer.changed(logicHeight)
                    | composer.changed(widgetSize) | composer.changed(this.theme) | composer.changedInstance(this.date);
            boolean anyChanged = composer.changed(scale) | changed;
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new DailyListFetch(list, logicWidth, logicHeight, widgetSize, this.theme, this.date, this.scale, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 producer = (Function2) remembered;
            composer.end(false);
            // The state starts at null, so nothing is drawn until the producer supplies a bitmap.
            Bitmap bitmap = (Bitmap) Updater.produceState(null, keys, producer, composer).getValue();
            if (bitmap != null) {
                AppUtils.IconLabelWithColor(new BitmapWrapper(bitmap), "发售倒计时预览",
                        SizeKt.FillWholeMaxSize, ContentScale.DEFAULT, composer, 25008);
            }
        }
        return Unit.INSTANCE;
    }
}
