/*
 * Bundles five two-argument lambdas picked by kind. Kind 0 builds the RemoteViews for one widget
 * at a given size: it clamps the size, renders the snapshot and card into a bitmap through
 * LansaVelRenderer, and attaches a content description and a tap intent into MainActivity. Kinds 1
 * to 4 re-run a composable with the arguments captured by their constructor and the captured
 * changed mask. The six fields hold different types in different kinds, so each constructor's
 * assignments must match the casts in its branch.
 */
package app.lansavel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.SizeF;
import android.widget.RemoteViews;

import com.calvolin.gamenotes.MainActivity;
import com.calvolin.gamenotes.R;

import app.persistent.ComposableLambda;
import core.Unit;
import functions.Action;
import functions.Function1;
import functions.Function2;
import app.common.AppHelpers;
import app.meltebex.SaveableHolder;
import model.AccountModel;
import modifier.Modifier3;
import app.deals.util.GameRecordUiKt;
import runtime.Composer;
import runtime.Updater;
import sync.GameSyncUtils;
import app.sync2.Platform2;
import app.util2.AppUtils;

import java.util.List;

public final class WidgetLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final int code;
    public final Object item;
    public final Object model;
    public final Object extra;

    public WidgetLambda(Context context, int widgetId, CardContent cardContent, LansaVelSnapshot lansaVelSnapshot, Platform2 platform) {
        this.kind = 0;
        this.owner = context;
        this.code = widgetId;
        this.item = cardContent;
        this.model = lansaVelSnapshot;
        this.extra = platform;
    }

    public WidgetLambda(LansaVelSnapshot lansaVelSnapshot, CardContent cardContent, Platform2 platform, Modifier3 modifier, int changed) {
        this.kind = 1;
        this.model = lansaVelSnapshot;
        this.item = cardContent;
        this.extra = platform;
        this.owner = modifier;
        this.code = changed;
    }

    public WidgetLambda(String label, String text, List list, Function1 function1, int changed) {
        this.kind = 4;
        this.owner = label;
        this.item = text;
        this.model = list;
        this.extra = function1;
        this.code = changed;
    }

    public WidgetLambda(String label, Platform2 platform, Action action, Function1 function1, int changed) {
        this.kind = 2;
        this.owner = label;
        this.extra = platform;
        this.item = action;
        this.model = function1;
        this.code = changed;
    }

    public WidgetLambda(Platform2 platform, Action action, SaveableHolder saveableHolder, ComposableLambda composableLambda, int changed) {
        this.kind = 3;
        this.extra = platform;
        this.owner = action;
        this.item = saveableHolder;
        this.model = composableLambda;
        this.code = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object model = this.model;
        Object item = this.item;
        Object owner = this.owner;
        int code = this.code;
        switch (this.kind) {
            case 0: {
                SizeF size = (SizeF) first;
                int intValue = (Integer) second;
                AccountModel accountModel = LansaVelProvider.scope;
                Context context = (Context) owner;
                LansaVelRenderer lansaVelRenderer = LansaVelRenderer.INSTANCE;
                // Width is held to 120..600 and height to 100..500 before rendering, so a 700 by
                // 80 size renders at 600 by 100.
                int width = GameRecordUiKt.coerceInInt((int) size.getWidth(), 120, 600);
                int height = GameRecordUiKt.coerceInInt((int) size.getHeight(), 100, 500);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // The scale divides screen area times 1.2 by the second argument, divides that by
                // the clamped widget area, takes the square root and keeps it within 0.5..2.0. A
                // 1080 by 2400 screen, second argument 20 and a 300 by 200 widget give sqrt(155520
                // / 60000), about 1.61.
                Bitmap widgetBitmap = lansaVelRenderer.renderWidgetBitmap((LansaVelSnapshot) model, (CardContent) item, width, height, (Platform2) extra, GameRecordUiKt.coerceInFloat((float) Math.sqrt((double) displayMetrics.widthPixels * displayMetrics.heightPixels * 1.2d / intValue / ((double) width * height)), 0.5f, 2.0f));
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.archive_widget_layout);
                remoteViews.setImageViewBitmap(R.id.lansaVelImage, widgetBitmap);
                // The spoken label gets one suffix when no snapshot exists yet and another,
                // inviting a tap, when one does.
                remoteViews.setContentDescription(R.id.lansaVelImage, ((CardContent) item).label + (model == null ? "，打开游戏笔记后显示" : "，点击打开游戏笔记"));
                // The data URI carries the card name and the widget id, so taps from different
                // widgets or cards produce distinct intents.
                Intent addFlags = new Intent(context, (Class<?>) MainActivity.class).setData(Uri.parse("gamenotes://archive-widget/" + ((CardContent) item).name() + "/" + code)).addFlags(603979776);
                // The widget id as request code keeps each widget's PendingIntent apart, and
                // FLAG_IMMUTABLE stops the receiver from changing it.
                remoteViews.setOnClickPendingIntent(R.id.lansaVelRoot, PendingIntent.getActivity(context, code, addFlags, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                return remoteViews;
            }
            case 1: {
                Composer composer = (Composer) first;
                // Each composable branch passes the captured changed mask with its lowest bit set,
                // run through Updater.updateChangedFlags.
                AppUtils.SummaryCard((LansaVelSnapshot) model, (CardContent) item, (Platform2) extra, (Modifier3) owner, composer, Updater.updateChangedFlags(code | 1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                GameSyncUtils.showSyncSection((String) owner, (Platform2) extra, (Action) item, (Function1) model, composer, Updater.updateChangedFlags(code | 1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int updateChangedFlags = Updater.updateChangedFlags(code | 1);
                ComposableLambda composableLambda = (ComposableLambda) model;
                AppHelpers.WidgetSettingsPanel((Platform2) extra, (Action) owner, (SaveableHolder) item, composableLambda, composer, updateChangedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                AppHelpers.renderSection((String) owner, (String) item, (List) model, (Function1) extra, composer, Updater.updateChangedFlags(code | 1));
                return unit;
            }
        }
    }
}
