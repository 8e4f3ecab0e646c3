/*
 * Base for objects drawn into a draw scope. draw passes alpha, colour filter and layout direction
 * to the subclass only when they differ from the values last seen, and records the new ones. It
 * then shrinks the drawing area to the requested size, calls onDraw and restores the area.
 * Subclasses supply onDraw, applyAlpha, applyColorFilter and getIntrinsicSize.
 */
package graphics.painter;

import A.q0_2;

import G2.l_2;

import R0.k_2;

import d0.f_2;

import w0.F;

public abstract class Painter {

    public Painter() {
        alpha = 1.0f;
        // The cached values start at alpha 1.0 and Ltr, so a first draw with those values triggers
        // neither applyAlpha nor onLayoutDirectionChanged.
        layoutDirection = k_2.Ltr;
    }

    public void onLayoutDirectionChanged(k_2 layoutdirection) {
    }

    public abstract void onDraw(F drawScope);

    public abstract void applyAlpha(float f);

    public abstract void applyColorFilter(e0.l_2 colorFilter);

    public final void draw(F drawScope, long size, float newAlpha, e0.l_2 newColorFilter) {
        if (alpha != newAlpha) {
            applyAlpha(newAlpha);
            alpha = newAlpha;
        }
        // colorFilter starts as null, so the first draw with a non-null filter calls
        // applyColorFilter.
        if (!W2.k_2.b(colorFilter, newColorFilter)) {
            applyColorFilter(newColorFilter);
            colorFilter = newColorFilter;
        }
        k_2 direction = drawScope.getLayoutDirection();
        if (layoutDirection != direction) {
            onLayoutDirectionChanged(direction);
            layoutDirection = direction;
        }
        long canvasSize = drawScope.d.c();
        // Each inset is the canvas size minus the requested size along one direction. Example: a
        // canvas of 300 by 200 with a size of 100 by 50 gives insets 200 and 150, passed to t as
        // (0, 0, 200, 150).
        float horizontalInset = f_2.d(canvasSize) - f_2.d(size);
        float verticalInset = f_2.b(canvasSize) - f_2.b(size);
        g0.b_2 scope = drawScope.d;
        // Shrink the drawing area to the requested size, and restore it afterwards
        ((q0_2) scope.e.b).t(0.0f, 0.0f, horizontalInset, verticalInset);
        // Nothing is drawn when alpha is 0 or below, or when either part of the size is 0 or less.
        // The negated insets are still applied afterwards so the scope returns to its former area,
        // and if onDraw throws they are applied before the rethrow.
        if (newAlpha > 0.0F) {
            try {
                if (f_2.d(size) > 0.0F && f_2.b(size) > 0.0F) {
                    onDraw(drawScope);
                }
            } catch (Throwable e) {
                ((q0_2) scope.e.b).t((-0.0F), (-0.0F), -horizontalInset, -verticalInset);
                throw e;
            }
        }
        ((q0_2) scope.e.b).t((-0.0F), (-0.0F), -horizontalInset, -verticalInset);
    }

    public abstract long getIntrinsicSize();

    public l_2 drawContext;
    public e0.l_2 colorFilter;
    public float alpha;
    public k_2 layoutDirection;
}
