/*
 * Runs one of three fixed UI actions, chosen by kind, when invoked as a no-argument callback. The
 * actions are asking the launcher to pin the rotation widget, opening a key page through a shared
 * helper, or opening another key page with a VIEW intent. In the pin case and the VIEW case, the
 * shared MutableState gets a fixed message when pinning cannot be requested or the intent throws,
 * and is left untouched otherwise.
 */
package app.lansavel;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.deals.util.GameDealUtils;

import com.calvolin.gamenotes.lansavel.ArchiveRotationWidget;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LansaVelActionLambda implements Function0 {
    public final Context context;
    public final MutableState state;
    /**
     * Selects the action: 0 pins the widget, 1 opens the page through the helper, and any other
     * value takes the VIEW-intent path.
     */
    public final int kind;

    public LansaVelActionLambda(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // The order matters: requestPinAppWidget is only called once the manager reports
                // support. A false return, meaning the request was not delivered, also falls back
                // to the fixed message.
                if (!appWidgetManager.isRequestPinAppWidgetSupported() || !appWidgetManager.requestPinAppWidget(new ComponentName(context, ArchiveRotationWidget.class), null, null)) {
                    state.setValue("\u957f\u6309\u684c\u9762\u7a7a\u767d\u5904\uff0c\u6dfb\u52a0\u201c\u6e38\u620f\u6863\u6848 \u00b7 \u81ea\u52a8\u8f6e\u64ad\u201d\u3002");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Uri uri = Uri.parse("https://steamcommunity.com/dev/apikey");
                Intrinsics.e(uri, "parse(...)");
                GameDealUtils.openUrlInBrowser(this.context, state, uri);
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                Unit unit = Unit.INSTANCE;
                Object outcome;
                // Any Throwable from startActivity, such as an ActivityNotFoundException when no
                // app handles the VIEW intent, is caught and boxed as a failure rather than
                // escaping the callback.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.steamgriddb.com/profile/preferences/api"));
                    context.startActivity(intent);
                    outcome = unit;
                } catch (Throwable throwable) {
                    outcome = ResultKt.createFailure(throwable);
                }
                // Only report when opening the browser failed.
                if (Result.a(outcome) != null) {
                    state.setValue("\u65e0\u6cd5\u6253\u5f00\u6d4f\u89c8\u5668");
                }
                return unit;
            }
        }
    }
}
