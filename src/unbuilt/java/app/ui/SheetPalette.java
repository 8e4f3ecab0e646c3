/*
 * Immutable holder for nine long values named as sheet palette roles. equals, hashCode and
 * toString are written out by hand over all nine in declaration order. A field added or removed
 * must be changed in all three methods, or equality, hashing and printing will disagree.
 */
package app.ui;

public final class SheetPalette {

    public final long background;
    public final long surface;
    public final long elevatedSurface;
    public final long text;
    public final long muted;
    public final long accent;
    public final long divider;
    public final long segmentTrack;
    public final long segmentSelected;

    public SheetPalette(final long background, final long surface, final long elevatedSurface, final long text, final long muted, final long accent, final long divider, final long segmentTrack, final long segmentSelected) {
this.background = background;
this.surface = surface;
this.elevatedSurface = elevatedSurface;
this.text = text;
this.muted = muted;
this.accent = accent;
this.divider = divider;
this.segmentTrack = segmentTrack;
this.segmentSelected = segmentSelected;
    }

    /**
     * The same reference is equal at once, and null or any other type is unequal. Otherwise the
     * nine pairs are compared through e0.u_2.c, stopping at the first pair for which it returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
if (this == o) {
    return true;
}
if (!(o instanceof SheetPalette)) {
    return false;
}
final SheetPalette sheetPalette = (SheetPalette)o;
return e0.u_2.c(this.background, sheetPalette.background) && e0.u_2.c(this.surface, sheetPalette.surface) && e0.u_2.c(this.elevatedSurface, sheetPalette.elevatedSurface) && e0.u_2.c(this.text, sheetPalette.text) && e0.u_2.c(this.muted, sheetPalette.muted) && e0.u_2.c(this.accent, sheetPalette.accent) && e0.u_2.c(this.divider, sheetPalette.divider) && e0.u_2.c(this.segmentTrack, sheetPalette.segmentTrack) && e0.u_2.c(this.segmentSelected, sheetPalette.segmentSelected);
    }

    @Override
    public int hashCode() {
final int companion = e0.u_2.i;
final int hashCode = Long.hashCode(this.background);
// Starts from Long.hashCode(background) times 31. The running value goes through seven nested
// k.s_2.d calls, each given 31, one for each field from surface through segmentTrack in field
// order. Long.hashCode(segmentSelected) is added last.
final int combined = k.s_2.d(k.s_2.d(k.s_2.d(k.s_2.d(k.s_2.d(k.s_2.d(k.s_2.d(hashCode * 31, 31, this.surface), 31, this.elevatedSurface), 31, this.text), 31, this.muted), 31, this.accent), 31, this.divider), 31, this.segmentTrack);
return Long.hashCode(this.segmentSelected) + combined;
    }

    @Override
    public String toString() {
// Each value is rendered with e0.u_2.i rather than printed as a plain long.
final String colorToString = e0.u_2.i(this.background);
final String colorToString2 = e0.u_2.i(this.surface);
final String colorToString3 = e0.u_2.i(this.elevatedSurface);
final String colorToString4 = e0.u_2.i(this.text);
final String colorToString5 = e0.u_2.i(this.muted);
final String colorToString6 = e0.u_2.i(this.accent);
final String colorToString7 = e0.u_2.i(this.divider);
final String colorToString8 = e0.u_2.i(this.segmentTrack);
final String colorToString9 = e0.u_2.i(this.segmentSelected);
        final StringBuilder sb = new StringBuilder();
        sb.append("SheetPalette(background=");
        sb.append(colorToString);
        sb.append(", surface=");
        sb.append(colorToString2);
        sb.append(", elevatedSurface=");
        sb.append(colorToString3);
        sb.append(", text=");
        sb.append(colorToString4);
        sb.append(", muted=");
        sb.append(colorToString5);
        sb.append(", accent=");
        sb.append(colorToString6);
        sb.append(", divider=");
        sb.append(colorToString7);
        sb.append(", segmentTrack=");
        sb.append(colorToString8);
        sb.append(", segmentSelected=");
        // The builder, the last rendered value and the closing parenthesis are handed together to
        // A.j0_2.l, and its result is returned.
        return A.j0_2.l(sb, colorToString9, ")");
    }
}
