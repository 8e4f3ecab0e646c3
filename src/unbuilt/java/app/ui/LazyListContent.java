/*
 * Fills a lazy column scope each time m runs. It always adds a controls entry first. It then adds
 * exactly one of a failed, empty, list-plus-pagination or loading section, depending on whether
 * the loading state matches the query and on which results have arrived. All of the captured
 * states, repositories and lists are handed on to the item builders, so this class only chooses
 * and wires the sections.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import app.countdown.CountdownRepository;
import app.lazy.ItemKeyLambda;
import app.model.AccountModel;
import app.sync.LazySectionListContent;
import app.sync2.Platform2;
import deals.UpcomingLoadResult;
import deals.UpcomingSnapshot;

public final class LazyListContent implements V2.c_2 {

	public final List headers;
	public final int pageSize;
	public final u.t_2 paginationConfig;
	public final String query;
	public final List results;
	public final UpcomingSnapshot snapshot;
	public final List sections;
	public final boolean hasMore;
	public final UpcomingLoadResult pagerState;
	public final L.c0_2 titleState;
	public final L.c0_2 errorState;
	public final L.c0_2 loadingState;
	public final L.g0_2 scrollState;
	public final L.c0_2 selectedState;
	public final L.g0_2 listState;
	public final L.c0_2 filterState;
	public final L.c0_2 countState;
	public final L.c0_2 tagState;
	public final L.c0_2 favoriteState;
	public final L.c0_2 downloadState;
	public final L.c0_2 ratingState;
	public final L.c0_2 viewState;
	public final L.c0_2 menuState;
	public final Platform2 cacheStore;
	public final Context context;
	public final AccountModel repository;
	public final CountdownRepository imageLoader;
	public final L.c0_2 expandState;
	public final L.c0_2 collapseState;

	public LazyListContent(String query, List results, UpcomingSnapshot snapshot, List sections, List headers, boolean hasMore, UpcomingLoadResult pagerState, L.c0_2 titleState, L.c0_2 errorState, L.c0_2 loadingState, L.g0_2 scrollState, L.c0_2 selectedState, L.g0_2 listState, L.c0_2 filterState, L.c0_2 countState, L.c0_2 tagState, L.c0_2 favoriteState, L.c0_2 downloadState, L.c0_2 ratingState, L.c0_2 viewState, L.c0_2 menuState, Platform2 cacheStore, Context context, AccountModel repository, CountdownRepository imageLoader, L.c0_2 expandState, L.c0_2 collapseState, u.t_2 paginationConfig, int pageSize) {
		this.query = query;
		this.results = results;
		this.snapshot = snapshot;
		this.sections = sections;
		this.headers = headers;
		this.hasMore = hasMore;
		this.pagerState = pagerState;
		this.titleState = titleState;
		this.errorState = errorState;
		this.loadingState = loadingState;
		this.scrollState = scrollState;
		this.selectedState = selectedState;
		this.listState = listState;
		this.filterState = filterState;
		this.countState = countState;
		this.tagState = tagState;
		this.favoriteState = favoriteState;
		this.downloadState = downloadState;
		this.ratingState = ratingState;
		this.viewState = viewState;
		this.menuState = menuState;
		this.cacheStore = cacheStore;
		this.context = context;
		this.repository = repository;
		this.imageLoader = imageLoader;
		this.expandState = expandState;
		this.collapseState = collapseState;
		this.paginationConfig = paginationConfig;
		this.pageSize = pageSize;
	}

	@Override
	public final Object m(Object p1) {
		u.g_2 scope = (u.g_2) p1;
		W2.k_2.f(scope, "$this$LazyColumn");
		// The controls entry receives the full set of UI states and both lists, so it is rebuilt
		// on every pass no matter which branch follows.
		RatesListItem controls = new RatesListItem(query, snapshot, hasMore, pagerState,
				titleState,
				errorState,
				loadingState,
				scrollState,
				selectedState,
				listState,
				filterState,
				countState,
				results,
				sections,
				tagState,
				favoriteState,
				downloadState,
				ratingState,
				viewState,
				menuState);
		// The integers given to T.a_2 differ for each entry and are passed through unchanged.
		u.g_2.i(scope, "controls", new T.a_2(-238883692, controls, true), 2);
		// Results are only shown once they belong to the current query.
		if (W2.k_2.b((String) loadingState.getValue(), query) && (results != null || snapshot == null)) {
			// Once the loading value matches the query, a null snapshot always leads to "failed".
			// A non-null snapshot also needs non-null results to get this far. For example, if the
			// query matches and results is null but snapshot is set, the condition fails and
			// "loading" is shown.
			if (snapshot == null) {
				u.g_2.i(scope, "failed", ComposableSingletons4.lambda7, 2);
			} else if (sections.isEmpty()) {
				TripleStateContent emptyContent = new TripleStateContent(titleState, favoriteState, ratingState, 2);
				u.g_2.i(scope, "empty", new T.a_2(1193712823, emptyContent, true), 2);
			} else {
				LazySectionListContent selection = new LazySectionListContent(selectedState, filterState, 9);
				// The emptiness test uses sections, but the row count and the row content both
				// come from headers, so the two lists have to stay consistent.
				int size = headers.size();
				ItemKeyLambda itemKey = new ItemKeyLambda(15, selection, headers);
				ItemGetter contentType = new ItemGetter(8, headers);
				ListItemContent itemContent = new ListItemContent(headers, cacheStore, selectedState, filterState,
						context, repository, imageLoader, countState, expandState, collapseState);
				// One row is emitted per header. The key, the content type and the row UI all read
				// the same headers list by index.
				scope.j(size, itemKey, contentType, new T.a_2(-632812321, itemContent, true));
				// The pagination entry follows the rows, so it only appears when at least one
				// section exists.
				LazySectionHeader pagination = new LazySectionHeader(listState, repository, paginationConfig, pageSize, 1);
				u.g_2.i(scope, "pagination", new T.a_2(1045822520, pagination, true), 2);
			}
		} else {
			// This path also covers results that belong to a different query.
			u.g_2.i(scope, "loading", ComposableSingletons4.lambda6, 2);
		}
		return I2.A_2.a;
	}
}
