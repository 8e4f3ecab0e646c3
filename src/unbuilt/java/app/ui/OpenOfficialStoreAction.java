/*
 * Opens a version's store page through an ACTION_VIEW intent, but only after a URL check. invoke
 * reads the current platform and account values from their states and passes them, with the
 * version's url, to DealUtils.isAllowedStoreUrl. It then either starts the intent or writes a
 * user-facing message into messageState.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.functions.Function1;
import app.jvm.FunctionReference;
import app.jvm.Intrinsics;
import app.jvm.LocalFunctionOwner;
import app.lang.Unit;
import app.runtime.MutableState;

import deals.DealUtils;
import deals.ImportInfo;
import deals.ItemInfo;
import deals.UpcomingVersion;

public final class OpenOfficialStoreAction extends FunctionReference implements Function1 {
    public final Context context;
    public final MutableState platformState;
    public final MutableState accountState;
    public final MutableState messageState;

    @Override
    public final Object invoke(Object o) {
        UpcomingVersion version = (UpcomingVersion) o;
        Intrinsics.checkNotNullParameter(version, "p0");
        Context context = this.context;
        ImportInfo importInfo = (ImportInfo) platformState.getValue();
        ItemInfo itemInfo = (ItemInfo) accountState.getValue();
        String url = version.url;
        // The check runs before any Intent is built, so a rejected url never reaches
        // startActivity; on success messageState keeps its previous value.
        boolean allowed = DealUtils.isAllowedStoreUrl(url, importInfo, itemInfo);
        MutableState messageState = this.messageState;
        if (!allowed) {
            messageState.setValue("商品地址未通过安全校验，未打开浏览器。");
        } else {
            try {
                // A missing handler for the intent raises ActivityNotFoundException and a refused
                // launch raises SecurityException; both are turned into the failure message below
                // instead of propagating.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (ActivityNotFoundException | SecurityException e) {
                messageState.setValue("无法打开官方商店页面，请检查浏览器。");
            }
        }
        return Unit.INSTANCE;
    }

    public OpenOfficialStoreAction(Context context, MutableState platformState, MutableState accountState, MutableState messageState) {
        // Arity 1 matches the single UpcomingVersion parameter of invoke.
        super(1, LocalFunctionOwner.class, "openOfficial", "UpcomingPage$openOfficial(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/calvolin/gamenotes/deals/UpcomingVersion;)V", 0);
        this.context = context;
        this.platformState = platformState;
        this.accountState = accountState;
        this.messageState = messageState;
    }
}
