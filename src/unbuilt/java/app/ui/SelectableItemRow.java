/*
 * Composes one row of a lazy list of GameRecord items. It picks the record at the given index,
 * wraps it in a box node, and passes it to GameDealUtils.SwipeActions together with remembered
 * selection, toggle, select and delete callbacks and a StatsMenu content lambda. When the shared
 * visible state is true, it also composes a checkbox whose checked state comes from the
 * selectedKeys set. All reads and writes go through the MutableState fields given to the
 * constructor, so rows built with the same states see the same selection. Callbacks are cached in
 * the composer's remembered slots and are rebuilt only when their inputs change.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.base.Unit;
import app.boxes.BoxLayout;
import app.collect.ComposeNodeHelper;
import app.deals.util.GameDealUtils;
import app.functions.Action;
import app.functions.Function1;
import app.functions.SourceSaver;
import app.input.StringFormat;
import app.internal.Intrinsics;
import app.internal.Lambda;
import app.material.AppSettings;
import app.material.AppSettingsKey;
import app.material.Checkboxes;
import app.measure.MeasurePolicy;
import app.nodes.ComposeNodeKeys;
import app.nodes.ComposeSetter;
import app.nodes.NodeFactory;
import app.persistent.ComposableLambdas;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerEmpty;
import app.runtime.CompositionContext;
import app.runtime.MutableState;
import app.runtime.Updater;
import app.shapes.Brush;
import app.sync2.GameRecord;
import app.view.Alignment;
import app.view.ComposeHelper;
import app.view.Modifier;
import app.view.Modifier2;
import app.view.VerticalAlignment;
import graphics.Color2;
import java.util.List;
import java.util.Set;

/**
 * Captured values are fixed at construction. The MutableState fields are read again on each
 * composition, so changes to them appear without building a new instance.
 */
public final class SelectableItemRow extends Lambda implements SourceSaver {
    public final List items;
    public final boolean expanded;
    public final Function1 onToggle;
    public final Function1 onSelect;
    public final Function1 onDelete;
    /**
     * Boolean state. When it is true the row shows a checkbox, and SwipeActions receives its
     * inverse.
     */
    public final MutableState visible;
    /**
     * Holds the id String of the selected record, which is compared with each row's record id.
     */
    public final MutableState selectedKey;
    public final long seed;
    public final Function1 onDismiss;
    /**
     * Holds a Set of record ids, which is tested with contains for this row's id.
     */
    public final MutableState selectedKeys;
    public final MutableState pending;

    public SelectableItemRow(List items, boolean expanded, Function1 onToggle, Function1 onSelect, Function1 onDelete, MutableState visible, MutableState selectedKey, long seed, Function1 onDismiss, MutableState selectedKeys, MutableState pending) {
        // Arity 4 matches invoke's parameters: item scope, index, composer and changed bits.
        super(4);
        this.items = items;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.visible = visible;
        this.selectedKey = selectedKey;
        this.seed = seed;
        this.onDismiss = onDismiss;
        this.selectedKeys = selectedKeys;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Bits 2 and 4 describe the scope. When the caller sent neither bit, the composer is
        // asked, and 4 is recorded for changed or 2 for unchanged. Bits 16 and 32 do the same for
        // the index below.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // Example: the caller passes 128 and the scope and index are unchanged, so i = 128|2|16 =
        // 146, the masked test equals 146 and the row may skip. A changed index gives 128|2|32 =
        // 162, which masks to 130 and forces composition. A caller value of 0 gives 18, so the row
        // never skips.
        if ((intValue2 & 48) == 0) {
            i |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Skip the row when neither the scope nor the index changed
        if ((i & 147) != 146 || !composer.getSkipping()) {
            // The index must be within items. A shorter list makes List.get throw
            // IndexOutOfBoundsException.
            final GameRecord gameRecord = (GameRecord) this.items.get(intValue);
            composer.startReplaceGroup(158418066);
            Modifier2 modifier = Modifier2.INSTANCE;
            VerticalAlignment verticalAlignment = Alignment.start;
            // Box measure policy aligned at start. The same alignment later places the checkbox.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(verticalAlignment, false);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            Modifier modifier2 = ComposeHelper.materializeModifier(composer, modifier);
            NodeFactory nodeFactory = ComposeNodeKeys.factory;
            // A layout node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the Updater.set calls refresh its properties.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            ComposeSetter composeSetter = ComposeNodeKeys.setKeyHash;
            // The key hash is applied on insert, or when the remembered value differs from the
            // current hash, so unchanged rows skip the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, composeSetter);
            }
            Updater.set(composer, ComposeNodeKeys.setModifier, modifier2);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MutableState mutableState = this.visible;
            float padding = Dimens.padding;
            // SwipeActions receives the inverse of the same flag that gates the checkbox below.
            boolean notVisible = !((Boolean) mutableState.getValue()).booleanValue();
            final MutableState mutableState2 = this.selectedKey;
            // True only when the stored key equals this record's id.
            boolean isSelected = Intrinsics.areEqual((String) mutableState2.getValue(), gameRecord.id);
            // Remember pattern used for each callback: the cached object is reused unless the
            // record instance changed or the slot is still empty, so SwipeActions sees a stable
            // callback across recompositions.
            composer.startReplaceGroup(-810636982);
            boolean changedRecord = composer.changedInstance(gameRecord);
            Object remembered = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerDefaults.EMPTY;
            if (changedRecord || remembered == composerEmpty) {
                remembered = new CallbackAdapter(0, gameRecord, mutableState2);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endGroup(false);
            composer.startReplaceGroup(-810634617);
            // ItemAction modes 0, 1 and 2 bind onToggle, onSelect and onDelete. Each is rebuilt
            // when its callback or the record changes, and each also captures selectedKey.
            final Function1 function12 = this.onToggle;
            boolean changedToggle = composer.changed(function12) | composer.changedInstance(gameRecord);
            Object remembered2 = composer.rememberedValue();
            if (changedToggle || remembered2 == composerEmpty) {
                remembered2 = new ItemAction(function12, gameRecord, mutableState2, 0);
                composer.updateRememberedValue(remembered2);
            }
            Action action = (Action) remembered2;
            composer.endGroup(false);
            composer.startReplaceGroup(-810632335);
            final Function1 function13 = this.onSelect;
            boolean changedSelect = composer.changed(function13) | composer.changedInstance(gameRecord);
            Object remembered3 = composer.rememberedValue();
            if (changedSelect || remembered3 == composerEmpty) {
                remembered3 = new ItemAction(function13, gameRecord, mutableState2, 1);
                composer.updateRememberedValue(remembered3);
            }
            Action action2 = (Action) remembered3;
            composer.endGroup(false);
            composer.startReplaceGroup(-810629646);
            final Function1 function14 = this.onDelete;
            boolean changedDelete = composer.changed(function14) | composer.changedInstance(gameRecord);
            Object remembered4 = composer.rememberedValue();
            if (changedDelete || remembered4 == composerEmpty) {
                remembered4 = new ItemAction(function14, gameRecord, mutableState2, 2);
                composer.updateRememberedValue(remembered4);
            }
            Action action3 = (Action) remembered4;
            composer.endGroup(false);
            // The StatsMenu content is wrapped in a keyed composable lambda that captures the
            // record, expanded, seed, onDismiss and the three shared states.
            GameDealUtils.SwipeActions(gameRecord, this.expanded, notVisible, isSelected, function1, action, action2, action3, ComposableLambdas.composableLambda(452165336, new StatsMenu(gameRecord, this.expanded, this.seed, this.onDismiss, this.visible, this.selectedKeys, this.pending), composer), composer, 100663296);
            composer.startReplaceGroup(-810619550);
            // The checkbox is composed only while visible holds true. The cast requires a non-null
            // Boolean.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                MutableState mutableState3 = this.selectedKeys;
                // The checked state is whether this record's id is in the set, and the cast
                // requires the state to hold a Set.
                boolean contains = ((Set) mutableState3.getValue()).contains(gameRecord.id);
                composer.startReplaceGroup(-810618261);
                boolean changedRecord2 = composer.changedInstance(gameRecord);
                Object remembered5 = composer.rememberedValue();
                // Keyed only on the record instance. The captured selectedKeys and pending states
                // are not part of the key.
                if (changedRecord2 || remembered5 == composerEmpty) {
                    remembered5 = new AutoFlagAction(mutableState3, this.pending, gameRecord);
                    composer.updateRememberedValue(remembered5);
                }
                Function1 function15 = (Function1) remembered5;
                composer.endGroup(false);
                // The checkbox is aligned at the box's start over a background of the AppSettings
                // colour at 0.9 alpha, read through the composition local.
                Checkboxes.checkbox(contains, function15, androidx.compose.foundation.a_2.b(boxScope.align(modifier, verticalAlignment), Color2.withAlpha(0.9f, ((AppSettings) composer.consume(AppSettingsKey.local)).color), Brush.DEFAULT), false, null, null, composer, 0, 56);
            }
            StringFormat.closeGroups(composer, false, true, false);
        } else {
            // Nothing relevant changed and the composer allows skipping, so the previous output
            // for this row is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
