/*
 * Supplies the content for two export screens, picked by the kind field. Kind 0 fills the column
 * of a full-screen dialog: a save and share header, a row of three option tabs, a hint text, and
 * then either a profile card editor or a list of export sections that share one preview callback.
 * Kind 1 is a lazy-list item that wraps a GroupComponent in a surface. Several fields hold
 * different types depending on which constructor ran, and the casts in i expect exactly the types
 * that constructor stored. Mutable state (editing, finished, summaryMode) is read on each
 * composition and decides which branches and texts appear.
 */
package app.ui;

import java.util.List;
import account.AccountModel;
import app.mirilio.CacheStamp;
import app.sync.FilterButtonContent;
import app.sync.PermissionCallbacks;
import app.sync2.Platform2;

/**
 * Stores one general field set for both layouts; kind says how i must cast each field, so a field
 * written by one constructor must never be read with the other kind's cast.
 */
public final class ExportDialogContent implements V2.f_2 {
    public final int kind;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Object onSaveClick;
    public final L.c0_2 editing;
    public final L.c0_2 finished;
    public final L.c0_2 summaryMode;
    public final Object games;
    public final Object platform;
    public final Object title;
    public final Object subtitle;
    public final Object onSelect;
    public final Object platformOptions;
    public final Object yearOptions;
    public final L.c0_2 sortState;
    public final Object onPreviewClick;
    public final L.c0_2 previewState;

    /**
     * The kind 0 constructor stores the dialog inputs under their natural names, including two
     * G0_2 values that are chosen by the editing state.
     */
    public ExportDialogContent(app.meltebex.G0_2 primaryValue, app.meltebex.G0_2 secondaryValue, V2.a_2 onSaveClick, L.c0_2 editing, L.c0_2 finished, L.c0_2 summaryMode, List games, Platform2 platform, String title, String subtitle, V2.c_2 onSelect, List platformOptions, List yearOptions, L.c0_2 sortState, V2.e_2 onPreviewClick, L.c0_2 previewState) {
        this.kind = 0;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.onSaveClick = onSaveClick;
        this.editing = editing;
        this.finished = finished;
        this.summaryMode = summaryMode;
        this.games = games;
        this.platform = platform;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.platformOptions = platformOptions;
        this.yearOptions = yearOptions;
        this.sortState = sortState;
        this.onPreviewClick = onPreviewClick;
        this.previewState = previewState;
    }

    /**
     * The kind 1 constructor reuses fields: primaryValue holds the shape, secondaryValue the
     * scroll state holder, onSaveClick the CacheStamp, yearOptions and platform the two counters,
     * and title and subtitle the account model and navigation controller.
     */
    public ExportDialogContent(z.d_2 brushHolder, L.c0_2 editing, L.c0_2 finished, c0.g_2 scrollStateHolder, L.c0_2 summaryMode, CacheStamp cacheStamp, L.c0_2 sortState, L.c0_2 previewState, L.c0_2 games, L.c0_2 platformOptions, L.g0_2 yearCounter, L.g0_2 platformCounter, AccountModel accountModel, u.t_2 navController, L.c0_2 onSelect, L.c0_2 onPreviewClick) {
        this.kind = 1;
        this.primaryValue = brushHolder;
        this.editing = editing;
        this.finished = finished;
        this.secondaryValue = scrollStateHolder;
        this.summaryMode = summaryMode;
        this.onSaveClick = cacheStamp;
        this.sortState = sortState;
        this.previewState = previewState;
        this.games = games;
        this.platformOptions = platformOptions;
        this.yearOptions = yearCounter;
        this.platform = platformCounter;
        this.title = accountModel;
        this.subtitle = navController;
        this.onSelect = onSelect;
        this.onPreviewClick = onPreviewClick;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                t.w_2 columnScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                W2.k_2.f(columnScope, "$this$IOSFullScreenDialog");
                // Skips drawing when the changed flags, masked with 19, equal 18 and composer.C()
                // is true.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(columnScope) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
                    composer.P();
                } else {
                    L.c0_2 editing = this.editing;
                    boolean editingValue = ((Boolean) editing.getValue()).booleanValue();
                    app.meltebex.G0_2 secondary = (app.meltebex.G0_2) this.secondaryValue;
                    app.meltebex.G0_2 primary = (app.meltebex.G0_2) this.primaryValue;
                    // The dismiss callback is built from primary while editing, otherwise from
                    // secondary; the body modifier below repeats the same choice.
                    V2.a_2 onDismiss = H3.l_2.v0(editingValue ? primary : secondary, composer);
                    L.W_2 empty = L.l_2.a;
                    L.c0_2 finished = this.finished;
                    // The editing branch opens two groups, V(-1306244911) and V(1758979292), and
                    // closes them with the two p(false) calls inside it; the other branch opens
                    // and closes one, so any new branch must keep that balance.
                    if (((Boolean) editing.getValue()).booleanValue()) {
                        composer.V(-1306244911);
                        composer.V(1758979292);
                        Object cached = composer.L();
                        // A StateLambda(3, finished) is created and stored with f0 only when the
                        // slot holds the empty marker L.l_2.a, so the same toggle object is kept
                        // across recompositions.
                        if (cached == empty) {
                            cached = new StateLambda(3, finished);
                            composer.f0(cached);
                        }
                        V2.a_2 onToggle = (V2.a_2) cached;
                        composer.p(false);
                        boolean finishedValue = ((Boolean) finished.getValue()).booleanValue();
                        // The action label and the flag both follow finished: true shows the first
                        // label, false the second.
                        FilterDialogKt.showConfirmDialog("保存分享", onToggle, finishedValue, ((Boolean) finished.getValue()).booleanValue() ? "完成" : "编辑", (V2.a_2) this.onSaveClick, false, onDismiss, composer, 54, 32);
                        composer.p(false);
                    } else {
                        composer.V(1758985375);
                        // Outside editing, onSaveClick takes the second slot, and no toggle, flag
                        // or label is passed.
                        FilterDialogKt.showConfirmDialog("保存分享", (V2.a_2) this.onSaveClick, false, null, null, false, onDismiss, composer, 390, 56);
                        composer.p(false);
                    }
                    X.q_2 headerModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(X.n_2.a, 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12, 7);
                    t.e_2 arrangementVertical = t.k_2.c;
                    X.g_2 alignmentHorizontal = X.b_2.p;
                    // The header column's node is created or reused (l with the factory when
                    // composer.O is true, i0 otherwise); its policy, composition context and
                    // modifier are then written through L.d_2.Z.
                    t.v_2 headerPolicy = t.u_2.a(arrangementVertical, alignmentHorizontal, composer, 0);
                    int headerKey = composer.P;
                    L.n0_2 compositionContext = composer.m();
                    X.q_2 headerMaterialized = X.a_2.d(composer, headerModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, headerPolicy);
                    L.d_2.Z(composer, w0.j_2.e, compositionContext);
                    w0.h_2 composeSetter = w0.j_2.g;
                    // The composite key is written only while composer.O is true or when the
                    // stored value differs from headerKey.
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(headerKey))) {
                        k.s_2.q(headerKey, composer, headerKey, composeSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, headerMaterialized);
                    List list = J2.p_2.I0(new String[]{"详细导出", "简略导出", "导出安利"});
                    // tab 2 while editing, otherwise 0 for summary mode and 1 for detailed
                    int selectedTab = ((Boolean) editing.getValue()).booleanValue() ? 2 : ((Boolean) this.summaryMode.getValue()).booleanValue() ? 0 : 1;
                    composer.V(-1038935448);
                    Object cachedSelect = composer.L();
                    if (cachedSelect == empty) {
                        // The tab callback is remembered the same way and captures both editing
                        // and summaryMode; if editing is true, the selected index is 2 whatever
                        // summaryMode holds.
                        cachedSelect = new PermissionCallbacks(editing, this.summaryMode, 7);
                        composer.f0(cachedSelect);
                    }
                    composer.p(false);
                    FilterDialogKt.optionTabs(list, selectedTab, (V2.c_2) cachedSelect, composer, 390);
                    // p(true) closes the header column node before the body column starts.
                    composer.p(true);
                    // The body column is built with columnScope's t.w_2.c, the same
                    // primary-or-secondary choice as the dismiss callback, and 24 as the vertical
                    // spacing.
                    X.q_2 bodyModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(o0.c_2.T(t.w_2.c(columnScope, X.n_2.a), ((Boolean) editing.getValue()).booleanValue() ? primary : secondary), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 38, 7);
                    t.v_2 bodyPolicy = t.u_2.a(t.k_2.g(24), alignmentHorizontal, composer, 6);
                    int bodyKey = composer.P;
                    L.n0_2 compositionContext2 = composer.m();
                    X.q_2 bodyMaterialized = X.a_2.d(composer, bodyModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, bodyPolicy);
                    L.d_2.Z(composer, w0.j_2.e, compositionContext2);
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(bodyKey))) {
                        k.s_2.q(bodyKey, composer, bodyKey, composeSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, bodyMaterialized);
                    // The hint text follows the same order as the tab index: editing first, then
                    // summaryMode, otherwise the third text.
                    I.n2_2.b(((Boolean) editing.getValue()).booleanValue() ? "整理想推荐的游戏，预览后保存到相册" : ((Boolean) this.summaryMode.getValue()).booleanValue() ? "每行 1 个游戏，每页最多 18 款；完整简评请使用单款分享" : "每行 3 个游戏，每张最多 99 款，自动分页", null, FilterDialogKt.currentColors(composer).secondaryText, GameUtils.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    boolean editingNow = ((Boolean) editing.getValue()).booleanValue();
                    List gameList = (List) this.games;
                    // While editing, only the ProfileCard is shown, receiving finished and
                    // onSelect; otherwise the count line and the export sections follow.
                    if (editingNow) {
                        composer.V(-2141704906);
                        GameUtils.ProfileCard(gameList, (Platform2) this.platform, (String) this.title, (String) this.subtitle, ((Boolean) finished.getValue()).booleanValue(), (V2.c_2) this.onSelect, composer, 0);
                        composer.p(false);
                    } else {
                        composer.V(-2141483101);
                        // The count line inserts gameList.size() between a prefix and a suffix;
                        // for example, 12 games gives the prefix, then 12, then the suffix.
                        I.n2_2.b(A.j0_2.g(gameList.size(), "可导出 ", " 款有效游戏，使用合并后的账号时长。"), null, FilterDialogKt.currentColors(composer).secondaryText, GameUtils.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        L.c0_2 sortState = this.sortState;
                        FilterDialogKt.section("排列顺序", T.f_2.b(1417651542, new FilterButtonContent(15, sortState), composer), composer, 54);
                        L.c0_2 previewState = this.previewState;
                        V2.e_2 onPreview = (V2.e_2) this.onPreviewClick;
                        FilterDialogKt.section("预览与分享", T.f_2.b(2131717581, new ExportSheet(gameList, onPreview, previewState, 1), composer), composer, 54);
                        composer.V(-1038876527);
                        List platformList = (List) this.platformOptions;
                        // The platform and year sections appear only when their lists are
                        // non-empty, but their V/p(false) groups are opened either way, so the
                        // group structure does not change with list contents.
                        if (!platformList.isEmpty()) {
                            FilterDialogKt.section("按游玩平台", T.f_2.b(928947441, new SheetSections(platformList, gameList, onPreview, 1), composer), composer, 54);
                        }
                        composer.p(false);
                        composer.V(-1038860032);
                        List yearList = (List) this.yearOptions;
                        if (!yearList.isEmpty()) {
                            FilterDialogKt.section("按游玩年份", T.f_2.b(638511784, new SheetSections(yearList, gameList, onPreview, 3), composer), composer, 54);
                        }
                        composer.p(false);
                        // The status and purchase sections always appear, built by SheetContent in
                        // modes 1 and 3 with the same list and preview callback.
                        FilterDialogKt.section("按通关状态", T.f_2.b(-1065931826, new SheetContent(gameList, onPreview, 1), composer), composer, 54);
                        FilterDialogKt.section("按购买形式", T.f_2.b(31386063, new SheetContent(gameList, onPreview, 3), composer), composer, 54);
                        // This p(false) closes the V(-2141483101) group, and the p(true) after the
                        // branch closes the body column node.
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return I2.A_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                W2.k_2.f(lazyItemScope, "$this$item");
                // The lazy item checks only mask 17 against 16 before skipping.
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    // The surface color is field p of the object returned for I.f0_2.a, and
                    // primaryValue is passed back as the shape; GroupComponent receives every
                    // other field cast to its kind 1 type.
                    long surfaceColor = ((I.d0_2) composer2.k(I.f0_2.a)).p;
                    T.a_2 itemContent = T.f_2.b(1690305996, new GroupComponent(this.editing, this.finished, (c0.g_2) this.secondaryValue, this.summaryMode, (CacheStamp) this.onSaveClick, this.sortState, this.previewState, (L.c0_2) this.games, (L.c0_2) this.platformOptions, (L.g0_2) this.yearOptions, (L.g0_2) this.platform, (AccountModel) this.title, (u.t_2) this.subtitle, (L.c0_2) this.onSelect, (L.c0_2) this.onPreviewClick), composer2);
                    I.e2_2.a(null, (z.d_2) this.primaryValue, surfaceColor, 0L, 0.0f, 0.0f, null, itemContent, composer2, 12582912, 121);
                }
                return I2.A_2.a;
            }
        }
    }
}
