/*
 * Draws a brush-filled rectangle behind content, clipped to the drawing area, shifted right and
 * scaled by coverSize. The constructor captures the size, offset, brush and brush offset. invoke
 * receives a DrawingScope and nests a clip, a translate and a scale around one drawRect call. Each
 * step is undone in a finally block in reverse order, so the shared draw context is put back even
 * when drawing throws.
 */
package app.ui;

import app.archive.HttpClient;
import app.collect.ComposeNodeHelper;
import app.input.GameConverters;
import core.Unit;
import drawing.DrawingScope;
import functions.Function1;
import geometry.Sizes;
import graphics.FillBrush;
import lang.Intrinsics;

/**
 * The fields are fixed at construction, so every invocation draws the same shape, adapted only to
 * the current size of the drawing area.
 */
public final class CoverDrawBehind implements Function1 {
    public final float coverSize;
    public final float coverOffset;
    public final FillBrush brush;
    public final long brushOffset;

    public CoverDrawBehind(float coverSize, float coverOffset, FillBrush brush, long brushOffset) {
        this.coverSize = coverSize;
        this.coverOffset = coverOffset;
        this.brush = brush;
        this.brushOffset = brushOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        float orientationIndependentOffset = this.coverOffset;
        FillBrush brush = this.brush;
        long brushOffset = this.brushOffset;
        DrawingScope onDrawBehind = (DrawingScope) obj;
        Intrinsics.checkNotNullParameter(onDrawBehind, "$this$onDrawBehind");
        float scale = this.coverSize;
        // A coverSize of zero or less is rejected before the canvas is saved, so nothing is drawn
        // and nothing needs restoring.
        if (scale <= 0.0f) {
            return Unit.INSTANCE;
        }
        float width = Sizes.width(onDrawBehind.getSize());
        float height = Sizes.height(onDrawBehind.getSize());
        HttpClient drawContext = onDrawBehind.getDrawContext();
        // The size is saved alongside the canvas so that restoreCanvas can put both back once the
        // outer block ends.
        long savedSize = drawContext.getSize();
        drawContext.getCanvas().save();
        // Clip to the bounds, shift towards the right edge, then draw the scaled brush rect.
        try {
            ((GameConverters) drawContext.transform).clipRect(0.0f, 0.0f, width, height, 1);
            // Example: a width of 400 and a coverOffset of 100 give a shift of 400 - 95 = 305, so
            // the rectangle starts 305 units from the left edge.
            float shift = Sizes.width(onDrawBehind.getSize()) - orientationIndependentOffset * 0.95f;
            ((GameConverters) onDrawBehind.getDrawContext().transform).translate(shift, 0.0f);
            try {
                HttpClient innerContext = onDrawBehind.getDrawContext();
                long innerSize = innerContext.getSize();
                // The inner save isolates the scale, so it can be restored on its own before the
                // translate is reversed in the outer finally block.
                innerContext.getCanvas().save();
                try {
                    ((GameConverters) innerContext.transform).scale(scale, scale, 0L);
                    DrawingScope.drawRect(onDrawBehind, brush, brushOffset, null, 60);
                } finally {
                    innerContext.getCanvas().restore();
                    innerContext.setSize(innerSize);
                }
            } finally {
                ((GameConverters) onDrawBehind.getDrawContext().transform).translate(-shift, -0.0f);
            }
        } finally {
            ComposeNodeHelper.restoreCanvas(drawContext, savedSize);
        }
        return Unit.INSTANCE;
    }
}
