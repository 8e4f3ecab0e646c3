/*
 * Builds the body of two full screen dialogs as one callable object whose i method is called with
 * a scope, a composer and a change mask. Each constructor fixes mode and packs its own arguments
 * into the same generic fields, so what host, content, secondary, callback and trigger hold
 * depends on mode, and i casts them back for that mode. In mode 0 the body reads an update-check
 * state holder and emits one branch per known state value, then a row with the auto-check control,
 * a check button and fixed text. In mode 1 the welcome flag chooses between four action buttons
 * and a list of feature cards with one confirm button. Click handlers are stored in the composer
 * and rebuilt only when the inputs they capture change.
 */
package app.ui;

import android.content.Context;

import app.collect.ComposeNodeHelper;
import app.deals.util.GameRecordUiKt;
import app.sync.ActionDispatcher;
import app.sync.ActionTask;
import app.update.ReleaseInfo;
import app.update.UpdateAvailable;
import app.update.UpdateCheckFailed;
import app.update.UpdateCheckState;
import app.update.UpdateNotConfigured;
import app.update.UpdateNotPublished;
import app.update.UpdateSource;

import java.util.List;

/**
 * Content of the full screen dialogs: mode 0 shows the update check, mode 1 the welcome / what's new page.
 */
public final class UpdateDialogContent implements V2.f_2 {
    /**
     * Set to 0 or 1 by the constructor used and read only by the switch in i; any value other than
     * 0 takes the default branch, which renders the mode 1 body.
     */
    public final int mode;
    /**
     * Given by both constructors: mode 0 hands it straight to showConfirmDialog, while mode 1
     * captures it in every cached click handler instead.
     */
    public final V2.a_2 onDismiss;
    /**
     * A Context in mode 0, used only to build the download task, and a FeatureStateStore in mode
     * 1, captured by each cached handler there.
     */
    public final Object host;
    /**
     * The update state holder in mode 0, read twice per render, and the feature list in mode 1,
     * shared by the close handler, the card loop and the confirm handler.
     */
    public final Object content;
    /**
     * The download-failure flag holder in mode 0 and the first welcome action in mode 1.
     */
    public final Object secondary;
    /**
     * The auto-check value in mode 0, passed to the control unchanged, and the
     * welcome-versus-what's-new choice in mode 1, which also picks the title.
     */
    public final boolean flag;
    /**
     * The auto-check change callback in mode 0 and the second welcome action in mode 1; i casts it
     * back to V2.c_2 or V2.a_2 for the mode.
     */
    public final I2.e_2 callback;
    /**
     * The counter holder in mode 0, captured by the check button's handler, and the third welcome
     * action in mode 1.
     */
    public final Object trigger;

    /**
     * Builds the mode 0 variant: updateState drives which branch renders and whether the check
     * button is enabled, downloadFailed is shared between the download handler and the failure
     * text, and checkCounter is only handed to the check handler.
     */
    public UpdateDialogContent(V2.a_2 onDismiss, Context context, L.c0_2 updateState, L.c0_2 downloadFailed, boolean autoCheck, V2.c_2 onAutoCheckChange, L.g0_2 checkCounter) {
        mode = 0;
        this.onDismiss = onDismiss;
        host = context;
        content = updateState;
        secondary = downloadFailed;
        flag = autoCheck;
        callback = onAutoCheckChange;
        this.trigger = checkCounter;
    }

    /**
     * Builds the mode 1 variant: the three actions are wired to buttons only when welcome is true,
     * and the features are listed only when it is false, though both cases pass features to the
     * close handler.
     */
    public UpdateDialogContent(boolean welcome, FeatureStateStore store, V2.a_2 onDismiss, List features, V2.a_2 firstAction, V2.a_2 secondAction, V2.a_2 thirdAction) {
        mode = 1;
        flag = welcome;
        host = store;
        this.onDismiss = onDismiss;
        content = features;
        secondary = firstAction;
        callback = secondAction;
        this.trigger = thirdAction;
    }

    /**
     * Emits the body for the current mode and always returns the shared unit value. Both branches
     * first fold the mask: if bits 6 are clear, 4 or 2 is ORed in from composer.f(scope); if the
     * result masked with 0x13 equals 18 and composer.C() is true, only composer.P() runs and
     * nothing is emitted. For example changed 0 with f false gives 2, and 2 & 0x13 is 2, so the
     * body renders; changed 18 keeps 18 and is skipped when C() holds.
     */
    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        I2.A_2 unit = I2.A_2.a;
        Object trigger = this.trigger;
        I2.e_2 callback = this.callback;
        Object secondary = this.secondary;
        X.n_2 modifier = X.n_2.a;
        // Sentinel compared with the value read by composer.L(); each cached handler below is
        // built and stored with composer.f0 when the read equals it or when its inputs changed.
        L.W_2 empty = L.l_2.a;
        Object content = this.content;
        Object host = this.host;
        switch (this.mode) {
            case 0:
                {
                    t.w_2 scope = (t.w_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    W2.k_2.f(scope, "$this$IOSFullScreenDialog");
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // One scroll state feeds both the dismiss handler given to the dialog and
                        // the scroll step of the column modifier, so both act on the same
                        // position.
                        app.meltebex.G0_2 scrollState = o0.c_2.K(composer);
                        V2.a_2 dismissHandler = GameRecordUiKt.rememberDismissHandler(scrollState, composer);
                        // onDismiss is passed directly here, whereas mode 1 routes the dialog's
                        // close through a cached ConfirmAction.
                        FilterDialogKt.showConfirmDialog("\u83b7\u53d6\u6700\u65b0\u7248\u672c", this.onDismiss, true, null, null, false, dismissHandler, composer, 390, 56);
                        X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.k(o0.c_2.T(androidx.compose.foundation.layout.c_2.e(t.w_2.c(scope,
                                modifier), 1.0F), scrollState), 20, 16);
                        t.h_2 spacing = t.k_2.g(18);
                        X.g_2 start = X.b_2.p;
                        t.v_2 columnPolicy = t.u_2.a(spacing, start, composer, 6);
                        // Node emission sequence repeated for every row and column below: read the
                        // key hash and local map, build the modifier, then create a node from
                        // factory when composer.O is true or reuse the current one otherwise, then
                        // apply measure policy, local map, key hash and modifier in that order.
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, columnModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 factory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocalMap = w0.j_2.e;
                        L.d_2.Z(composer, setLocalMap, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // The key hash is written only when inserting or when the stored value
                        // differs from keyHash, so a reused node with a matching key is left
                        // alone.
                        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                            ComposeNodeHelper.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.Z(composer, setModifier, materialized);
                        F0.L_2 titleStyle = I.x1_2.k(composer).h;
                        K0.k_2 fontWeight = K0.k_2.i;
                        // The first text in the column; the same fontWeight value is reused by
                        // every bold heading later in this branch.
                        I.n2_2.b("\u5f53\u524d\u5b89\u88c5\u7248\u672c", null, 0L, 0L, null, fontWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                        I.n2_2.b("v2.1.59", null, 0L, GameUtils.packInt(30), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 199680, 0, 131030);
                        I.x1_2.f(null, 0.0F, 0L, composer, 0, 7);
                        // A null value is its own state, handled first below; it also disables the
                        // check button further down.
                        L.W0_2 updateState = (L.c0_2) content;
                        UpdateCheckState value = (UpdateCheckState) updateState.getValue();
                        X.h_2 centerVertically = X.b_2.n;
                        // Branches in order: null, the three singleton outcomes compared with
                        // equals, then UpdateAvailable; each opens its own group with composer.V
                        // and closes it with composer.p(false).
                        if (value == null) {
                            composer.V(-1704558052);
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(12), centerVertically, composer, 54);
                            int rowKeyHash = composer.P;
                            L.n0_2 rowLocalMap = composer.m();
                            X.q_2 rowModifier = X.a_2.d(composer, modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
                            L.d_2.Z(composer, setLocalMap, rowLocalMap);
                            if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                                ComposeNodeHelper.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, setModifier, rowModifier);
                            // A fixed-size s1_2.b element placed before the message inside the
                            // row.
                            I.s1_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 22), 0L, 2, 0L, 0, composer, 390, 26);
                            I.n2_2.b("\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026", null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                            // p(true) closes the row node opened above and p(false) closes the
                            // group opened by composer.V for this branch.
                            composer.p(true);
                            composer.p(false);
                        } else if (value.equals(UpdateNotPublished.INSTANCE)) {
                            composer.V(-1704264637);
                            I.n2_2.b("\u6682\u672a\u53d1\u5e03\u7ebf\u4e0a\u7248\u672c\u4fe1\u606f", null, 0L, 0L, null,
                                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).g, composer, 196614, 0,
                                    65502);
                            I.n2_2.b("\u4eca\u540e\u7684\u5b89\u5353\u7248\u66f4\u65b0\u4f1a\u5728\u8fd9\u91cc\u663e\u793a\u7248\u672c\u53f7\u3001\u66f4\u65b0\u5185\u5bb9\u548c\u4e0b\u8f7d\u5165\u53e3\u3002\u7ebf\u4e0a\u66f4\u65b0\u4fe1\u606f\u5c1a\u672a\u542f\u7528\uff0c\u8bf7\u7559\u610f\u540e\u7eed\u53d1\u5e03\u3002",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    6, 0, 131070);
                            composer.p(false);
                        } else if (value.equals(UpdateCheckFailed.INSTANCE)) {
                            composer.V(-1704010468);
                            I.n2_2.b("\u6682\u65f6\u65e0\u6cd5\u68c0\u67e5\u66f4\u65b0", null, 0L, 0L, null, fontWeight, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).g, composer, 196614, 0, 65502);
                            I.n2_2.b("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u540e\u91cd\u8bd5\u3002\u8fd9\u4e0d\u4ee3\u8868\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c\u3002",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    6, 0, 131070);
                            composer.p(false);
                        } else if (value.equals(UpdateNotConfigured.INSTANCE)) {
                            composer.V(-1703784044);
                            I.n2_2.b("\u7ebf\u4e0a\u66f4\u65b0\u4fe1\u606f\u6682\u4e0d\u53ef\u7528", null, 0L, 0L, null,
                                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.x1_2.k(composer).g, composer, 196614, 0,
                                    65502);
                            I.n2_2.b("\u66f4\u65b0\u4fe1\u606f\u5c1a\u672a\u6b63\u786e\u914d\u7f6e\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002\u8fd9\u4e0d\u4ee3\u8868\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c\u3002",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    6, 0, 131070);
                            composer.p(false);
                        } else {
                            // Any other non-null state closes its group and throws, so a new
                            // UpdateCheckState subtype needs its own branch here before it can be
                            // stored in the holder.
                            if (!(value instanceof UpdateAvailable)) {
                                composer.V(1746129798);
                                composer.p(false);
                                throw new A2.v_2();
                            }
                            composer.V(-1703518467);
                            ReleaseInfo release = ((UpdateAvailable) value).release;
                            z3.t_2 source = UpdateSource.client;
                            // newer than the installed build
                            int newer;
                            // A versionCode of 106 sets newer to 1, while 105 or lower sets 0;
                            // that choice picks the heading text and whether the release details
                            // and download button follow.
                            if (release.versionCode > 105) {
                                newer = 1;
                            } else {
                                newer = 0;
                            }
                            String versionName = release.versionName;
                            // When newer, the heading joins a prefix with versionName through
                            // A.j0_2.t; otherwise a fixed string is shown.
                            I.n2_2.b(newer != 0 ? A.j0_2.t("\u53d1\u73b0\u65b0\u7248\u672c v", versionName)
                                    : "\u6682\u65e0\u66f4\u65b0", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, I.x1_2.k(composer).g, composer, 196608, 0, 65502);
                            // This group is opened and closed whether or not the not-newer
                            // explanation is emitted inside it.
                            composer.V(1746171949);
                            if (newer == 0) {
                                I.n2_2.b(A.j0_2.i("\u7ebf\u4e0a\u5df2\u53d1\u5e03 v", versionName,
                                        "\uff0c\u5f53\u524d\u5b89\u88c5\u7248\u672c\u4e0d\u4f4e\u4e8e\u7ebf\u4e0a\u7248\u672c\u3002"),
                                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 0, 0, 131070);
                            }
                            composer.p(false);
                            // Only a newer release gets the date line, the notes, the download
                            // button and the failure message.
                            if (newer != 0) {
                                composer.V(1746175881);
                                String releaseDate = release.releaseDate;
                                // The date line is skipped when e3.l_2.j1(releaseDate) is true;
                                // the notes below use the same test to fall back to a fixed
                                // message.
                                if (!e3.l_2.j1(releaseDate)) {
                                    I.n2_2.b("\u53d1\u5e03\u65e5\u671f\uff1a".concat(releaseDate), null, I.x1_2.j(composer).s, 0L,
                                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                            131066);
                                }
                                composer.p(false);
                                I.n2_2.b("\u66f4\u65b0\u5185\u5bb9", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                                String notes = release.notes;
                                I.n2_2.b(e3.l_2.j1(notes)
                                        ? "\u6b64\u7248\u672c\u6682\u65e0\u8be6\u7ec6\u66f4\u65b0\u8bf4\u660e\u3002"
                                        : notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 0, 0, 131070);
                                composer.V(1746185529);
                                Context context = (Context) host;
                                // The download handler is rebuilt when the context or the release
                                // changes, or on first render; it is also handed downloadFailed,
                                // the holder that the failure text below reads.
                                boolean invalid = composer.h(context) | composer.f(release);
                                Object remembered = composer.L();
                                L.W0_2 downloadFailed = (L.c0_2) secondary;
                                if (invalid || remembered == empty) {
                                    remembered = new ActionTask(context, release, downloadFailed, 6);
                                    composer.f0(remembered);
                                }
                                V2.a_2 onDownload = (V2.a_2) remembered;
                                composer.p(false);
                                I.x1_2.b(onDownload, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null, null,
                                        null, null, null, null, UpdateButtons.downloadButtonContent, composer, 805306416, 508);
                                // The value is unboxed directly, so the holder must always hold a
                                // non-null Boolean for this line to run.
                                if ((Boolean) downloadFailed.getValue()) {
                                    I.n2_2.b("\u65e0\u6cd5\u6253\u5f00\u4e0b\u8f7d\u9875\u9762\uff0c\u8bf7\u68c0\u67e5\u662f\u5426\u5b89\u88c5\u6216\u542f\u7528\u4e86\u6d4f\u89c8\u5668\u3002",
                                            null, I.x1_2.j(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                            0, null, null, composer, 6, 0, 131066);
                                }
                            }
                            // Closes the UpdateAvailable group opened with composer.V above.
                            composer.p(false);
                        }
                        // Full-width row holding a column of label texts and, after that column,
                        // the control built from flag and callback.
                        X.q_2 rowFill = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        t.j0_2 switchRowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
                        int switchRowKeyHash = composer.P;
                        L.n0_2 switchRowLocalMap = composer.m();
                        X.q_2 switchRowModifier = X.a_2.d(composer, rowFill);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, switchRowPolicy);
                        L.d_2.Z(composer, setLocalMap, switchRowLocalMap);
                        if (composer.O || !W2.k_2.b(composer.L(), switchRowKeyHash)) {
                            ComposeNodeHelper.updateCompositeKey(switchRowKeyHash, composer, switchRowKeyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, switchRowModifier);
                        // The label column gets its modifier from t.l0_2.a.b with 1.0 and true,
                        // while the control that follows gets none.
                        X.q_2 weighted = t.l0_2.a.b(1.0F, modifier, true);
                        t.v_2 labelPolicy = t.u_2.a(t.k_2.c, start, composer, 0);
                        int labelKeyHash = composer.P;
                        L.n0_2 labelLocalMap = composer.m();
                        X.q_2 labelModifier = X.a_2.d(composer, weighted);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, labelPolicy);
                        L.d_2.Z(composer, setLocalMap, labelLocalMap);
                        if (composer.O || !W2.k_2.b(composer.L(), labelKeyHash)) {
                            ComposeNodeHelper.updateCompositeKey(labelKeyHash, composer, labelKeyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, labelModifier);
                        I.n2_2.b("\u6bcf\u5929\u81ea\u52a8\u68c0\u67e5", null, 0L, 0L, null, K0.k_2.h, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                        F0.L_2 captionStyle = I.x1_2.k(composer).l;
                        I.n2_2.b("\u4ec5\u5728\u8054\u7f51\u4e14\u83b7\u5f97\u4f60\u7684\u5141\u8bb8\u540e\u68c0\u67e5\uff1b\u5173\u95ed\u540e\u4ecd\u53ef\u624b\u52a8\u68c0\u67e5\u3002",
                                null, I.x1_2.j(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                                composer, 6, 0, 65530);
                        // Closes the label column, so the control is emitted as the row's next
                        // child; the p(true) after it closes the row.
                        composer.p(true);
                        // flag and callback come straight from the constructor, so the control
                        // shows the caller's value and reports changes through the caller's
                        // callback without a local copy.
                        androidx.compose.material3.a_2.a(flag, (V2.c_2) callback, null, null, false, null, null, composer, 0, 124);
                        composer.p(true);
                        // The check button is enabled only when the state holder holds a non-null
                        // value, so it stays disabled while the null branch is shown.
                        boolean checkEnabled = (UpdateCheckState) updateState.getValue() != null;
                        X.q_2 checkModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        composer.V(1746212543);
                        // Built only when the read equals the sentinel, with no inputs compared,
                        // so this handler keeps the counter holder from the first render even if a
                        // later instance passes a different one.
                        Object rememberedCheck = composer.L();
                        if (rememberedCheck == empty) {
                            rememberedCheck = new CounterIncrementAction((L.g0_2) trigger, 0);
                            composer.f0(rememberedCheck);
                        }
                        V2.a_2 onCheck = (V2.a_2) rememberedCheck;
                        composer.p(false);
                        I.x1_2.h(onCheck, checkModifier, checkEnabled, null, null, null, null, null, null, UpdateButtons.checkButtonContent, composer, 805306422, 504);
                        // Separates the auto-check and check controls from the explanatory texts
                        // that close the column.
                        I.x1_2.f(null, 0.0F, 0L, composer, 0, 7);
                        I.n2_2.b("\u66f4\u65b0\u8bf4\u660e", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, I.x1_2.k(composer).h, composer, 196614, 0, 65502);
                        I.n2_2.b("\u8fd9\u91cc\u4ec5\u68c0\u67e5\u5e76\u5c55\u793a\u5b89\u5353\u7248\u7684\u65b0\u7248\u672c\u3002\u4e0b\u8f7d\u5c06\u4ea4\u7531\u6d4f\u89c8\u5668\u5904\u7406\uff0c\u5b89\u88c5\u4ecd\u9700\u4f60\u5728 Android \u7cfb\u7edf\u4e2d\u786e\u8ba4\uff1b\u5e94\u7528\u4e0d\u4f1a\u9759\u9ed8\u5b89\u88c5\u3002\u66f4\u65b0\u524d\u5efa\u8bae\u5148\u5728\u201c\u9996\u9875\u201d\u5bfc\u51fa\u5b8c\u6574\u5907\u4efd\u3002",
                                null, I.x1_2.j(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131066);
                        F0.L_2 sourceStyle = I.x1_2.k(composer).l;
                        I.n2_2.b("\u66f4\u65b0\u4fe1\u606f\u6765\u6e90\uff1a\u6e38\u620f\u7b14\u8bb0\u5b98\u65b9\u652f\u6301\u7ad9",
                                null, I.x1_2.j(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                sourceStyle, composer, 6, 0, 65530);
                        // Closes the outer column opened at the start of this branch.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    t.w_2 scope = (t.w_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    W2.k_2.f(scope, "$this$IOSFullScreenDialog");
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        app.meltebex.G0_2 scrollState = o0.c_2.K(composer);
                        // true selects the welcome layout and title, false the what's-new layout
                        // and title.
                        boolean welcome = flag;
                        String title = welcome ? "\u6b22\u8fce\u4f7f\u7528\u6e38\u620f\u7b14\u8bb0" : "\u672c\u6b21\u66f4\u65b0";
                        composer.V(789180733);
                        // The four checks are combined with | rather than ||, so every composer
                        // check call runs on each render; any change in welcome, store, dismiss or
                        // features rebuilds the close handler.
                        boolean welcomeChanged = composer.g(welcome);
                        FeatureStateStore store = (FeatureStateStore) host;
                        boolean storeChanged = welcomeChanged | composer.h(store);
                        V2.a_2 dismiss = this.onDismiss;
                        boolean dismissChanged = storeChanged | composer.f(dismiss);
                        List features = (List) content;
                        boolean invalid = dismissChanged | composer.h(features);
                        Object rememberedClose = composer.L();
                        if (invalid || rememberedClose == empty) {
                            // The dialog's close goes through this handler, which captures
                            // welcome, store, features and dismiss together.
                            rememberedClose = new ConfirmAction(welcome, store, features, dismiss, 1);
                            composer.f0(rememberedClose);
                        }
                        V2.a_2 onClose = (V2.a_2) rememberedClose;
                        composer.p(false);
                        FilterDialogKt.showConfirmDialog(title, onClose, true, null, null, false, GameRecordUiKt.rememberDismissHandler(scrollState, composer), composer, 384, 56);
                        // Same column shape as mode 0, but the a_2.j step takes only 20 and the
                        // children use a gap of 14 instead of 18.
                        X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(o0.c_2.T(androidx.compose.foundation.layout.c_2.e(t.w_2.c(scope,
                                modifier), 1.0F), scrollState), 20);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(14), X.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, columnModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 factory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                            ComposeNodeHelper.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        // The welcome layout shows one paragraph and four buttons; the what's-new
                        // layout shows the cards and a single confirm button.
                        if (welcome) {
                            composer.V(-1042159834);
                            I.n2_2.b("\u8bb0\u5f55\u559c\u6b22\u7684\u6e38\u620f\uff0c\u4e5f\u53ef\u4ee5\u8fde\u63a5\u5e73\u53f0\u8d26\u53f7\u6216\u6062\u590d\u73b0\u6709\u5907\u4efd\u3002\u4f60\u53ef\u4ee5\u5148\u770b\u770b\uff0c\u4e4b\u540e\u968f\u65f6\u6dfb\u52a0\u3002",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    6, 0, 131070);
                            // Each of the three caller actions is wrapped with store and dismiss
                            // in a DeferredActionRunner whose last argument is 0, 1 or 2 per
                            // button; each is rebuilt when store, dismiss or its own action
                            // changes.
                            composer.V(-864899651);
                            boolean firstChanged = composer.h(store) | composer.f(dismiss);
                            V2.a_2 firstAction = (V2.a_2) secondary;
                            boolean firstInvalid = firstChanged | composer.f(firstAction);
                            Object rememberedFirst = composer.L();
                            if (firstInvalid || rememberedFirst == empty) {
                                rememberedFirst = new DeferredActionRunner(firstAction, store, dismiss, 0);
                                composer.f0(rememberedFirst);
                            }
                            V2.a_2 onFirst = (V2.a_2) rememberedFirst;
                            composer.p(false);
                            // The first button uses I.x1_2.b, like the download and confirm
                            // buttons, while the next three use I.x1_2.h, like the check button.
                            I.x1_2.b(onFirst, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null, null, null,
                                    null, null, null, NavBarLambdas.welcomeFirstContent, composer, 805306416, 508);
                            composer.V(-864896479);
                            boolean secondChanged = composer.h(store) | composer.f(dismiss);
                            V2.a_2 secondAction = (V2.a_2) callback;
                            boolean secondInvalid = secondChanged | composer.f(secondAction);
                            Object rememberedSecond = composer.L();
                            if (secondInvalid || rememberedSecond == empty) {
                                rememberedSecond = new DeferredActionRunner(secondAction, store, dismiss, 1);
                                composer.f0(rememberedSecond);
                            }
                            V2.a_2 onSecond = (V2.a_2) rememberedSecond;
                            composer.p(false);
                            I.x1_2.h(onSecond, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null, null, null,
                                    null, null, null, NavBarLambdas.welcomeSecondContent, composer, 805306416, 508);
                            composer.V(-864893183);
                            boolean thirdChanged = composer.h(store) | composer.f(dismiss);
                            V2.a_2 thirdAction = (V2.a_2) trigger;
                            boolean thirdInvalid = thirdChanged | composer.f(thirdAction);
                            Object rememberedThird = composer.L();
                            if (thirdInvalid || rememberedThird == empty) {
                                rememberedThird = new DeferredActionRunner(thirdAction, store, dismiss, 2);
                                composer.f0(rememberedThird);
                            }
                            V2.a_2 onThird = (V2.a_2) rememberedThird;
                            composer.p(false);
                            I.x1_2.h(onThird, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null, null, null,
                                    null, null, null, NavBarLambdas.welcomeThirdContent, composer, 805306416, 508);
                            // The fourth button has no caller action: its ActionDispatcher is
                            // built from store and dismiss only and is rebuilt when either
                            // changes.
                            composer.V(-864889894);
                            boolean fourthInvalid = composer.h(store) | composer.f(dismiss);
                            Object rememberedFourth = composer.L();
                            if (fourthInvalid || rememberedFourth == empty) {
                                rememberedFourth = new ActionDispatcher(20, store, dismiss);
                                composer.f0(rememberedFourth);
                            }
                            V2.a_2 onFourth = (V2.a_2) rememberedFourth;
                            composer.p(false);
                            I.x1_2.h(onFourth, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null, null, null,
                                    null, null, null, NavBarLambdas.welcomeFourthContent, composer, 805306416, 508);
                            // Closes the welcome group opened with composer.V(-1042159834).
                            composer.p(false);
                        } else {
                            composer.V(-1041687177);
                            // Styles in this layout are read through composer.k(I.t2_2.a) rather
                            // than the I.x1_2.k(composer) calls used elsewhere.
                            F0.L_2 headlineStyle = ((I.s2_2) composer.k(I.t2_2.a)).h;
                            I.n2_2.b("\u672c\u6b21\u65b0\u589e\u7684\u529f\u80fd", null, 0L, 0L, null, K0.k_2.i, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 196614, 0, 65502);
                            composer.V(-864882841);
                            // features is cast to List<LearningCard> without a check, so an
                            // element of another type throws ClassCastException when the loop
                            // reaches it; an empty list shows only the heading and the confirm
                            // button.
                            for (LearningCard learningCard : (List<LearningCard>) features) {
                                I.n2_2.b(learningCard.title, null, 0L, 0L, null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 196608, 0, 131038);
                                F0.L_2 bodyStyle = ((I.s2_2) composer.k(I.t2_2.a)).k;
                                I.n2_2.b(learningCard.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        bodyStyle, composer, 0, 0, 65534);
                            }
                            composer.p(false);
                            composer.V(-864876012);
                            // The confirm handler is rebuilt when store, features or dismiss
                            // changes, and it receives the same list that the loop above rendered.
                            boolean confirmInvalid = composer.h(store) | composer.h(features) | composer.f(dismiss);
                            Object rememberedConfirm = composer.L();
                            if (confirmInvalid || rememberedConfirm == empty) {
                                rememberedConfirm = new ActionTask(20, store, features, dismiss, false);
                                composer.f0(rememberedConfirm);
                            }
                            V2.a_2 onConfirm = (V2.a_2) rememberedConfirm;
                            composer.p(false);
                            I.x1_2.b(onConfirm, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null, null, null,
                                    null, null, null, NavBarLambdas.whatsNewContent, composer, 805306416, 508);
                            composer.p(false);
                        }
                        // Closes the column opened before the welcome check; both layouts share
                        // it.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
