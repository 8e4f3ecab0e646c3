/*
 * Click handler that restores the default background by creating a CountdownCardTask from the
 * wallpaper files, platform and callback, then running it through WallpaperScreens.runWithStatus
 * together with the loading flag, account model, message and error states.
 */
package app.ui;

import account.AccountModel;

import androidx.compose.runtime.MutableState;

import countdown.CountdownCardTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.sync2.Platform2;
import app.sync2.WallpaperFiles;

public final class RestoreBackgroundAction implements Function0 {
  public final WallpaperFiles navigator;
  public final Platform2 game;
  public final Function1 scope;
  public final boolean isLoading;
  public final AccountModel store;
  public final MutableState message;
  public final MutableState errorState;

  public RestoreBackgroundAction(WallpaperFiles navigator, Platform2 game, Function1 scope, boolean isLoading, AccountModel store, MutableState message, MutableState errorState) {
    this.navigator = navigator;
    this.game = game;
    this.scope = scope;
    this.isLoading = isLoading;
    this.store = store;
    this.message = message;
    this.errorState = errorState;
  }

  @Override
  public final Object invoke() {
    Platform2 platform = game;
    Function1 callback = scope;
    WallpaperFiles files = navigator;
    // A new task is created on every invocation, so each click runs a fresh one.
    CountdownCardTask task = new CountdownCardTask(files, platform, callback, null, 7);
    boolean loading = isLoading;
    AccountModel model = store;
    MutableState messageState = message;
    MutableState error = errorState;
    // The two literal strings are a progress message and a failure message handed to
    // runWithStatus; isLoading is the value captured at construction, not a live state.
    WallpaperScreens.runWithStatus(loading, model, messageState, error, "正在恢复默认背景…", "恢复默认背景失败，请重试。", task);
    return Unit.INSTANCE;
  }
}
