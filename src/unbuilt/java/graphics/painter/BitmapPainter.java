/*
 * Painter that draws a sub-rectangle of an image. The region starts at srcOffset and has size
 * srcSize, and each is a long packing two 32-bit ints. onDraw hands the region, the canvas size
 * rounded to whole units, the opacity, the colour filter and the filter quality to d_2.N.
 * Painter.draw pushes alpha and filter changes in through applyAlpha and applyColorFilter, which
 * only store them for onDraw. Equality and hashing use image, srcOffset, srcSize and
 * filterQuality, but not opacity or the filter.
 */
package graphics.painter;

import R0.h_2;
import R0.j_2;

import W2.k_2;

import d0.f_2;

import graphics.K_2;
import graphics.g_2;
import graphics.l_2;

import g0.d_2;

import app.collect.s_2;

import app.keys.c_2;

import w0.F;

public final class BitmapPainter extends Painter {
    public BitmapPainter(final g_2 image, final long srcOffset, final long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        // filterQuality starts at 1, which toString prints as Low.
        this.filterQuality = 1;
        // Both halves of the offset must be non-negative. The size's high half must lie in 0 to
        // the bitmap width and its low half in 0 to the bitmap height. Example: a size packed from
        // 200 and 100 on a 150-wide bitmap throws IllegalArgumentException.
        if ((int)(srcOffset >> 32) < 0 || (int)(srcOffset & 0xFFFFFFFFL) < 0 || (int)(srcSize >> 32) < 0 || (int)(srcSize & 0xFFFFFFFFL) < 0 || (int)(srcSize >> 32) > image.a.getWidth() || (int)(srcSize & 0xFFFFFFFFL) > image.a.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // dstSize is fixed to srcSize, so getIntrinsicSize is derived from the region's size
        // rather than from the whole bitmap.
        this.dstSize = srcSize;
        this.opacity = 1.0f;
    }

    @Override
    public final void applyAlpha(final float n) {
        this.opacity = n;
    }

    @Override
    public final void applyColorFilter(final l_2 colorFilter2) {
        this.colorFilter2 = colorFilter2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapPainter)) {
            return false;
        }
        final BitmapPainter bitmapPainter = (BitmapPainter)o;
        return k_2.b(this.image, bitmapPainter.image) && h_2.a(this.srcOffset, bitmapPainter.srcOffset) && j_2.b(this.srcSize, bitmapPainter.srcSize) && K_2.q(this.filterQuality, bitmapPainter.filterQuality);
    }

    @Override
    public final long getIntrinsicSize() {
        return c_2.S(this.dstSize);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.image.hashCode();
        // The image hash times 31 is folded with srcOffset and then with srcSize through s_2.d,
        // using multiplier 31 at each step, and the hash of filterQuality is added last.
        final int hashCode2 = s_2.d(s_2.d(hashCode * 31, 31, this.srcOffset), 31, this.srcSize);
        return Integer.hashCode(this.filterQuality) + hashCode2;
    }

    @Override
    public final void onDraw(final F drawScope) {
        // The two parts of the canvas size from drawScope.d.c() are rounded with Math.round and
        // packed into one long for the destination. Example: 99.6 by 50.4 becomes 100 by 50.
        final long packIntSize = c_2.g(Math.round(f_2.d(drawScope.d.c())), Math.round(f_2.b(drawScope.d.c())));
        final float opacity = this.opacity;
        final l_2 colorFilter2 = this.colorFilter2;
        final int filterQuality = this.filterQuality;
        final long srcOffset = this.srcOffset;
        final long srcSize = this.srcSize;
        d_2.N(drawScope, this.image, srcOffset, srcSize, packIntSize, opacity, colorFilter2, filterQuality, 328);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object)h_2.d(this.srcOffset));
        sb.append(", srcSize=");
        sb.append((Object)j_2.e(this.srcSize));
        sb.append(", filterQuality=");
        final int filterQuality = this.filterQuality;
        String s;
        // Codes 0 to 3 are compared through K_2.q and map to None, Low, Medium and High. Any other
        // code prints Unknown.
        if (K_2.q(filterQuality, 0)) {
            s = "None";
        } else if (K_2.q(filterQuality, 1)) {
            s = "Low";
        } else if (K_2.q(filterQuality, 2)) {
            s = "Medium";
        } else if (K_2.q(filterQuality, 3)) {
            s = "High";
        } else {
            s = "Unknown";
        }
        sb.append((Object)s);
        sb.append(')');
        return sb.toString();
    }

    public l_2 colorFilter2;
    public final g_2 image;
    public float opacity;
    public final long srcOffset;
    public final long srcSize;
    public final long dstSize;
    public int filterQuality;
}
