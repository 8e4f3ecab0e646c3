/*
 * Slot content for a search screen that lays out one t.d_2.a container and fills it with a
 * GameCardContent built from every captured field. The fields cover the theme, entries and loading
 * flag, title, subtitle and label texts with their styles, a timestamp, a primary DealItem action
 * and a list of further actions, colors, the Android context, the current query and hint, and a
 * body style; none is read here apart from being forwarded.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import deals.DealItem;

public final class SearchScreenContent implements V2.e_2 {
   public final R0.b_2 theme;
   public final List entries;
   public final boolean loading;
   public final String title;
   public final String subtitle;
   public final long timestamp;
   public final F0.L_2 titleStyle;
   public final F0.L_2 subtitleStyle;
   public final String label;
   public final F0.L_2 labelStyle;
   public final DealItem action;
   public final List actions;
   public final L.g0_2 colors;
   public final Context context;
   public final String query;
   public final String hint;
   public final F0.J_2 bodyStyle;

   public SearchScreenContent(R0.b_2 theme, List entries, boolean loading, String title, String subtitle, long timestamp, F0.L_2 titleStyle, F0.L_2 subtitleStyle, String label, F0.L_2 labelStyle, DealItem action, List actions, L.g0_2 colors, Context context, String query, String hint, F0.J_2 bodyStyle) {
      this.theme = theme;
      this.entries = entries;
      this.loading = loading;
      this.title = title;
      this.subtitle = subtitle;
      this.timestamp = timestamp;
      this.titleStyle = titleStyle;
      this.subtitleStyle = subtitleStyle;
      this.label = label;
      this.labelStyle = labelStyle;
      this.action = action;
      this.actions = actions;
      this.colors = colors;
      this.context = context;
      this.query = query;
      this.hint = hint;
      this.bodyStyle = bodyStyle;
   }

   @Override
   public final Object k(Object value, Object changed) {
      L.p_2 composer = (L.p_2)value;
      // When the low two bits of changed equal 2 and composer.C() returns true, composer.P() runs
      // and no content is built; any other combination lays out the container.
      if ((((Number)changed).intValue() & 3) == 2 && composer.C()) {
         composer.P();
      } else {
         // The modifier comes from androidx.compose.foundation.layout.c_2.e applied to X.n_2.a
         // with 1.0F.
         X.q_2 modifier = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F);
         t.d_2.a(modifier, null, false, T.f_2.b(1208708062, new GameCardContent(this.theme, this.entries, this.loading, this.title, this.subtitle, this.timestamp, this.titleStyle, this.subtitleStyle, this.label, this.labelStyle, this.action, this.actions, this.colors, this.context, this.query, this.hint, this.bodyStyle), composer), composer, 3078, 6);
      }

      return I2.A_2.a;
   }
}
