/*
 * Renders one of nine Compose content blocks, chosen by kind, from three captured values whose
 * types differ per block. The blocks are a bitmap shown once it is produced, a row of filter
 * chips, a confirm dialog with a lazy list and two buttons, a count line with two buttons, a
 * looked-up label with an arrow icon, a text field, an icon-text-button column, and two dropdown
 * menus built from lists. invoke casts its scope, composer and flag arguments and decides from the
 * flags and the composer whether the body can be skipped. It memoizes callbacks in the composer's
 * remembered slots and emits layout nodes directly through the composer.
 */
package app.lansavel;

import app.input.HttpResponse;
import app.input.InputActionHandler;
import app.input.StringFormat;

import material.ButtonCompose;
import material.DropdownItemCompose;
import material.FilterChipCompose;
import material.Icon;
import material.Text;
import material.TextFieldCompose;

import types.Pair;
import types.Unit;

import app.util2.AppUtils;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.Updater;

import android.graphics.Bitmap;

import app.sync.ActionCallback;
import app.sync.ActionTask;
import app.sync.ContentLambda;

import app.sync2.BatchEdit;
import app.sync2.BatchOption;
import app.sync2.Platform2;
import app.sync2.ReviewDocumentParser;
import app.sync2.ReviewStyle;

import deals.UpcomingItem;
import deals.UpcomingVersion;

import app.collect.ComposeNodeHelper;

import app.keys.GameListUtils;

import app.ui.ActionPair;
import app.ui.ComposableCache;
import app.ui.CompleteButtonContent;
import app.ui.CoverRecovery;
import app.ui.FeatureIconLambda;
import app.ui.FilterDialogKt;
import app.ui.HeadlineStyles;
import app.ui.ItemKeys;
import app.ui.KeyboardActionHandler;
import app.ui.RichTextController;
import app.ui.SelectionUpdater;
import app.ui.StateSetter;
import app.ui.StateUpdater2;
import app.ui.StyleSpanAction;
import app.ui.TextContentLambda;
import app.ui.TextStyleAction;

import app.work.WidgetActionTask;

import app.persistent.ComposableLambda;
import app.persistent.PersistentNodes;

import app.cache.CaptureFunction;

import functions.Action;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import intrinsics.Intrinsics;

import ui.Alignment;
import ui.ComposeHelper;
import ui.Modifier;
import ui.Modifier2;

import state.ScrollStateHolder;

import graphics.BitmapWrapper;

import app.deals.util.GameRecordUiKt;

import bounds.Button;

import style.Shape;

import lazylist.LazyLists;

import layouts.AccountSectionScope;
import layouts.Arrangement;
import layouts.BoxWithConstraintsScope;
import layouts.ButtonScope;
import layouts.ColumnKt;
import layouts.ColumnMeasure;
import layouts.ColumnScope;
import layouts.ComposeLayout;
import layouts.FlowRowScope;
import layouts.MeasurePolicy;
import layouts.PaddingValues;
import layouts.VerticalArrangement;

import scroll.ScrollListState;

import scaling.ImageScales;

import node.ComposeNodeKeys;
import node.ComposeSetter;
import node.NodeFactory;

import brush.BrushHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementing Function3 lets one class serve as content for BoxWithConstraints, FlowRow, dialog,
 * lazy-item, button and dropdown scopes. The caller must pair each kind with the captured types
 * that branch expects, because every branch casts them unchecked and a mismatch fails with
 * ClassCastException.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 7 each have their own case, and any other value,
     * negatives included, falls to the default dropdown of versions.
     */
    public final int kind;
    /**
     * The meaning of these three fields depends on kind. For example, kind 0 reads a
     * LansaVelSnapshot, a CardContent and a Platform2, while kind 4 reads a prefix String, a list
     * of Pairs and the String key to look up in that list.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * kind comes last here although it is the first field. The three values are stored as given,
     * with no null or type check, so a wrong value only surfaces when invoke casts it.
     */
    public ScreenContentLambda(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * scope is the receiver of the enclosing layout, composer is the current Composer, and param
     * is the changed-flags int from the caller, read through Number. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object param) {
        switch (this.kind) {
            case 0: {
                BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) scope;
                Composer composer2 = (Composer) composer;
                int i = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                // When both bits of mask 6 are clear, the caller has not reported whether the
                // scope changed, so the composer is asked: 4 records it as changed and 2 as
                // unchanged.
                if ((i & 6) == 0) {
                    i |= composer2.changed($this$BoxWithConstraints) ? 4 : 2;
                }
                // The body is skipped only when the flags masked with 19 equal 18 and the composer
                // allows skipping. Flags 18 (unchanged scope, bit 16 set, bit 0 clear) may skip,
                // while flags 20 give 20 & 19 = 16 and always run, as does any value with bit 0
                // set.
                if ((i & 19) != 18 || !composer2.getSkipping()) {
                    int maxWidth = (int) $this$BoxWithConstraints.getMaxWidth();
                    // The constraint is truncated to int and then clamped to at least 1, so a max
                    // width of 0.4 becomes 0 and then 1. SnapshotUpdater therefore never receives
                    // a zero or negative size.
                    if (maxWidth < 1) {
                        maxWidth = 1;
                    }
                    int maxHeight = (int) $this$BoxWithConstraints.getMaxHeight();
                    if (maxHeight < 1) {
                        maxHeight = 1;
                    }
                    // These five values key the produced state, so a change in the snapshot, card,
                    // platform or either clamped size restarts production.
                    Object[] objArr = {(LansaVelSnapshot) this.primary, (CardContent) this.secondary, (Platform2) this.tertiary, Integer.valueOf(maxWidth), Integer.valueOf(maxHeight)};
                    composer2.startReplaceableGroup(-963072117);
                    // The same five inputs decide whether the remembered SnapshotUpdater is
                    // rebuilt. The non-short-circuit | makes every changed call run on each pass,
                    // in the same order.
                    boolean invalid$iv = composer2.changedInstance((LansaVelSnapshot) this.primary) | composer2.changed((CardContent) this.secondary) | composer2.changedInt(maxWidth) | composer2.changedInt(maxHeight) | composer2.changed((Platform2) this.tertiary);
                    Object it$iv = composer2.rememberedValue();
                    // ComposerEmpty.Empty means nothing is stored in this slot yet, as on first
                    // composition.
                    if (invalid$iv || it$iv == ComposerEmpty.Empty) {
                        it$iv = new SnapshotUpdater((LansaVelSnapshot) this.primary, (CardContent) this.secondary, maxWidth, maxHeight, (Platform2) this.tertiary, null);
                        composer2.updateRememberedValue(it$iv);
                    }
                    Function2 snapshotUpdater = (Function2) it$iv;
                    composer2.endReplaceableGroup(false);
                    // The state starts as null, so this branch emits nothing until the updater
                    // supplies a bitmap.
                    Bitmap bitmapValue = (Bitmap) Updater.produceState(null, objArr, snapshotUpdater, composer2).getValue();
                    if (bitmapValue != null) {
                        // The description text is the card title with a fixed suffix appended.
                        AppUtils.IconLabelWithColor(new BitmapWrapper(bitmapValue), ((CardContent) this.secondary).title.concat("桌面预览"), androidx.compose.foundation.layout.c_2.c, ImageScales.previewScale, composer2, 24960);
                    }
                } else {
                    // Keeps the content emitted earlier for this group when nothing relevant
                    // changed.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FlowRowScope $this$FlowRow = (FlowRowScope) scope;
                Composer composer3 = (Composer) composer;
                int i3 = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                // Only mask 17 is tested here. The body may be skipped when bit 0 is clear, bit 4
                // is set and the composer can skip, so flags 16 may skip while 17 always runs.
                if ((i3 & 17) != 16 || !composer3.getSkipping()) {
                    BatchEdit edit = (BatchEdit) this.primary;
                    // One chip is emitted per entry of edit.field.options, in list order; an empty
                    // list emits no chips.
                    Iterable $this$forEach$iv = (Iterable) edit.field.options;
                    for (Object element$iv : $this$forEach$iv) {
                        BatchOption option = (BatchOption) element$iv;
                        // == compares references, so an option equal in value but held as a
                        // different instance shows as unselected.
                        boolean selected = edit.mode == option;
                        composer3.startReplaceableGroup(1808157283);
                        // Each chip's click task is rebuilt only when edit or this option changes;
                        // otherwise the task stored in this group is reused.
                        boolean invalid$iv2 = composer3.changedInstance(edit) | composer3.changed(option);
                        Object it$iv3 = composer3.rememberedValue();
                        if (invalid$iv2 || it$iv3 == ComposerEmpty.Empty) {
                            // WidgetActionTask receives the edit, the chip's option and both
                            // MutableStates held in secondary and tertiary.
                            it$iv3 = new WidgetActionTask(edit, option, (MutableState) this.secondary, (MutableState) this.tertiary, 4);
                            composer3.updateRememberedValue(it$iv3);
                        }
                        Action action$iv = (Action) it$iv3;
                        composer3.endReplaceableGroup(false);
                        // The chip label is a ComposableLambda stored under a fixed key and
                        // wrapping a ContentLambda for this option.
                        FilterChipCompose.show(selected, action$iv, PersistentNodes.updateState(-555223728, new ContentLambda(3, option), composer3), null, false, null, null, null, null, null, null, null, composer3, 384, 0, 4088);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AccountSectionScope $this$IOSFullScreenDialog = (AccountSectionScope) scope;
                Composer c = (Composer) composer;
                int changed = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$IOSFullScreenDialog, "$this$IOSFullScreenDialog");
                // Same scope-change probe as kind 0, giving 4 for changed and 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= c.changed($this$IOSFullScreenDialog) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !c.getSkipping()) {
                    // The close action is derived from the ScrollListState in secondary. The same
                    // state object is handed to the lazy column below.
                    Action closeAction = GameRecordUiKt.rememberCloseAction((ScrollListState) this.secondary, c);
                    // The dialog gets a fixed title and the primary Action, which both buttons
                    // below also capture, so primary must be an Action for this kind.
                    FilterDialogKt.showConfirmDialog("部分封面读取失败", (Action) this.primary, false, null, null, false, closeAction, c, 390, 56);
                    Modifier modifier$iv = AccountSectionScope.scopeModifier($this$IOSFullScreenDialog, Modifier2.Companion);
                    // f = 16 pads all four sides of the list and is passed again with the button
                    // column's modifier.
                    float f = 16;
                    PaddingValues values$iv = new PaddingValues(f, f, f, f);
                    // Adjacent list entries are spaced 12 apart.
                    VerticalArrangement arrangement$iv = Arrangement.spacedBy(12);
                    c.startReplaceableGroup(-1736717680);
                    CoverRecovery recovery = (CoverRecovery) this.tertiary;
                    // The list content built by CaptureFunction is rebuilt only when the
                    // CoverRecovery instance changes.
                    boolean invalid$iv = c.changedInstance(recovery);
                    Object it$iv4 = c.rememberedValue();
                    if (invalid$iv || it$iv4 == ComposerEmpty.Empty) {
                        it$iv4 = new CaptureFunction(9, recovery);
                        c.updateRememberedValue(it$iv4);
                    }
                    Function1 content$iv = (Function1) it$iv4;
                    c.endReplaceableGroup(false);
                    // The lazy column is emitted before the button column, so it comes first in
                    // the dialog.
                    LazyLists.lazyColumn(modifier$iv, (ScrollListState) this.secondary, values$iv, false, arrangement$iv, null, null, false, content$iv, c, 24960);
                    Modifier modifier$iv2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(Modifier2.Companion, 1.0f), f);
                    // The button column's children are spaced 8 apart and aligned to the start.
                    ComposeLayout measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8), Alignment.Start, c, 6);
                    int compositeKeyHash$iv = c.compositeKeyHash;
                    CompositionContext currentCompositionLocalMap$iv = c.getCompositionContext();
                    Modifier modifier$iv3 = ComposeHelper.materialize(c, modifier$iv2);
                    NodeFactory factory$iv$iv = ComposeNodeKeys.Constructor;
                    // On first composition (inserting) a fresh node is created; otherwise the
                    // existing node is reused. The setters that follow push the measure policy,
                    // composition locals, key hash and modifier onto that node.
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(factory$iv$iv);
                    } else {
                        c.useNode();
                    }
                    Updater.set(c, ComposeNodeKeys.SetMeasurePolicy, measurePolicy$iv);
                    Updater.set(c, ComposeNodeKeys.SetCompositionLocalMap, currentCompositionLocalMap$iv);
                    ComposeSetter block$iv$iv3 = ComposeNodeKeys.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids redundant writes on recomposition.
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                        ComposeNodeHelper.applyNodeUpdate(compositeKeyHash$iv, c, compositeKeyHash$iv, block$iv$iv3);
                    }
                    Updater.set(c, ComposeNodeKeys.SetModifier, modifier$iv3);
                    c.startReplaceableGroup(1021605594);
                    Action onPrimary = (Action) this.primary;
                    // Both button actions depend on onPrimary and recovery and are rebuilt
                    // together when either changes. The two ActionPair instances differ only in
                    // the last argument: 0 for the text button, 1 for the outlined button.
                    boolean invalid$iv2 = c.changed(onPrimary) | c.changedInstance(recovery);
                    Object it$iv$iv = c.rememberedValue();
                    if (invalid$iv2 || it$iv$iv == ComposerEmpty.Empty) {
                        it$iv$iv = new ActionPair(onPrimary, recovery, 0);
                        c.updateRememberedValue(it$iv$iv);
                    }
                    Action firstAction = (Action) it$iv$iv;
                    c.endReplaceableGroup(false);
                    // The height 48 is passed with each button's modifier.
                    float buttonHeight = 48;
                    // The text button uses HeadlineStyles.normalStyle; the outlined button below
                    // uses boldStyle.
                    ButtonCompose.showTextButton(firstAction, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(Modifier2.Companion, 1.0f), buttonHeight, 0.0f, 2), false, null, null, null, null, null, null, HeadlineStyles.normalStyle, c, 805306416, 508);
                    c.startReplaceableGroup(1021609572);
                    boolean invalid$iv3 = c.changed(onPrimary) | c.changedInstance(recovery);
                    Object it$iv$iv2 = c.rememberedValue();
                    if (invalid$iv3 || it$iv$iv2 == ComposerEmpty.Empty) {
                        it$iv$iv2 = new ActionPair(onPrimary, recovery, 1);
                        c.updateRememberedValue(it$iv$iv2);
                    }
                    Action secondAction = (Action) it$iv$iv2;
                    c.endReplaceableGroup(false);
                    ButtonCompose.showOutlinedButton(secondAction, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(Modifier2.Companion, 1.0f), buttonHeight, 0.0f, 2), false, null, null, null, null, null, null, HeadlineStyles.boldStyle, c, 805306416, 508);
                    // Closes the node opened by startNode after both buttons are emitted, so both
                    // buttons become its children.
                    c.endReplaceableGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) scope;
                Composer c2 = (Composer) composer;
                int changed2 = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // Same mask-17 skip test as kind 1.
                if ((changed2 & 17) != 16 || !c2.getSkipping()) {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(Modifier2.Companion, 8, 0.0f, 2);
                    ComposeLayout measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, c2, 0);
                    int compositeKeyHash = c2.compositeKeyHash;
                    CompositionContext currentCompositionLocalMap = c2.getCompositionContext();
                    Modifier modifier2 = ComposeHelper.materialize(c2, modifier);
                    NodeFactory factory$iv = ComposeNodeKeys.Constructor;
                    // This outer node is a column with top arrangement that holds the count text
                    // and the button row.
                    c2.startNode();
                    if (c2.inserting) {
                        c2.createNode(factory$iv);
                    } else {
                        c2.useNode();
                    }
                    Updater.set(c2, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
                    Updater.set(c2, ComposeNodeKeys.SetCompositionLocalMap, currentCompositionLocalMap);
                    ComposeSetter block$iv$iv = ComposeNodeKeys.SetCompositeKeyHash;
                    if (c2.inserting || !Intrinsics.areEqual(c2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeNodeHelper.applyNodeUpdate(compositeKeyHash, c2, compositeKeyHash, block$iv$iv);
                    }
                    Updater.set(c2, ComposeNodeKeys.SetModifier, modifier2);
                    // Shows the size of primary between a fixed prefix and suffix, so a list of 3
                    // entries yields prefix, 3, suffix. primary must be an ArrayList for this cast
                    // to succeed.
                    Text.show(StringFormat.format(((ArrayList) this.primary).size(), "已选 ", " 款"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 0, 0, 131070);
                    // The inner node is laid out from start to end and centered vertically. It
                    // nests inside the outer column because it starts before that column is
                    // closed.
                    MeasurePolicy rowMeasurePolicy = ColumnMeasure.measurePolicy(Arrangement.Start, Alignment.CenterVertically, c2, 0);
                    int rowCompositeKeyHash = c2.compositeKeyHash;
                    CompositionContext rowCompositionLocalMap = c2.getCompositionContext();
                    Modifier rowModifier = ComposeHelper.materialize(c2, Modifier2.Companion);
                    // The same Constructor factory as the outer node is reused for the inner one.
                    c2.startNode();
                    if (c2.inserting) {
                        c2.createNode(factory$iv);
                    } else {
                        c2.useNode();
                    }
                    Updater.set(c2, ComposeNodeKeys.SetMeasurePolicy, rowMeasurePolicy);
                    Updater.set(c2, ComposeNodeKeys.SetCompositionLocalMap, rowCompositionLocalMap);
                    if (c2.inserting || !Intrinsics.areEqual(c2.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                        ComposeNodeHelper.applyNodeUpdate(rowCompositeKeyHash, c2, rowCompositeKeyHash, block$iv$iv);
                    }
                    Updater.set(c2, ComposeNodeKeys.SetModifier, rowModifier);
                    c2.startReplaceableGroup(-1145364255);
                    List items = (List) this.secondary;
                    // changedInstance rebuilds the first button's SelectionUpdater only when the
                    // items list instance changes, not when its contents change.
                    boolean invalid$iv = c2.changedInstance(items);
                    Object it$iv2 = c2.rememberedValue();
                    MutableState selection = (MutableState) this.tertiary;
                    if (invalid$iv || it$iv2 == ComposerEmpty.Empty) {
                        it$iv2 = new SelectionUpdater(items, selection, 0);
                        c2.updateRememberedValue(it$iv2);
                    }
                    Action firstAction = (Action) it$iv2;
                    c2.endReplaceableGroup(false);
                    ButtonCompose.showButton(firstAction, null, false, null, null, null, null, null, null, ItemKeys.firstButtonContent, c2, 805306368, 510);
                    c2.startReplaceableGroup(-1145361680);
                    Object it$iv3 = c2.rememberedValue();
                    // No input is checked here, so the StateUpdater2 is created on first
                    // composition and then kept for as long as this slot lives.
                    if (it$iv3 == ComposerEmpty.Empty) {
                        it$iv3 = new StateUpdater2(23, selection);
                        c2.updateRememberedValue(it$iv3);
                    }
                    Action secondAction = (Action) it$iv3;
                    c2.endReplaceableGroup(false);
                    ButtonCompose.showButton(secondAction, null, false, null, null, null, null, null, null, ItemKeys.secondButtonContent, c2, 805306374, 510);
                    // The first end closes the inner row node and the second closes the outer
                    // column. Dropping or reordering one would leave the node tree unbalanced.
                    c2.endReplaceableGroup(true);
                    c2.endReplaceableGroup(true);
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonScope $this$OutlinedButton = (ButtonScope) scope;
                Composer cx = (Composer) composer;
                int changed3 = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if ((changed3 & 6) == 0) {
                    changed3 |= cx.changed($this$OutlinedButton) ? 4 : 2;
                }
                // Same 19/18 skip test as kind 0.
                if ((changed3 & 19) != 18 || !cx.getSkipping()) {
                    // Searches secondary linearly for the first Pair whose first equals the
                    // tertiary key; when nothing matches, the loop ends with element set to null.
                    Iterator it = ((List) this.secondary).iterator();
                    Object element$iv$iv;
                    while (true) {
                        if (!it.hasNext()) {
                            element$iv$iv = null;
                            break;
                        }
                        element$iv$iv = it.next();
                        if (Intrinsics.areEqual(((Pair) element$iv$iv).first, (String) this.tertiary)) {
                            break;
                        }
                    }
                    Pair pair = (Pair) element$iv$iv;
                    // A missing Pair and a null second both yield null, which the text below
                    // replaces with an empty string.
                    String label = pair != null ? (String) pair.second : null;
                    // The text is primary, a full-width colon, then the label. With primary
                    // "Sort", secondary [("new","Newest")] and key "new" it reads Sort：Newest,
                    // while an unknown key gives Sort： alone. The weight lets the text take the
                    // row space beside the arrow icon.
                    Text.show(((String) this.primary) + "：" + (label == null ? "" : label), $this$OutlinedButton.weight(1.0f, Modifier2.Companion, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cx, 0, 0, 131068);
                    Icon.show(AppUtils.getArrowDropDownIcon(), null, null, 0L, cx, 48, 12);
                } else {
                    cx.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.lazy.a_2 $this$item$iv = (androidx.compose.foundation.lazy.a_2) scope;
                Composer composer4 = (Composer) composer;
                int parameter = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$item$iv, "$this$item");
                // Same mask-17 skip test as kind 1.
                if ((parameter & 17) != 16 || !composer4.getSkipping()) {
                    MutableState q = (MutableState) this.secondary;
                    // The field shows the current value of the MutableState in secondary, which
                    // must hold a String.
                    String value = (String) q.getValue();
                    Modifier modifier = androidx.compose.foundation.layout.c_2.e(Modifier2.Companion, 1.0f);
                    HttpResponse options = new HttpResponse(null, 0, 3, 119);
                    composer4.startReplaceableGroup(-1559494886);
                    ScrollStateHolder holder = (ScrollStateHolder) this.primary;
                    // The keyboard action handler is rebuilt only when the ScrollStateHolder
                    // instance in primary changes.
                    boolean invalid$iv = composer4.changedInstance(holder);
                    Object it$iv = composer4.rememberedValue();
                    if (invalid$iv || it$iv == ComposerEmpty.Empty) {
                        it$iv = new KeyboardActionHandler(holder, 1);
                        composer4.updateRememberedValue(it$iv);
                    }
                    Function1 onAction = (Function1) it$iv;
                    composer4.endReplaceableGroup(false);
                    // InputActionHandler wraps that handler with the fixed argument 47. It is
                    // created anew on every pass rather than remembered.
                    InputActionHandler actions = new InputActionHandler(47, onAction);
                    composer4.startReplaceableGroup(-1559510766);
                    // onValueChange is keyed on q, so replacing the MutableState yields a new
                    // StateSetter bound to it.
                    boolean queryChanged = composer4.changed(q);
                    Object it$iv2 = composer4.rememberedValue();
                    if (queryChanged || it$iv2 == ComposerEmpty.Empty) {
                        it$iv2 = new StateSetter(11, q);
                        composer4.updateRememberedValue(it$iv2);
                    }
                    Function1 onValueChange = (Function1) it$iv2;
                    composer4.endReplaceableGroup(false);
                    // ActionCallback also captures q. The BrushHolder in tertiary is passed
                    // through, and ComposableCache supplies the two shared lambdas placed before
                    // that slot.
                    TextFieldCompose.show(value, onValueChange, modifier, false, false, null, null, ComposableCache.cachedLambda2, ComposableCache.cachedLambda3, PersistentNodes.updateState(-1647415227, new ActionCallback(19, q), composer4), null, null, null, false, null, options, actions, true, 0, 0, null, (BrushHolder) this.tertiary, null, composer4, 918552960, 12779520, 0, 6061176);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                BoxWithConstraintsScope $this$BoxWithConstraints$iv = (BoxWithConstraintsScope) scope;
                Composer $composer = (Composer) composer;
                int i$iv = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints$iv, "$this$BoxWithConstraints");
                if ((i$iv & 6) == 0) {
                    i$iv |= $composer.changed($this$BoxWithConstraints$iv) ? 4 : 2;
                }
                // Same 19/18 skip test as kind 0.
                if ((i$iv & 19) != 18 || !$composer.getSkipping()) {
                    // maxWidth2 comes from the box's max width and 320 through coerceAtMost, and
                    // it scales the sizes used below.
                    float maxWidth2 = Button.coerceAtMost($this$BoxWithConstraints$iv.getMaxWidth(), 320.0f);
                    // 56 is passed in this column's modifier.
                    Modifier modifier$iv$iv = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(Modifier2.Companion, 1.0f), 56, 0.0f, 2);
                    // The column's children are centered horizontally.
                    MeasurePolicy measurePolicy$iv$iv = ColumnMeasure.measurePolicy(Arrangement.Start, Alignment.CenterHorizontally, $composer, 48);
                    int compositeKeyHash$iv2 = $composer.compositeKeyHash;
                    CompositionContext currentCompositionLocalMap$iv2 = $composer.getCompositionContext();
                    Modifier modifier$iv$iv2 = ComposeHelper.materialize($composer, modifier$iv$iv);
                    NodeFactory factory$iv$iv2 = ComposeNodeKeys.Constructor;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory$iv$iv2);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy$iv$iv);
                    Updater.set($composer, ComposeNodeKeys.SetCompositionLocalMap, currentCompositionLocalMap$iv2);
                    ComposeSetter block$iv$iv6 = ComposeNodeKeys.SetCompositeKeyHash;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash$iv2))) {
                        ComposeNodeHelper.applyNodeUpdate(compositeKeyHash$iv2, $composer, compositeKeyHash$iv2, block$iv$iv6);
                    }
                    Updater.set($composer, ComposeNodeKeys.SetModifier, modifier$iv$iv2);
                    // ColumnScope.INSTANCE is the receiver both for the weighted text and for the
                    // tertiary content.
                    ColumnScope $this$CompleteContent$iv = ColumnScope.INSTANCE;
                    final float f2 = maxWidth2;
                    // The icon content is a FeatureIconLambda built from the same factor f2.
                    ComposableLambda hero$iv = PersistentNodes.updateState(-1406285934, new FeatureIconLambda(f2, 8), $composer);
                    Action onClick = (Action) this.primary;
                    // The icon button and the final text button share the primary click action.
                    ButtonCompose.showIconButton(onClick, null, false, null, null, hero$iv, $composer, 196608, 30);
                    // The two size arguments scale with f2, so f2 = 2 gives 38 and 28. Right after
                    // this text, the tertiary Function3 is invoked in the column scope with flags
                    // 6, which places caller content between the text and the button.
                    GameListUtils.styledText((String) this.secondary, $this$CompleteContent$iv.weight(1.0f, Modifier2.Companion, true), f2 * 19.0f, f2 * 14.0f, Shape.RectangleShape, 0L, 0, true, false, 0.0f, $composer, 12607488, 864);
                    ((Function3) this.tertiary).invoke($this$CompleteContent$iv, $composer, (Object) 6);
                    // The closing button's content is CompleteButtonContent, sized by f2.
                    ButtonCompose.showButton(onClick, null, false, null, null, null, null, androidx.compose.foundation.layout.a_2.a(8, 2), null, PersistentNodes.updateState(-1667357134, new CompleteButtonContent(f2), $composer), $composer, 817889280, 382);
                    // Closes the column node, so the icon, text, tertiary content and button are
                    // all its children.
                    $composer.endReplaceableGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AccountSectionScope $this$DropdownMenu = (AccountSectionScope) scope;
                Composer composer$iv = (Composer) composer;
                int changed4 = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // Same mask-17 skip test as kind 1.
                if ((changed4 & 17) != 16 || !composer$iv.getSkipping()) {
                    // Emits one dropdown item per entry of SUPPORTED_FONT_SIZES, in that
                    // collection's order.
                    Iterator iterator = ReviewDocumentParser.SUPPORTED_FONT_SIZES.iterator();
                    while (iterator.hasNext()) {
                        int sizePt = ((Number) iterator.next()).intValue();
                        ComposableLambda content$iv = PersistentNodes.updateState(1752855560, new TextContentLambda(sizePt, 1), composer$iv);
                        composer$iv.startReplaceableGroup(1872803493);
                        RichTextController controller = (RichTextController) this.primary;
                        // Each item's click task is rebuilt when the controller instance or this
                        // size changes, so a reused slot never keeps a task built for another
                        // size.
                        boolean invalid$iv = composer$iv.changedInstance(controller) | composer$iv.changedInt(sizePt);
                        Object it$iv5 = composer$iv.rememberedValue();
                        if (invalid$iv || it$iv5 == ComposerEmpty.Empty) {
                            // TextStyleAction receives the controller, this size and the
                            // MutableState in secondary.
                            it$iv5 = new TextStyleAction(controller, sizePt, (MutableState) this.secondary);
                            composer$iv.updateRememberedValue(it$iv5);
                        }
                        Action action$iv2 = (Action) it$iv5;
                        composer$iv.endReplaceableGroup(false);
                        // Besides the label, each item gets a StyleSpanAction built from the
                        // ReviewStyle in tertiary and the same size.
                        DropdownItemCompose.show(content$iv, action$iv2, null, null, PersistentNodes.updateState(-1133939700, new StyleSpanAction((ReviewStyle) this.tertiary, sizePt), composer$iv), false, null, null, null, composer$iv, 24582, 492);
                    }
                } else {
                    composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 8 and for any value outside 0 to 7.
                AccountSectionScope $this$DropdownMenu2 = (AccountSectionScope) scope;
                Composer composer$iv2 = (Composer) composer;
                int changed5 = ((Number) param).intValue();
                Intrinsics.checkNotNullParameter($this$DropdownMenu2, "$this$DropdownMenu");
                if ((changed5 & 17) != 16 || !composer$iv2.getSkipping()) {
                    // Emits one item per version of the UpcomingItem in primary; an item with no
                    // versions yields an empty menu.
                    Iterable $this$forEach$iv$iv = (Iterable) ((UpcomingItem) this.primary).versions;
                    for (Object element$iv$iv4 : $this$forEach$iv$iv) {
                        UpcomingVersion upcomingVersion = (UpcomingVersion) element$iv$iv4;
                        ComposableLambda content$iv$iv = PersistentNodes.updateState(1583775994, new ContentLambda(10, upcomingVersion), composer$iv2);
                        composer$iv2.startReplaceableGroup(-257722991);
                        MutableState selectedVersion = (MutableState) this.secondary;
                        // Rebuilt when the selected-version state or this version changes, so each
                        // item's task holds its own version.
                        boolean invalid$iv2 = composer$iv2.changed(selectedVersion) | composer$iv2.changed(upcomingVersion);
                        Object it$iv$iv3 = composer$iv2.rememberedValue();
                        if (invalid$iv2 || it$iv$iv3 == ComposerEmpty.Empty) {
                            // ActionTask receives this version, the selectedVersion state and the
                            // MutableState in tertiary, with the fixed argument 28.
                            it$iv$iv3 = new ActionTask(upcomingVersion, selectedVersion, (MutableState) this.tertiary, 28);
                            composer$iv2.updateRememberedValue(it$iv$iv3);
                        }
                        Action action$iv$iv2 = (Action) it$iv$iv3;
                        composer$iv2.endReplaceableGroup(false);
                        DropdownItemCompose.show(content$iv$iv, action$iv$iv2, null, null, null, false, null, null, null, composer$iv2, 6, 508);
                    }
                } else {
                    composer$iv2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
