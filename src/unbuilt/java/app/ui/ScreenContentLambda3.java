/*
 * Packs six composable bodies into one Function3, and i(...) picks one by kind. The bodies are a
 * scrolling SettingsContent dialog (0), a HomeScreenContent inside a shaped, tinted surface (1), a
 * hint plus an action bound to a remembered WidgetActionTask (2), one entry per key/label Pair
 * (3), a scaled game-record card (4), and a per-Platform guide dialog (any other kind). Each
 * constructor fixes kind and fills the four Object fields, and the branch that reads them gives
 * them their meaning through its casts. Every branch gets a scope, a Composer and an int of flags.
 * It folds the scope check into those flags where it needs to, then either emits its content or
 * calls P() when the bit test and C() allow. Branches 2 and 3 keep their click handlers across
 * calls by reading them back with L(), and rebuild them only when an input check reports true.
 */
package app.ui;

import android.content.Context;

import A2.NoWhenBranchMatchedException;
import F0.TextMeasurer;
import F0.TextStyle;
import I.ColorScheme;
import I.Typography;
import I2.Pair;
import I2.Unit;
import K0.FontWeight;
import L.Composer;
import L.MutableState;
import R0.Density;
import V2.Function0;
import V2.Function1;
import V2.Function3;
import W2.Intrinsics;
import X.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.lansavel.DialogTextContent;
import app.cover.GameCoverOverlay;
import app.deals.util.GameDealUtils;
import app.deals.util.GameRecordUiKt;
import app.home.ScaleUtils;
import app.keys.GameListUtils;
import app.sync.ActionTask;
import app.sync.SettingsContent;
import app.sync2.GameRecord;
import app.sync2.Platform;
import app.sync2.PlatformUtils;
import app.util.AppUtils;
import app.work.WidgetActionTask;
import app.meltebex.ScrollState;
import t.Arrangement;
import t.BoxWithConstraintsScope;
import t.ColumnScopeInstance;
import t.RowScopeInstance;
import u0.MeasurePolicy;
import z.RoundedCornerShape;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Composable content lambdas of several screens; {@link #kind} selects which body runs. */
public final class ScreenContentLambda3 implements Function3 {
    /**
     * The dedicated constructors set 1, 3 and 4. Kinds 0 and 2 arrive only through the
     * five-argument constructor. Any value outside 0–4, negatives included, runs the default guide
     * branch, so an unknown kind renders a guide instead of failing.
     */
    public final int kind;
    /**
     * The meaning depends on kind. It is a Context in kinds 0, 1 and the guide branch, an L.g0_2
     * in kind 2, the Function1 callback in kind 3, and the Density in kind 4.
     */
    public final Object first;
    /**
     * Holds the title String (0), a MutableState (1, 2), the selected key String (3), the
     * GameRecord (4), or the Platform that chooses the guide sections (default).
     */
    public final Object second;
    /**
     * Holds the Function0 handed to DialogTopBar (0, default), a MutableState (1, 2), the List of
     * Pair entries (3), or the card's click Function0 (4).
     */
    public final Object third;
    /**
     * Holds the x0.d0_2 given to SettingsContent (0), a MutableState (1, 2, 3, and the guide's
     * message state), or the TextMeasurer (4).
     */
    public final Object fourth;

    /**
     * Fixes kind 1. The Context and the three states land in first to fourth in argument order,
     * which is the order in which the kind-1 branch passes them to HomeScreenContent.
     */
    public ScreenContentLambda3(Context context, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.kind = 1;
        this.first = context;
        this.second = firstState;
        this.third = secondState;
        this.fourth = thirdState;
    }

    /**
     * Generic constructor for kinds without a dedicated one. Its parameters are ordered second,
     * third, first, fourth, so a caller's first argument lands in the field named second. Example:
     * (title, onBack, context, handler, 0) gives second=title, third=onBack, first=context and
     * fourth=handler, which matches the casts in branch 0.
     */
    public ScreenContentLambda3(Object second, Object third, Object first, Object fourth, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Kind 3. The options go to third, the callback to first, the state to fourth and the selected
     * key to second, matching the casts in the entry loop.
     */
    public ScreenContentLambda3(List options, Function1 onSelect, MutableState state, String selectedKey) {
        this.kind = 3;
        this.third = options;
        this.first = onSelect;
        this.fourth = state;
        this.second = selectedKey;
    }

    /**
     * Kind 4. The record, Density, click callback and TextMeasurer are only stored here, and the
     * card branch recomputes every measurement from them on each invocation.
     */
    public ScreenContentLambda3(GameRecord gameRecord, Density density, Function0 onClick, TextMeasurer textMeasurer) {
        this.kind = 4;
        this.second = gameRecord;
        this.first = density;
        this.third = onClick;
        this.fourth = textMeasurer;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Each branch casts the fields to the types its matching constructor stored. A kind paired
        // with the wrong field layout therefore fails with a ClassCastException at the first
        // mismatched cast, not at construction.
        switch (this.kind) {
            case 0:
                ColumnScopeInstance iOSFullScreenDialog = (ColumnScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.f(iOSFullScreenDialog, "$this$IOSFullScreenDialog");
                // When bits 1 and 2 (mask 6) are both clear, the scope's f(...) result is folded
                // in: 4 when it returns true, 2 otherwise. Example: incoming flags 16 become 20 or
                // 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(iOSFullScreenDialog) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. The content is skipped only when that masked
                // value is exactly 18 and C() returns true. With 18 from the example above, the
                // result rests on C(). With 20 (masked 16), the body always runs.
                if ((intValue & 19) != 18 || !composer.C()) {
                    // One ScrollState feeds both the top bar's scroll-to-top action and the
                    // verticalScroll modifier below, so the two act on the same scroll position.
                    ScrollState scrollState = GameListUtils.rememberScroll(composer);
                    Function0 scrollToTop = GameRecordUiKt.rememberScrollToTop(scrollState, composer);
                    String title = (String) this.second;
                    // Receives the title from second and the Function0 from third. The literal
                    // true, false and nulls and the flag words 384 and 56 go through as given, and
                    // the guide branch repeats them exactly.
                    FilterDialogKt.DialogTopBar(title, (Function0) this.third, true, null, null, false, scrollToTop, composer, 384, 56);
                    // The modifier is built inside-out. It starts with the column scope's c(...)
                    // on X.n_2.a, adds c_2.e with 1.0f, then verticalScroll with the remembered
                    // state, and ends with a_2.j with 20 as the outermost call. Unlike the guide
                    // branch, this one adds the c_2.e step before scrolling.
                    Modifier contentModifier = androidx.compose.foundation.layout.a_2.j(GameListUtils.verticalScroll(androidx.compose.foundation.layout.c_2.e(ColumnScopeInstance.c(iOSFullScreenDialog, X.n_2.a), 1.0f), scrollState), 20);
                    Context context = (Context) this.first;
                    x0.d0_2 linkHandler = (x0.d0_2) this.fourth;
                    // The scrolling body is SettingsContent variant 1, built from the title, the
                    // Context in first and the fourth field. T.f_2.b wraps it together with the
                    // fixed integer 1384777212, and the composer is passed twice with the flag
                    // words 48 and 0.
                    E.i0_2.c(contentModifier, T.f_2.b(1384777212, new SettingsContent(title, context, linkHandler, 1), composer), composer, 48, 0);
                } else {
                    // Skipping path: P() is the only call here, and no content is emitted for this
                    // invocation.
                    composer.P();
                }
                return Unit.a;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.f(item, "$this$item");
                // Lazy-item branches fold in no scope check, so only mask 17 (bits 0 and 4) is
                // tested. Flags 16 with C() true reach P(), while 17 or 0 always emit.
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    // Corner radius 18. The container colour comes from e0.u_2.b given 0.45f and
                    // the colour scheme's r value, read through composer2.k.
                    RoundedCornerShape shape = z.e_2.a(18);
                    long containerColor = e0.u_2.b(0.45f, ((ColorScheme) composer2.k(I.f0_2.a)).r);
                    // The surface content is HomeScreenContent variant 0. It gets first as the
                    // Context and second to fourth as three MutableStates, in that order. 12582912
                    // and 121 are the call's flag words, and the other arguments are passed as
                    // defaults or nulls.
                    I.e2_2.a(null, shape, containerColor, 0L, 0.0f, 0.0f, null, T.f_2.b(-2101024431, new HomeScreenContent((Context) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, 0), composer2), composer2, 12582912, 121);
                } else {
                    composer2.P();
                }
                return Unit.a;
            case 2:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.f(item2, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.C()) {
                    // Emits a fixed literal hint before the action, with flag word 6.
                    GameDealUtils.EmptyHint("\u5f53\u524d\u6761\u4ef6\u6ca1\u6709\u4f18\u60e0\u5546\u54c1\u3002\u53ef\u6e05\u9664\u641c\u7d22\u6216\u653e\u5bbd\u7b5b\u9009\u3002", composer3, 6);
                    // This V(...) call and the p(false) after the handler bracket the handler
                    // lookup. Keep them paired if the lookup moves.
                    composer3.V(-1734580736);
                    // The fields are cast into locals once, so the same four references feed both
                    // the change checks and the WidgetActionTask.
                    MutableState secondState = (MutableState) this.second;
                    MutableState thirdState = (MutableState) this.third;
                    L.g0_2 firstValue = (L.g0_2) this.first;
                    MutableState fourthState = (MutableState) this.fourth;
                    // Non-short-circuit | makes all four f(...) checks run on every call, even
                    // when an earlier one already returned true. Swapping in || would change which
                    // checks run.
                    boolean changed = composer3.f(secondState) | composer3.f(thirdState) | composer3.f(firstValue) | composer3.f(fourthState);
                    Object handler = composer3.L();
                    // A new WidgetActionTask (variant 9) is built and stored with f0 only when a
                    // check returned true or L() returned the L.l_2.a marker. Otherwise the object
                    // read back from L() is reused, so unchanged inputs keep the same action
                    // instance.
                    if (changed || handler == L.l_2.a) {
                        handler = new WidgetActionTask(secondState, thirdState, firstValue, fourthState, 9);
                        composer3.f0(handler);
                    }
                    Function0 action = (Function0) handler;
                    composer3.p(false);
                    // The remembered handler is the first argument, and
                    // ScreenComposables.resetFiltersLabel fills the content slot. 805306368 and
                    // 510 are the flag words.
                    I.x1_2.i(action, null, false, null, null, null, null, null, null, ScreenComposables.resetFiltersLabel, composer3, 805306368, 510);
                } else {
                    composer3.P();
                }
                return Unit.a;
            case 3:
                ColumnScopeInstance dropdownMenu = (ColumnScopeInstance) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.f(dropdownMenu, "$this$DropdownMenu");
                if ((intValue4 & 17) != 16 || !composer4.C()) {
                    // Emits one entry per Pair in list order. An empty list emits nothing, and
                    // duplicate keys still produce one entry each, each with its own handler
                    // lookup.
                    for (Pair pair : (List<Pair>) this.third) {
                        // Each Pair carries its key in d and its visible label in e. Both are cast
                        // to String, so any other payload type throws here.
                        String key = (String) pair.d;
                        String label = (String) pair.e;
                        // The label goes into DialogTextContent variant 10, which T.f_2.b wraps
                        // with the fixed integer 1410269624.
                        T.a_2 content = T.f_2.b(1410269624, new DialogTextContent(label, 10), composer4);
                        composer4.V(886125487);
                        Function1 onSelect = (Function1) this.first;
                        // The change check covers only the callback and this entry's key. The
                        // MutableState in fourth is captured by ActionTask but not checked, so
                        // swapping in a new state object alone does not rebuild an existing
                        // handler.
                        boolean changed2 = composer4.f(onSelect) | composer4.f(key);
                        Object handler2 = composer4.L();
                        // As in the reset branch, a new ActionTask (variant 22) is built and
                        // stored when a check returns true or L() yields the L.l_2.a marker.
                        // Otherwise the previous handler is reused.
                        if (changed2 || handler2 == L.l_2.a) {
                            handler2 = new ActionTask(onSelect, key, (MutableState) this.fourth, 22);
                            composer4.f0(handler2);
                        }
                        Function0 action2 = (Function0) handler2;
                        composer4.p(false);
                        // The label content and the handler are the first two arguments. The
                        // trailing slot gets SyncComposables variant 1, which receives this
                        // entry's key and the selected key from second. 24582 and 492 are the flag
                        // words.
                        I.n_2.b(content, action2, null, null, T.f_2.b(1504573884, new SyncComposables(1, key, (String) this.second), composer4), false, null, null, null, composer4, 24582, 492);
                    }
                } else {
                    composer4.P();
                }
                return Unit.a;
            case 4:
                BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.f(boxWithConstraints, "$this$BoxWithConstraints");
                // Same flag folding as the dialog branch. Here the scope is the BoxWithConstraints
                // whose width b() drives every size below.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.f(boxWithConstraints) ? 4 : 2;
                }
                if ((intValue5 & 19) != 18 || !composer5.C()) {
                    // All sizes derive from one factor, which ScaleUtils.scaleFor computes from
                    // the box width and the reference 344f. Example: with a factor of 1.25 the
                    // cover width is 110 and both the padding and the card's corner radius are 10.
                    float scale = ScaleUtils.scaleFor(boxWithConstraints.b(), 344.0f);
                    float coverWidth = 88 * scale;
                    float padding = 8 * scale;
                    RoundedCornerShape cardShape = z.e_2.a(padding);
                    Locale locale = Locale.getDefault();
                    GameRecord gameRecord = (GameRecord) this.second;
                    // The playtime is formatted once with the default Locale. That one string is
                    // measured and then shown, so the fit test sees exactly the text that is
                    // drawn.
                    String playtime = AppUtils.formatPlaytime(gameRecord, locale);
                    ArrayList platforms = PlatformUtils.platformsOf(gameRecord);
                    // PlatformUtils.platformsOf supplies the platform list. Each entry maps
                    // one-to-one through GameUtils.platformLabel into a list presized with
                    // J2.q_2.f1(platforms, 10).
                    int capacity = J2.q_2.f1(platforms, 10);
                    ArrayList platformLabels = new ArrayList<>(capacity);
                    for (String platform : (ArrayList<String>) platforms) {
                        platformLabels.add(GameUtils.platformLabel(platform));
                    }
                    // The labels pass through J2.o_2.p1 and are joined by J2.o_2.A1 with a
                    // separator literal. If e3.l_2.j1 holds for the joined text, platformNameOr
                    // supplies the text instead, with a literal default.
                    String joinedPlatforms = J2.o_2.A1(J2.o_2.p1(platformLabels), "\u3001", null, null, null, 62);
                    String platformText = e3.l_2.j1(joinedPlatforms) ? PlatformUtils.platformNameOr(gameRecord, "\u672a\u586b\u5199\u5e73\u53f0") : joinedPlatforms;
                    TextStyle baseStyle = (TextStyle) composer5.k(I.n2_2.a);
                    // Every text size here follows one pattern. GameUtils.sp yields a packed long,
                    // checkArithmetic is called on it, and k.s_2.g receives scale, that long and
                    // its bits 32–39 (mask 0xff00000000L). The label uses base values 10 and 13.
                    long labelFontSize = GameUtils.sp(10);
                    GameUtils.checkArithmetic(labelFontSize);
                    long scaledLabelFontSize = k.s_2.g(scale, labelFontSize, labelFontSize & 0xff00000000L);
                    long labelLineHeight = GameUtils.sp(13);
                    GameUtils.checkArithmetic(labelLineHeight);
                    long scaledLabelLineHeight = k.s_2.g(scale, labelLineHeight, labelLineHeight & 0xff00000000L);
                    // labelStyle copies the ambient I.n2_2.a style with the scaled size,
                    // FontWeight.g, GameUtils.sp(0) and the scaled line height, using the mask
                    // word 16646009. It styles both the measurement and the label text.
                    TextStyle labelStyle = TextStyle.a(baseStyle, 0L, scaledLabelFontSize, FontWeight.g, null, GameUtils.sp(0), null, 0, scaledLabelLineHeight, null, null, 0, 16646009);
                    // This is the width left beside the cover: the box width minus the cover width
                    // minus padding on both sides. Example: width 344 at factor 1 gives 344 − 88 −
                    // 16 = 240.
                    float availableWidth = boxWithConstraints.b() - coverWidth - 2 * padding;
                    Density density = (Density) this.first;
                    // Both this width and the 6*scale gap go through density.H before they reach
                    // fitsInRow alongside the measured text widths.
                    float availablePx = density.H(availableWidth);
                    TextMeasurer textMeasurer = (TextMeasurer) this.fourth;
                    // TextMeasurer.a returns a result whose field c is a long. Shifting it right
                    // by 32 and casting to int keeps the upper 32 bits, which are then widened to
                    // float as labelWidth.
                    float labelWidth = (int) (TextMeasurer.a(textMeasurer, "\u6e38\u73a9\u65f6\u957f", labelStyle, 0, 1012).c >> 32);
                    // valueWeight styles the playtime in the measurement below and again in both
                    // layouts. Changing it in one place only would make fitsInRow judge a
                    // different width than the one drawn.
                    FontWeight valueWeight = FontWeight.i;
                    // Label and playtime share one row only when both fit beside the cover.
                    boolean fitsInRow = GameDealUtils.fitsInRow(availablePx, labelWidth,
                            (int) (TextMeasurer.a(textMeasurer, playtime,
                            TextStyle.a(labelStyle, 0L, 0L, valueWeight, null, 0L, null, 0, 0L, null, null, 0, 16777211), 0, 1012).c
                            >> 32), density.H(6 * scale));
                    X.n_2 modifierCompanion = X.n_2.a;
                    // The card modifier is full width (c_2.e with 1.0f). It then passes through
                    // F1.J_2.z with cardShape, and AppTheme.gradientBrush is applied on top by
                    // a_2.a.
                    Modifier cardModifier = androidx.compose.foundation.a_2.a(F1.J_2.z(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), cardShape), AppTheme.gradientBrush);
                    // 0.7 is both the card's border width and the second argument of I.x1_2.f
                    // further down, so both lines share one thickness.
                    float borderWidth = (float) 0.7;
                    L.X0_2 colorSchemeLocal = I.f0_2.a;
                    // The border uses the scheme colour B and cardShape. The click action is the
                    // Function0 in third, attached through a_2.e to the whole card modifier.
                    Modifier clickableModifier = androidx.compose.foundation.a_2.e(O1.f_2.v(cardModifier, borderWidth, ((ColorScheme) composer5.k(colorSchemeLocal)).B, cardShape), false, null, (Function0) this.third, 7);
                    X.i_2 topStart = X.b_2.d;
                    MeasurePolicy measurePolicy = t.p_2.e(topStart, false);
                    // Every nested layout in this branch repeats one sequence. It reads
                    // composer5.P as a key, captures m(), builds the modifier with X.a_2.d, calls
                    // Z(), and then calls l(nodeFactory) when O is set or i0() otherwise. It then
                    // applies the policy, the local map, the key and the modifier through the four
                    // w0.j_2 setters. The key setter runs only when O is set or L() differs from
                    // the boxed key.
                    int keyHash = composer5.P;
                    L.n0_2 localMap = composer5.m();
                    Modifier materialized = X.a_2.d(composer5, clickableModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer5.Z();
                    if (composer5.O) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.i0();
                    }
                    w0.h_2 composeSetter = w0.j_2.f;
                    L.d_2.Z(composer5, composeSetter, measurePolicy);
                    w0.h_2 composeSetter2 = w0.j_2.e;
                    L.d_2.Z(composer5, composeSetter2, localMap);
                    w0.h_2 composeSetter3 = w0.j_2.g;
                    if (composer5.O || !Intrinsics.b(composer5.L(), Integer.valueOf(keyHash))) {
                        k.s_2.q(keyHash, composer5, keyHash, composeSetter3);
                    }
                    w0.h_2 composeSetter4 = w0.j_2.d;
                    L.d_2.Z(composer5, composeSetter4, materialized);
                    // The inner box takes its modifier from b_2.a.b() and holds only the cover box
                    // with its image and overlay.
                    Modifier matchParentModifier = androidx.compose.foundation.layout.b_2.a.b();
                    MeasurePolicy measurePolicy2 = t.p_2.e(topStart, false);
                    int keyHash2 = composer5.P;
                    L.n0_2 localMap2 = composer5.m();
                    Modifier materialized2 = X.a_2.d(composer5, matchParentModifier);
                    composer5.Z();
                    if (composer5.O) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.i0();
                    }
                    L.d_2.Z(composer5, composeSetter, measurePolicy2);
                    L.d_2.Z(composer5, composeSetter2, localMap2);
                    if (composer5.O || !Intrinsics.b(composer5.L(), Integer.valueOf(keyHash2))) {
                        k.s_2.q(keyHash2, composer5, keyHash2, composeSetter3);
                    }
                    L.d_2.Z(composer5, composeSetter4, materialized2);
                    // The cover box is coverWidth wide, gets c_2.c with 1.0f, and is painted in
                    // the scheme colour r with graphics.K_2.a.
                    Modifier coverModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.r(modifierCompanion, coverWidth), 1.0f), ((ColorScheme) composer5.k(colorSchemeLocal)).r, graphics.K_2.a);
                    MeasurePolicy measurePolicy3 = t.p_2.e(topStart, false);
                    int keyHash3 = composer5.P;
                    L.n0_2 localMap3 = composer5.m();
                    Modifier materialized3 = X.a_2.d(composer5, coverModifier);
                    composer5.Z();
                    if (composer5.O) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.i0();
                    }
                    L.d_2.Z(composer5, composeSetter, measurePolicy3);
                    L.d_2.Z(composer5, composeSetter2, localMap3);
                    if (composer5.O || !Intrinsics.b(composer5.L(), Integer.valueOf(keyHash3))) {
                        k.s_2.q(keyHash3, composer5, keyHash3, composeSetter3);
                    }
                    L.d_2.Z(composer5, composeSetter4, materialized3);
                    StringBuilder builder = new StringBuilder();
                    String name = gameRecord.name;
                    // The cover description is the record name plus a literal suffix, appended to
                    // a fresh StringBuilder by A.j0_2.l.
                    AppUtils.GameCoverImage(gameRecord, A.j0_2.l(builder, name, " \u5c01\u9762"), androidx.compose.foundation.layout.c_2.c, composer5, 384);
                    // The overlay gets the record, false twice, and the scheme's primary value a,
                    // and it runs inside the same cover block as the image.
                    GameCoverOverlay.Overlay(gameRecord, false, ((ColorScheme) composer5.k(colorSchemeLocal)).a, false, composer5, 3120);
                    // This branch opens six node blocks with Z(): card, inner box, cover, row,
                    // info column and one playtime layout. The true flags passed to p(...) also
                    // total six. These two follow the cover and inner box, one follows the
                    // playtime layout, and the three at the end follow the info column, the row
                    // and the card. Keep the two counts equal when adding or removing a layout.
                    composer5.p(true);
                    composer5.p(true);
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                    // The row policy comes from t.h0_2.b with Arrangement.a and X.b_2.m. The row
                    // sits beside the inner box inside the still-open card block.
                    t.j0_2 rowPolicy = t.h0_2.b(Arrangement.a, X.b_2.m, composer5, 0);
                    int keyHash4 = composer5.P;
                    L.n0_2 localMap4 = composer5.m();
                    Modifier materialized4 = X.a_2.d(composer5, rowModifier);
                    composer5.Z();
                    if (composer5.O) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.i0();
                    }
                    L.d_2.Z(composer5, composeSetter, rowPolicy);
                    L.d_2.Z(composer5, composeSetter2, localMap4);
                    if (composer5.O || !Intrinsics.b(composer5.L(), Integer.valueOf(keyHash4))) {
                        k.s_2.q(keyHash4, composer5, keyHash4, composeSetter3);
                    }
                    L.d_2.Z(composer5, composeSetter4, materialized4);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The row's first child is t.d_2.b with a modifier coverWidth wide, so the
                    // info column starts after that width.
                    t.d_2.b(composer5, androidx.compose.foundation.layout.c_2.r(modifierCompanion, coverWidth));
                    // The info column takes weight 1.0 in the row and passes through
                    // ModifierExtensions.decorate(126, ..., true) and c_2.i with coverWidth. a_2.j
                    // with the scaled padding is the outermost call, and children are spaced by
                    // 1*scale and aligned to X.b_2.p.
                    Modifier infoModifier = androidx.compose.foundation.layout.a_2.j(ModifierExtensions.decorate(126,
                            androidx.compose.foundation.layout.c_2.i(rowScope.b(1.0f, modifierCompanion, true), coverWidth, 0.0f, 2), true), padding);
                    t.h_2 infoSpacing = Arrangement.g(1 * scale);
                    X.g_2 startAlignment = X.b_2.p;
                    t.v_2 infoPolicy = t.u_2.a(infoSpacing, startAlignment, composer5, 0);
                    int keyHash5 = composer5.P;
                    L.n0_2 localMap5 = composer5.m();
                    Modifier materialized5 = X.a_2.d(composer5, infoModifier);
                    composer5.Z();
                    if (composer5.O) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.i0();
                    }
                    L.d_2.Z(composer5, composeSetter, infoPolicy);
                    L.d_2.Z(composer5, composeSetter2, localMap5);
                    if (composer5.O || !Intrinsics.b(composer5.L(), Integer.valueOf(keyHash5))) {
                        k.s_2.q(keyHash5, composer5, keyHash5, composeSetter3);
                    }
                    L.d_2.Z(composer5, composeSetter4, materialized5);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // A name for which e3.l_2.j1 holds is replaced by a literal placeholder. The
                    // platform and review fallbacks use the same check.
                    String displayName = e3.l_2.j1(name) ? "\u672a\u547d\u540d\u6e38\u620f" : name;
                    long titleFontSize = GameUtils.sp(15);
                    GameUtils.checkArithmetic(titleFontSize);
                    long scaledTitleFontSize = k.s_2.g(scale, titleFontSize, titleFontSize & 0xff00000000L);
                    long titleLineHeight = GameUtils.sp(18);
                    GameUtils.checkArithmetic(titleLineHeight);
                    long scaledTitleLineHeight = k.s_2.g(scale, titleLineHeight, titleLineHeight & 0xff00000000L);
                    // The title uses base sizes 15 and 18 scaled as above, with FontWeight.j. The
                    // literal 2 arguments, false and the flag words go through as given.
                    I.n2_2.b(displayName, null, 0L, scaledTitleFontSize, null, FontWeight.j, null, 0L, null, null, scaledTitleLineHeight, 2, false, 2, 0, null, null,
                            composer5, 196608, 3120, 119766);
                    // The platform line joins a literal prefix with platformText. It is drawn in
                    // the scheme colour s at base sizes 10 and 12.
                    String platformLine = "\u5e73\u53f0\uff1a".concat(platformText);
                    long secondaryColor = ((ColorScheme) composer5.k(colorSchemeLocal)).s;
                    long platformFontSize = GameUtils.sp(10);
                    GameUtils.checkArithmetic(platformFontSize);
                    long scaledPlatformFontSize = k.s_2.g(scale, platformFontSize, platformFontSize & 0xff00000000L);
                    long platformLineHeight = GameUtils.sp(12);
                    GameUtils.checkArithmetic(platformLineHeight);
                    I.n2_2.b(platformLine, null, secondaryColor, scaledPlatformFontSize, null, null, null, 0L, null, null,
                            k.s_2.g(scale, platformLineHeight, platformLineHeight & 0xff00000000L), 2, false, 1, 0, null, null, composer5, 0, 3504, 115698);
                    String review = gameRecord.review;
                    // The review falls back the same way as the name, to a fixed literal when j1
                    // holds. It is drawn at base sizes 11 and 14.
                    String reviewText = e3.l_2.j1(review) ? "\u8fd8\u6ca1\u6709\u5199\u4e0b\u7b80\u8bc4\u3002" : review;
                    long reviewFontSize = GameUtils.sp(11);
                    GameUtils.checkArithmetic(reviewFontSize);
                    long scaledReviewFontSize = k.s_2.g(scale, reviewFontSize, reviewFontSize & 0xff00000000L);
                    long reviewLineHeight = GameUtils.sp(14);
                    GameUtils.checkArithmetic(reviewLineHeight);
                    I.n2_2.b(reviewText, null, 0L, scaledReviewFontSize, null, null, null, 0L, null, null,
                            k.s_2.g(scale, reviewLineHeight, reviewLineHeight & 0xff00000000L), 2, false, 1, 0, null, null, composer5, 0, 3504, 115702);
                    // Below the texts, t.d_2.b gets a modifier from the column scope's b(...,
                    // true) and c_2.i with 5*scale. I.x1_2.f then follows with width 0.7 and the
                    // scheme colour B.
                    t.d_2.b(composer5, androidx.compose.foundation.layout.c_2.i(columnScope.b(modifierCompanion, true), 5 * scale, 0.0f, 2));
                    I.x1_2.f(null, borderWidth, ((ColorScheme) composer5.k(colorSchemeLocal)).B, composer5, 48, 1);
                    // fitsInRow chooses between two layouts. One is a row holding the label and
                    // the value (Arrangement.f, X.b_2.n, flags 54). The other is a column with the
                    // label above an AutoSizeText. Each branch opens with its own V(...) integer
                    // and ends with p(true) then p(false).
                    if (fitsInRow) {
                        composer5.V(592842678);
                        Modifier playtimeRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                        t.j0_2 playtimeRowPolicy = t.h0_2.b(Arrangement.f, X.b_2.n, composer5, 54);
                        int keyHash6 = composer5.P;
                        L.n0_2 localMap6 = composer5.m();
                        Modifier materialized6 = X.a_2.d(composer5, playtimeRowModifier);
                        composer5.Z();
                        if (composer5.O) {
                            composer5.l(nodeFactory);
                        } else {
                            composer5.i0();
                        }
                        L.d_2.Z(composer5, composeSetter, playtimeRowPolicy);
                        L.d_2.Z(composer5, composeSetter2, localMap6);
                        if (composer5.O || !Intrinsics.b(composer5.L(), Integer.valueOf(keyHash6))) {
                            k.s_2.q(keyHash6, composer5, keyHash6, composeSetter3);
                        }
                        L.d_2.Z(composer5, composeSetter4, materialized6);
                        // In the row case both texts reuse labelStyle, and the value differs only
                        // by valueWeight (mask 16777211), which is the style that was measured.
                        I.n2_2.b("\u6e38\u73a9\u65f6\u957f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, labelStyle, composer5, 6, 0, 65534);
                        I.n2_2.b(playtime, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.a(labelStyle, 0L, 0L, valueWeight, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer5, 0, 0,
                                65534);
                        composer5.p(true);
                        composer5.p(false);
                    } else {
                        composer5.V(592853266);
                        Modifier playtimeColumnModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                        t.v_2 playtimeColumnPolicy = t.u_2.a(Arrangement.c, startAlignment, composer5, 0);
                        int keyHash7 = composer5.P;
                        L.n0_2 localMap7 = composer5.m();
                        Modifier materialized7 = X.a_2.d(composer5, playtimeColumnModifier);
                        composer5.Z();
                        if (composer5.O) {
                            composer5.l(nodeFactory);
                        } else {
                            composer5.i0();
                        }
                        L.d_2.Z(composer5, composeSetter, playtimeColumnPolicy);
                        L.d_2.Z(composer5, composeSetter2, localMap7);
                        if (composer5.O || !Intrinsics.b(composer5.L(), Integer.valueOf(keyHash7))) {
                            k.s_2.q(keyHash7, composer5, keyHash7, composeSetter3);
                        }
                        L.d_2.Z(composer5, composeSetter4, materialized7);
                        I.n2_2.b("\u6e38\u73a9\u65f6\u957f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, labelStyle, composer5, 6, 0, 65534);
                        // In the column case the value goes to AutoSizeText at full width with
                        // valueWeight and the size arguments scale*10 and scale*9. Example: a
                        // factor of 1.25 passes 12.5 and 11.25.
                        GameListUtils.AutoSizeText(playtime, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), scale * 10.0f, scale * 9.0f, valueWeight,
                                0L, 6, true, false, 0.0f, composer5, 12607536, 800);
                        composer5.p(true);
                        composer5.p(false);
                    }
                    // The three true flags end the info column, the row and the card, which
                    // completes the six closings counted above.
                    A.j0_2.p(composer5, true, true, true);
                } else {
                    composer5.P();
                }
                return Unit.a;
            default:
                ColumnScopeInstance iOSFullScreenDialog2 = (ColumnScopeInstance) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.f(iOSFullScreenDialog2, "$this$IOSFullScreenDialog");
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.f(iOSFullScreenDialog2) ? 4 : 2;
                }
                if ((intValue6 & 19) != 18 || !composer6.C()) {
                    ScrollState scrollState2 = GameListUtils.rememberScroll(composer6);
                    // The title prefix is a fixed short literal when the Platform in second equals
                    // the constant compared here, and its displayName otherwise. A literal suffix
                    // is appended either way.
                    Platform platform = Platform.PLAYSTATION;
                    Platform platform2 = (Platform) this.second;
                    String guideTitle = (platform2 == platform ? "PS" : platform2.displayName).concat(" \u8fde\u63a5\u6307\u5357");
                    Function0 scrollToTop2 = GameRecordUiKt.rememberScrollToTop(scrollState2, composer6);
                    // The top bar matches the kind-0 call, including the flag words 384 and 56,
                    // and uses this branch's own remembered scroll state for scroll-to-top.
                    FilterDialogKt.DialogTopBar(guideTitle, (Function0) this.third, true, null, null, false, scrollToTop2, composer6, 384, 56);
                    // The scrolling body skips the full-width c_2.e step used in kind 0, and a_2.j
                    // with 20 is outermost. The column policy spaces children by 14 and aligns
                    // them to X.b_2.p with flag word 6.
                    Modifier contentModifier2 = androidx.compose.foundation.layout.a_2.j(GameListUtils.verticalScroll(ColumnScopeInstance.c(iOSFullScreenDialog2, X.n_2.a), scrollState2), 20);
                    t.v_2 columnPolicy = t.u_2.a(Arrangement.g(14), X.b_2.p, composer6, 6);
                    int keyHash8 = composer6.P;
                    L.n0_2 localMap8 = composer6.m();
                    Modifier materialized8 = X.a_2.d(composer6, contentModifier2);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory2 = w0.j_2.b;
                    composer6.Z();
                    if (composer6.O) {
                        composer6.l(nodeFactory2);
                    } else {
                        composer6.i0();
                    }
                    L.d_2.Z(composer6, w0.j_2.f, columnPolicy);
                    L.d_2.Z(composer6, w0.j_2.e, localMap8);
                    w0.h_2 composeSetter5 = w0.j_2.g;
                    if (composer6.O || !Intrinsics.b(composer6.L(), Integer.valueOf(keyHash8))) {
                        k.s_2.q(keyHash8, composer6, keyHash8, composeSetter5);
                    }
                    L.d_2.Z(composer6, w0.j_2.d, materialized8);
                    // A literal introductory paragraph, styled with Typography field k, comes
                    // before every platform-specific section.
                    I.n2_2.b("\u5b9e\u9a8c\u6027\u5f00\u53d1\uff1a\u53ea\u8fde\u63a5\u4f60\u672c\u4eba\u7684\u8d26\u53f7\u3002\u8bf7\u5148\u8bfb\u5b8c\u4ee5\u4e0b\u6b65\u9aa4\uff0c\u518d\u56de\u5230\u8d26\u53f7\u9875\u8fde\u63a5\u6216\u5237\u65b0\u3002",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer6.k(I.t2_2.a)).k, composer6, 6, 0, 65534);
                    // Sections are chosen by ordinal. Ordinals 0, 1 and 3 render four, five and
                    // six GuideSection calls. Ordinal 2 interleaves four sections with three
                    // GuideLink calls. Any other ordinal throws, so a new Platform constant needs
                    // its own branch here.
                    int ordinal = platform2.ordinal();
                    // messageState (fourth) is handed to each GuideLink in ordinal 2 and read
                    // again at the end of the branch for every ordinal.
                    MutableState messageState = (MutableState) this.fourth;
                    if (ordinal == 0) {
                        composer6.V(1804055378);
                        GameRecordUiKt.GuideSection("1. \u8fde\u63a5\u672c\u4eba\u8d26\u53f7",
                                "\u5728\u8d26\u53f7\u9875\u70b9\u51fb\u201c\u8fde\u63a5\u4efb\u5929\u5802\u8d26\u53f7\u201d\uff0c\u6d4f\u89c8\u5668\u5b8c\u6210\u5b98\u65b9\u767b\u5f55\u4e0e\u6388\u6743\uff0c\u7136\u540e\u8fd4\u56de\u6e38\u620f\u7b14\u8bb0\u3002\u53ef\u8fde\u63a5\u591a\u4e2a\u8d26\u53f7\uff1b\u8d26\u53f7\u51ed\u8bc1\u52a0\u5bc6\u4fdd\u5b58\u5728\u672c\u673a\uff0c\u4e0d\u8fdb\u5165 JSON \u6216 ZIP \u5907\u4efd\u3002\u4e0d\u8981\u5411\u4efb\u4f55\u4eba\u53d1\u9001\u5bc6\u7801\u3001\u9a8c\u8bc1\u7801\u6216\u4f1a\u8bdd\u94fe\u63a5\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("2. \u6838\u5bf9\u540c\u6b65\u7ed3\u679c",
                                "\u8fde\u63a5\u540e\u67e5\u770b\u5404\u8d26\u53f7\u7684\u6700\u8fd1\u6210\u529f\u65f6\u95f4\u3001\u540c\u6b65\u8be6\u60c5\u548c\u5df2\u8bfb\u53d6\u8bb0\u5f55\u6570\uff0c\u518d\u4e0e\u9996\u9875\u5f85\u786e\u8ba4\u5217\u8868\u4e2d\u7684\u5b9e\u9645\u5bfc\u5165\u6570\u5bf9\u7167\u3002\u591a\u4e2a\u8d26\u53f7\u7684\u540c\u6b3e\u6e38\u620f\u53ef\u80fd\u5408\u5e76\u663e\u793a\uff0c\u6240\u4ee5\u8bfb\u53d6\u6570\u4e0d\u4e00\u5b9a\u7b49\u4e8e\u9996\u9875\u65b0\u589e\u5361\u7247\u6570\u3002\u666e\u901a\u5237\u65b0\u4f1a\u4fdd\u7559\u8bc4\u5206\u3001\u7b80\u8bc4\u3001\u624b\u52a8\u4fee\u6539\u548c\u5df2\u5220\u8bb0\u5f55\u7684\u89c4\u5219\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("3. \u5982\u679c\u8bb0\u5f55\u4e0d\u5b8c\u6574",
                                "\u4efb\u5929\u5802\u5b98\u65b9\u8bb0\u5f55\u53ef\u80fd\u5ef6\u8fdf\uff1b\u9690\u79c1\u8bbe\u7f6e\u3001\u5730\u533a\u4e0e\u65e7\u6e38\u620f\u8d44\u6599\u7684\u8986\u76d6\u4e5f\u53ef\u80fd\u8ba9\u540d\u79f0\u3001\u5c01\u9762\u6216\u90e8\u5206\u6e38\u73a9\u8bb0\u5f55\u7f3a\u5931\u3002\u6e2f\u670d\u540d\u79f0\u548c\u5c01\u9762\u4f18\u5148\u91c7\u7528\u53ef\u4fe1\u7e41\u4f53\u8d44\u6599\uff1b\u4e0d\u8981\u4ec5\u56e0\u540d\u79f0\u7f3a\u5931\u53cd\u590d\u91cd\u65b0\u8fde\u63a5\u3002\u8bf7\u5148\u67e5\u770b\u8d26\u53f7\u9875\u7684\u540c\u6b65\u72b6\u6001\u3001\u5931\u8d25\u9636\u6bb5\u548c\u8bca\u65ad\u4fe1\u606f\uff0c\u7a0d\u540e\u91cd\u8bd5\u3002\u53cd\u9988\u65f6\u4e0d\u8981\u63d0\u4f9b\u5bc6\u7801\u6216\u4f1a\u8bdd\u51ed\u8bc1\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("4. \u6bcf\u65e5\u6e38\u73a9",
                                "\u4e03\u65e5\u4e0e\u6bcf\u5468\u7edf\u8ba1\u53ea\u4f7f\u7528\u5e73\u53f0\u5b9e\u9645\u8fd4\u56de\u7684\u53ef\u9760\u9010\u65e5\u8bb0\u5f55\u3002\u6ca1\u6709\u8fd4\u56de\u7684\u65e5\u671f\u663e\u793a\u7f3a\u5931\uff0c\u4e0d\u4f1a\u6839\u636e\u7d2f\u8ba1\u65f6\u957f\u731c\u6d4b\u6bcf\u65e5\u6570\u636e\u3002",
                                composer6);
                        composer6.p(false);
                    } else if (ordinal == 1) {
                        composer6.V(1805773212);
                        GameRecordUiKt.GuideSection("1. \u81ea\u52a8\u8bc6\u522b\u672c\u4eba\u8d26\u53f7",
                                "Online ID \u662f\u4f60\u7684 PSN \u516c\u5f00\u6635\u79f0\uff08\u5728\u7ebf ID\uff09\uff0c\u4e0d\u662f\u767b\u5f55\u90ae\u7bb1\u6216\u6e38\u620f\u7b14\u8bb0\u91cc\u7684\u540d\u79f0\u3002\u73b0\u5728\u4f1a\u4ece\u767b\u5f55\u51ed\u8bc1\u81ea\u52a8\u8bc6\u522b\uff0c\u65e0\u9700\u624b\u52a8\u586b\u5199\u6216\u6539\u540d\u3002\u8fde\u63a5\u540e\u53ef\u5728\u4e0b\u65b9\u8d26\u53f7\u5217\u8868\u6838\u5bf9\u540d\u79f0\uff1b\u6dfb\u52a0\u5176\u4ed6\u8d26\u53f7\u65f6\uff0c\u8bf7\u5148\u5728\u6d4f\u89c8\u5668\u9000\u51fa\u65e7\u8d26\u53f7\uff0c\u518d\u767b\u5f55\u53e6\u4e00\u4e2a\u672c\u4eba\u8d26\u53f7\u3002\n\n\u5f53\u524d\u4e3a\u5b9e\u9a8c\u6027 PSN \u8bfb\u53d6\uff0c\u4e0d\u662f Sony \u6388\u6743\u7ed9\u672c App \u7684\u5b98\u65b9\u4e00\u952e\u767b\u5f55\u3002\u4ec5\u8fde\u63a5\u51ed\u8bc1\u5bf9\u5e94\u7684\u672c\u4eba\u8d26\u53f7\uff0c\u4fdd\u7559\u591a\u8d26\u53f7\u652f\u6301\u548c\u5df2\u6709\u6e38\u620f\u7f16\u8f91\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("2. \u83b7\u53d6 NPSSO \u5e76\u8fde\u63a5",
                                "\u5728\u8d26\u53f7\u540c\u6b65\u9875\u70b9\u51fb\u201c\u6d4f\u89c8\u5668\u767b\u5f55\u5e76\u83b7\u53d6\u51ed\u8bc1\u201d\uff0c\u9009\u62e9\u4e00\u4e2a\u6d4f\u89c8\u5668\u3002\u7b2c 1 \u6b65\u5b8c\u6210 Sony \u5b98\u65b9\u8d26\u53f7\u53ca\u9a8c\u8bc1\u7801\u767b\u5f55\uff0c\u7b2c 2 \u6b65\u5728\u540c\u4e00\u6d4f\u89c8\u5668\u6253\u5f00\u51ed\u8bc1\u9875\u3002\u51fa\u73b0 npsso \u7684 JSON \u8868\u793a\u6210\u529f\uff0c\u4e0d\u662f\u62a5\u9519\uff1b\u590d\u5236\u6574\u6bb5\u6587\u5b57\uff0c\u8fd4\u56de\u6e38\u620f\u7b14\u8bb0\u70b9\u51fb\u201c\u7c98\u8d34\u51ed\u8bc1\u5e76\u8fde\u63a5\u201d\uff0c\u81ea\u52a8\u8bc6\u522b\u8d26\u53f7\u5e76\u5f00\u59cb\u540c\u6b65\u3002\u4e5f\u53ef\u5728\u8f93\u5165\u6846\u7c98\u8d34\u540e\u70b9\u51fb\u201c\u8bc6\u522b\u8d26\u53f7\u5e76\u8fde\u63a5\u201d\u3002\u5916\u90e8\u6d4f\u89c8\u5668\u4e0d\u4f1a\u81ea\u52a8\u56de\u586b\u6216\u81ea\u52a8\u8fd4\u56de\u3002\u5e94\u7528\u5185\u7f51\u9875\u662f\u53ef\u9009\u65b9\u5f0f\uff0c\u5fc5\u987b\u72ec\u7acb\u5b8c\u6210\u767b\u5f55\uff1b\u83b7\u53d6\u51ed\u8bc1\u540e\u4f1a\u81ea\u52a8\u5f00\u59cb\u8fde\u63a5\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("3. \u5956\u676f\u4e0e\u65e7\u5e73\u53f0",
                                "\u5956\u676f\u540c\u6b65\u53d6\u51b3\u4e8e\u8d26\u53f7\u5956\u676f\u9690\u79c1\u8bbe\u7f6e\u53ca\u5e73\u53f0\u5b9e\u9645\u8fd4\u56de\u7684\u8d44\u6599\u3002PS3\u3001PS Vita \u6e38\u620f\u6709\u65f6\u53ea\u80fd\u4ece\u5956\u676f\u8bb0\u5f55\u8865\u5145\uff1b\u8fd9\u4e0d\u4ee3\u8868\u80fd\u83b7\u77e5\u51c6\u786e\u6e38\u73a9\u65f6\u957f\u6216\u65e5\u671f\uff0c\u5e94\u7528\u4e0d\u4f1a\u51ed\u5956\u676f\u865a\u6784\u8fd9\u4e9b\u6570\u636e\u3002\u6ca1\u6709\u8fd4\u56de\u7684\u5956\u676f\u4f1a\u4fdd\u6301\u7f3a\u5931\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("4. \u767b\u5f55\u6545\u969c",
                                "\u8fd4\u56de App \u540e\u4e5f\u53ef\u76f4\u63a5\u5728 PS \u8d26\u53f7\u540c\u6b65\u9875\u70b9\u51fb\u201c\u7c98\u8d34\u51ed\u8bc1\u5e76\u8fde\u63a5\u201d\u3002\u63d0\u4ea4\u540e\u8f93\u5165\u6846\u4f1a\u5b89\u5168\u6e05\u7a7a\uff0c\u8bf7\u4ee5\u4e0b\u65b9\u540c\u6b65\u72b6\u6001\u4e3a\u51c6\u3002\u82e5\u63d0\u793a\u767b\u5f55\u51ed\u8bc1\u5df2\u5931\u6548\uff0c\u8bf7\u5728\u539f\u6d4f\u89c8\u5668\u91cd\u65b0\u767b\u5f55\u5e76\u83b7\u53d6\u6700\u65b0\u51ed\u8bc1\uff1b\u82e5 Sony \u8fd4\u56de\u7f51\u9875\uff0c\u8bf7\u5b8c\u6210\u8be5\u6d4f\u89c8\u5668\u4e2d\u7684\u9a8c\u8bc1\u7801\u6216\u8d26\u53f7\u786e\u8ba4\u3002\u670d\u52a1\u5f02\u5e38\u3001\u9650\u6d41\u6216\u7f51\u7edc\u8d85\u65f6\u65f6\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002\u82e5\u63d0\u793a\u54cd\u5e94\u65e0\u6cd5\u8bc6\u522b\u6216\u7f3a\u5c11\u6388\u6743\u7801\uff0c\u8bf7\u70b9\u51fb\u201c\u590d\u5236\u8131\u654f\u8bca\u65ad\u4fe1\u606f\u201d\u53cd\u9988\uff0c\u4e0d\u8981\u53cd\u590d\u5378\u8f7d\u6216\u79fb\u9664\u8d26\u53f7\u3002\u8bca\u65ad\u4e0d\u542b NPSSO\u3001\u4ee4\u724c\u3001\u8d26\u53f7\u6216\u7f51\u9875\u5185\u5bb9\u3002\u5df2\u5bfc\u5165\u8bb0\u5f55\u548c\u7f16\u8f91\u4f1a\u4fdd\u7559\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("5. \u51ed\u8bc1\u8fb9\u754c",
                                "NPSSO \u662f\u9ad8\u654f\u611f\u51ed\u8bc1\uff0c\u53ea\u7528\u4e8e\u6362\u53d6\u4ee4\u724c\uff0c\u672c App \u4e0d\u6301\u4e45\u4fdd\u5b58 NPSSO\u3002\u540e\u7eed\u5237\u65b0\u4ee4\u724c\u4f7f\u7528 Android Keystore \u652f\u6301\u7684\u672c\u673a\u52a0\u5bc6\u5b58\u50a8\uff0c\u4e0d\u8fdb\u5165\u5907\u4efd\u3002\u4e0d\u8981\u516c\u5f00\u51ed\u8bc1\u622a\u56fe\u6216\u5c06\u5176\u53d1\u9001\u7ed9\u4efb\u4f55\u4eba\u3002PlayStation \u4e0d\u80fd\u63d0\u4f9b\u672c App \u6240\u9700\u7684\u53ef\u9760\u9010\u65e5\u6e38\u73a9\u8bb0\u5f55\u3002",
                                composer6);
                        composer6.p(false);
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            // V(...) and p(false) still run before the throw, so this path keeps
                            // the same V/p pairing as the handled ordinals.
                            composer6.V(1443670243);
                            composer6.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer6.V(1806776682);
                        GameRecordUiKt.GuideSection("1. \u8fde\u63a5\u672c\u4eba Xbox \u8d26\u53f7",
                                "\u70b9\u51fb\u201c\u8fde\u63a5 Xbox \u8d26\u53f7\u201d\uff0c\u590d\u5236\u9875\u9762\u4e2d\u7684\u6388\u6743\u7801\uff0c\u5728\u5fae\u8f6f\u5b98\u65b9\u6388\u6743\u9875\u9762\u5b8c\u6210\u672c\u4eba\u8d26\u53f7\u767b\u5f55\u5e76\u786e\u8ba4\u6388\u6743\u3002\u8fd4\u56de\u6e38\u620f\u7b14\u8bb0\u540e\u81ea\u52a8\u8bc6\u522b Gamertag \u5e76\u8bfb\u53d6\u6e38\u620f\uff0c\u65e0\u9700\u624b\u586b\u8d26\u53f7\u540d\u79f0\u6216\u786e\u8ba4\u5bfc\u5165\u3002\u540e\u53f0\u671f\u95f4\u6682\u505c\u6388\u6743\u8f6e\u8be2\uff1b\u8fd4\u56de\u65f6\u7ee7\u7eed\uff0c\u6388\u6743\u7801\u8fc7\u671f\u540e\u9700\u8981\u91cd\u65b0\u8fde\u63a5\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("2. \u5982\u679c\u63d0\u793a\u201c\u68c0\u67e5 Authenticator \u5e94\u7528\u201d",
                                "\u8fd9\u662f\u5fae\u8f6f\u7684\u8eab\u4efd\u9a8c\u8bc1\uff0c\u4e0d\u8868\u793a\u6e38\u620f\u7b14\u8bb0\u5df2\u7ecf\u5361\u4f4f\u3002\u8bf7\u6253\u5f00\u5df2\u7ecf\u7ed1\u5b9a\u6b64\u5fae\u8f6f\u8d26\u53f7\u7684 Microsoft Authenticator\uff0c\u67e5\u770b\u4f60\u672c\u4eba\u521a\u53d1\u8d77\u7684\u767b\u5f55\u8bf7\u6c42\uff0c\u5e76\u6309\u63d0\u793a\u8f93\u5165\u5fae\u8f6f\u7f51\u9875\u5f53\u524d\u663e\u793a\u7684\u6570\u5b57\u540e\u786e\u8ba4\u3002\u7f51\u9875\u4e2d\u7684\u9a8c\u8bc1\u6570\u5b57\u4e0e\u6e38\u620f\u7b14\u8bb0\u63d0\u4f9b\u7684 Xbox \u6388\u6743\u7801\u7528\u9014\u4e0d\u540c\uff0c\u4e0d\u80fd\u4e92\u76f8\u66ff\u4ee3\uff1b\u6bcf\u6b21\u8bf7\u6c42\u7684\u6570\u5b57\u4e5f\u53ef\u80fd\u4e0d\u540c\u3002\u4e0d\u8981\u6279\u51c6\u4e0d\u662f\u4f60\u672c\u4eba\u53d1\u8d77\u7684\u8bf7\u6c42\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("3. \u6536\u4e0d\u5230\u8bf7\u6c42\u6216\u9a8c\u8bc1\u540e\u672a\u7ee7\u7eed",
                                "\u4e3b\u52a8\u6253\u5f00 Authenticator\uff0c\u68c0\u67e5\u8bbe\u5907\u8054\u7f51\u53ca\u901a\u77e5\u6743\u9650\uff1b\u82e5\u8d26\u53f7\u4ecd\u7ed1\u5b9a\u5728\u65e7\u624b\u673a\uff0c\u8bf7\u5728\u65e7\u8bbe\u5907\u786e\u8ba4\u3002\u4e5f\u53ef\u5728\u5fae\u8f6f\u7f51\u9875\u70b9\u51fb\u201c\u5176\u4ed6\u767b\u5f55\u65b9\u6cd5\u201d\u6216\u201c\u65e0\u6cd5\u4f7f\u7528 Microsoft \u5e94\u7528\uff1f\u201d\uff0c\u9009\u62e9\u6b64\u8d26\u53f7\u5df2\u7ecf\u8bbe\u7f6e\u7684\u9a8c\u8bc1\u65b9\u5f0f\u3002\u65b0\u5b89\u88c5 Authenticator \u4e0d\u7b49\u4e8e\u5df2\u7ecf\u7ed1\u5b9a\u8d26\u53f7\uff0c\u4e0d\u80fd\u8df3\u8fc7\u5fae\u8f6f\u9a8c\u8bc1\u3002\u5b8c\u6210\u8eab\u4efd\u9a8c\u8bc1\u540e\uff0c\u8bf7\u7ee7\u7eed\u5b8c\u6210\u7f51\u9875\u4e0a\u7684\u6388\u6743\u6b65\u9aa4\uff1b\u770b\u5230\u5fae\u8f6f\u786e\u8ba4\u6388\u6743\u6210\u529f\uff0c\u518d\u8fd4\u56de\u6e38\u620f\u7b14\u8bb0\u7ee7\u7eed\u7b49\u5f85\u3002\u6388\u6743\u7801\u8fc7\u671f\u65f6\u91cd\u65b0\u8fde\u63a5\u5373\u53ef\uff0c\u65e0\u9700\u5378\u8f7d\u6216\u5220\u9664\u5df2\u6709\u8bb0\u5f55\u3002\u82e5\u6ca1\u6709\u4efb\u4f55\u53ef\u7528\u7684\u9a8c\u8bc1\u65b9\u5f0f\uff0c\u8bf7\u4f7f\u7528\u5fae\u8f6f\u5b98\u65b9\u8d26\u53f7\u6062\u590d\u6d41\u7a0b\uff0c\u4e0d\u8981\u5411\u4ed6\u4eba\u63d0\u4f9b\u5bc6\u7801\u6216\u9a8c\u8bc1\u7801\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("4. \u589e\u91cf\u540c\u6b65\u4e0e\u591a\u8d26\u53f7",
                                "\u8d26\u53f7\u51ed\u8bc1\u4ec5\u52a0\u5bc6\u4fdd\u5b58\u5728\u672c\u673a\uff0c\u4e0d\u8fdb\u5165\u5907\u4efd\u3002\u53ef\u8fde\u63a5\u591a\u4e2a Xbox \u8d26\u53f7\uff1b\u76f8\u540c titleId \u7684\u6e38\u620f\u663e\u793a\u4e3a\u4e00\u5f20\u5361\u7247\uff0c\u5404\u8d26\u53f7\u8d21\u732e\u5206\u522b\u4fdd\u7559\u3002\u8de8\u5e73\u53f0\u540c\u540d\u6e38\u620f\u4e0d\u4f1a\u81ea\u52a8\u5408\u5e76\u3002\u81ea\u52a8\u66f4\u65b0\u95f4\u9694\u4e3a 6 \u5c0f\u65f6\uff0c\u624b\u52a8\u5237\u65b0\u53ef\u4e3b\u52a8\u6267\u884c\u3002\u9000\u51fa\u4ec5\u5220\u9664\u672c\u673a\u51ed\u8bc1\uff0c\u4e0d\u5220\u9664\u5df2\u7ecf\u5bfc\u5165\u7684\u6e38\u620f\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("5. \u65f6\u957f\u4e0e\u6210\u5c31",
                                "\u65f6\u957f\u6765\u81ea Xbox \u5b9e\u9645\u8fd4\u56de\u7684 MinutesPlayed\uff0c\u4e0d\u662f\u4f30\u8ba1\u503c\u3002\u6e38\u620f\u540d\u79f0\u3001\u5c01\u9762\u548c\u65f6\u957f\u5206\u522b\u8bfb\u53d6\uff1b\u5df2\u8bc6\u522b\u6e38\u620f\u4f46\u6682\u65e0\u65f6\u957f\u65f6\uff0c\u53ef\u5237\u65b0\u7ee7\u7eed\u8865\u5145\u3002\u5927\u6e38\u620f\u5e93\u5206\u6279\u8bfb\u53d6\uff0c\u4e0b\u6b21\u5237\u65b0\u4f1a\u63a5\u7740\u5904\u7406\u672a\u8865\u9f50\u7684\u9879\u76ee\uff0c\u65e0\u9700\u5378\u8f7d\u6216\u5220\u9664\u8bb0\u5f55\u3002\u5e73\u53f0\u6ca1\u6709\u63d0\u4f9b\u65f6\u957f\u65f6\u4ecd\u663e\u793a\u201c\u6682\u65e0\u65f6\u957f\u201d\uff0c\u4e0d\u662f 0 \u5c0f\u65f6\uff1b\u65e7\u503c\u4e0e\u624b\u52a8\u4fee\u6b63\u4f1a\u4fdd\u7559\u3002\u8bbe\u5907\u5e73\u53f0\u53ea\u7528\u4e8e\u663e\u793a\uff0c\u4e0d\u80fd\u636e\u6b64\u5206\u644a\u65f6\u957f\u3002\u6210\u5c31\u6570\u91cf\u4e0e\u73a9\u5bb6\u5206\u6570 G \u72ec\u7acb\u8ba1\u7b97\uff0c\u53ea\u6709\u5b8c\u6574\u5206\u9875\u540e\u624d\u8ba1\u7b97\u5b8c\u6210\u6bd4\u4f8b\uff0c\u5404\u8d26\u53f7\u6210\u5c31\u4e0d\u6df7\u52a0\u3002",
                                composer6);
                        GameRecordUiKt.GuideSection("6. \u5b9e\u9a8c\u6027\u8fb9\u754c",
                                "\u5fae\u8f6f\u8d26\u53f7\u5730\u533a\u3001\u9690\u79c1\u6216\u5bb6\u5ead\u5b89\u5168\u8bbe\u7f6e\u53ef\u80fd\u9650\u5236\u8bfb\u53d6\uff1b\u90e8\u5206\u65e7\u6e38\u620f\u3001\u5386\u53f2\u3001\u65f6\u957f\u4e0e\u6210\u5c31\u53ef\u80fd\u672a\u8fd4\u56de\u3002\u670d\u52a1\u9650\u6d41\u65f6\u6309\u7b49\u5f85\u63d0\u793a\u7a0d\u540e\u91cd\u8bd5\uff0c\u4e0d\u8981\u53cd\u590d\u70b9\u51fb\u3002\u4e0d\u8981\u53d1\u9001\u767b\u5f55\u5bc6\u7801\u3001\u6388\u6743\u7801\u3001Cookie \u6216\u4ee4\u724c\u622a\u56fe\u7ed9\u4efb\u4f55\u4eba\u3002\u771f\u5b9e\u8d26\u53f7\u4e0e\u8bbe\u5907\u8986\u76d6\u4ecd\u5f85\u9a8c\u8bc1\uff0c\u4e0d\u4fdd\u8bc1\u5b8c\u6574\u5386\u53f2\u3002",
                                composer6);
                        composer6.p(false);
                    } else {
                        composer6.V(1804663691);
                        GameRecordUiKt.GuideSection("1. SteamID64 \u662f\u4ec0\u4e48",
                                "SteamID64 \u662f Steam \u8d26\u53f7\u7684 17 \u4f4d\u6570\u5b57\u6807\u8bc6\uff0c\u4e0d\u662f\u6635\u79f0\u3001\u767b\u5f55\u540d\u3001\u597d\u53cb\u4ee3\u7801\u6216\u6e38\u620f AppID\u3002\u6253\u5f00\u4e2a\u4eba\u8d44\u6599\uff0c\u5730\u5740\u4e2d\u7684 /profiles/ \u540e\u9762\u5c31\u662f\u6570\u5b57 ID\u3002\u82e5\u4f7f\u7528\u81ea\u5b9a\u4e49 URL\uff0c\u53ef\u5230\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599\u4e2d\u4e34\u65f6\u6e05\u7a7a\u81ea\u5b9a\u4e49 URL \u8f93\u5165\u6846\u67e5\u770b\u6570\u5b57\u5730\u5740\uff0c\u590d\u5236\u540e\u6062\u590d\u539f\u503c\uff1b\u4e0d\u8981\u586b\u5199 /id/ \u540e\u7684\u81ea\u5b9a\u4e49\u540d\u79f0\u3002",
                                composer6);
                        // Only this ordinal reads first, using it as the Context that each
                        // GuideLink receives along with messageState and a literal label and
                        // target.
                        Context context2 = (Context) this.first;
                        GameRecordUiKt.GuideLink(context2, messageState, "Steam \u5b98\u65b9\u5e2e\u52a9\uff1a\u67e5\u627e SteamID",
                                "https://help.steampowered.com/zh-cn/faqs/view/2816-BE67-5B69-0FEC", composer6);
                        GameRecordUiKt.GuideSection("2. \u83b7\u53d6 Web API Key",
                                "\u5728 Steam \u793e\u533a\u7684\u5b98\u65b9\u9875\u9762\u767b\u5f55\u672c\u4eba\u8d26\u53f7\uff0c\u6309\u9875\u9762\u8bf4\u660e\u7533\u8bf7\u6216\u67e5\u770b\u5bc6\u94a5\u3002\u53ea\u767b\u5f55 Steam \u5546\u5e97\u6216\u5ba2\u6237\u7aef\u4e0d\u7b49\u4e8e\u793e\u533a\u7f51\u9875\u4e5f\u5df2\u767b\u5f55\uff1b\u82e5\u793e\u533a\u65e0\u6cd5\u6253\u5f00\uff0c\u53ef\u68c0\u67e5\u7f51\u7edc\uff0c\u5fc5\u8981\u65f6\u4f7f\u7528\u652f\u6301\u7f51\u9875\u548c\u793e\u533a\u8bbf\u95ee\u7684\u52a0\u901f\u5de5\u5177\uff0c\u7f51\u7edc\u6b63\u5e38\u65f6\u4e0d\u9700\u8981\u52a0\u901f\u3002API Key \u4e0d\u662f\u5bc6\u7801\uff0c\u4f46\u4ecd\u662f\u654f\u611f\u5bc6\u94a5\uff0c\u4e0d\u8981\u53d1\u7ed9\u5ba2\u670d\u3001\u5f00\u53d1\u8005\u6216\u7b2c\u4e09\u65b9\u67e5\u53f7\u7f51\u7ad9\u3002",
                                composer6);
                        GameRecordUiKt.GuideLink(context2, messageState, "\u6253\u5f00 Steam \u5b98\u65b9 API Key \u9875\u9762",
                                "https://steamcommunity.com/dev/apikey", composer6);
                        GameRecordUiKt.GuideSection("3. \u9690\u79c1\u8bbe\u7f6e",
                                "\u8bf7\u5728 Steam \u793e\u533a\u7684\u4e2a\u4eba\u8d44\u6599\u9690\u79c1\u9875\u68c0\u67e5\u201c\u6e38\u620f\u8be6\u60c5\u201d\u516c\u5f00\u8303\u56f4\uff0c\u5e76\u786e\u8ba4\u6ca1\u6709\u9690\u85cf\u603b\u6e38\u620f\u65f6\u95f4\u3002\u8bbe\u4e3a\u516c\u5f00\u540e\uff0c\u5176\u4ed6\u4eba\u4e5f\u53ef\u80fd\u770b\u5230\u6e38\u620f\u5e93\u548c\u6e38\u73a9\u4fe1\u606f\uff0c\u4e0d\u53ea\u662f\u672c App\u3002\u4e0d\u613f\u516c\u5f00\u53ef\u4ee5\u6539\u7528\u624b\u52a8\u8bb0\u5f55\uff1b\u5355\u72ec\u8bbe\u4e3a\u79c1\u5bc6\u7684\u6e38\u620f\u4e5f\u53ef\u80fd\u65e0\u6cd5\u8bfb\u53d6\u3002",
                                composer6);
                        GameRecordUiKt.GuideLink(context2, messageState, "Steam \u5b98\u65b9\u5e2e\u52a9\uff1a\u8d44\u6599\u9690\u79c1",
                                "https://help.steampowered.com/zh-cn/faqs/view/588C-C67D-0251-C276", composer6);
                        GameRecordUiKt.GuideSection("4. \u6570\u636e\u4e0e\u51ed\u8bc1",
                                "API Key \u4f7f\u7528 Android Keystore \u652f\u6301\u7684\u672c\u673a\u52a0\u5bc6\u5b58\u50a8\uff0c\u4e0d\u8fdb\u5165 JSON \u6216 ZIP \u5907\u4efd\u3002\u540c\u6b65\u65f6 API Key \u548c SteamID64 \u4f1a\u53d1\u9001\u7ed9 Steam \u5b98\u65b9\u63a5\u53e3\u3002SteamID64 \u4f5c\u4e3a\u6e38\u620f\u6765\u6e90\u6807\u8bc6\u53ef\u80fd\u8fdb\u5165\u8bb0\u5f55\u5907\u4efd\u3002Steam \u53ea\u63d0\u4f9b\u672c App \u53ef\u7528\u7684\u7d2f\u8ba1\u65f6\u957f\uff0c\u4e0d\u80fd\u751f\u6210\u53ef\u9760\u7684\u6bcf\u65e5\u6e38\u73a9\u67f1\u72b6\u56fe\u3002",
                                composer6);
                        composer6.p(false);
                    }
                    // This closing literal section is emitted after whichever of the four handled
                    // ordinals ran.
                    GameRecordUiKt.GuideSection("\u4e3a\u4ec0\u4e48\u4f7f\u7528\u8fd9\u79cd\u65b9\u5f0f",
                            "\u6570\u636e\u7531\u8bbe\u5907\u76f4\u63a5\u8bf7\u6c42\u5e73\u53f0\uff0c\u4e0d\u7ecf\u8fc7\u5f00\u53d1\u8005\u7684\u8d26\u53f7\u4e2d\u8f6c\u670d\u52a1\u5668\uff0c\u4e5f\u4e0d\u8981\u6c42\u4f60\u5728\u672c App \u4e2d\u8f93\u5165\u5e73\u53f0\u5bc6\u7801\u3002\u8fd9\u51cf\u5c11\u4e86\u5f00\u53d1\u8005\u63a5\u89e6\u5bc6\u7801\u548c\u96c6\u4e2d\u4fdd\u5b58\u51ed\u8bc1\u7684\u673a\u4f1a\uff1b\u6b65\u9aa4\u8f83\u591a\u6765\u81ea\u5e73\u53f0\u63a5\u53e3\u9650\u5236\uff0c\u5e76\u4e0d\u610f\u5473\u7740\u5929\u7136\u6bd4\u5b98\u65b9 OAuth \u767b\u5f55\u66f4\u5b89\u5168\u3002",
                            composer6);
                    composer6.V(1443801263);
                    // The message line appears only when e3.l_2.j1 does not hold for
                    // messageState's value. It is drawn in the scheme colour w, and this V(...)
                    // key and the p(false) after it bracket the check.
                    if (!e3.l_2.j1((String) messageState.getValue())) {
                        I.n2_2.b((String) messageState.getValue(), null, ((ColorScheme) composer6.k(I.f0_2.a)).w, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131066);
                    }
                    composer6.p(false);
                    // This true flag pairs with the single node block this branch opened with Z()
                    // for the scrolling column.
                    composer6.p(true);
                } else {
                    composer6.P();
                }
                return Unit.a;
        }
    }
}
