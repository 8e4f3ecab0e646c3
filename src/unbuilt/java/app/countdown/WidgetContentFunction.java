/*
 * Two-argument function object with three modes chosen by its constructor. Each mode stores its
 * captured values in the same six fields, but under a different mapping. Mode 0 takes a widget
 * size and a count and builds RemoteViews for a countdown widget: one rendered bitmap plus a grid
 * of up to six per-game click targets. Modes 1 and 2 take a Composer and an int, re-invoke
 * ThemedSettingsDialog or ShowChoiceGroup with the captured arguments, and return Unit.
 */
package app.countdown;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.SizeF;
import android.widget.RemoteViews;

import com.calvolin.gamenotes.countdown.CountdownWidget;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.archive.StoreUtils;
import app.deals.util.GameRecordUiKt;
import app.screen.IntFactory;
import sync.GameRecord;
import app.sync2.Platform2;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class WidgetContentFunction implements Function2 {
   public final int mode;
   public final Object target;
   public final int number;
   public final Object payload;
   public final boolean flag;
   public final Object extra;

   /**
    * In mode 0, target holds the context, number the widget id, payload the games, flag the
    * compact choice and extra the palette.
    */
   public WidgetContentFunction(Context context, int widgetId, List games, boolean compact, Platform2 palette) {
      this.mode = 0;
      this.target = context;
      this.number = widgetId;
      this.payload = games;
      this.flag = compact;
      this.extra = palette;
   }

   public WidgetContentFunction(Platform2 palette, boolean flag, V2.c_2 onChange, V2.a_2 onDismiss, int changed) {
      this.mode = 1;
      this.extra = palette;
      this.flag = flag;
      this.target = onChange;
      this.payload = onDismiss;
      this.number = changed;
   }

   /**
    * Mode 2 puts onChange in payload and onDismiss in extra, the reverse of mode 1's placement of
    * the two callbacks.
    */
   public WidgetContentFunction(GameRecord record, boolean flag, V2.c_2 onChange, V2.a_2 onDismiss, int changed) {
      this.mode = 2;
      this.target = record;
      this.flag = flag;
      this.payload = onChange;
      this.extra = onDismiss;
      this.number = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            SizeF size = (SizeF)first;
            int count = (Integer)second;
            Intrinsics.checkNotNullParameter(size, "size");
            CountdownWidgetHelper helper = CountdownWidget.Companion;
            Context context = (Context)this.target;
            List games = (List)this.payload;
            Intrinsics.checkNotNullParameter(games, "games");
            Platform2 palette = (Platform2)this.extra;
            // Clamping comes before any layout, so a 700 by 90 size becomes 600 by 100. A compact
            // widget is always SMALL. Otherwise a clamped height of 240 or more gives LARGE and
            // anything lower gives MEDIUM.
            int width = RangesKt.coerceIn((int)size.getWidth(), 120, 600);
            int height = RangesKt.coerceIn((int)size.getHeight(), 100, 500);
            WidgetSize widgetSize;
            if (this.flag) {
               widgetSize = WidgetSize.SMALL;
            } else if (height >= 240) {
               widgetSize = WidgetSize.LARGE;
            } else {
               widgetSize = WidgetSize.MEDIUM;
            }

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The scale rises with screen pixel area and falls with the count and the clamped
            // widget area, then is held to 0.5..2. Example: a 1080 by 2400 screen, count 20 and a
            // 300 by 200 widget give sqrt(3110400 / 20 / 60000) ≈ 1.61. With count 1 the raw 7.2
            // is cut to 2.
            float scale = RangesKt.coerceIn(
               (float)Math.sqrt((double)metrics.widthPixels * metrics.heightPixels * 1.2 / count / ((double)width * height)), 0.5F, 2.0F
            );
            Bitmap bitmap = CountdownWidgetHelper.renderWidgetBitmap(
               games,
               width,
               height,
               widgetSize,
               palette,
               null,
               context.getResources().getConfiguration().fontScale,
               scale,
               32
            );
            // Bitmap density follows the same scale: at 1.61 it is roundToInt(160 × 1.61) = 258.
            bitmap.setDensity(MathKt.roundToInt(DisplayMetrics.DENSITY_DEFAULT * scale));
            RemoteViews views = new RemoteViews(context.getPackageName(), 2131230723);
            views.setInt(2131099702, "setBackgroundColor", 0);
            views.setViewVisibility(2131099701, 8);
            views.setImageViewBitmap(2131099696, bitmap);
            // An empty list gets a fixed description. Otherwise each game is turned to text by the
            // IntFactory and the results are joined with a full-width semicolon, with no item
            // limit.
            views.setContentDescription(
               2131099696,
               games.isEmpty()
                  ? "发售倒计时，尚未选择预览游戏，点击打开列表"
                  : CollectionsKt.joinToString(games, "；", "", "", -1, "...", new IntFactory(9))
            );
            // By default a tap anywhere on the widget opens the list with no game id. A single
            // game replaces this with a tap that opens that game.
            views.setOnClickPendingIntent(2131099702, CountdownWidgetHelper.createOpenIntent(context, this.number, null));
            views.removeAllViews(2131099700);
            // The full list still goes to renderWidgetBitmap, but only the first six games get
            // click cells.
            int shown = games.size();
            if (shown > 6) {
               shown = 6;
            }

            if (shown == 1) {
               views.setOnClickPendingIntent(
                  2131099702, CountdownWidgetHelper.createOpenIntent(context, this.number, ((CountdownGame)games.get(0)).id)
               );
            }

            int rows = 2;
            if (shown >= 2) {
               // Invisible click targets are sized to line up with the cells drawn on the bitmap.
               float heightF = height;
               List cells = AppUtils.layoutItems(width, heightF, shown, widgetSize);
               FaceRect firstRect = ((CountdownCell)CollectionsKt.first(cells)).rect;
               float secondY = ((CountdownCell)cells.get(1)).rect.y;
               float firstY = firstRect.y;
               // gap is half the space between the first cell's bottom and the second cell's top,
               // and top sits one gap above the first cell. Example: a first cell at y 20 with
               // height 70 and a second at y 110 give gap 10 and top 10.
               float gap = (secondY - firstY - firstRect.height) / 2.0F;
               float top = firstY - gap;
               Iterator iterator = cells.iterator();
               if (!iterator.hasNext()) {
                  throw new NoSuchElementException();
               }

               FaceRect rect = ((CountdownCell)iterator.next()).rect;
               float bottom = rect.y + rect.height;

               while (iterator.hasNext()) {
                  rect = ((CountdownCell)iterator.next()).rect;
                  bottom = Math.max(bottom, rect.y + rect.height);
               }

               // Continuing that example with height 200 and bottom 180, the outer weight sum is
               // 200 / 190 ≈ 1.05 and the inner one is 190 / 180 ≈ 1.06.
               float contentHeight = heightF - top;
               views.setFloat(2131099698, "setWeightSum", heightF / contentHeight);
               views.setFloat(2131099699, "setWeightSum", contentHeight / (bottom + gap - top));
               // Up to three games use one row and more use two. Columns are capped at three, so
               // the grid is at most three by two.
               if (shown <= 3) {
                  rows = 1;
               }

               int columns = shown;
               if (columns > 3) {
                  columns = 3;
               }

               for (int row = 0; row < rows; row++) {
                  RemoteViews rowViews = new RemoteViews(context.getPackageName(), 2131230721);

                  for (int column = 0; column < columns; column++) {
                     RemoteViews cellViews = new RemoteViews(context.getPackageName(), 2131230722);
                     // Slots are row-major at row * 3 + column. With five games the sixth slot has
                     // no game and becomes INVISIBLE (4), which keeps its space so the other cells
                     // stay aligned.
                     CountdownGame game = (CountdownGame)CollectionsKt.getOrNull(games, row * 3 + column);
                     if (game == null) {
                        cellViews.setViewVisibility(2131099697, 4);
                     } else {
                        cellViews.setContentDescription(2131099697, game.name + "，查看或编辑发售倒计时");
                        CountdownWidgetHelper cellHelper = CountdownWidget.Companion;
                        cellViews.setOnClickPendingIntent(
                           2131099697, CountdownWidgetHelper.createOpenIntent(context, this.number, game.id)
                        );
                     }

                     rowViews.addView(2131099695, cellViews);
                  }

                  views.addView(2131099700, rowViews);
               }
            }

            return views;
         }
         case 1: {
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            // The int argument is ignored. The stored changed flags are passed with their lowest
            // bit set through updateChangedFlags, and mode 2 below does the same.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
            StoreUtils.ThemedSettingsDialog(
               (Platform2)this.extra,
               this.flag,
               (V2.c_2)this.target,
               (V2.a_2)this.payload,
               composer,
               changed
            );
            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
            GameRecordUiKt.ShowChoiceGroup(
               (GameRecord)this.target,
               this.flag,
               (V2.c_2)this.payload,
               (V2.a_2)this.extra,
               composer,
               changed
            );
            return unit;
         }
      }
   }
}
