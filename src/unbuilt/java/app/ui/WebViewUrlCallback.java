/*
 * A WebView value callback that ignores the delivered value and uses it only as a trigger: once
 * StoreUtils.isPageReady accepts both URL holders, the view and sessionFlag, it sets resultFlag to
 * true and may load the URL held in urlState.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.archive.StoreUtils;
import app.sync3.PsLoginPageState;

public final class WebViewUrlCallback implements ValueCallback {
    public final WebView webView;
    public final W2.r_2 primaryUrl;
    public final W2.r_2 fallbackUrl;
    public final L.c0_2 sessionFlag;
    public final L.c0_2 resultFlag;
    public final L.c0_2 settingsState;
    public final L.c0_2 urlState;

    public WebViewUrlCallback(WebView webView, W2.r_2 exportState, W2.r_2 exportState2, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 observableFlag, L.c0_2 mutableState3) {
        this.webView = webView;
        this.primaryUrl = exportState;
        this.fallbackUrl = exportState2;
        this.sessionFlag = mutableState;
        this.resultFlag = mutableState2;
        this.settingsState = observableFlag;
        this.urlState = mutableState3;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        if (StoreUtils.isPageReady(this.primaryUrl, this.fallbackUrl, this.webView, this.sessionFlag)) {
            this.resultFlag.setValue(Boolean.TRUE);
            L.W0_2 observableFlag = this.settingsState;
            // The load happens only when the PsLoginPageState in settingsState is active and
            // e3.l_2.j1 accepts its content; the state is read twice, so each check uses its
            // current value.
            if (((PsLoginPageState) observableFlag.getValue()).active && e3.l_2.j1(((PsLoginPageState) observableFlag.getValue()).content)) {
                this.webView.loadUrl((String) this.urlState.getValue());
            }
        }
    }
}
