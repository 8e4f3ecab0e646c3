/*
 * Supplies 28 fixed pieces of Compose UI content through one Function3 class; the integer index of
 * each instance picks a branch of the switch in invoke. invoke receives a receiver scope, a
 * ComposerImpl and a changed bitmask. It checks that the receiver is not null, then either emits
 * that branch's content or skips it. Most branches emit a single text label and leave every other
 * Text parameter at its default. A few also set a style, colour or font weight; one adds an icon,
 * one builds a box around a progress indicator, one delegates to StoreUtils.SectionHeader, one
 * writes three paragraphs and one emits nothing. An instance holds no state beyond its index, so
 * each shared static instance can be reused wherever its content is needed.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.archive.StoreUtils;
import app.collect.ComposeNodeHelper;
import app.util.AppUtils;
import I.ColorScheme;
import I.ColorSchemeKt;
import I.IconKt;
import I.ProgressIndicatorKt;
import I.TextKt;
import I.Typography;
import I.TypographyKt;
import I2.Unit;
import K0.FontWeight;
import L.ComposerImpl;
import L.X0_2;
import L.d_2;
import L.n0_2;
import F0.TextStyle;
import t.BoxKt;
import t.RowScope;
import t.w_2;
import u0.MeasurePolicy;
import V2.Function3;
import W2.Intrinsics;
import X.Modifier;
import X.a_2;
import X.b_2;
import X.n_2;
import w0.ComposeUiNode;
import w0.h_2;
import w0.i_2;
import w0.j_2;

// Shared composable content for buttons, list items and sections; the index picks the content.
public final class ComposeContentLambda implements Function3 {
    /**
     * Each shared instance fixes one index from 0 to 27, and that index selects its branch in
     * invoke. The names describe what a branch shows, but the switch reads only the number, so
     * renaming a field changes nothing on screen. Reordering the constructor arguments would
     * change it.
     */
    public static final ComposeContentLambda pasteCredentialsAndConnectButton = new ComposeContentLambda(0);
    public static final ComposeContentLambda ratesByExchangeRateApiButton = new ComposeContentLambda(1);
    public static final ComposeContentLambda emptyButtonContent = new ComposeContentLambda(2);
    public static final ComposeContentLambda noRecordsItem = new ComposeContentLambda(3);
    public static final ComposeContentLambda steamGridDbSettingsButton = new ComposeContentLambda(4);
    public static final ComposeContentLambda saveAndPrepareCoverButton = new ComposeContentLambda(5);
    public static final ComposeContentLambda recheckCoverButton = new ComposeContentLambda(6);
    public static final ComposeContentLambda selectSteamCoverButton = new ComposeContentLambda(7);
    public static final ComposeContentLambda exitAndDeleteKeyButton = new ComposeContentLambda(8);
    public static final ComposeContentLambda restoreButton = new ComposeContentLambda(9);
    public static final ComposeContentLambda cancelButton = new ComposeContentLambda(10);
    public static final ComposeContentLambda editButton = new ComposeContentLambda(11);
    public static final ComposeContentLambda adjustLayoutButton = new ComposeContentLambda(12);
    public static final ComposeContentLambda restoreDefaultBackgroundButton = new ComposeContentLambda(13);
    public static final ComposeContentLambda resetLayoutButton = new ComposeContentLambda(14);
    public static final ComposeContentLambda dataDescriptionButton = new ComposeContentLambda(15);
    public static final ComposeContentLambda nextPageButton = new ComposeContentLambda(16);
    public static final ComposeContentLambda gotItButton = new ComposeContentLambda(17);
    /**
     * Indexes 17 and 18 reach separate branches that pass the same string literal and the same
     * arguments, so the two instances draw identical content. Indexes 10 and 26 are another such
     * pair.
     */
    public static final ComposeContentLambda gotItDialogButton = new ComposeContentLambda(18);
    public static final ComposeContentLambda retryButton = new ComposeContentLambda(19);
    public static final ComposeContentLambda pendingRecordsItem = new ComposeContentLambda(20);
    public static final ComposeContentLambda noPendingRecordsMessage = new ComposeContentLambda(21);
    public static final ComposeContentLambda clearFiltersButton = new ComposeContentLambda(22);
    public static final ComposeContentLambda previousPageButton = new ComposeContentLambda(23);
    public static final ComposeContentLambda authenticatorSection = new ComposeContentLambda(24);
    public static final ComposeContentLambda exitButton = new ComposeContentLambda(25);
    public static final ComposeContentLambda cancelDialogButton = new ComposeContentLambda(26);
    /**
     * Index 27 has no case label of its own; it falls through to the default branch, which draws
     * this label.
     */
    public static final ComposeContentLambda supplementDurationButton = new ComposeContentLambda(27);
    /**
     * Selector read by the switch in invoke. The field is never checked against the range 0 to 27,
     * so any other value, negative or large, also lands in the default branch and draws the
     * index-27 label instead of failing.
     */
    public final int index;

    /**
     * Stores the selector as given; no validation happens here or later, as described for the
     * field.
     */
    public ComposeContentLambda(int index) {
        this.index = index;
    }

    /**
     * Takes the three Function3 arguments untyped and casts them inside each branch. If the
     * receiver is not of the scope type a branch expects, or changedArg is not a Number, the cast
     * throws ClassCastException before anything is emitted. A null receiver makes
     * checkNotNullParameter throw, and the name string passed to it only labels that error. Every
     * path ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each branch skips to the group end when nothing changed and the composer allows skipping.
        switch (this.index) {
            // Branches 0, 1, 2, 4 to 19, 22, 23, 25 and 26, and the default branch, expect a
            // RowScope receiver. Branches 3, 20 and 21 expect a LazyItemScope, and branch 24
            // expects a w_2.
            case 0:
                RowScope buttonScope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The changed mask arrives boxed; unboxing it through Number accepts an Integer or
                // any other numeric box.
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // Only bit 0 and bit 4 (17 = 0b10001) of the mask are tested. Mask 16 gives 16 &
                // 17 = 16, so if C() is true the branch calls P() and emits nothing new. Mask 17
                // gives 17, and mask 0 gives 0; neither equals 16, so the label is drawn whatever
                // C() returns. The same test is repeated in every branch.
                if ((intValue & 17) != 16 || !composer.C()) {
                    // The last three arguments follow the Compose calling convention. The 6 puts
                    // 0b011 in the first parameter's slot (bits 1 to 3), marking the literal text
                    // as a static value. The defaults mask 131070 is 0x1FFFE: bits 1 to 16 are
                    // set, so parameters 1 to 16, from modifier to style, all use their defaults,
                    // and only bit 0, the text itself, is supplied.
                    TextKt.Text("3. \u7c98\u8d34\u51ed\u8bc1\u5e76\u8fde\u63a5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                RowScope buttonScope2 = (RowScope) receiver;
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    // The Typography value is cast from what composer2.k returns, and its field o
                    // goes into the style slot, the seventeenth Text parameter. Because that slot
                    // is supplied, the defaults mask drops bit 16: 65534 is 0xFFFE, against 131070
                    // for a plain label.
                    TextKt.Text("Rates By Exchange Rate API", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.k(TypographyKt.a)).o, composer2, 6, 0, 65534);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            case 2:
                RowScope buttonScope3 = (RowScope) receiver;
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                // This branch emits no content at all; it only checks its receiver and the skip
                // condition. The resulting button body is therefore empty whether or not the mask
                // allows skipping.
                Intrinsics.checkNotNullParameter(buttonScope3, "<this>");
                // When the skip test fails the branch simply breaks, and no node is added.
                if ((intValue3 & 17) != 16 || !composer3.C()) {
                    break;
                } else {
                    composer3.P();
                    break;
                }
            case 3:
                // A LazyItemScope receiver shows this content is used as a lazy-list item, not as
                // a button body. The check name passed to checkNotNullParameter is "$this$item" to
                // match.
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                ComposerImpl composer4 = (ComposerImpl) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue4 & 17) != 16 || !composer4.C()) {
                    TextKt.Text("\u6682\u65e0\u8bb0\u5f55", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            case 4:
                RowScope buttonScope4 = (RowScope) receiver;
                ComposerImpl composer5 = (ComposerImpl) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.C()) {
                    TextKt.Text("\u6253\u5f00 SteamGridDB API \u8bbe\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            case 5:
                RowScope buttonScope5 = (RowScope) receiver;
                ComposerImpl composer6 = (ComposerImpl) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$Button");
                if ((intValue6 & 17) != 16 || !composer6.C()) {
                    TextKt.Text("\u4fdd\u5b58\u5e76\u51c6\u5907\u5c01\u9762", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.P();
                    break;
                }
            case 6:
                RowScope buttonScope6 = (RowScope) receiver;
                ComposerImpl composer7 = (ComposerImpl) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$OutlinedButton");
                if ((intValue7 & 17) != 16 || !composer7.C()) {
                    TextKt.Text("\u91cd\u65b0\u68c0\u67e5\u9ad8\u6e05\u5c01\u9762", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.P();
                    break;
                }
            case 7:
                RowScope buttonScope7 = (RowScope) receiver;
                ComposerImpl composer8 = (ComposerImpl) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$OutlinedButton");
                if ((intValue8 & 17) != 16 || !composer8.C()) {
                    TextKt.Text("\u9009\u62e9\u8981\u6062\u590d\u7684 Steam \u5c01\u9762", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.P();
                    break;
                }
            case 8:
                RowScope buttonScope8 = (RowScope) receiver;
                ComposerImpl composer9 = (ComposerImpl) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.C()) {
                    // The Text colour is its third parameter, filled here with field w of the
                    // ColorScheme read through composer9.k. The defaults mask 131066 is 0x1FFFA,
                    // which clears bit 2 so that colour is used instead of the default.
                    TextKt.Text("\u9000\u51fa\u5e76\u5220\u9664\u5bc6\u94a5", null, ((ColorScheme) composer9.k(ColorSchemeKt.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131066);
                    break;
                } else {
                    composer9.P();
                    break;
                }
            case 9:
                RowScope buttonScope9 = (RowScope) receiver;
                ComposerImpl composer10 = (ComposerImpl) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((intValue10 & 17) != 16 || !composer10.C()) {
                    TextKt.Text("\u6062\u590d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.P();
                    break;
                }
            case 10:
                RowScope buttonScope10 = (RowScope) receiver;
                ComposerImpl composer11 = (ComposerImpl) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((intValue11 & 17) != 16 || !composer11.C()) {
                    TextKt.Text("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.P();
                    break;
                }
            case 11:
                RowScope buttonScope11 = (RowScope) receiver;
                ComposerImpl composer12 = (ComposerImpl) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((intValue12 & 17) != 16 || !composer12.C()) {
                    TextKt.Text("\u7f16\u8f91", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.P();
                    break;
                }
            case 12:
                RowScope buttonScope12 = (RowScope) receiver;
                ComposerImpl composer13 = (ComposerImpl) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$OutlinedButton");
                if ((intValue13 & 17) != 16 || !composer13.C()) {
                    TextKt.Text("\u8c03\u6574\u6784\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                    break;
                } else {
                    composer13.P();
                    break;
                }
            case 13:
                RowScope buttonScope13 = (RowScope) receiver;
                ComposerImpl composer14 = (ComposerImpl) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$OutlinedButton");
                if ((intValue14 & 17) != 16 || !composer14.C()) {
                    TextKt.Text("\u6062\u590d\u9ed8\u8ba4\u80cc\u666f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    break;
                } else {
                    composer14.P();
                    break;
                }
            case 14:
                RowScope buttonScope14 = (RowScope) receiver;
                ComposerImpl composer15 = (ComposerImpl) composerArg;
                int intValue15 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((intValue15 & 17) != 16 || !composer15.C()) {
                    TextKt.Text("\u91cd\u7f6e\u6784\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                    break;
                } else {
                    composer15.P();
                    break;
                }
            case 15:
                RowScope buttonScope15 = (RowScope) receiver;
                ComposerImpl composer16 = (ComposerImpl) composerArg;
                int intValue16 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((intValue16 & 17) != 16 || !composer16.C()) {
                    TextKt.Text("\u6570\u636e\u8bf4\u660e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.P();
                    break;
                }
            case 16:
                RowScope buttonScope16 = (RowScope) receiver;
                ComposerImpl composer17 = (ComposerImpl) composerArg;
                int intValue17 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((intValue17 & 17) != 16 || !composer17.C()) {
                    TextKt.Text("\u4e0b\u4e00\u9875", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                    break;
                } else {
                    composer17.P();
                    break;
                }
            case 17:
                RowScope buttonScope17 = (RowScope) receiver;
                ComposerImpl composer18 = (ComposerImpl) composerArg;
                int intValue18 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if ((intValue18 & 17) != 16 || !composer18.C()) {
                    TextKt.Text("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.P();
                    break;
                }
            case 18:
                RowScope buttonScope18 = (RowScope) receiver;
                ComposerImpl composer19 = (ComposerImpl) composerArg;
                int intValue19 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$TextButton");
                if ((intValue19 & 17) != 16 || !composer19.C()) {
                    TextKt.Text("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.P();
                    break;
                }
            case 19:
                RowScope buttonScope19 = (RowScope) receiver;
                ComposerImpl composer20 = (ComposerImpl) composerArg;
                int intValue20 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$TextButton");
                if ((intValue20 & 17) != 16 || !composer20.C()) {
                    // The icon comes from AppUtils.getRefreshIcon and goes in before the label, so
                    // it comes first in the row. In the mask 432 = 0b110110000, bits 4 to 6 and
                    // bits 7 to 9 each hold 0b011, marking the null description and the modifier
                    // as static. The defaults mask 8 is bit 3, so only the tint uses its default.
                    IconKt.Icon(AppUtils.getRefreshIcon(), null, c_2.n(n_2.a, 18), 0L, composer20, 432, 8);
                    // Plain label after the icon; its arguments match those of the single-label
                    // branches.
                    TextKt.Text("\u91cd\u8bd5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                    break;
                } else {
                    composer20.P();
                    break;
                }
            case 20:
                LazyItemScope lazyItemScope2 = (LazyItemScope) receiver;
                ComposerImpl composer21 = (ComposerImpl) composerArg;
                int intValue21 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue21 & 17) != 16 || !composer21.C()) {
                    // Box holding a loading indicator, emitted as a layout node by hand.
                    Modifier boxModifier = c_2.g(c_2.e(n_2.a, 1.0f), 120);
                    MeasurePolicy measurePolicy = BoxKt.e(b_2.h, false);
                    // The composite key hash is read before any node work so that it can be
                    // compared with the value the composer reports further down.
                    int keyHash = composer21.P;
                    n0_2 localMap = composer21.m();
                    Modifier materializedModifier = a_2.d(composer21, boxModifier);
                    ComposeUiNode.c.getClass();
                    i_2 nodeFactory = j_2.b;
                    composer21.Z();
                    // Two paths depending on composer21.O. When it is true, the node is built
                    // through l(nodeFactory); otherwise i0() is called and no factory is used.
                    // Both paths must be kept, because the following calls assume one of them has
                    // run.
                    if (composer21.O) {
                        composer21.l(nodeFactory);
                    } else {
                        composer21.i0();
                    }
                    // The measure policy, local map and materialized modifier are each passed to
                    // d_2.Z with a different j_2 field, so every value is paired with its own
                    // target. Swapping the j_2 fields would send a value to the wrong place.
                    d_2.Z(composer21, j_2.f, measurePolicy);
                    d_2.Z(composer21, j_2.e, localMap);
                    h_2 composeSetter = j_2.g;
                    // The key-hash update runs only when O is true or when L() differs from
                    // keyHash boxed as an Integer. For example, if L() returns 42 and keyHash is
                    // 42, the equality holds and the call is skipped; if keyHash is 7, the update
                    // runs with 7.
                    if (composer21.O || !Intrinsics.areEqual(composer21.L(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer21, keyHash, composeSetter);
                    }
                    d_2.Z(composer21, j_2.d, materializedModifier);
                    // The indicator is composed after the node's values are set and before
                    // composer21.p(true), so moving it past that call would take it out of the
                    // sequence this branch opens.
                    ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer21, 0, 31);
                    // Ends the sequence that Z() began; every route through this branch that
                    // passes Z() also reaches this call.
                    composer21.p(true);
                    break;
                } else {
                    composer21.P();
                    break;
                }
            case 21:
                LazyItemScope lazyItemScope3 = (LazyItemScope) receiver;
                ComposerImpl composer22 = (ComposerImpl) composerArg;
                int intValue22 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue22 & 17) != 16 || !composer22.C()) {
                    // Delegates to StoreUtils.SectionHeader with a fixed string and the changed
                    // value 6 instead of drawing Text directly, so the look of this message is set
                    // by that method.
                    StoreUtils.SectionHeader("\u5c1a\u65e0\u53ef\u7528\u7684\u5f85\u53d1\u552e\u8bb0\u5f55\u3002\u8bf7\u8054\u7f51\u91cd\u8bd5\u3002", composer22, 6);
                    break;
                } else {
                    composer22.P();
                    break;
                }
            case 22:
                RowScope buttonScope20 = (RowScope) receiver;
                ComposerImpl composer23 = (ComposerImpl) composerArg;
                int intValue23 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if ((intValue23 & 17) != 16 || !composer23.C()) {
                    TextKt.Text("\u6e05\u9664\u7b5b\u9009", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                    break;
                } else {
                    composer23.P();
                    break;
                }
            case 23:
                RowScope buttonScope21 = (RowScope) receiver;
                ComposerImpl composer24 = (ComposerImpl) composerArg;
                int intValue24 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if ((intValue24 & 17) != 16 || !composer24.C()) {
                    TextKt.Text("\u4e0a\u4e00\u9875", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                    break;
                } else {
                    composer24.P();
                    break;
                }
            case 24:
                // Unlike the other branches, this one receives a w_2. The name "$this$Section"
                // appears only in the null-check message.
                w_2 accountSectionScope = (w_2) receiver;
                ComposerImpl composer25 = (ComposerImpl) composerArg;
                int intValue25 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(accountSectionScope, "$this$Section");
                if ((intValue25 & 17) != 16 || !composer25.C()) {
                    // Heading line for the block. Its weight is the sixth Text parameter, set to
                    // FontWeight.i. 196614 is 0x30006: the 6 marks the text as static, and 0x30000
                    // writes 0b011 into bits 16 to 18, the slot of parameter 5, marking the weight
                    // as static too. The defaults mask 131038 is 0x1FFDE, which clears bit 5 so
                    // that the weight is used.
                    TextKt.Text("\u5982\u679c\u63d0\u793a\u201c\u68c0\u67e5 Authenticator \u5e94\u7528\u201d", null, 0L, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 196614, 0, 131038);
                    X0_2 typographyLocal = TypographyKt.a;
                    // The typography local is stored once in typographyLocal and read three times.
                    // Each read casts to Typography and takes a field: k for the next two
                    // paragraphs and l for the last.
                    TextStyle titleStyle = ((Typography) composer25.k(typographyLocal)).k;
                    // composer26 and composer27 are plain aliases of composer25, not new
                    // composers, so every call in this branch uses the same composition.
                    ComposerImpl composer26 = composer25;
                    // Supplies only the text and style; the defaults mask 65534 leaves bit 16
                    // clear, so titleStyle is used.
                    TextKt.Text("\u8fd9\u662f\u5fae\u8f6f\u7684\u8eab\u4efd\u9a8c\u8bc1\u3002\u8bf7\u6253\u5f00\u5df2\u7ed1\u5b9a\u6b64\u8d26\u53f7\u7684 Microsoft Authenticator\uff0c\u786e\u8ba4\u4f60\u672c\u4eba\u521a\u53d1\u8d77\u7684\u767b\u5f55\u8bf7\u6c42\uff0c\u5e76\u6309\u63d0\u793a\u8f93\u5165\u7f51\u9875\u5f53\u524d\u663e\u793a\u7684\u6570\u5b57\uff1b\u8fd9\u4e2a\u6570\u5b57\u4e0d\u662f\u672c App \u63d0\u4f9b\u7684 Xbox \u6388\u6743\u7801\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer25, 6, 0, 65534);
                    TextStyle bodyStyle = ((Typography) composer26.k(typographyLocal)).k;
                    ComposerImpl composer27 = composer26;
                    TextKt.Text("\u6536\u4e0d\u5230\u8bf7\u6c42\u65f6\uff0c\u4e3b\u52a8\u6253\u5f00 Authenticator\uff0c\u68c0\u67e5\u8054\u7f51\u548c\u901a\u77e5\u6743\u9650\uff1b\u82e5\u7ed1\u5b9a\u5728\u65e7\u8bbe\u5907\uff0c\u8bf7\u5728\u65e7\u8bbe\u5907\u786e\u8ba4\u3002\u4e5f\u53ef\u5728\u5fae\u8f6f\u7f51\u9875\u9009\u62e9\u201c\u5176\u4ed6\u767b\u5f55\u65b9\u6cd5\u201d\uff0c\u4f7f\u7528\u8be5\u8d26\u53f7\u5df2\u8bbe\u7f6e\u7684\u9a8c\u8bc1\u65b9\u5f0f\u3002\u4ec5\u5b89\u88c5 Authenticator \u4e0d\u7b49\u4e8e\u5df2\u7ed1\u5b9a\u8d26\u53f7\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer27, 6, 0, 65534);
                    // The last paragraph uses a different typography field (l) from the two above
                    // (k). Anyone changing one paragraph's style should check which field each
                    // read takes.
                    TextStyle linkStyle = ((Typography) composer27.k(typographyLocal)).l;
                    // This paragraph sets both colour (ColorScheme field s) and style. The
                    // defaults mask 65530 is 0xFFFA: bit 0 for the text, bit 2 for the colour and
                    // bit 16 for the style are all clear, so all three supplied values are used.
                    TextKt.Text("\u5fae\u8f6f\u7f51\u9875\u786e\u8ba4\u6388\u6743\u6210\u529f\u540e\uff0c\u8fd4\u56de\u6e38\u620f\u7b14\u8bb0\u7ee7\u7eed\u3002\u6388\u6743\u7801\u8fc7\u671f\u8bf7\u91cd\u65b0\u8fde\u63a5\uff0c\u65e0\u9700\u5378\u8f7d\u3002\u53ea\u6279\u51c6\u672c\u4eba\u53d1\u8d77\u7684\u8bf7\u6c42\uff0c\u4e0d\u8981\u5411\u4ed6\u4eba\u63d0\u4f9b\u5bc6\u7801\u3001\u9a8c\u8bc1\u7801\u6216\u6388\u6743\u7801\u3002", null, ((ColorScheme) composer27.k(ColorSchemeKt.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer27, 6, 0, 65530);
                    break;
                } else {
                    composer25.P();
                    break;
                }
            case 25:
                RowScope buttonScope22 = (RowScope) receiver;
                ComposerImpl composer28 = (ComposerImpl) composerArg;
                int intValue26 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$TextButton");
                if ((intValue26 & 17) != 16 || !composer28.C()) {
                    TextKt.Text("\u9000\u51fa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                    break;
                } else {
                    composer28.P();
                    break;
                }
            case 26:
                RowScope buttonScope23 = (RowScope) receiver;
                ComposerImpl composer29 = (ComposerImpl) composerArg;
                int intValue27 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if ((intValue27 & 17) != 16 || !composer29.C()) {
                    TextKt.Text("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                    break;
                } else {
                    composer29.P();
                    break;
                }
            // Catches index 27 and any unmatched index, as noted for the field. The branch is
            // still a TextButton label and still casts its receiver to RowScope.
            default:
                RowScope buttonScope24 = (RowScope) receiver;
                ComposerImpl composer30 = (ComposerImpl) composerArg;
                int intValue28 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$TextButton");
                if ((intValue28 & 17) != 16 || !composer30.C()) {
                    TextKt.Text("\u8865\u8bfb\u65f6\u957f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                    break;
                } else {
                    composer30.P();
                    break;
                }
        }
        // Every branch breaks out of the switch instead of returning, so control always reaches
        // this line. The Function3 contract therefore always receives Unit.INSTANCE, never null.
        return Unit.INSTANCE;
    }
}
