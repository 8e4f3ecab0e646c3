/*
 * Applies a ReviewStyle to text, setting size, bold, italic slant, underline and strikethrough on
 * the paint. It is used the same way for drawing and for measuring, so the measured layout matches
 * the drawn text.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import app.sync2.ReviewStyle;

public final class ScaledTextStyleSpan extends MetricAffectingSpan {
    public final float scale;
    public final ReviewStyle style;

    public ScaledTextStyleSpan(ReviewStyle style, float scale) {
        super();
        W2.k_2.f(style, "style");
        this.style = style;
        this.scale = scale;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateDrawState(TextPaint textPaint) {
        W2.k_2.f(textPaint, "textPaint");
        this.applyTextStyle(textPaint);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        W2.k_2.f(textPaint, "textPaint");
        this.applyTextStyle(textPaint);
    }

    public final void applyTextStyle(TextPaint textPaint) {
        // Sizes are relative to a base size of 17.
        textPaint.setTextSize(this.scale * (float) (this.style.size / 17d));
        textPaint.setFakeBoldText(this.style.bold);
        // A skew of -0.2 fakes italic; otherwise the skew is reset to 0, clearing any skew the
        // paint already had.
        float skew = this.style.italic ? -0.2f : 0;
        textPaint.setTextSkewX(skew);
        textPaint.setUnderlineText(this.style.underline);
        textPaint.setStrikeThruText(this.style.strikethrough);
    }
}
