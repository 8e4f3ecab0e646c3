/*
 * Composable content lambdas chosen by variant and sharing three state holders. Variant 0 shows a
 * full-width button only while the list in primaryState is not empty, with a click action
 * remembered from catalogState and selectionState. Any other variant draws a clickable column with
 * the label of the catalog entry whose id equals selectionState, or a fixed placeholder, and an
 * icon chosen by the boolean in primaryState. So primaryState holds a List for variant 0 and a
 * Boolean otherwise, and the constructor caller must pass the matching kind.
 */
package app.sync;

import material.ButtonCompose;
import material.Icon;
import material.Text;
import stdlib.Unit;
import fonts.FontWeight;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.Updater;
import app.persistent.PersistentNodes;
import functions.Action;
import functions.Function1;
import functions.Function2;
import intrinsics.Intrinsics;
import composeui.Alignment;
import composeui.ComposeHelper;
import composeui.HorizontalAlignment;
import composeui.Modifier2;
import composeui.Modifier3;
import app.collect.ComposeNodeHelper;
import app.mirilio.CatalogIndex;
import app.mirilio.MiriLioEntry;
import app.psn.PsnHelpers;
import app.sync2.LibraryUtils;
import app.ui.PlaystationLoginAction;
import app.ui.StateUpdater2;
import semantics.Clickable;
import rowlayout.Arrangement;
import rowlayout.ColumnMeasure;
import rowlayout.ColumnScope;
import rowlayout.MeasurePolicy;
import uinode.ComposeNodeKeys;
import uinode.ComposeSetter;
import uinode.NodeFactory;

import java.util.List;

public final class SelectionDialogContent implements Function2 {
    public final MutableState primaryState;
    public final MutableState catalogState;
    public final MutableState selectionState;
    /**
     * Variant 0 takes the button path and any other value the label path; it also decides what
     * type primaryState must hold.
     */
    public final int variant;

    public SelectionDialogContent(final MutableState items, final MutableState state2, final MutableState state, final int n) {
        super();
        this.variant = n;
        this.primaryState = items;
        this.catalogState = state2;
        this.selectionState = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final Composer obj = (Composer)o;
                // When the low two bits of the changed mask are 2 and the composer allows
                // skipping, the body is skipped and the content it emitted before is kept.
                if ((((Number) o2).intValue() & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                }
                else {
                    final MutableState primaryState = this.primaryState;
                    // An empty list emits nothing at all, not even an empty group.
                    if (!((List)primaryState.getValue()).isEmpty()) {
                        obj.startReplaceableGroup(1581832574);
                        final Object rememberedValue = obj.rememberedValue();
                        Object o3;
                        // No changed() check is made here, so the action built from the first pair
                        // of states stays in use for as long as this group is remembered.
                        if (rememberedValue == ComposerEmpty.Empty) {
                            final PairedStateAction action = new PairedStateAction(this.catalogState, this.selectionState, 9);
                            obj.updateRememberedValue(action);
                            o3 = action;
                        }
                        else {
                            o3 = rememberedValue;
                        }
                        final Action onClick = (Action)o3;
                        // Every startReplaceableGroup needs this matching end before the next
                        // emit, or the composer's group stack goes out of step.
                        obj.endReplaceableGroup(false);
                        // The button content is built from primaryState through GameMerger and the
                        // already remembered click action.
                        ButtonCompose.button(onClick, androidx.compose.foundation.layout.c_2.e(Modifier2.Companion, 1.0f), false, null, null, null, null, null, null, PersistentNodes.updateState(1784933983, new GameMerger(0, primaryState), obj), obj, 805306422, 508);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer obj2 = (Composer)o;
                if ((((Number) o2).intValue() & 3) == 2 && obj2.getSkipping()) {
                    obj2.skipToGroupEnd();
                }
                else {
                    final Modifier2 baseModifier = Modifier2.Companion;
                    obj2.startReplaceableGroup(-1311667838);
                    final MutableState primaryState = this.primaryState;
                    final boolean changed = obj2.changed(primaryState);
                    Object rememberedValue = obj2.rememberedValue();
                    final Object empty = ComposerEmpty.Empty;
                    // The toggle action is rebuilt when primaryState changes or nothing has been
                    // remembered yet; otherwise the remembered one is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new PlaystationLoginAction(10, primaryState);
                        obj2.updateRememberedValue(rememberedValue);
                    }
                    final Action onToggle = (Action)rememberedValue;
                    obj2.endReplaceableGroup(false);
                    Object matched = null;
                    final Modifier3 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.a_2.e(baseModifier, false, null, onToggle, 7), 48, 0.0f, 2), 12);
                    obj2.startReplaceableGroup(-1311664325);
                    final boolean changed2 = obj2.changed(primaryState);
                    Object o4 = obj2.rememberedValue();
                    // Same rule as the toggle action, in its own group so each remembered slot
                    // stays in a fixed position.
                    if (changed2 || o4 == empty) {
                        o4 = new StateUpdater2(10, primaryState);
                        obj2.updateRememberedValue(o4);
                    }
                    final Function1 properties = (Function1)o4;
                    obj2.endReplaceableGroup(false);
                    final Modifier3 clickable = Clickable.clickable$default(padded, false, properties);
                    final HorizontalAlignment start = Alignment.Start;
                    // Children are stacked from the top and aligned to the start edge.
                    final MeasurePolicy columnMesurePolicy = ColumnMeasure.measurePolicy(Arrangement.Top, start, obj2, 48);
                    final int currentCompositeKeyHash = obj2.compoundKeyHash;
                    final CompositionContext currentCompositionContext = obj2.getCompositionContext();
                    final Modifier3 materialize = ComposeHelper.materialize(obj2, clickable);
                    final NodeFactory constructor = ComposeNodeKeys.Constructor;
                    // A node is created only while inserting and reused on recomposition; measure
                    // policy, composition context, key hash and modifier are then written into it.
                    obj2.startNode();
                    if (obj2.inserting) {
                        obj2.createNode(constructor);
                    }
                    else {
                        obj2.useNode();
                    }
                    Updater.set(obj2, ComposeNodeKeys.SetMeasurePolicy, columnMesurePolicy);
                    Updater.set(obj2, ComposeNodeKeys.SetCompositionContext, currentCompositionContext);
                    final ComposeSetter setCompoundKey = ComposeNodeKeys.SetCompositeKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, which avoids a redundant node update.
                    if (obj2.inserting || !Intrinsics.areEqual(obj2.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeNodeHelper.updateNode(currentCompositeKeyHash, obj2, currentCompositeKeyHash, setCompoundKey);
                    }
                    Updater.set(obj2, ComposeNodeKeys.SetModifier, materialize);
                    final ColumnScope columnScope = ColumnScope.INSTANCE;
                    final CatalogIndex catalogIndex = (CatalogIndex)this.catalogState.getValue();
                    // Label of the selected catalog entry, or the placeholder when there is none.
                    String label;
                    if (catalogIndex != null) {
                        final Iterable entries = catalogIndex.entries;
                        if (entries != null) {
                            // The first entry whose id equals the selection wins: with entries a
                            // and b and selection b, b's label is shown, and a null label on b
                            // gives the placeholder.
                            for (final Object next : entries) {
                                if (Intrinsics.areEqual(((MiriLioEntry)next).id, (String)this.selectionState.getValue())) {
                                    matched = next;
                                    break;
                                }
                            }
                            final MiriLioEntry entry = (MiriLioEntry)matched;
                            if (entry != null) {
                                label = entry.label;
                                if (label == null) {
                                    label = "\u9009\u62e9\u6e05\u5355";
                                }
                            }
                            else {
                                label = "\u9009\u62e9\u6e05\u5355";
                            }
                        }
                        else {
                            label = "\u9009\u62e9\u6e05\u5355";
                        }
                    }
                    else {
                        label = "\u9009\u62e9\u6e05\u5355";
                    }
                    Text.Builder(label, columnScope.weight(1.0f, baseModifier, true), 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, obj2, 196608, 0, 131036);
                    // A true primaryState shows the collapse icon and false the expand icon; a
                    // null value would fail on unboxing.
                    Icon.Builder(((Boolean)primaryState.getValue()).booleanValue() ? PsnHelpers.getExpandLessIcon() : LibraryUtils.getFilledExpandMoreIcon(), null, null, 0L, obj2, 48, 12);
                    obj2.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
