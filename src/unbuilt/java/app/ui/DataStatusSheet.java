/*
 * Builds the body of a diagnostics dialog from five values captured at construction: a diagnostics
 * object, the local record count, the last save and sync timestamps, and a save-error string. Its
 * i method emits a confirm dialog titled "诊断与连接检查" and then a column of text lines for the count,
 * the save time, the sync time, an optional error and a fixed note. One saved-state holder is
 * obtained first and is passed to both the dismiss handler and the clickable column modifier.
 */
package app.ui;

public final class DataStatusSheet implements V2.f_2 {
    public final L.c0_2 diagnostics;
    public final int recordCount;
    /**
     * A value of zero or below counts as "no time": the sheet then shows a placeholder instead of
     * a formatted date.
     */
    public final long lastSavedTime;
    public final long lastSyncTime;
    public final String saveError;

    public DataStatusSheet(L.c0_2 diagnostics, int recordCount, long lastSavedTime, long lastSyncTime, String saveError) {
        this.diagnostics = diagnostics;
        this.recordCount = recordCount;
        this.lastSavedTime = lastSavedTime;
        this.lastSyncTime = lastSyncTime;
        this.saveError = saveError;
    }

    @Override
    public final java.lang.Object i(java.lang.Object scopeArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        t.w_2 accountSectionScope = (t.w_2) scopeArg;
        L.p_2 composer = (L.p_2) composerArg;
        int intValue = ((java.lang.Number) changedArg).intValue();
        W2.k_2.f(accountSectionScope, "$this$IOSFullScreenDialog");
        // Only when bits 6 of the incoming mask are clear is composer.f asked about the scope,
        // adding 4 or 2; the resulting mask feeds the skip test that follows.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(accountSectionScope) ? 4 : 2;
        }
        // Nothing changed since the last composition: skip this group.
        if ((intValue & 19) == 18 && composer.C()) {
            composer.P();
            return I2.A_2.a;
        }
        app.meltebex.SaveableHolder savedStateHolder = app.keys.GameListUtils.rememberSavedState(composer);
        composer.V(-322542536);
        Object rememberedValue = composer.L();
        // When L() returns the sentinel L.l_2.a, a new IndexedAction for the diagnostics object is
        // built and handed to f0; on later passes the stored action is reused, so the dialog gets
        // the same instance.
        if (rememberedValue == L.l_2.a) {
            rememberedValue = new IndexedAction(24, diagnostics);
            composer.f0(rememberedValue);
        }
        V2.a_2 action = (V2.a_2) rememberedValue;
        composer.p(false);
        // The title means "diagnostics and connection check"; the dismiss handler is built from
        // the holder obtained above.
        FilterDialogKt.showConfirmDialog("诊断与连接检查", action, true, null, null, false, app.deals.util.GameRecordUiKt.rememberDismissHandler(savedStateHolder, composer), composer, 438, 56);
        long savedTime = this.lastSavedTime;
        long syncTime = this.lastSyncTime;
        String error = this.saveError;
        X.q_2 modifier = androidx.compose.foundation.layout.a_2.j(app.keys.GameListUtils.clickableNoIndication(t.w_2.c(accountSectionScope, X.n_2.a), savedStateHolder), 20);
        t.v_2 composeLayout = t.u_2.a(t.k_2.g(12), X.b_2.p, composer, 6);
        int keyHash = composer.P;
        L.n0_2 currentCompositionScope = composer.m();
        X.q_2 resolvedModifier = X.a_2.d(composer, modifier);
        w0.k_2.c.getClass();
        w0.i_2 nodeFactory = w0.j_2.b;
        // Between Z() and the closing p(true), the column node is set up: l(nodeFactory) runs only
        // while composer.O is set, otherwise i0() runs.
        composer.Z();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, composeLayout);
        L.d_2.Z(composer, w0.j_2.e, currentCompositionScope);
        w0.h_2 composeSetter = w0.j_2.g;
        // setIfChanged runs when composer.O is set or the stored value no longer equals keyHash,
        // so an unchanged key is not written again.
        if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(keyHash))) {
            app.collect.ComposeNodeHelper.setIfChanged(keyHash, composer, keyHash, composeSetter);
        }
        L.d_2.Z(composer, w0.j_2.d, resolvedModifier);
        I.n2_2.b(app.input.StringFormat.format(new java.lang.StringBuilder("本机记录："), this.recordCount, " 款"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // With savedTime 0 this reads "最近成功保存：暂无可用时间"; with a positive value the date from
        // AppUtils.formatDateTime follows the colon.
        I.n2_2.b(savedTime > 0 ? "最近成功保存：".concat(app.util.AppUtils.formatDateTime(savedTime)) : "最近成功保存：暂无可用时间", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        I.n2_2.b(syncTime > 0 ? "最近成功同步：".concat(app.util.AppUtils.formatDateTime(syncTime)) : "最近成功同步：暂无", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // V and p(false) bracket the optional error line, the same pairing used around the
        // remembered action.
        composer.V(-669353892);
        // The error line appears only when e3.l_2.j1 returns false for the string; it takes its
        // colour from field w of the value read through I.f0_2.a.
        if (!e3.l_2.j1(error)) {
            I.n2_2.b("保存错误：".concat(error), null, ((I.d0_2) composer.k(I.f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.p(false);
        // This fixed note says data stays on the device, Android cloud sync is not offered, and
        // login credentials are not written to the JSON backup; it uses style l read through
        // I.t2_2.a.
        I.n2_2.b("数据保存在本机；尚未提供 Android 云同步。登录凭证不会进入 JSON 备份。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65534);
        // p(true) closes the column node opened after Z().
        composer.p(true);
        return I2.A_2.a;
    }
}
