/*
 * Holds the computed layout of one summary chart: its section, bars, legends, row heights and
 * total height. Equality, hashing and toString are defined over exactly those five values.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PosterChart {
    public final List bars;
    public final int height;
    public final ArrayList legends;
    public final ArrayList rowHeights;
    public final app.sync2.SummarySection section;

    /**
     * Arguments come in the order section, bars, legends, rowHeights, height, which differs from
     * the field declaration order.
     */
    public PosterChart(app.sync2.SummarySection section, List bars, ArrayList legends, ArrayList rowHeights, int height) {
        this.section = section;
        this.bars = bars;
        this.legends = legends;
        this.rowHeights = rowHeights;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterChart)) {
            return false;
        }
        PosterChart posterChart = (PosterChart) obj;
        // The lists are compared element by element, so two charts built separately with equal
        // contents are equal.
        return this.section.equals(posterChart.section) && this.bars.equals(posterChart.bars) && this.legends.equals(posterChart.legends) && this.rowHeights.equals(posterChart.rowHeights) && this.height == posterChart.height;
    }

    @Override
    public final int hashCode() {
        // Mixes section, bars, legends, rowHeights and height in that order with a multiplier of
        // 31 per step; it reads the same five fields as equals, so equal charts give equal hashes.
        return Integer.hashCode(this.height) + ((this.rowHeights.hashCode() + ((this.legends.hashCode() + app.collect.ComposeNodeHelper.hashWith(this.bars, this.section.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return app.input.StringFormat.format(new java.lang.StringBuilder("PosterChart(section=").append(this.section).append(", bars=").append(this.bars).append(", legends=").append(this.legends).append(", rowHeights=").append(this.rowHeights).append(", height="), this.height, ")");
    }
}
