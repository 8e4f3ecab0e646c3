/*
 * Fills a lazy list when invoked with its list scope: a header item first, then exactly one body
 * chosen by an ordered series of checks, and for a populated list the record items plus a
 * page-count footer. Every value it reads is captured by the constructor, so each invoke sees the
 * snapshot and lists given at construction but the current values of state holders such as
 * loadedKeyState.
 */
package app.ui;

import android.content.Context;

import app.meltebex.KeyLambda;
import app.sync.PermissionCallbacks;
import app.sync2.Platform2;
import deals.DealsLoadResult;
import deals.DealsSnapshot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SyncListContent implements Function1 {
    /**
     * Must equal loadedKeyState's current value for any data body to be shown.
     */
    public final String expectedKey;
    public final DealsSnapshot snapshot;
    public final List records;
    public final List filteredRecords;
    public final List visibleRecords;
    public final String headerText;
    public final boolean loading;
    public final DealsLoadResult loadResult;
    public final L.c0_2 listState;
    public final L.c0_2 modeState;
    public final L.c0_2 loadedKeyState;
    public final L.g0_2 pageState;
    public final L.c0_2 regionState;
    public final L.c0_2 hasSyncedState;
    public final L.c0_2 scanState;
    public final L.g0_2 selectionState;
    public final L.c0_2 currentState;
    public final L.c0_2 loadingTabState;
    public final List options;
    public final L.c0_2 dialogState;
    public final L.c0_2 feedbackState;
    public final L.g0_2 counterState;
    public final L.c0_2 messageState;
    public final L.c0_2 menuState;
    public final L.c0_2 tokenInputState;
    public final Platform2 platform;
    public final Context context;
    public final L.c0_2 deviceMenuTarget;
    public final L.c0_2 deviceState;
    public final m3.e_2 scope;
    public final u.t_2 lazyListState;
    /**
     * Passed only to the footer; visibleRecords is not sliced by it here.
     */
    public final int pageSize;

    public SyncListContent(
        String expectedKey,
        DealsSnapshot snapshot,
        List records,
        List filteredRecords,
        List visibleRecords,
        String headerText,
        boolean loading,
        DealsLoadResult loadResult,
        L.c0_2 listState,
        L.c0_2 modeState,
        L.c0_2 loadedKeyState,
        L.g0_2 pageState,
        L.c0_2 regionState,
        L.c0_2 hasSyncedState,
        L.c0_2 scanState,
        L.g0_2 selectionState,
        L.c0_2 currentState,
        L.c0_2 loadingTabState,
        List options,
        L.c0_2 dialogState,
        L.c0_2 feedbackState,
        L.g0_2 counterState,
        L.c0_2 messageState,
        L.c0_2 menuState,
        L.c0_2 tokenInputState,
        Platform2 platform,
        Context context,
        L.c0_2 deviceMenuTarget,
        L.c0_2 deviceState,
        m3.e_2 scope,
        u.t_2 lazyListState,
        int pageSize
    ) {
        this.expectedKey = expectedKey;
        this.snapshot = snapshot;
        this.records = records;
        this.filteredRecords = filteredRecords;
        this.visibleRecords = visibleRecords;
        this.headerText = headerText;
        this.loading = loading;
        this.loadResult = loadResult;
        this.listState = listState;
        this.modeState = modeState;
        this.loadedKeyState = loadedKeyState;
        this.pageState = pageState;
        this.regionState = regionState;
        this.hasSyncedState = hasSyncedState;
        this.scanState = scanState;
        this.selectionState = selectionState;
        this.currentState = currentState;
        this.loadingTabState = loadingTabState;
        this.options = options;
        this.dialogState = dialogState;
        this.feedbackState = feedbackState;
        this.counterState = counterState;
        this.messageState = messageState;
        this.menuState = menuState;
        this.tokenInputState = tokenInputState;
        this.platform = platform;
        this.context = context;
        this.deviceMenuTarget = deviceMenuTarget;
        this.deviceState = deviceState;
        this.scope = scope;
        this.lazyListState = lazyListState;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object receiver) {
        u.g_2 listScope = (u.g_2) receiver;
        // A fresh DiscountListContent is built on every invoke and added before any check, so the
        // header appears in every case.
        DiscountListContent header = new DiscountListContent(this.headerText, this.snapshot, this.loading,
                this.loadResult, this.records, this.filteredRecords, this.listState, this.expectedKey,
                this.modeState, this.loadedKeyState, this.pageState, this.regionState, this.hasSyncedState,
                this.scanState, this.selectionState, this.currentState, this.loadingTabState, this.options,
                this.dialogState, this.feedbackState, this.counterState, this.messageState, this.menuState,
                this.tokenInputState);
        u.g_2.i(listScope, null, new T.a_2(1301636208, header, true), 3);
        // Only one of the placeholder items or the record list is shown after the header
        if (!Intrinsics.areEqual(this.loadedKeyState.getValue(), this.expectedKey)) {
            u.g_2.i(listScope, null, MenuDefaults.noAccountItem, 3);
        } else if (this.snapshot == null) {
            u.g_2.i(listScope, null, MenuDefaults.noUserItem, 3);
        } else if (this.records == null) {
            u.g_2.i(listScope, null, MenuDefaults.emptyListItem, 3);
        } else if (this.filteredRecords.isEmpty()) {
            ScreenContentLambda3 emptyContent = new ScreenContentLambda3(this.listState, this.hasSyncedState,
                    this.counterState, this.scanState, 2);
            u.g_2.i(listScope, null, new T.a_2(-1070022094, emptyContent, true), 3);
        } else {
            // Items are keyed through KeyLambda over the visible list with a selector built from
            // regionState and currentState, and their content type comes from ItemGetter over the
            // same list.
            PermissionCallbacks keySelector = new PermissionCallbacks(this.regionState, this.currentState, 6);
            List visible = this.visibleRecords;
            int size = visible.size();
            KeyLambda key = new KeyLambda(5, keySelector, visible);
            ItemGetter contentType = new ItemGetter(3, visible);
            ListItemContent2 itemContent = new ListItemContent2(visible, this.platform, this.context,
                    this.loadingTabState, this.deviceMenuTarget, this.deviceState);
            // Count, keys, types and item content all read the same visible list reference, so
            // indices 0 to size - 1 line up across them.
            listScope.j(size, key, contentType, new T.a_2(-632812321, itemContent, true));
            // The footer is added only in this branch, after the items.
            PageCountContent footer = new PageCountContent(this.selectionState, this.scope, this.lazyListState,
                    this.pageSize, 0);
            u.g_2.i(listScope, null, new T.a_2(184942356, footer, true), 3);
        }
        return Unit.INSTANCE;
    }
}
