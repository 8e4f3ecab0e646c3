/*
 * Builds the body of a full-screen settings dialog: a top bar, then one vertically scrolling
 * column of headed sections. Each section is a text heading followed by a card whose content
 * object receives some of the constructor's values. SettingsScreen only stores the callbacks,
 * flags, backup figures and state holders it is given. i passes each into one place, except
 * viewModel, which is used by the theme selector and one card, and cacheState, which is shared by
 * two buttons. A single scroll state feeds both the top bar action and the column's scrolling.
 */
package app.ui;

import android.content.Context;
import app.common.DisplayOption;
import app.common.SectionCardContent;
import app.common.SingleActionContent;
import app.components.SettingsComponents;
import app.data.SettingsModel;
import app.widgets.SettingsWidgets;

/**
 * Every field is set once in the constructor and is read only by i, so changing any value means
 * building a new instance.
 */
public final class SettingsScreen implements V2.f_2 {
    public final V2.a_2 onBack;
    public final SettingsModel viewModel;
    /**
     * Forwarded with viewModel to SettingsComponents.ThemeStyleSelector.
     */
    public final V2.c_2 onResult;
    /**
     * May be null; the StyleCardContent card is then left out, and isSyncEnabled, isPreviewEnabled
     * and onSyncAction go unused.
     */
    public final V2.a_2 onSave;
    public final V2.a_2 onDismiss;
    public final boolean isSyncEnabled;
    public final boolean isPreviewEnabled;
    public final V2.c_2 onSyncAction;
    /**
     * backupInfo through backupSize are handed together to SyncCardContent and are read nowhere
     * else.
     */
    public final String backupInfo;
    public final boolean backupEnabled;
    public final int backupCount;
    public final long lastBackupTime;
    public final long backupSize;
    public final V2.a_2 onProfileClick;
    public final V2.a_2 onAccountClick;
    public final V2.a_2 onSecurityClick;
    public final V2.a_2 onExperimentClick;
    public final boolean isHomeVisible;
    public final V2.c_2 onHomeToggle;
    public final V2.a_2 onHomeClick;
    public final V2.c_2 onRatingChange;
    public final DisplayOption ratingStyle;
    public final boolean showRating;
    public final V2.c_2 onRatingSelect;
    /**
     * context, accountState and viewModel are passed together to one SectionCardContent.
     */
    public final Context context;
    public final L.c0_2 accountState;
    public final boolean isBatchMode;
    public final V2.c_2 onBatchToggle;
    public final V2.a_2 onBatchDelete;
    public final V2.a_2 onBatchExport;
    /**
     * Passed to SectionCardContent along with the two batch callbacks and the tag 9.
     */
    public final L.c0_2 countdownState;
    public final L.c0_2 helpState;
    public final L.c0_2 diagnosisState;
    public final L.c0_2 repairState;
    public final L.c0_2 logState;
    /**
     * Shared by the StateAction tagged 29 and the StateCallback tagged 0, so two of the help
     * buttons act on the same holder.
     */
    public final L.c0_2 cacheState;

    /**
     * Stores each argument as given, with no checks; within i, only onSave is ever tested for
     * null.
     */
    public SettingsScreen(V2.a_2 onBack, SettingsModel viewModel, V2.c_2 onResult, V2.a_2 onSave, V2.a_2 onDismiss,
            boolean isSyncEnabled, boolean isPreviewEnabled, V2.c_2 onSyncAction, String backupInfo,
            boolean backupEnabled, int backupCount, long lastBackupTime, long backupSize, V2.a_2 onProfileClick,
            V2.a_2 onAccountClick, V2.a_2 onSecurityClick, V2.a_2 onExperimentClick, boolean isHomeVisible,
            V2.c_2 onHomeToggle, V2.a_2 onHomeClick, V2.c_2 onRatingChange, DisplayOption ratingStyle,
            boolean showRating, V2.c_2 onRatingSelect, Context context, L.c0_2 accountState, boolean isBatchMode,
            V2.c_2 onBatchToggle, V2.a_2 onBatchDelete, V2.a_2 onBatchExport, L.c0_2 countdownState,
            L.c0_2 helpState, L.c0_2 diagnosisState, L.c0_2 repairState, L.c0_2 logState, L.c0_2 cacheState) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.isSyncEnabled = isSyncEnabled;
        this.isPreviewEnabled = isPreviewEnabled;
        this.onSyncAction = onSyncAction;
        this.backupInfo = backupInfo;
        this.backupEnabled = backupEnabled;
        this.backupCount = backupCount;
        this.lastBackupTime = lastBackupTime;
        this.backupSize = backupSize;
        this.onProfileClick = onProfileClick;
        this.onAccountClick = onAccountClick;
        this.onSecurityClick = onSecurityClick;
        this.onExperimentClick = onExperimentClick;
        this.isHomeVisible = isHomeVisible;
        this.onHomeToggle = onHomeToggle;
        this.onHomeClick = onHomeClick;
        this.onRatingChange = onRatingChange;
        this.ratingStyle = ratingStyle;
        this.showRating = showRating;
        this.onRatingSelect = onRatingSelect;
        this.context = context;
        this.accountState = accountState;
        this.isBatchMode = isBatchMode;
        this.onBatchToggle = onBatchToggle;
        this.onBatchDelete = onBatchDelete;
        this.onBatchExport = onBatchExport;
        this.countdownState = countdownState;
        this.helpState = helpState;
        this.diagnosisState = diagnosisState;
        this.repairState = repairState;
        this.logState = logState;
        this.cacheState = cacheState;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        t.w_2 scope = (t.w_2) scopeArg;
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        W2.k_2.f(scope, "$this$IOSFullScreenDialog");
        // Worked trace: with changed = 0 and composer.f(scope) false, the value becomes 2, and 2 &
        // 0x13 = 2, so the screen is emitted. With changed = 18, the 6 bits already hold 2, 18 &
        // 0x13 = 18, and the body is skipped only when composer.C() is also true.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            // This one scroll state object is given both to rememberTopBarAction and to o0.c_2.T
            // on the column, so both work from the same object; creating a second one for either
            // use would split them.
            app.meltebex.G0_2 scrollState = o0.c_2.K(composer);
            V2.a_2 topBarAction = SettingsComponents.rememberTopBarAction(scrollState, composer);
            FilterDialogKt.DialogTopBar("\u8bbe\u7f6e", onBack, true, null, null, false, topBarAction, composer, 390,
                    56);
            X.n_2 modifier = X.n_2.a;
            // Chain from the inside out: t.w_2.c on the base modifier with scope, full width,
            // scrolling with scrollState, then a_2.j with 20 applied last.
            X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(o0.c_2.T(
                    androidx.compose.foundation.layout.c_2.e(t.w_2.c(scope, modifier), 1.0F), scrollState), 20);
            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(16), X.b_2.p, composer, 6);
            int keyHash = composer.P;
            L.n0_2 locals = composer.m();
            X.q_2 materializedModifier = X.a_2.d(composer, columnModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // Scrollable column holding all settings sections
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
            L.d_2.Z(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.Z(composer, w0.j_2.d, materializedModifier);
            // Every heading reuses headerWeight, but the later headings fetch their style again
            // from I.x1_2.k(composer).h at their own call.
            F0.L_2 headerStyle = I.x1_2.k(composer).h;
            K0.k_2 headerWeight = K0.k_2.i;
            I.n2_2.b("\u754c\u9762\u98ce\u683c", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, headerStyle, composer, 196614, 0, 65502);
            SettingsModel viewModel = this.viewModel;
            SettingsComponents.ThemeStyleSelector(viewModel, onResult, composer, 0);
            // composer.V(-669728213) and composer.p(false) are called whether or not onSave is
            // null, so the optional card is always bracketed by the same pair.
            composer.V(-669728213);
            V2.a_2 save = onSave;
            if (save != null) {
                X.q_2 styleCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                z.d_2 styleCardShape = z.e_2.a(18);
                long styleCardColor = I.x1_2.j(composer).p;
                // Each card follows one pattern: full-width modifier, shape from z.e_2.a(radius),
                // a colour value, and content wrapped by T.f_2.b with an int key that differs for
                // every card. The trailing 12582918 and 120 are identical on all cards.
                I.e2_2.a(styleCardModifier, styleCardShape, styleCardColor, 0L, 0.0F, 0.0F, null,
                        T.f_2.b(1142691685,
                                new StyleCardContent(isSyncEnabled, save, isPreviewEnabled, onSyncAction, 0),
                                composer),
                        composer, 12582918, 120);
            }
            composer.p(false);
            I.n2_2.b("\u4fdd\u5b58\u4e0e\u540c\u6b65", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
            X.q_2 syncCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            float cardRadius = 18;
            z.d_2 syncCardShape = z.e_2.a(cardRadius);
            long syncCardColor = I.x1_2.j(composer).p;
            I.e2_2.a(syncCardModifier, syncCardShape, syncCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(1869403594,
                            new SyncCardContent(backupInfo, backupEnabled, backupCount, lastBackupTime, backupSize),
                            composer),
                    composer, 12582918, 120);
            I.n2_2.b("\u5907\u4efd\u4e0e\u6062\u590d", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
            X.q_2 backupCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            z.d_2 backupCardShape = z.e_2.a(cardRadius);
            long backupCardColor = I.x1_2.j(composer).p;
            I.e2_2.a(backupCardModifier, backupCardShape, backupCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(495466049,
                            new SectionCardContent(onProfileClick, onAccountClick, onSecurityClick, 7), composer),
                    composer, 12582918, 120);
            I.n2_2.b("\u4e2a\u4eba\u4e0e\u8d26\u53f7", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
            X.q_2 personalCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            z.d_2 personalCardShape = z.e_2.a(cardRadius);
            long personalCardColor = I.x1_2.j(composer).p;
            I.e2_2.a(personalCardModifier, personalCardShape, personalCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(-238950270, new SingleActionContent(8, onExperimentClick), composer), composer,
                    12582918, 120);
            I.n2_2.b("\u5b9e\u9a8c\u529f\u80fd", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
            X.q_2 experimentCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            // The cards built with wideCardRadius (this one, the record card and the batch card)
            // take their colour from e0.u_2.b(0.42F, ...r) rather than field p. The others use
            // cardRadius 18 with p.
            float wideCardRadius = 22;
            z.d_2 experimentCardShape = z.e_2.a(wideCardRadius);
            long experimentCardColor = e0.u_2.b(0.42F, I.x1_2.j(composer).r);
            I.e2_2.a(experimentCardModifier, experimentCardShape, experimentCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(-973366589, new ExperimentCardContent(1, onHomeToggle, onHomeClick, isHomeVisible),
                            composer),
                    composer, 12582918, 120);
            I.n2_2.b("\u9996\u9875\u663e\u793a", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
            X.q_2 homeCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            z.d_2 homeCardShape = z.e_2.a(cardRadius);
            long homeCardColor = I.x1_2.j(composer).p;
            I.e2_2.a(homeCardModifier, homeCardShape, homeCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(-1707782908,
                            new HomeDisplayCardContent(onRatingChange, ratingStyle, showRating, onRatingSelect),
                            composer),
                    composer, 12582918, 120);
            f.a_2.r(0, composer);
            I.n2_2.b("\u8bc4\u5206\u6837\u5f0f", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
            X.q_2 ratingCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            z.d_2 ratingCardShape = z.e_2.a(cardRadius);
            long ratingCardColor = I.x1_2.j(composer).p;
            // This SectionCardContent is built from context, accountState and viewModel, unlike
            // the other two, which take callbacks plus an int tag (7 and 9).
            I.e2_2.a(ratingCardModifier, ratingCardShape, ratingCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(1852768069, new SectionCardContent(context, accountState, viewModel), composer),
                    composer, 12582918, 120);
            I.n2_2.b("\u8d26\u53f7\u8bb0\u5f55", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
            X.q_2 recordCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            z.d_2 recordCardShape = z.e_2.a(wideCardRadius);
            long recordCardColor = e0.u_2.b(0.42F, I.x1_2.j(composer).r);
            I.e2_2.a(recordCardModifier, recordCardShape, recordCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(1118351750, new AccountRecordCardContent(1, onBatchToggle, isBatchMode), composer),
                    composer, 12582918, 120);
            F0.L_2 batchHeaderStyle = I.x1_2.k(composer).h;
            // Unlike the other headings, this one passes a modifier in the second slot. Its packed
            // ints differ from theirs by 48 (196662 − 196614) and 2 (65502 − 65500).
            I.n2_2.b("\u6279\u91cf\u64cd\u4f5c",
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null,
                    headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, batchHeaderStyle, composer, 196662, 0,
                    65500);
            X.q_2 batchCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            z.d_2 batchCardShape = z.e_2.a(wideCardRadius);
            long batchCardColor = e0.u_2.b(0.42F, I.x1_2.j(composer).r);
            I.e2_2.a(batchCardModifier, batchCardShape, batchCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(383935431, new SectionCardContent(onBatchDelete, onBatchExport, countdownState, 9),
                            composer),
                    composer, 12582918, 120);
            // NavigationRow gets two literal strings and onDismiss; the digits 24 and 6 in the
            // second string are only displayed text, and nothing in this method checks those
            // counts.
            SettingsWidgets.NavigationRow("\u53d1\u552e\u5012\u8ba1\u65f6\u4e0e\u684c\u9762\u5c0f\u7ec4\u4ef6",
                    "\u6536\u85cf\u6700\u591a 24 \u6b3e\uff1b\u81ea\u4e3b\u9009\u62e9\u6700\u591a 6 \u6b3e\u8fdb\u5165\u9884\u89c8",
                    onDismiss, composer, 54);
            // Button actions are remembered once; they only touch the captured states
            composer.V(-669403178);
            // A StateAction is built and stored with composer.f0 only when composer.L() yields
            // empty. Afterwards the stored object is reused, so a helpState holder passed in on a
            // later call does not reach it.
            Object widgetAction = composer.L();
            L.W_2 empty = L.l_2.a;
            if (widgetAction == empty) {
                widgetAction = new StateAction(27, helpState);
                composer.f0(widgetAction);
            }
            V2.a_2 onWidgetClick = (V2.a_2) widgetAction;
            composer.p(false);
            // The widget button uses I.x1_2.h with a full-width modifier, while the three help
            // buttons below use I.x1_2.i with no modifier. Their packed ints also differ
            // (805306422/508 versus 805306374/510).
            I.x1_2.h(onWidgetClick, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null, null, null,
                    null, null, null, SettingsButtonLabels.widgetButtonLabel, composer, 805306422, 508);
            I.n2_2.b("\u5e2e\u52a9\u4e0e\u8bca\u65ad", null, 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
            X.q_2 helpCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            z.d_2 helpCardShape = z.e_2.a(cardRadius);
            long helpCardColor = I.x1_2.j(composer).p;
            // HelpCardContent gets the diagnosis and repair holders with tag 2; the log and cache
            // buttons that follow are emitted after this card returns, directly in the column.
            I.e2_2.a(helpCardModifier, helpCardShape, helpCardColor, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(-350480888, new HelpCardContent(diagnosisState, repairState, 2), composer), composer,
                    12582918, 120);
            composer.V(-669382889);
            Object logAction = composer.L();
            if (logAction == empty) {
                logAction = new StateAction(28, logState);
                composer.f0(logAction);
            }
            V2.a_2 onLogClick = (V2.a_2) logAction;
            composer.p(false);
            I.x1_2.i(onLogClick, null, false, null, null, null, null, null, null,
                    SettingsButtonLabels.firstHelpButtonLabel, composer, 805306374, 510);
            // Each remembered action has its own V(...)/p(false) pair with a distinct int; the log
            // and cache blocks repeat the widget pattern with tags 28 and 29.
            composer.V(-669380743);
            Object cacheAction = composer.L();
            L.c0_2 cache = cacheState;
            if (cacheAction == empty) {
                cacheAction = new StateAction(29, cache);
                composer.f0(cacheAction);
            }
            V2.a_2 onCacheClick = (V2.a_2) cacheAction;
            composer.p(false);
            I.x1_2.i(onCacheClick, null, false, null, null, null, null, null, null,
                    SettingsButtonLabels.secondHelpButtonLabel, composer, 805306374, 510);
            composer.V(-669378568);
            Object cacheCallback = composer.L();
            if (cacheCallback == empty) {
                cacheCallback = new StateCallback(0, cache);
                composer.f0(cacheCallback);
            }
            V2.a_2 onCacheCallback = (V2.a_2) cacheCallback;
            composer.p(false);
            I.x1_2.i(onCacheCallback, null, false, null, null, null, null, null, null,
                    SettingsButtonLabels.thirdHelpButtonLabel, composer, 805306374, 510);
            // Pairs with the composer.Z() before the column's content, so every section above must
            // be emitted before this call.
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
