/*
 * Runs one of four login-related actions when a() is called, picked by the variant fixed at
 * construction, and always returns I2.A_2.a. Variant 0 reads plain text from the system clipboard
 * and either posts a no-credential message to messageState or passes the text to
 * GameDealUtils.startNintendoLogin. Variant 1 calls GameDealUtils.startLoginFromState only for
 * PLAYSTATION and otherwise sets dialogState to true. Variant 2 and every other value call
 * startLoginFromState directly, with true or false as the last argument. All branches forward the
 * same captured states, scope, view model and context unchanged.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import app.deals.util.GameDealUtils;
import app.sync.MainViewModel;
import app.sync2.Platform;

public final class ClipboardPasteAction implements V2.a_2 {
    /**
     * Chooses the branch of a(): 0 is the clipboard paste, 1 the platform-checked login, 2 the
     * login with its final flag true, and anything else the login with that flag false.
     */
    public final int variant;
    public final Platform platform;
    public final boolean active;
    public final MainViewModel viewModel;
    public final m3.e_2 scope;
    public final L.c0_2 messageState;
    public final L.c0_2 loadingState;
    public final L.c0_2 statusState;
    public final L.c0_2 accountState;
    public final L.c0_2 dialogState;
    public final L.c0_2 tokenState;
    public final L.c0_2 progressState;
    public final Context context;
    public final L.c0_2 resultState;

    /**
     * This constructor always yields variant 1, so a() takes the platform-checked branch whatever
     * the arguments are.
     */
    public ClipboardPasteAction(L.c0_2 messageState, L.c0_2 loadingState, L.c0_2 statusState, L.c0_2 accountState,
            L.c0_2 dialogState, L.c0_2 tokenState, L.c0_2 progressState, L.c0_2 resultState, Context context,
            MainViewModel viewModel, Platform platform, m3.e_2 scope, boolean active) {
        this.variant = 1;
        this.platform = platform;
        this.active = active;
        this.viewModel = viewModel;
        this.scope = scope;
        this.messageState = messageState;
        this.loadingState = loadingState;
        this.statusState = statusState;
        this.accountState = accountState;
        this.dialogState = dialogState;
        this.tokenState = tokenState;
        this.progressState = progressState;
        this.context = context;
        this.resultState = resultState;
    }

    /**
     * This constructor always yields variant 0, the clipboard branch; its t.w_2 first parameter
     * tells it apart from the other two constructors.
     */
    public ClipboardPasteAction(t.w_2 columnScope, Context context, L.c0_2 messageState, boolean active,
            MainViewModel viewModel, Platform platform, m3.e_2 scope, L.c0_2 loadingState, L.c0_2 statusState,
            L.c0_2 accountState, L.c0_2 dialogState, L.c0_2 tokenState, L.c0_2 progressState, L.c0_2 resultState) {
        this.variant = 0;
        this.context = context;
        this.messageState = messageState;
        this.active = active;
        this.viewModel = viewModel;
        this.platform = platform;
        this.scope = scope;
        this.loadingState = loadingState;
        this.statusState = statusState;
        this.accountState = accountState;
        this.dialogState = dialogState;
        this.tokenState = tokenState;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    /**
     * Takes the variant as its last argument, so callers can reach variant 2 or the default
     * branch, which the other two constructors never produce.
     */
    public ClipboardPasteAction(boolean active, MainViewModel viewModel, Platform platform, m3.e_2 scope,
            L.c0_2 messageState, L.c0_2 loadingState, L.c0_2 statusState, L.c0_2 accountState, L.c0_2 dialogState,
            L.c0_2 tokenState, L.c0_2 progressState, Context context, L.c0_2 resultState, int variant) {
        this.variant = variant;
        this.active = active;
        this.viewModel = viewModel;
        this.platform = platform;
        this.scope = scope;
        this.messageState = messageState;
        this.loadingState = loadingState;
        this.statusState = statusState;
        this.accountState = accountState;
        this.dialogState = dialogState;
        this.tokenState = tokenState;
        this.progressState = progressState;
        this.context = context;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                Object fallback = null;
                Object result;
                try {
                    // The service is looked up by its string name and checked with instanceof, so
                    // a missing or unexpected service leaves clipboardManager null instead of
                    // throwing a ClassCastException.
                    Object systemService = context.getSystemService("clipboard");
                    ClipboardManager clipboardManager;
                    if (systemService instanceof ClipboardManager) {
                        clipboardManager = (ClipboardManager) systemService;
                    } else {
                        clipboardManager = null;
                    }
                    if (clipboardManager != null) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        // Only the first item of the primary clip is read; a null clip or one with
                        // zero items gives a null result.
                        if (primaryClip != null && primaryClip.getItemCount() > 0) {
                            // getText returns null for an item that carries no text, and that case
                            // also ends in a null result.
                            CharSequence text = primaryClip.getItemAt(0).getText();
                            if (text != null) {
                                result = text.toString();
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable error) {
                    // Any Throwable from the lookup or the read is caught here, and the value from
                    // I2.a_2.b becomes result, so nothing from this block escapes a().
                    result = I2.a_2.b(error);
                }
                // A failed clipboard read counts as an empty clipboard
                String string = (String) (!(result instanceof I2.l_2) ? result : fallback);
                L.c0_2 message = this.messageState;
                // A null string, or one that e3.l_2.j1 accepts, only stores a message asking the
                // user to copy the full credential JSON first and then come back to paste; no
                // login starts.
                if (string == null || e3.l_2.j1(string)) {
                    message.setValue("剪贴板没有凭证。请先复制 Sony 凭证页的完整 JSON，再返回粘贴。");
                } else {
                    // Unlike startLoginFromState, this call takes messageState after tokenState
                    // and adds the pasted text after the false flag, so keep the argument order
                    // when editing either call.
                    GameDealUtils.startNintendoLogin(this.active, this.viewModel, this.platform, this.scope, this.loadingState,
                            this.statusState, this.accountState, this.dialogState, this.tokenState, message,
                            this.progressState, context, this.resultState, false, string);
                }
                return I2.A_2.a;
            case 1:
                Platform playStation = Platform.PLAYSTATION;
                Platform current = this.platform;
                L.c0_2 dialog = this.dialogState;
                // The enum constant is compared by reference, so only PLAYSTATION reaches
                // startLoginFromState with false as the final flag; any other platform, null
                // included, just sets dialogState to Boolean.TRUE.
                if (current == playStation) {
                    GameDealUtils.startLoginFromState(this.active, this.viewModel, current, this.scope, this.messageState,
                            this.loadingState, this.statusState, this.accountState, dialog, this.tokenState,
                            this.progressState, this.context, this.resultState, false);
                } else {
                    dialog.setValue(Boolean.TRUE);
                }
                return I2.A_2.a;
            case 2:
                // This is the same call as the default branch except that the final argument is
                // true.
                GameDealUtils.startLoginFromState(this.active, this.viewModel, this.platform, this.scope, this.messageState,
                        this.loadingState, this.statusState, this.accountState, this.dialogState, this.tokenState,
                        this.progressState, this.context, this.resultState, true);
                return I2.A_2.a;
            default:
                // Variant 3 and any other value besides 0, 1 and 2, negatives included, land here.
                GameDealUtils.startLoginFromState(this.active, this.viewModel, this.platform, this.scope, this.messageState,
                        this.loadingState, this.statusState, this.accountState, this.dialogState, this.tokenState,
                        this.progressState, this.context, this.resultState, false);
                return I2.A_2.a;
        }
    }
}
