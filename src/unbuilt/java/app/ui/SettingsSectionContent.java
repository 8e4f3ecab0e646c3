/*
 * Depending on kind, k either lays out a settings section in a column or provides four values to
 * wrapped content through L.d_2.b. Kind 0 emits a picker entry from onPick and isCustomWallpaper,
 * then an I.x1_2.f call, then a full-width row that is toggleable on isSelected and holds a
 * two-line text column and a switch. Any other kind reads the same fields as provided values and
 * runs onCheckedChange as the content. Both branches return I2.A_2.a.
 */
package app.ui;

/**
 * The fields are typed loosely because each kind casts them differently. Kind 0 casts onPick to
 * V2.a_2 and onCheckedChange to V2.c_2, while the default casts them to app.sync2.Platform and
 * T.a_2. An instance built with objects for the wrong kind fails with ClassCastException on its
 * first k call.
 */
public final class SettingsSectionContent implements V2.e_2 {
    public final int kind;
    public final boolean isCustomWallpaper;
    public final Object onPick;
    public final boolean isSelected;
    public final I2.e_2 onCheckedChange;

    /**
     * kind is the last parameter although it is the first field; for example new
     * SettingsSectionContent(true, pick, false, change, 0) builds the section with the
     * custom-wallpaper subtitle and the switch off.
     */
    public SettingsSectionContent(boolean isCustomWallpaper, Object onPick, boolean isSelected, I2.e_2 onCheckedChange, int kind) {
        this.kind = kind;
        this.isCustomWallpaper = isCustomWallpaper;
        this.onPick = onPick;
        this.isSelected = isSelected;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object k(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    // When bits 0 and 1 of changed equal 2 and composer.C() returns true,
                    // composer.P() runs instead of the body: changed = 6 gives 6 & 3 = 2 and can
                    // take that path, while changed = 7 gives 3 and always runs the body.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        t.e_2 topArrangement = t.k_2.c;
                        X.g_2 startAlignment = X.b_2.p;
                        t.v_2 columnPolicy = t.u_2.a(topArrangement, startAlignment, composer, 0);
                        int columnKeyHash = composer.P;
                        L.n0_2 columnLocals = composer.m();
                        X.q_2 columnModifier = X.a_2.d(composer, modifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        L.d_2.Z(composer, setLocals, columnLocals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // k.s_2.q runs only when composer.O is true or W2.k_2.b(composer.L(),
                        // columnKeyHash) returns false; each later node in this branch repeats the
                        // same test with its own captured hash.
                        if (composer.O || !W2.k_2.b(composer.L(), columnKeyHash)) {
                            k.s_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.Z(composer, setModifier, columnModifier);

                        // Wallpaper picker entry
                        F1.J_2.j("\u8bbe\u7f6e\u58c1\u7eb8",
                                isCustomWallpaper ? "\u5df2\u4f7f\u7528\u81ea\u5b9a\u4e49\u58c1\u7eb8"
                                : "\u4ece\u76f8\u518c\u9009\u62e9\u4e00\u5f20\u7167\u7247", (V2.a_2) onPick, composer, 6);
                        // The 18 is shared by the I.x1_2.f modifier below and the toggle row's
                        // padding, so changing it moves both together.
                        float horizontalPadding = 18;
                        I.x1_2.f(androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 0.0F, 2), 0.0F, 0L, composer, 6, 6);

                        // Toggleable row with a switch
                        X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        D0.h_2 switchRole = new D0.h_2(2);
                        // checked is read once and reaches both the toggleable modifier and the
                        // switch call, so within one call the row and the switch see the same
                        // value.
                        boolean checked = this.isSelected;
                        // onCheckedChange is attached here, on the row; the switch call at the end
                        // of the row receives checked and nulls, not onCheckedChange.
                        X.q_2 toggleable = androidx.compose.foundation.selection.b_2.d(fullWidth, checked, switchRole, (V2.c_2) onCheckedChange, 2);
                        // 12 is used twice: as the second argument of a_2.k on the row and as the
                        // gap given to t.k_2.g for the row policy.
                        float rowSpacing = 12;
                        X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(toggleable, horizontalPadding, rowSpacing);
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(rowSpacing), X.b_2.n, composer, 54);
                        int rowKeyHash = composer.P;
                        L.n0_2 rowLocals = composer.m();
                        X.q_2 rowNodeModifier = X.a_2.d(composer, rowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
                        L.d_2.Z(composer, setLocals, rowLocals);
                        if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                            k.s_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, rowNodeModifier);
                        X.q_2 textColumnModifier = t.l0_2.a.b(1.0F, modifier, true);
                        t.v_2 textColumnPolicy = t.u_2.a(t.k_2.g(2), startAlignment, composer, 6);
                        int textKeyHash = composer.P;
                        L.n0_2 textLocals = composer.m();
                        X.q_2 textNodeModifier = X.a_2.d(composer, textColumnModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, textColumnPolicy);
                        L.d_2.Z(composer, setLocals, textLocals);
                        if (composer.O || !W2.k_2.b(composer.L(), textKeyHash)) {
                            k.s_2.q(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, textNodeModifier);
                        L.X0_2 typographyLocal = I.t2_2.a;
                        // Title and body read different fields (i and l) of the same
                        // composer.k(typographyLocal) result; the body also takes its color from
                        // field s of composer.k(I.f0_2.a), while the title passes 0L.
                        F0.L_2 titleStyle = ((I.s2_2) composer.k(typographyLocal)).i;
                        I.n2_2.b("\u6253\u5f00\u906e\u7f69", null, 0L, 0L, null, K0.k_2.h, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                        F0.L_2 bodyStyle = ((I.s2_2) composer.k(typographyLocal)).l;
                        I.n2_2.b("\u8ba9\u6587\u5b57\u548c\u5361\u7247\u66f4\u6e05\u6670", null,
                                ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 6, 0, 65530);
                        // This p(true) closes the text column, so the switch that follows is
                        // emitted inside the row. The next two p(true) calls close the row and
                        // then the outer column, matching the three nodes opened in this branch.
                        composer.p(true);
                        androidx.compose.material3.a_2.a(checked, null, null, null, false, null, null, composer, 48, 124);
                        composer.p(true);
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Provide content color and screen state to the wrapped content
                        L.r0_2[] providedValues = new L.r0_2[4];
                        L.z_2 contentColorLocal = I.h0_2.a;
                        long contentColor = ((I.d0_2) composer.k(I.f0_2.a)).o;
                        providedValues[0] = contentColorLocal.a(new e0.u_2(contentColor));
                        providedValues[1] = k9.a.a(isCustomWallpaper);
                        providedValues[2] = U9.a.a((app.sync2.Platform) onPick);
                        providedValues[3] = U9.b.a(this.isSelected);
                        L.d_2.b(providedValues, (T.a_2) onCheckedChange, composer, 8);
                    }
                    return I2.A_2.a;
                }
        }
    }
}
