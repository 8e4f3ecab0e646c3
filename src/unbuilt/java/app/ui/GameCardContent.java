/*
 * Lays out one deal card inside the constraints scope: it sizes its parts with CardSizing.compute
 * from the maximum width, $this_InventoryCard.n() and three numbers in $items, then emits a padded
 * column. The column holds a row with a cover box, a weighted name-and-platform column and, when
 * sizeInfo.stacked is false, the deal details; a second full-width row with price and details only
 * when stacked is true; and a full-width bottom section built from SyncSession. The cover box
 * shows the name's initial and, when $imageUrls yields a string for the $imageIndex$delegate
 * value, an image request whose state callback is remembered against that counter. Each call of i
 * only reads fields fixed at construction.
 */
package app.ui;

import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import deals.DealItem;
import app.deals.util.GameDealUtils;
import app.layout.CardSizing;
import java.util.List;

public final class GameCardContent implements V2.f_2 {
    /**
     * Its n() value feeds CardSizing.compute, and the same object is handed to SyncSession for the
     * bottom section.
     */
    public final R0.b_2 $this_InventoryCard;
    /**
     * Must hold at least three Number entries: indices 0, 1 and 2 go to CardSizing.compute as
     * floats, and a shorter list makes get throw IndexOutOfBoundsException.
     */
    public final List $items;
    /**
     * Chooses the value given to z.e_2.a for the cover: 3 when true, the 12 of padding when false.
     */
    public final boolean $selected;
    public final String $prPeriod;
    public final String $prDate;
    public final long $prRating;
    public final F0.L_2 $tagStyle;
    public final F0.L_2 $usersStyle;
    public final String $prDesc;
    public final F0.L_2 $priceStyle;
    public final DealItem $game;
    public final List $imageUrls;
    /**
     * Its f() value selects from $imageUrls, and a change in it, as reported by composer.f,
     * rebuilds the remembered ImageStateCallback.
     */
    public final L.g0_2 $imageIndex$delegate;
    public final Context context;
    /**
     * $prPeriodText, $prNetText and $prMetrics are read only for the SyncSession bottom section.
     */
    public final String $prPeriodText;
    public final String $prNetText;
    public final F0.J_2 $prMetrics;

    public GameCardContent(
        R0.b_2 density, List list, boolean z, String str, String str2, long j,
        F0.L_2 textStyle, F0.L_2 textStyle2, String str3,
        F0.L_2 textStyle3, DealItem dealItem, List list2,
        L.g0_2 counter, Context context, String str4,
        String str5, F0.J_2 textMetrics) {
        this.$this_InventoryCard = density;
        this.$items = list;
        this.$selected = z;
        this.$prPeriod = str;
        this.$prDate = str2;
        this.$prRating = j;
        this.$tagStyle = textStyle;
        this.$usersStyle = textStyle2;
        this.$prDesc = str3;
        this.$priceStyle = textStyle3;
        this.$game = dealItem;
        this.$imageUrls = list2;
        this.$imageIndex$delegate = counter;
        this.context = context;
        this.$prPeriodText = str4;
        this.$prNetText = str5;
        this.$prMetrics = textMetrics;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 boxScope = (t.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        W2.k_2.f(boxScope, "$this$BoxWithConstraints");
        // If the bits masked by 6 are clear, 4 or 2 is ORed in from composer.f(boxScope);
        // composer.P() replaces the body only when the result masked with 19 is 18 and
        // composer.C() is true. E.g. intValue 16 with f false gives 18, which skips if C() holds,
        // while intValue 0 gives 2 or 4 and always draws.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxScope) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            float maxWidth = boxScope.b();
            float dp = this.$this_InventoryCard.n();
            List list = this.$items;
            // sizeInfo supplies coverSize, detailsSize and the stacked flag used further down.
            GameSizeInfo sizeInfo = CardSizing.compute(maxWidth, dp, ((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            X.n_2 modifierCompanion = X.n_2.a;
            // 12 pads the outer column and is also the unselected cover value below.
            float padding = 12;
            X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding);
            t.h_2 spacedBy = t.k_2.g(4);
            X.g_2 top = X.b_2.p;
            t.v_2 columnPolicy = t.u_2.a(spacedBy, top, composer, 6);
            int compoundKey = composer.P;
            L.n0_2 compositionContext = composer.m();
            X.q_2 materialized = X.a_2.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            // Each layout node here follows one sequence: Z(), then l(constructor) when composer.O
            // is true or i0() otherwise, then the policy, composition context, compound key and
            // materialized modifier set through L.d_2.Z and the w0.j_2 setters.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            w0.h_2 setup = w0.j_2.f;
            L.d_2.Z(composer, setup, columnPolicy);
            w0.h_2 setup2 = w0.j_2.e;
            L.d_2.Z(composer, setup2, compositionContext);
            w0.h_2 setCompoundKey = w0.j_2.g;
            // The compound key is written only when composer.O is true or composer.L() returns
            // something other than compoundKey.
            if (composer.O || !W2.k_2.b(composer.L(), compoundKey)) {
                k.s_2.q(compoundKey, composer, compoundKey, setCompoundKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, materialized);
            X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            // rowSpacing 8 is reused for the stacked row, so both rows get the same t.k_2.g
            // argument.
            float rowSpacing = 8;
            t.h_2 rowArrangement = t.k_2.g(rowSpacing);
            X.h_2 centerVertically = X.b_2.m;
            t.j0_2 rowPolicy = t.h0_2.b(rowArrangement, centerVertically, composer, 54);
            int compoundKey2 = composer.P;
            L.n0_2 compositionContext2 = composer.m();
            X.q_2 materialized2 = X.a_2.d(composer, fillWidth);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setup, rowPolicy);
            L.d_2.Z(composer, setup2, compositionContext2);
            if (composer.O || !W2.k_2.b(composer.L(), compoundKey2)) {
                k.s_2.q(compoundKey2, composer, compoundKey2, setCompoundKey);
            }
            L.d_2.Z(composer, setModifier, materialized2);
            t.l0_2 rowScope = t.l0_2.a;
            // The cover is sized by sizeInfo.coverSize and given the 3 or 12 chosen by $selected;
            // its background is the r field of the value composer.k returns for colorsKey.
            X.q_2 coverModifier = F1.J_2.z(androidx.compose.foundation.layout.c_2.n(modifierCompanion, sizeInfo.coverSize), z.e_2.a(this.$selected ? 3 : padding));
            L.X0_2 colorsKey = I.f0_2.a;
            X.q_2 coverBackground = androidx.compose.foundation.a_2.b(coverModifier, ((I.d0_2) composer.k(colorsKey)).r, graphics.K_2.a);
            u0.H_2 boxPolicy = t.p_2.e(X.b_2.h, false);
            int compoundKey3 = composer.P;
            L.n0_2 compositionContext3 = composer.m();
            X.q_2 materialized3 = X.a_2.d(composer, coverBackground);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setup, boxPolicy);
            L.d_2.Z(composer, setup2, compositionContext3);
            if (composer.O || !W2.k_2.b(composer.L(), compoundKey3)) {
                k.s_2.q(compoundKey3, composer, compoundKey3, setCompoundKey);
            }
            L.d_2.Z(composer, setModifier, materialized3);
            DealItem dealItem = this.$game;
            // First letter of the name shown as a placeholder behind the cover
            String initial = e3.l_2.G1(dealItem.name, 1);
            K0.k_2 initialWeight = K0.k_2.i;
            I.n2_2.b(initial, null, ((I.d0_2) composer.k(colorsKey)).s, 0L, null, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            L.g0_2 counter = this.$imageIndex$delegate;
            // str is what J2.o_2.w1 returns for the counter value and $imageUrls; when it is null
            // no image request is built and only the initial is drawn.
            String str = (String) J2.o_2.w1(counter.f(), this.$imageUrls);
            // Each composer.V group in this method is closed by a later composer.p(false), and
            // each node opened with Z() by a composer.p(true); keep these pairs matched when
            // moving blocks.
            composer.V(219871137);
            if (str != null) {
                Context context = this.context;
                d2.h_2 requestBuilder = new d2.h_2(context);
                requestBuilder.c = str;
                requestBuilder.b(192, 192);
                requestBuilder.g = new f2.a_2(100);
                d2.i_2 imageRequest = requestBuilder.a();
                // The content description joins the deal name and a fixed suffix.
                String contentDescription = A.j0_2.l(new StringBuilder(), dealItem.name, " 封面");
                u0.L_2 fit = u0.i_2.a;
                FillElement modifier = androidx.compose.foundation.layout.c_2.c;
                composer.V(-2135620383);
                // A new ImageStateCallback is built and stored with f0 only when
                // composer.f(counter) is true or the stored value is the L.l_2.a sentinel;
                // otherwise the stored one is reused.
                boolean changedInvalidated = composer.f(counter);
                Object rememberedValue = composer.L();
                if (changedInvalidated || rememberedValue == L.l_2.a) {
                    rememberedValue = new ImageStateCallback(counter, 0);
                    composer.f0(rememberedValue);
                }
                V2.c_2 onState = (V2.c_2) rememberedValue;
                composer.p(false);
                T1.s_2.b(imageRequest, contentDescription, modifier, onState, fit, composer, 384);
            }
            composer.p(false);
            // Closes the cover box, so the info column below becomes the row's next child.
            composer.p(true);
            X.q_2 weight2 = rowScope.b(1.0F, modifierCompanion, true);
            t.v_2 columnPolicy3 = t.u_2.a(t.k_2.g(3), top, composer, 6);
            int compoundKey4 = composer.P;
            L.n0_2 compositionContext4 = composer.m();
            X.q_2 materialized4 = X.a_2.d(composer, weight2);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setup, columnPolicy3);
            L.d_2.Z(composer, setup2, compositionContext4);
            if (composer.O || !W2.k_2.b(composer.L(), compoundKey4)) {
                k.s_2.q(compoundKey4, composer, compoundKey4, setCompoundKey);
            }
            L.d_2.Z(composer, setModifier, materialized4);
            long j4 = TextSizes.sp(15);
            long lineHeight = TextSizes.sp(18);
            K0.k_2 nameWeight = K0.k_2.h;
            I.n2_2.b(dealItem.name, null, 0L, j4, null, nameWeight, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, null, composer, 199680, 3126, 119766);
            // Platform ids map to display names: "ps5", "switch" and "switch2" get their own
            // names, and any other id falls back to "PlayStation 4". Each hash test is confirmed
            // with equals, and platform must be non-null because hashCode is called on it.
            String str3 = dealItem.platform;
            int hashCode = str3.hashCode();
            String str4;
            if (hashCode != -1803866242) {
                if (hashCode != -889473228) {
                    if (hashCode == 111250 && str3.equals("ps5")) {
                        str4 = "PlayStation 5";
                    } else {
                        str4 = "PlayStation 4";
                    }
                } else if (str3.equals("switch")) {
                    str4 = "Nintendo Switch";
                } else {
                    str4 = "PlayStation 4";
                }
            } else if (str3.equals("switch2")) {
                str4 = "Nintendo Switch 2";
            } else {
                str4 = "PlayStation 4";
            }
            long j5 = ((I.d0_2) composer.k(colorsKey)).s;
            F0.L_2 usersStyle = this.$usersStyle;
            I.n2_2.b(str4, null, j5, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, usersStyle, composer, 0, 3120, 55290);
            // Closes the name-and-platform column.
            composer.p(true);
            composer.V(-1389999201);
            String prDate = this.$prDate;
            F0.L_2 tagStyle = this.$tagStyle;
            F0.L_2 priceStyle = this.$priceStyle;
            boolean stacked = sizeInfo.stacked;
            String prPeriod = this.$prPeriod;
            long prRating = this.$prRating;
            String prDesc = this.$prDesc;
            // Inline layout: the details sit in the first row at sizeInfo.detailsSize width and
            // receive prDesc and priceStyle.
            if (!stacked) {
                GameDealUtils.DealDetails(prPeriod, prDate, prRating, tagStyle, usersStyle, androidx.compose.foundation.layout.c_2.r(modifierCompanion, sizeInfo.detailsSize), prDesc, priceStyle, composer, 0, 0);
            }
            composer.p(false);
            // Closes the first row, so a stacked row starts as a separate child of the outer
            // column.
            composer.p(true);
            composer.V(-218088973);
            // Stacked layout: a full-width row shows DealPrice first, then DealDetails with the
            // weight modifier from rowScope.b.
            if (stacked) {
                X.q_2 q = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                t.j0_2 rowPolicy2 = t.h0_2.b(t.k_2.g(rowSpacing), centerVertically, composer, 54);
                int compoundKey5 = composer.P;
                L.n0_2 compositionContext5 = composer.m();
                X.q_2 materialized5 = X.a_2.d(composer, q);
                composer.Z();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, setup, rowPolicy2);
                L.d_2.Z(composer, setup2, compositionContext5);
                if (composer.O || !W2.k_2.b(composer.L(), compoundKey5)) {
                    k.s_2.q(compoundKey5, composer, compoundKey5, setCompoundKey);
                }
                L.d_2.Z(composer, setModifier, materialized5);
                GameDealUtils.DealPrice(prDesc, prRating, priceStyle, composer, 0);
                // DealPrice has already drawn prDesc with priceStyle, so DealDetails gets null for
                // both here.
                GameDealUtils.DealDetails(prPeriod, prDate, prRating, tagStyle, usersStyle, rowScope.b(1.0F, modifierCompanion, true), null, null, composer, 0, 192);
                composer.p(true);
            }
            composer.p(false);
            X.q_2 e2 = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            String str5 = this.$prNetText;
            String str6 = this.$prPeriodText;
            R0.b_2 density = this.$this_InventoryCard;
            F0.J_2 textMetrics = this.$prMetrics;
            // The bottom section spans the full width and is built from SyncSession with
            // usersStyle, the density object, $prPeriodText, $prNetText and $prMetrics, wrapped by
            // T.f_2.b with a fixed int.
            t.d_2.a(e2, null, false, T.f_2.b(-571450734, new SyncSession(usersStyle, density, str6, str5, textMetrics), composer), composer, 3078, 6);
            // Closes the outer padded column opened at the start of the else branch.
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
