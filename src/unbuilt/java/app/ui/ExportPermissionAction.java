/*
 * Click handler with two modes chosen by the constructor: kind 0 reports a game record change to a
 * callback, and kind 1 starts an export from ExportPreviewActivity after checking the storage
 * write permission on older Android versions. The shared Object fields hold different types per
 * kind, and invoke casts them back accordingly.
 */
package app.ui;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.GameRecord;
import app.sync2.LibraryUtils;
import util.ComposeHelper;

public final class ExportPermissionAction implements Function0 {
  public final int kind;
  public final Object context;
  public final Object callback;
  public final boolean flag;
  public final Object items;
  public final MutableState resultState;
  public final Object previousState;
  /**
   * Builds the export variant; activity, launcher and items occupy the context, callback and items
   * fields.
   */
  public ExportPermissionAction(ExportPreviewActivity activity, c.i_2 launcher, boolean flag, ArrayList items, MutableState resultState, MutableState previousState) {
    kind = 1;
    context = activity;
    callback = launcher;
    this.flag = flag;
    this.items = items;
    this.resultState = resultState;
    this.previousState = previousState;
  }
  /**
   * Builds the record variant; query goes into context, current into items and previous into
   * previousState.
   */
  public ExportPermissionAction(String query, boolean flag, Function2 callback, GameRecord current, GameRecord previous, MutableState resultState) {
    kind = 0;
    context = query;
    this.flag = flag;
    this.callback = callback;
    items = current;
    previousState = previous;
    this.resultState = resultState;
  }

  @Override
  public final Object invoke() {
    switch(kind) {
      case 0:
      {
        // The callback runs only when query is null, flag is false and ComposeHelper.isSet reports
        // resultState as not set.
        if ((String) this.context == null && !flag && !ComposeHelper.isSet(resultState)) {
          // The second argument is true when the revisions differ; e.g. current revision 4 against
          // previous revision 3 passes true.
          GameRecord current = (GameRecord)items;
          ((Function2)this.callback).invoke((Object)current, !(current.revision == ((GameRecord)previousState).revision));
        }
        return Unit.INSTANCE;
      }
      default:
      {
        int sdkInt = Build.VERSION.SDK_INT;
        ExportPreviewActivity activity = (ExportPreviewActivity)this.context;
        // Below API 29 a nonzero permission check result sends the permission name to the launcher
        // instead of exporting; from API 29 on the check is skipped and the export starts
        // directly.
        if (sdkInt < 29 && LibraryUtils.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
          ((c.i_2)this.callback).V("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
          ArrayList list = (ArrayList)this.items;
          MutableState state = (MutableState)this.previousState;
          ExportPreviewActivity.startExport(flag, activity, list, resultState, state);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
