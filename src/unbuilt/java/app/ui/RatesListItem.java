/*
 * Builds one item of a lazy list as a column: a header row with a back button, an optional refresh
 * button and a title, then single-select chip rows for every ImportInfo and ItemInfo entry, then
 * status, warning, rate, hint and summary lines, a search field, and a scrolling row of three
 * dropdown menus. All inputs come in through the constructor and are kept in final fields, and the
 * render method i reads the holders' current values on each pass. Controls never change fields
 * directly. Each control gets an action object built from the holders and sinks, stored through
 * composer.f0 and rebuilt only when composer.L() returns the empty sentinel or a composer.f check
 * reports a change.
 */
package app.ui;

import components.MenuLabel;
import components.OptionLabel;
import components.QueryTrailingIcon;
import components.SelectOptionAction;
import deals.DealsExchange;
import deals.ImportInfo;
import deals.ItemInfo;
import deals.UpcomingLoadResult;
import deals.UpcomingSnapshot;
import java.util.Iterator;
import java.util.List;

public final class RatesListItem implements V2.f_2 {
    /**
     * Code this item was built for. It is compared with the value in currentCode to decide whether
     * loading has finished and whether the refresh button appears.
     */
    public final String code;
    /**
     * Loaded data, or null. Once loaded, null turns the status line into the failure text, hides
     * the summary line and selects the second status colour.
     */
    public final UpcomingSnapshot snapshot;
    /**
     * True when the snapshot comes from cache. The status line then shows the cache prefix and
     * uses the non-success colour even though a snapshot exists.
     */
    public final boolean showingCache;
    /**
     * May be null. Every read of retryable, origin and warning is guarded, so a null status gives
     * no refresh via retryable, a null origin and no warning line.
     */
    public final UpcomingLoadResult status;
    /**
     * Holder read as a String for the search field and written only through the StateSetter built
     * in i.
     */
    public final L.c0_2 queryText;
    public final L.c0_2 activeFilter;
    public final L.c0_2 currentCode;
    /**
     * Used only to build the CounterIncrementAction behind the refresh button.
     */
    public final L.g0_2 stateSink;
    public final L.c0_2 selectedCurrency;
    /**
     * Shared by the currency and source chip actions, so both chip rows write through the same
     * sink.
     */
    public final L.g0_2 selectionSink;
    public final L.c0_2 selectedSource;
    /**
     * Holds a DealsExchange or null. Only its quoteDate is read, to build the rate note.
     */
    public final L.c0_2 referenceRate;
    /**
     * Only tested for null. When null, the summary shows a pending text instead of a count.
     */
    public final List filterItems;
    /**
     * Its size gives the count shown in the summary, but only when filterItems is non-null.
     */
    public final List selectedItems;
    /**
     * Expanded flag of the first menu. It is unboxed directly as a Boolean, so it must never hold
     * null while rendering.
     */
    public final L.c0_2 checkedA;
    /**
     * Passed to both the label and the content of the first menu. checkedB/toggleB and
     * checkedC/toggleC play the same roles for the second and third menus.
     */
    public final L.c0_2 toggleA;
    public final L.c0_2 checkedB;
    public final L.c0_2 toggleB;
    public final L.c0_2 checkedC;
    public final L.c0_2 toggleC;

    /**
     * Stores every reference as given, without checks. Rendering dereferences queryText,
     * currentCode, selectedCurrency, selectedSource, referenceRate and the checked holders without
     * null guards.
     */
    public RatesListItem(String code, UpcomingSnapshot snapshot, boolean showingCache, UpcomingLoadResult status, L.c0_2 queryText, L.c0_2 activeFilter, L.c0_2 currentCode, L.g0_2 stateSink, L.c0_2 selectedCurrency, L.g0_2 selectionSink, L.c0_2 selectedSource, L.c0_2 referenceRate, List filterItems, List selectedItems, L.c0_2 checkedA, L.c0_2 toggleA, L.c0_2 checkedB, L.c0_2 toggleB, L.c0_2 checkedC, L.c0_2 toggleC) {
        this.code = code;
        this.snapshot = snapshot;
        this.showingCache = showingCache;
        this.status = status;
        this.queryText = queryText;
        this.activeFilter = activeFilter;
        this.currentCode = currentCode;
        this.stateSink = stateSink;
        this.selectedCurrency = selectedCurrency;
        this.selectionSink = selectionSink;
        this.selectedSource = selectedSource;
        this.referenceRate = referenceRate;
        this.filterItems = filterItems;
        this.selectedItems = selectedItems;
        this.checkedA = checkedA;
        this.toggleA = toggleA;
        this.checkedB = checkedB;
        this.toggleB = toggleB;
        this.checkedC = checkedC;
        this.toggleC = toggleC;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // The three arguments are the item scope, the composer and an int of change flags. An
        // argument of another type fails here with ClassCastException.
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        W2.k_2.f(lazyItemScope, "$this$item");
        // The body is skipped only when the flags masked with 0x11 equal 16 and composer.C()
        // returns true. For example, changed = 16 gives 16 & 17 = 16 and leaves the decision to
        // composer.C(), while changed = 17 gives 17 and always renders.
        if ((changed & 0x11) != 16 || !composer.C()) {
            // Outer column holding the header, filters and menus
            t.h_2 columnArrangement = t.k_2.g(10);
            X.n_2 modifier = X.n_2.a;
            X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, 4, 7);
            t.v_2 columnPolicy = t.u_2.a(columnArrangement, X.b_2.p, composer, 6);
            int columnHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a_2.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            // Every layout node below repeats this sequence: composer.Z(), then composer.l with
            // the constructor when composer.O is true or composer.i0 otherwise, then L.d_2.Z calls
            // for policy, locals, hash and modifier. Skipping or reordering a step would leave the
            // node half configured.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Z(composer, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash step runs only when composer.O is true or the value read from composer.L()
            // differs from the hash captured from composer.P before the node began.
            if (composer.O || !W2.k_2.b(composer.L(), columnHash)) {
                k.s_2.q(columnHash, composer, columnHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, columnModifier);
            // Header row: back button, spacer and optional refresh button
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            X.h_2 centerVertically = X.b_2.n;
            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
            L.d_2.Z(composer, setLocals, rowLocals);
            if (composer.O || !W2.k_2.b(composer.L(), rowHash)) {
                k.s_2.q(rowHash, composer, rowHash, setHash);
            }
            L.d_2.Z(composer, setModifier, rowMaterialized);
            t.l0_2 rowScope = t.l0_2.a;
            composer.V(392247092);
            // Only the empty sentinel triggers creation here, with no composer.f check, so the
            // stored back action keeps the activeFilter holder it was first built with.
            Object back = composer.L();
            L.W_2 empty = L.l_2.a;
            if (back == empty) {
                back = new StateResetAction(12, activeFilter);
                composer.f0(back);
            }
            V2.a_2 onBack = (V2.a_2) back;
            composer.p(false);
            I.x1_2.i(onBack, null, false, null, null, null, null, null, null, ComposableSingletons4.composable1, composer, 805306374, 510);
            t.d_2.b(composer, rowScope.b(1.0F, modifier, true));
            composer.V(392250680);
            L.W0_2 currentCodeState = currentCode;
            String code = this.code;
            UpcomingSnapshot snapshot = this.snapshot;
            UpcomingLoadResult status = this.status;
            // && binds tighter than ||, so the refresh button shows when status is retryable, or
            // when there is no snapshot and the current code equals this item's code. With status
            // null, snapshot null and currentCode holding "X" while code is "Y", neither side
            // holds and no button is drawn.
            if (status != null && status.retryable || snapshot == null && W2.k_2.b((String) currentCodeState.getValue(), code)) {
                composer.V(392253964);
                Object refresh = composer.L();
                if (refresh == empty) {
                    // Like the back action, the refresh action is built once from stateSink, with
                    // no change check.
                    refresh = new CounterIncrementAction(stateSink, 8);
                    composer.f0(refresh);
                }
                V2.a_2 onRefresh = (V2.a_2) refresh;
                composer.p(false);
                I.x1_2.i(onRefresh, null, false, null, null, null, null, null, null, ComposableSingletons4.composable2, composer, 805306374, 510);
            }
            composer.p(false);
            composer.p(true);
            // The title style is field f of the object read with composer.k(I.t2_2.a).
            F0.L_2 titleStyle = ((I.s2_2) composer.k(I.t2_2.a)).f;
            I.n2_2.b("\u5f85\u53d1\u552e", null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 196614, 0, 65502);
            // Currency chips
            float spacing = 8;
            t.h_2 chipArrangement = t.k_2.g(spacing);
            X.h_2 top = X.b_2.m;
            t.j0_2 currencyRowPolicy = t.h0_2.b(chipArrangement, top, composer, 6);
            int currencyRowHash = composer.P;
            L.n0_2 currencyRowLocals = composer.m();
            X.q_2 currencyRowModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, currencyRowPolicy);
            L.d_2.Z(composer, setLocals, currencyRowLocals);
            if (composer.O || !W2.k_2.b(composer.L(), currencyRowHash)) {
                k.s_2.q(currencyRowHash, composer, currencyRowHash, setHash);
            }
            L.d_2.Z(composer, setModifier, currencyRowModifier);
            composer.V(392265223);
            Iterator currencies = ImportInfo.all.iterator();
            L.c0_2 selectedCurrency;
            L.g0_2 selectionSink;
            // The two locals are assigned before the hasNext test, so they hold the field values
            // after the loop even when ImportInfo.all is empty. Later code relies on this: the
            // source loop uses selectionSink, and the status and summary lines use
            // selectedCurrency.
            while (true) {
                boolean hasNext = currencies.hasNext();
                selectedCurrency = this.selectedCurrency;
                selectionSink = this.selectionSink;
                if (!hasNext) {
                    break;
                }
                ImportInfo currency = (ImportInfo) currencies.next();
                // Selection uses reference identity (==), so an entry is highlighted only if the
                // holder contains that same ImportInfo instance.
                boolean selected = (ImportInfo) selectedCurrency.getValue() == currency;
                composer.V(-1839316941);
                // Using | rather than || makes all three composer.f calls run on every pass. The
                // select action is rebuilt when any of them reports true or nothing is stored yet.
                boolean inputsChanged = composer.f(selectedCurrency) | composer.f(currency) | composer.f(selectionSink);
                Object select = composer.L();
                if (inputsChanged || select == empty) {
                    select = new SelectOptionAction(currency, selectedCurrency, selectionSink, 29);
                    composer.f0(select);
                }
                V2.a_2 onSelect = (V2.a_2) select;
                composer.p(false);
                // Each chip gets its selected flag, its action and an OptionLabel wrapping the
                // currency, passed through T.f_2.b with a fixed key.
                G1.y_2.x(selected, onSelect, T.f_2.b(-1243075416, new OptionLabel(11, currency), composer), composer, 384);
            }
            composer.p(false);
            composer.p(true);
            // Source chips
            t.j0_2 sourceRowPolicy = t.h0_2.b(t.k_2.g(spacing), top, composer, 6);
            int sourceRowHash = composer.P;
            L.n0_2 sourceRowLocals = composer.m();
            X.q_2 sourceRowModifier = X.a_2.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 sourceConstructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(sourceConstructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, sourceRowPolicy);
            L.d_2.Z(composer, w0.j_2.e, sourceRowLocals);
            w0.h_2 sourceSetHash = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), sourceRowHash)) {
                k.s_2.q(sourceRowHash, composer, sourceRowHash, sourceSetHash);
            }
            L.d_2.Z(composer, w0.j_2.d, sourceRowModifier);
            composer.V(392274794);
            // The same single-select pattern runs over ItemInfo.all, writing through the
            // selectionSink taken from the currency loop.
            Iterator sources = ItemInfo.all.iterator();
            L.W0_2 selectedSource;
            while (true) {
                boolean hasNext = sources.hasNext();
                selectedSource = this.selectedSource;
                if (!hasNext) {
                    break;
                }
                ItemInfo source = (ItemInfo) sources.next();
                // Selection is again tested by identity against the value in selectedSource.
                boolean selected = (ItemInfo) selectedSource.getValue() == source;
                composer.V(-1839307339);
                boolean inputsChanged = composer.f(selectedSource) | composer.f(source) | composer.f(selectionSink);
                Object select = composer.L();
                if (inputsChanged || select == empty) {
                    // StateUpdater receives the source, the selectedSource holder and the shared
                    // sink, mirroring SelectOptionAction in the currency row.
                    select = new StateUpdater(source, selectedSource, selectionSink, 0);
                    composer.f0(select);
                }
                V2.a_2 onSelect = (V2.a_2) select;
                composer.p(false);
                G1.y_2.x(selected, onSelect, T.f_2.b(-1535557089, new PlaceholderContent(source, 1), composer), composer, 384);
            }
            composer.p(false);
            composer.p(true);
            // Load status line
            boolean loaded = W2.k_2.b((String) currentCodeState.getValue(), code);
            boolean showingCache = this.showingCache;
            String statusText;
            // Four cases apply in order. If not loaded, a reading text with the current currency
            // and source labels is shown. If loaded with no snapshot, a failure text. If the
            // snapshot is cached, a cache prefix with the status origin. Otherwise, a prefix with
            // the origin when the origin differs from a fixed string, else a fixed text.
            if (!loaded) {
                statusText = "\u6b63\u5728\u8bfb\u53d6 " + ((ImportInfo) selectedCurrency.getValue()).label + " \u00b7 " + ((ItemInfo) selectedSource.getValue()).label
                        + "\u2026";
            } else if (snapshot == null) {
                statusText = "\u8bfb\u53d6\u5931\u8d25";
            } else if (showingCache) {
                // The origin passed here is null when status is null. A.j0_2.t receives it
                // unchanged.
                statusText = A.j0_2.t("\u65e7\u7f13\u5b58 \u00b7 ", status != null ? status.origin : null);
            } else {
                statusText = !W2.k_2.b(status != null ? status.origin : null, "\u5728\u7ebf")
                        ? A.j0_2.t("\u79bb\u7ebf \u00b7 ", status != null ? status.origin : null) : "\u5df2\u66f4\u65b0";
            }
            long statusColor;
            // Only a fresh, non-cached snapshot takes field a of the colours read from I.f0_2.a. A
            // missing snapshot or a cached one takes field w.
            if (snapshot != null && !showingCache) {
                composer.V(1132180041);
                statusColor = ((I.d0_2) composer.k(I.f0_2.a)).a;
            } else {
                composer.V(1132178855);
                statusColor = ((I.d0_2) composer.k(I.f0_2.a)).w;
            }
            composer.p(false);
            K0.k_2 statusWeight = K0.k_2.h;
            // Alias of the holder used by the summary line below.
            L.W0_2 currencyState = selectedCurrency;
            I.n2_2.b(statusText, null, statusColor, 0L, null, statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                    131034);
            String warning;
            // The warning line appears only when status is non-null and its warning is non-null.
            // It is drawn at TextUnits.sp(12) in colour field s.
            if (status != null) {
                warning = status.warning;
            } else {
                warning = null;
            }
            composer.V(1132183224);
            if (warning != null) {
                long warningSize = TextUnits.sp(12);
                I.n2_2.b(warning, null, ((I.d0_2) composer.k(I.f0_2.a)).s, warningSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            DealsExchange exchange = (DealsExchange) this.referenceRate.getValue();
            String rateNote;
            // A concatenated string is never null in Java, so the fallback note is used only when
            // referenceRate holds null. Otherwise the note ends with exchange.quoteDate.
            if (exchange == null || (rateNote = "\u4eba\u6c11\u5e01\u4ec5\u4f9b\u53c2\u8003 \u00b7 \u6c47\u7387\u65e5\u671f "
                    + exchange.quoteDate) == null) {
                rateNote = "\u53c2\u8003\u6c47\u7387\u6682\u4e0d\u53ef\u7528\uff0c\u7ee7\u7eed\u663e\u793a\u5f53\u5730\u4ef7\u683c\u3002";
            }
            // The rate note and the fixed hint below share size sp(11) and colour field s from the
            // same I.f0_2.a lookup.
            long rateNoteSize = TextUnits.sp(11);
            L.X0_2 localColors = I.f0_2.a;
            I.n2_2.b(rateNote, null, ((I.d0_2) composer.k(localColors)).s, rateNoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            long hintSize = TextUnits.sp(11);
            I.n2_2.b("\u957f\u6309\u5361\u7247\u52a0\u5165\u5012\u8ba1\u65f6\u5217\u8868\uff0c\u518d\u5230\u5c0f\u7ec4\u4ef6\u9875\u9009\u62e9\u5c55\u793a\u3002",
                    null, ((I.d0_2) composer.k(localColors)).s, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131058);
            composer.V(1132197439);
            // The summary exists only with a snapshot. It joins the currency label, the source
            // label, either a pending text (filterItems null) or the size of selectedItems
            // followed by a suffix, and the updatedAt value after the e3 helper calls.
            if (snapshot != null) {
                String summary = ((ImportInfo) currencyState.getValue()).label + " \u00b7 " + ((ItemInfo) selectedSource.getValue()).label + " \u00b7 "
                        + (filterItems == null ? "\u7b5b\u9009\u4e2d\u2026" : selectedItems.size() + " \u6b3e") + " \u00b7 "
                        + e3.s_2.R0(e3.l_2.G1(snapshot.updatedAt, 16), 'T', ' ') + " \u66f4\u65b0";
                long summarySize = TextUnits.sp(12);
                I.n2_2.b(summary, null, ((I.d0_2) composer.k(localColors)).s, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            // Search field
            L.c0_2 queryText = this.queryText;
            // The field shows the holder's value as read on this pass. Edits go back through the
            // StateSetter handler.
            String query = (String) queryText.getValue();
            X.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            composer.V(1132207632);
            // The handler is rebuilt when composer.f reports a change to the queryText holder, so
            // it always writes into the holder currently in the field.
            boolean queryChanged = composer.f(queryText);
            Object queryHandler = composer.L();
            if (queryChanged || queryHandler == empty) {
                queryHandler = new StateSetter(25, queryText);
                composer.f0(queryHandler);
            }
            V2.c_2 onQueryChange = (V2.c_2) queryHandler;
            composer.p(false);
            // The trailing icon is a QueryTrailingIcon bound to the same queryText holder.
            I.b1_2.a(query, onQueryChange, fieldModifier, false, false, null, ComposableSingletons4.composable3, null, ComposableSingletons4.composable4,
                    T.f_2.b(-1289967103, new QueryTrailingIcon(23, queryText), composer), null, null, null, false, null, null, null, true, 0,
                    0, null, null, null, composer, 907542912, 12582912, 0, 8256696);
            // Horizontally scrollable row of dropdown menus
            X.q_2 scrollModifier = o0.c_2.C(modifier, o0.c_2.K(composer), false, 14);
            t.j0_2 menuRowPolicy = t.h0_2.b(t.k_2.g(spacing), top, composer, 6);
            int menuRowHash = composer.P;
            L.n0_2 menuRowLocals = composer.m();
            X.q_2 menuRowModifier = X.a_2.d(composer, scrollModifier);
            w0.k_2.c.getClass();
            w0.i_2 menuConstructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(menuConstructor);
            } else {
                composer.i0();
            }
            w0.h_2 menuSetPolicy = w0.j_2.f;
            L.d_2.Z(composer, menuSetPolicy, menuRowPolicy);
            w0.h_2 menuSetLocals = w0.j_2.e;
            L.d_2.Z(composer, menuSetLocals, menuRowLocals);
            w0.h_2 menuSetHash = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), menuRowHash)) {
                k.s_2.q(menuRowHash, composer, menuRowHash, menuSetHash);
            }
            w0.h_2 menuSetModifier = w0.j_2.d;
            L.d_2.Z(composer, menuSetModifier, menuRowModifier);
            X.i_2 topStart = X.b_2.d;
            // Each of the three menus sits in its own box built with t.p_2.e(topStart, false) and
            // goes through the same node sequence as above.
            u0.H_2 firstBoxPolicy = t.p_2.e(topStart, false);
            int firstBoxHash = composer.P;
            L.n0_2 firstBoxLocals = composer.m();
            X.q_2 firstBoxModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(menuConstructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, menuSetPolicy, firstBoxPolicy);
            L.d_2.Z(composer, menuSetLocals, firstBoxLocals);
            if (composer.O || !W2.k_2.b(composer.L(), firstBoxHash)) {
                k.s_2.q(firstBoxHash, composer, firstBoxHash, menuSetHash);
            }
            L.d_2.Z(composer, menuSetModifier, firstBoxModifier);
            composer.V(-1839245771);
            // Open and dismiss actions are both StateResetAction on the same checkedA holder, with
            // different ints (15 and 16). They are built once, with no change check.
            Object openFirst = composer.L();
            L.c0_2 checkedA = this.checkedA;
            if (openFirst == empty) {
                openFirst = new StateResetAction(15, checkedA);
                composer.f0(openFirst);
            }
            V2.a_2 onOpenFirst = (V2.a_2) openFirst;
            composer.p(false);
            L.c0_2 toggleA = this.toggleA;
            // The button label is a MenuLabel bound to toggleA, so the label follows that holder.
            G1.y_2.y(onOpenFirst, T.f_2.b(-1444625148, new MenuLabel(21, toggleA), composer), composer, 54);
            // Unboxing here throws NullPointerException if checkedA holds null.
            boolean firstExpanded = (Boolean) checkedA.getValue();
            composer.V(-1839242730);
            Object dismissFirst = composer.L();
            if (dismissFirst == empty) {
                dismissFirst = new StateResetAction(16, checkedA);
                composer.f0(dismissFirst);
            }
            V2.a_2 onDismissFirst = (V2.a_2) dismissFirst;
            composer.p(false);
            // The menu's expanded flag is read from checkedA on this pass. Its content, a
            // MenuContent holding both toggleA and checkedA, is passed through T.f_2.b with a
            // fixed key.
            I.n_2.a(firstExpanded, onDismissFirst, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(1929384722, new MenuContent(toggleA, checkedA, 8), composer), composer, 48, 48, 2044);
            composer.p(true);
            u0.H_2 secondBoxPolicy = t.p_2.e(topStart, false);
            int secondBoxHash = composer.P;
            L.n0_2 secondBoxLocals = composer.m();
            X.q_2 secondBoxModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(menuConstructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, menuSetPolicy, secondBoxPolicy);
            L.d_2.Z(composer, menuSetLocals, secondBoxLocals);
            if (composer.O || !W2.k_2.b(composer.L(), secondBoxHash)) {
                k.s_2.q(secondBoxHash, composer, secondBoxHash, menuSetHash);
            }
            L.d_2.Z(composer, menuSetModifier, secondBoxModifier);
            composer.V(-1839234092);
            Object openSecond = composer.L();
            L.c0_2 checkedB = this.checkedB;
            if (openSecond == empty) {
                // The second menu repeats the first with checkedB and toggleB, using ints 17 and
                // 18 for its actions and 22 and 9 for label and content.
                openSecond = new StateResetAction(17, checkedB);
                composer.f0(openSecond);
            }
            V2.a_2 onOpenSecond = (V2.a_2) openSecond;
            composer.p(false);
            L.c0_2 toggleB = this.toggleB;
            G1.y_2.y(onOpenSecond, T.f_2.b(25281019, new MenuLabel(22, toggleB), composer), composer, 54);
            boolean secondExpanded = (Boolean) checkedB.getValue();
            composer.V(-1839230987);
            Object dismissSecond = composer.L();
            if (dismissSecond == empty) {
                dismissSecond = new StateResetAction(18, checkedB);
                composer.f0(dismissSecond);
            }
            V2.a_2 onDismissSecond = (V2.a_2) dismissSecond;
            composer.p(false);
            I.n_2.a(secondExpanded, onDismissSecond, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(-251542391, new MenuContent(toggleB, checkedB, 9), composer), composer, 48, 48, 2044);
            composer.p(true);
            u0.H_2 thirdBoxPolicy = t.p_2.e(topStart, false);
            int thirdBoxHash = composer.P;
            L.n0_2 thirdBoxLocals = composer.m();
            X.q_2 thirdBoxModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(menuConstructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, menuSetPolicy, thirdBoxPolicy);
            L.d_2.Z(composer, menuSetLocals, thirdBoxLocals);
            if (composer.O || !W2.k_2.b(composer.L(), thirdBoxHash)) {
                k.s_2.q(thirdBoxHash, composer, thirdBoxHash, menuSetHash);
            }
            L.d_2.Z(composer, menuSetModifier, thirdBoxModifier);
            composer.V(-1839222156);
            Object openThird = composer.L();
            L.c0_2 checkedC = this.checkedC;
            if (openThird == empty) {
                // The third menu uses checkedC and toggleC, with ints 13 and 14 for open and
                // dismiss and 23 and 10 for label and content.
                openThird = new StateResetAction(13, checkedC);
                composer.f0(openThird);
            }
            V2.a_2 onOpenThird = (V2.a_2) openThird;
            composer.p(false);
            L.c0_2 toggleC = this.toggleC;
            G1.y_2.y(onOpenThird, T.f_2.b(2116810556, new MenuLabel(23, toggleC), composer), composer, 54);
            boolean thirdExpanded = (Boolean) checkedC.getValue();
            composer.V(-1839219211);
            Object dismissThird = composer.L();
            if (dismissThird == empty) {
                dismissThird = new StateResetAction(14, checkedC);
                composer.f0(dismissThird);
            }
            V2.a_2 onDismissThird = (V2.a_2) dismissThird;
            composer.p(false);
            I.n_2.a(thirdExpanded, onDismissThird, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(1839987146, new MenuContent(toggleC, checkedC, 10), composer), composer, 48, 48, 2044);
            // Called once after the third menu with three true flags, in place of separate
            // composer.p calls.
            A.j0_2.p(composer, true, true, true);
        } else {
            // Reached only when the skip condition above holds, so nothing in the column is built
            // on that pass.
            composer.P();
        }
        // Returns I2.A_2.a on both branches.
        return I2.A_2.a;
    }
}
