/*
 * Draws one page of a horizontal pager, picked by the page index passed as the second argument.
 * Every page first opens an outer node block; with showHeader set it adds a layer built from two
 * fixed colors, and page 0 also calls PosterWallSupport.showPosterWall. Page 0 with showHeader
 * then calls J2.p_2.i with pageItems; every other case builds a padded column whose body depends
 * on the index: 0 the archive header, 1 and 2 a week card from weekStatsRef or lastWeekStatsRef, 3
 * the bestStats title and entry rows, any other index nothing. Most sizes are multiples of
 * unitSize.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.List;

import I2.Unit;
import V2.Function4;
import W2.Intrinsics;
import app.collect.ComposeNodeHelper;
import app.outline.ComposerGroupHelper;
import app.sync2.WeeklyPlay;
import app.sync2.WeeklyPlayEntry;

/**
 * All fields are fixed at construction and only read in invoke; itemIcons is indexed in step with
 * bestStats.entries, so it needs at least as many elements.
 */
public final class PagerPageContent implements Function4 {
    public final boolean showHeader;
    public final List pageItems;
    public final w.e_2 pagerState;
    public final float paddingH;
    public final float paddingV;
    public final float paddingBottom;
    public final boolean isSelected;
    public final float unitSize;
    public final WeeklyPlay weekStatsRef;
    public final long textColor;
    public final WeeklyPlay lastWeekStatsRef;
    public final WeeklyPlay bestStats;
    public final float spacingLarge;
    public final float cardPadding;
    public final boolean isCompact;
    public final F0.L_2 textStyle;
    public final float itemSpacing;
    public final List itemIcons;
    public final F0.L_2 iconStyle;

    /**
     * Values are stored by position; the three WeeklyPlay arguments fill weekStatsRef,
     * lastWeekStatsRef and bestStats in that order, and the two F0.L_2 arguments fill textStyle
     * and iconStyle.
     */
    public PagerPageContent(boolean z, List list, w.e_2 pagerState, float f, float f2, float f3, boolean z2, float f4, WeeklyPlay weeklyPlay, long j, WeeklyPlay weeklyPlay2, WeeklyPlay weeklyPlay3, float f5, float f6, boolean z3, F0.L_2 textStyleData, float f7, List list2, F0.L_2 textStyleData2) {
        this.showHeader = z;
        this.pageItems = list;
        this.pagerState = pagerState;
        this.paddingH = f;
        this.paddingV = f2;
        this.paddingBottom = f3;
        this.isSelected = z2;
        this.unitSize = f4;
        this.weekStatsRef = weeklyPlay;
        this.textColor = j;
        this.lastWeekStatsRef = weeklyPlay2;
        this.bestStats = weeklyPlay3;
        this.spacingLarge = f5;
        this.cardPadding = f6;
        this.isCompact = z3;
        this.textStyle = textStyleData;
        this.itemSpacing = f7;
        this.itemIcons = list2;
        this.iconStyle = textStyleData2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        w.z_2 pagerScope = (w.z_2) obj;
        // intValue is the page index that every branch below tests, e.g. 2 leads to the card built
        // from lastWeekStatsRef.
        int intValue = ((Number) obj2).intValue();
        L.p_2 composer = (L.p_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.f(pagerScope, "$this$HorizontalPager");
        X.n_2 companion = X.n_2.a;
        u0.H_2 C = t.p_2.e(X.b_2.d, false);
        // Each node block in this method repeats one fixed sequence: read composer.P and
        // composer.m(), resolve a modifier with X.a_2.d, call Z, call l with w0.j_2.b when
        // composer.O is set and i0 otherwise, then pass the first value, the m() result and the
        // modifier through L.d_2.Z with w0.j_2.f, e and d, updating the key with w0.j_2.g before
        // the modifier. New blocks must keep this order.
        int i = composer.P;
        L.n0_2 m = composer.m();
        X.q_2 b = X.a_2.d(composer, c_2.c);
        w0.k_2.c.getClass();
        w0.i_2 i2 = w0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(i2);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, C);
        L.d_2.Z(composer, w0.j_2.e, m);
        w0.h_2 keyHashSetter = w0.j_2.g;
        // updateCompositeKeyHash runs only when composer.O is set or composer.L() differs from the
        // P value captured for this block.
        if (composer.O || !Intrinsics.areEqual(composer.L(), i)) {
            ComposeNodeHelper.updateCompositeKeyHash(i, composer, i, keyHashSetter);
        }
        L.d_2.Z(composer, w0.j_2.d, b);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer.V(-1597954917);
        // The extra layer and the poster wall appear only with showHeader; without it this group
        // stays empty.
        if (this.showHeader) {
            X.q_2 matchParent = boxScope.b();
            e0.u_2[] colors = new e0.u_2[2];
            colors[0] = new e0.u_2(graphics.K_2.d(4282917187L));
            colors[1] = new e0.u_2(graphics.K_2.d(4286463845L));
            t.p_2.a(androidx.compose.foundation.a_2.a(matchParent, b2.a_2.u(J2.p_2.I0(colors))), composer, 0);
            if (intValue == 0) {
                // The flag passed is true exactly when pagerState.t currently holds 0, which can
                // differ from this page's own index of 0.
                PosterWallSupport.showPosterWall(this.pageItems, ((Number) this.pagerState.t.getValue()).intValue() == 0, composer, 0);
            }
        }
        composer.p(false);
        // Only showHeader together with page 0 takes the J2.p_2.i path; page 0 without showHeader
        // falls to the column and its archive header.
        if (this.showHeader && intValue == 0) {
            composer.V(-1597944312);
            J2.p_2.i(this.pageItems, composer, 0);
            composer.p(false);
        } else {
            composer.V(-1597939888);
            // paddingH is passed twice, in the second and fourth value slots, with paddingV third
            // and paddingBottom fifth.
            X.q_2 m2 = androidx.compose.foundation.layout.a_2.m(c_2.c, this.paddingH, this.paddingV, this.paddingH, this.paddingBottom);
            t.e_2 arrangement = t.k_2.c;
            X.g_2 horizontalAlignment = X.b_2.p;
            t.v_2 a = t.u_2.a(arrangement, horizontalAlignment, composer, 0);
            int i3 = composer.P;
            L.n0_2 m3 = composer.m();
            X.q_2 b3 = X.a_2.d(composer, m2);
            composer.Z();
            if (composer.O) {
                composer.l(i2);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, a);
            L.d_2.Z(composer, w0.j_2.e, m3);
            if (composer.O || !Intrinsics.areEqual(composer.L(), i3)) {
                ComposeNodeHelper.updateCompositeKeyHash(i3, composer, i3, keyHashSetter);
            }
            L.d_2.Z(composer, w0.j_2.d, b3);
            t.w_2 columnScope = t.w_2.a;
            float f = this.unitSize;
            // isSelected picks one of two fixed color constants for the archive header; pages 1
            // and 2 below call the same card function and differ only in label and stats object.
            if (intValue == 0) {
                composer.V(672009564);
                PlaytimeScreensKt.showArchiveHeader(this.pageItems, graphics.K_2.d(this.isSelected ? 4282639871L : 4282564085L), f, composer, 0);
                composer.p(false);
            } else if (intValue == 1) {
                composer.V(672012997);
                PlaytimeScreensKt.showWeekCard("七日游玩", this.weekStatsRef, f, this.textColor, composer, 6);
                composer.p(false);
            } else if (intValue == 2) {
                composer.V(672015720);
                PlaytimeScreensKt.showWeekCard("上周游玩", this.lastWeekStatsRef, f, this.textColor, composer, 6);
                composer.p(false);
            } else if (intValue != 3) {
                composer.V(-639811436);
                composer.p(false);
            } else {
                composer.V(-642187710);
                WeeklyPlay weeklyPlay = this.bestStats;
                // showTitle gets bestStats.summary, followed by an element sized from spacingLarge
                // before either the entry rows or the empty-case text.
                PlaytimeScreensKt.showTitle("\u672c\u5468\u73a9\u5f97\u6700\u591a", weeklyPlay.summary, f, composer, 6);
                float f2 = this.spacingLarge;
                t.d_2.b(composer, c_2.g(companion, f2));
                List list = weeklyPlay.entries;
                // With no entries, I.n2_2.b is called once with a fixed string instead of building
                // rows, and itemIcons is not read.
                if (list.isEmpty()) {
                    composer.V(672024778);
                    X.q_2 b4 = columnScope.b(c_2.e(companion, 1.0f), true);
                    u0.H_2 C2 = t.p_2.e(X.b_2.g, false);
                    int i4 = composer.P;
                    L.n0_2 m4 = composer.m();
                    X.q_2 b5 = X.a_2.d(composer, b4);
                    composer.Z();
                    if (composer.O) {
                        composer.l(i2);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, C2);
                    L.d_2.Z(composer, w0.j_2.e, m4);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i4)) {
                        ComposeNodeHelper.updateCompositeKeyHash(i4, composer, i4, keyHashSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, b5);
                    long b6 = e0.u_2.b(0.72f, e0.u_2.d);
                    // The text size starts at 14 sp and goes through
                    // ComposeNodeHelper.scaleFontSize with unitSize; its third argument keeps only
                    // bits 32 to 39 of B through the mask 0xff00000000L.
                    long B = TextUnitSupport.sp(14);
                    TextUnitSupport.checkTextUnit(B);
                    I.n2_2.b("暂无本周游玩数据", null, b6, ComposeNodeHelper.scaleFontSize(f, B, 0xff00000000L & B), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131058);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V(672033798);
                    // spacingLarge also feeds t.k_2.g for the column that holds the entry rows.
                    t.v_2 a2 = t.u_2.a(t.k_2.g(f2), horizontalAlignment, composer, 0);
                    int i5 = composer.P;
                    L.n0_2 m5 = composer.m();
                    X.q_2 b7 = X.a_2.d(composer, companion);
                    composer.Z();
                    if (composer.O) {
                        composer.l(i2);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, a2);
                    L.d_2.Z(composer, w0.j_2.e, m5);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i5)) {
                        ComposeNodeHelper.updateCompositeKeyHash(i5, composer, i5, keyHashSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, b7);
                    composer.V(-578890369);
                    // i6 is the entry's position; it picks the matching icon from itemIcons and is
                    // advanced at the end of each pass.
                    int i6 = 0;
                    for (Object obj5 : list) {
                        int i7 = i6 + 1;
                        // This branch can only run once the counter has wrapped past
                        // Integer.MAX_VALUE; it calls J2.p_2.Y0 and then throws.
                        if (i6 < 0) {
                            J2.p_2.Y0();
                            throw null;
                        }
                        WeeklyPlayEntry entry = (WeeklyPlayEntry) obj5;
                        X.q_2 e = c_2.e(companion, 1.0f);
                        t.v_2 a3 = t.u_2.a(t.k_2.c, horizontalAlignment, composer, 0);
                        int i8 = composer.P;
                        L.n0_2 m6 = composer.m();
                        X.q_2 b8 = X.a_2.d(composer, e);
                        w0.k_2.c.getClass();
                        w0.i_2 itemConstructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(itemConstructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, a3);
                        L.d_2.Z(composer, w0.j_2.e, m6);
                        w0.h_2 keyHashSetter2 = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), i8)) {
                            ComposeNodeHelper.updateCompositeKeyHash(i8, composer, i8, keyHashSetter2);
                        }
                        w0.h_2 modifierSetter = w0.j_2.d;
                        L.d_2.Z(composer, modifierSetter, b8);
                        // cardPadding is used twice: for the row modifier here and for the icon
                        // modifier below.
                        X.q_2 i9 = c_2.i(c_2.e(companion, 1.0f), this.cardPadding, 0.0f, 2);
                        t.j0_2 b9 = t.h0_2.b(t.k_2.a, X.b_2.n, composer, 48);
                        int i10 = composer.P;
                        L.n0_2 m7 = composer.m();
                        X.q_2 b10 = X.a_2.d(composer, i9);
                        composer.Z();
                        if (composer.O) {
                            composer.l(itemConstructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, b9);
                        L.d_2.Z(composer, w0.j_2.e, m7);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), i10)) {
                            ComposeNodeHelper.updateCompositeKeyHash(i10, composer, i10, keyHashSetter2);
                        }
                        L.d_2.Z(composer, modifierSetter, b10);
                        t.l0_2 rowScope = t.l0_2.a;
                        X.q_2 n = c_2.n(companion, this.cardPadding);
                        // f3 is six times unitSize, e.g. 9.0 when unitSize is 1.5; it feeds
                        // z.e_2.a for the icon modifier and, outside compact mode, the gap before
                        // the icon slot.
                        float f3 = 6 * f;
                        X.q_2 a4 = androidx.compose.foundation.a_2.b(F1.J_2.z(n, z.e_2.a(f3)), e0.u_2.b(0.14f, e0.u_2.d), graphics.K_2.a);
                        // iconImage wins whenever it is set; iconSource is passed to T1.s_2.c only
                        // when iconImage is null.
                        if (entry.iconImage != null) {
                            composer.V(-1533019595);
                            J2.p_2.f(entry.iconImage, null, a4, composer, 48);
                            composer.p(false);
                        } else {
                            composer.V(-278873536);
                            T1.s_2.c(entry.iconSource, null, a4, composer, 1572912);
                            composer.p(false);
                        }
                        // The gap after the icon is ten times unitSize, e.g. 15.0 for a unitSize
                        // of 1.5.
                        t.d_2.b(composer, c_2.r(companion, 10 * f));
                        X.q_2 b11 = rowScope.b(1.0f, companion, true);
                        I.n2_2.b(entry.name, b11, this.textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.textStyle, composer, 0, 3504, 51192);
                        composer.V(-1533001719);
                        // isCompact decides where the entry's icon from itemIcons goes: outside
                        // compact mode it sits inside the row after a 6 * unitSize gap, in a box
                        // whose modifier comes from itemSpacing; in compact mode it follows the
                        // row in its own box built from c_2.e(companion, 1.0f). Either way
                        // I.n2_2.c is called once per entry with itemIcons.get(i6).
                        if (!this.isCompact) {
                            t.d_2.b(composer, c_2.r(companion, f3));
                            X.q_2 r = c_2.r(companion, this.itemSpacing);
                            u0.H_2 C3 = t.p_2.e(X.b_2.i, false);
                            int i11 = composer.P;
                            L.n0_2 m8 = composer.m();
                            X.q_2 b12 = X.a_2.d(composer, r);
                            composer.Z();
                            if (composer.O) {
                                composer.l(itemConstructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, C3);
                            L.d_2.Z(composer, w0.j_2.e, m8);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), i11)) {
                                ComposeNodeHelper.updateCompositeKeyHash(i11, composer, i11, keyHashSetter2);
                            }
                            L.d_2.Z(composer, modifierSetter, b12);
                            I.n2_2.c((F0.f_2) this.itemIcons.get(i6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, this.iconStyle, composer, 0, 3456, 118782);
                            composer.p(true);
                        }
                        // The closing calls mirror the openings: each V is followed by p(false)
                        // and each block opened with Z by p(true), so a branch added here must add
                        // both sides.
                        composer.p(false);
                        composer.p(true);
                        composer.V(50493442);
                        if (this.isCompact) {
                            X.q_2 e2 = c_2.e(companion, 1.0f);
                            u0.H_2 C4 = t.p_2.e(X.b_2.i, false);
                            int i12 = composer.P;
                            L.n0_2 m9 = composer.m();
                            X.q_2 b13 = X.a_2.d(composer, e2);
                            composer.Z();
                            if (composer.O) {
                                composer.l(itemConstructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, C4);
                            L.d_2.Z(composer, w0.j_2.e, m9);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), i12)) {
                                ComposeNodeHelper.updateCompositeKeyHash(i12, composer, i12, keyHashSetter2);
                            }
                            L.d_2.Z(composer, modifierSetter, b13);
                            I.n2_2.c((F0.f_2) this.itemIcons.get(i6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, this.iconStyle, composer, 0, 3456, 118782);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                        i6 = i7;
                    }
                    // endGroups is called once after the loop with false, true, false, before the
                    // p(false) shared by both entry branches.
                    ComposerGroupHelper.endGroups(composer, false, true, false);
                }
                composer.p(false);
            }
            composer.p(true);
            composer.p(false);
        }
        // This last p(true) pairs with the outer block opened at the start, which every page index
        // goes through.
        composer.p(true);
        return Unit.a;
    }
}
