/*
 * Lays out a section header and a text inside BoxWithConstraints, using a row when the measured
 * sizes fit the available width and a column otherwise. The captured sizes list feeds that fit
 * test, and the colors, style, label and text feed Corner.SectionHeader and then a text call in
 * either branch. Each branch builds its layout node by hand in the same order: measure policy,
 * composition locals, key hash, modifier. It then emits the children and closes the node and the
 * group.
 */
package app.ui;

import app.compose.ComposeNodes;
import app.deals.util.GameDealUtils;
import app.functions.Function3;
import app.jvm.Intrinsics;
import app.keys.GameListUtils;
import app.lang.Unit;
import app.layout.Arrangements;
import app.layout.BoxWithConstraintsScope;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowMeasure;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeInstance;
import app.material.Text;
import app.modifier.Alignments;
import app.modifier.ComposeHelper;
import app.modifier.Modifier;
import app.modifier.Modifier2;
import app.modifier.VerticalAlignment;
import app.node.ComposeNodeKeys;
import app.node.ComposeSetter;
import app.node.ComposeUi;
import app.node.NodeConstructor;
import app.runtime.Composer;
import app.runtime.CompositionContext;
import app.runtime.Updater;
import app.style.TextStyleData;

import java.util.ArrayList;

public final class ConstrainedBannerContent implements Function3 {
    /**
     * Must hold at least two Numbers: element 0 (plus 15) and element 1 go into the fit test. A
     * shorter list throws IndexOutOfBoundsException, and a non-Number element throws
     * ClassCastException.
     */
    public final ArrayList sizes;
    public final String text;
    public final long textColor;
    public final TextStyleData textStyle;
    public final long backgroundColor;
    public final String label;

    public ConstrainedBannerContent(ArrayList sizes, String text, long textColor, TextStyleData textStyle, long backgroundColor, String label) {
        this.sizes = sizes;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the caller left the scope slot (mask 6) empty, it gets 4 when the scope changed and 2
        // otherwise. Skipping needs the bits under 0x13 to equal 18: scope unchanged, bit 16 set
        // and bit value 1 clear. For example, changed 16 with the same scope gives 18 and skips,
        // while changed 0 gives 2 and recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // maxWidth is read from the constraints on every composition, so a width change can
            // flip the chosen branch. The 8.0F in the test equals the row's spacedBy(8), and the
            // 15 added to element 0 equals the first number given with the column text's modifier.
            float maxWidth = scope.getMaxWidth();
            ArrayList sizes = this.sizes;
            // Header and text side by side when both fit, otherwise stacked
            boolean fitsInRow = GameDealUtils.isValidInsets(maxWidth, ((Number) sizes.get(0)).floatValue() + 15.0F, ((Number) sizes.get(1)).floatValue(), 8.0F);
            TextStyleData textStyle = this.textStyle;
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            if (fitsInRow) {
                // Each branch has its own replace-group key, so switching between row and column
                // replaces the other branch's nodes rather than reusing them.
                composer.startReplaceGroup(96365754);
                Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
                int keyHash = composer.compoundKeyHash;
                CompositionContext locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeHelper.materializeModifier(composer, rowModifier);
                ComposeUi.COMPANION.getClass();
                NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                // The node is created when the composer is inserting; on recomposition the
                // existing node is reused and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowPolicy);
                Updater.set(composer, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, locals);
                ComposeSetter setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only on insertion or when the remembered value differs
                // from the current compound key hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                // Weight 1 with fill true gives the header the width left after the unweighted
                // text is measured.
                Modifier headerModifier = RowScopeInstance.INSTANCE.weight(1.0F, emptyModifier, true);
                long textColor = this.textColor;
                Corner.SectionHeader(this.backgroundColor, this.label, textColor, textStyle, headerModifier, composer);
                Text.render(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3456, 53242);
                // end(true) closes the row node and end(false) closes the replace group; these
                // must pair with the start calls above.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-689618118);
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4), Alignments.START, composer, 6);
                int keyHash = composer.compoundKeyHash;
                CompositionContext locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeHelper.materializeModifier(composer, emptyModifier);
                ComposeUi.COMPANION.getClass();
                NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
                Updater.set(composer, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, locals);
                ComposeSetter setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                Modifier headerModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                long backgroundColor = this.backgroundColor;
                String label = this.label;
                long textColor = this.textColor;
                Corner.SectionHeader(backgroundColor, label, textColor, textStyle, headerModifier, composer);
                Modifier textModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F), 15, 0.0F, 0.0F, 0.0F, 14);
                GameListUtils.styledText(this.text, textModifier, 13.0F, 11.0F, null, textColor, 0, true, true, 0.0F, composer, 113249712, 592);
                // Same closing pair as the row branch: node first, then group.
                composer.end(true);
                composer.end(false);
            }
        }

        return Unit.INSTANCE;
    }
}
