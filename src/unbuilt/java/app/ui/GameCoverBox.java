/*
 * Draws a title across the width of a box-with-constraints scope. After the flag handling, i
 * builds a base style from $color and $isDark and reads the scope's two dimensions. It then
 * derives a packed R0.m_2 value from a TextWidthMeasurer over the title, keeps it between calls
 * until an input changes, and copies it into the style used to draw the title in $contentColor.
 */
package app.ui;

public final class GameCoverBox implements V2.f_2 {
    public final long $color;
    public final long $contentColor;
    public final R0.b_2 $density;
    public final boolean $isDark;
    public final String $title;
    public final F0.J_2 $textMeasurer;

    public GameCoverBox(long j, boolean z, R0.b_2 density, String string, F0.J_2 textMeasurer, long j2) {
        this.$color = j;
        this.$isDark = z;
        this.$density = density;
        this.$title = string;
        this.$textMeasurer = textMeasurer;
        this.$contentColor = j2;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        t.t_2 BoxWithConstraints = (t.t_2) p0;
        L.p_2 composer = (L.p_2) p1;
        int intValue = ((Number) p2).intValue();
        W2.k_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
        // Bits 1–2 are filled only when the caller left them zero: 4 if composer.f reports true
        // for the scope, else 2. The body is skipped via composer.P() only when bit 0 is clear,
        // bits 1 and 4 are set and composer.C() is true.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            GameUtils.checkSpecified(this.$color);
            long jG = k.s_2.g(1.2f, this.$color, 1095216660480L & this.$color);
            long jPackInt = GameUtils.packInt(0);
            K0.k_2 fontWeight = this.$isDark ? K0.k_2.j : K0.k_2.i;
            F0.L_2 textStyleData = new F0.L_2(0L, this.$color, fontWeight, this.$isDark ? K0.q_2.c : K0.q_2.a, jPackInt, 3, jG, 0, 16613209);
            float maxFloat = H3.l_2.L(this.$density.H(BoxWithConstraints.b()), 1.0f);
            float maxFloat2 = H3.l_2.L(this.$density.H(BoxWithConstraints.a()), 1.0f);
            composer.V(33715290);
            boolean zF = composer.f(this.$title);
            R0.b_2 density = this.$density;
            boolean changed = composer.f(textStyleData) | zF | composer.c(maxFloat) | composer.c(maxFloat2) | composer.f(density) | composer.f(this.$textMeasurer);
            Object objL = composer.L();
            // The value is rebuilt and stored with f0 only when an input check reports a change or
            // the slot still holds L.l_2.a. Otherwise the stored R0.m_2 is reused, so the measurer
            // runs only when title, style, either dimension, density or measurer differs.
            if (changed || objL == L.l_2.a) {
                objL = new R0.m_2(GameUtils.packTextUnit(o0.c_2.P(1.0f, R0.m_2.c(this.$color), 1.0f, new TextWidthMeasurer(this.$title, this.$textMeasurer, textStyleData, maxFloat, maxFloat2)), 4294967296L));
                composer.f0(objL);
            }
            long packedValue2 = ((R0.m_2) objL).a;
            composer.p(false);
            X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f);
            GameUtils.checkSpecified(packedValue2);
            I.n2_2.b(this.$title, fillWidth, this.$contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, F0.L_2.a(textStyleData, 0L, packedValue2, null, null, 0L, null, 0, k.s_2.g(1.2f, packedValue2, packedValue2 & 1095216660480L), null, null, 0, 16646141), composer, 48, 3456, 53240);
        }
        return I2.A_2.a;
    }
}
