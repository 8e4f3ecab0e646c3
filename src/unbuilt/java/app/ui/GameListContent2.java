/*
 * Builds several Compose UI pieces from one class. They are a platform picker that switches
 * between a column and a row, a countdown sticky header, a game-list header with a counter, a
 * title and subtitle line that picks row or column, a wrapper around NavigationBarContent, three
 * year-filter sections, dropdown menu items and a grid of labels. Each constructor stores its
 * arguments in the five shared Object fields and sets kind. i() casts those fields back according
 * to kind, so a field means something different in each branch. drawGameRow, drawTitle and
 * drawSubtitle are helpers called from branches 0 and 3.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.countdown.CountdownGame;
import app.countdown.WidgetSize;
import app.deals.util.GameDealUtils;
import app.keys.GameListUtils;
import app.layout.Button;
import app.sync.ActionDispatcher;
import app.sync.ActionTask;
import app.sync.Filters;
import app.sync.SettingsContent;
import app.sync2.Platform2;
import app.util.AppUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Shared body for several composable lambdas; {@link #kind} selects which one runs.
 */
public final class GameListContent2 implements V2.f_2 {
    /**
     * Chooses the branch of i(). The dedicated constructors set 1, 3, 4, 5, 6 and 7, and the
     * six-argument constructor accepts any value, so kinds 0 and 2 come only from it. Any value
     * outside 0 to 6, including 7, runs the default branch.
     */
    public final int kind;
    /**
     * The five Object slots have no fixed meaning. value is the base text style in kinds 0, 3 and
     * 7, the game list in kind 1, the Filters in kind 5 and the option list in kind 6. Any new use
     * must cast each slot exactly as the matching branch of i() does, or it fails with a
     * ClassCastException.
     */
    public final Object value;
    public final Object style;
    public final Object list;
    public final Object callback;
    public final Object formatter;

    /**
     * Kind 4 stores the three states, the handler and the last state so that case 4 can pass them
     * to NavigationBarContent in the same order they arrive here.
     */
    public GameListContent2(L.g0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, V2.c_2 function1, L.c0_2 mutableState4) {
        this.kind = 4;
        this.value = mutableState;
        this.style = mutableState2;
        this.formatter = mutableState3;
        this.callback = function1;
        this.list = mutableState4;
    }

    /**
     * Kind 5: style, formatter and list hold the option lists for the sections built on
     * filters.years, filters.firstPlayedYears and filters.finishedYears, in that order. callback
     * is the handler given to every SettingsUpdateAction.
     */
    public GameListContent2(Filters filters, List list, V2.c_2 function1, List list2, List list3) {
        this.kind = 5;
        this.value = filters;
        this.style = list;
        this.callback = function1;
        this.formatter = list2;
        this.list = list3;
    }

    /**
     * Kind 6: value is the option list, style maps an option to its label, callback receives the
     * pick, formatter is the palette and list is the state handed to each item's ActionTask.
     */
    public GameListContent2(List list, V2.c_2 function1, V2.c_2 function12, SheetPalette sheetPalette, L.c0_2 mutableState) {
        this.kind = 6;
        this.value = list;
        this.callback = function1;
        this.style = function12;
        this.formatter = sheetPalette;
        this.list = mutableState;
    }

    /**
     * Kind 7 is served by the default branch: list holds the labels that are measured and split
     * into rows, and callback is the lambda invoked once per cell.
     */
    public GameListContent2(F0.L_2 textStyleData, R0.b_2 density, List list, F0.J_2 textMeasureContext, T.a_2 composableLambda) {
        this.kind = 7;
        this.value = textStyleData;
        this.style = density;
        this.list = list;
        this.formatter = textMeasureContext;
        this.callback = composableLambda;
    }

    /**
     * Kind 3: list holds the title and callback holds the subtitle, and case 3 measures both to
     * choose between a row and a column.
     */
    public GameListContent2(F0.L_2 textStyleData, R0.b_2 density, String str, String str2, F0.J_2 textMeasureContext) {
        this.kind = 3;
        this.value = textStyleData;
        this.style = density;
        this.list = str;
        this.callback = str2;
        this.formatter = textMeasureContext;
    }

    /**
     * The argument order differs from the field order: obj3 goes to formatter and obj4 to list.
     * For kind 0 the order is therefore base style, density, text measurer, selected platform and
     * select handler. For kind 2 it is the V2.f_2 lambda, the game state, the string state, the
     * Boolean state and the list state.
     */
    public GameListContent2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.value = obj;
        this.style = obj2;
        this.formatter = obj3;
        this.list = obj4;
        this.callback = obj5;
    }

    /**
     * Kind 1: value is the game list, list is the platform, and style, formatter and callback are
     * the preview flag, the selected-id state and the date state.
     */
    public GameListContent2(ArrayList arrayList, Platform2 platform2, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3) {
        this.kind = 1;
        this.value = arrayList;
        this.list = platform2;
        this.style = mutableState;
        this.formatter = mutableState2;
        this.callback = mutableState3;
    }

    /**
     * Each branch casts obj to its scope, obj2 to the composer and obj3 to an int of changed
     * flags. Every branch returns I2.A_2.a whether it draws or not.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    t.t_2 boxWithConstraintsScope = (t.t_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    // When the bits under mask 6 are zero, 4 or 2 is first ORed in depending on
                    // composer.f(scope). Only if the result masked with 0x13 equals 18 and
                    // composer.C() is true does composer.P() run alone. Otherwise the whole body
                    // below is emitted.
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(boxWithConstraintsScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // Spacing, font size and the text sizes in drawGameRow all follow this one
                        // scale, derived from the box width and 280 by Button.coerceDp, so the
                        // picker resizes as a unit.
                        float scale = Button.coerceDp(boxWithConstraintsScope.b(), 280.0F);
                        float spacing = 4 * scale;
                        long baseFontSize = GameUtils.packInt(11);
                        GameUtils.checkPacked(baseFontSize);
                        // Font size comes from the scale and the packed 11. The packed value goes
                        // in whole, and also masked with 0xff00000000. checkPacked runs on it
                        // first.
                        long fontSize = k.s_2.g(scale, baseFontSize, 0xff00000000L & baseFontSize);
                        K0.k_2 fontWeight = K0.k_2.i;
                        long letterSpacing = GameUtils.packInt(0);
                        // The measuring style uses weight K0.k_2.i, the same weight drawGameRow
                        // gives a selected label, with zero letter spacing. The base style comes
                        // from value.
                        F0.L_2 textStyle = F0.L_2.a((F0.L_2) this.value, 0L, fontSize, fontWeight, null, letterSpacing, null, 0, 0L, null, null, 0, 16777081);
                        // Widest platform label decides how many buttons fit in one row
                        Iterator iterator = Platform2.entries.iterator();
                        // An empty Platform2.entries throws NoSuchElementException here, so this
                        // branch needs at least one platform.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        String firstName = ((Platform2) iterator.next()).displayName;
                        F0.J_2 textMeasurer = (F0.J_2) this.formatter;
                        // A label's width is the upper 32 bits of the c field of the measurement
                        // result. Every measurement in this file uses the arguments 1 and 996.
                        int maxTextWidth = (int) (F0.J_2.a(textMeasurer, firstName, textStyle, 1, 996).c >> 32);
                        while (iterator.hasNext()) {
                            int textWidth = (int) (F0.J_2.a(textMeasurer, ((Platform2) iterator.next()).displayName, textStyle, 1, 996).c >> 32);
                            if (maxTextWidth < textWidth) {
                                maxTextWidth = textWidth;
                            }
                        }
                        // Example: a box 300 wide with spacing 4 leaves 292 once spacing is
                        // removed on both sides. It is converted with density.H so it can be
                        // compared with the pixel width of the widest label.
                        float availableWidth = boxWithConstraintsScope.b() - 2 * spacing;
                        R0.b_2 density = (R0.b_2) this.style;
                        float availablePx = density.H(availableWidth);
                        // Each button is sized as the widest label plus density.H(10), so every
                        // button has room for the longest name.
                        float itemPx = density.H(10) + maxTextWidth;
                        float spacingPx = density.H(spacing);
                        P2.a_2 platforms = Platform2.entries;
                        // Only a result of exactly 1 from maxFittingColumns picks the column. Any
                        // other count, including 0, uses the row.
                        boolean singleColumn = GameDealUtils.maxFittingColumns(availablePx, itemPx, spacingPx, platforms.b()) == 1;
                        X.n_2 modifierCompanion = X.n_2.a;
                        // Container: full width, clipped with z.e_2.a(14), background from color
                        // scheme field r, padded by spacing, and finally D0.m_2.b with false and
                        // y.a_2.e.
                        X.q_2 containerModifier = D0.m_2.b(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(AppUtils.clip(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                                1.0F), z.e_2.a(14)), ((I.d0_2) composer.k(I.f0_2.a)).r, graphics.K_2.a), spacing), false, y.a_2.e);
                        if (singleColumn) {
                            // The sequence keyHash, localMap, materialized repeats for every
                            // layout node in this file. composer.l builds the node when composer.O
                            // is true, otherwise composer.i0 runs. Then L.d_2.Z sets the measure
                            // policy and the local map, the key hash only when composer.O is true
                            // or it differs from composer.L(), and finally the modifier.
                            composer.V(-1018996498);
                            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(spacing), X.b_2.p, composer, 0);
                            int keyHash = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, containerModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 nodeConstructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                            L.d_2.Z(composer, w0.j_2.e, localMap);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            composer.V(1111743429);
                            // In the column every platform gets a full-width modifier and changed
                            // flags 48. In the row branch each gets rowScope.b with factor 1.0 and
                            // true, and flags 0.
                            for (Platform2 platform : (Iterable<Platform2>) platforms) {
                                X.q_2 itemModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                                V2.c_2 onSelect = (V2.c_2) this.callback;
                                // The selected platform from list and the handler from callback go
                                // unchanged to every button. A click reaches onSelect through the
                                // ActionDispatcher that drawGameRow builds.
                                drawGameRow((Platform2) this.list, onSelect, scale, platform, itemModifier, composer, 48);
                            }
                            A.j0_2.p(composer, false, true, false);
                        } else {
                            composer.V(-1018991479);
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(spacing), X.b_2.m, composer, 0);
                            int keyHash = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, containerModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 nodeConstructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                            L.d_2.Z(composer, w0.j_2.e, localMap);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            t.l0_2 rowScope = t.l0_2.a;
                            composer.V(1111748417);
                            for (Platform2 platform : (Iterable<Platform2>) platforms) {
                                X.q_2 itemModifier = rowScope.b(1.0F, modifierCompanion, true);
                                V2.c_2 onSelect = (V2.c_2) this.callback;
                                drawGameRow((Platform2) this.list, onSelect, scale, platform, itemModifier, composer, 0);
                            }
                            A.j0_2.p(composer, false, true, false);
                        }
                    }
                    return I2.A_2.a;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(lazyItemScope, "$this$stickyHeader");
                    // Unlike the BoxWithConstraints branches, the flags here are only masked with
                    // 0x11 and compared with 16; the scope is not checked through composer.f.
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        X.n_2 modifierCompanion = X.n_2.a;
                        // Header box: full width, background from color scheme field n, then
                        // padding built with 0 and 12.
                        X.q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                                1.0F), ((I.d0_2) composer.k(I.f0_2.a)).n, graphics.K_2.a), 0.0F, 12, 1);
                        u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, headerModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeConstructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, boxPolicy);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        // The Boolean in style chooses the layout. True shows one game at
                        // WidgetSize.SMALL. False shows the whole list at WidgetSize.MEDIUM.
                        boolean singlePreview = (Boolean) ((L.c0_2) this.style).getValue();
                        ArrayList games = (ArrayList) this.value;
                        L.W0_2 dateState = (L.c0_2) this.callback;
                        Platform2 platform = (Platform2) this.list;
                        if (singlePreview) {
                            composer.V(940125071);
                            // Linear search for the first game whose id passes W2.k_2.b against
                            // the string in the formatter state. If the iterator runs out, found
                            // is set to null before the loop exits.
                            Iterator iterator = games.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!W2.k_2.b(((CountdownGame) found).id, (String) ((L.c0_2) this.formatter).getValue()));
                            CountdownGame countdownGame = (CountdownGame) found;
                            // When no id matches, for example because the stored id names a
                            // removed game, J2.o_2.v1(games) supplies the game. If that is null
                            // too, shownGames becomes J2.w_2.d instead of a one-element list.
                            if (countdownGame == null) {
                                countdownGame = (CountdownGame) J2.o_2.v1(games);
                            }
                            List shownGames = countdownGame != null ? J2.p_2.H0(countdownGame) : J2.w_2.d;
                            WidgetSize widgetSize = WidgetSize.SMALL;
                            // The single preview is 164 wide. The full-list preview is full width
                            // and 164 high.
                            X.q_2 modifierWidth = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 164);
                            // Both branches read the date from the callback state and check it
                            // with W2.k_2.e before passing it to AppUtils.showGameList with flags
                            // 3456.
                            LocalDate localDate = (LocalDate) dateState.getValue();
                            W2.k_2.e(localDate, "access$CountdownSheet$lambda$29(...)");
                            AppUtils.showGameList(shownGames, platform, widgetSize, modifierWidth, localDate, composer, 3456);
                            composer.p(false);
                        } else {
                            composer.V(940131311);
                            WidgetSize widgetSize2 = WidgetSize.MEDIUM;
                            X.q_2 modifierHeight = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                                    1.0F), 164);
                            LocalDate localDate = (LocalDate) dateState.getValue();
                            W2.k_2.e(localDate, "access$CountdownSheet$lambda$29(...)");
                            AppUtils.showGameList(games, platform, widgetSize2, modifierHeight, localDate, composer, 3456);
                            composer.p(false);
                        }
                        // Runs after the branch's own composer.p(false), once per header box
                        // whichever branch ran.
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(lazyItemScope, "$this$item");
                    // List-header branch: an outer column holds a line produced by the value
                    // lambda, a row with title and counter, and a hint line.
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        t.h_2 columnSpacing = t.k_2.g(4);
                        X.n_2 modifierCompanion = X.n_2.a;
                        t.v_2 columnPolicy = t.u_2.a(columnSpacing, X.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifierCompanion);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeConstructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocalMap = w0.j_2.e;
                        L.d_2.Z(composer, setLocalMap, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.Z(composer, setModifier, materialized);
                        // True when the style state holds a game, the formatter state holds a
                        // non-null string or the list state holds true. Because || stops at the
                        // first true operand, the later states are not read on that pass.
                        Boolean hasSelection = (CountdownGame) ((L.c0_2) this.style).getValue() != null
                                || (String) ((L.c0_2) this.formatter).getValue() != null || (Boolean) ((L.c0_2) this.list).getValue();
                        Integer noChanges = 0;
                        ((V2.f_2) this.value).i(hasSelection, composer, noChanges);
                        X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        X.h_2 centerVertically = X.b_2.n;
                        // The inner row reuses nodeConstructor and the setters fetched for the
                        // outer column, with its own key hash, local map and modifier.
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        L.n0_2 rowLocalMap = composer.m();
                        X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
                        L.d_2.Z(composer, setLocalMap, rowLocalMap);
                        if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                            k.s_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, rowMaterialized);
                        I.n2_2.b("游戏列表", t.l0_2.a.b(1.0F, modifierCompanion, true), 0L, GameUtils.packInt(17), null, K0.k_2.i,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131028);
                        // Counter text is the size of the list in the callback state over a fixed
                        // 24. Five entries give "5/24". Nothing here caps the number, so 30
                        // entries would read "30/24".
                        String countText = ((List) ((L.c0_2) this.callback).getValue()).size() + "/24";
                        long countFontSize = GameUtils.packInt(12);
                        L.X0_2 localColorScheme = I.f0_2.a;
                        I.n2_2.b(countText, null, ((I.d0_2) composer.k(localColorScheme)).s, countFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3072, 0, 131058);
                        composer.p(true);
                        // The hint uses size 11 and scheme color s, like the counter at size 12.
                        // It follows the first composer.p(true) and so lies outside the row.
                        long hintFontSize = GameUtils.packInt(11);
                        I.n2_2.b("轻点编辑 · 长按加入预览，再次长按取消",
                                null, ((I.d0_2) composer.k(localColorScheme)).s, hintFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131058);
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
            case 3:
                {
                    t.t_2 boxWithConstraintsScope = (t.t_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(boxWithConstraintsScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // Size 10 and line height 13 are fixed here, not scaled with the box width
                        // as in case 0 and the default branch.
                        long fontSize = GameUtils.packInt(10);
                        long lineHeight = GameUtils.packInt(13);
                        F0.L_2 textStyle = F0.L_2.a((F0.L_2) this.value, 0L, fontSize, null, null, 0L, null, 0, lineHeight, null, null, 0, 16646141);
                        String[] texts = new String[2];
                        String title = (String) this.list;
                        texts[0] = title;
                        String subtitle = (String) this.callback;
                        texts[1] = subtitle;
                        // Title and subtitle go through J2.p_2.I0. The width list is presized with
                        // J2.q_2.f1(textList, 10). Index 0 ends up as the title width and index 1
                        // as the subtitle width.
                        Iterable textList = J2.p_2.I0(texts);
                        int capacity = J2.q_2.f1(textList, 10);
                        ArrayList textWidths = new ArrayList<>(capacity);
                        for (String text : (Iterable<String>) textList) {
                            // Widths are measured in pixels, then converted with style.m0 so they
                            // share a unit with the box width passed to isValidInsets along with
                            // the gap 8.
                            int textWidth = (int) (F0.J_2.a((F0.J_2) this.formatter, text, textStyle, 1, 996).c >> 32);
                            textWidths.add(Float.valueOf(((R0.b_2) this.style).m0(textWidth)));
                        }
                        // Title and subtitle side by side when both fit, otherwise stacked
                        boolean fitsInRow = GameDealUtils.isValidInsets(boxWithConstraintsScope.b(), ((Number) textWidths.get(0)).floatValue(),
                                ((Number) textWidths.get(1)).floatValue(), 8.0F);
                        X.n_2 modifierCompanion = X.n_2.a;
                        // The row places title then subtitle using arrangement t.k_2.f. The column
                        // stacks them 3 apart and wraps the subtitle in a box with
                        // HorizontalAlignElement(X.b_2.r).
                        if (fitsInRow) {
                            composer.V(-138939974);
                            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.f, X.b_2.m, composer, 6);
                            int keyHash = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, rowModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 nodeConstructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                            L.d_2.Z(composer, w0.j_2.e, localMap);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            drawTitle(title, textStyle, composer);
                            drawSubtitle(subtitle, textStyle, composer);
                            composer.p(true);
                            // The row branch ends with two composer.p calls and the column branch
                            // with three, one more for the box that holds the subtitle.
                            composer.p(false);
                        } else {
                            composer.V(-1389950235);
                            X.q_2 columnModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(3), X.b_2.p, composer, 6);
                            int keyHash = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, columnModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 nodeConstructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            w0.h_2 setMeasurePolicy = w0.j_2.f;
                            L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                            w0.h_2 setLocalMap = w0.j_2.e;
                            L.d_2.Z(composer, setLocalMap, localMap);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                                k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            w0.h_2 setModifier = w0.j_2.d;
                            L.d_2.Z(composer, setModifier, materialized);
                            drawTitle(title, textStyle, composer);
                            X.g_2 alignEnd = X.b_2.r;
                            // Only the subtitle gets the alignment element. The title sits at the
                            // column's X.b_2.p alignment.
                            HorizontalAlignElement alignElement = new HorizontalAlignElement(alignEnd);
                            u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
                            int boxKeyHash = composer.P;
                            L.n0_2 boxLocalMap = composer.m();
                            X.q_2 boxMaterialized = X.a_2.d(composer, alignElement);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, setMeasurePolicy, boxPolicy);
                            L.d_2.Z(composer, setLocalMap, boxLocalMap);
                            if (composer.O || !W2.k_2.b(composer.L(), boxKeyHash)) {
                                k.s_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            L.d_2.Z(composer, setModifier, boxMaterialized);
                            drawSubtitle(subtitle, textStyle, composer);
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    return I2.A_2.a;
                }
            case 4:
                {
                    t.t_2 boxWithConstraintsScope = (t.t_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(boxWithConstraintsScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // The scale for this branch comes from the box width and 360 through
                        // Button.coerceDp.
                        float scale = Button.coerceDp(boxWithConstraintsScope.b(), 360.0F);
                        long containerColor = ((I.d0_2) composer.k(I.f0_2.a)).p;
                        V2.c_2 function1 = (V2.c_2) this.callback;
                        L.c0_2 mutableState4 = (L.c0_2) this.list;
                        L.g0_2 mutableState = (L.g0_2) this.value;
                        L.c0_2 mutableState2 = (L.c0_2) this.style;
                        L.c0_2 mutableState3 = (L.c0_2) this.formatter;
                        // NavigationBarContent gets the five stored objects in constructor order,
                        // plus 24 × scale and scale. A scale of 1.5 gives 36. It is wrapped by
                        // T.f_2.b with a fixed key and passed to I.Q0_2.a with container color p
                        // and flags 196608.
                        I.Q0_2.a(null, containerColor, 0L, 0.0F, null,
                                T.f_2.b(-1997613170, new NavigationBarContent(mutableState, mutableState2, mutableState3, function1, mutableState4, 24 * scale, scale), composer), composer, 196608);
                    }
                    return I2.A_2.a;
                }
            case 5:
                {
                    t.w_2 sheetSectionScope = (t.w_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(sheetSectionScope, "$this$SheetSection");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Builds three sections in the same order: a label function remembered
                        // once, an update action remembered per handler and filters, then
                        // FilterDialogKt.showMultiChoice.
                        Filters filters = (Filters) this.value;
                        Set set = filters.years;
                        composer.V(743397725);
                        // SelectorMapper(24) is created only when composer.L() returns L.l_2.a,
                        // and it is stored with composer.f0. Later passes reuse the same instance.
                        Object rememberedLabel = composer.L();
                        L.W_2 empty = L.l_2.a;
                        if (rememberedLabel == empty) {
                            rememberedLabel = new SelectorMapper(24);
                            composer.f0(rememberedLabel);
                        }
                        V2.c_2 recentLabel = (V2.c_2) rememberedLabel;
                        composer.p(false);
                        composer.V(743398206);
                        V2.c_2 onFiltersChange = (V2.c_2) this.callback;
                        // Single | makes both composer.f and composer.h run every time. The action
                        // is rebuilt when either returns true or the slot is still L.l_2.a.
                        boolean changedRecent = composer.f(onFiltersChange) | composer.h(filters);
                        Object rememberedRecentUpdate = composer.L();
                        if (changedRecent || rememberedRecentUpdate == empty) {
                            // The three sections differ only in the codes 2, 3 and 4 given to
                            // SettingsUpdateAction, in the year set and in the option list. All
                            // three share onFiltersChange and filters.
                            rememberedRecentUpdate = new SettingsUpdateAction(onFiltersChange, filters, 2);
                            composer.f0(rememberedRecentUpdate);
                        }
                        V2.c_2 onRecentChange = (V2.c_2) rememberedRecentUpdate;
                        composer.p(false);
                        // Options come from style here, from formatter for first played and from
                        // list for finished. Each call passes flags 3078.
                        FilterDialogKt.showMultiChoice("最近游玩", set, (List) this.style, recentLabel, onRecentChange, composer, 3078);
                        composer.V(743403357);
                        Object rememberedFirstLabel = composer.L();
                        if (rememberedFirstLabel == empty) {
                            rememberedFirstLabel = new SelectorMapper(25);
                            composer.f0(rememberedFirstLabel);
                        }
                        V2.c_2 firstPlayedLabel = (V2.c_2) rememberedFirstLabel;
                        composer.p(false);
                        composer.V(743403849);
                        boolean changedFirst = composer.f(onFiltersChange) | composer.h(filters);
                        Object rememberedFirstUpdate = composer.L();
                        if (changedFirst || rememberedFirstUpdate == empty) {
                            rememberedFirstUpdate = new SettingsUpdateAction(onFiltersChange, filters, 3);
                            composer.f0(rememberedFirstUpdate);
                        }
                        V2.c_2 onFirstPlayedChange = (V2.c_2) rememberedFirstUpdate;
                        composer.p(false);
                        // Same pattern as the section above, with code 3 and SelectorMapper(25).
                        FilterDialogKt.showMultiChoice("首次游玩", filters.firstPlayedYears, (List) this.formatter, firstPlayedLabel, onFirstPlayedChange, composer, 3078);
                        composer.V(743409149);
                        Object rememberedFinishedLabel = composer.L();
                        if (rememberedFinishedLabel == empty) {
                            rememberedFinishedLabel = new SelectorMapper(26);
                            composer.f0(rememberedFinishedLabel);
                        }
                        V2.c_2 finishedLabel = (V2.c_2) rememberedFinishedLabel;
                        composer.p(false);
                        composer.V(743409638);
                        boolean changedFinished = composer.f(onFiltersChange) | composer.h(filters);
                        Object rememberedFinishedUpdate = composer.L();
                        if (changedFinished || rememberedFinishedUpdate == empty) {
                            rememberedFinishedUpdate = new SettingsUpdateAction(onFiltersChange, filters, 4);
                            composer.f0(rememberedFinishedUpdate);
                        }
                        V2.c_2 onFinishedChange = (V2.c_2) rememberedFinishedUpdate;
                        composer.p(false);
                        // Last section: code 4, SelectorMapper(26) and the option list held in
                        // list.
                        FilterDialogKt.showMultiChoice("通关日期", filters.finishedYears, (List) this.list, finishedLabel, onFinishedChange, composer, 3078);
                    }
                    return I2.A_2.a;
                }
            case 6:
                {
                    t.w_2 columnScope = (t.w_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(columnScope, "$this$DropdownMenu");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // One menu item per option, in list order. An empty list emits no items.
                        for (Object option : (List) this.value) {
                            SheetPalette sheetPalette = (SheetPalette) this.formatter;
                            V2.c_2 labelOf = (V2.c_2) this.style;
                            // Item text is a lambda keyed -1333986647 wrapping SettingsContent
                            // with labelOf, the option, the palette and code 5.
                            T.a_2 itemText = T.f_2.b(-1333986647, new SettingsContent(labelOf, option, sheetPalette, 5), composer);
                            composer.V(-2113234130);
                            V2.c_2 onSelect = (V2.c_2) this.callback;
                            // The click task is rebuilt only when changedArgs is true or the slot
                            // is empty. It binds onSelect, the option and the state from list,
                            // with code 17.
                            boolean changedArgs = composer.f(onSelect) | composer.h(option);
                            Object rememberedClick = composer.L();
                            if (changedArgs || rememberedClick == L.l_2.a) {
                                L.c0_2 expandedState = (L.c0_2) this.list;
                                rememberedClick = new ActionTask(onSelect, option, expandedState, 17);
                                composer.f0(rememberedClick);
                            }
                            V2.a_2 onClick = (V2.a_2) rememberedClick;
                            composer.p(false);
                            // Passes the text lambda and click task with flags 6 and 508.
                            I.n_2.b(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return I2.A_2.a;
                }
            default:
                {
                    t.t_2 boxWithConstraintsScope = (t.t_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(boxWithConstraintsScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // Grid of labels. Scale comes from the width and 300, and cell spacing and
                        // horizontal padding are 8 and 10 times it.
                        float scale = Button.coerceDp(boxWithConstraintsScope.b(), 300.0F);
                        float cellSpacing = 8 * scale;
                        float horizontalPadding = 10 * scale;
                        long baseFontSize = GameUtils.packInt(14);
                        GameUtils.checkPacked(baseFontSize);
                        // Font size 14 and line height 19 are derived from the scale the same way
                        // as case 0's font size, each checked with checkPacked first.
                        long fontSize = k.s_2.g(scale, baseFontSize, baseFontSize & 0xff00000000L);
                        long baseLineHeight = GameUtils.packInt(19);
                        GameUtils.checkPacked(baseLineHeight);
                        long lineHeight = k.s_2.g(scale, baseLineHeight, baseLineHeight & 0xff00000000L);
                        long letterSpacing = GameUtils.packInt(0);
                        F0.L_2 textStyle = F0.L_2.a((F0.L_2) this.value, 0L, fontSize, null, null, letterSpacing, null, 3, lineHeight, null, null, 0, 16613245);
                        List labels = (List) this.list;
                        Iterator iterator = labels.iterator();
                        // An empty labels list throws NoSuchElementException, so the grid needs at
                        // least one label.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        String firstLabel = (String) iterator.next();
                        F0.J_2 textMeasurer = (F0.J_2) this.formatter;
                        Integer widest = (int) (F0.J_2.a(textMeasurer, firstLabel, textStyle, 1, 996).c >> 32);
                        while (iterator.hasNext()) {
                            Integer labelWidth = (int) (F0.J_2.a(textMeasurer, (String) iterator.next(), textStyle, 1, 996).c >> 32);
                            // widest changes only when a later width is strictly larger, so on a
                            // tie the earlier label's width stays.
                            if (((Comparable) widest).compareTo((Object) labelWidth) < 0) {
                                widest = labelWidth;
                            }
                        }
                        int widestPx = widest.intValue();
                        float widestDp = ((R0.b_2) this.style).m0(widestPx);
                        float two = 2;
                        // Cells are laid out in rows of as many columns as the widest label allows
                        int columns = Button.chooseColumns(boxWithConstraintsScope.b(), horizontalPadding * two + widestDp + 1, cellSpacing, labels.size());
                        X.n_2 modifierCompanion = X.n_2.a;
                        X.q_2 columnModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(two), X.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, columnModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeConstructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        composer.V(-1573511126);
                        // J2.p_2.z0(labels) passed through J2.o_2.n1 with columns gives lists of
                        // Numbers. Each list becomes one row, and each Number is a label index for
                        // callback.
                        Iterator rowIterator = J2.o_2.n1(J2.p_2.z0(labels), columns).iterator();
                        while (rowIterator.hasNext()) {
                            Iterable rowIndices = (List) rowIterator.next();
                            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(cellSpacing), X.b_2.m, composer, 0);
                            int rowKeyHash = composer.P;
                            L.n0_2 rowLocalMap = composer.m();
                            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 rowNodeConstructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(rowNodeConstructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                            L.d_2.Z(composer, w0.j_2.e, rowLocalMap);
                            w0.h_2 rowSetKeyHash = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                                k.s_2.q(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, rowMaterialized);
                            t.l0_2 rowScope = t.l0_2.a;
                            composer.V(94810461);
                            for (Number number : (Iterable<Number>) rowIndices) {
                                Integer index = number.intValue();
                                // Each cell gets rowScope.b with 1.0 and true and c_2.i with 48,
                                // plus padding of horizontalPadding on both sides and 6 top and
                                // bottom.
                                X.q_2 cellModifier = androidx.compose.foundation.layout.c_2.i(rowScope.b(1.0F, modifierCompanion, true), 48, 0.0F, 2);
                                float verticalPadding = 6;
                                t.d0_2 cellPadding = new t.d0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                                Integer noChanges = 0;
                                ((T.a_2) this.callback).f(index, cellModifier, cellPadding, textStyle, composer, noChanges);
                            }
                            // Each row ends with composer.p(false) then composer.p(true), after
                            // its own composer.V(94810461).
                            composer.p(false);
                            composer.p(true);
                        }
                        // After the last row the outer column ends in the same pair, matching
                        // composer.V(-1573511126) before the loop.
                        composer.p(false);
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
        }
    }

    /**
     * One clickable button per platform. Case 0 supplies the selected platform, the handler, the
     * scale and either a full-width or row-scoped modifier.
     */
    public static final void drawGameRow(Platform2 selectedPlatform, V2.c_2 onSelect, float scale, Platform2 platform, X.q_2 modifier, L.p_2 composer, int changedFlags) {
        composer.V(-515782259);
        // Selection is decided by identity with ==, so only the very platform object stored in
        // list counts as selected.
        boolean isSelected = platform == selectedPlatform;
        X.q_2 clippedModifier = AppUtils.clip(androidx.compose.foundation.layout.c_2.i(modifier, 48, 0.0F, 2), z.e_2.a(10));
        composer.V(-291333201);
        // Selected buttons get color scheme field p and others e0.u_2.g. The background is applied
        // after the clip with z.e_2.a(10), so it follows that shape.
        long backgroundColor = isSelected ? ((I.d0_2) composer.k(I.f0_2.a)).p : e0.u_2.g;
        composer.p(false);
        X.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, backgroundColor, graphics.K_2.a);
        D0.h_2 role = new D0.h_2(3);
        composer.V(-291327716);
        // The click task is kept across passes and rebuilt only when composer.f reports a change
        // for onSelect or platform. It is an ActionDispatcher with code 7 bound to both.
        boolean changedArgs = composer.f(onSelect) | composer.f(platform);
        Object rememberedClick = composer.L();
        if (changedArgs || rememberedClick == L.l_2.a) {
            rememberedClick = new ActionDispatcher(7, onSelect, platform);
            composer.f0(rememberedClick);
        }
        V2.a_2 onClick = (V2.a_2) rememberedClick;
        composer.p(false);
        // The selection modifier takes isSelected, role D0.h_2(3) and onClick, then padding 4 and
        // 6 is added inside it.
        X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.selection.b_2.b(backgroundModifier, isSelected, role,
                onClick), 4, 6);
        u0.H_2 boxPolicy = t.p_2.e(X.b_2.h, false);
        int keyHash = composer.P;
        L.n0_2 localMap = composer.m();
        X.q_2 materialized = X.a_2.d(composer, rowModifier);
        w0.k_2.c.getClass();
        w0.i_2 nodeConstructor = w0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(nodeConstructor);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, boxPolicy);
        L.d_2.Z(composer, w0.j_2.e, localMap);
        w0.h_2 setKeyHash = w0.j_2.g;
        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        // Label sizes are 15 × scale and 11 × scale, so a scale of 0.8 gives 12 and 8.8. The
        // weight is K0.k_2.i when selected and K0.k_2.g otherwise.
        GameListUtils.styledText(platform.displayName, androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F), 15.0F * scale, 11.0F * scale,
                isSelected ? K0.k_2.i : K0.k_2.g, 0L, 3, false, false, 0.0F, composer, 48, 928);
        composer.p(true);
        composer.p(false);
    }

    /**
     * Draws text in color scheme field s with the given style. The body matches drawSubtitle
     * except for the composer.V key, so the title and the subtitle get separate keys.
     */
    public static final void drawTitle(String text, F0.L_2 textStyle, L.p_2 composer) {
        composer.V(455991983);
        I.n2_2.b(text, null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65530);
        composer.p(false);
    }

    /**
     * Same as drawTitle with key 589404212, used for the second text in both layouts of case 3.
     */
    public static final void drawSubtitle(String text, F0.L_2 textStyle, L.p_2 composer) {
        composer.V(589404212);
        I.n2_2.b(text, null, ((I.d0_2) composer.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65530);
        composer.p(false);
    }
}
