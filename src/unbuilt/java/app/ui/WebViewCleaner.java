/*
 * Runs when a Compose DisposableEffect leaves composition, tearing down a WebView and clearing
 * shared web data. dispose first sets the shared disposed flag, then destroys the WebView unless
 * keepAlive is set, clears the WebView and loading states only when they still hold this WebView,
 * and wipes cookies and web storage whenever a WebView was given.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;

public final class WebViewCleaner implements DisposableEffectResult {
  public final MutableState loadingState;
  public final Ref.BooleanRef disposed;
  public final Ref.BooleanRef keepAlive;
  public final WebView webView;
  public final MutableState webViewState;

  public WebViewCleaner(
      Ref.BooleanRef disposed,
      Ref.BooleanRef keepAlive,
      WebView webView,
      MutableState webViewState,
      MutableState loadingState) {
    this.disposed = disposed;
    this.keepAlive = keepAlive;
    this.webView = webView;
    this.webViewState = webViewState;
    this.loadingState = loadingState;
  }

  @Override
  public final void dispose() {
    this.disposed.element = true;
    if (!this.keepAlive.element && this.webView != null) {
      this.webView.stopLoading();
      // Plain clients are set before destroy, so later page events no longer reach the old client
      // callbacks.
      this.webView.setWebViewClient(new WebViewClient());
      this.webView.setWebChromeClient(new WebChromeClient());
      ViewParent webViewParent = this.webView.getParent();
      ViewGroup webViewGroup;
      if (webViewParent instanceof ViewGroup) {
        webViewGroup = (ViewGroup) webViewParent;
      } else {
        webViewGroup = null;
      }

      if (webViewGroup != null) {
        webViewGroup.removeView(this.webView);
      }

      this.webView.destroy();
    }

    // The identity check leaves the state untouched if it already holds a different WebView.
    if (this.webViewState.getValue() == this.webView) {
      this.webViewState.setValue(null);
      this.loadingState.setValue(Boolean.FALSE);
    }

    if (this.webView != null) {
      // Cookies and web storage are process-wide, so this clears them for every WebView in the
      // app, even when keepAlive kept this one.
      CookieManager.getInstance().removeAllCookies(null);
      WebStorage.getInstance().deleteAllData();
    }

  }
}
