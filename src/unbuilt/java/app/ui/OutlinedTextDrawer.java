/*
 * Draws one string twice at the same point on the native canvas behind the draw scope, stroked
 * first and then filled. It leaves the shared Paint in fill style with color -1.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class OutlinedTextDrawer implements V2.c_2 {
    public final Paint paint;
    public final float strokeWidth;
    public final String text;

    public OutlinedTextDrawer(Paint paint, float f, String str) {
        this.paint = paint;
        this.strokeWidth = f;
        this.text = str;
    }

    @Override
    public final Object m(Object invoke) {
        g0.d_2 this$Canvas = (g0.d_2) invoke;
        W2.k_2.f(this$Canvas, "$this$Canvas");
        float height = d0.f_2.b(this$Canvas.c());
        Paint paint = this.paint;
        // With 100 from d0.f_2.b, ascent -30 and descent 8, this gives (100 + 30 - 8) / 2 = 61 as
        // the vertical position.
        float f = height - paint.ascent() - paint.descent();
        float factor = 2;
        float baseline = f / factor;
        // Black outline first, then the white fill on top.
        paint.setStyle(Paint.Style.STROKE);
        float strokeWidth = this.strokeWidth;
        // A stroke is centred on the glyph edge, so its inner half is covered by the later fill.
        // Drawing at x = strokeWidth keeps the outer half from being cut off at the left edge.
        paint.setStrokeWidth(factor * strokeWidth);
        paint.setColor(-16777216);
        Canvas canvas = e0.d_2.a(this$Canvas.W().l());
        String str = this.text;
        canvas.drawText(str, strokeWidth, baseline, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        e0.d_2.a(this$Canvas.W().l()).drawText(str, strokeWidth, baseline, paint);
        return I2.A_2.a;
    }
}
