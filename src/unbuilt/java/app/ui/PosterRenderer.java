/*
 * Lays out and paints a 430-pixel-wide summary poster of a game collection. The constructor
 * computes everything size-related once: filtered stats, the title layout, per-row heights for the
 * platform list and the chosen games, and the total height. draw then paints the avatar, title,
 * three stat boxes, platform rows, game rows and footer, advancing a running y offset by the
 * stored row heights. Those heights must stay in the same order as summary.platforms and
 * playedGames, since draw reads both lists by index.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;

import app.sync2.GameRecord;
import app.sync2.SummaryCalculator;
import app.sync2.SummaryChoice;
import app.sync2.SummaryScope;
import app.sync2.SummaryStats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PosterRenderer {
    public final LinkedHashMap gamesById;
    public final int listTop;
    public final ArrayList ownedRowHeights;
    public final GameCardRenderer painter;
    public final ArrayList playedGames;
    public final ArrayList playedRowHeights;
    public final SummaryStats summary;
    public final int titleBottom;
    public final StaticLayout titleLayout;
    public final int totalHeight;

    public PosterRenderer(GameCardRenderer gameCardRenderer, List games, List choices, String title, SummaryScope summaryScope) {
        this.painter = gameCardRenderer;
        // Stats cover only the games the scope's filter keeps; the game lookup below uses the full
        // list.
        SummaryStats stats = SummaryCalculator.buildStats(summaryScope.filter(games));
        if (!summaryScope.showPlatforms) {
            // Platform breakdown is hidden: drop it from the stats.
            stats = new SummaryStats(stats.count, stats.hours, stats.completed, J2.w_2.d, stats.hoursKnown, stats.hoursPartial);
        }
        this.summary = stats;
        // A title rejected by e3.l_2.j1 is replaced by "我的游戏笔记"; the layout is 390 wide, the width
        // between the 20-pixel margins.
        this.titleLayout = GameCardRenderer.buildLayout(gameCardRenderer, e3.l_2.j1(title) ? "我的游戏笔记" : title, 390.0f, 30.0f, 0, 600, 0, Layout.Alignment.ALIGN_CENTER, 104);
        int height = this.titleLayout.getHeight();
        this.titleBottom = height + 2;
        List platforms = this.summary.platforms;
        // The 36 extra pixels hold the platform heading, which draw places at listTop - 36 + 4;
        // for a 40-pixel title this gives 266 without platforms and 302 with them.
        this.listTop = height + 226 + (!platforms.isEmpty() ? 36 : 0);
        ArrayList ownedHeights = new ArrayList<>(J2.q_2.f1(platforms, 10));
        for (I2.j_2 pair : (List<I2.j_2>) platforms) {
            // Each platform row is its measured name height plus 10, but at least 30: a 19-pixel
            // name gives 30, a 40-pixel name gives 50.
            ownedHeights.add(Integer.valueOf(Math.max(30, this.painter.measureTextHeight((String) pair.d, 310.0f, 16.0f) + 10)));
        }
        this.ownedRowHeights = ownedHeights;
        int capacity = J2.D_2.W(J2.q_2.f1(games, 10));
        // When ids repeat, the later game replaces the earlier one; the map never starts smaller
        // than 16.
        LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object game : games) {
            byId.put(((GameRecord) game).id, game);
        }
        this.gamesById = byId;
        ArrayList resolved = SummaryCalculator.resolveChoices(choices, games);
        ArrayList played = new ArrayList<>();
        for (SummaryChoice summaryChoice : (ArrayList<SummaryChoice>) resolved) {
            GameRecord gameRecord = (GameRecord) this.gamesById.get(summaryChoice.gameId);
            // Choices whose gameId matches no game are dropped, so playedGames can be shorter than
            // the resolved list.
            if (gameRecord != null) {
                played.add(new I2.j_2(summaryChoice, gameRecord));
            }
        }
        this.playedGames = played;
        ArrayList playedHeights = new ArrayList<>(J2.q_2.f1(this.playedGames, 10));
        for (I2.j_2 pair : (ArrayList<I2.j_2>) this.playedGames) {
            SummaryChoice summaryChoice = (SummaryChoice) pair.d;
            GameRecord gameRecord = (GameRecord) pair.e;
            int titleHeight = this.painter.measureTextHeight(summaryChoice.title, 366.0f, 16.0f) + 16;
            String name = gameRecord.name;
            if (e3.l_2.j1(name)) {
                name = "未命名游戏";
            }
            // The row height is the name height (at least 48, the cover size) plus title height
            // plus 16, plus 12; a 20-pixel title with a 24-pixel name gives 48 + 36 + 12 = 96.
            playedHeights.add(Integer.valueOf(Math.max(48, this.painter.measureTextHeight(name, 306.0f, 18.0f)) + titleHeight + 12));
        }
        this.playedRowHeights = playedHeights;
        int contentBottom = J2.o_2.R1(this.ownedRowHeights) + this.listTop;
        // J2.o_2.R1 is applied to each height list and the results are added to listTop; the final
        // 50 reserves space for the footer drawn at totalHeight - 34.
        this.totalHeight = J2.o_2.R1(this.playedRowHeights) + contentBottom + 50;
    }

    /**
     * The map supplies cover bitmaps keyed by game id; a game without an entry gets null passed to
     * drawCover.
     */
    public final void draw(Canvas canvas, Bitmap bitmap, Map map) {
        W2.k_2.f(map, "covers");
        GameCardRenderer gameCardRenderer = this.painter;
        int totalHeight = this.totalHeight;
        gameCardRenderer.drawBackground(canvas, 430, totalHeight, false);
        // The 80-pixel avatar spans 175 to 255, centred on the 430-pixel width.
        gameCardRenderer.drawAvatar(canvas, new RectF(175.0f, 24.0f, 255.0f, 104.0f), bitmap, 2.0f);
        GameCardRenderer.drawLayout(canvas, this.titleLayout, 20.0f, 116.0f);
        // Stat boxes start 12 pixels below the title, which was drawn at y 116.
        float f = this.titleBottom + 116.0f;
        float f2 = f + 12;
        SummaryStats summaryStats = this.summary;
        String hoursText;
        // Unknown hours show "暂无时长"; partial hours change the label to "已知小时" instead of "累计小时".
        if (summaryStats.hoursKnown) {
            hoursText = J2.p_2.o0(summaryStats.hours, Locale.ROOT, 0, 4);
        } else {
            hoursText = "暂无时长";
        }
        Iterable values = J2.p_2.I0(new String[]{String.valueOf(summaryStats.count), hoursText, String.valueOf(summaryStats.completed)});
        List labels = J2.p_2.I0(new String[]{"记录游戏", summaryStats.hoursPartial ? "已知小时" : "累计小时", "已通关"});
        int valueHeight = GameCardRenderer.buildLayout(gameCardRenderer, "0", 124.666664f, 27.0f, 0, 700, 1, null, 200).getHeight();
        // Box height is the value height plus the label height plus 25: 10 pixels above the value,
        // 5 between value and label, and 10 below.
        int height = valueHeight + 25 + GameCardRenderer.buildLayout(gameCardRenderer, "记录游戏", 124.666664f, 12.0f, 0, 600, 1, null, 200).getHeight();
        ThemePalette themePalette = gameCardRenderer.theme;
        Iterator it = values.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                J2.p_2.Y0();
                throw null;
            }
            String str2 = (String) next;
            // Three 124.67-wide boxes with 8-pixel gaps fill 390 pixels; box 2 starts at 2 ×
            // 132.67 + 20 = 285.33 and ends at 410.
            float f3 = (8 + 124.666664f) * i + 20.0f;
            GameCardRenderer.drawRoundBox(gameCardRenderer, canvas, new RectF(f3, f2, f3 + 124.666664f, height + f2), themePalette.isNeon ? 4.0f : 18.0f, 0, 0.0f, 24);
            // The text size comes from a single-line fit of the value inside the box minus 12 of
            // padding; a centred layout at that size is then vertically centred within
            // valueHeight.
            float textSize = GameCardRenderer.buildSingleLineLayout(gameCardRenderer, str2, 124.666664f - 12, 27.0f, themePalette.accentColor, 700, 0.45f, 32).getPaint().getTextSize();
            StaticLayout buildLayout3 = GameCardRenderer.buildLayout(gameCardRenderer, str2, 124.666664f - 12, textSize, themePalette.accentColor, 700, 1, Layout.Alignment.ALIGN_CENTER, 64);
            GameCardRenderer.drawLayout(canvas, buildLayout3, f3 + 6, ((valueHeight - buildLayout3.getHeight()) / 2.0f) + (f2 + 10));
            gameCardRenderer.drawWrappedText(canvas, (String) labels.get(i), f3 + 6, f2 + 10 + valueHeight + 5, 124.666664f - 12, 12.0f, themePalette.subtextColor, 600, 1, Layout.Alignment.ALIGN_CENTER);
            i = i2;
        }
        List platforms = summaryStats.platforms;
        int listTop = this.listTop;
        if (!platforms.isEmpty()) {
            GameCardRenderer.drawTextDefault(gameCardRenderer, canvas, "我的游玩平台", 20.0f, listTop - 36.0f + 4, 390.0f, 17.0f, 0, 600, 0, null, 832);
        }
        float rowTop = listTop;
        int i3 = 0;
        for (Object item : platforms) {
            int i6 = i3 + 1;
            if (i3 < 0) {
                J2.p_2.Y0();
                throw null;
            }
            I2.j_2 pair2 = (I2.j_2) item;
            String platform = (String) pair2.d;
            int gameCount = ((Number) pair2.e).intValue();
            float f6 = rowTop + 5;
            GameCardRenderer.drawTextDefault(gameCardRenderer, canvas, platform, 20.0f, f6, 310.0f, 16.0f, 0, 600, 0, null, 832);
            // The count is right-aligned in the strip from 342 to 410, which ends at the right
            // margin.
            GameCardRenderer.drawTextDefault(gameCardRenderer, canvas, gameCount + " 款", 342.0f, f6, 68.0f, 16.0f, 0, 600, 1, Layout.Alignment.ALIGN_OPPOSITE, 64);
            // Rows advance by the heights measured in the constructor, so a wrapped platform name
            // pushes every later row down.
            rowTop = ((Number) this.ownedRowHeights.get(i3)).floatValue() + rowTop;
            i3 = i6;
        }
        int i4 = 0;
        // Game rows continue from where the platform rows ended, so rowTop is shared between the
        // two loops.
        for (Object item : this.playedGames) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                J2.p_2.Y0();
                throw null;
            }
            I2.j_2 pair = (I2.j_2) item;
            SummaryChoice summaryChoice = (SummaryChoice) pair.d;
            GameRecord gameRecord = (GameRecord) pair.e;
            // Subtracting 6 leaves a gap between consecutive boxes; the stored height still
            // advances rowTop by the full amount.
            int boxHeight = ((Number) this.playedRowHeights.get(i4)).intValue() - 6;
            GameCardRenderer.drawRoundBox(gameCardRenderer, canvas, new RectF(20.0f, rowTop, 410.0f, boxHeight + rowTop), themePalette.isNeon ? 4.0f : 16.0f, 0, 0.0f, 24);
            int measureTextHeight = gameCardRenderer.measureTextHeight(summaryChoice.title, 366.0f, 16.0f);
            float f4 = rowTop + 8;
            GameCardRenderer.drawTextDefault(gameCardRenderer, canvas, summaryChoice.title, 32.0f, f4, 366.0f, 16.0f, themePalette.subtextColor, 600, 0, null, 768);
            // The cover sits 6 pixels below the choice title and is 48 pixels square, matching the
            // 48 minimum used when measuring the row.
            float f5 = f4 + measureTextHeight + 6;
            gameCardRenderer.drawCover(canvas, gameRecord, (Bitmap) map.get(gameRecord.id), new RectF(32.0f, f5, 80.0f, 48 + f5), themePalette.isNeon ? 2.0f : 8.0f, false);
            String str3 = gameRecord.name;
            if (e3.l_2.j1(str3)) {
                str3 = "未命名游戏";
            }
            StaticLayout buildLayout4 = GameCardRenderer.buildLayout(gameCardRenderer, str3, 306.0f, 18.0f, 0, 600, 0, null, 232);
            // The name is centred vertically against the 48-pixel cover; a name taller than 48
            // starts at the cover top instead of above it.
            GameCardRenderer.drawLayout(canvas, buildLayout4, 92.0f, Math.max(0.0f, (48 - buildLayout4.getHeight()) / 2.0f) + f5);
            rowTop = ((Number) this.playedRowHeights.get(i4)).floatValue() + rowTop;
            i4 = i5;
        }
        // The footer is right-aligned in the 50 pixels added to the bottom of totalHeight.
        gameCardRenderer.drawWrappedText(canvas, "来自游戏笔记 APP", 20.0f, totalHeight - 34.0f, 390.0f, 11.0f, themePalette.subtextColor, 600, 1, Layout.Alignment.ALIGN_OPPOSITE);
    }
}
