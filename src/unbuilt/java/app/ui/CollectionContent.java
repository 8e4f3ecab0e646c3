/*
 * Supplies the content blocks of a game collection screen through one callback class whose int
 * kind picks what i emits, plus two static helpers for the preview header. Each instance carries
 * two state holders, choice and selection, and what they hold depends on the kind. In kind 1,
 * choice is a List and selection is the Boolean state handed to SizeOptions; in kinds 4 and 7,
 * selection is a Set; the menu kinds pass both states to their item actions. Some kinds nest
 * others: kind 2 builds a kind 1 instance with the same two states, and kind 6 builds a kind 5
 * instance the same way. Kind 1 measures the header texts, picks a side-by-side or stacked layout,
 * and then calls DesktopPreview and SizeOptions.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.lansavel.LansaVelStateLambda;
import app.lansavel.DialogTextContent;
import app.sync.ContentLambda;
import app.sync.FilterButtonContent;

import java.util.List;
import java.util.Set;

/**
 * Each call to i branches on kind. Values 0 to 9 have their own branch, and any other value,
 * negatives included, falls into the default branch that lists FilterOption.ALL.
 */
public final class CollectionContent implements V2.f_2 {
    /**
     * Fixed at construction and read only by the switch in i. It never changes after that, so one
     * instance always renders the same block.
     */
    public final int kind;
    /**
     * The first state passed to the constructor. Its value type depends on kind: a List in kind 1,
     * and a value tested by o0.c_2.f in kind 4 or by F1.J_2.m in kind 7.
     */
    public final L.c0_2 choice;
    /**
     * The second state, passed to the constructor. It is read as a Set in kinds 4 and 7 and as a
     * List in kind 3, and it is forwarded to SizeOptions as a Boolean state in kind 1.
     */
    public final L.c0_2 selection;

    /**
     * The arguments are not in field order: state goes to choice, state2 goes to selection and
     * kind comes last. Kinds 2 and 6 rely on this order when they nest new instances.
     */
    public CollectionContent(L.c0_2 state, L.c0_2 state2, int kind) {
        this.kind = kind;
        this.choice = state;
        this.selection = state2;
    }

    /**
     * Emits a column with spacing t.k_2.g(2) that holds a fixed title and then str in the theme's
     * s color at the packInt(11) size. When bit 1 of flags is set, modifier is ignored and X.n_2.a
     * is used instead, which is why kind 1 can pass null with flags 1.
     */
    public static final void DesktopPreview(String str, X.q_2 modifier, L.p_2 composer, int flags) {
        composer.V(-349208208);
        X.q_2 resolvedModifier = (flags & 1) != 0 ? X.n_2.a : modifier;
        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(2), X.b_2.p, composer, 6);
        int hash = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a_2.d(composer, resolvedModifier);
        w0.k_2.c.getClass();
        w0.i_2 factory = w0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
        L.d_2.Z(composer, w0.j_2.e, locals);
        w0.h_2 setter = w0.j_2.g;
        // The hash captured before the layout is written again only when composer.O is true or the
        // value read back from composer.L no longer equals it.
        if (composer.O || !W2.k_2.b(composer.L(), hash)) {
            k.s_2.q(hash, composer, hash, setter);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        // The title uses weight K0.k_2.i. Kind 1 measures the same string with the same weight, so
        // its fit check matches what is drawn here.
        I.n2_2.b("桌面预览", null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196614, 0, 131038);
        // The size 11 value matches the style kind 1 uses to measure countText. If the two drift
        // apart, the row-or-column choice in kind 1 will be made on the wrong width.
        long fontSize = GameUtils.packInt(11);
        long lineHeight = GameUtils.packInt(15);
        I.n2_2.b(str, null, ((I.d0_2) composer.k(I.f0_2.a)).s, fontSize, null, null, null, 0L, null, null, lineHeight,
                0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        composer.p(true);
        composer.p(false);
    }

    /**
     * Draws a two-cell toggle row inside a background container, where each cell writes its own
     * Boolean into state when clicked. The cell whose value equals state.getValue() gets the
     * theme's p color and the K0.k_2.i weight; the other cell gets e0.u_2.g and K0.k_2.f. Bit 1 of
     * flags swaps alignment for X.n_2.a.
     */
    public static final void SizeOptions(float width, float height, L.c0_2 state, HorizontalAlignElement alignment,
            L.p_2 composer, int flags) {
        composer.V(841369091);
        X.n_2 companion = X.n_2.a;
        // Kind 1 supplies width and height. Width is the smaller of 132 and the available width,
        // and height comes from H3.l_2.O applied to the text line height and 48.
        X.q_2 clipped = F1.J_2.z(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.r((flags & 1)
                != 0 ? companion : alignment, width), height), z.e_2.a(20));
        long background = ((I.d0_2) composer.k(I.f0_2.a)).r;
        b2.a_2 shape = graphics.K_2.a;
        X.q_2 container = androidx.compose.foundation.a_2.b(clipped, background, shape);
        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, X.b_2.m, composer, 0);
        int hash = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a_2.d(composer, container);
        w0.k_2.c.getClass();
        w0.i_2 factory = w0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, rowPolicy);
        L.d_2.Z(composer, w0.j_2.e, locals);
        w0.h_2 setter = w0.j_2.g;
        if (composer.O || !W2.k_2.b(composer.L(), hash)) {
            k.s_2.q(hash, composer, hash, setter);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        t.l0_2 rowScope = t.l0_2.a;
        composer.V(-944594440);
        // Each option pairs the state value it selects with its label
        I2.j_2[] options = new I2.j_2[2];
        Boolean falseValue = Boolean.FALSE;
        options[0] = new I2.j_2(falseValue, "中");
        Boolean trueValue = Boolean.TRUE;
        options[1] = new I2.j_2(trueValue, "小");
        // Cells are emitted in array order, so the FALSE option is always drawn first and the TRUE
        // option second.
        for (I2.j_2 option : (List<I2.j_2>) J2.p_2.I0(options)) {
            boolean booleanValue = (Boolean) option.d;
            String label = (String) option.e;
            // Both cells get rowScope.b with weight 1.0F, so they share the row width equally.
            X.q_2 cell = F1.J_2.z(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(rowScope.b(1.0F,
                    companion, true), 1.0F), 3), z.e_2.a(17));
            composer.V(-944588499);
            // The color is picked by comparing against this cell's value. For example, with state
            // true the TRUE cell gets p and the FALSE cell gets e0.u_2.g.
            long cellColor = ((Boolean) state.getValue()).booleanValue() == booleanValue
                    ? ((I.d0_2) composer.k(I.f0_2.a)).p : e0.u_2.g;
            composer.p(false);
            X.q_2 cellBackground = androidx.compose.foundation.a_2.b(cell, cellColor, shape);
            composer.V(1627106292);
            // The non-short-circuit | runs both checks on every pass. The click action is rebuilt
            // when either reports true, or when the value read back is L.l_2.a.
            boolean changed = composer.f(state) | composer.g(booleanValue);
            Object remembered = composer.L();
            if (changed || remembered == L.l_2.a) {
                // The action captures both the state and this cell's fixed Boolean, so each cell
                // writes its own value.
                remembered = new SizeOptionSelectAction(state, booleanValue);
                composer.f0(remembered);
            }
            V2.a_2 onClick = (V2.a_2) remembered;
            composer.p(false);
            X.q_2 clickable = androidx.compose.foundation.a_2.e(cellBackground, false, null, onClick, 7);
            u0.H_2 boxPolicy = t.p_2.e(X.b_2.h, false);
            int cellHash = composer.P;
            L.n0_2 cellLocals = composer.m();
            X.q_2 cellMaterialized = X.a_2.d(composer, clickable);
            w0.k_2.c.getClass();
            w0.i_2 cellFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(cellFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, boxPolicy);
            L.d_2.Z(composer, w0.j_2.e, cellLocals);
            w0.h_2 cellSetter = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), cellHash)) {
                k.s_2.q(cellHash, composer, cellHash, cellSetter);
            }
            L.d_2.Z(composer, w0.j_2.d, cellMaterialized);
            // The weight follows the same equality test as the background, so the highlight and
            // the bold label always agree.
            I.n2_2.b(label, null, 0L, 0L, null,
                    ((Boolean) state.getValue()).booleanValue() == booleanValue ? K0.k_2.i : K0.k_2.f, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
            composer.p(true);
        }
        A.j0_2.p(composer, false, true, false);
    }

    /**
     * Every branch reads obj as its scope, obj2 as the composer and obj3 as a Number of flags.
     * Every branch also returns the same I2.A_2.a value, whether it emitted content or skipped.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    t.w_2 menuScope = (t.w_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(menuScope, "$this$DropdownMenu");
                    // When the flag bits under mask 0x11 equal 16 and composer.C() is true, only
                    // composer.P() runs and no menu items are emitted. Most other branches use
                    // this same check.
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // There are seven fixed platform names, each rendered as one menu item in
                        // array order.
                        for (String str : (List<String>) J2.p_2.I0(new String[]{"Nintendo Switch", "Nintendo Switch 2",
                                "Nintendo 3DS", "PlayStation 5", "PlayStation 4", "Xbox Series X/S", "Steam"})) {
                            T.a_2 itemText = T.f_2.b(-289111343, new DialogTextContent(str, 3), composer);
                            composer.V(-1452480217);
                            L.c0_2 mutableState = this.choice;
                            // Both checks run each pass. The remembered action is keyed on choice
                            // and the name only, not on selection.
                            boolean changed = composer.f(mutableState) | composer.f(str);
                            Object remembered = composer.L();
                            if (changed || remembered == L.l_2.a) {
                                // The action gets the name, both states and the fixed 0 argument.
                                remembered = new ResetStateAction2(str, mutableState, selection, 0);
                                composer.f0(remembered);
                            }
                            V2.a_2 action = (V2.a_2) remembered;
                            composer.p(false);
                            I.n_2.b(itemText, action, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return I2.A_2.a;
                }
            case 1:
                {
                    t.t_2 constraintsScope = (t.t_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(constraintsScope, "$this$BoxWithConstraints");
                    // If bits 6 are clear, 4 or 2 is ORed in depending on composer.f, and the
                    // result is masked with 0x13 and compared to 18. For example, flags 0 with
                    // composer.f false gives 2, so the content is emitted. Flags 0x12 keeps its
                    // value, and 0x12 & 0x13 = 18, so it skips when composer.C() is true.
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(constraintsScope) ? 4 : 2) : changedFlags)
                            & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // The count comes from the size of the List held in choice and is shown
                        // against the fixed limit of 6.
                        String countText = A.j0_2.g(((List) this.choice.getValue()).size(), "已选择 ", "/6 款");
                        R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
                        F0.J_2 textMeasurer = o0.c_2.L(composer);
                        F0.L_2 baseStyle = (F0.L_2) composer.k(I.n2_2.a);
                        R0.e_2 maxOptionsWidth = new R0.e_2(132);
                        float maxWidth = constraintsScope.b();
                        R0.e_2 availableWidth = new R0.e_2(maxWidth);
                        // Takes the smaller of 132 and the available width. With b() = 300 the
                        // options get 132, and with b() = 120 they get 120.
                        R0.e_2 optionsWidth = maxOptionsWidth.compareTo(availableWidth) > 0 ? availableWidth
                                : maxOptionsWidth;
                        // The packInt(24) value is converted through density.n0 and 12 is added.
                        // The result and 48 then go to H3.l_2.O to give the options height.
                        float lineHeight = density.n0(GameUtils.packInt(24)) + 12;
                        R0.e_2 optionsHeight = (R0.e_2) H3.l_2.O(new R0.e_2(lineHeight), new R0.e_2(48));
                        // Both strings are measured with the styles DesktopPreview draws them in.
                        // The upper 32 bits of each result's c field are compared, and the larger
                        // is converted through density.m0.
                        float textWidth = density.m0(Math.max((int) (F0.J_2.a(textMeasurer, "桌面预览",
                                F0.L_2.a(baseStyle, 0L, 0L, K0.k_2.i, null, 0L, null, 0, 0L, null, null, 0, 16777211), 0,
                                1012).c >> 32),
                                (int) (F0.J_2.a(textMeasurer, countText,
                                F0.L_2.a(baseStyle, 0L, GameUtils.packInt(11), null, null, 0L, null, 0, 0L, null, null, 0,
                                16777213), 0, 1012).c >> 32)));
                        float width = optionsWidth.d;
                        float spacing = 8;
                        // Stack vertically when the texts and the options don't fit side by side
                        int compare = Float.compare(textWidth + width + spacing, constraintsScope.b());
                        X.n_2 companion = X.n_2.a;
                        float height = optionsHeight.d;
                        // For example, with b() = 300 and width 132, the texts fit side by side
                        // only when textWidth is at most 160. A textWidth of 170 gives 310 > 300,
                        // so the layout stacks.
                        if (compare > 0) {
                            composer.V(286994717);
                            X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(6), X.b_2.p, composer, 6);
                            int hash = composer.P;
                            L.n0_2 locals = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, fillWidth);
                            w0.k_2.c.getClass();
                            w0.i_2 factory = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                            L.d_2.Z(composer, w0.j_2.e, locals);
                            w0.h_2 setter = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), hash)) {
                                k.s_2.q(hash, composer, hash, setter);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            // In the stacked case the preview gets flags 1, so its null modifier
                            // is replaced. SizeOptions gets flags 0, so the end-alignment element
                            // built below is kept.
                            DesktopPreview(countText, null, composer, 1);
                            X.g_2 endAlignment = X.b_2.r;
                            HorizontalAlignElement alignElement = new HorizontalAlignElement(endAlignment);
                            SizeOptions(width, height, selection, alignElement, composer, 0);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.V(-1099111294);
                            X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(spacing), X.b_2.n, composer, 54);
                            int hash = composer.P;
                            L.n0_2 locals = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, fillWidth);
                            w0.k_2.c.getClass();
                            w0.i_2 factory = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                            L.d_2.Z(composer, w0.j_2.e, locals);
                            w0.h_2 setter = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), hash)) {
                                k.s_2.q(hash, composer, hash, setter);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            // In the row case the preview takes weight 1.0F and so fills whatever
                            // the options leave. SizeOptions gets flags 1, which drops its null
                            // alignment.
                            DesktopPreview(countText, t.l0_2.a.b(1.0F, companion, true), composer, 0);
                            SizeOptions(width, height, selection, null, composer, 1);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    return I2.A_2.a;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(lazyItemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Emits a column spaced by 12 that holds a heading at size 22, a
                        // description in the secondary color, and then the constrained box.
                        t.h_2 arrangement = t.k_2.g(12);
                        X.n_2 companion = X.n_2.a;
                        t.v_2 columnPolicy = t.u_2.a(arrangement, X.b_2.p, composer, 6);
                        int hash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, companion);
                        w0.k_2.c.getClass();
                        w0.i_2 factory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, locals);
                        w0.h_2 setter = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), hash)) {
                            k.s_2.q(hash, composer, hash, setter);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        I.n2_2.b("倒计时设置", null, 0L, GameUtils.packInt(22), null, K0.k_2.i, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                        long fontSize = GameUtils.packInt(14);
                        I.n2_2.b("列表最多收藏 24 款游戏。长按加入预览，再次长按取消；最多选择 6 款。收藏不会自动显示在桌面。",
                                null, ((I.d0_2) composer.k(I.f0_2.a)).s, fontSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // The box content is a new kind 1 instance with the same choice and
                        // selection. This is the only place shown that creates kind 1, so its
                        // measuring runs inside this box's constraints.
                        t.d_2.a(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), null, false,
                                T.f_2.b(981669449, new CollectionContent(this.choice, selection, 1), composer), composer,
                                3078, 6);
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(lazyItemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // The button action is created only when the read-back value is L.l_2.a.
                        // No key check is made, so it holds the choice reference from the first
                        // pass.
                        composer.V(914574103);
                        Object remembered = composer.L();
                        if (remembered == L.l_2.a) {
                            remembered = new LansaVelStateLambda(19, this.choice);
                            composer.f0(remembered);
                        }
                        V2.a_2 action = (V2.a_2) remembered;
                        composer.p(false);
                        X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F);
                        // The enable test reads the List in selection, and the same state is given
                        // to the FilterButtonContent(7, …) label.
                        L.c0_2 selectionState = selection;
                        // Adding is only enabled while fewer than 24 games are saved
                        I.x1_2.h(action, fillWidth, ((List) selectionState.getValue()).size() < 24, null, null, null,
                                null, null, null, T.f_2.b(-15504601, new FilterButtonContent(7, selectionState), composer),
                                composer, 805306422, 504);
                    }
                    return I2.A_2.a;
                }
            case 4:
                {
                    t.k0_2 buttonScope = (t.k0_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(buttonScope, "$this$Button");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // When o0.c_2.f(choice) returns true, a fixed ellipsis label replaces the
                        // count. Otherwise the count is the size of the Set in selection.
                        I.n2_2.b(o0.c_2.f(this.choice) ? "正在合并…"
                                : A.j0_2.g(((Set) selection.getValue()).size(), "合并已选 ", " 款"), null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    }
                    return I2.A_2.a;
                }
            case 5:
                {
                    t.P_2 flowRowScope = (t.P_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(flowRowScope, "$this$FlowRow");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Emits two buttons, each built the same way but bound to a different
                        // state. The first button uses choice with tag 12 and leadingIcon; the
                        // second uses selection with tag 13 and trailingIcon.
                        composer.V(-1267594527);
                        L.c0_2 mutableState = this.choice;
                        boolean changed = composer.f(mutableState);
                        Object remembered = composer.L();
                        L.W_2 composerEmpty = L.l_2.a;
                        if (changed || remembered == composerEmpty) {
                            remembered = new SettingsToggleAction(12, mutableState);
                            composer.f0(remembered);
                        }
                        V2.a_2 action = (V2.a_2) remembered;
                        composer.p(false);
                        X.n_2 companion = X.n_2.a;
                        // Both buttons pass this same 48 value into c_2.i with 0.0F and 2.
                        float minHeight = 48;
                        X.q_2 firstModifier = androidx.compose.foundation.layout.c_2.i(companion, minHeight, 0.0F, 2);
                        composer.V(-1267592121);
                        boolean changed2 = composer.f(mutableState);
                        Object rememberedSemantics = composer.L();
                        // The semantics lambda is kept apart from the click action, and each is
                        // re-created only when its own state check reports a change.
                        if (changed2 || rememberedSemantics == composerEmpty) {
                            rememberedSemantics = new StateUpdater2(12, mutableState);
                            composer.f0(rememberedSemantics);
                        }
                        V2.c_2 semantics = (V2.c_2) rememberedSemantics;
                        composer.p(false);
                        I.x1_2.i(action, D0.m_2.b(firstModifier, false, semantics), false, null, null, null, null, null,
                                null, FilterPanelContent.leadingIcon, composer, 805306368, 508);
                        // This block repeats the one above for the second button, with tag 13 in
                        // place of 12.
                        composer.V(-1267585281);
                        L.c0_2 mutableState2 = selection;
                        boolean changed3 = composer.f(mutableState2);
                        Object remembered2 = composer.L();
                        if (changed3 || remembered2 == composerEmpty) {
                            remembered2 = new SettingsToggleAction(13, mutableState2);
                            composer.f0(remembered2);
                        }
                        V2.a_2 action2 = (V2.a_2) remembered2;
                        composer.p(false);
                        X.q_2 secondModifier = androidx.compose.foundation.layout.c_2.i(companion, minHeight, 0.0F, 2);
                        composer.V(-1267582938);
                        boolean changed4 = composer.f(mutableState2);
                        Object rememberedSemantics2 = composer.L();
                        if (changed4 || rememberedSemantics2 == composerEmpty) {
                            rememberedSemantics2 = new StateUpdater2(13, mutableState2);
                            composer.f0(rememberedSemantics2);
                        }
                        V2.c_2 semantics2 = (V2.c_2) rememberedSemantics2;
                        composer.p(false);
                        I.x1_2.i(action2, D0.m_2.b(secondModifier, false, semantics2), false, null, null, null, null,
                                null, null, FilterPanelContent.trailingIcon, composer, 805306368, 508);
                    }
                    return I2.A_2.a;
                }
            case 6:
                {
                    androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(lazyItemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // The flow row fills the width and uses a new kind 5 instance with the
                        // same states as its content, so the two buttons appear side by side.
                        t.I_2.a(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F), t.k_2.f, null, 0, 0, null,
                                T.f_2.b(-18467212, new CollectionContent(this.choice, selection, 5), composer), composer,
                                1572918, 60);
                    }
                    return I2.A_2.a;
                }
            case 7:
                {
                    t.k0_2 buttonScope = (t.k0_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(buttonScope, "$this$Button");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // This matches kind 4, but F1.J_2.m decides when the fixed ellipsis label
                        // shows instead of the restore count.
                        I.n2_2.b(F1.J_2.m(this.choice) ? "正在恢复…"
                                : A.j0_2.g(((Set) selection.getValue()).size(), "恢复已选 ", " 款"), null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    }
                    return I2.A_2.a;
                }
            case 8:
                {
                    t.w_2 menuScope = (t.w_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(menuScope, "$this$DropdownMenu");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Each option in SortOption.ALL becomes one menu item. Its label comes
                        // from ContentLambda tag 12.
                        for (SortOption sortOption : (Iterable<SortOption>) SortOption.ALL) {
                            T.a_2 itemText = T.f_2.b(1552726054, new ContentLambda(12, sortOption), composer);
                            composer.V(-2058136827);
                            L.c0_2 mutableState = this.choice;
                            boolean changed = composer.f(mutableState) | composer.f(sortOption);
                            Object remembered = composer.L();
                            if (changed || remembered == L.l_2.a) {
                                // The action gets the option, both states and tag 1. It is rebuilt
                                // when choice or the option changes.
                                remembered = new StateUpdater(sortOption, mutableState, selection, 1);
                                composer.f0(remembered);
                            }
                            V2.a_2 action = (V2.a_2) remembered;
                            composer.p(false);
                            I.n_2.b(itemText, action, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return I2.A_2.a;
                }
            case 9:
                {
                    t.w_2 menuScope = (t.w_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(menuScope, "$this$DropdownMenu");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // This matches kind 8 over GroupOption.ALL, with label tag 13 and action
                        // tag 2.
                        for (GroupOption groupOption : (Iterable<GroupOption>) GroupOption.ALL) {
                            T.a_2 itemText = T.f_2.b(-247197962, new ContentLambda(13, groupOption), composer);
                            composer.V(-2058124984);
                            L.c0_2 mutableState = this.choice;
                            boolean changed = composer.f(mutableState) | composer.f(groupOption);
                            Object remembered = composer.L();
                            if (changed || remembered == L.l_2.a) {
                                remembered = new StateUpdater(groupOption, mutableState, selection, 2);
                                composer.f0(remembered);
                            }
                            V2.a_2 action = (V2.a_2) remembered;
                            composer.p(false);
                            I.n_2.b(itemText, action, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return I2.A_2.a;
                }
            // Any kind not listed above ends up here, not only 10.
            default:
                {
                    t.w_2 menuScope = (t.w_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(menuScope, "$this$DropdownMenu");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // This matches kind 8 over FilterOption.ALL, with label tag 14.
                        for (FilterOption filterOption : (Iterable<FilterOption>) FilterOption.ALL) {
                            T.a_2 itemText = T.f_2.b(-729338401, new ContentLambda(14, filterOption), composer);
                            composer.V(-2058113373);
                            L.c0_2 mutableState = this.choice;
                            boolean changed = composer.f(mutableState) | composer.f(filterOption);
                            Object remembered = composer.L();
                            if (changed || remembered == L.l_2.a) {
                                // Tag 3 sets this branch's StateUpdater apart from the sort (1)
                                // and group (2) menus.
                                remembered = new StateUpdater(filterOption, mutableState, selection, 3);
                                composer.f0(remembered);
                            }
                            V2.a_2 action = (V2.a_2) remembered;
                            composer.p(false);
                            I.n_2.b(itemText, action, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return I2.A_2.a;
                }
        }
    }
}
