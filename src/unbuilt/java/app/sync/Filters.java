/*
 * Value object holding seventeen filter and sort fields: a query string, an accountId string, a
 * sort order, three booleans and eleven sets. The full constructor passes each non-primitive
 * argument except accountId to W2.k_2.f together with its parameter name. The short constructor
 * builds defaults from a bit mask, and copy merges an existing instance with new arguments under
 * another mask. equals, hashCode and toString each cover all seventeen fields.
 */
package app.sync;

import app.collect.ComposeNodeHelper;
import app.sync2.GameSortOrder;

import java.util.Set;

/** Filter and sort settings. */
public final class Filters {
    public final String query;
    /**
     * Set references are stored directly. A caller that later mutates a set it passed in therefore
     * changes this instance's equals and hashCode results.
     */
    public final Set years;
    public final Set platforms;
    public final Set statuses;
    public final Set editionTypes;
    /**
     * accountId is never passed to W2.k_2.f, and hashCode maps null to 0, so null is an expected
     * value here.
     */
    public final String accountId;
    public final boolean mergeAccounts;
    public final GameSortOrder sort;
    public final boolean sortAscending;
    public final Set developers;
    public final Set categories;
    public final boolean showHidden;
    public final Set releasePlatforms;
    public final Set firstPlayedYears;
    public final Set finishedYears;
    public final Set publishers;
    public final Set nintendoAccountIds;

    public Filters(String query, Set years, Set platforms, Set statuses, Set editionTypes, String accountId, boolean mergeAccounts, GameSortOrder sort, boolean sortAscending, Set developers, Set categories, boolean showHidden, Set releasePlatforms, Set firstPlayedYears, Set finishedYears, Set publishers, Set nintendoAccountIds) {
        W2.k_2.f(query, "query");
        W2.k_2.f(years, "years");
        W2.k_2.f(platforms, "platforms");
        W2.k_2.f(statuses, "statuses");
        W2.k_2.f(editionTypes, "editionTypes");
        W2.k_2.f(sort, "sort");
        W2.k_2.f(developers, "developers");
        W2.k_2.f(categories, "categories");
        W2.k_2.f(releasePlatforms, "releasePlatforms");
        W2.k_2.f(firstPlayedYears, "firstPlayedYears");
        W2.k_2.f(finishedYears, "finishedYears");
        W2.k_2.f(publishers, "publishers");
        W2.k_2.f(nintendoAccountIds, "nintendoAccountIds");
        this.query = query;
        this.years = years;
        this.platforms = platforms;
        this.statuses = statuses;
        this.editionTypes = editionTypes;
        this.accountId = accountId;
        this.mergeAccounts = mergeAccounts;
        this.sort = sort;
        this.sortAscending = sortAscending;
        this.developers = developers;
        this.categories = categories;
        this.showHidden = showHidden;
        this.releasePlatforms = releasePlatforms;
        this.firstPlayedYears = firstPlayedYears;
        this.finishedYears = finishedYears;
        this.publishers = publishers;
        this.nintendoAccountIds = nintendoAccountIds;
    }

    /**
     * This constructor reads only bits 1, 128, 256 and 65536. Bit 1 replaces query with "", bit
     * 128 sets sort to GameSortOrder.RECENT, bit 256 forces sortAscending false, and bit 65536
     * replaces the last set with J2.y_2.d. Every other set gets J2.y_2.d, accountId is null,
     * mergeAccounts is true and showHidden is false. Example: mask 129 gives query "" and sort
     * RECENT, while sortAscending and the last set come from the arguments.
     */
    public Filters(String query, GameSortOrder sort, boolean sortAscending, Set nintendoAccountIds, int mask) {
        this((mask & 1) != 0 ? "" : query, J2.y_2.d, J2.y_2.d, J2.y_2.d, J2.y_2.d, null, true, (mask & 128) != 0 ? GameSortOrder.RECENT : sort, (mask & 256) != 0 ? false : sortAscending, J2.y_2.d, J2.y_2.d, false, J2.y_2.d, J2.y_2.d, J2.y_2.d, J2.y_2.d, (mask & 65536) != 0 ? J2.y_2.d : nintendoAccountIds);
    }

    /**
     * Bits run in field order, from 0x1 for query to 0x10000 for the last set. A set bit keeps
     * original's value, and a clear bit takes the matching new argument. Example: mask 0x1FFFF
     * keeps every field, mask 0x1FFFE replaces only query with newQuery, and mask 0 takes every
     * new argument.
     */
    public static Filters copy(Filters original, String newQuery, Set newYears, Set newPlatforms, Set newStatuses, Set newEditionTypes, String newAccountId, boolean newMergeAccounts, GameSortOrder newSort, boolean newSortAscending, Set newDevelopers, Set newCategories, boolean newShowHidden, Set newReleasePlatforms, Set newFirstPlayedYears, Set newFinishedYears, Set newPublishers, Set newNintendoAccountIds, int mask) {
        final String query = (mask & 1) != 0 ? original.query : newQuery;
        final Set years = (mask & 2) != 0 ? original.years : newYears;
        final Set platforms = (mask & 4) != 0 ? original.platforms : newPlatforms;
        final Set statuses = (mask & 8) != 0 ? original.statuses : newStatuses;
        final Set editionTypes = (mask & 0x10) != 0 ? original.editionTypes : newEditionTypes;
        final String accountId = (mask & 0x20) != 0 ? original.accountId : newAccountId;
        final boolean mergeAccounts = (mask & 0x40) != 0 ? original.mergeAccounts : newMergeAccounts;
        final GameSortOrder sort = (mask & 0x80) != 0 ? original.sort : newSort;
        final boolean sortAscending = (mask & 0x100) != 0 ? original.sortAscending : newSortAscending;
        final Set developers = (mask & 0x200) != 0 ? original.developers : newDevelopers;
        final Set categories = (mask & 0x400) != 0 ? original.categories : newCategories;
        final boolean showHidden = (mask & 0x800) != 0 ? original.showHidden : newShowHidden;
        final Set releasePlatforms = (mask & 0x1000) != 0 ? original.releasePlatforms : newReleasePlatforms;
        final Set firstPlayedYears = (mask & 0x2000) != 0 ? original.firstPlayedYears : newFirstPlayedYears;
        final Set finishedYears = (mask & 0x4000) != 0 ? original.finishedYears : newFinishedYears;
        final Set publishers = (mask & 0x8000) != 0 ? original.publishers : newPublishers;
        final Set nintendoAccountIds = (mask & 0x10000) != 0 ? original.nintendoAccountIds : newNintendoAccountIds;

        // The merged values are what reach W2.k_2.f. A new argument whose bit is set is never
        // passed there.
        W2.k_2.f(query, "query");
        W2.k_2.f(years, "years");
        W2.k_2.f(platforms, "platforms");
        W2.k_2.f(statuses, "statuses");
        W2.k_2.f(editionTypes, "editionTypes");
        W2.k_2.f(sort, "sort");
        W2.k_2.f(developers, "developers");
        W2.k_2.f(categories, "categories");
        W2.k_2.f(releasePlatforms, "releasePlatforms");
        W2.k_2.f(firstPlayedYears, "firstPlayedYears");
        W2.k_2.f(finishedYears, "finishedYears");
        W2.k_2.f(publishers, "publishers");
        W2.k_2.f(nintendoAccountIds, "nintendoAccountIds");
        // The full constructor then repeats the same W2.k_2.f calls on these merged values.
        return new Filters(query, years, platforms, statuses, editionTypes, accountId, mergeAccounts, sort, sortAscending, developers, categories, showHidden, releasePlatforms, firstPlayedYears, finishedYears, publishers, nintendoAccountIds);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Filters)) {
            return false;
        }
        Filters filtersO = (Filters) other;
        String otherQuery = filtersO.query;
        // sort and the three booleans are compared with != (sort by reference). Every other field,
        // including the nullable accountId, is compared through W2.k_2.b.
        if (!W2.k_2.b(this.query, otherQuery) || !W2.k_2.b(this.years, filtersO.years) || !W2.k_2.b(this.platforms, filtersO.platforms) || !W2.k_2.b(this.statuses, filtersO.statuses) || !W2.k_2.b(this.editionTypes, filtersO.editionTypes) || !W2.k_2.b(this.accountId, filtersO.accountId) || this.mergeAccounts != filtersO.mergeAccounts || this.sort != filtersO.sort || this.sortAscending != filtersO.sortAscending || !W2.k_2.b(this.developers, filtersO.developers) || !W2.k_2.b(this.categories, filtersO.categories) || this.showHidden != filtersO.showHidden || !W2.k_2.b(this.releasePlatforms, filtersO.releasePlatforms) || !W2.k_2.b(this.firstPlayedYears, filtersO.firstPlayedYears) || !W2.k_2.b(this.finishedYears, filtersO.finishedYears) || !W2.k_2.b(this.publishers, filtersO.publishers) || !W2.k_2.b(this.nintendoAccountIds, filtersO.nintendoAccountIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from
        // query.hashCode() * 31. Each of the three booleans is handed to ComposeNodeHelper.e along
        // with the running value and 31. A null accountId contributes 0.
        int hash = (this.editionTypes.hashCode() + ((this.statuses.hashCode() + ((this.platforms.hashCode() + ((this.years.hashCode() + (this.query.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        String account = this.accountId;
        return this.nintendoAccountIds.hashCode() + ((this.publishers.hashCode() + ((this.finishedYears.hashCode() + ((this.firstPlayedYears.hashCode() + ((this.releasePlatforms.hashCode() + ComposeNodeHelper.e((this.categories.hashCode() + ((this.developers.hashCode() + ComposeNodeHelper.e((this.sort.hashCode() + ComposeNodeHelper.e((hash + (account == null ? 0 : account.hashCode())) * 31, 31, this.mergeAccounts)) * 31, 31, this.sortAscending)) * 31)) * 31, 31, this.showHidden)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Lists every field by name in declaration order. A null accountId prints as "null".
        return "Filters(query=" + this.query + ", years=" + this.years + ", platforms=" + this.platforms + ", statuses=" + this.statuses + ", editionTypes=" + this.editionTypes + ", accountId=" + this.accountId + ", mergeAccounts=" + this.mergeAccounts + ", sort=" + this.sort + ", sortAscending=" + this.sortAscending + ", developers=" + this.developers + ", categories=" + this.categories + ", showHidden=" + this.showHidden + ", releasePlatforms=" + this.releasePlatforms + ", firstPlayedYears=" + this.firstPlayedYears + ", finishedYears=" + this.finishedYears + ", publishers=" + this.publishers + ", nintendoAccountIds=" + this.nintendoAccountIds + ")";
    }
}
