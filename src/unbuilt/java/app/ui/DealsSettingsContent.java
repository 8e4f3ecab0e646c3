/*
 * Two composable contents are chosen by kind, sharing the permanent flag and a countState field
 * whose type depends on the kind. Kind 0 renders a one-line question built from the size of a Map
 * held in a MutableState, with a prefix picked by permanent. Any other kind builds a full-width
 * row. The row holds a weighted column with a title and a description, followed by a call driven
 * by permanent, and countState serves as a Function1 inside the row's modifier chain.
 */
package app.ui;

import app.compose.ComposeNodes;
import app.font.FontWeights;
import app.functions.Function1;
import app.functions.Function2;
import app.input.StringFormat;
import app.jvm.Intrinsics;
import app.lang.Unit;
import app.layout.Arrangements;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowMeasure;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeInstance;
import app.material.ColorScheme;
import app.material.ColorSchemeLocal;
import app.material.Text;
import app.material.Typography;
import app.material.TypographyLocal;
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
import app.runtime.MutableState;
import app.runtime.State;
import app.runtime.Updater;
import app.style.TextStyleData;

import java.util.Map;

public final class DealsSettingsContent implements Function2 {
    public final int kind;
    public final boolean permanent;
    /**
     * Cast to MutableState for kind 0 and to Function1 for other kinds, so an object of the wrong
     * type for the kind throws ClassCastException in invoke.
     */
    public final Object countState;

    public DealsSettingsContent(int kind, Object countState, boolean permanent) {
        this.kind = kind;
        this.permanent = permanent;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Skips only when the low two bits equal 2 (bit value 2 set, bit value 1
                    // clear) and the composer allows skipping; otherwise it composes.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean permanent = this.permanent;
                        State selection = (MutableState) this.countState;
                        int size;
                        String prefix;
                        // Both branches read the same map size; only the prefix differs. For
                        // example, a map of three entries with permanent false combines the
                        // non-permanent prefix, 3 and the fixed suffix through
                        // StringFormat.concat.
                        if (permanent) {
                            size = ((Map) selection.getValue()).size();
                            prefix = "永久删除 ";
                        } else {
                            size = ((Map) selection.getValue()).size();
                            prefix = "隐藏 ";
                        }
                        Text.render(StringFormat.concat(size, prefix, " 款游戏？"), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Toggleable row: title and description on the left, switch on the right
                        Modifier2 emptyModifier = Modifier2.INSTANCE;
                        // Starts the chain from c_2.e with 1.0F, gives permanent and the
                        // countState callback to b_2.d, and applies a_2.k with 18 and 12 last.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.selection.b_2.d(
                                        androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F), permanent, null,
                                        (Function1) this.countState, 6),
                                18, 12);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically,
                                composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionContext rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeHelper.materializeModifier(composer, rowModifier);
                        ComposeUi.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                        // The row node is set up in the fixed order of measure policy, composition
                        // locals, key hash, then modifier; the nested column repeats this with the
                        // same setter keys.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        ComposeSetter setLocals = ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP;
                        Updater.set(composer, setLocals, rowLocals);
                        ComposeSetter setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                        // The hash setter runs only on insertion or when the remembered value
                        // differs from the current compound key hash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeNodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                        Updater.set(composer, setModifier, rowMaterialized);
                        // Weight 1 with fill lets the text column take the width left after the
                        // unweighted trailing call is measured.
                        Modifier columnModifier = RowScopeInstance.INSTANCE.weight(1.0F, emptyModifier, true);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP,
                                Alignments.START, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        CompositionContext columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposeHelper.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        Updater.set(composer, setLocals, columnLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeNodes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Updater.set(composer, setModifier, columnMaterialized);
                        Text.render("同平台多账号合并显示", null, 0L, 0L, null, FontWeights.TITLE, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 196614, 0, 131038);
                        // Typography and the color scheme are read from composition locals with
                        // consume, so the description follows the current theme values.
                        TextStyleData bodySmall = ((Typography) composer.consume(TypographyLocal.KEY)).bodySmall;
                        Text.render("默认开启；关闭后分别显示。手动跨平台合并不受影响。", null,
                                ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).onSurfaceVariant, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 65530);
                        // This end(true) closes the column node, so the next call becomes the
                        // row's second child; the last end(true) closes the row.
                        composer.end(true);
                        // permanent is passed here as well as into the row's modifier chain, so
                        // both read the same captured value.
                        androidx.compose.material3.a_2.a(permanent, null, null, null, false, null, null, composer, 48,
                                124);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
