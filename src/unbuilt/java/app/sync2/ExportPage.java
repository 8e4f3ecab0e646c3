/*
 * Immutable value holding one page of an export: the games on it, overall totals for count and
 * hours, the page's position among pageCount pages, and two flags about the hours figure.
 * Equality, hashing and text form all use the same seven fields, so two pages built from the same
 * inputs compare equal.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;
import app.info.AppInfo;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExportPage {
    public final List games;
    public final boolean hoursKnown;
    public final boolean hoursPartial;
    public final int number;
    public final int pageCount;
    public final int totalCount;
    public final double totalHours;

    public ExportPage(List games, int totalCount, double totalHours, int number, int pageCount, boolean hoursKnown, boolean hoursPartial) {
        Intrinsics.checkNotNullParameter(games, "games");
        this.games = games;
        this.totalCount = totalCount;
        this.totalHours = totalHours;
        this.number = number;
        this.pageCount = pageCount;
        this.hoursKnown = hoursKnown;
        this.hoursPartial = hoursPartial;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportPage)) {
            return false;
        }
        ExportPage exportPage = (ExportPage) obj;
        // totalHours is compared with Double.compare rather than ==, so two NaN totals count as
        // equal and 0.0 differs from -0.0, keeping equals consistent with Double.hashCode below.
        return Intrinsics.areEqual(this.games, exportPage.games) && this.totalCount == exportPage.totalCount && Double.compare(this.totalHours, exportPage.totalHours) == 0 && this.number == exportPage.number && this.pageCount == exportPage.pageCount && this.hoursKnown == exportPage.hoursKnown && this.hoursPartial == exportPage.hoursPartial;
    }

    public final int hashCode() {
        // Draws on the same seven fields as equals, so pages that compare equal also hash equal.
        return Boolean.hashCode(this.hoursPartial) + ComposeNodeHelper.hashBoolean(AppInfo.hashInt(this.pageCount, AppInfo.hashInt(this.number, (Double.hashCode(this.totalHours) + AppInfo.hashInt(this.totalCount, this.games.hashCode() * 31, 31)) * 31, 31), 31), 31, this.hoursKnown);
    }

    public final String toString() {
        return "ExportPage(games=" + this.games + ", totalCount=" + this.totalCount + ", totalHours=" + this.totalHours + ", number=" + this.number + ", pageCount=" + this.pageCount + ", hoursKnown=" + this.hoursKnown + ", hoursPartial=" + this.hoursPartial + ")";
    }
}
