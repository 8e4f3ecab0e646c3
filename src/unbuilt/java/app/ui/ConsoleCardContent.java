/*
 * Builds the body of one product deal card from inside a constraints-aware box. Two values from
 * the box and density, plus the first two entries of dimensions, go through
 * Button.computeDealsLayout. The resulting DealsCardLayout sets the cover size, the inline price
 * width and whether prices appear beside the title or below it. Nested layout nodes are then
 * emitted in this order: cover, title and platform line, the price row in one of its two places, a
 * version control when the product has several versions, the subtitle and an optional spacer. The
 * version control's button, its dismiss action and its content all share the secondaryState
 * object.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import cards.Button;
import deals.ImportInfo;
import deals.ItemInfo;
import deals.Product;
import app.lansavel.ScreenContentLambda;
import app.archive.StoreUtils;

import java.util.List;

/**
 * Every value the card needs is a final field set once in the constructor, and i() reads them on
 * each run, so showing different data means building a new instance.
 */
public final class ConsoleCardContent implements V2.f_2 {
    public final R0.b_2 density;
    /**
     * Must hold at least two Number entries, because i() reads index 0 and index 1 as floats for
     * the layout computation; a shorter list throws.
     */
    public final List dimensions;
    public final Product product;
    public final String subtitle;
    public final boolean showSpacer;
    public final boolean compact;
    public final List imageKeys;
    /**
     * Its f() value picks the entry of imageKeys to load, and the same object is handed to
     * CoverImageCallback.
     */
    public final L.g0_2 imageIndex;
    public final Context context;
    public final ImportInfo platform;
    public final ItemInfo item;
    /**
     * priceText, accentColor and contentColor all go to StoreUtils.InfoRow; accentColor also feeds
     * the AddItemRequest inside the version button.
     */
    public final String priceText;
    public final long accentColor;
    public final String contentColor;
    /**
     * Boolean state read as the first argument of I.n_2.a; both StateResetAction instances and
     * ScreenContentLambda receive this same object.
     */
    public final L.c0_2 secondaryState;
    public final L.c0_2 versionState;

    public ConsoleCardContent(R0.b_2 density, List dimensions, Product product, String subtitle, boolean showSpacer, boolean compact, List imageKeys, L.g0_2 imageIndex, Context context, ImportInfo platform, ItemInfo item, String priceText, long accentColor, String contentColor, L.c0_2 secondaryState, L.c0_2 versionState) {
        this.density = density;
        this.dimensions = dimensions;
        this.product = product;
        this.subtitle = subtitle;
        this.showSpacer = showSpacer;
        this.compact = compact;
        this.imageKeys = imageKeys;
        this.imageIndex = imageIndex;
        this.context = context;
        this.platform = platform;
        this.item = item;
        this.priceText = priceText;
        this.accentColor = accentColor;
        this.contentColor = contentColor;
        this.secondaryState = secondaryState;
        this.versionState = versionState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 BoxWithConstraints = (t.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        W2.k_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the masked bits are clear, 4 or 2 is merged into the flags from composer.f on the
        // scope before the skip test below reads them.
        int i3 = intValue & 6;
        if (i3 == 0) {
            intValue |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        // If the masked flags equal 18 and composer.C() is true, only composer.P() runs and no
        // node is emitted; otherwise the whole card is built.
        if ((intValue & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            float fB = BoxWithConstraints.b();
            float fN = this.density.n();
            List list = this.dimensions;
            // Example: dimensions [a, b] gives computeDealsLayout(fB, fN, a, b, 0f), with the
            // fifth argument fixed at zero; the result is read later for coverSizeDp, pricesBelow
            // and priceColumnWidthDp.
            DealsCardLayout dealsCardLayoutComputeDealsLayout = Button.computeDealsLayout(fB, fN, ((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), 0.0f);
            X.n_2 modifier2 = X.n_2.a;
            X.q_2 modifiersJ = androidx.compose.foundation.layout.a_2.j(modifier2, 12);
            t.h_2 columnArrangement = t.k_2.g(6);
            X.g_2 alignmentVertical = X.b_2.p;
            t.v_2 composeLayoutA = t.u_2.a(columnArrangement, alignmentVertical, composer, 6);
            // Every node below is emitted with this same sequence: read composer.P, take
            // composer.m(), build modifiers, branch on composer.O, then apply the policy, the
            // context, the key and the modifiers through the w0.j_2 setters; keep that order when
            // adding nodes.
            int composeSetter = composer.P;
            L.n0_2 compositionContextM = composer.m();
            X.q_2 modifiersD = X.a_2.d(composer, modifiersJ);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 composeSetter2 = w0.j_2.f;
            L.d_2.Z(composer, composeSetter2, composeLayoutA);
            w0.h_2 composeSetter3 = w0.j_2.e;
            L.d_2.Z(composer, composeSetter3, compositionContextM);
            w0.h_2 composeSetter4 = w0.j_2.g;
            // The integer key is written only when composer.O is true or the stored value differs,
            // so an unchanged key costs no write.
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(composeSetter))) {
                k.s_2.q(composeSetter, composer, composeSetter, composeSetter4);
            }
            w0.h_2 composeSetter5 = w0.j_2.d;
            L.d_2.Z(composer, composeSetter5, modifiersD);
            X.q_2 modifiersE = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f);
            t.h_2 rowArrangement = t.k_2.g(8);
            t.j0_2 measurePolicyB = t.h0_2.b(rowArrangement, X.b_2.m, composer, 54);
            int composeSetter6 = composer.P;
            L.n0_2 compositionContextM2 = composer.m();
            X.q_2 modifiersD2 = X.a_2.d(composer, modifiersE);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, composeSetter2, measurePolicyB);
            L.d_2.Z(composer, composeSetter3, compositionContextM2);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(composeSetter6))) {
                k.s_2.q(composeSetter6, composer, composeSetter6, composeSetter4);
            }
            L.d_2.Z(composer, composeSetter5, modifiersD2);
            t.l0_2 columnScope = t.l0_2.a;
            // The cover takes its size from coverSizeDp, and the value given to z.e_2.a is 3 when
            // compact is true and 12 otherwise.
            X.q_2 modifiersM = F1.J_2.z(androidx.compose.foundation.layout.c_2.n(modifier2, dealsCardLayoutComputeDealsLayout.coverSizeDp), z.e_2.a(this.compact ? 3.0f : 12.0f));
            L.X0_2 themeLocal = I.f0_2.a;
            X.q_2 modifiersB = androidx.compose.foundation.a_2.b(modifiersM, ((I.d0_2) composer.k(themeLocal)).r, graphics.K_2.a);
            u0.H_2 measurePolicyE = t.p_2.e(X.b_2.h, false);
            int composeSetter7 = composer.P;
            L.n0_2 compositionContextM3 = composer.m();
            X.q_2 modifiersD3 = X.a_2.d(composer, modifiersB);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, composeSetter2, measurePolicyE);
            L.d_2.Z(composer, composeSetter3, compositionContextM3);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(composeSetter7))) {
                k.s_2.q(composeSetter7, composer, composeSetter7, composeSetter4);
            }
            L.d_2.Z(composer, composeSetter5, modifiersD3);
            Product product = this.product;
            String title = product.title;
            // Text derived from the title goes into the cover box before any image, so the box
            // still has content when imageKey is null.
            I.n2_2.b(e3.l_2.G1(title, 1), null, ((I.d0_2) composer.k(themeLocal)).s, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            L.g0_2 imageIndex = this.imageIndex;
            // imageKey can be null; in that case the whole image request block below is skipped.
            String imageKey = (String) J2.o_2.w1(imageIndex.f(), this.imageKeys);
            composer.V(764929493);
            L.W_2 emptyValue = L.l_2.a;
            if (imageKey != null) {
                d2.h_2 requestBuilder = new d2.h_2(this.context);
                requestBuilder.c = imageKey;
                // The request carries the context, the key as its data, a 192 by 192 size and
                // f2.a_2(100); its description is the title with a fixed suffix.
                requestBuilder.b(192, 192);
                requestBuilder.g = new f2.a_2(100);
                d2.i_2 request = requestBuilder.a();
                String description = A.j0_2.h(title, " \u5c01\u9762");
                u0.L_2 contentScale = u0.i_2.a;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                composer.V(-257774415);
                // The callback is rebuilt only when changed is true or the stored slot still holds
                // emptyValue; otherwise the earlier instance is reused across passes.
                boolean changed = composer.f(imageIndex);
                Object callback = composer.L();
                if (changed || callback == emptyValue) {
                    callback = new CoverImageCallback(imageIndex, 1);
                    composer.f0(callback);
                }
                V2.c_2 onImageEvent = (V2.c_2) callback;
                composer.p(false);
                T1.s_2.b(request, description, fillElement, onImageEvent, contentScale, composer, 384);
            }
            composer.p(false);
            composer.p(true);
            X.q_2 modifiersZ = columnScope.b(1.0f, modifier2, true);
            t.v_2 composeLayoutA2 = t.u_2.a(t.k_2.g(5), alignmentVertical, composer, 6);
            int composeSetter8 = composer.P;
            L.n0_2 compositionContextM4 = composer.m();
            X.q_2 modifiersD4 = X.a_2.d(composer, modifiersZ);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, composeSetter2, composeLayoutA2);
            L.d_2.Z(composer, composeSetter3, compositionContextM4);
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(composeSetter8))) {
                k.s_2.q(composeSetter8, composer, composeSetter8, composeSetter4);
            }
            L.d_2.Z(composer, composeSetter5, modifiersD4);
            // The product name uses values 15 and 20 passed through Corner.sp, while the platform
            // line below uses 11.
            long jB = Corner.sp(15);
            long jB2 = Corner.sp(20);
            K0.k_2 fontWeight = K0.k_2.h;
            I.n2_2.b(product.title, null, 0L, jB, null, fontWeight, null, 0L, null, null, jB2, 2, false, 2, 0, null, null, composer, 199680, 3126, 119766);
            ImportInfo importInfo = this.platform;
            ImportInfo importInfo2 = ImportInfo.NINTENDO;
            // Example: NINTENDO with item.label "Digital" gives "Switch 2 · Digital"; any other
            // platform, null included, gives "PS5 · Digital".
            String str2 = (importInfo == importInfo2 ? "Switch 2" : "PS5") + " · " + this.item.label;
            long jB3 = Corner.sp(11);
            I.n2_2.b(str2, null, ((I.d0_2) composer.k(themeLocal)).s, jB3, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            composer.p(true);
            composer.V(-1528924144);
            String str3 = this.priceText;
            String str4 = this.contentColor;
            long j = this.accentColor;
            // pricesBelow picks exactly one of two InfoRow placements: this one, beside the title
            // with width priceColumnWidthDp, or the full-width one further down.
            if (!dealsCardLayoutComputeDealsLayout.pricesBelow) {
                StoreUtils.InfoRow(str3, j, str4, androidx.compose.foundation.layout.c_2.r(modifier2, dealsCardLayoutComputeDealsLayout.priceColumnWidthDp), composer);
            }
            composer.p(false);
            composer.p(true);
            composer.V(-1969252101);
            L.p_2 composer2 = composer;
            // Counterpart of the inline price: emitted only when pricesBelow is true, and filling
            // the width instead of using the computed column width.
            if (dealsCardLayoutComputeDealsLayout.pricesBelow) {
                StoreUtils.InfoRow(str3, j, str4, androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), composer2);
            }
            composer2.p(false);
            composer2.V(-1969246071);
            // The version control is emitted only when the product has more than one version; with
            // zero or one versions nothing appears here.
            if (this.product.versions.size() > 1) {
                u0.H_2 measurePolicyE2 = t.p_2.e(X.b_2.d, false);
                int composeSetter9 = composer2.P;
                L.n0_2 compositionContextM5 = composer2.m();
                X.q_2 modifiersD5 = X.a_2.d(composer2, modifier2);
                composer2.Z();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.i0();
                }
                L.d_2.Z(composer2, composeSetter2, measurePolicyE2);
                L.d_2.Z(composer2, composeSetter3, compositionContextM5);
                if (composer2.O || !W2.k_2.b(composer2.L(), Integer.valueOf(composeSetter9))) {
                    k.s_2.q(composeSetter9, composer2, composeSetter9, composeSetter4);
                }
                L.d_2.Z(composer2, composeSetter5, modifiersD5);
                composer2.V(-1528912615);
                // Both StateResetAction instances are created only while their slot holds
                // emptyValue and are never rebuilt, so they keep the secondaryState object they
                // first captured.
                Object actionD = composer2.L();
                L.c0_2 mutableState = this.secondaryState;
                if (actionD == emptyValue) {
                    actionD = new StateResetAction(10, mutableState);
                    composer2.f0(actionD);
                }
                V2.a_2 action = (V2.a_2) actionD;
                composer2.p(false);
                I.x1_2.i(action, androidx.compose.foundation.layout.c_2.i(modifier2, 48, 0.0f, 2), false, null, null, null, null, androidx.compose.foundation.layout.a_2.a(4, 2), null, T.f_2.b(744085255, new AddItemRequest(j, 1), composer2), composer2, 817889334, 380);
                // Read on every pass, so a change to secondaryState reaches I.n_2.a on the next
                // run.
                boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                composer2.V(-1528899302);
                Object objL7 = composer2.L();
                if (objL7 == emptyValue) {
                    objL7 = new StateResetAction(11, mutableState);
                    composer2.f0(objL7);
                }
                V2.a_2 dismissAction = (V2.a_2) objL7;
                composer2.p(false);
                // ScreenContentLambda gets the product, versionState and secondaryState, so its
                // content works on the same state as the button and the dismiss action.
                I.n_2.a(zBooleanValue, dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, T.f_2.b(-1042466961, new ScreenContentLambda(product, this.versionState, mutableState, 8), composer2), composer2, 48, 48, 2044);
                composer2.p(true);
            }
            composer2.p(false);
            // The subtitle is emitted in every layout case, after the optional price row and
            // version control.
            I.n2_2.b(this.subtitle, null, 0L, Corner.sp(11), null, null, null, 0L, null, null, Corner.sp(16), 0, false, 0, 0, null, null, composer2, 3072, 6, 130038);
            composer2.V(-1969218571);
            // A size-16 I.s1_2 element is added only when showSpacer is true.
            if (this.showSpacer) {
                I.s1_2.b(androidx.compose.foundation.layout.c_2.n(modifier2, 16), 0L, 2, 0L, 0, composer2, 390, 26);
            }
            composer2.p(false);
            composer2.p(true);
        }
        return I2.A_2.a;
    }
}
