/*
 * Lays out and draws a single game's share card on a canvas 1080 pixels wide. The constructor
 * builds every StaticLayout up front and sums their heights, with fixed gaps, into totalHeight.
 * The layouts cover the header, a two-column grid of fact boxes beside the cover, the name, an
 * optional review block, a two-column detail list and the footer. draw then goes through the same
 * sections from top to bottom, moving a y cursor by the same gaps and reusing the stored row
 * heights so that the boxes in one row line up. Because of this, any gap changed in one place must
 * be changed in the other, and draw throws IllegalStateException when its cursor runs past the
 * computed height.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;

import app.purchases.PurchaseEntries;
import app.sync2.EditionType;
import app.sync2.FilterKind;
import app.sync2.GamePurchase;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.sync2.MediaKind;
import app.sync2.PlatformUtils;
import app.sync2.PurchaseEditorTarget;
import app.util2.AppUtils;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;
import app.util2.CoroutineSuspendState;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import regex.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class GameCard {
  public final GameCardRenderer drawer;
  public final GameRecord game;

  public final StaticLayout headerLayout;
  public final StaticLayout titleLayout;
  public final StaticLayout nameLayout;
  public final StaticLayout subtitleLayout;
  public final StaticLayout reviewLayout;

  public final StaticLayout remarkLayout;
  /**
   * ExportFact rows of the grid beside the cover, in insertion order; they are taken in pairs, so
   * entries 0 and 1 share the first grid row.
   */
  public final ArrayList leftRows;
  public final ArrayList rightRows;
  /**
   * One entry per pair of leftRows, holding the larger of the two heights so that both boxes in a
   * grid row are drawn equally tall.
   */
  public final ArrayList leftRowHeights;
  /**
   * One entry per pair of rightRows, each the largest label height + 7 + value height within the
   * pair.
   */
  public final ArrayList rightRowHeights;
  /**
   * Height of the fact grid, never below 280, which is the height of the cover drawn beside it.
   */
  public final int leftColumnHeight;
  public final int footerHeight;

  /**
   * Canvas height in pixels, passed to drawBackground and checked against the cursor at the end of
   * draw.
   */
  public final int totalHeight;

  public GameCard(GameCardRenderer drawer, GameRecord game, String title, String subtitle) {
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    this.drawer = drawer;
    this.game = game;

    ThemePalette theme = drawer.theme;
    this.headerLayout =
        GameCardRenderer.buildLayout(
            drawer,
            "\u6765\u81ea\u6e38\u620f\u7b14\u8bb0 APP",
            932.0F,
            22.0F,
            theme.accentColor,
            600,
            1,
            Layout.Alignment.ALIGN_OPPOSITE,
            64);

    // Each fact is a triple of label, value and highlighted flag. Only the rating fact is
    // highlighted; it later gets larger accent-coloured text or the rating graphic.
    List factsSource = AppUtils.newSizedBuffer();
    if (!StringUtils.isBlank(game.completionPlatform)) {
      factsSource.add(
          new Triple(
              "\u6e38\u73a9\u5e73\u53f0",
              PlatformUtils.describePlatforms(game, "\u672a\u586b\u5199\u5e73\u53f0"),
              Boolean.FALSE));
    }

    // The hours fact is left out only when the hours are known to be exactly zero and not partial.
    // For example, hoursKnown=true, hours=0 and hoursPartial=false skip it, while unknown hours
    // still add a row.
    if (!game.hoursKnown || game.hours > 0.0D || game.hoursPartial) {
      Locale rootLocale = Locale.ROOT;
      String hoursValue = AppUtils.formatGameHours(game, rootLocale);
      factsSource.add(new Triple("\u6e38\u73a9\u65f6\u95f4", hoursValue, Boolean.FALSE));
    }

    if (game.hasRating) {
      Locale rootLocale1 = Locale.ROOT;
      // Locale.ROOT keeps the decimal separator a dot whatever the device locale, and %.1f turns a
      // score of 8 into "8.0".
      String ratingValue = java.lang.String.format(rootLocale1, "%.1f", Arrays.copyOf(new Object[]{game.score}, 1));
      factsSource.add(new Triple("\u6211\u7684\u8bc4\u5206", ratingValue, Boolean.TRUE));
    }

    // Statuses are listed in FilterKind declaration order, not in the set's own order, by
    // filtering the enum entries against playStatuses.
    if (!game.playStatuses.isEmpty()) {
      EnumEntries filterKindEntries = FilterKind.getEntries();
      Collection filterKindCollection = new ArrayList();
      for (Object filterKindItem : filterKindEntries) {
        FilterKind filterKind = (FilterKind) filterKindItem;
        if (this.game.playStatuses.contains(filterKind)) {
          filterKindCollection.add(filterKindItem);
        }
      }
      String statusValue = CollectionUtils.joinToString(
          (List) filterKindCollection,
          "\u3001",
          null,
          null,
          new UiLambda(17),
          30);
      factsSource.add(new Triple("\u6e38\u73a9\u72b6\u6001", statusValue, Boolean.FALSE));
    }

    List facts = AppUtils.trimOrEmpty(factsSource);

    ArrayList leftRowsBuffer =
        new ArrayList(
            CollectionSizes.sizeOrDefault(facts, 10));

    for (Object item : facts) {
      Triple fact = (Triple) item;
      String label = (String) fact.getFirst();
      String value = (String) fact.getSecond();
      boolean highlighted = (Boolean) fact.getThird();
      StaticLayout labelLayout =
          GameCardRenderer.buildLayout(
              drawer,
              label,
              269.0F,
              21.0F,
              drawer.theme.subtextColor,
              600,
              0,
              null,
              224);
      StaticLayout valueLayout =
          drawer.fitLayout(
              value,
              269.0F,
              highlighted ? 39.0F : 27.0F,
              highlighted ? drawer.theme.accentColor : drawer.theme.textColor,
              600,
              2,
              0.68F);
      // When the theme draws the score as a rating graphic, that graphic's height is used instead of the text's
      int valueHeight =
          highlighted && drawer.theme.animated ? (int) Math.max(28.0F, 79.95F) : valueLayout.getHeight();
      // 50 is the 19-pixel top and bottom padding plus the 12-pixel label-to-value gap that draw
      // uses. Rows are at least 134 tall, so a 25-pixel label with a 40-pixel value (25+50+40=115)
      // still gets 134.
      int rowHeight = Math.max(134, labelLayout.getHeight() + 50 + valueHeight);
      leftRowsBuffer.add(new ExportFact(labelLayout, valueLayout, rowHeight, highlighted));
    }

    this.leftRows = leftRowsBuffer;

    // Pairs of facts make up the two columns of the grid, so a chunk size of 2 has to match the
    // two columnIndex positions in draw.
    Iterable leftChunks = CollectionUtils.chunked(this.leftRows, 2);

    ArrayList leftHeightBuffer =
        new ArrayList(
            CollectionSizes.sizeOrDefault(leftChunks, 10));

    for (Object chunkItem : leftChunks) {
      List chunk = (List) chunkItem;
      Iterator iterator = chunk.iterator();
      if (!iterator.hasNext()) {
        throw new NoSuchElementException();
      }

      // Keeps the taller fact of the pair; a chunk with a single fact keeps its own height.
      int maxHeight = ((ExportFact) iterator.next()).getHeight();
      while (iterator.hasNext()) {
        int candidateHeight = ((ExportFact) iterator.next()).getHeight();
        if (maxHeight < candidateHeight) {
          maxHeight = candidateHeight;
        }
      }

      leftHeightBuffer.add(maxHeight);
    }

    this.leftRowHeights = leftHeightBuffer;
    // Row heights are summed with a 12-pixel gap between rows and floored at 280. For example,
    // rows of 134 and 150 give 134+150+12=296, and a single 134 row gives 280.
    this.leftColumnHeight =
        Math.max(280, (CollectionUtils.sumInts((Iterable)this.leftRowHeights)) + 12 * Math.max(0, this.leftRowHeights.size() - 1));

    // A blank name falls back to a fixed placeholder, so nameLayout always has text.
    this.nameLayout =
        GameCardRenderer.buildLayout(
            drawer,
            StringUtils.isBlank(game.name) ? "\u672a\u547d\u540d\u6e38\u620f" : game.name,
            932.0F,
            48.0F,
            0,
            700,
            0,
            null,
            232);

    this.reviewLayout =
        GameCardRenderer.buildLayout(
            drawer,
            "\u6211\u7684\u7b80\u8bc4",
            932.0F,
            22.0F,
            drawer.theme.subtextColor,
            700,
            0,
            null,
            224);

    // remarkLayout stays null for a blank review; totalHeight and draw then both leave out the
    // review heading, the review text and its divider.
    StaticLayout remarkLayout;
    if (!StringUtils.isBlank(game.review)) {
      remarkLayout =
          GameCardRenderer.buildStyledLayout(
              drawer,
              game.review,
              game.reviewFormatting,
              932.0F,
              29.0F,
              0,
              0,
              7.0F,
              48);
    } else {
      remarkLayout = null;
    }

    this.remarkLayout = remarkLayout;
    // Label and value pairs for the detail list below the name, shown in the order they are added
    // here.
    List reviewFacts = AppUtils.newSizedBuffer();

    if (game.editionType != EditionType.UNKNOWN) {
      reviewFacts.add(new Pair("\u53d1\u884c\u7248\u672c", game.editionType.label));
    }

    List purchases = GameRecordJsonCodec.parsePurchases(this.game);
    Iterable entries = PurchaseEntries.buildSourceEntries(this.game, CoroutineSuspendState.EMPTY);
    Collection entryLines = new ArrayList();

    // A purchase entry makes a line only when its index points to a non-null purchase with a
    // non-blank amount. The line is the label, a separator, then the amount and currency, trimmed
    // so an empty currency leaves no trailing space.
    for (Object entryItem : entries) {
      PurchaseEditorTarget entry = (PurchaseEditorTarget) entryItem;
      String entryLine = null;

      Number entryIndex = entry.getIndex();
      if (entryIndex != null) {
        GamePurchase purchase = (GamePurchase) purchases.get(entryIndex.intValue());
        if (purchase != null) {
          String purchaseAmount = purchase.amount;
          if (purchaseAmount != null) {
            if (StringUtils.isBlank(purchaseAmount)) {
              purchaseAmount = null;
            }

            if (purchaseAmount != null) {
              entryLine = entry.getLabel()
                  + "\uff1a"
                  + StringUtils.trim(
                  purchaseAmount + " " + purchase.currency).toString();
            }
          }
        }
      }

      if (entryLine != null) {
        entryLines.add(entryLine);
      }
    }

    // All amount lines are joined with newlines into one detail value, so its layout grows by a
    // line per purchase.
    if (!((List) entryLines).isEmpty()) {
      String purchaseAmountsText =
          CollectionUtils.joinToString((List) entryLines, "\n", null, null, null, 62);
      reviewFacts.add(new Pair("\u8d2d\u4e70\u91d1\u989d", purchaseAmountsText));
    }

    ArrayList mergedTypes = GameRecordJsonCodec.parseMergedRecordIds(this.game);
    if (!mergedTypes.isEmpty()) {
      String mergedTypesText =
          CollectionUtils.joinToString((List) mergedTypes, " \u00b7 ", null, null, null, 62);
      reviewFacts.add(new Pair("\u6e38\u620f\u7c7b\u578b", mergedTypesText));
    }

    if (!StringUtils.isBlank(game.developer)) {
      reviewFacts.add(new Pair("\u5f00\u53d1\u5546", AppUtils.normalizeLines(game.developer)));
    }

    if (!StringUtils.isBlank(game.publisher)) {
      reviewFacts.add(new Pair("\u53d1\u884c\u5546", AppUtils.normalizeLines(game.publisher)));
    }

    // The purchases are parsed again to collect their media kinds. UNSET is dropped, and the row
    // appears only when more than one distinct kind is left, so two purchases of the same kind
    // plus one UNSET add no row.
    Iterable purchaseMedias = GameRecordJsonCodec.parsePurchases(this.game);
    ArrayList mediaValues =
        new ArrayList(
            CollectionSizes.sizeOrDefault(purchaseMedias, 10));

    for (Object purchaseMediaItem : purchaseMedias) {
      mediaValues.add(((GamePurchase) purchaseMediaItem).media);
    }

    ArrayList setMedia = new ArrayList();

    for (Object mediaItem : mediaValues) {
      MediaKind mediaKind = (MediaKind) mediaItem;
      if (mediaKind != MediaKind.UNSET) {
        setMedia.add(mediaItem);
      }
    }

    List distinctMedia = CollectionUtils.distinct(setMedia);
    if (distinctMedia.size() > 1) {
      String mediaSorted =
          CollectionUtils.joinToString(distinctMedia, " \u00b7 ", null, null, new UiLambda(18), 30);
      reviewFacts.add(new Pair("\u7248\u672c\u5f62\u5f0f", mediaSorted));
    }

    if (!StringUtils.isBlank(game.completionDate)) {
      reviewFacts.add(new Pair("\u6700\u8fd1\u6e38\u73a9", game.completionDate));
    }

    if (!StringUtils.isBlank(game.firstPlayedDate)) {
      reviewFacts.add(new Pair("\u9996\u6b21\u6e38\u73a9", game.firstPlayedDate));
    }

    List trimmedReviewFacts = AppUtils.trimOrEmpty(reviewFacts);

    ArrayList rightRowsBuffer =
        new ArrayList(
            CollectionSizes.sizeOrDefault(trimmedReviewFacts, 10));

    for (Object pairItem : trimmedReviewFacts) {
      Pair pair = (Pair) pairItem;
      String label = (String) pair.getFirst();
      String value = (String) pair.getSecond();
      // Detail columns are 451 wide at x 74 and 74+481. The 30-pixel gap between them makes the
      // second end at 1006, which is 74+932, the same right edge as the full-width layouts.
      rightRowsBuffer.add(
          new ExportDetail(
              GameCardRenderer.buildLayout(
                  drawer,
                  label,
                  451.0F,
                  20.0F,
                  drawer.theme.subtextColor,
                  700,
                  0,
                  null,
                  224),
              GameCardRenderer.buildLayout(
                  drawer,
                  value,
                  451.0F,
                  25.0F,
                  0,
                  600,
                  0,
                  null,
                  232)));
    }

    this.rightRows = rightRowsBuffer;

    Iterable rightChunks = CollectionUtils.chunked(this.rightRows, 2);

    ArrayList rightHeightBuffer =
        new ArrayList(
            CollectionSizes.sizeOrDefault(rightChunks, 10));

    for (Object chunkItem : rightChunks) {
      List chunk = (List) chunkItem;
      Iterator iterator = chunk.iterator();
      if (!iterator.hasNext()) {
        throw new NoSuchElementException();
      }

      ExportDetail firstRow = (ExportDetail) iterator.next();
      // 7 is the gap draw leaves between each detail label and its value.
      int maxHeight = firstRow.getLabel().getHeight() + 7 + firstRow.getValue().getHeight();
      while (iterator.hasNext()) {
        ExportDetail row = (ExportDetail) iterator.next();
        int candidateHeight = row.getLabel().getHeight() + 7 + row.getValue().getHeight();
        if (maxHeight < candidateHeight) {
          maxHeight = candidateHeight;
        }
      }

      rightHeightBuffer.add(maxHeight);
    }

    this.rightRowHeights = rightHeightBuffer;
    String titleText = StringUtils.isBlank(title) ? "\u6211\u7684\u6e38\u620f\u7b14\u8bb0" : title;
    // Title and subtitle are limited to width 856 (74 to 930), which leaves room for the 62-pixel
    // avatar at x 944.
    this.titleLayout = GameCardRenderer.buildSingleLineLayout(drawer, titleText, 856.0F, 23.0F, 0, 700, 0.8F, 40);
    String subtitleText =
        StringUtils.isBlank(subtitle) ? "MY GAME ARCHIVE" : subtitle;
    this.subtitleLayout =
        GameCardRenderer.buildSingleLineLayout(drawer, subtitleText, 856.0F, 16.0F, drawer.theme.subtextColor, 500, 0.8F, 32);
    // The footer is at least as tall as the 62-pixel avatar; otherwise it is the title, a 5-pixel
    // gap and the subtitle.
    this.footerHeight =
        Math.max(62, (this.subtitleLayout.getHeight() + 5 + this.titleLayout.getHeight()));
    // 61 is the 31 pixels after the divider plus the 30 after the last row; rows are separated by
    // 26. For example, heights of 60 and 55 give 61+115+26=202.
    int rightSectionHeight =
        this.rightRows.isEmpty()
            ? 0
            : (61 + CollectionUtils.sumInts((Iterable)this.rightRowHeights)) + 26 * Math.max(0, this.rightRowHeights.size() - 1);
    // 184 is the 74-pixel top offset, the 36-pixel gap under the header and a 74-pixel bottom
    // margin. Every other term matches one step of draw's cursor, so draw ends exactly 74 pixels
    // above totalHeight.
    this.totalHeight =
        this.headerLayout.getHeight()
            + 184
            + this.leftColumnHeight
            + 34
            + this.nameLayout.getHeight()
            + 28
            + (this.remarkLayout != null ? 71 + this.reviewLayout.getHeight() + this.remarkLayout.getHeight() : 0)
            + rightSectionHeight
            + 29
            + this.footerHeight;

  }

  /**
   * The coordinates assume a canvas 1080 wide and totalHeight tall, the size passed to
   * drawBackground; the card box is inset 32 pixels and the content 74 pixels.
   */
  public final void draw(Context context, Canvas canvas, Bitmap coverBitmap, Bitmap avatarBitmap) {
    Intrinsics.checkNotNullParameter(context, "context");

    drawer.drawBackground(canvas, 1080, totalHeight, false);
    ThemePalette theme = drawer.theme;
    // Neon themes get sharper corners and a thicker outline on the card and on the fact boxes.
    float cardRadius = theme.isNeon ? 8.0F : 42.0F;
    RectF cardRect = new RectF(32.0F, 32.0F, 1048.0F, (float) totalHeight - 32.0F);
    GameCardRenderer.drawRoundBox(
        drawer,
        canvas,
        cardRect,
        cardRadius,
        0,
        theme.isNeon ? 4.0F : 2.0F,
        8);

    GameCardRenderer.drawLayout(canvas, this.headerLayout, 74.0F, 74.0F);
    float cursorY = this.headerLayout.getHeight() + 36 + 74.0F;

    // The cover is a 280-pixel square at x 74, which is why leftColumnHeight never drops below
    // 280.
    RectF coverRect = new RectF(74.0F, cursorY, 354.0F, 280 + cursorY);
    drawer.drawCover(canvas, game, coverBitmap, coverRect, cardRadius, false);
    drawer.drawTags(context, canvas, game, coverRect);

    Iterator rowIterator = CollectionUtils.chunked(this.leftRows, 2).iterator();
    float leftRowTop = cursorY;
    int rowIndex = 0;

    while (rowIterator.hasNext()) {
      List row = (List) rowIterator.next();

      int columnIndex = 0;
      Iterator columnIterator = row.iterator();
      while (columnIterator.hasNext()) {
        ExportFact fact = (ExportFact) columnIterator.next();

        // Fact boxes are 307 wide at x 380 and 699. The 319 step leaves a 12-pixel gap, the same
        // as the vertical gap, and the second box ends at 1006.
        float leftColumnLeft = columnIndex * 319 + 380.0F;
        float cardHeight = ((Number) this.leftRowHeights.get(rowIndex)).intValue();
        RectF factRect =
            new RectF(leftColumnLeft, leftRowTop, ((float) 307 + leftColumnLeft), cardHeight + leftRowTop);
        float factRadius = theme.isNeon ? 8.0F : 24.0F;
        int cardColor = theme.cardColor;
        GameCardRenderer.drawRoundBox(drawer, canvas, factRect, factRadius, cardColor, 0.0F, 16);

        float labelX = leftColumnLeft + (float) 19;
        float labelY = leftRowTop + (float) 19;
        GameCardRenderer.drawLayout(canvas, fact.getLabel(), labelX, labelY);
        float factValueY = labelY + (float) fact.getLabel().getHeight() + 12.0F;
        // Animated themes draw the highlighted score as a rating graphic instead of its text
        // layout; the constructor sized this row with the graphic's height.
        if (fact.getScore() && drawer.theme.animated) {
          drawer.drawRating(canvas, game.score, 39.0F, labelX + 79.95F, factValueY + 79.95F);
        } else {
          GameCardRenderer.drawLayout(canvas, fact.getValue(), labelX, factValueY);
        }
        columnIndex++;
      }

      // Moves down by the row's shared height plus the 12-pixel row gap.
      leftRowTop += (float) (((Number) this.leftRowHeights.get(rowIndex)).intValue() + 12);
      rowIndex++;
    }

    // The name is placed from leftColumnHeight rather than leftRowTop, so the 280 floor keeps it
    // below the cover when the grid is short.
    float rowY = cursorY + ((float) this.leftColumnHeight + 34.0F);
    GameCardRenderer.drawLayout(canvas, this.nameLayout, 74.0F, rowY);
    rowY += (float) this.nameLayout.getHeight() + 28.0F;

    StaticLayout contentLayout;
    if (this.remarkLayout != null) {
      drawer.drawDivider(canvas, 74.0F, rowY, 932.0F);
      rowY += 29.0F;
      GameCardRenderer.drawLayout(canvas, this.reviewLayout, 74.0F, rowY);
      rowY += (float) this.reviewLayout.getHeight() + 14.0F;
      contentLayout = this.remarkLayout;
      GameCardRenderer.drawLayout(canvas, contentLayout, 74.0F, rowY);
      rowY += (float) contentLayout.getHeight() + 28.0F;
    }

    if (!this.rightRows.isEmpty()) {
      drawer.drawDivider(canvas, 74.0F, rowY, 932.0F);
      rowY += 31.0F;
      rowIterator = CollectionUtils.chunked(this.rightRows, 2).iterator();

      rowIndex = 0;
      float labelTop = rowY;
      while (rowIterator.hasNext()) {
        List row = (List) rowIterator.next();

        int columnIndex = 0;
        Iterator columnIterator = row.iterator();
        while (columnIterator.hasNext()) {
          ExportDetail fact = (ExportDetail) columnIterator.next();

          float columnX = columnIndex * 481 + 74.0F;
          GameCardRenderer.drawLayout(canvas, fact.getLabel(), columnX, labelTop);

          float valueTop = labelTop + (float) fact.getLabel().getHeight() + 7.0F;
          GameCardRenderer.drawLayout(canvas, fact.getValue(), columnX, valueTop);
          ++columnIndex;
        }

        // The 26-pixel gap is added only between rows, not after the last, which matches the
        // constructor's size-1 gap count.
        labelTop += (float) (((Number) this.rightRowHeights.get(rowIndex)).intValue() + (rowIndex < AppUtils.lastIndex(this.rightRowHeights) ? 26 : 0));
        rowIndex++;
      }

      rowY = labelTop + 30.0F;
    }

    drawer.drawDivider(canvas, 74.0F, rowY, 932.0F);
    rowY += 29.0F;

    // Centres the title and subtitle block within footerHeight; for example, a 62 footer around a
    // 30+5+20=55 block starts 3.5 pixels below rowY.
    float footerTop =
        (float) (this.footerHeight - this.titleLayout.getHeight() - 5 - this.subtitleLayout.getHeight()) / 2.0F + rowY;

    int footerTitleWidth = 856;
    float titleTextSize = this.titleLayout.getPaint().getTextSize();
    // The footer text is rebuilt at the stored text sizes as opposite-aligned 856-wide layouts, so
    // it is drawn against the side of the avatar, while the single-line layouts only supply the
    // text, size and height.
    contentLayout =
        GameCardRenderer.buildLayout(
            drawer,
            this.titleLayout.getText().toString(),
            (float) footerTitleWidth,
            titleTextSize,
            0,
            700,
            1,
            Layout.Alignment.ALIGN_OPPOSITE,
            72);
    float subtitleTextSize = this.subtitleLayout.getPaint().getTextSize();
    StaticLayout footerSubtitleLayout =
        GameCardRenderer.buildLayout(
            drawer,
            this.subtitleLayout.getText().toString(),
            856.0F,
            subtitleTextSize,
            theme.subtextColor,
            500,
            1,
            Layout.Alignment.ALIGN_OPPOSITE,
            64);

    GameCardRenderer.drawLayout(canvas, contentLayout, 74.0F, footerTop);
    GameCardRenderer.drawLayout(canvas, footerSubtitleLayout, 74.0F, footerTop + (float) this.titleLayout.getHeight() + 5.0F);

    float avatarLeft = 944.0F;
    // The avatar is a 62-pixel square ending at x 1006 and centred vertically within the footer.
    float avatarTop = rowY + (float) (this.footerHeight - 62) / 2.0F;
    float avatarRight = avatarLeft + 62.0F;
    float avatarBottom = avatarTop + 62.0F;
    RectF avatarRect = new RectF(avatarLeft, avatarTop, avatarRight, avatarBottom);
    drawer.drawAvatar(canvas, avatarRect, avatarBitmap, 2.0F);

    // The precomputed total height must leave room for the footer and bottom margin
    if (!(rowY + (float) this.footerHeight <= (float) totalHeight - (float) 73)) {
      throw new IllegalStateException("\u5355\u6b3e\u5361\u7247\u9ad8\u5ea6\u8ba1\u7b97\u4e0d\u4e00\u81f4");
    }

  }
}
