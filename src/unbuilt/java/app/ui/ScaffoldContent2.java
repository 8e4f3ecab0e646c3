/*
 * Top-level body of a note screen: it creates a state holder, derives a padding value from it and
 * the current density, remembers a PaddingProvider for that padding, and renders a full-size
 * I.e2_2.a surface colored from the theme. The bars, sheet and overlay slots, item lists, maps and
 * state objects it holds are handed unchanged to NoteScreenBody together with the new state holder
 * and provider.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.sync2.GameRecord;
import app.sync2.Platform2;

public final class ScaffoldContent2 implements V2.e_2 {
   public final Platform2 painter;
   public final V2.a_2 topBar;
   public final u.t_2 padding;
   public final boolean enabled;
   public final V2.a_2 bottomBar;
   public final L.c0_2 expandedState;
   public final GameRecord drawerState;
   public final L.c0_2 scrollState;
   public final V2.f_2 content;
   public final L.c0_2 focusState;
   public final List items;
   public final Set keys;
   public final boolean showHeader;
   public final Map labels;
   public final V2.c_2 onSelect;
   public final Map badges;
   public final V2.c_2 onDismiss;
   public final V2.a_2 fab;
   public final V2.a_2 snackbar;
   public final V2.a_2 sheet;
   public final L.c0_2 visibleState;
   public final V2.a_2 overlay;

   public ScaffoldContent2(Platform2 painter, V2.a_2 topBar, u.t_2 padding, boolean enabled, V2.a_2 bottomBar, L.c0_2 expandedState, GameRecord drawerState, L.c0_2 scrollState, V2.f_2 content, L.c0_2 focusState, List items, Set keys, boolean showHeader, Map labels, V2.c_2 onSelect, Map badges, V2.c_2 onDismiss, V2.a_2 fab, V2.a_2 snackbar, V2.a_2 sheet, L.c0_2 visibleState, V2.a_2 overlay) {
      this.painter = painter;
      this.topBar = topBar;
      this.padding = padding;
      this.enabled = enabled;
      this.bottomBar = bottomBar;
      this.expandedState = expandedState;
      this.drawerState = drawerState;
      this.scrollState = scrollState;
      this.content = content;
      this.focusState = focusState;
      this.items = items;
      this.keys = keys;
      this.showHeader = showHeader;
      this.labels = labels;
      this.onSelect = onSelect;
      this.badges = badges;
      this.onDismiss = onDismiss;
      this.fab = fab;
      this.snackbar = snackbar;
      this.sheet = sheet;
      this.visibleState = visibleState;
      this.overlay = overlay;
   }

   @Override
   public final Object k(Object value, Object changed) {
      L.p_2 composer = (L.p_2)value;
      // Only the low two bits of changed decide skipping: a value of 2 with composer.C() true
      // leads to composer.P(), and nothing is built.
      if ((((Number)changed).intValue() & 3) == 2 && composer.C()) {
         composer.P();
      } else {
         t.o0_2 stateHolder = F1.J_2.V(composer);
         // Each pass builds new t.Y_2 and t.U_2 objects around stateHolder and the density.
         t.Y_2 scrollHolder = new t.Y_2(stateHolder, 32);
         R0.b_2 density = (R0.b_2)composer.k(x0.g0_2.f);
         t.U_2 childPadding = new t.U_2(scrollHolder, density);
         // composer.V here and composer.p(false) below bracket the remembered lookup, so the two
         // calls must stay paired around it.
         composer.V(1243248377);
         boolean paddingChanged = composer.f(childPadding);
         Object remembered = composer.L();
         PaddingProvider provider;
         // A new PaddingProvider is made and handed to composer.f0 when composer.f(childPadding)
         // is true or composer.L() returns L.l_2.a; otherwise the stored value is reused and must
         // be a PaddingProvider, or the cast fails.
         if (paddingChanged || remembered == L.l_2.a) {
            provider = new PaddingProvider(childPadding);
            composer.f0(provider);
         } else {
            provider = (PaddingProvider)remembered;
         }

         composer.p(false);
         FillElement fill = androidx.compose.foundation.layout.c_2.c;
         // The background color is field n of the value composer.k returns for I.f0_2.a.
         long background = ((I.d0_2)composer.k(I.f0_2.a)).n;
         I.e2_2.a(fill, null, background, 0L, 0.0F, 0.0F, null, T.f_2.b(-1123427868, new NoteScreenBody(stateHolder, this.painter, this.topBar, this.padding, provider, this.enabled, this.bottomBar, this.expandedState, this.drawerState, this.scrollState, this.content, this.focusState, this.items, this.keys, this.showHeader, this.labels, this.onSelect, this.badges, this.onDismiss, this.fab, this.snackbar, this.sheet, this.visibleState, this.overlay), composer), composer, 12582918, 122);
      }

      return I2.A_2.a;
   }
}
