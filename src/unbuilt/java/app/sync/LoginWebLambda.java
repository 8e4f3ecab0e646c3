/*
 * Holds the bodies of three Function1 lambdas. Variant 0 opens Button.showGameEditor for a tapped
 * GameRecord. Variant 1 fills a LazyColumn with a header, optional filter panels, an empty-list
 * placeholder and one row per item. Variant 2 is a DisposableEffect body. It builds a WebView for
 * login and installs a LoginWebViewClient. It then resets the page state to the URL held in a
 * state, clears web storage and cookies, and returns a WebViewCleaner. In variant 2, the flag
 * state, two W2.r_2 refs, the WebView and its holder state are shared by the client, the cookie
 * callback and the cleaner.
 */
package app.sync;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.meltebex.ItemKeyFactory;
import app.sync2.GameRecord;
import app.sync2.Platform2;
import app.sync3.PsLoginPageState;
import app.ui.CoverRestoreContent;
import app.ui.DealsComposableSingletons;
import app.ui.FilterPanel;
import app.ui.ItemGetter;
import app.ui.LazyListItemContent;
import app.ui.LoginWebViewClient;
import app.ui.SaverFactory;
import app.ui.WebViewCleaner;
import app.ui.WebViewUrlCallback;
import app.widgets.Button;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One class for three lambdas; variant picks the body that runs.
public final class LoginWebLambda implements Function1 {
   public final int variant;
   public final MutableState flagState;
   public final Object source;
   public final MutableState pageState;
   public final Object holder;
   public final Object clientFirst;
   public final Object clientSecond;
   public final Object clientThird;
   /**
    * In variants 0 and 2 this is a MutableState; in variant 2 it holds the login URL. In variant 1
    * it is the Function1 passed to each row.
    */
   public final Object urlOrCallback;

   public LoginWebLambda(MutableState flagState, Context source, MutableState pageState, MutableState holder, MutableState clientFirst, MutableState clientSecond, MutableState clientThird, MutableState urlOrCallback) {
      this.variant = 2;
      this.flagState = flagState;
      this.source = source;
      this.pageState = pageState;
      this.holder = holder;
      this.clientFirst = clientFirst;
      this.clientSecond = clientSecond;
      this.clientThird = clientThird;
      this.urlOrCallback = urlOrCallback;
   }

   public LoginWebLambda(List source, MutableState flagState, MutableState pageState, MutableState holder, MutableState clientFirst, MutableState clientSecond, MutableState clientThird, MutableState urlOrCallback) {
      this.variant = 0;
      this.source = source;
      this.flagState = flagState;
      this.pageState = pageState;
      this.holder = holder;
      this.clientFirst = clientFirst;
      this.clientSecond = clientSecond;
      this.clientThird = clientThird;
      this.urlOrCallback = urlOrCallback;
   }

   public LoginWebLambda(List source, List holder, MutableState flagState, MutableState pageState, List clientFirst, List clientSecond, Platform2 clientThird, Function1 urlOrCallback) {
      this.variant = 1;
      this.source = source;
      this.holder = holder;
      this.flagState = flagState;
      this.pageState = pageState;
      this.clientFirst = clientFirst;
      this.clientSecond = clientSecond;
      this.clientThird = clientThird;
      this.urlOrCallback = urlOrCallback;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0: {
            GameRecord record = (GameRecord) arg;
            Intrinsics.checkNotNullParameter(record, "it");
            MutableState third = (MutableState) this.clientThird;
            MutableState last = (MutableState) this.urlOrCallback;
            // The final argument to showGameEditor is always false here. The variant 0 constructor
            // gets no Boolean state to read it from.
            Button.showGameEditor((List) this.source, this.flagState, this.pageState, (MutableState) this.holder, (MutableState) this.clientFirst, (MutableState) this.clientSecond, third, last, record, false);
            return Unit.INSTANCE;
         }
         case 1: {
            u.g_2 lazy = (u.g_2) arg;
            Intrinsics.checkNotNullParameter(lazy, "$this$LazyColumn");
            MutableState page = this.pageState;
            MutableState flag = this.flagState;
            List items = (List) this.holder;
            CoverRestoreContent header = new CoverRestoreContent(flag, items, page, 1);
            // The header goes in first, so it stays above the filter panels and rows. It receives
            // the same flag state that decides below whether the panels appear.
            u.g_2.i(lazy, null, new T.a_2(1242590968, header, true), 3);
            // Filter panels appear only while the flag state is true. The third panel also needs a
            // non-empty source list. For example, a true flag with an empty source list gives two
            // panels.
            if ((Boolean) flag.getValue()) {
               List firstList = (List) this.clientFirst;
               // The last FilterPanel argument, 1, 2 or 3, tells the three panels apart. All of
               // them share the page state.
               FilterPanel firstPanel = new FilterPanel(firstList, page, 1);
               u.g_2.i(lazy, null, new T.a_2(-1399519555, firstPanel, true), 3);
               List secondList = (List) this.clientSecond;
               FilterPanel secondPanel = new FilterPanel(secondList, page, 2);
               u.g_2.i(lazy, null, new T.a_2(-160552986, secondPanel, true), 3);
               List sourceList = (List) this.source;
               if (!sourceList.isEmpty()) {
                  FilterPanel thirdPanel = new FilterPanel(sourceList, page, 3);
                  u.g_2.i(lazy, null, new T.a_2(864447554, thirdPanel, true), 3);
               }
            }

            // The placeholder is added as well as the header. With an empty list, the row block
            // below then contributes zero rows.
            if (items.isEmpty()) {
               u.g_2.i(lazy, null, DealsComposableSingletons.emptyListContent, 3);
            }

            SaverFactory saver = new SaverFactory(1);
            int size = items.size();
            ItemKeyFactory keyFactory = new ItemKeyFactory(9, saver, items);
            ItemGetter contentType = new ItemGetter(5, items);
            Platform2 platform = (Platform2) this.clientThird;
            Function1 callback = (Function1) this.urlOrCallback;
            LazyListItemContent itemContent = new LazyListItemContent(items, platform, callback, 0);
            // Registers items.size() rows at once. Keys come from the ItemKeyFactory built on the
            // SaverFactory, and content types come from the ItemGetter, both over the same list.
            lazy.j(size, keyFactory, contentType, new T.a_2(-1091073711, itemContent, true));
            return Unit.INSTANCE;
         }
         default: {
            Context context = (Context) this.source;
            Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
            Boolean notReady = Boolean.FALSE;
            MutableState flag = this.flagState;
            // The flag is set to false when the effect starts, before any WebView exists. It stays
            // false if creation fails.
            flag.setValue(notReady);
            // These two refs start at 0. The same instances go to the client, the cookie callback
            // and the cleaner, so all three see the same values.
            W2.r_2 firstRef = new W2.r_2(0);
            W2.r_2 secondRef = new W2.r_2(0);
            Object created;
            // Creating and configuring the WebView is wrapped so that any Throwable becomes a
            // Result.Failure instead of escaping the effect.
            try {
               WebView view = new WebView(context);
               created = view;
               view.getSettings().setJavaScriptEnabled(true);
               view.getSettings().setDomStorageEnabled(true);
               view.getSettings().setAllowFileAccess(false);
               view.getSettings().setAllowContentAccess(false);
               view.getSettings().setMixedContentMode(1);
               view.getSettings().setSupportMultipleWindows(false);
               view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
               CookieManager.getInstance().setAcceptCookie(true);
               CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
            } catch (Throwable error) {
               created = ResultKt.createFailure(error);
            }

            // A failure becomes null, which sends control to the error branch below.
            WebView view = (WebView) (created instanceof Result.Failure ? null : created);
            MutableState page = this.pageState;
            MutableState webViewState = (MutableState) this.holder;
            if (view == null) {
               // Writes the error text into the page state, passing the current attempt value to
               // withErrorIfAttempt.
               page.setValue(((PsLoginPageState) page.getValue()).withErrorIfAttempt("应用内网页无法启动。请启用或更新 Android System WebView，或使用浏览器备用登录。", ((PsLoginPageState) page.getValue()).attempt));
            } else {
               // The holder is filled before the client is attached, so the client's state refers
               // to this view from its first callback.
               webViewState.setValue(view);
               MutableState third = (MutableState) this.clientThird;
               MutableState first = (MutableState) this.clientFirst;
               MutableState second = (MutableState) this.clientSecond;
               view.setWebViewClient(new LoginWebViewClient(firstRef, secondRef, view, webViewState, page, first, second, third, flag));
               view.setWebChromeClient(new WebChromeClient());
               PsLoginPageState value = (PsLoginPageState) page.getValue();
               MutableState urlState = (MutableState) this.urlOrCallback;
               // The page state is restarted with the current URL before storage and cookies are
               // cleared.
               page.setValue(value.restartWithUrl((String) urlState.getValue()));
               WebStorage.getInstance().deleteAllData();
               // Cookie removal completes asynchronously. WebViewUrlCallback receives the view,
               // the refs and the URL state and runs once removal has finished.
               CookieManager.getInstance().removeAllCookies(new WebViewUrlCallback(view, firstRef, secondRef, webViewState, flag, page, urlState));
            }

            // The cleaner is returned even when the view is null, so disposal always gets the same
            // refs, holder and flag.
            return new WebViewCleaner(firstRef, secondRef, view, webViewState, flag);
         }
      }
   }
}
