/*
 * Composable helpers for the Xbox library screen and its chrome. showPurchaseDialog reads the view
 * model's sync state, caches the Xbox entries and three pieces of local dialog state, and renders
 * XboxSyncDialogContent inside showThemedDialog. It then layers a theme dialog and a message
 * dialog on top when their state asks for them. showInfoBanner draws a single text button whose
 * colours come from accentColor, and showHeaderBackground wraps content in a surface whose shape
 * argument depends on the theme.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.common.AppHelpers;
import app.sync.ActionCallback;
import app.sync.MainViewModel;
import app.sync2.Platform;
import app.sync2.Platform2;
import state.AccountState;
import app.sync3.GameLibrarySync;
import app.deals.util.GameRecordUiKt;

import java.util.List;

public abstract class DetailComposables {

    public static final int stability = 0;

    public static final long accentColor = graphics.K_2.d(4278221567L);

    public static final void showPurchaseDialog(final Platform2 theme, final MainViewModel viewModel, final V2.a_2 dismiss, L.p_2 composer, final int changed) {
        W2.k_2.f(theme, "theme");
        W2.k_2.f(dismiss, "dismiss");
        composer.X(485843272);
        // Compose change flags for theme, viewModel and dismiss
        int changedKey;
        if ((changed & 6) == 0) {
            changedKey = (composer.f(theme) ? 4 : 2) | changed;
        } else {
            changedKey = changed;
        }
        if ((changed & 48) == 0) {
            changedKey |= composer.h(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedKey |= composer.h(dismiss) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low bit of each argument's slot. Equality with 146 means every
        // slot holds 2, 16 or 128, the values set when that argument was reported unchanged, so
        // only then, with composer.C() true, is the body skipped.
        if ((changedKey & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object accountModel = composer.L();
            L.W_2 empty = L.l_2.a;
            // The remembered model is built only on the first pass, when the slot read returns the
            // empty marker L.l_2.a; later passes reuse it.
            if (accountModel == empty) {
                accountModel = n.i_2.b(L.d_2.B(composer), composer);
            }
            m3.e_2 accountModelObj = ((L.y_2) accountModel).d;
            GameLibrarySync gameLibrarySync = viewModel.librarySync;
            L.c0_2 theme2 = L.d_2.x(gameLibrarySync.state.account, composer);
            L.c0_2 summary = L.d_2.x(gameLibrarySync.state.summary, composer);
            L.c0_2 authModel = L.d_2.x(viewModel.busy, composer);
            L.c0_2 auth = L.d_2.x(viewModel.status, composer);
            long loadingState = ((Number) L.d_2.x(viewModel.revision, composer).getValue()).longValue();
            boolean isLoggedIn = ((Boolean) authModel.getValue()).booleanValue();
            String str = ((AccountState) theme2.getValue()).accountId;
            composer.V(1278748467);
            // The non-short-circuit | makes all three key calls run on every pass, so each key is
            // recorded even when an earlier one already differs. The entry list is rebuilt when
            // the revision, busy flag or account id changes.
            boolean changedKey2 = composer.e(loadingState) | composer.g(isLoggedIn) | composer.f(str);
            Object entitlements = composer.L();
            if (changedKey2 || entitlements == empty) {
                entitlements = gameLibrarySync.entriesFor(Platform.XBOX);
                composer.f0(entitlements);
            }
            List list = (List) entitlements;
            // Three remembered states follow: the theme dialog flag starting false, the pending
            // message starting null, and the auth status text. Each is created once and then
            // reused.
            Object obj = A.j0_2.e(composer, false, 1278751650);
            L.W_2 state = L.W_2.i;
            if (obj == empty) {
                obj = L.d_2.Q(Boolean.FALSE, state);
                composer.f0(obj);
            }
            L.c0_2 purchaseDialogVisible = (L.c0_2) obj;
            Object stwsType = A.j0_2.e(composer, false, 1278753354);
            if (stwsType == empty) {
                stwsType = L.d_2.Q(null, state);
                composer.f0(stwsType);
            }
            L.c0_2 purchaseMessage = (L.c0_2) stwsType;
            Object propertyAssignmentAngleBracket = A.j0_2.e(composer, false, 1278755327);
            if (propertyAssignmentAngleBracket == empty) {
                propertyAssignmentAngleBracket = L.d_2.Q("", state);
                composer.f0(propertyAssignmentAngleBracket);
            }
            L.c0_2 authStatusMessage = (L.c0_2) propertyAssignmentAngleBracket;
            composer.p(false);
            // The dialog body treats the screen as busy while either the view model's busy flag is
            // set or the account state is still in progress.
            boolean z = ((Boolean) authModel.getValue()).booleanValue() || ((AccountState) theme2.getValue()).inProgress;
            V2.e_2 function2 = new XboxSyncDialogContent(dismiss, list, purchaseDialogVisible, context, theme2, viewModel, z, authStatusMessage, authModel, auth, summary, theme, accountModelObj, purchaseMessage);
            // Flags for showThemedDialog: theme keeps its bits (mask 14), and dismiss's slot is
            // shifted from bits 7–9 down to bits 4–6 to match its second position. 384 fills the
            // third slot.
            FilterDialogKt.showThemedDialog(theme, dismiss, T.f_2.b(503412411, function2, composer), composer, (changedKey & 14) | 384 | ((changedKey >> 3) & 112));
            composer.V(1278958830);
            if (((Boolean) purchaseDialogVisible.getValue()).booleanValue()) {
                Platform platform = Platform.XBOX;
                composer.V(1278960721);
                Object obj2 = composer.L();
                if (obj2 == empty) {
                    obj2 = new StateResetAction(
                            22,
                            purchaseDialogVisible
                    );
                    composer.f0(obj2);
                }
                V2.a_2 onDismiss = (V2.a_2) obj2;
                composer.p(false);
                // theme moves from the first slot to the second here (shift left 3, mask 112),
                // because the fixed Xbox platform now occupies the first.
                GameRecordUiKt.ShowThemeDialog(platform, theme, onDismiss, composer, 390 | ((changedKey << 3) & 112));
            }
            composer.p(false);
            String str2 = (String) purchaseMessage.getValue();
            // A non-null message opens a second dialog. Its dismiss and action callbacks both
            // receive purchaseMessage, and the dismiss callback is created once and kept.
            if (str2 != null) {
                composer.V(-301395888);
                Object obj3 = composer.L();
                if (obj3 == empty) {
                    obj3 = new StateResetAction(
                            23,
                            purchaseMessage
                    );
                    composer.f0(obj3);
                }
                V2.a_2 onDismiss2 = (V2.a_2) obj3;
                composer.p(false);
                V2.e_2 content = new HomeScreenContent(
                        accountModelObj,
                        viewModel,
                        str2,
                        purchaseMessage
                );
                V2.e_2 onAction = new ActionCallback(26, purchaseMessage);
                AppHelpers.AppDialog(onDismiss2, T.f_2.b(-1268658150, content, composer), T.f_2.b(1989192569, onAction, composer), TextStyles.titleContent, TextStyles.textContent, false, composer, 28086, 32);
            }
        }
        L.s0_2 y = composer.u();
        if (y != null) {
            // The restart callback captures the caller's original changed value, not changedKey.
            y.d = new RestartCallback(theme, viewModel, dismiss, changed, 9);
        }
    }

    public static final void showInfoBanner(String text, boolean z, V2.a_2 onClick, L.p_2 composer, int i, int i2) {
        composer.V(1020674249);
        // Bit 2 of i2 marks z as defaulted, in which case z becomes true whatever value was
        // passed.
        if ((i2 & 2) != 0) {
            z = true;
        }
        t.d0_2 defaultPadding = I.q_2.a;
        I.p_2 buttonColors = I.q_2.d(accentColor, composer);
        // (i >> 6) & 14 moves onClick's flags from its third-parameter slot (bits 7–9) into the
        // first slot, where the button call takes it.
        I.x1_2.i(onClick, androidx.compose.foundation.layout.c_2.i(X.n_2.a, 48, 0.0F, 2), z, null, buttonColors, null, null, null, null, T.f_2.b(336298796, new TextButtonLabel(text, 3), composer), composer, (i >> 6 & 14) | 805306416, 488);
        composer.p(false);
    }

    public static final void showHeaderBackground(Platform2 theme, T.a_2 content, L.p_2 composer) {
        composer.V(-2041283157);
        X.q_2 background = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F);
        long defaultSurfaceColor = ((I.d0_2) composer.k(I.f0_2.a)).p;
        T.a_2 composeContentLambda = T.f_2.b(1128678640, new SpacerContent(content, 4), composer);
        // The shape argument is 4 for NEON and 18 for every other theme; the colour comes from the
        // composition local's p field.
        I.e2_2.a(background, z.e_2.a(theme == Platform2.NEON ? 4 : 18), defaultSurfaceColor, 0L, 0.0f, 0.0f, null, composeContentLambda, composer, 12582918, 120);
        composer.p(false);
    }
}
