/*
 * Draws a title and a subtitle in a layout picked by kind. It switches between a narrow and a wide
 * arrangement by comparing a value from the BoxWithConstraints scope with a per-kind threshold of
 * 240, 300 or 175 times a factor read from the composer. invoke receives the scope, the composer
 * and a changed-bits int, and may skip drawing altogether. Otherwise each branch opens a keyed
 * group, sets up one or two nested children through the same fixed sequence of composer calls,
 * emits text, and closes the children and the group in reverse order. The default kind emits its
 * text through showTitle, showSubtitle and showFooter.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.keys.GameListUtils;

public final class BoxWithConstraintsContent implements Function3 {
    /**
     * Selects the layout in invoke: 0 and 1 have their own cases, and every other value, negative
     * ones included, falls to the default case.
     */
    public final int kind;
    /**
     * title and subtitle are fixed at construction and drawn again on each invoke.
     */
    public final String title;
    public final String subtitle;

    public BoxWithConstraintsContent(int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                t.t_2 scope = (t.t_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // If the bits in 6 (values 2 and 4) are clear, 4 or 2 is added depending on
                // composer.f(scope). The result masked with 19 must equal 18, and composer.C()
                // must hold, for composer.P() to run instead of drawing. Example: changed 0 with f
                // true gives 4, and 4 & 19 = 0, so drawing runs. Changed 18 stays 18 because 18 &
                // 6 = 2, and then only C() decides.
                if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 19) == 18 && composer.C()) {
                    composer.P();
                } else {
                    // Float.compare is negative only when the scope value is strictly below 240
                    // times n(); an equal value takes the wide branch. Example: if n() returns
                    // 2.5, the threshold is 600, so 599.9 goes narrow and 600 goes wide.
                    int compare = Float.compare(scope.b(), ((R0.b_2) composer.k(x0.g0_2.f)).n() * 240);
                    X.n_2 modifier = X.n_2.a;
                    if (compare < 0) {
                        // Narrow: title stacked above subtitle
                        composer.V(-711899061);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(5), X.b_2.p, composer, 6);
                        // keyHash is read before the setup and reused in the check below, where
                        // the key setter runs only when composer.O is set or the value from
                        // composer.L() differs from it.
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.i_2 factory = w0.j_2.b;
                        // The order is Z, then l(factory) or i0() chosen by composer.O, then the
                        // four L.d_2.Z calls for policy, locals, key and modifier. It repeats
                        // unchanged in every branch and for each nested child, so keep it intact
                        // when editing any branch.
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        // In this narrow layout the title uses packInt(12) and color field s,
                        // while the subtitle below uses packInt(15) together with K0.k_2.h.
                        long titleSize = GameUtils.packInt(12);
                        long titleColor = ((I.d0_2) composer.k(I.f0_2.a)).s;
                        I.n2_2.b(this.title, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        long subtitleSize = GameUtils.packInt(15);
                        K0.k_2 weight = K0.k_2.h;
                        I.n2_2.b(this.subtitle, null, 0L, subtitleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                        // Every branch ends with one p(true) per child set up and a final p(false)
                        // matching the V call that opened it.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Wide: title and subtitle side by side
                        composer.V(-711890192);
                        // The wide case 0 row passes 14 to t.k_2.g, X.b_2.m and flag 54, where the
                        // narrow column passes 5, X.b_2.p and 6.
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(14), X.b_2.m, composer, 54);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.i_2 factory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                        L.d_2.Z(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        t.l0_2 rowScope = t.l0_2.a;
                        long titleSize = GameUtils.packInt(15);
                        long titleColor = ((I.d0_2) composer.k(I.f0_2.a)).s;
                        // The title gets c_2.r(modifier, 92) and the subtitle gets
                        // rowScope.b(1.0f, modifier, true), so the two texts carry different
                        // modifiers while sharing size packInt(15).
                        X.q_2 titleModifier = androidx.compose.foundation.layout.c_2.r(modifier, 92);
                        I.n2_2.b(this.title, titleModifier, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        long subtitleSize = GameUtils.packInt(15);
                        K0.k_2 weight = K0.k_2.h;
                        X.q_2 subtitleModifier = rowScope.b(1.0f, modifier, true);
                        I.n2_2.b(this.subtitle, subtitleModifier, 0L, subtitleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                t.t_2 scope = (t.t_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 19) == 18 && composer.C()) {
                    composer.P();
                } else {
                    // Case 1 switches at 300 times n(), above case 0's 240, and its title uses
                    // packInt(16) in both arrangements.
                    int compare = Float.compare(scope.b(), ((R0.b_2) composer.k(x0.g0_2.f)).n() * 300);
                    X.n_2 modifier = X.n_2.a;
                    if (compare < 0) {
                        // Narrow: title stacked above subtitle
                        composer.V(-107545594);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(6), X.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.i_2 factory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        long titleSize = GameUtils.packInt(16);
                        I.n2_2.b(this.title, null, 0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                        // In this narrow arrangement the subtitle is not drawn with I.n2_2.b; it
                        // goes through GameListUtils.adaptiveText, given a full-width modifier and
                        // the values 18.0f and 16.0f.
                        X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                        GameListUtils.adaptiveText(this.subtitle, fillWidth, 18.0f, 16.0f, null, 0L, 0, true, false, 0.0f, composer, 12586416, 880);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Wide: title and subtitle side by side
                        composer.V(-107536913);
                        X.h_2 centerVertically = X.b_2.n;
                        // Unlike case 0, this row passes t.k_2.a rather than a t.k_2.g value,
                        // together with X.b_2.n and flag 48.
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.i_2 factory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                        L.d_2.Z(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        // Here the title takes the rowScope.b modifier and the subtitle gets none,
                        // the reverse of case 0's wide row; t.d_2.b with c_2.r(modifier, 12) is
                        // emitted between them.
                        X.q_2 titleModifier = t.l0_2.a.b(1.0f, modifier, true);
                        long titleSize = GameUtils.packInt(16);
                        I.n2_2.b(this.title, titleModifier, 0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                        t.d_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 12));
                        long subtitleSize = GameUtils.packInt(16);
                        // This subtitle call differs from the others by passing 1 as the
                        // fourteenth argument and the values 3456 and 118774 in the last two flag
                        // slots.
                        I.n2_2.b(this.subtitle, null, 0L, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                t.t_2 scope = (t.t_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 19) == 18 && composer.C()) {
                    composer.P();
                } else {
                    // The default case switches at 175 times n(), the lowest threshold of the
                    // three.
                    int compare = Float.compare(scope.b(), ((R0.b_2) composer.k(x0.g0_2.f)).n() * 175);
                    // These values are hoisted because both arrangements and their nested children
                    // use them.
                    t.l0_2 rowScope = t.l0_2.a;
                    X.h_2 centerVertically = X.b_2.n;
                    X.g_2 start = X.b_2.p;
                    String subtitle = this.subtitle;
                    String title = this.title;
                    X.n_2 modifier = X.n_2.a;
                    if (compare < 0) {
                        // Narrow: column with a title row (title + icon) above the subtitle
                        composer.V(-2025272360);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(2), start, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.i_2 factory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        // The setters are held in locals because the nested child set up below
                        // runs the same sequence with them and with the shared factory.
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        L.d_2.Z(composer, setLocals, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.Z(composer, setModifier, materialized);
                        // A second child is set up inside the first, with its own key, locals and
                        // materialized modifier; none of these values are shared with the outer
                        // setup.
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        L.n0_2 rowLocals = composer.m();
                        X.q_2 rowMaterialized = X.a_2.d(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
                        L.d_2.Z(composer, setLocals, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                            k.s_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, rowMaterialized);
                        // With defaults 0, showTitle keeps the rowScope.b modifier, and showFooter
                        // follows the title in the same inner child.
                        showTitle(title, rowScope.b(1.0f, modifier, true), composer, 0);
                        showFooter(composer);
                        // The p(true) calls pair with the two setups in reverse order: the first
                        // ends the inner child after the title and footer, and the second ends the
                        // outer one after the subtitle.
                        composer.p(true);
                        showSubtitle(subtitle, composer);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Wide: row with a title/subtitle column followed by the icon
                        composer.V(-2025264390);
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.i_2 factory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        L.d_2.Z(composer, setLocals, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.Z(composer, setModifier, materialized);
                        // This inner column is materialized from a rowScope.b modifier rather than
                        // the plain modifier that every other setup uses.
                        X.q_2 columnModifier = rowScope.b(1.0f, modifier, true);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(2), start, composer, 6);
                        int columnKeyHash = composer.P;
                        L.n0_2 columnLocals = composer.m();
                        X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                        L.d_2.Z(composer, setLocals, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(columnKeyHash))) {
                            k.s_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, columnMaterialized);
                        // defaults 1 makes showTitle ignore the null passed here and use X.n_2.a.
                        showTitle(title, null, composer, 1);
                        showSubtitle(subtitle, composer);
                        // The p(true) after showSubtitle ends the column that holds the title and
                        // subtitle, so showFooter is emitted after it in the outer row.
                        composer.p(true);
                        showFooter(composer);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Emits I.u0_2.b with H3.d_2.M() and color field a of the object read through
     * composer.k(I.f0_2.a), inside its own V/p(false) pair. It comes after the title in the narrow
     * default layout and after the text column in the wide one.
     */
    public static final void showFooter(L.p_2 composer) {
        composer.V(592357648);
        I.u0_2.b(H3.d_2.M(), null, null, ((I.d0_2) composer.k(I.f0_2.a)).a, composer, 48, 4);
        composer.p(false);
    }

    /**
     * Draws str with style field l from composer.k(I.t2_2.a) and color field s from
     * composer.k(I.f0_2.a), the same color field the case 0 titles use.
     */
    public static final void showSubtitle(String str, L.p_2 composer) {
        composer.V(-836449425);
        F0.L_2 style = ((I.s2_2) composer.k(I.t2_2.a)).l;
        I.n2_2.b(str, null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        composer.p(false);
    }

    /**
     * Draws str with style field i and K0.k_2.h. Example: the narrow default call passes defaults
     * 0 with a rowScope.b modifier, which is kept. The wide call passes null with defaults 1, so
     * X.n_2.a is used.
     */
    public static final void showTitle(String str, X.q_2 modifier, L.p_2 composer, int defaults) {
        composer.V(437624586);
        // Bit 0 of defaults: use the plain Modifier
        X.q_2 titleModifier = (defaults & 1) != 0 ? X.n_2.a : modifier;
        F0.L_2 style = ((I.s2_2) composer.k(I.t2_2.a)).i;
        I.n2_2.b(str, titleModifier, 0L, 0L, null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65500);
        composer.p(false);
    }
}
