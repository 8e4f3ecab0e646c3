/*
 * Composable row content that lays out two fixed-size buttons separated by a spacer, both enabled
 * only when isFirst and isSecond are true and isLocked is false. The first button runs
 * primaryAction in colorValue with a shared label. The second depends on whether the record has a
 * link: without one it runs fallbackAction in a color taken from the composer's color scheme, and
 * with one it runs secondaryAction in colorValue. When the changed flags allow it and composer.C()
 * reports true, the whole body is skipped through composer.P().
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model.GameRecord;

public final class SettingsToggleContent implements Function2 {
  public final boolean isFirst;
  public final boolean isSecond;
  public final boolean isLocked;
  public final long colorValue;
  public final Function0 primaryAction;
  public final GameRecord item;
  public final Function0 fallbackAction;
  public final Function0 secondaryAction;

  public SettingsToggleContent(boolean isFirst, boolean isSecond, boolean isLocked, long colorValue, Function0 primaryAction, GameRecord item, Function0 fallbackAction, Function0 secondaryAction) {
    this.isFirst = isFirst;
    this.isSecond = isSecond;
    this.isLocked = isLocked;
    this.colorValue = colorValue;
    this.primaryAction = primaryAction;
    this.item = item;
    this.fallbackAction = fallbackAction;
    this.secondaryAction = secondaryAction;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    boolean enabled;
    L.p_2 composer = (L.p_2)composerArg;
    int changed = ((Number)changedArg).intValue();
    // Only changed values whose low two bits equal 2 can take the skip path; e.g. changed 6 has
    // low bits 2, while changed 3 has low bits 3 and always renders.
    if ((changed & 3) == 2 && composer.C()) {
      composer.P();
    } else {
      X.n_2 modifier = X.n_2.a;
      X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 10);
      X.g_2 alignment = X.b_2.q;
      t.v_2 measurePolicy = t.u_2.a(t.k_2.e, alignment, composer, 54);
      int keyHash = composer.P;
      L.n0_2 localMap = composer.m();
      X.q_2 materializedModifier = X.a_2.d(composer, paddedModifier);
      w0.k_2.c.getClass();
      w0.i_2 nodeFactory = w0.j_2.b;
      composer.Z();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.i0();
      }
      L.d_2.Z(composer, w0.j_2.f, measurePolicy);
      L.d_2.Z(composer, w0.j_2.e, localMap);
      w0.h_2 keyHashSetter = w0.j_2.g;
      // k.s_2.q is called when composer.O is true or composer.L() differs from keyHash, so an
      // unchanged hash is not written again.
      if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash))
        k.s_2.q(keyHash, composer, keyHash, keyHashSetter);
      L.d_2.Z(composer, w0.j_2.d, materializedModifier);
      boolean first = isFirst;
      boolean second = isSecond;
      boolean locked = isLocked;
      // The enabled rule is evaluated twice with the same inputs, once per button, so both buttons
      // always share the same enabled state.
      if (first && second && !locked) {
        enabled = true;
      } else {
        enabled = false;
      }
      // Both buttons are built from the same 72 and 48 values through the same modifier calls, so
      // they have identical dimensions.
      float width = 72;
      X.q_2 widthModifier = androidx.compose.foundation.layout.c_2.s(modifier, width, 0.0F, 2);
      float height = 48;
      X.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.i(widthModifier, height, 0.0F, 2);
      t.d0_2 defaultPadding = I.q_2.a;
      long color = colorValue;
      I.p_2 buttonColors = I.q_2.d(color, composer);
      T.a_2 label = SettingsComposables.buttonLabel;
      I.x1_2.i(primaryAction, buttonModifier, enabled, null, buttonColors, null, null, null, null, label, composer, 805306416, 488);
      t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 14));
      GameRecord record = item;
      String link = record.link;
      // A null link selects fallbackAction and any non-null link selects secondaryAction; the same
      // null test picks the color below.
      Function0 action = link == null ? fallbackAction : secondaryAction;
      boolean secondEnabled;
      if (first && second && !locked) {
        secondEnabled = true;
      } else {
        secondEnabled = false;
      }
      X.q_2 secondModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.s(modifier, width, 0.0F, 2), height, 0.0F, 2);
      // The color lookup for the second button sits between composer.V and composer.p(false); only
      // the null-link case reads the color scheme, taking field w of the I.d0_2 value.
      composer.V(1272483948);
      long secondColor;
      if (link == null) {
        Object colorScheme = composer.k(I.f0_2.a);
        secondColor = ((I.d0_2)colorScheme).w;
      } else {
        secondColor = color;
      }
      composer.p(false);
      // The second label is built from the record through ButtonLabelContent with kind 5, unlike
      // the first button's fixed label.
      I.x1_2.i(action, secondModifier, secondEnabled, null, I.q_2.d(secondColor, composer), null, null, null, null, T.f_2.b(-1740429872, new ButtonLabelContent(record, 5), composer), composer, 805306416, 488);
      composer.p(true);
    }
    return Unit.INSTANCE;
  }
}
