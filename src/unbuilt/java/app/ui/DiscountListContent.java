/*
 * Emits one item of a lazy list: a column with a header row of buttons, two fixed texts, rows of
 * platform and region chips, a title with status lines, a search field, and a row of brand, sort,
 * price and, if categories exist, category menus. Every container repeats one sequence: compute a
 * policy, hash, locals and modifier, call composer.Z(), then composer.l(nodeFactory) when
 * composer.O is true or composer.i0() otherwise, then apply the policy, locals, hash and modifier
 * setters. Handlers are kept through composer.L/f0 and rebuilt when the stored value is the
 * L.l_2.a sentinel or a checked input is flagged. The holders passed in are read to mark
 * selections and are also captured by the handlers and menu contents.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class DiscountListContent implements V2.f_2 {
    public final String title;
    public final l2.u_2 snapshot;
    /**
     * Used with snapshot to pick the title color: color field a is used only when a snapshot
     * exists and stale is false.
     */
    public final boolean stale;
    public final l2.m_2 loadStatus;
    /**
     * Only whether this is null is read here: null shows the "filtering…" text in place of the
     * item count.
     */
    public final List filteredItems;
    /**
     * Its size is the count shown in the update line.
     */
    public final List visibleItems;
    public final L.c0_2 searchQuery;
    public final String currentKey;
    public final L.c0_2 actionState;
    /**
     * Compared with currentKey to decide whether the refresh button shows when there is no
     * snapshot.
     */
    public final L.c0_2 requestedKey;
    public final L.g0_2 refreshState;
    public final L.c0_2 selectedPlatform;
    public final L.c0_2 selectedBrand;
    public final L.c0_2 selectedCategory;
    public final L.g0_2 listState;
    public final L.c0_2 selectedRegion;
    public final L.c0_2 exchangeRate;
    /**
     * Must not be null; when empty, the whole category menu box is left out.
     */
    public final List categories;
    public final L.c0_2 brandMenuOpen;
    public final L.c0_2 sortMenuOpen;
    public final L.g0_2 sortState;
    public final L.c0_2 priceMenuOpen;
    public final L.c0_2 selectedPrice;
    public final L.c0_2 categoryMenuOpen;

    public DiscountListContent(String title, l2.u_2 snapshot, boolean stale, l2.m_2 loadStatus, List filteredItems, List visibleItems, L.c0_2 searchQuery, String currentKey, L.c0_2 actionState, L.c0_2 requestedKey, L.g0_2 refreshState, L.c0_2 selectedPlatform, L.c0_2 selectedBrand, L.c0_2 selectedCategory, L.g0_2 listState, L.c0_2 selectedRegion, L.c0_2 exchangeRate, List categories, L.c0_2 brandMenuOpen, L.c0_2 sortMenuOpen, L.g0_2 sortState, L.c0_2 priceMenuOpen, L.c0_2 selectedPrice, L.c0_2 categoryMenuOpen) {
        this.title = title;
        this.snapshot = snapshot;
        this.stale = stale;
        this.loadStatus = loadStatus;
        this.filteredItems = filteredItems;
        this.visibleItems = visibleItems;
        this.searchQuery = searchQuery;
        this.currentKey = currentKey;
        this.actionState = actionState;
        this.requestedKey = requestedKey;
        this.refreshState = refreshState;
        this.selectedPlatform = selectedPlatform;
        this.selectedBrand = selectedBrand;
        this.selectedCategory = selectedCategory;
        this.listState = listState;
        this.selectedRegion = selectedRegion;
        this.exchangeRate = exchangeRate;
        this.categories = categories;
        this.brandMenuOpen = brandMenuOpen;
        this.sortMenuOpen = sortMenuOpen;
        this.sortState = sortState;
        this.priceMenuOpen = priceMenuOpen;
        this.selectedPrice = selectedPrice;
        this.categoryMenuOpen = categoryMenuOpen;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        W2.k_2.f(itemScope, "$this$item");
        // Mask 17 tests two flag bits: when the 16 bit is set, the 1 bit is clear and composer.C()
        // returns true, only composer.P() runs and nothing in the item is emitted.
        if ((changed & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            t.h_2 columnSpacing = t.k_2.g(6);
            X.n_2 modifier = X.n_2.a;
            t.v_2 columnPolicy = t.u_2.a(columnSpacing, X.b_2.p, composer, 6);
            int columnHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a_2.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            // The same two-way choice on composer.O comes before every container in this method,
            // and the four setter steps after it run on both paths.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.Z(composer, setPolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Z(composer, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash setter runs only when composer.O is true or the stored value differs from
            // columnHash; each later container repeats this test with its own hash.
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(columnHash))) {
                k.s_2.q(columnHash, composer, columnHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, columnModifier);

            // Header row with the action buttons
            X.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            X.h_2 headerAlignment = X.b_2.n;
            t.j0_2 headerPolicy = t.h0_2.b(t.k_2.a, headerAlignment, composer, 48);
            int headerHash = composer.P;
            L.n0_2 headerLocals = composer.m();
            X.q_2 headerMaterialized = X.a_2.d(composer, headerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setPolicy, headerPolicy);
            L.d_2.Z(composer, setLocals, headerLocals);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(headerHash))) {
                k.s_2.q(headerHash, composer, headerHash, setHash);
            }
            L.d_2.Z(composer, setModifier, headerMaterialized);
            t.l0_2 headerScope = t.l0_2.a;
            composer.V(212164873);
            Object actionValue = composer.L();
            L.W_2 empty = L.l_2.a;
            // This handler has no keys: it is built only when the slot holds the sentinel and then
            // kept, with actionState as its only captured value.
            if (actionValue == empty) {
                actionValue = new i2.x_2(23, this.actionState);
                composer.f0(actionValue);
            }
            V2.a_2 onAction = (V2.a_2) actionValue;
            composer.p(false);
            // The third argument is false here, the slot DiscountFilterSheet fills with its
            // enabled flag.
            I.x1_2.i(onAction, null, false, null, null, null, null, null, null, t1_2.a, composer, 805306374, 510);
            // headerScope.b(1.0f, modifier, true) gives the element placed between the action
            // button and the optional refresh button.
            t.d_2.b(composer, headerScope.b(1.0f, modifier, true));
            composer.V(212168471);
            l2.u_2 snapshot = this.snapshot;
            l2.m_2 status = this.loadStatus;
            // Because && binds tighter than ||, the button shows when status is non-null with flag
            // d set, or when snapshot is null and requestedKey equals currentKey. Example: status
            // null, snapshot null and equal keys gives the button; a present snapshot with
            // status.d false hides it.
            if (status != null && status.d || snapshot == null && W2.k_2.b((String) this.requestedKey.getValue(), this.currentKey)) {
                composer.V(212172065);
                Object refreshValue = composer.L();
                if (refreshValue == empty) {
                    refreshValue = new f_2(this.refreshState, 1);
                    composer.f0(refreshValue);
                }
                V2.a_2 onRefresh = (V2.a_2) refreshValue;
                composer.p(false);
                I.x1_2.i(onRefresh, null, false, null, null, null, null, null, null, t1_2.b, composer, 805306374, 510);
            }
            // Every composer.V in this method is matched by a composer.p(false) on all paths, as
            // this one is after the conditional refresh branch; keep them matched when editing.
            composer.p(false);
            composer.p(true);
            F0.L_2 headingStyle = ((I.s2_2) composer.k(I.t2_2.a)).f;
            // The heading reads "Game discounts"; the next text says tapping the whole card opens
            // the official store and that yuan prices are only a reference, with the store and
            // payment channel setting the real charge.
            I.n2_2.b("游戏折扣", null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 196614, 0, 65502);
            I.n2_2.b("公开折扣资讯；点击整张卡片前往官方商店。人民币仅供参考，实际付款以商店及支付渠道为准。", null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);

            // Platform chips
            float chipSpacing = 8;
            t.h_2 chipArrangement = t.k_2.g(chipSpacing);
            X.h_2 chipAlignment = X.b_2.m;
            t.j0_2 platformPolicy = t.h0_2.b(chipArrangement, chipAlignment, composer, 6);
            int platformHash = composer.P;
            L.n0_2 platformLocals = composer.m();
            X.q_2 platformModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setPolicy, platformPolicy);
            L.d_2.Z(composer, setLocals, platformLocals);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(platformHash))) {
                k.s_2.q(platformHash, composer, platformHash, setHash);
            }
            L.d_2.Z(composer, setModifier, platformModifier);
            composer.V(212187220);
            // One chip per entry of l2.v_2.i; a chip is selected only when it is the same object
            // as selectedPlatform's value, so a null value selects none.
            Iterator platforms = l2.v_2.i.iterator();
            while (platforms.hasNext()) {
                l2.v_2 platform = (l2.v_2) platforms.next();
                boolean selected = (l2.v_2) this.selectedPlatform.getValue() == platform;
                composer.V(51209281);
                // The platform of this pass is among the checked values, so each chip's q0_2
                // captures that chip's own platform along with the brand, category and list
                // holders.
                boolean invalid = composer.f(this.selectedPlatform) | composer.f(platform) | composer.f(this.selectedBrand) | composer.f(this.selectedCategory) | composer.f(this.listState);
                Object clickValue = composer.L();
                if (invalid || clickValue == empty) {
                    clickValue = new q0_2(platform, this.selectedPlatform, this.selectedBrand, this.selectedCategory, this.listState);
                    composer.f0(clickValue);
                }
                V2.a_2 onClick = (V2.a_2) clickValue;
                composer.p(false);
                G1.y_2.x(selected, onClick, T.f_2.b(-831479675, new h2.l_2(4, platform), composer), composer, 384);
            }
            composer.p(false);
            composer.p(true);

            // Region chips
            t.j0_2 regionPolicy = t.h0_2.b(t.k_2.g(chipSpacing), chipAlignment, composer, 6);
            int regionHash = composer.P;
            L.n0_2 regionLocals = composer.m();
            X.q_2 regionModifier = X.a_2.d(composer, modifier);
            w0.k_2.c.getClass();
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setPolicy, regionPolicy);
            L.d_2.Z(composer, setLocals, regionLocals);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(regionHash))) {
                k.s_2.q(regionHash, composer, regionHash, setHash);
            }
            L.d_2.Z(composer, setModifier, regionModifier);
            composer.V(212200561);
            // Same chip pattern over l2.n_2.k; unlike the platform handler, the region handler
            // P1.n_2 does not capture selectedBrand.
            Iterator regions = l2.n_2.k.iterator();
            while (regions.hasNext()) {
                l2.n_2 region = (l2.n_2) regions.next();
                boolean selected = (l2.n_2) this.selectedRegion.getValue() == region;
                composer.V(51222653);
                boolean invalid = composer.f(this.selectedRegion) | composer.f(region) | composer.f(this.selectedCategory) | composer.f(this.listState);
                Object clickValue = composer.L();
                if (invalid || clickValue == empty) {
                    clickValue = new P1.n_2(region, this.selectedRegion, this.selectedCategory, this.listState, 8);
                    composer.f0(clickValue);
                }
                V2.a_2 onClick = (V2.a_2) clickValue;
                composer.p(false);
                G1.y_2.x(selected, onClick, T.f_2.b(116489787, new g3_2(region, 0), composer), composer, 384);
            }
            composer.p(false);
            composer.p(true);

            long titleColor;
            // A missing snapshot or stale true switches the title to color field w.
            if (snapshot != null && !this.stale) {
                composer.V(-560188866);
                titleColor = ((I.d0_2) composer.k(I.f0_2.a)).a;
            } else {
                composer.V(-560190052);
                titleColor = ((I.d0_2) composer.k(I.f0_2.a)).w;
            }
            composer.p(false);
            I.n2_2.b(this.title, null, titleColor, 0L, null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            String statusMessage;
            // status.c is shown only when status is non-null and c itself is non-null.
            if (status != null) {
                statusMessage = status.c;
            } else {
                statusMessage = null;
            }
            composer.V(-560186323);
            if (statusMessage != null) {
                I.n2_2.b(statusMessage, null, ((I.d0_2) composer.k(I.f0_2.a)).s, r8.B(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            composer.V(-560182957);
            // The warning, "the Hong Kong public list is not the full product catalog", appears
            // only for this one platform constant together with region HK.
            if ((l2.v_2) this.selectedPlatform.getValue() == l2.v_2.NINTENDO && (l2.n_2) this.selectedRegion.getValue() == l2.n_2.HK) {
                I.n2_2.b("港服公开列表不等于完整商品目录。", null, ((I.d0_2) composer.k(I.f0_2.a)).s, r8.B(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.p(false);
            composer.V(-560177149);
            // The update line and the rate line appear only when a snapshot exists.
            if (snapshot != null) {
                // First 16 characters of the timestamp, with the date/time separator shown as a space
                String updateLine = e3.s_2.R0(e3.l_2.G1(snapshot.f, 16), 'T', ' ') + " 更新 · "
                        + (this.filteredItems == null ? "筛选中…" : A.j0_2.g(this.visibleItems.size(), "当前 ", " 项"));
                long updateSize = r8.B(12);
                L.X0_2 colorScheme = I.f0_2.a;
                I.n2_2.b(updateLine, null, ((I.d0_2) composer.k(colorScheme)).s, updateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                l2.l_2 rate = (l2.l_2) this.exchangeRate.getValue();
                String rateLine;
                // The assignment sits inside the condition: the text built around rate.d ("yuan
                // reference price estimated at … rate") stays unless rate is null or A.j0_2.l
                // returns null. In those cases the fallback says the reference rate is unavailable
                // and local prices stay shown.
                if (rate == null || (rateLine = A.j0_2.l(new StringBuilder("人民币参考价按 "), rate.d, " 汇率估算。")) == null) {
                    rateLine = "参考汇率暂不可用，继续显示当地价格。";
                }
                long rateSize = r8.B(11);
                I.n2_2.b(rateLine, null, ((I.d0_2) composer.k(colorScheme)).s, rateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);

            // Search field
            L.c0_2 query = this.searchQuery;
            String queryText = (String) query.getValue();
            X.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            composer.V(-560162523);
            // Only the query holder is passed to composer.f; queryText is not among the checked
            // values.
            boolean queryChanged = composer.f(query);
            Object valueChangeValue = composer.L();
            if (queryChanged || valueChangeValue == empty) {
                valueChangeValue = new h2.o_2(19, query);
                composer.f0(valueChangeValue);
            }
            V2.c_2 onValueChange = (V2.c_2) valueChangeValue;
            composer.p(false);
            // The field shows queryText read from the holder on this pass, and the lambda keyed
            // 246478749 also captures the holder.
            I.b1_2.a(queryText, onValueChange, fieldModifier, false, false, null, t1_2.c, null, t1_2.d,
                    T.f_2.b(246478749, new h2.o0_2(7, query), composer), null, null, null, false, null, null, null, true, 0, 0,
                    null, null, null, composer, 907542912, 12582912, 0, 8256696);

            // Horizontally scrollable row of filter menus
            X.q_2 filterModifier = o0.c_2.C(modifier, o0.c_2.K(composer), false, 14);
            t.j0_2 filterPolicy = t.h0_2.b(t.k_2.g(chipSpacing), chipAlignment, composer, 6);
            int filterHash = composer.P;
            L.n0_2 filterLocals = composer.m();
            X.q_2 filterMaterialized = X.a_2.d(composer, filterModifier);
            w0.k_2.c.getClass();
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setPolicy, filterPolicy);
            L.d_2.Z(composer, setLocals, filterLocals);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(filterHash))) {
                k.s_2.q(filterHash, composer, filterHash, setHash);
            }
            L.d_2.Z(composer, setModifier, filterMaterialized);
            X.i_2 topStart = X.b_2.d;

            // Brand menu
            u0.H_2 brandBoxPolicy = t.p_2.e(topStart, false);
            int brandBoxHash = composer.P;
            L.n0_2 brandBoxLocals = composer.m();
            X.q_2 brandBoxModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setPolicy, brandBoxPolicy);
            L.d_2.Z(composer, setLocals, brandBoxLocals);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(brandBoxHash))) {
                k.s_2.q(brandBoxHash, composer, brandBoxHash, setHash);
            }
            L.d_2.Z(composer, setModifier, brandBoxModifier);
            composer.V(51273580);
            Object openBrandValue = composer.L();
            if (openBrandValue == empty) {
                // The open and dismiss handlers are both f3_2 over the same brandMenuOpen holder,
                // told apart only by the first argument 0 or 1; neither has keys.
                openBrandValue = new f3_2(0, this.brandMenuOpen);
                composer.f0(openBrandValue);
            }
            V2.a_2 openBrand = (V2.a_2) openBrandValue;
            composer.p(false);
            G1.y_2.y(openBrand, T.f_2.b(-664907552, new app.sync.W_2(9, this.selectedBrand), composer), composer, 54);
            // The Boolean from the holder is unboxed here, so a null value would throw
            // NullPointerException; the same holds for the sort, price and category flags.
            boolean brandExpanded = (Boolean) this.brandMenuOpen.getValue();
            composer.V(51279981);
            Object dismissBrandValue = composer.L();
            if (dismissBrandValue == empty) {
                dismissBrandValue = new f3_2(1, this.brandMenuOpen);
                composer.f0(dismissBrandValue);
            }
            V2.a_2 dismissBrand = (V2.a_2) dismissBrandValue;
            composer.p(false);
            I.n_2.a(brandExpanded, dismissBrand, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(861454702, new h3_2(this.selectedPlatform, this.selectedBrand, this.brandMenuOpen, 0), composer), composer, 48, 48, 2044);
            composer.p(true);

            // Sort menu
            u0.H_2 sortBoxPolicy = t.p_2.e(topStart, false);
            int sortBoxHash = composer.P;
            L.n0_2 sortBoxLocals = composer.m();
            X.q_2 sortBoxModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setPolicy, sortBoxPolicy);
            L.d_2.Z(composer, setLocals, sortBoxLocals);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(sortBoxHash))) {
                k.s_2.q(sortBoxHash, composer, sortBoxHash, setHash);
            }
            L.d_2.Z(composer, setModifier, sortBoxModifier);
            composer.V(51299020);
            Object openSortValue = composer.L();
            if (openSortValue == empty) {
                // i2.x_2 with 24 to 29 gives the open and dismiss handlers for sort, price and
                // category, each pair over one holder; 23 is the header action.
                openSortValue = new i2.x_2(24, this.sortMenuOpen);
                composer.f0(openSortValue);
            }
            V2.a_2 openSort = (V2.a_2) openSortValue;
            composer.p(false);
            G1.y_2.y(openSort, T.f_2.b(-186772713, new i0_2(1, this.sortState), composer), composer, 54);
            boolean sortExpanded = (Boolean) this.sortMenuOpen.getValue();
            composer.V(51303725);
            Object dismissSortValue = composer.L();
            if (dismissSortValue == empty) {
                dismissSortValue = new i2.x_2(25, this.sortMenuOpen);
                composer.f0(dismissSortValue);
            }
            V2.a_2 dismissSort = (V2.a_2) dismissSortValue;
            composer.p(false);
            I.n_2.a(sortExpanded, dismissSort, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(2063505445, new j_2(3, this.sortState, this.sortMenuOpen), composer), composer, 48, 48, 2044);
            composer.p(true);

            // Price menu
            u0.H_2 priceBoxPolicy = t.p_2.e(topStart, false);
            int priceBoxHash = composer.P;
            L.n0_2 priceBoxLocals = composer.m();
            X.q_2 priceBoxModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setPolicy, priceBoxPolicy);
            L.d_2.Z(composer, setLocals, priceBoxLocals);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(priceBoxHash))) {
                k.s_2.q(priceBoxHash, composer, priceBoxHash, setHash);
            }
            L.d_2.Z(composer, setModifier, priceBoxModifier);
            composer.V(51318569);
            Object openPriceValue = composer.L();
            if (openPriceValue == empty) {
                openPriceValue = new i2.x_2(26, this.priceMenuOpen);
                composer.f0(openPriceValue);
            }
            V2.a_2 openPrice = (V2.a_2) openPriceValue;
            composer.p(false);
            G1.y_2.y(openPrice, T.f_2.b(1973783832, new app.sync.W_2(10, this.selectedPrice), composer), composer, 54);
            boolean priceExpanded = (Boolean) this.priceMenuOpen.getValue();
            composer.V(51321514);
            Object dismissPriceValue = composer.L();
            if (dismissPriceValue == empty) {
                dismissPriceValue = new i2.x_2(27, this.priceMenuOpen);
                composer.f0(dismissPriceValue);
            }
            V2.a_2 dismissPrice = (V2.a_2) dismissPriceValue;
            composer.p(false);
            I.n_2.a(priceExpanded, dismissPrice, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(-70905306, new h3_2(this.selectedPlatform, this.selectedPrice, this.priceMenuOpen, 1), composer), composer, 48, 48, 2044);
            composer.p(true);

            // Category menu, only when categories are available
            composer.V(212313210);
            List categories = this.categories;
            // The same list that decides whether this box exists is passed to j3_2 with the
            // category selection and open flag.
            if (!categories.isEmpty()) {
                u0.H_2 categoryBoxPolicy = t.p_2.e(topStart, false);
                int categoryBoxHash = composer.P;
                L.n0_2 categoryBoxLocals = composer.m();
                X.q_2 categoryBoxModifier = X.a_2.d(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, setPolicy, categoryBoxPolicy);
                L.d_2.Z(composer, setLocals, categoryBoxLocals);
                if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(categoryBoxHash))) {
                    k.s_2.q(categoryBoxHash, composer, categoryBoxHash, setHash);
                }
                L.d_2.Z(composer, setModifier, categoryBoxModifier);
                composer.V(51334541);
                Object openCategoryValue = composer.L();
                if (openCategoryValue == empty) {
                    openCategoryValue = new i2.x_2(28, this.categoryMenuOpen);
                    composer.f0(openCategoryValue);
                }
                V2.a_2 openCategory = (V2.a_2) openCategoryValue;
                composer.p(false);
                G1.y_2.y(openCategory, T.f_2.b(-1976719045, new app.sync.W_2(11, this.selectedCategory), composer), composer, 54);
                boolean categoryExpanded = (Boolean) this.categoryMenuOpen.getValue();
                composer.V(51339310);
                Object dismissCategoryValue = composer.L();
                if (dismissCategoryValue == empty) {
                    dismissCategoryValue = new i2.x_2(29, this.categoryMenuOpen);
                    composer.f0(dismissCategoryValue);
                }
                V2.a_2 dismissCategory = (V2.a_2) dismissCategoryValue;
                composer.p(false);
                I.n_2.a(categoryExpanded, dismissCategory, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                        T.f_2.b(-1716043703, new j3_2(this.selectedCategory, categories, this.categoryMenuOpen, 0), composer), composer, 48, 48, 2044);
                composer.p(true);
            }
            // The flags false, true, true match what this method's own pairing leaves open: the
            // composer.V before the category check, the filter row, and the outer column.
            A.j0_2.p(composer, false, true, true);
        }
        return I2.A_2.a;
    }
}
