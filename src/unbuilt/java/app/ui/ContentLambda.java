/*
 * Holds the arguments of one of two composable calls so that Compose can call it again when its
 * recompose scope restarts. The constructor that ran fixes variant. In invoke, variant 0 passes
 * the flag and the Function1 to GameListComponents.BooleanChoiceRow, and any other value passes
 * the GameRecord and the flag to GameRecordUiKt.ShowAwardSection.
 */
package app.ui;

import app.sync2.GameRecord;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.deals.util.GameRecordUiKt;

public final class ContentLambda implements Function2 {
  public final int changed;
  public final Object content;
  public final boolean flag;
  public final int variant;

  public ContentLambda(int changed, Function1 content, boolean flag) {
    this.variant = 0;
    this.flag = flag;
    this.content = content;
    this.changed = changed;
  }

  public ContentLambda(GameRecord content, boolean flag, int changed) {
    this.variant = 1;
    this.content = content;
    this.flag = flag;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int updatedFlags;
    switch (this.variant) {
      case 0:
        // OR-ing 1 into the saved changed flags before updateChangedFlags makes the called
        // composable recompose rather than skip.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GameListComponents.BooleanChoiceRow(this.flag, (Function1) this.content, composer, updatedFlags);
        return Unit.INSTANCE;
      default:
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GameRecordUiKt.ShowAwardSection((GameRecord) this.content, this.flag, composer, updatedFlags);
        return Unit.INSTANCE;
    }
  }
}
