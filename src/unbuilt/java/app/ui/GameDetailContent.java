/*
 * Draws one game card inside a BoxWithConstraints. The card is a clipped, bordered box whose first
 * child is an overlay box holding a gradient cover with the game's first letter, cover image and
 * badge. Its second child is a row that reserves the cover width with a spacer and then shows a
 * padded column with the name, platform, review, a divider and a footer. Sizes scale with the
 * available width through uiScale. Before any node is emitted, two footer texts are measured to
 * choose between a one-row footer and a centered stacked one. Every node is emitted in the same
 * order of steps: start, create or reuse, set the measure policy, the locals and the key hash,
 * then the modifier.
 */
package app.ui;

import app.archive.StoreUtils;
import app.collect.ComposeNodeHelper;
import app.deals.util.GameDealUtils;
import app.keys.GameListUtils;
import app.sync2.GameRecord;
import app.sync2.LibraryUtils;
import app.util2.AppUtils;
import decoration.Borders;
import drawing.Clips;
import font.FontWeights;
import app.input.StringFormat;
import graphics.ColorValue;
import graphics.Colors;
import graphics.GradientBrush;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxWithConstraintsScope;
import layout.ColumnMeasure;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeImpl;
import layout.ContentColors;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import layout.RowScopeImpl;
import layout.Spacers;
import material.ButtonCompose;
import material.Text;
import measure.MeasurePolicy;
import node.ComposeNodeKeys;
import node.ComposeSetter;
import node.ComposeUi;
import node.NodeFactory;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;
import sizing.Scaling;
import regex.StringUtils;
import style.TextStyleExtras;
import text.TextMeasureContext;
import text.TextStyleData;
import ui.Alignment;
import ui.Alignments;
import ui.ComposeHelper;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import unit.Density;
import unit.Dp;
import unit.TextUnitMath;
import app.ui.GameUtils;

/**
 * Invoked with the BoxWithConstraints scope, a composer and change flags; the constraints come
 * from that scope, not from fields.
 */
public final class GameDetailContent implements Function3 {
    public final long $containerColor;
    public final Density $density;
    /**
     * Expanded switches the corner radius, card fill, border alpha, divider alpha and the flag
     * given to the cover badge.
     */
    public final boolean $expanded;
    public final GameRecord $game;
    /**
     * Shown in the footer and measured for the fit test; this is separate from game.name, which
     * drives the title, the initial and the cover description.
     */
    public final String $gameName;
    public final long $nameColor;
    public final Function0<Unit> $onClick;
    public final long $remarkColor;
    public final TextMeasureContext $textMeasurer;

    /**
     * Every value is stored as given; none is copied or validated here.
     */
    public GameDetailContent(Density density, boolean expanded, long containerColor, Function0<Unit> onClick, TextMeasureContext textMeasurer, String gameName, GameRecord game, long nameColor, long remarkColor) {
        this.$density = density;
        this.$expanded = expanded;
        this.$containerColor = containerColor;
        this.$onClick = onClick;
        this.$textMeasurer = textMeasurer;
        this.$gameName = gameName;
        this.$game = game;
        this.$nameColor = nameColor;
        this.$remarkColor = remarkColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the low flag bits are unset, the receiver's change state is first merged in from
        // composer.changed. The card is then redrawn unless the masked result equals 18 and the
        // composer is skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed((Object) BoxWithConstraints) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
            // Every dp and sp size below is multiplied by this factor, which is derived from the
            // max width against 336.
            float uiScale = Scaling.widthScale(BoxWithConstraints.getMaxWidth(), 336.0f);
            float coverBaseWidth = 154;
            Dp coverDp = new Dp(coverBaseWidth);
            float maxWidth = BoxWithConstraints.getMaxWidth();
            Density density = this.$density;
            // Large fonts leave less room for text, so above a font scale of 1.3 the cover may
            // take only 31% of the width instead of 42%.
            float coverRatio = density.getFontScale() > 1.3f ? 0.31f : 0.42f;
            Dp coverMax = new Dp(maxWidth * coverRatio);
            // The cover width is the smaller of 154dp and that fraction. For example, a 300dp
            // width at normal font scale gives min(154, 126) = 126dp. A 400dp width gives min(154,
            // 168) = 154dp. A 300dp width at font scale 1.5 gives 93dp. The 154 is not scaled by
            // uiScale here.
            Dp coverHeight = coverDp.compareTo(coverMax) > 0 ? coverMax : coverDp;
            float padding = uiScale * 10;
            float labelGap = uiScale * 5;
            boolean expanded = this.$expanded;
            // Corner radius is 4 when expanded and 15 otherwise, times uiScale, so a uiScale of
            // 1.2 gives 4.8 or 18.
            RoundedCornerShape cardShape = RoundedCornerShapes.create((float) (expanded ? 4 : 15) * uiScale);
            TextStyleData gameRemarkFontStyle = (TextStyleData) composer.consume(Text.localTextStyle);
            // Every text size in this method follows the same three steps: pack the integer sp
            // value, check it, then scale it by uiScale, keeping the bits masked by the constant.
            long labelFontSize = GameUtils.packInt(11);
            GameUtils.checkSpecified(labelFontSize);
            long scaledLabelFontSize = ComposeNodeHelper.scaledFontSize(uiScale, labelFontSize, labelFontSize & 1095216660480L);
            long labelLineHeight = GameUtils.packInt(15);
            GameUtils.checkSpecified(labelLineHeight);
            long scaledLabelLineHeight = ComposeNodeHelper.scaledFontSize(uiScale, labelLineHeight, labelLineHeight & 1095216660480L);
            FontWeights mediumWeight = FontWeights.MEDIUM;
            // This single style is used both to measure the footer texts and to draw them, so the
            // fit decision matches what appears on screen.
            TextStyleData scaledRemarkStyle = TextStyleData.copy(gameRemarkFontStyle, 0L, scaledLabelFontSize, mediumWeight, null, GameUtils.packInt(0), null, 0, scaledLabelLineHeight, null, null, 0, 16646009);
            TextMeasureContext textMeasureContext = this.$textMeasurer;
            // The measured width is the high 32 bits of the packed size, truncated to an int
            // before it becomes a float.
            float durationLabelWidth = (int) (TextMeasureContext.measure(textMeasureContext, "\u6e38\u73a9\u65f6\u957f", scaledRemarkStyle, 1, 996).size >> 32);
            float gameNameWidth = (int) (TextMeasureContext.measure(textMeasureContext, this.$gameName, scaledRemarkStyle, 1, 996).size >> 32);
            float availableWidth = BoxWithConstraints.getMaxWidth();
            // The space left for the footer is the max width minus the cover and twice the
            // padding. It is converted to px so it compares against the px text widths and the px
            // gap. For example, at 336dp with uiScale 1, that is 336 − 141.12 − 20 = 174.88dp.
            float coverWidth = coverHeight.value;
            // Label and value share one row only when both fit beside the cover.
            boolean sideBySide = GameDealUtils.fitsSideBySide(density.toPx(availableWidth - coverWidth - 2 * padding), durationLabelWidth, gameNameWidth, density.toPx(labelGap));
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Builds the card from the inside out: full width, clip to cardShape, a fill (a fixed
            // ARGB color when expanded, 82% white otherwise), a 0.7 border in the container color
            // at 0.28 or 0.15 alpha, and finally $onClick given to the outermost call.
            Modifier cardModifier = androidx.compose.foundation.a_2.e(Borders.border(androidx.compose.foundation.a_2.b(Clips.clip(androidx.compose.foundation.layout.c_2.e(companion,
                    1.0f), cardShape), expanded ? Colors.fromArgb(3942974986L) : ColorValue.withAlpha(0.82f, ColorValue.WHITE), Colors.RECTANGLE_SHAPE), (float) 0.7,
                    ColorValue.withAlpha(expanded ? 0.28f : 0.15f, this.$containerColor), cardShape), false, null, this.$onClick, 7);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy cardPolicy = BoxLayout.measurePolicy(topStart, false);
            // The key hash, locals and materialized modifier are read before startReusableNode, so
            // they describe this position rather than the node being opened.
            int cardKeyHash = composer.compoundKeyHash;
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposeHelper.materializeModifier(composer, cardModifier);
            ComposeUi.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node at
            // this slot is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, cardPolicy);
            ComposeSetter setCompositionLocalMap = ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(composer, setCompositionLocalMap, cardLocals);
            ComposeSetter setCompositeKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant updates on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                ComposeNodeHelper.reconcileCompositeKey(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
            }
            ComposeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, cardMaterialized);
            // The overlay and the cover both use a top-start box policy, so their children stack
            // over each other from the top-left corner.
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier overlayModifier = boxScope.b();
            MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(topStart, false);
            int overlayKeyHash = composer.compoundKeyHash;
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposeHelper.materializeModifier(composer, overlayModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, overlayPolicy);
            Updater.set(composer, setCompositionLocalMap, overlayLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                ComposeNodeHelper.reconcileCompositeKey(overlayKeyHash, composer, overlayKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, overlayMaterialized);
            // The cover is sized from coverWidth, the capped width computed above, so the spacer
            // in the row below must use the same value to line up with it.
            Modifier coverModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.r(companion, coverWidth), 1.0f);
            ColorValue[] gradientColors = new ColorValue[2];
            long startColor = Colors.fromArgb(4280559670L);
            gradientColors[0] = new ColorValue(startColor);
            long endColor = Colors.fromArgb(4286195804L);
            gradientColors[1] = new ColorValue(endColor);
            List list = AppUtils.listOf(gradientColors);
            // Two fixed colors form the gradient painted behind the initial and the cover image.
            Modifier coverGradientModifier = androidx.compose.foundation.a_2.a(coverModifier, new GradientBrush(list, null, 0L, 9187343241974906880L, 0));
            MeasurePolicy coverPolicy = BoxLayout.measurePolicy(topStart, false);
            int coverKeyHash = composer.compoundKeyHash;
            CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ComposeHelper.materializeModifier(composer, coverGradientModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, coverPolicy);
            Updater.set(composer, setCompositionLocalMap, coverLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(coverKeyHash))) {
                ComposeNodeHelper.reconcileCompositeKey(coverKeyHash, composer, coverKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, coverMaterialized);
            GameRecord game = this.$game;
            // The game's first character is drawn centered and bold at 30sp scaled, in 78% white.
            // It is emitted before the cover image, so later children in this box draw above it.
            String initial = StringUtils.take(game.name, 1);
            long initialColor = ColorValue.withAlpha(0.78f, ColorValue.WHITE);
            long initialLetterSize = GameUtils.packInt(30);
            GameUtils.checkSpecified(initialLetterSize);
            long scaledInitialLetterSize = ComposeNodeHelper.scaledFontSize(uiScale, initialLetterSize, initialLetterSize & 1095216660480L);
            FontWeights boldWeight = FontWeights.BOLD;
            Text.text(initial, boxScope.a(companion, Alignments.CENTER), initialColor, scaledInitialLetterSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    196992, 0, 131024);
            StringBuilder sb2 = new StringBuilder();
            String str = game.name;
            // The game name plus a fixed suffix is passed as the cover image's description.
            AppUtils.gameCover(game, StringFormat.concat(sb2, str, " \u5c01\u9762"), androidx.compose.foundation.layout.c_2.c, composer, 384);
            boolean z = this.$expanded;
            long j = this.$containerColor;
            // The badge receives the expanded flag and the container color, so it follows the same
            // theme switch as the card.
            StoreUtils.coverBadge(game, z, j, false, composer, 3072);
            // The first end closes the cover box and the second closes the overlay, so the row
            // that follows becomes the card's second child.
            composer.end(true);
            composer.end(true);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
            ContentColors contentColors = Arrangements.START;
            VerticalAlignment topAlignment = Alignments.TOP;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(contentColors, topAlignment, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeHelper.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setCompositionLocalMap, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.reconcileCompositeKey(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, rowMaterialized);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // This spacer matches the cover width, so the detail column starts just right of the
            // cover drawn in the overlay above.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(companion, coverWidth));
            // The column takes the remaining row weight and receives coverBaseWidth * uiScale and
            // the scaled padding through these helper calls.
            Modifier detailModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.i(rowScope.weight(1.0f,
                    companion, true), coverBaseWidth * uiScale, 0.0f, 2), padding);
            // Children are spaced 3 * uiScale apart and aligned to the start edge.
            ColumnMeasurePolicy detailPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.spacedBy(3 * uiScale), Alignments.START, composer, 0);
            int detailKeyHash = composer.compoundKeyHash;
            CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailMaterialized = ComposeHelper.materializeModifier(composer, detailModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, detailPolicy);
            Updater.set(composer, setCompositionLocalMap, detailLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(detailKeyHash))) {
                ComposeNodeHelper.reconcileCompositeKey(detailKeyHash, composer, detailKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, detailMaterialized);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // A blank game name falls back to a fixed placeholder for the title only; the footer
            // still shows $gameName as given.
            String displayName = StringUtils.isBlank(str) ? "\u672a\u547d\u540d\u6e38\u620f" : str;
            long titleFontSize = GameUtils.packInt(17);
            GameUtils.checkSpecified(titleFontSize);
            long scaledTitleFontSize = ComposeNodeHelper.scaledFontSize(uiScale, titleFontSize, titleFontSize & 1095216660480L);
            long titleLineHeight = GameUtils.packInt(21);
            GameUtils.checkSpecified(titleLineHeight);
            long scaledTitleLineHeight = ComposeNodeHelper.scaledFontSize(uiScale, titleLineHeight, titleLineHeight & 1095216660480L);
            TextStyleData heroTextStyle = new TextStyleData(0L, 0L, null, null, 0L, 0, 0L, TextStyleExtras.PRESET, 14680063);
            long nameColor = this.$nameColor;
            // The title is bold in $nameColor, at 17sp scaled with a 21sp scaled line height.
            Text.text(displayName, null, nameColor, scaledTitleFontSize, null, boldWeight, null, 0L, null, null, scaledTitleLineHeight, 2, false, 2, 2, null, heroTextStyle, composer, 196608,
                    1600560, 37842);
            // When the record has no platform, a fixed placeholder string is shown instead.
            String displayLabel = LibraryUtils.platformOrDefault(game, "\u672a\u586b\u5199\u5e73\u53f0");
            long platformFontSize = GameUtils.packInt(11);
            GameUtils.checkSpecified(platformFontSize);
            long scaledPlatformFontSize = ComposeNodeHelper.scaledFontSize(uiScale, platformFontSize, platformFontSize & 1095216660480L);
            long platformLineHeight = GameUtils.packInt(15);
            GameUtils.checkSpecified(platformLineHeight);
            // The platform line uses the container color j at 11sp scaled with medium weight,
            // matching the footer's sizes.
            Text.text(displayLabel, null, j, scaledPlatformFontSize, null, mediumWeight, null, 0L, null, null, ComposeNodeHelper.scaledFontSize(uiScale, platformLineHeight, platformLineHeight & 1095216660480L), 2, false, 1,
                    0, null, null, composer, 196608, 3504, 115666);
            String review = game.review;
            // A blank review is replaced by a fixed placeholder, so this line is never empty.
            String reviewText = StringUtils.isBlank(review) ? "\u8fd8\u6ca1\u6709\u5199\u4e0b\u7b80\u8bc4\u3002" : review;
            long textFontSize = GameUtils.packInt(12);
            GameUtils.checkSpecified(textFontSize);
            long scaledTextFontSize = ComposeNodeHelper.scaledFontSize(uiScale, textFontSize, textFontSize & 1095216660480L);
            long textLineHeight = GameUtils.packInt(15);
            GameUtils.checkSpecified(textLineHeight);
            long scaledTextLineHeight = ComposeNodeHelper.scaledFontSize(uiScale, textLineHeight, textLineHeight & 1095216660480L);
            long remarkColor = this.$remarkColor;
            Text.text(reviewText, null, remarkColor, scaledTextFontSize, null, null, null, 0L, null, null, scaledTextLineHeight, 2, false, 3, 3, null, null, composer, 0, 27696,
                    103410);
            // This spacer fills the remaining column height, which pushes the divider and footer
            // to the bottom of the card.
            Spacers.spacer(composer, columnScope.fillRemaining(companion, true));
            // The divider alpha is 0.35 when expanded and 0.18 otherwise, applied to the container
            // color.
            float alpha = z ? 0.35f : 0.18f;
            ButtonCompose.divider(null, 1, ColorValue.withAlpha(alpha, j), composer, 48, 1);
            String gameName = this.$gameName;
            // The two layouts use replace groups with different keys, so when the fit result
            // flips, the old footer's slots are replaced rather than reused.
            if (sideBySide) {
                composer.startReplaceGroup(1608698104);
                // One full-width row with space between puts the label at the start and the name
                // at the end, both in scaledRemarkStyle.
                Modifier footerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
                RowMeasurePolicy footerPolicy = RowMeasure.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, topAlignment, composer, 6);
                int footerKeyHash = composer.compoundKeyHash;
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ComposeHelper.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, footerPolicy);
                Updater.set(composer, setCompositionLocalMap, footerLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(footerKeyHash))) {
                    ComposeNodeHelper.reconcileCompositeKey(footerKeyHash, composer, footerKeyHash, setCompositeKeyHash);
                }
                Updater.set(composer, setModifier, footerMaterialized);
                Text.text("\u6e38\u73a9\u65f6\u957f", null, remarkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                        0, null, scaledRemarkStyle, composer, 6, 3456, 53242);
                Text.text(gameName, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, scaledRemarkStyle, composer, 0, 3456,
                        53242);
                // end(true) closes the footer node and end(false) closes the replace group, so
                // both branches leave the same nesting.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1608708302);
                // When the texts don't fit side by side, the label and name stack in a centered
                // full-width column instead.
                Modifier footerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnMeasurePolicy footerPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                int footerKeyHash = composer.compoundKeyHash;
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ComposeHelper.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, footerPolicy);
                Updater.set(composer, setCompositionLocalMap, footerLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(footerKeyHash))) {
                    ComposeNodeHelper.reconcileCompositeKey(footerKeyHash, composer, footerKeyHash, setCompositeKeyHash);
                }
                Updater.set(composer, setModifier, footerMaterialized);
                Text.text("\u6e38\u73a9\u65f6\u957f", androidx.compose.foundation.layout.c_2.e(companion, 1.0f), remarkColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scaledRemarkStyle, composer, 54, 0, 65528);
                // Only this branch auto-sizes the name. It starts from the style's font size value
                // and is also given uiScale * 10.0f.
                GameListUtils.autoSizeText(gameName, androidx.compose.foundation.layout.c_2.e(companion, 1.0f), TextUnitMath.getValue(scaledRemarkStyle.spanStyle.fontSize), uiScale * 10.0f, null,
                        nameColor, 6, true, false, 0.0f, composer, 12582960, 784);
                composer.end(true);
                composer.end(false);
            }
            // The detail column, the row and the card are still open here, matching the three
            // flags passed.
            StringFormat.endNodes(composer, true, true, true);
            return Unit.INSTANCE;
        }
        // Taken only when the skip check above passed; the whole card keeps its previous output.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
