/*
 * Renders one lazy-list item; h receives the item scope, index, composer and change flags. The
 * mode field picks one of three layouts. Mode 0, set by the first constructor, treats items as
 * image files: it reads each file's pixel size, shows a position and size label, and loads the
 * image with a callback tied to selectedState. Mode 1 shows a GameCard with a select label and a
 * click handler. Any other mode shows a checkbox row with thumbnail, title, subtitle and an action
 * button. The fields extra and host change meaning with the mode, so each branch casts them to its
 * own type.
 */
package app.ui;

import android.graphics.BitmapFactory;

import app.model.GameCard;
import app.sync2.Platform2;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ExportPreviewContent extends W2.l_2 implements V2.g_2 {

    /**
     * The first constructor fixes this at 0. The second constructor takes any value, and anything
     * other than 0 or 1 runs the default branch.
     */
    public final int mode;

    /**
     * Read by index, so index must be in bounds or get throws. Elements are File in mode 0 and
     * GameCard in the other modes.
     */
    public final List items;

    /**
     * Mode 0: an ArrayList whose size is shown as the total. Mode 1: a Platform2 compared with
     * NEON. Default: the V2.c_2 run by the row's button.
     */
    public final Object extra;
    /**
     * Mode 0: the ExportPreviewActivity used to build image requests. Other modes: an L.c0_2
     * state, given to the click handler in mode 1 and used as the busy flag in the default row.
     */
    public final Object host;

    /**
     * Modes 1 and default read a Set of selected ids from it. Mode 0 only hands it to the
     * per-image callback.
     */
    public final L.c0_2 selectedState;

    /**
     * The second list supplies only the total shown in the label. The files indexed by position
     * come from the first list.
     */
    public ExportPreviewContent(ArrayList arrayList, ArrayList arrayList2, ExportPreviewActivity exportPreviewActivity, L.c0_2 selectedState) {
        super(4);
        this.mode = 0;
        this.items = arrayList;
        this.extra = arrayList2;
        this.host = exportPreviewActivity;
        this.selectedState = selectedState;
    }

    public ExportPreviewContent(List series, Object obj, L.c0_2 selectedState, L.c0_2 hostState, int mode) {
        super(4);
        this.mode = mode;
        this.items = series;
        this.extra = obj;
        this.selectedState = selectedState;
        this.host = hostState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int i1;
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int index = ((Number) obj2).intValue();
        L.p_2 composer = (L.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        switch (this.mode) {
            case 0: {
                // Caller bits are reused when already known. Otherwise the composer is asked,
                // giving 4 (changed) or 2 (same) for the item scope and 32 or 16 for the index.
                if ((changed & 6) == 0) {
                    i1 = changed | (composer.f(itemScope) ? 4 : 2);
                } else {
                    i1 = changed;
                }
                if ((changed & 48) == 0) {
                    i1 |= composer.d(index) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146 and composer.C() allows
                // it. For example, changed 128 with both checks reporting same gives 128|16|2 =
                // 146. Any 4 or 32 bit, or the 1 bit, forces the body to run.
                if ((i1 & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    File file = (File) this.items.get(index);
                    composer.V(-1755262642);
                    composer.V(636114856);
                    boolean fileChanged = composer.f(file);
                    Object remembered = composer.L();
                    // The bounds are remembered per file. They are decoded again only when the
                    // File differs from the stored one or nothing is stored yet, so recomposition
                    // does not reread the file.
                    if (fileChanged || remembered == L.l_2.a) {
                        // Only the image bounds are decoded here
                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                        remembered = bounds;
                        // With inJustDecodeBounds, only outWidth and outHeight are filled and no
                        // bitmap is allocated. inScaled false keeps them at the file's own pixel
                        // size.
                        bounds.inJustDecodeBounds = true;
                        bounds.inScaled = false;
                        BitmapFactory.decodeFile(file.getPath(), bounds);
                        composer.f0(remembered);
                    }
                    BitmapFactory.Options options = (BitmapFactory.Options) remembered;
                    composer.p(false);
                    t.h_2 spacing = t.k_2.g(6);
                    X.n_2 modifier = X.n_2.a;
                    t.v_2 columnPolicy = t.u_2.a(spacing, X.b_2.p, composer, 6);
                    int compositeKey = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 materialized = X.a_2.d(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // Emits the column node. While inserting (composer.O) a new node comes from
                    // the factory, otherwise the existing one is reused. Measure policy, locals,
                    // composite key and modifier are then set in that order.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                    L.d_2.Z(composer, w0.j_2.e, localMap);
                    w0.h_2 setCompositeKey = w0.j_2.g;
                    // The composite key is written only on insert or when the stored value differs
                    // from the current one.
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKey))) {
                        k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialized);
                    // position is 1-based for display. For example, index 0 among 3 files with a
                    // 1920 by 1080 image gives a label holding 1/3 and 1920 × 1080.
                    int position = index + 1;
                    I.n2_2.b("第 " + position + "/" + ((ArrayList) this.extra).size() + " 张 · " + options.outWidth
                            + " × " + options.outHeight, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 0, 0, 65534);
                    composer.V(624316476);
                    // A file whose bounds did not decode to positive sizes gets only the label and
                    // no image request. This also keeps a zero height out of the aspect-ratio
                    // division below.
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        d2.h_2 requestBuilder = new d2.h_2((ExportPreviewActivity) this.host);
                        requestBuilder.c = file;
                        // The request targets the file itself, with the values 1200 and 4096 set
                        // through b and k set to FALSE.
                        requestBuilder.b(1200, 4096);
                        requestBuilder.k = Boolean.FALSE;
                        d2.i_2 request = requestBuilder.a();
                        String description = A.j0_2.g(position, "导出图片第 ", " 张");
                        // Full width, with the aspect ratio taken from the decoded bounds, so the
                        // box has the image's shape before it loads; for example, 1920/1080 ≈
                        // 1.78.
                        X.q_2 imageModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), (float) options.outWidth / options.outHeight);
                        u0.L_2 contentScale = u0.i_2.b;
                        composer.V(624331019);
                        // True when the index bits say changed. Bits 32 mean changed, 16 mean
                        // same, and 0 leaves it to composer.d. Example: bits 16 give 16^48 = 32,
                        // which is not above 32, and 16 is not 32, so the result is false. Bits 0
                        // give 48, so the composer decides.
                        boolean indexChanged = (i1 & 112 ^ 48) > 32 && composer.d(index) || (i1 & 48) == 32;
                        Object rememberedCallback = composer.L();
                        if (indexChanged || rememberedCallback == L.l_2.a) {
                            // The callback captures the index and selectedState, so it is rebuilt
                            // only when the index changes.
                            rememberedCallback = new ExportErrorSetter(index, this.selectedState);
                            composer.f0(rememberedCallback);
                        }
                        V2.c_2 onState = (V2.c_2) rememberedCallback;
                        composer.p(false);
                        T1.s_2.b(request, description, imageModifier, onState, contentScale, composer, 0);
                    }
                    // Closes the open groups and the column node in one call.
                    A.j0_2.p(composer, false, true, false);
                }
                return I2.A_2.a;
            }
            case 1: {
                // Same flag handling and skip rule as mode 0.
                if ((changed & 6) == 0) {
                    i1 = changed | (composer.f(itemScope) ? 4 : 2);
                } else {
                    i1 = changed;
                }
                if ((changed & 48) == 0) {
                    i1 |= composer.d(index) ? 32 : 16;
                }
                if ((i1 & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    GameCard card = (GameCard) this.items.get(index);
                    composer.V(-1012744682);
                    X.n_2 modifier = X.n_2.a;
                    t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                    int compositeKey = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 materialized = X.a_2.d(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                    L.d_2.Z(composer, w0.j_2.e, localMap);
                    w0.h_2 setCompositeKey = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKey))) {
                        k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialized);
                    L.c0_2 selected = this.selectedState;
                    // The label switches on whether card.id is in the current selection set.
                    // Reading the state here lets this item update when the set changes.
                    I.n2_2.b(((Set) selected.getValue()).contains(card.id) ? "已选择" : "点击卡片选择", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).o, composer, 0, 0, 65534);
                    Platform2 neon = Platform2.NEON;
                    // This compares references, so extra must be a Platform2 or null in this mode,
                    // or the cast throws.
                    boolean isNeon = (Platform2) this.extra == neon;
                    long accent = ((I.d0_2) composer.k(I.f0_2.a)).a;
                    composer.V(-1185011496);
                    boolean cardChanged = composer.h(card);
                    Object rememberedClick = composer.L();
                    // The click handler is remembered per card. It captures the host state, the
                    // selection state and the card, and composer.h decides whether the card
                    // changed.
                    if (cardChanged || rememberedClick == L.l_2.a) {
                        rememberedClick = new ActionHandler((L.c0_2) this.host, selected, card);
                        composer.f0(rememberedClick);
                    }
                    V2.a_2 onClick = (V2.a_2) rememberedClick;
                    composer.p(false);
                    GameListComponents.cardItem(card, isNeon, accent, onClick, composer, 0);
                    // Closes the column node, then the item group opened with V.
                    composer.p(true);
                    composer.p(false);
                }
                return I2.A_2.a;
            }
            default: {
                if ((changed & 6) == 0) {
                    i1 = changed | (composer.f(itemScope) ? 4 : 2);
                } else {
                    i1 = changed;
                }
                if ((changed & 48) == 0) {
                    i1 |= composer.d(index) ? 32 : 16;
                }
                if ((i1 & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    GameCard card = (GameCard) this.items.get(index);
                    composer.V(704492369);
                    X.n_2 modifier = X.n_2.a;
                    X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                    X.h_2 verticalAlignment = X.b_2.n;
                    t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                    int compositeKey = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 materialized = X.a_2.d(composer, rowModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    // The setter handles are kept in locals because the nested text column below
                    // emits its node with the same ones.
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    L.d_2.Z(composer, setLocalMap, localMap);
                    w0.h_2 setCompositeKey = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKey))) {
                        k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.Z(composer, setModifier, materialized);
                    t.l0_2 rowScope = t.l0_2.a;
                    L.W0_2 selected = this.selectedState;
                    // The checkbox is checked when card.id is in the selection set.
                    boolean isSelected = ((Set) selected.getValue()).contains(card.id);
                    L.c0_2 busyState = (L.c0_2) this.host;
                    // The checkbox's enabled flag comes from o0.c_2.i on the busy state. The
                    // button below reads the state's Boolean value directly instead.
                    boolean checkboxEnabled = !o0.c_2.i(busyState);
                    composer.V(822077780);
                    boolean cardChanged = composer.h(card);
                    Object rememberedToggle = composer.L();
                    if (cardChanged || rememberedToggle == L.l_2.a) {
                        // The toggle callback captures the card and the selection state and is
                        // rebuilt only when the card changes.
                        rememberedToggle = new CallbackAdapter(2, card, selected);
                        composer.f0(rememberedToggle);
                    }
                    V2.c_2 onCheckedChange = (V2.c_2) rememberedToggle;
                    composer.p(false);
                    I.K_2.a(isSelected, onCheckedChange, null, checkboxEnabled, null, null, composer, 0, 52);
                    J2.p_2.f(card, null, androidx.compose.foundation.layout.c_2.n(modifier, 44), composer, 432);
                    X.q_2 textModifier = androidx.compose.foundation.layout.a_2.l(rowScope.b(1.0f, modifier, true), 8, 0.0f, 2);
                    t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                    int columnKey = composer.P;
                    L.n0_2 columnLocalMap = composer.m();
                    X.q_2 columnMaterialized = X.a_2.d(composer, textModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                    L.d_2.Z(composer, setLocalMap, columnLocalMap);
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(columnKey))) {
                        k.s_2.q(columnKey, composer, columnKey, setCompositeKey);
                    }
                    L.d_2.Z(composer, setModifier, columnMaterialized);
                    // Title and subtitle are drawn with their own line arguments. The subtitle
                    // uses field l of the theme value read through I.t2_2.a.
                    String title = card.title;
                    I.n2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120830);
                    F0.L_2 subtitleStyle = ((I.s2_2) composer.k(I.t2_2.a)).l;
                    I.n2_2.b(card.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55294);
                    // Closes the text column before the button, so the button becomes the row's
                    // next child.
                    composer.p(true);
                    // The busy state must hold a Boolean. While it is true the button is disabled.
                    boolean buttonEnabled = !((Boolean) busyState.getValue()).booleanValue();
                    composer.V(822094774);
                    V2.c_2 onAction = (V2.c_2) this.extra;
                    // The two checks are joined with | rather than ||, so both run and both are
                    // recorded on every pass. The handler is rebuilt when either the action or the
                    // card changes.
                    boolean actionChanged = composer.f(onAction) | composer.h(card);
                    Object rememberedClick = composer.L();
                    if (actionChanged || rememberedClick == L.l_2.a) {
                        rememberedClick = new InvokeAction(onAction, card, 1);
                        composer.f0(rememberedClick);
                    }
                    V2.a_2 onClick = (V2.a_2) rememberedClick;
                    composer.p(false);
                    I.x1_2.i(onClick, null, buttonEnabled, null, null, null, null, null, null, CardRowContent.buttonContent, composer, 805306368, 506);
                    // Closes the row node, then the item group.
                    composer.p(true);
                    composer.p(false);
                }
                return I2.A_2.a;
            }
        }
    }
}
