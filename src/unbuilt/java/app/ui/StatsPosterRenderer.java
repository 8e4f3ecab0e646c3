/*
 * Measures and paints a tall summary poster of game records: a header with icon and title, a
 * two-by-two overview grid, one card per non-empty chart section with a stacked bar and a legend
 * grid, and a footer. The constructor does all the measuring. It summarizes the records, converts
 * spending through the exchange rates, builds every text layout, and adds their heights and fixed
 * gaps into totalHeight. draw then paints with the same offsets onto a canvas expected to be 440
 * wide and totalHeight tall. Any spacing change must be made in both places, because draw throws
 * when its final position disagrees with the measured height.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.sync2.ConvertedTotals;
import app.sync2.ExchangeRates;
import app.sync2.ReportBuilder;
import app.sync2.SummaryBar;
import app.sync2.SummaryGroup;
import app.sync2.SummarySection;
import app.sync2.SummaryStats;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

public final class StatsPosterRenderer {
    public final GameCardRenderer renderer;
    public final boolean byDuration;
    public final ConvertedTotals totals;
    public final StaticLayout titleLayout;
    public final int headerHeight;
    public final String currency;
    /**
     * Four label, value and unit triples in display order: game count, playtime, completed count
     * and spending.
     */
    public final List overviewItems;
    public final int labelHeight;
    public final int valueHeight;
    /**
     * Shared by all four overview tiles: at least 92, otherwise label height plus 28 plus value
     * height.
     */
    public final int tileHeight;
    public final int overviewHeight;
    public final List palette;
    /**
     * Only sections with at least one bar get a PosterChart here, each carrying its own
     * precomputed height.
     */
    public final ArrayList charts;
    public final StaticLayout footerLayout;
    /**
     * Header, overview, each chart card and the footer plus fixed gaps; draw checks its final
     * position against this.
     */
    public final int totalHeight;

    public StatsPosterRenderer(GameCardRenderer gameCardRenderer, ArrayList records, String title, String currency, boolean byDuration, ExchangeRates exchange) {
        String format;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(exchange, "exchange");
        String selected = currency;
        this.renderer = gameCardRenderer;
        this.byDuration = byDuration;
        // Counts come from all records. Spending is grouped by currency and converted through
        // exchange, which can mark the totals approximate.
        SummaryStats summaryStats = ReportBuilder.summarize(records);
        ConvertedTotals convertedTotals = exchange.convert(ReportBuilder.spendingByCurrency(records));
        this.totals = convertedTotals;
        Map amounts = convertedTotals.amounts;
        // The title is laid out 400 wide and centred. When e3.l_2.j1 accepts the given title, a
        // fixed default title is laid out instead.
        StaticLayout staticLayoutH = GameCardRenderer.buildLayout(gameCardRenderer, e3.l_2.j1(title) ? "我的游戏笔记" : title, 400.0f, 22.0f, 0, 700, 0, Layout.Alignment.ALIGN_CENTER, 104);
        this.titleLayout = staticLayoutH;
        // In draw the overview card starts at headerHeight + 36, which with the title drawn from y
        // 120 leaves 28 pixels below the title; for a 26-pixel title that is y 174.
        this.headerHeight = staticLayoutH.getHeight() + 112;
        // Fall back to the first recorded currency, or none at all
        if (!amounts.containsKey(currency)) {
            selected = null;
        }
        if (selected == null) {
            selected = (String) J2.o_2.u1((Iterable) amounts.keySet());
            if (selected == null) {
                selected = "";
            }
        }
        this.currency = selected;
        Triple[] overview = new Triple[4];
        overview[0] = new Triple("游戏总数", String.valueOf(summaryStats.gameCount), "款");
        // The playtime label changes when only part of the records carry playtime. Without any
        // playtime, a placeholder value is shown with an empty unit.
        String str = summaryStats.playtimePartial ? "总游玩时长 · 已知部分" : "总游玩时长";
        if (summaryStats.hasPlaytime) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            format = J2.p_2.o0(summaryStats.totalHours, locale, 0, 4);
        } else {
            format = "暂无时长";
        }
        overview[1] = new Triple(str, format, summaryStats.hasPlaytime ? "小时" : "");
        overview[2] = new Triple("已通关", String.valueOf(summaryStats.completedCount), "款");
        // The spending label names the selected currency unless e3.l_2.j1 accepts it.
        String spendingLabel = e3.l_2.j1(this.currency) ? "已记录花费" : "已记录花费 · ".concat(this.currency);
        BigDecimal spent = (BigDecimal) amounts.get(this.currency);
        String spendingValue;
        if (spent != null) {
            // Approximate totals are formatted through H3.d_2.e0 behind an approximation sign;
            // exact ones print as plain decimals.
            if (convertedTotals.approximate) {
                spendingValue = "≈ ".concat(e3.l_2.F1(H3.d_2.e0(spent, this.currency), " "));
            } else {
                BigDecimal plain;
                // Zero is rebuilt with scale 0 so it prints as 0. Other values drop trailing
                // zeros, so 12.50 prints as 12.5, and 1200.00, which strips to 1.2E+3, prints as
                // 1200 through toPlainString.
                if (spent.signum() == 0) {
                    plain = new BigDecimal(BigInteger.ZERO, 0);
                } else {
                    plain = spent.stripTrailingZeros();
                }
                spendingValue = plain.toPlainString();
            }
            if (spendingValue == null) {
                spendingValue = "未填写";
            }
        } else {
            // No amount for the selected currency shows a placeholder; for example, with no
            // spending recorded the currency is the empty string and the map lookup gives null.
            spendingValue = "未填写";
        }
        overview[3] = new Triple(spendingLabel, spendingValue, "");
        List listOfItems = J2.p_2.I0(overview);
        this.overviewItems = listOfItems;
        Iterator it = listOfItems.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // The label height is the tallest of the four labels laid out 160 wide at 15 px, so every
        // tile reserves the same label space.
        int height = GameCardRenderer.buildLayout(gameCardRenderer, (String) ((Triple) it.next()).getFirst(), 160.0f, 15.0f, 0, 600, 2, null, 200).getHeight();
        while (it.hasNext()) {
            int height2 = GameCardRenderer.buildLayout(this.renderer, (String) ((Triple) it.next()).getFirst(), 160.0f, 15.0f, 0, 600, 2, null, 200).getHeight();
            if (height < height2) {
                height = height2;
            }
        }
        this.labelHeight = height;
        // Measured from a single digit at weight 900. draw centres every value inside this height,
        // even when the fitted value layout comes out smaller.
        this.valueHeight = GameCardRenderer.buildLayout(this.renderer, "0", 160.0f, 22.0f, 0, 900, 1, null, 200).getHeight();
        // For example, labels 20 tall and values 30 tall give 78, which is raised to 92.
        int iMax = Math.max(92, this.labelHeight + 28 + this.valueHeight);
        this.tileHeight = iMax;
        // Two tile rows, the heading height plus 46, and 10 for the gap between the rows, where 46
        // is 16 top padding, 14 below the heading and 16 bottom padding. For tiles of 92 and a
        // heading of 24 this gives 184 + 70 + 10 = 264.
        this.overviewHeight = iMax * 2 + (GameCardRenderer.buildLayout(this.renderer, "总览", 368.0f, 17.0f, 0, 700, 0, null, 232).getHeight() + 46) + 10;
        this.palette = ReportBuilder.paletteFor(this.renderer.theme.scheme);
        Iterable iterableF = ReportBuilder.buildSections(records, this.byDuration, exchange);
        ArrayList arrayList = new ArrayList();
        for (SummarySection summarySection2 : (Iterable<SummarySection>) iterableF) {
            List bars;
            // Sections are recognised by their title text, so renaming a section title in
            // ReportBuilder changes which branch it takes here.
            if (summarySection2.title.equals("各平台花销")) {
                // Spending is shown only for the selected currency
                Iterator it2 = ReportBuilder.currencyGroups(summarySection2).iterator();
                Object match;
                while (true) {
                    if (!it2.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it2.next();
                    if (((SummaryGroup) match).currency.equals(this.currency)) {
                        break;
                    }
                }
                SummaryGroup summaryGroup = (SummaryGroup) match;
                if (summaryGroup != null) {
                    bars = summaryGroup.bars;
                } else {
                    bars = null;
                }
                if (bars == null) {
                    bars = J2.w_2.d;
                }
            } else {
                bars = summarySection2.bars;
            }
            PosterChart chart;
            // A section without bars produces no chart card and adds no height.
            if (bars.isEmpty()) {
                chart = null;
            } else {
                ArrayList arrayList2 = new ArrayList(J2.q_2.f1(bars, 10));
                for (SummaryBar summaryBar : (List<SummaryBar>) bars) {
                    // The two platform sections show labels mapped through
                    // GameUtils.platformLabel; all other sections keep the raw bar label.
                    arrayList2.add(J2.p_2.I0(new String[]{"各平台游戏数量", "各平台花销"}).contains(summarySection2.title) ? GameUtils.platformLabel(summaryBar.label) : summaryBar.label);
                }
                ArrayList arrayList3 = new ArrayList(J2.q_2.f1(bars, 10));
                Iterator it3 = bars.iterator();
                int i2 = 0;
                while (it3.hasNext()) {
                    SummaryBar chartBar = (SummaryBar) it3.next();
                    // Value column width: the measured value text rounded up, passed to H3.l_2.R
                    // with 12 and 82. In draw the label starts 15 px into a 180-px cell, so a
                    // label width of 163 minus the value width leaves a 2-px gap before the
                    // right-aligned value.
                    float fR = H3.l_2.R((float) Math.ceil(GameCardRenderer.createPaint(this.renderer, 12.0f, 0, 600, 2).measureText(chartBar.valueText)), 12.0f, 82.0f);
                    CardTheme theme = this.renderer.theme;
                    // Monochrome themes colour all legend text with the accent colour; otherwise
                    // colours cycle through the palette by bar index.
                    int color = theme.monochrome ? theme.accentColor : ((Number) this.palette.get(i2 % this.palette.size())).intValue();
                    StaticLayout layoutH = GameCardRenderer.buildLayout(this.renderer, (String) arrayList2.get(i2), 163.0f - fR, 12.0f, color, 600, 2, null, 192);
                    StaticLayout layoutH2 = GameCardRenderer.buildLayout(this.renderer, chartBar.valueText, fR, 12.0f, color, 600, 0, Layout.Alignment.ALIGN_OPPOSITE, 96);
                    arrayList3.add(new PosterLegend(layoutH, layoutH2, fR));
                    i2++;
                }
                // Legends are laid out two per row; each row is as tall as its tallest legend
                Iterable chunked = J2.o_2.n1(J2.p_2.z0(bars), 2);
                ArrayList arrayList4 = new ArrayList(J2.q_2.f1(chunked, 10));
                for (List row : (Iterable<List>) chunked) {
                    Iterator it5 = row.iterator();
                    if (!it5.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Rows hold bar indices into the legend list, and draw uses the same chunking
                    // to place the legends.
                    int iA = ((PosterLegend) arrayList3.get(((Number) it5.next()).intValue())).rowHeight();
                    while (it5.hasNext()) {
                        int iA2 = ((PosterLegend) arrayList3.get(((Number) it5.next()).intValue())).rowHeight();
                        if (iA < iA2) {
                            iA = iA2;
                        }
                    }
                    // A row is never shorter than 28, even when its legends are.
                    arrayList4.add(Integer.valueOf(Math.max(28, iA)));
                }
                // Chart height: title height plus 82, which is 16 top padding, 14 below the title,
                // 22 for the bar, 14 before the legends and 16 bottom padding. Row heights, 10
                // between rows, and the note height plus 14 when a note exists are added to that.
                // For a title of 24 and rows of 28 and 32 without a note this gives 24 + 82 + 60 +
                // 10 = 176.
                int height4 = GameCardRenderer.buildLayout(this.renderer, sectionTitle(summarySection2), 368.0f, 17.0f, 0, 700, 0, null, 232).getHeight();
                int height5 = e3.l_2.j1(summarySection2.note) ? 0 : GameCardRenderer.buildLayout(this.renderer, summarySection2.note, 368.0f, 12.0f, 0, 0, 0, null, 248).getHeight() + 14;
                height4 += 82;
                int contentHeight = J2.o_2.R1(arrayList4) + height4;
                int chartHeight = Math.max(0, arrayList4.size() - 1) * 10 + contentHeight + height5;
                chart = new PosterChart(summarySection2, bars, arrayList3, arrayList4, chartHeight);
            }
            if (chart != null) {
                arrayList.add(chart);
            }
        }
        this.charts = arrayList;
        // The footer is right-aligned in a 400-wide layout. Approximate totals add a credit for
        // the exchange rates.
        this.footerLayout = GameCardRenderer.buildLayout(this.renderer, this.totals.approximate ? "Rates By Exchange Rate API · 来自游戏笔记 APP" : "来自游戏笔记 APP", 400.0f, 12.0f, this.renderer.theme.secondaryColor, 600, 1, Layout.Alignment.ALIGN_OPPOSITE, 64);
        Iterator it6 = arrayList.iterator();
        // This counts 20 more pixels before the charts than draw uses, since draw starts the
        // charts at header + overview + 52. As a result the footer ends 20 px above the bottom
        // edge.
        int iA2 = this.headerHeight + 56 + this.overviewHeight + 16;
        int chartsHeight = 0;
        while (it6.hasNext()) {
            PosterChart posterChart = (PosterChart) it6.next();
            chartsHeight += posterChart.height + 16;
        }
        this.totalHeight = this.footerLayout.getHeight() + (iA2 + chartsHeight + 8);
    }

    /**
     * Both the constructor and draw lay out section titles through here, so measured and drawn
     * titles match. Spending titles get the selected currency appended, and category titles get a
     * duration or count word depending on byDuration.
     */
    public final String sectionTitle(SummarySection summarySection) {
        String str = summarySection.title;
        return str.equals("各平台花销") ? str + " · " + this.currency : str.equals("游戏分类") ? str + " · " + (this.byDuration ? "时长" : "数量") : str;
    }

    /**
     * Paints with fixed x coordinates for a 440-wide canvas. The bitmap becomes a 76-pixel icon
     * centred at x 220, and every vertical step mirrors a height counted in the constructor.
     */
    public final void draw(Canvas canvas, Bitmap bitmap) {
        GameCardRenderer renderer = this.renderer;
        int totalHeight = this.totalHeight;
        renderer.drawBackground(canvas, 440, totalHeight, false);
        renderer.drawIcon(canvas, new RectF(182.0f, 32.0f, 258.0f, 108.0f), bitmap, 2.0f);
        GameCardRenderer.drawLayout(canvas, this.titleLayout, 20.0f, 120.0f);
        float padding = 16;
        // The overview card starts 20 below the header plus 16 more.
        float fQ = this.headerHeight + 20.0f + padding;
        int overviewHeight = this.overviewHeight;

        RectF rectF = new RectF(20.0f, fQ, 420.0f, overviewHeight + fQ);
        CardTheme theme = renderer.theme;
        float cornerRadius = theme.compactCorners ? 8.0f : 20.0f;
        GameCardRenderer.drawRoundRect(renderer, canvas, rectF, cornerRadius, 0, 1.0f, 8);
        float fQ2 = fQ + padding;
        // The value returned by drawText is added to the y position, so the tile grid begins 14
        // below the drawn heading.
        float fQ3 = fQ2 + GameCardRenderer.drawText(renderer, canvas, "总览", 36.0f, fQ2, 368.0f, 17.0f, 0, 700, 0, null, 832) + 14;
        float bulletBottom = 14;
        Iterator it = this.overviewItems.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Triple platformAmount = (Triple) it.next();
            String str = (String) platformAmount.getFirst();
            String str2 = (String) platformAmount.getSecond();
            String str3 = (String) platformAmount.getThird();
            // Overview tiles form a two-column grid
            float f2 = 36.0f + (i2 % 2) * 188;
            int tileHeight = this.tileHeight;
            // Items 0 and 1 sit on the first row at x 36 and 224, and items 2 and 3 sit one
            // tileHeight plus 10 lower.
            float f3 = fQ3 + (tileHeight + 10) * (i2 / 2);
            // The tile background is the theme's primary colour at alpha 11 out of 255.
            GameCardRenderer.drawRoundRect(renderer, canvas, new RectF(f2, f3, 180 + f2, tileHeight + f3), 12.0f, Color.argb(11, Color.red(theme.primaryColor), Color.green(theme.primaryColor), Color.blue(theme.primaryColor)), 0.0f, 16);
            float f4 = f2 + 10;
            float f5 = f3 + 10;
            GameCardRenderer.drawText(renderer, canvas, str, f4, f5, 160.0f, 15.0f, renderer.theme.secondaryColor, 600, 2, null, 512);
            // Space for the unit is its width at 11 px plus 3, so the fitted value layout gets 160
            // minus that.
            float fLength = e3.l_2.j1(str3) ? 0.0f : GameCardRenderer.createPaint(renderer, 11.0f, 0, 0, 6).measureText(str3) + 3;
            StaticLayout staticLayout = GameCardRenderer.buildFittedLayout(renderer, str2, 160 - fLength, 22.0f, renderer.theme.accentColor, 900, 0.5f, 32);
            float valueTop = f5 + this.labelHeight + 8;
            // The value is centred in valueHeight; with valueHeight 30 and a fitted layout 24 tall
            // it is shifted down 3.
            float valueY = (this.valueHeight - staticLayout.getHeight()) / 2.0f + valueTop;
            GameCardRenderer.drawLayout(canvas, staticLayout, f4, valueY);
            if (!e3.l_2.j1(str3)) {
                TextPaint paint = renderer.textPaint(11.0f, theme.secondaryColor, 600);
                // The unit shares the value's first baseline, 3 px right of the x given by
                // H3.l_2.P over the text's measured width and the layout width.
                canvas.drawText(str3, H3.l_2.P(staticLayout.getPaint().measureText(staticLayout.getText().toString()), staticLayout.getWidth()) + f4 + 3, valueY + staticLayout.getLineBaseline(0), paint);
            }
            i2++;
        }
        // Chart cards begin 16 below the overview card, matching the 16 added per card in the
        // constructor.
        float f6 = fQ + (overviewHeight + 16);
        Iterator it2 = this.charts.iterator();
        while (it2.hasNext()) {
            PosterChart posterChart = (PosterChart) it2.next();
            RectF rectF2 = new RectF(20.0f, f6, 420.0f, posterChart.height + f6);
            float cornerRadius2 = theme.compactCorners ? 8.0f : 20.0f;
            GameCardRenderer.drawRoundRect(renderer, canvas, rectF2, cornerRadius2, 0, 1.0f, 8);
            SummarySection section = posterChart.section;
            String title = sectionTitle(section);
            float f7 = f6 + padding;
            float fQ4 = f7 + (GameCardRenderer.drawText(renderer, canvas, title, 36.0f, f7, 368.0f, 17.0f, 0, 700, 0, null, 832) + 14);
            List listTake = posterChart.bars;

            double d = 0.0d;
            Iterator barsIterator = listTake.iterator();
            while (barsIterator.hasNext()) {
                // Bar amounts are summed through H3.l_2.K; the same conversion sizes each segment
                // below.
                d += H3.l_2.K(((SummaryBar) barsIterator.next()).amount);
            }

            // Stacked bar clipped to a rounded rectangle
            int iSaveCount = canvas.save();
            Path path = new Path();
            float barBottom = fQ4 + 22;
            path.addRoundRect(new RectF(36.0f, fQ4, 404.0f, barBottom), 7.0f, 7.0f, Path.Direction.CW);
            canvas.clipPath(path);
            List palette = this.palette;

            // Each segment gets its share of 368 px, so amounts 3 and 1 give segments of 276 and
            // 92. When the sum is not positive no segment is drawn, which avoids dividing by zero
            // and leaves the bar area empty.
            if (d > 0.0d) {
                float f8 = 36.0f;
                int i4 = 0;
                for (Object summaryBar2 : listTake) {
                    float fArgb = f8 + ((float) ((H3.l_2.K(((SummaryBar) summaryBar2).amount) * 368) / d));
                    Paint paint = new Paint();
                    paint.setColor(((Number) palette.get(i4 % palette.size())).intValue());
                    canvas.drawRect(f8, fQ4, fArgb, barBottom, paint);
                    f8 = fArgb;
                    i4++;
                }
            }

            // The clip is removed again here so that the legends and later cards are not cut off
            // by the bar's rounded rectangle.
            canvas.restoreToCount(iSaveCount);
            Iterator it3 = J2.o_2.n1(J2.p_2.z0(listTake), 2).iterator();
            float f11 = fQ4 + 36;
            int i5 = 0;
            while (it3.hasNext()) {
                Iterator cells = ((List) it3.next()).iterator();
                int i7 = 0;
                while (cells.hasNext()) {
                    int i8 = ((Number) cells.next()).intValue();
                    float f12 = i7 * 188 + 36.0f;
                    // Bullet colours follow the palette by bar index, so each bullet matches its
                    // bar segment even when monochrome legend text uses one colour.
                    int i10 = ((Number) palette.get(i8 % palette.size())).intValue();
                    PosterLegend posterLegend = (PosterLegend) posterChart.legends.get(i8);
                    // The 14 held in bulletBottom serves both as the bullet's lower edge within a
                    // row and as the gap before the note.
                    GameCardRenderer.drawRoundRect(renderer, canvas, new RectF(f12, 5 + f11, 9 + f12, f11 + bulletBottom), 4.5f, i10, 0.0f, 16);
                    // Label and value are centred in the legend's own rowHeight rather than in the
                    // stored row height, which may have been raised to 28.
                    GameCardRenderer.drawLayout(canvas, posterLegend.labelLayout, f12 + 15, (posterLegend.rowHeight() - posterLegend.labelLayout.getHeight()) / 2.0f + f11);
                    float f18 = f12 + 180 - posterLegend.valueWidth;
                    int rowHeight = posterLegend.rowHeight();
                    StaticLayout staticLayout2 = posterLegend.valueLayout;
                    GameCardRenderer.drawLayout(canvas, staticLayout2, f18, (rowHeight - staticLayout2.getHeight()) / 2.0f + f11);
                    i7++;
                }
                ArrayList rowHeights = posterChart.rowHeights;
                // A row advances by its stored height plus 10 only while i5 is below
                // J2.p_2.A0(rowHeights), matching the constructor's 10 per gap between rows.
                f11 += (float) (((Number) rowHeights.get(i5)).intValue() + (i5 < J2.p_2.A0(rowHeights) ? 10 : 0));
                i5++;
            }

            if (!e3.l_2.j1(section.note)) {
                GameCardRenderer.drawText(renderer, canvas, section.note, 36.0f, f11 + bulletBottom, 368.0f, 12.0f, renderer.theme.secondaryColor, 0, 0, null, 896);
            }

            f6 += (float) (posterChart.height + 16);
        }

        // The footer starts 8 below the last card, or 8 below the overview card when there are no
        // charts.
        float fQ5 = f6 + 8;
        StaticLayout staticLayout3 = this.footerLayout;
        GameCardRenderer.drawLayout(canvas, staticLayout3, 20.0f, fQ5);
        // The drawn content must match the height measured in the constructor
        if (!(fQ5 + staticLayout3.getHeight() <= totalHeight - 19)) {
            throw new IllegalStateException("统计长图高度计算不一致");
        }
    }
}
