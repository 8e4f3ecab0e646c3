/*
 * Performs one of four UI actions, picked by an integer fixed at construction. The three
 * constructors differ in parameter order and in how they set that integer: 0, the caller's value,
 * or 3. run dispatches on it. Code 0 opens the download page for an update held in uiState. Code 1
 * asks the launcher to pin a widget chosen by statusText. Code 2 copies the login user code to the
 * clipboard. Any other code opens the verification URL. uiState and statusText change role with
 * the code: each either supplies the input or receives a fixed message.
 */
package app.sync

import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.lansavel.LansaVelKind
import app.sync2.PublishedAppUpdate
import app.archive.StoreUtils
import app.xbox.XboxLoginState
import callback.Action
import com.calvolin.gamenotes.lansavel.ArchiveMostPlayedWidget
import com.calvolin.gamenotes.lansavel.ArchiveOverviewWidget
import com.calvolin.gamenotes.lansavel.ArchivePreviousWeekWidget
import com.calvolin.gamenotes.lansavel.ArchiveSevenDayWidget
import page.PageState
import state.StateCell

/** Runs one of four UI actions, chosen by [action]. */
class ActionRunner : Action {
    /**
     * Codes 0, 1 and 2 each select their own branch in run. Any other value, including the 3 set
     * by the third constructor, opens the browser.
     */
    private val action: Int
    /**
     * Its type depends on action: the update to open for 0, the message slot for 1, and the login
     * state for every other code.
     */
    private val uiState: StateCell<Any?>
    private val context: Context
    /**
     * Receives the message for every action except 1, where it supplies the widget kind instead.
     */
    private val statusText: StateCell<Any?>

    constructor(
        uiState: StateCell<Any?>,
        context: Context,
        statusText: StateCell<Any?>
    ) {
        action = 0
        this.uiState = uiState
        this.context = context
        this.statusText = statusText
    }

    /**
     * Here the caller chooses action; note that context comes first in this constructor, unlike
     * the first one.
     */
    constructor(
        context: Context,
        uiState: StateCell<Any?>,
        statusText: StateCell<Any?>,
        action: Int
    ) {
        this.action = action
        this.context = context
        this.uiState = uiState
        this.statusText = statusText
    }

    // Always runs the browser action; [pageState] is unused.
    constructor(
        pageState: PageState,
        context: Context,
        uiState: StateCell<Any?>,
        statusText: StateCell<Any?>
    ) {
        action = 3
        this.context = context
        this.uiState = uiState
        this.statusText = statusText
    }

    override fun run() {
        when (action) {
            0 -> {
                // A null update returns silently. A message is written only when openDownloadPage
                // reports false.
                val info = uiState.value as PublishedAppUpdate?
                if (info != null && !StoreUtils.openDownloadPage(context, info)) {
                    statusText.value = "\u65e0\u6cd5\u6253\u5f00\u4e0b\u8f7d\u5165\u53e3\uff0c\u8bf7\u68c0\u67e5\u662f\u5426\u5b89\u88c5\u6216\u542f\u7528\u4e86\u6d4f\u89c8\u5668\u3002"
                }
            }

            1 -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                    uiState.value = "\u5f53\u524d\u684c\u9762\u4e0d\u652f\u6301\u5feb\u6377\u6dfb\u52a0\u3002\u957f\u6309\u684c\u9762\u7a7a\u767d\u5904\uff0c\u9009\u62e9\u201c\u5c0f\u7ec4\u4ef6\u201d\u2192\u201c\u6e38\u620f\u7b14\u8bb0\u201d\u3002"
                } else {
                    // statusText must hold an LansaVelKind here, or the cast throws.
                    val widgetClass = when (statusText.value as LansaVelKind) {
                        // The when is exhaustive, so adding a LansaVelKind value stops this from
                        // compiling until the new value is mapped to a widget class.
                        LansaVelKind.Overview -> ArchiveOverviewWidget::class.java
                        LansaVelKind.SevenDay -> ArchiveSevenDayWidget::class.java
                        LansaVelKind.PreviousWeek -> ArchivePreviousWeekWidget::class.java
                        LansaVelKind.MostPlayed -> ArchiveMostPlayedWidget::class.java
                    }
                    val provider = ComponentName(context, widgetClass)
                    // false means the launcher did not accept the request. true leaves uiState
                    // unchanged, because no success callback or options are passed.
                    if (!appWidgetManager.requestPinAppWidget(provider, null, null)) {
                        uiState.value = "\u684c\u9762\u6ca1\u6709\u63a5\u53d7\u6dfb\u52a0\u8bf7\u6c42\u3002\u4e5f\u53ef\u4ee5\u957f\u6309\u684c\u9762\u7a7a\u767d\u5904\u624b\u52a8\u6dfb\u52a0\u3002"
                    }
                }
            }

            2 -> {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Unlike the browser branch, this one has no runCatching, so a uiState that is not
                // an XboxLoginState throws out of run.
                manager.setPrimaryClip(
                    ClipData.newPlainText(
                        "\u5fae\u8f6f\u6388\u6743\u7801",
                        (uiState.value as XboxLoginState).userCode
                    )
                )
                // Set every time the copy call returns.
                statusText.value = "\u6388\u6743\u7801\u5df2\u590d\u5236\uff0c\u4ec5\u5728\u5fae\u8f6f\u5b98\u65b9\u9875\u9762\u586b\u5199\u3002"
            }

            else -> {
                // runCatching wraps both the cast and startActivity. A wrong uiState type and a
                // missing activity for the intent therefore end in the same message.
                runCatching {
                    val url = (uiState.value as XboxLoginState).verificationUrl
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }.onFailure {
                    statusText.value = "\u65e0\u6cd5\u6253\u5f00\u6d4f\u89c8\u5668\uff0c\u8bf7\u5148\u5b89\u88c5\u6216\u542f\u7528\u6d4f\u89c8\u5668\u3002"
                }
            }
        }
    }
}
