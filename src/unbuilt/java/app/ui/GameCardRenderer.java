/*
 * Draws the pieces of a game card onto an Android Canvas: the themed background, cropped cover art
 * or a one-letter placeholder, format badges, a rating box, dividers and wrapped text. All text
 * goes through createTextPaint, which applies one typeface loaded from assets on first
 * construction and then shared. buildLayout or buildStyledLayout wraps that text in a
 * StaticLayout, and drawLayout paints the layout at a translated origin. The static helpers take
 * an int mask whose set bits replace chosen arguments with defaults, mostly taken from the
 * ThemePalette the renderer holds. Methods that clip or translate save the canvas first and
 * restore it to that count.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.deals.util.GameDealUtils;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.sync2.MediaFormat;
import app.sync2.RectResult;
import app.sync2.ReviewDocument;
import app.sync2.ReviewDocumentParser;
import app.sync2.ReviewRun;
import app.util2.AppUtils;
import app.util2.CollectionUtils;
import strings.StringConcat;
import text.StringReplace;

public final class GameCardRenderer {
    public final ThemePalette theme;
    public final Context appContext;
    public final Typeface typeface;

    public GameCardRenderer(Context context, ThemePalette theme) {
        this.theme = theme;
        // Stores the application context rather than the one passed in, so the renderer does not
        // hold onto a shorter-lived context.
        this.appContext = context.getApplicationContext();
        // Lazily load the shared export typeface once (double-checked locking).
        TypefaceCache lock = TypefaceCache.INSTANCE;
        Typeface cached = TypefaceCache.typeface;
        if (cached == null) {
            synchronized (lock) {
                cached = TypefaceCache.typeface;
                if (cached == null) {
                    cached = TypefaceCache.typeface = Typeface.createFromAsset(context.getAssets(),
                            "export-fonts/GameNotesExportSans-Regular.otf");
                }
            }
        }
        // The typeface is process-wide: every renderer gets the instance cached by whichever
        // constructor ran first.
        this.typeface = cached;
    }

    public final void drawAvatar(Canvas canvas, RectF rectF, Bitmap bitmap, float strokeWidth) {
        // Passes a throwaway GameRecord with a one-character name, so that when bitmap is null
        // drawCover paints that character as the placeholder. A radius of half the width gives a
        // circle when rectF is square.
        drawCover(canvas, new GameRecord(null, "\u6e38", null, null, null, null, 0.0d, null, null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, null, false, -3, 16777215), bitmap, rectF, rectF.width() / 2, false);
        Paint paint = new Paint(1);
        paint.setColor(this.theme.accentColor);
        // The ring is stroked on the same oval after the cover has been drawn, so it sits on top
        // of the image edge.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawOval(rectF, paint);
    }

    public final void drawBackground(Canvas canvas, int width, int height, boolean gradient) {
        ThemePalette themePalette = this.theme;
        boolean palmSunset = themePalette.isPalmSunset;
        float lineY = 0.0f;
        if (palmSunset) {
            Context context = this.appContext;
            float canvasWidth = (float) width;
            float canvasHeight = (float) height;
            BitmapSlice bitmapSlice = new BitmapSlice(context, canvasWidth, canvasHeight);
            Bitmap bitmap = bitmapSlice.bitmap;
            // Scales the image to fill the canvas width; the vertical fit is then decided by
            // comparing scaledHeight with canvasHeight.
            float scale = canvasWidth / bitmap.getWidth();
            float scaledHeight = bitmap.getHeight() * scale;
            int save = canvas.save();
            canvas.clipRect(0.0f, 0.0f, canvasWidth, canvasHeight);
            if (canvasHeight <= scaledHeight) {
                // canvasHeight - scaledHeight is zero or negative here, so only 8% of the overflow
                // is cut from the top and the rest from the bottom. For example, a 1000 canvas
                // with a 1500 scaled image gives top = -40, cutting 40 from the top and 460 from
                // the bottom.
                float top = (canvasHeight - scaledHeight) * 0.08f;
                canvas.drawBitmap(bitmap, (Rect) null, new RectF(0.0f, top, canvasWidth, scaledHeight + top), bitmapSlice.paint);
            } else {
                // Keep the top and bottom bands at scale and stretch the middle band to fill the height.
                int stretchStart = (int) (((float) bitmap.getHeight()) * 0.36f);
                int stretchEnd = (int) (((float) bitmap.getHeight()) * 0.55f);
                float stretchTop = ((float) stretchStart) * scale;
                float stretchBottom = canvasHeight - ((float) (bitmap.getHeight() - stretchEnd)) * scale;
                BitmapSlice.drawSlice(canvas, bitmapSlice, 0, stretchStart, 0.0f, stretchTop);
                BitmapSlice.drawSlice(canvas, bitmapSlice, stretchStart, stretchEnd, stretchTop, stretchBottom);
                BitmapSlice.drawSlice(canvas, bitmapSlice, stretchEnd, bitmap.getHeight(), stretchBottom, canvasHeight);
            }
            canvas.restoreToCount(save);
            // Drawn after restoreToCount, so this fixed color covers the whole canvas on top of
            // the image.
            canvas.drawColor(1728049900);
            return;
        }
        boolean neon = themePalette.isNeon;
        canvas.drawColor(themePalette.backgroundColor);
        if (gradient) {
            int startColor = neon ? Color.rgb(3, 4, 8) : Color.rgb(242, 250, 255);
            int endColor = neon ? Color.rgb(8, 5, 13) : Color.rgb(214, 232, 250);
            float gradientWidth = (float) width;
            float gradientHeight = (float) height;
            Paint paint = new Paint();
            // The gradient runs diagonally from the top-left to the bottom-right corner and covers
            // the plain background fill.
            paint.setShader(new LinearGradient(0.0f, 0.0f, gradientWidth, gradientHeight, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRect(0.0f, 0.0f, gradientWidth, gradientHeight, paint);
        }
        // A grid with 36-pixel spacing is drawn only for neon themes or when gradient is
        // requested. A theme with neither ends with the plain background color.
        if (neon || gradient) {
            Paint gridPaint = new Paint();
            gridPaint.setColor(neon ? Color.argb(18, 255, 20, 143) : Color.argb(10, 8, 115, 250));
            gridPaint.setStrokeWidth(1.0f);
            float lineX = 0.0f;
            float right;
            while (true) {
                // right is kept after the loop and serves as the end of the horizontal lines
                // below.
                right = (float) width;
                if (!(lineX < right)) {
                    break;
                }
                canvas.drawLine(lineX, 0.0f, lineX, (float) height, gridPaint);
                lineX += (float) 36;
            }
            while (true) {
                float bottom = (float) height;
                if (lineY < bottom) {
                    canvas.drawLine(0.0f, lineY, right, lineY, gridPaint);
                    lineY += (float) 36;
                } else {
                    return;
                }
            }
        }
    }

    public final void drawCover(Canvas canvas, GameRecord gameRecord, Bitmap bitmap, RectF rectF, float radius, boolean roundLeftOnly) {
        int save = canvas.save();
        Path path = new Path();
        if (roundLeftOnly) {
            // The radii array gives x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the two left corners are rounded.
            path.addRoundRect(rectF, new float[]{radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius}, Path.Direction.CW);
        } else {
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        }
        canvas.clipPath(path);
        if (bitmap == null) {
            canvas.drawColor(Color.rgb(48, 28, 66));
            // Uses the first Unicode code point of the name, which keeps surrogate pairs whole. An
            // empty name falls back to a fixed code point.
            char[] chars = Character.toChars(gameRecord.name.codePoints().findFirst().orElse(28216));
            // Mask 64 sets none of the bits buildLayout checks, so every argument is used as
            // passed: white, weight 600, one line, centered, with a size of 22% of the slot width.
            StaticLayout layout = buildLayout(this, new String(chars), rectF.width(), rectF.width() * 0.22f, -1, 600, 1, Layout.Alignment.ALIGN_CENTER, 64);
            drawLayout(canvas, layout, rectF.left, rectF.centerY() - (((float) layout.getHeight()) / 2.0f));
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float targetWidth = rectF.width();
            float targetHeight = rectF.height();
            int coverY = gameRecord.coverY;
            int coverScale = gameRecord.coverScale;
            // The source rectangle comes from the record's cover offset and scale. Paint(3)
            // enables anti-aliasing and bitmap filtering for the scaled draw.
            RectResult crop = GameDealUtils.computeCropRect(width, height, targetWidth, targetHeight, gameRecord.coverX, coverY, coverScale);
            canvas.drawBitmap(bitmap, new Rect((int) crop.x, (int) crop.y, (int) (crop.x + crop.width), (int) (crop.y + crop.height)), rectF, new Paint(3));
        }
        canvas.restoreToCount(save);
    }

    public final void drawDivider(Canvas canvas, float x, float y, float width) {
        Paint paint = new Paint();
        paint.setColor(this.theme.glowColor);
        // A one-pixel-tall bar in the theme's glow color.
        canvas.drawRect(x, y, x + width, y + 1, paint);
    }

    /**
     * Shrinks the text size by 0.5 per step until the text wraps into at most maxLines lines, or
     * until the size reaches textSize * minScale. For example, textSize 20 with minScale 0.5 tries
     * 20, 19.5 and so on down to 10 at most.
     */
    public final StaticLayout fitLayout(String text, float width, float textSize, int color, int weight, int maxLines, float minScale) {
        float size = textSize;
        while (true) {
            float minSize = textSize * minScale;
            // Mask 224 measures with no line limit and normal alignment, so getLineCount shows how
            // many lines the text really needs.
            if (!(size > minSize) || buildLayout(this, text, width, size, color, weight, 0, null, 224).getLineCount() <= maxLines) {
                // Mask 192 keeps maxLines, so text still too long at the minimum size is cut with
                // an ellipsis at the end.
                return buildLayout(this, text, width, size, color, weight, maxLines, null, 192);
            }
            size = Math.max(minSize, size - 0.5f);
        }
    }

    public final int measureTextHeight(String text, float width, float textSize) {
        // Mask 232 uses the theme text color, no line limit and normal alignment, at weight 600.
        // The result is the laid-out height plus 2 pixels.
        double ceil = Math.ceil((double) buildLayout(this, text, width, textSize, 0, 600, 0, null, 232).getHeight());
        return ((int) ceil) + 2;
    }

    public final void drawTags(Context context, Canvas canvas, GameRecord gameRecord, RectF rectF) {
        // Icons are 16% of the rect's shorter side, and they are inset from the bottom-right
        // corner by 22% of the icon size.
        float iconSize = Math.min(rectF.width(), rectF.height()) * 0.16f;
        float inset = 0.22f * iconSize;
        List cardTypes = GameRecordJsonCodec.deriveCardTypes(gameRecord);
        String overflowText;
        if (cardTypes.size() > 3) {
            // Only three badges are drawn; the rest are counted as "+N". For example, five card
            // types give "+2".
            overflowText = StringConcat.concat("+", cardTypes.size() - 3);
        } else {
            overflowText = "";
        }
        TextPaint overflowPaint = createTextPaint(iconSize * 0.55f, -1, 700);
        // The 3 added pixels separate the overflow text from the last badge. Empty text takes no
        // width.
        float overflowWidth = overflowText.length() == 0 ? 0.0f : overflowPaint.measureText(overflowText) + ((float) 3);
        int shown = Math.min(3, cardTypes.size());
        // Badges sit 2 pixels apart. For example, 3 badges of size 32 plus an overflow width w
        // give 96 + 4 + w, measured back from the right inset. An empty list gives 0.
        float totalWidth = shown * iconSize + Math.max(0, shown - 1) * 2 + overflowWidth;
        float startX = (rectF.right - inset) - totalWidth;
        int index = 0;
        for (Object next : CollectionUtils.take(cardTypes, 3)) {
            int nextIndex = index + 1;
            if (index >= 0) {
                MediaFormat mediaFormat = (MediaFormat) next;
                float gap = 2;
                float iconRight = (iconSize + gap) * index + (startX + iconSize);
                float iconBottom;
                RectF slot = new RectF(iconRight - iconSize, (iconBottom = rectF.bottom - inset) - iconSize, iconRight, iconBottom);
                Bitmap badge = BitmapBadgeCache.badgeBitmap(context, mediaFormat);
                float aspect = (float) badge.getWidth() / badge.getHeight();
                RectF target;
                // Fits the badge inside its square slot while keeping its aspect ratio. Wide
                // images span the full width with a centered height; tall images span the full
                // height with a centered width. gap is 2 here and halves the size.
                if (aspect >= 1.0f) {
                    float halfHeight = iconSize / aspect / gap;
                    target = new RectF(slot.left, slot.centerY() - halfHeight, slot.right, slot.centerY() + halfHeight);
                } else {
                    float halfWidth = aspect * iconSize / gap;
                    target = new RectF(slot.centerX() - halfWidth, slot.top, slot.centerX() + halfWidth, slot.bottom);
                }
                canvas.drawBitmap(badge, (Rect) null, target, new Paint(3));
                index = nextIndex;
            } else {
                AppUtils.throwIndexOverflow();
                throw null;
            }
        }
        if (overflowText.length() > 0) {
            float textY = (rectF.bottom - inset) - (iconSize * 0.3f);
            float textX = (rectF.right - inset) - overflowPaint.measureText(overflowText);
            // The text is drawn twice, first as a black outline and then as white fill at the same
            // point, so it stays readable over any badge or cover.
            overflowPaint.setStyle(Paint.Style.STROKE);
            overflowPaint.setStrokeWidth(iconSize * 0.09f);
            overflowPaint.setColor(-16777216);
            canvas.drawText(overflowText, textX, textY, overflowPaint);
            overflowPaint.setStyle(Paint.Style.FILL);
            overflowPaint.setColor(-1);
            canvas.drawText(overflowText, textX, textY, overflowPaint);
        }
    }

    public final TextPaint createTextPaint(float textSize, int color, int weight) {
        // Flag 129 combines anti-aliasing and subpixel text positioning.
        TextPaint textPaint = new TextPaint(129);
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        textPaint.setTypeface(this.typeface);
        // Weights of 600 and above use synthetic bold. Weights of 900 and above also stroke the
        // glyph outline at 1.8% of the text size to thicken it further.
        textPaint.setFakeBoldText(weight >= 600);
        if (weight >= 900) {
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setStrokeWidth(textSize * 0.018f);
        }
        // Fixes the locale that selects the glyph forms for shared Han characters, whatever the
        // device locale is.
        textPaint.setTextLocale(Locale.SIMPLIFIED_CHINESE);
        textPaint.density = 1.0f;
        textPaint.setLetterSpacing(0.0f);
        return textPaint;
    }

    public final void drawRating(Canvas canvas, double rating, float textSize, float right, float bottom) {
        // Locale.ROOT always gives a '.' decimal separator. For example, 8.25 prints as "8.2" or
        // "8.3" by Java's rounding of the double.
        String format = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating)}, 1));
        // The box side is at least 28 pixels. For example, textSize 20 gives 41.
        float max = Math.max(28.0f, textSize * 2.05f);
        ThemePalette themePalette = this.theme;
        boolean neon = themePalette.isNeon;
        if (themePalette.animated) {
            RectF rectF = new RectF(right - max, bottom - max, right, bottom);
            float radius = max * (neon ? 0.071428575f : 0.2857143f);
            // The fill color depends on the rating: one color at 8.5 and above, another from 5.0
            // up to that, a third below 5.0. Mask 16 forces a stroke width of zero, so no outline
            // is drawn.
            drawRoundBox(this, canvas, rectF, radius, rating >= 8.5d ? -16724358 : rating >= 5.0d ? -17089 : -38029, 0.0f, 16);
            float innerWidth = max - 4;
            // The inner single-line layout (mask 96 sets minScale to 0.5) only finds a text size
            // that fits the box less 4 pixels. The centered layout is then built at that size.
            StaticLayout layout = buildLayout(this, format, innerWidth, buildSingleLineLayout(this, format, innerWidth, textSize, -16777216, 700, 0.0f, 96).getPaint().getTextSize(), -16777216, 700, 1, Layout.Alignment.ALIGN_CENTER, 64);
            float left = rectF.left;
            float two = 2;
            float top = rectF.top;
            // Adds 2 pixels to left to match the 4 pixels removed from the width, and centers the
            // layout vertically inside the square.
            drawLayout(canvas, layout, left + two, (max - layout.getHeight()) / two + top);
        } else {
            float layoutWidth = max + 12;
            int textColor = themePalette.textColor;
            int black = -16777216;
            int color = neon ? -16777216 : textColor;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            // This layout is used only for its height, which sets the box height. The text is
            // drawn later by drawWrappedText at the final box width.
            Layout layout = buildLayout(this, format, layoutWidth, textSize, color, 700, 1, alignment, 64);
            // Mask 2 measures with the theme color at weight 700. The box grows past the minimum
            // side when the text plus one textSize of padding is wider.
            float boxWidth = Math.max(max, createDefaultPaint(this, textSize, 0, 700, 2).measureText(format) + textSize);
            float boxHeight = textSize * 0.3f + layout.getHeight();
            RectF rectF2 = new RectF(right - boxWidth, bottom - boxHeight, right, bottom);
            if (neon) {
                float shadowOffset = 0.18f * textSize;
                // The neon shadow is the same box moved right and down by 18% of the text size, in
                // the accent color with square corners, and drawn first so the main box covers it.
                drawRoundBox(this, canvas, new RectF(rectF2.left + shadowOffset, rectF2.top + shadowOffset, rectF2.right + shadowOffset, rectF2.bottom + shadowOffset), 0.0f, themePalette.accentColor, 0.0f, 16);
            }
            drawRoundBox(this, canvas, rectF2, neon ? 0.0f : textSize * 0.5f, neon ? themePalette.highlightColor : Color.rgb(247, 242, 250), 0.0f, 16);
            // The text starts 0.15 * textSize below the top. With the box height's 0.3 * textSize
            // padding, that leaves equal space above and below.
            drawWrappedText(canvas, format, rectF2.left, textSize * 0.15f + rectF2.top, boxWidth, textSize, !neon ? textColor : black, 700, 1, alignment);
        }
    }

    public static final int drawTextDefault(GameCardRenderer renderer, Canvas canvas, String text, float x, float y, float width, float textSize, int color, int weight, int maxLines, Layout.Alignment alignment, int mask) {
        // Mask bits: 64 uses the theme text color, 128 weight 400, 256 no line limit and 512
        // normal alignment. Returns the drawn height so callers can stack blocks.
        return renderer.drawWrappedText(canvas, text, x, y, width, textSize, (mask & 64) != 0 ? renderer.theme.textColor : color, (mask & 128) != 0 ? 400 : weight, (mask & 256) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 512) != 0 ? Layout.Alignment.ALIGN_NORMAL : alignment);
    }

    public static final void drawLayout(Canvas canvas, StaticLayout staticLayout, float x, float y) {
        int save = canvas.save();
        // The translate is undone by restoreToCount, so the caller's canvas transform is unchanged
        // afterward.
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restoreToCount(save);
    }

    public static final StaticLayout buildSingleLineLayout(GameCardRenderer renderer, String text, float width, float textSize, int color, int weight, float minScale, int mask) {
        // Bit 8 uses the theme text color and bit 64 sets the minimum scale to 0.5. The result is
        // always limited to one line.
        if ((mask & 8) != 0) {
            color = renderer.theme.textColor;
        }
        if ((mask & 64) != 0) {
            minScale = 0.5f;
        }
        return renderer.fitLayout(text, width, textSize, color, weight, 1, minScale);
    }

    // Set bits in mask select the default for the matching argument.
    public static final StaticLayout buildLayout(GameCardRenderer renderer, String text, float width, float textSize, int color, int weight, int maxLines, Layout.Alignment alignment, int mask) {
        int resolvedColor;
        int resolvedWeight;
        if ((mask & 8) != 0) {
            resolvedColor = renderer.theme.textColor;
        } else {
            resolvedColor = color;
        }
        if ((mask & 16) != 0) {
            resolvedWeight = 400;
        } else {
            resolvedWeight = weight;
        }
        if ((mask & 32) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((mask & 128) != 0) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        // Turns "\r\n" and then any lone '\r' into '\n', so each line break counts once.
        String normalized = StringReplace.replaceChar(StringReplace.replaceText(text, "\r\n", "\n"), '\r', '\n');
        // The width is clamped to at least 1 because StaticLayout needs a positive width. Zero or
        // negative widths still lay out, one narrow column wide.
        StaticLayout.Builder includePad = StaticLayout.Builder.obtain(normalized, 0, normalized.length(), renderer.createTextPaint(textSize, resolvedColor, resolvedWeight), Math.max(1, (int) width)).setIncludePad(false);
        // Simple line breaking, no hyphenation and no added spacing keep the measured heights
        // predictable for fitLayout and measureTextHeight.
        StaticLayout.Builder lineSpacing = includePad.setAlignment(alignment).setTextDirection(TextDirectionHeuristics.LTR).setBreakStrategy(0).setHyphenationFrequency(0).setLineSpacing(0.0f, 1.0f);
        StaticLayout.Builder builder = lineSpacing.setMaxLines(maxLines);
        // Only limited layouts are ellipsized; unlimited ones show every line.
        if (maxLines != Integer.MAX_VALUE) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        StaticLayout build = builder.build();
        return build;
    }

    public static final TextPaint createDefaultPaint(GameCardRenderer renderer, float textSize, int color, int weight, int mask) {
        // Bit 2 uses the theme text color and bit 4 uses weight 400.
        return renderer.createTextPaint(textSize, (mask & 2) != 0 ? renderer.theme.textColor : color, (mask & 4) != 0 ? 400 : weight);
    }

    public static final void drawRoundBox(GameCardRenderer renderer, Canvas canvas, RectF rectF, float radius, int color, float strokeWidth, int mask) {
        // Bit 8 uses the theme surface color and bit 16 forces a zero stroke, which skips the
        // outline.
        if ((mask & 8) != 0) {
            color = renderer.theme.surfaceColor;
        }
        if ((mask & 16) != 0) {
            strokeWidth = 0.0f;
        }
        Paint paint = new Paint(1);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The outline is always drawn in the theme's glow color, over the fill, and only when
        // strokeWidth is positive.
        if (strokeWidth > 0.0f) {
            Paint strokePaint = new Paint(1);
            strokePaint.setColor(renderer.theme.glowColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rectF, radius, radius, strokePaint);
        }
    }

    public static final StaticLayout buildStyledLayout(GameCardRenderer renderer, String text, String formatting, float width, float textSize, int color, int maxLines, float lineSpacingExtra, int mask) {
        int resolvedColor;
        int resolvedMaxLines;
        float resolvedSpacing;
        if ((mask & 16) != 0) {
            resolvedColor = renderer.theme.textColor;
        } else {
            resolvedColor = color;
        }
        if ((mask & 32) != 0) {
            resolvedMaxLines = Integer.MAX_VALUE;
        } else {
            resolvedMaxLines = maxLines;
        }
        if ((mask & 64) != 0) {
            resolvedSpacing = 0.0f;
        } else {
            resolvedSpacing = lineSpacingExtra;
        }
        SpannableString spannableString = new SpannableString(text);
        // Runs parsed from formatting are applied as ReviewStyleSpans over [location, location +
        // length) with exclusive-exclusive flags (33). A null document or null run list leaves the
        // text unstyled.
        ReviewDocument parseDocument = ReviewDocumentParser.parseDocument(text, formatting);
        if (!(parseDocument == null || parseDocument.runs == null)) {
            for (ReviewRun run : parseDocument.runs) {
                ReviewStyleSpan span = new ReviewStyleSpan(run.style, textSize);
                int location = run.location;
                spannableString.setSpan(span, location, run.length + location, 33);
            }
        }
        // Mask 4 gives weight 400. Bold or other styles come only from the spans.
        TextPaint textPaint = createDefaultPaint(renderer, textSize, resolvedColor, 0, 4);
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(spannableString, 0, spannableString.length(), textPaint, Math.max(1, (int) width));
        StaticLayout.Builder includePad = obtain.setIncludePad(false);
        // No alignment is set here, so the builder's default alignment applies. lineSpacingExtra
        // is added between lines.
        StaticLayout.Builder lineSpacing = includePad.setTextDirection(TextDirectionHeuristics.LTR).setBreakStrategy(0).setHyphenationFrequency(0).setLineSpacing(resolvedSpacing, 1.0f);
        StaticLayout.Builder builder = lineSpacing.setMaxLines(resolvedMaxLines);
        if (resolvedMaxLines != Integer.MAX_VALUE) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        StaticLayout build = builder.build();
        return build;
    }

    public final int drawWrappedText(Canvas canvas, String text, float x, float y, float width, float textSize, int color, int weight, int maxLines, Layout.Alignment alignment) {
        // Mask 64 sets none of buildLayout's default bits, so all arguments are used as given. The
        // returned height lets callers place the next element.
        StaticLayout layout = buildLayout(this, text, width, textSize, color, weight, maxLines, alignment, 64);
        drawLayout(canvas, layout, x, y);
        return layout.getHeight();
    }

    public static final void drawLogoPlaceholder(Context context, Canvas canvas, RectF rectF) {
        Resources resources = context.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off inScaled decodes the resource at its stored pixel size, without density
        // scaling, so the crop fractions apply to real pixels.
        options.inScaled = false;
        Bitmap decodeResource = BitmapFactory.decodeResource(resources, 2131034113, options);
        if (decodeResource != null) {
            try {
                int save = canvas.save();
                Path path = new Path();
                path.addOval(rectF, Path.Direction.CW);
                canvas.clipPath(path);
                // Takes a square 84% of the shorter side, centered horizontally and starting 6%
                // down from the top. For example, a 500x500 image gives a 420 square at x 40 and y
                // 30.
                int min = (int) (((float) Math.min(decodeResource.getWidth(), decodeResource.getHeight())) * 0.84f);
                int width = (decodeResource.getWidth() - min) / 2;
                int height = (int) (((float) decodeResource.getHeight()) * 0.06f);
                canvas.drawBitmap(decodeResource, new Rect(width, height, width + min, height + min), rectF, new Paint(3));
                canvas.restoreToCount(save);
            } finally {
                // The decoded bitmap is used only for this draw, so it is recycled in finally.
                // When decoding returns null, nothing is drawn.
                decodeResource.recycle();
            }
        }
    }
}
