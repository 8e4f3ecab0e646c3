/*
 * Renders the body of a full-screen merge dialog: a title bar with a close action, an editable
 * title field, a padded list of source games and a confirm button. Each callback is kept between
 * calls and rebuilt only when its checked inputs change or the stored value equals the empty
 * sentinel. mergeState is captured by the close action, the list content and the button content.
 * It disables the title field through GameListUtils.isTrue and the button while its value is true.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import V2.Function0;
import V2.Function3;
import V2.Function1;
import I.b1_2;
import I2.Unit;
import s.g_2;
import t.d0_2;
import t.h_2;
import t.k_2;
import W2.Intrinsics;
import app.sync2.GameRecord;
import app.sync2.Platform2;
import app.keys.GameListUtils;
import app.deals.util.GameRecordUiKt;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.a_2;

public final class MergedGameDialog implements Function3 {
   public final Function0 onMerge;
   public final boolean isMerged;
   public final GameRecord gameList;
   public final List sourceGames;
   public final Platform2 selection;
   public final L.c0_2 mergeState;
   public final L.c0_2 titleState;
   public final L.c0_2 platformState;
   public final L.c0_2 publisherState;
   public final L.c0_2 ratingState;

   public MergedGameDialog(Function0 onMerge, boolean isMerged, GameRecord gameList, List sourceGames, Platform2 selection, L.c0_2 mergeState, L.c0_2 titleState, L.c0_2 platformState, L.c0_2 publisherState, L.c0_2 ratingState) {
      this.onMerge = onMerge;
      this.isMerged = isMerged;
      this.gameList = gameList;
      this.sourceGames = sourceGames;
      this.selection = selection;
      this.mergeState = mergeState;
      this.titleState = titleState;
      this.platformState = platformState;
      this.publisherState = publisherState;
      this.ratingState = ratingState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      t.w_2 scope = (t.w_2) scopeArg;
      L.p_2 composer = (L.p_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$IOSFullScreenDialog");
      // When bits 6 of changed are clear, 4 or 2 is ORed in depending on composer.f(scope), and
      // the body is skipped only if the masked value is 18 and composer.C() is true. Example:
      // changed = 16 with f false gives 18, and 18 & 0x13 = 18, so it may skip; changed = 20 stays
      // 20, and 20 & 0x13 = 16, so it composes.
      if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
         composer.P();
      } else {
         u.t_2 listState = u.w_2.a(composer);
         composer.V(924746059);
         Function0 onMerge = this.onMerge;
         boolean onMergeChanged = composer.f(onMerge);
         Object closeRemembered = composer.L();
         L.W_2 empty = L.l_2.a;
         L.c0_2 mergeState = this.mergeState;
         // The close callback captures both onMerge and mergeState, but only onMerge is compared,
         // so a change to onMerge alone triggers a rebuild.
         if (onMergeChanged || closeRemembered == empty) {
            closeRemembered = new ActionCallback(onMerge, mergeState, 7);
            composer.f0(closeRemembered);
         }

         Function0 closeAction = (Function0) closeRemembered;
         composer.p(false);
         // The title bar reads its scroll progress from the same listState handed to the list
         // below, so the bar tracks that list.
         FilterDialogKt.titleBar("合并游戏", closeAction, false, null, null, false, GameRecordUiKt.scrollProgress(listState, composer), composer, 390, 56);
         L.c0_2 titleState = this.titleState;
         String title = (String) titleState.getValue();
         X.n_2 modifierCompanion = X.n_2.a;
         X.q_2 fullWidth = c_2.e(modifierCompanion, 1.0F);
         float horizontalPadding = 16;
         X.q_2 titleModifier = a_2.l(fullWidth, horizontalPadding, 0.0F, 2);
         // busy is read once per call and used only by the title field; the confirm button reads
         // mergeState directly.
         boolean busy = GameListUtils.isTrue(mergeState);
         boolean enabledDefault = true;
         boolean titleEnabled = !busy;
         composer.V(924749793);
         Object titleRemembered = composer.L();
         // Built the first time the slot holds the empty sentinel; no inputs are compared, so
         // later calls reuse it.
         if (titleRemembered == empty) {
            titleRemembered = new StateUpdater2(2, titleState);
            composer.f0(titleRemembered);
         }

         Function1 onTitleChange = (Function1) titleRemembered;
         composer.p(false);
         b1_2.a(title, onTitleChange, titleModifier, titleEnabled, false, null, null, ComposeSingletons.lambda1, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257392);
         X.q_2 listModifier = t.w_2.c(scope, modifierCompanion);
         float contentPadding = 12;
         d0_2 padding = new d0_2(contentPadding, contentPadding, contentPadding, contentPadding);
         float spacing = 8;
         h_2 arrangement = k_2.g(spacing);
         composer.V(924763657);
         boolean mergedChanged = composer.g(this.isMerged);
         GameRecord gameList = this.gameList;
         // Uses | rather than || so every composer check runs on each call, whatever an earlier
         // check returned.
         boolean contentChanged = mergedChanged | composer.h(gameList) | composer.h(this.sourceGames) | composer.f(this.selection);
         Object contentRemembered = composer.L();
         if (contentChanged || contentRemembered == empty) {
            // Only isMerged, gameList, sourceGames and selection are compared; the three captured
            // states are taken as they are when the lambda is rebuilt.
            contentRemembered = new SelectionList(this.isMerged, this.sourceGames, gameList, this.platformState, this.selection, this.publisherState, this.mergeState);
            composer.f0(contentRemembered);
         }

         Function1 listContent = (Function1) contentRemembered;
         composer.p(false);
         g_2.a(listModifier, listState, padding, false, arrangement, null, null, false, listContent, composer, 24960);
         composer.V(924795621);
         Object confirmRemembered = composer.L();
         if (confirmRemembered == empty) {
            // Confirm handler over ratingState, built once like the title updater.
            confirmRemembered = new FlagSetter(9, this.ratingState);
            composer.f0(confirmRemembered);
         }

         Function0 onConfirm = (Function0) confirmRemembered;
         composer.p(false);
         X.q_2 buttonModifier = a_2.k(c_2.e(modifierCompanion, 1.0F), horizontalPadding, spacing);
         L.c0_2 publisherState = this.publisherState;
         // The button is enabled only when publisherState holds a non-empty set and mergeState is
         // false. An empty set or a true mergeState yields false; otherwise enabledDefault (true)
         // is used.
         I.x1_2.b(onConfirm, buttonModifier, ((Collection) (Set) publisherState.getValue()).isEmpty() || ((Boolean) mergeState.getValue()).booleanValue() ? false : enabledDefault, null, null, null, null, null, null, T.f_2.b(1805440280, new CollectionContent(mergeState, publisherState, 4), composer), composer, 805306422, 504);
      }

      return Unit.INSTANCE;
   }
}
