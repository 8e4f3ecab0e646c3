/*
 * Implements one Function2 whose invoke(composer, changed) body is chosen by the integer kind.
 * Each branch draws a different small piece of the interface, such as a card title, a batch
 * change, a cover view, a score field or a source row, using the two captured objects primary and
 * secondary. Most branches follow the same steps: check the changed bits and the composer's
 * skipping flag, open a box or column node with startNode and createNode or useNode, push the
 * measure policy, composition locals, key hash and modifier, draw the children, then close the
 * node with endGroup(true). Callbacks passed to buttons and fields are cached across
 * recompositions by a group-wrapped rememberedValue and updateRememberedValue pair, keyed on the
 * captured objects they use. Kind 13 hands off to applyWindowEffect, which finds the hosting
 * Window and registers a styling effect before drawing the wrapped content.
 */
package app.lansavel;

import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.AppSettings;
import app.compose.AppSettingsKey;
import app.compose.ButtonCompose;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import app.compose.Icon;
import app.compose.Text;
import app.compose.TextFieldCompose;

import app.foundation.AccountSectionScope;
import app.foundation.Arrangement;
import app.foundation.Background;
import app.foundation.BoxLayout;
import app.foundation.ColumnKt;
import app.foundation.ColumnMeasure;
import app.foundation.ColumnScope;
import app.foundation.ComposeLayout;
import app.foundation.MeasurePolicy;
import app.foundation.PaddingValues;
import app.foundation.ScrollColumn;
import app.foundation.SpacerKt;

import app.functional.Action;
import app.functional.Function1;
import app.functional.Function2;

import app.icons.IconBuilderDefaults;
import app.icons.ImageVector;
import app.icons.ImageVectorBuilder;

import app.input.KeyboardOptions;
import app.input.StringFormat;

import app.kotlin.Intrinsics;

import app.layout.LayoutHandle;
import app.layout.LayoutHandleImpl;

import app.modifier.Alignment;
import app.modifier.ComposeHelper;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier2;
import app.modifier.Modifier3;

import app.node.ComposeNodeKeys;
import app.node.ComposeSetter;
import app.node.NodeFactory;

import app.path.PathBuilder;

import app.persistent.ComposableLambda;
import app.persistent.PersistentNodes;

import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.CompositionContext;
import app.runtime.Counter;
import app.runtime.FilterLabelContent;
import app.runtime.MutableState;
import app.runtime.Updater;

import app.sequence.FilteringSequence;
import app.sequence.GeneratedSequence;
import app.sequence.SequenceUtils;

import app.shape.Shape;

import app.style.TextStyleData;

import app.sync.ActionDispatcher;

import app.sync2.BatchChange;
import app.sync2.BatchEdit;
import app.sync2.BatchTarget;
import app.sync2.GameRecord;
import app.sync2.GameSource;
import app.sync2.Platform;
import app.sync2.PlatformUtils;

import app.ui.AppTheme;
import app.ui.ComposableLambdas2;
import app.ui.ComposableSingletons7;
import app.ui.ContentLambda2;
import app.ui.GameUtils;
import app.ui.LearningCard;
import app.ui.NavBarLambdas;
import app.ui.ResetStateAction;
import app.ui.ResetValueAction;
import app.ui.SheetPalette;
import app.ui.StateUpdater2;
import app.ui.TypeCheckPredicate;
import app.ui.UiLambda;
import app.ui.WindowStyleAction;

import app.unit.Unit;

import app.collect.ComposeNodeHelper;
import app.keys.GameListUtils;
import app.archive.StoreUtils;
import app.util.AppUtils;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;

import graphics.Color2;
import graphics.Colors;
import graphics.SolidColor;

import regex.StringUtils;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComposeLambda implements Function2 {
    /**
     * Selects which branch of invoke runs. Values 0 to 13 have their own cases, and any other
     * value falls to the default account-action label.
     */
    public final int kind;
    /**
     * First captured argument, whose type depends on kind: a CardContent for 0, a BatchChange for
     * 2, a nullable String heading for 3, a GameRecord for 4 and 12, a nullable Color2 for 13.
     * Each branch casts it without checking, so a kind paired with the wrong object throws
     * ClassCastException during composition.
     */
    public final Object primary;
    /**
     * Second captured argument, also typed per kind: a MutableState for 0, 4, 5 and 6, a Function1
     * callback for 1, a BatchEdit for 2, a ComposableLambda for 3, 10 and 13, a Counter for 7, a
     * SheetPalette for 9, a LearningCard for 11.
     */
    public final Object secondary;

    /**
     * General constructor. The caller must pair kind with objects of the types that branch casts
     * to, because nothing is validated here.
     */
    public ComposeLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Shortcut for the cover branch. It fixes kind at 4, stores the game record as primary and
     * stores as secondary the state that both of that branch's remembered actions are built on.
     */
    public ComposeLambda(MutableState mutableState, GameRecord gameRecord) {
        this.kind = 4;
        this.secondary = mutableState;
        this.primary = gameRecord;
    }

    /**
     * Called by the runtime with the Composer and the changed bit mask, boxed as a Number, and
     * always yields Unit. Branches that end with break (1, 7 and the default) reach the shared
     * return at the bottom instead of returning inside their case.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Singletons read once up front so that several branches can reuse them: the scope handed
        // to content lambdas, the column scope used for weight, the sentinel that marks an empty
        // remembered slot, the root modifier and Unit.
        AccountSectionScope accountSectionScope = AccountSectionScope.INSTANCE;
        ColumnScope columnScope = ColumnScope.INSTANCE;
        Object composerEmpty = ComposerEmpty.EMPTY;
        Modifier2 modifier2 = Modifier2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // obj and obj2 are plain aliases of secondary and primary, used by branches that read them
        // without their own typed local.
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // The low two bits of changed equal 2 only when the caller reports no parameter
                // change. Together with isSkipping, this lets the whole body be skipped with
                // skipToGroupEnd, so a recomposition with unchanged input runs nothing below.
                // Every branch repeats this test.
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    Modifier3 clip = androidx.compose.foundation.layout.a_2.k(Modifier2.INSTANCE, 12, 10);
                    // Box measure policy that aligns its child to the center.
                    app.measure.MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasure(Alignment.Center, false);
                    // The compound key hash and the current composition-local scope are read
                    // before startNode, so they describe the position of the node about to be
                    // emitted.
                    int compoundKeyHash = composer2.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope = composer2.currentCompositionLocalScope();
                    Modifier3 materializeModifier = ComposeHelper.materialize(composer2, clip);
                    NodeFactory constructor = ComposeNodeKeys.Constructor;
                    // Node emission sequence shared by every layout branch. startNode opens the
                    // node group. createNode builds a fresh node while inserting on first
                    // composition, and useNode reuses the existing node on recomposition.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The setters push the measure policy, then the composition-local scope, then,
                    // after the key step, the modifier, always in this fixed order.
                    Updater.set(composer2, ComposeNodeKeys.SetMeasurePolicy, boxMeasurePolicy);
                    Updater.set(composer2, ComposeNodeKeys.SetCompositionContext, currentCompositionLocalScope);
                    ComposeSetter setReconciler = ComposeNodeKeys.SetReconciler;
                    // The key hash is written to the node only when inserting or when the slot
                    // holds a different hash, so a node whose position is unchanged skips the
                    // reconcile call.
                    if (composer2.inserting || !Intrinsics.isEqual(composer2.rememberedValue(), (Object) compoundKeyHash)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash, composer2, compoundKeyHash, setReconciler);
                    }
                    Updater.set(composer2, ComposeNodeKeys.SetModifier, materializeModifier);
                    // The title uses the SELECTED shape only when the shared selection state holds
                    // this very CardContent instance, compared by reference rather than equals. A
                    // state holding an equal but distinct object shows the NORMAL shape.
                    CardContent cardContent = (CardContent) this.primary;
                    String str = cardContent.title;
                    Shape shape = ((CardContent) ((MutableState) obj).getValue() == cardContent ? Shape.SELECTED : Shape.NORMAL);
                    long i = GameUtils.packInt(14);
                    Text.text(str, null, 0L, i, null, shape, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 3072, 3456, 118742);
                    // endGroup(true) closes the node opened by startNode, so the title text ends
                    // up as the box's child.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    // A blank primary string emits nothing at all. Only a non-blank one produces
                    // the button, and both paths break to the shared return.
                    if (!StringUtils.isBlank((String) this.primary)) {
                        // Remember pattern used throughout the file. Inside its own keyed group,
                        // the cached Action is rebuilt only when the key object changed or the
                        // slot still holds the EMPTY sentinel, then stored with
                        // updateRememberedValue. Otherwise the earlier Action is reused, so the
                        // button keeps a stable callback.
                        composer3.startGroup(-1175875249);
                        Function1 function1 = (Function1) this.secondary;
                        boolean changedInstance = composer3.changed((Object) function1);
                        Object rememberedValue = composer3.rememberedValue();
                        if (changedInstance || rememberedValue == composerEmpty) {
                            // The rebuilt action wraps the Function1 from secondary together with
                            // code 0.
                            rememberedValue = (Action) new ResetValueAction(0, function1);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        Action action = (Action) rememberedValue;
                        composer3.endGroup(false);
                        // The button's content is the shared ComposableLambdas2 singleton, and its
                        // onClick is the remembered action.
                        ButtonCompose.button(action, null, false, null, null, null, null, null, null, ComposableLambdas2.composable2, composer3, 805306368, 510);
                        break;
                    }
                    break;
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    // Column for one pending batch change, with 5 units between its children.
                    Modifier3 fillMaxWidth = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(Modifier2.INSTANCE, 1.0f), 14);
                    ComposeLayout columnMeasurePolicy = ColumnKt.column(Arrangement.spacedBy(5), Alignment.Start, composer4, 6);
                    int compoundKeyHash2 = composer4.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope2 = composer4.currentCompositionLocalScope();
                    Modifier3 materializeModifier2 = ComposeHelper.materialize(composer4, fillMaxWidth);
                    NodeFactory constructor2 = ComposeNodeKeys.Constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(composer4, ComposeNodeKeys.SetMeasurePolicy, columnMeasurePolicy);
                    Updater.set(composer4, ComposeNodeKeys.SetCompositionContext, currentCompositionLocalScope2);
                    ComposeSetter setReconciler2 = ComposeNodeKeys.SetReconciler;
                    if (composer4.inserting || !Intrinsics.isEqual(composer4.rememberedValue(), (Object) compoundKeyHash2)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash2, composer4, compoundKeyHash2, setReconciler2);
                    }
                    Updater.set(composer4, ComposeNodeKeys.SetModifier, materializeModifier2);
                    // primary is the change itself. It holds the target, whose record gives the
                    // shown name, and the updated record shown on the last line.
                    BatchChange batchChange = (BatchChange) this.primary;
                    BatchTarget batchTarget = batchChange.target;
                    String str2 = batchTarget.record.name;
                    Shape shape2 = Shape.SELECTED;
                    int i2 = 196608;
                    Text.text(str2, null, 0L, 0L, null, shape2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, i2, 0, 131038);
                    Iterable sources = batchTarget.sources;
                    // Builds one label per source: the source's accountLabel, or the provider's
                    // displayName when that label is blank. The list is presized from the sources'
                    // size, with 10 as the fallback.
                    ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(sources, 10));
                    Iterator it = sources.iterator();
                    while (it.hasNext()) {
                        GameSource gameSource = (GameSource) it.next();
                        String str3 = gameSource.accountLabel;
                        if (StringUtils.isBlank(str3)) {
                            str3 = gameSource.provider.displayName;
                        }
                        arrayList.add(str3);
                    }
                    // Labels are joined with the ideographic enumeration comma. For example, a
                    // source labelled A and a source with a blank label whose provider is named B
                    // give "A、B".
                    String joinToString = CollectionUtils.joinToString(CollectionUtils.toList(arrayList), "、", null, null, null, 62);
                    // The optional line sits in its own group so that showing or hiding it does
                    // not shift the slots of the two lines after it. With no sources the joined
                    // string is empty and the line is left out.
                    composer4.startGroup(1735180449);
                    if (!StringUtils.isBlank(joinToString)) {
                        Text.text(joinToString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer4.consume(ColorSchemeLocal.LOCAL)).textStyle, composer4, 0, 0, 65534);
                    }
                    composer4.endGroup(false);
                    // BatchEdit.displayValue renders the edited field for a given record. It is
                    // called twice: once for the target's current record and once for the updated
                    // one.
                    BatchEdit batchEdit = (BatchEdit) this.secondary;
                    // First value line, prefixed 当前： (current), shows the field as the record
                    // stands now.
                    Text.text("当前：".concat(batchEdit.displayValue(batchTarget.record)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    // Second value line, prefixed 修改后： (after change), shows the updated record's
                    // value tinted with the color read from the AppSettings local.
                    Text.text("修改后：".concat(batchEdit.displayValue(batchChange.updated)), null, ((AppSettings) composer4.consume(AppSettingsKey.LOCAL)).color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131066);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    // Column with 14 units between children. It holds an optional heading from
                    // primary followed by the section content from secondary.
                    Modifier3 padding = androidx.compose.foundation.layout.a_2.j(modifier2, 18);
                    ComposeLayout columnMeasurePolicy2 = ColumnKt.column(Arrangement.spacedBy(14), Alignment.Start, composer5, 6);
                    int compoundKeyHash3 = composer5.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope3 = composer5.currentCompositionLocalScope();
                    Modifier3 materializeModifier3 = ComposeHelper.materialize(composer5, padding);
                    NodeFactory constructor3 = ComposeNodeKeys.Constructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor3);
                    } else {
                        composer5.useNode();
                    }
                    Updater.set(composer5, ComposeNodeKeys.SetMeasurePolicy, columnMeasurePolicy2);
                    Updater.set(composer5, ComposeNodeKeys.SetCompositionContext, currentCompositionLocalScope3);
                    ComposeSetter setReconciler3 = ComposeNodeKeys.SetReconciler;
                    if (composer5.inserting || !Intrinsics.isEqual(composer5.rememberedValue(), (Object) compoundKeyHash3)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash3, composer5, compoundKeyHash3, setReconciler3);
                    }
                    Updater.set(composer5, ComposeNodeKeys.SetModifier, materializeModifier3);
                    composer5.startGroup(1263498805);
                    String str4 = (String) this.primary;
                    // A null primary leaves the heading out. The surrounding group keeps the slot
                    // layout the same whether the heading is shown or not.
                    if (str4 != null) {
                        Shape shape4 = Shape.SELECTED;
                        int i3 = 199680;
                        Text.text(str4, null, 0L, GameUtils.packInt(17), null, shape4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, i3, 0, 131030);
                    }
                    // After the heading group closes, the section lambda is invoked with the
                    // account section scope and changed value 6. The following endGroup(true) then
                    // closes the column node.
                    composer5.endGroup(false);
                    ((ComposableLambda) this.secondary).invoke(accountSectionScope, composer5, 6);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer6 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    // Cover branch. The backdrop modifier is built first and then made clickable
                    // with the first remembered action, so a tap anywhere on the box runs that
                    // action.
                    Modifier3 background = Background.background(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, Color2.BLACK, Colors.DEFAULT), AppUtils.rememberWeakState(composer6));
                    // Two actions are built on the same state, with codes 16 and 17, each in its
                    // own keyed group so each keeps a separate remembered slot. Both are rebuilt
                    // only when the state object itself changes.
                    composer6.startGroup(1243632725);
                    MutableState obj3 = (MutableState) this.secondary;
                    boolean changedInstance2 = composer6.changed(obj3);
                    Object rememberedValue2 = composer6.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = (Action) new ResetStateAction(16, obj3);
                        composer6.updateRememberedValue(rememberedValue2);
                    }
                    Action action2 = (Action) rememberedValue2;
                    composer6.endGroup(false);
                    Modifier3 clickable = androidx.compose.foundation.a_2.e(background, false, null, action2, 7);
                    app.measure.MeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasure(Alignment.Center, false);
                    int compoundKeyHash4 = composer6.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope4 = composer6.currentCompositionLocalScope();
                    Modifier3 materializeModifier4 = ComposeHelper.materialize(composer6, clickable);
                    NodeFactory constructor4 = ComposeNodeKeys.Constructor;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor4);
                    } else {
                        composer6.useNode();
                    }
                    Updater.set(composer6, ComposeNodeKeys.SetMeasurePolicy, boxMeasurePolicy2);
                    Updater.set(composer6, ComposeNodeKeys.SetCompositionContext, currentCompositionLocalScope4);
                    ComposeSetter setReconciler4 = ComposeNodeKeys.SetReconciler;
                    if (composer6.inserting || !Intrinsics.isEqual(composer6.rememberedValue(), (Object) compoundKeyHash4)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash4, composer6, compoundKeyHash4, setReconciler4);
                    }
                    Updater.set(composer6, ComposeNodeKeys.SetModifier, materializeModifier4);
                    // boxScope is used further down to pin the icon button to the box's TopStart
                    // corner.
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    GameRecord gameRecord = (GameRecord) obj2;
                    String str5 = gameRecord.name;
                    // A blank game name is shown as 封面 (cover) in the muted color. The image
                    // description in the next call is still built from the raw name plus the 封面大图
                    // suffix, so a blank name leaves only the suffix text.
                    Text.text(StringUtils.isBlank(str5) ? "封面" : str5, null, Color2.MUTED, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 131066);
                    app.util2.AppUtils.GameCoverImage(gameRecord, StringFormat.concat(str5, " 封面大图"), androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(Modifier2.INSTANCE, 1.0f), 1.0f), composer6, 384);
                    // Second remembered action, same key state with a distinct group key. It
                    // becomes the icon button's click handler.
                    composer6.startGroup(924959060);
                    boolean changedInstance3 = composer6.changed(obj3);
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = (Action) new ResetStateAction(17, obj3);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    Action action3 = (Action) rememberedValue3;
                    composer6.endGroup(false);
                    // The icon button is aligned to TopStart through boxScope, passed through
                    // a_2.j with 16, and shows the ComposableSingletons7 icon content.
                    Modifier3 padding2 = androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier2, Alignment.TopStart), 16);
                    ButtonCompose.iconButton(action3, padding2, false, null, null, ComposableSingletons7.lambda23, composer6, 196608, 28);
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer7.isSkipping()) {
                    // Score entry form: a column with 8 units between children and a click
                    // modifier without indication. It holds a hint line and a text field bound to
                    // the string state in secondary.
                    Modifier3 clickable2 = GameListUtils.clickableNoIndication(Modifier2.INSTANCE, GameListUtils.rememberSavedState(composer7));
                    ComposeLayout columnMeasurePolicy3 = ColumnKt.column(Arrangement.spacedBy(8), Alignment.Start, composer7, 6);
                    int compoundKeyHash5 = composer7.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope5 = composer7.currentCompositionLocalScope();
                    Modifier3 materializeModifier5 = ComposeHelper.materialize(composer7, clickable2);
                    NodeFactory constructor5 = ComposeNodeKeys.Constructor;
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor5);
                    } else {
                        composer7.useNode();
                    }
                    Updater.set(composer7, ComposeNodeKeys.SetMeasurePolicy, columnMeasurePolicy3);
                    Updater.set(composer7, ComposeNodeKeys.SetCompositionContext, currentCompositionLocalScope5);
                    ComposeSetter setReconciler5 = ComposeNodeKeys.SetReconciler;
                    if (composer7.inserting || !Intrinsics.isEqual(composer7.rememberedValue(), (Object) compoundKeyHash5)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash5, composer7, compoundKeyHash5, setReconciler5);
                    }
                    Updater.set(composer7, ComposeNodeKeys.SetModifier, materializeModifier5);
                    // Hint text asking for a score from 0 to 10, which is saved with one decimal
                    // place.
                    Text.text("请输入 0–10 分，保存时保留一位小数。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    MutableState mutableState = (MutableState) this.secondary;
                    String str6 = (String) mutableState.getValue();
                    KeyboardOptions keyboardOptions = new KeyboardOptions(null, 9, 0, 123);
                    // Flag passed to the text field: true only when the typed text is non-blank
                    // and the Float in primary is null. Text "abc" with a null primary gives true,
                    // and an empty field gives false whatever primary holds.
                    boolean z = !StringUtils.isBlank((String) mutableState.getValue()) && ((Float) this.primary) == null;
                    // The value-change callback writes into the same state and is remembered keyed
                    // on that state. Typing therefore recomposes with the new text without
                    // building a new callback each time.
                    composer7.startGroup(-211332814);
                    boolean changed2 = composer7.changed((Object) mutableState);
                    Object rememberedValue4 = composer7.rememberedValue();
                    if (changed2 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new StateUpdater2(0, mutableState);
                        composer7.updateRememberedValue(rememberedValue4);
                    }
                    Function1 onValueChange = (Function1) rememberedValue4;
                    composer7.endGroup(false);
                    TextFieldCompose.textField(str6, onValueChange, null, false, false, null, ComposableSingletons7.lambda16, null, null, null, null, null, null, z, null, keyboardOptions, null, true, 0, 0, null, null, null, composer7, 1572864, 12779520, 0, 8216508);
                    composer7.endGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer8 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer8.isSkipping()) {
                    // Full-width modifier for a scroll column arranged to the bottom. Its content
                    // is a ContentLambda2 over the platform and state, wrapped by
                    // PersistentNodes.updateState under a fixed key. This branch opens no node of
                    // its own, so no endGroup(true) follows.
                    Modifier3 padding3 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(Modifier2.INSTANCE, 1.0f), 12, 4);
                    ScrollColumn.scrollColumn(padding3, Arrangement.Bottom, null, 0, 0, null, PersistentNodes.updateState(1783349329, new ContentLambda2(4, (Platform) this.primary, (MutableState) this.secondary), composer8), composer8, 1572918, 60);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer9 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer9.isSkipping()) {
                    // Draws the wrapped content in primary only while the counter's current()
                    // returns 0. Any other count emits nothing, and both paths break to the shared
                    // return.
                    if (((Counter) this.secondary).current() == 0) {
                        ((Function2) this.primary).invoke(composer9, 0);
                        break;
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 8:
                Composer composer10 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer10.isSkipping()) {
                    int i4 = ExportPreviewActivity.initialValue;
                    // Delegates the whole body to the activity's PreviewContent, passing the list
                    // held in secondary.
                    ArrayList arrayList2 = (ArrayList) this.secondary;
                    ((ExportPreviewActivity) this.primary).PreviewContent(arrayList2, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer11 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer11.isSkipping()) {
                    ImageVector photoLibraryIcon = GameListUtils.getPhotoLibraryIcon();
                    // The photo-library icon is tinted with the palette's muted color when the
                    // list in primary is empty, and with its accent color otherwise. Its
                    // description is 预览分享 (preview and share).
                    boolean empty = ((ArrayList) this.primary).isEmpty();
                    SheetPalette sheetPalette = (SheetPalette) this.secondary;
                    long j2 = empty ? sheetPalette.muted : sheetPalette.accent;
                    Icon.icon(photoLibraryIcon, "预览分享", (Modifier3) null, j2, composer11, 48, 4);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer12 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer12.isSkipping()) {
                    // Column whose padding comes from the PaddingValues in primary, with children
                    // centered along its main axis by Arrangement.Center. The content lambda in
                    // secondary fills it.
                    Modifier3 padding4 = androidx.compose.foundation.layout.a_2.i(modifier2, (PaddingValues) this.primary);
                    ComposeLayout columnMeasurePolicy4 = ColumnKt.column(Arrangement.Center, Alignment.Start, composer12, 0);
                    int compoundKeyHash6 = composer12.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope6 = composer12.currentCompositionLocalScope();
                    Modifier3 materializeModifier6 = ComposeHelper.materialize(composer12, padding4);
                    NodeFactory constructor6 = ComposeNodeKeys.Constructor;
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(constructor6);
                    } else {
                        composer12.useNode();
                    }
                    Updater.set(composer12, ComposeNodeKeys.SetMeasurePolicy, columnMeasurePolicy4);
                    Updater.set(composer12, ComposeNodeKeys.SetCompositionContext, currentCompositionLocalScope6);
                    ComposeSetter setReconciler6 = ComposeNodeKeys.SetReconciler;
                    if (composer12.inserting || !Intrinsics.isEqual(composer12.rememberedValue(), (Object) compoundKeyHash6)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash6, composer12, compoundKeyHash6, setReconciler6);
                    }
                    Updater.set(composer12, ComposeNodeKeys.SetModifier, materializeModifier6);
                    ((ComposableLambda) this.secondary).invoke(accountSectionScope, composer12, 6);
                    composer12.endGroup(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer13 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer13.isSkipping()) {
                    // Learning card layout: an outer full-width node given the values 16, 12, 8
                    // and 12 through a_2.m. It holds a weighted text column, a spacer and a
                    // button.
                    Modifier3 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.e(Modifier2.INSTANCE, 1.0f);
                    float verticalPadding = 12;
                    float endPadding = 8;
                    Modifier3 padding5 = androidx.compose.foundation.layout.a_2.m(fillMaxWidth2, 16, verticalPadding, endPadding, verticalPadding);
                    HorizontalAlignment horizontalAlignment = Alignment.CenterHorizontally;
                    MeasurePolicy columnMeasurePolicy5 = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer13, 48);
                    int compoundKeyHash7 = composer13.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope7 = composer13.currentCompositionLocalScope();
                    Modifier3 materializeModifier7 = ComposeHelper.materialize(composer13, padding5);
                    NodeFactory constructor7 = ComposeNodeKeys.Constructor;
                    composer13.startNode();
                    if (composer13.inserting) {
                        composer13.createNode(constructor7);
                    } else {
                        composer13.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                    Updater.set(composer13, setMeasurePolicy, columnMeasurePolicy5);
                    ComposeSetter setCompositionContext = ComposeNodeKeys.SetCompositionContext;
                    Updater.set(composer13, setCompositionContext, currentCompositionLocalScope7);
                    ComposeSetter setReconciler7 = ComposeNodeKeys.SetReconciler;
                    if (composer13.inserting || !Intrinsics.isEqual(composer13.rememberedValue(), (Object) compoundKeyHash7)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash7, composer13, compoundKeyHash7, setReconciler7);
                    }
                    ComposeSetter setModifier2 = ComposeNodeKeys.SetModifier;
                    Updater.set(composer13, setModifier2, materializeModifier7);
                    // weight(1.0f, ..., true) gives the inner column the outer node's remaining
                    // space, while the spacer and button keep their own size.
                    Modifier3 weight = columnScope.weight(1.0f, Modifier2.INSTANCE, true);
                    // The inner column reuses the constructor and setters fetched for the outer
                    // node. It still reads its own key hash and local scope right before its
                    // startNode.
                    ComposeLayout columnMeasurePolicy6 = ColumnKt.column(Arrangement.spacedBy(3), Alignment.Start, composer13, 6);
                    int compoundKeyHash8 = composer13.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope8 = composer13.currentCompositionLocalScope();
                    Modifier3 materializeModifier8 = ComposeHelper.materialize(composer13, weight);
                    composer13.startNode();
                    if (composer13.inserting) {
                        composer13.createNode(constructor7);
                    } else {
                        composer13.useNode();
                    }
                    Updater.set(composer13, setMeasurePolicy, columnMeasurePolicy6);
                    Updater.set(composer13, setCompositionContext, currentCompositionLocalScope8);
                    if (composer13.inserting || !Intrinsics.isEqual(composer13.rememberedValue(), (Object) compoundKeyHash8)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash8, composer13, compoundKeyHash8, setReconciler7);
                    }
                    Updater.set(composer13, setModifier2, materializeModifier8);
                    // secondary is the card. Its title uses the HIGHLIGHT shape and its
                    // description uses the textStyle from the color scheme local.
                    LearningCard learningCard = (LearningCard) this.secondary;
                    Shape shape5 = Shape.HIGHLIGHT;
                    Text.text(learningCard.title, null, 0L, 0L, null, shape5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 196608, 0, 131038);
                    TextStyleData textStyleData = ((ColorScheme) composer13.consume(ColorSchemeLocal.LOCAL)).textStyle;
                    Text.text(learningCard.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleData, composer13, 0, 0, 65534);
                    // Closes only the inner column. The outer node stays open for the spacer and
                    // button and is closed by the final endGroup(true).
                    composer13.endGroup(true);
                    // The spacer is sized from endPadding, so it matches the 8 used as end
                    // padding.
                    SpacerKt.spacer(composer13, androidx.compose.foundation.layout.c_2.r(modifier2, endPadding));
                    composer13.startGroup(-2140647363);
                    Object obj4 = this.primary;
                    // The two keys are combined with the non-short-circuit |, so changedInstance
                    // and changed both run on every pass. With ||, a true first result would skip
                    // the second comparison and shift the remembered slots after it.
                    boolean changed3 = composer13.changedInstance(obj4) | composer13.changed((Object) learningCard);
                    Object rememberedValue5 = composer13.rememberedValue();
                    if (changed3 || rememberedValue5 == composerEmpty) {
                        // The action carries code 19, the object in primary and this card, so the
                        // button acts on this particular card.
                        rememberedValue5 = (Action) new ActionDispatcher(19, obj4, learningCard);
                        composer13.updateRememberedValue(rememberedValue5);
                    }
                    Action action4 = (Action) rememberedValue5;
                    composer13.endGroup(false);
                    ButtonCompose.button(action4, null, false, null, null, null, null, null, null, NavBarLambdas.homeLambda, composer13, 805306368, 510);
                    composer13.endGroup(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer14 = (Composer) composer;
                // Source row for a game: a padded outer node holding a weighted text column
                // followed by an edit icon.
                if ((((Number) changed).intValue() & 3) != 2 || !composer14.isSkipping()) {
                    Modifier3 padding6 = androidx.compose.foundation.layout.a_2.j(modifier2, 16);
                    HorizontalAlignment horizontalAlignment2 = Alignment.CenterHorizontally;
                    MeasurePolicy columnMeasurePolicy7 = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, horizontalAlignment2, composer14, 48);
                    int compoundKeyHash9 = composer14.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope9 = composer14.currentCompositionLocalScope();
                    Modifier3 materializeModifier9 = ComposeHelper.materialize(composer14, padding6);
                    NodeFactory constructor8 = ComposeNodeKeys.Constructor;
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode(constructor8);
                    } else {
                        composer14.useNode();
                    }
                    ComposeSetter setMeasurePolicy2 = ComposeNodeKeys.SetMeasurePolicy;
                    Updater.set(composer14, setMeasurePolicy2, columnMeasurePolicy7);
                    ComposeSetter setCompositionContext2 = ComposeNodeKeys.SetCompositionContext;
                    Updater.set(composer14, setCompositionContext2, currentCompositionLocalScope9);
                    ComposeSetter setReconciler8 = ComposeNodeKeys.SetReconciler;
                    if (composer14.inserting || !Intrinsics.isEqual(composer14.rememberedValue(), (Object) compoundKeyHash9)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash9, composer14, compoundKeyHash9, setReconciler8);
                    }
                    ComposeSetter setModifier3 = ComposeNodeKeys.SetModifier;
                    Updater.set(composer14, setModifier3, materializeModifier9);
                    Modifier3 weight2 = columnScope.weight(1.0f, Modifier2.INSTANCE, true);
                    ComposeLayout columnMeasurePolicy8 = ColumnKt.column(Arrangement.spacedBy(6), Alignment.Start, composer14, 6);
                    int compoundKeyHash10 = composer14.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope10 = composer14.currentCompositionLocalScope();
                    Modifier3 materializeModifier10 = ComposeHelper.materialize(composer14, weight2);
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode(constructor8);
                    } else {
                        composer14.useNode();
                    }
                    Updater.set(composer14, setMeasurePolicy2, columnMeasurePolicy8);
                    Updater.set(composer14, setCompositionContext2, currentCompositionLocalScope10);
                    if (composer14.inserting || !Intrinsics.isEqual(composer14.rememberedValue(), (Object) compoundKeyHash10)) {
                        ComposeNodeHelper.reconcile(compoundKeyHash10, composer14, compoundKeyHash10, setReconciler8);
                    }
                    Updater.set(composer14, setModifier3, materializeModifier10);
                    GameRecord gameRecord2 = (GameRecord) obj2;
                    String str7 = gameRecord2.name;
                    GameRecord gameRecord3 = (GameRecord) obj;
                    // The record in primary gets the suffix · 主卡片 (main card) when its id equals
                    // the id of the record in secondary. For example, ids "g1" and "g1" give "Name
                    // · 主卡片", while different ids give just the name.
                    Text.text(StringFormat.concat(str7, Intrinsics.isEqual(gameRecord2.id, gameRecord3.id) ? " · 主卡片" : ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                    // Platform summary for the record, with 未填写平台 (no platform filled in) supplied
                    // as the fallback text.
                    String describePlatforms = PlatformUtils.describePlatforms(gameRecord2, "未填写平台");
                    FilterLabelContent filterLabelContent = ColorSchemeLocal.LOCAL;
                    Text.text(describePlatforms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer14.consume(filterLabelContent)).textStyle, composer14, 0, 0, 65534);
                    // Play time line. The formatter receives the hours together with the known and
                    // partial flags stored on the record.
                    Text.text(app.util2.AppUtils.formatPlayTime(gameRecord2.hours, gameRecord2.hoursKnown, gameRecord2.hoursPartial), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer14.consume(filterLabelContent)).textStyle, composer14, 0, 0, 65534);
                    // Closes the inner text column, so the icon becomes the outer node's next
                    // child.
                    composer14.endGroup(true);
                    // The edit icon is built once and cached for later compositions.
                    ImageVector orCreate = StoreUtils.defaultPalette;
                    // The cache check is a plain null test on a static field. The first
                    // composition that finds it null draws the path and stores the result, and
                    // later passes go straight to the Icon call.
                    if (orCreate == null) {
                        // Viewport and default size are both 24 by 24, so the path coordinates
                        // below are in that 24-unit space.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int intValue = IconBuilderDefaults.DEFAULT;
                        SolidColor fill = new SolidColor(Color2.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        // First closed subpath: starts at (3, 17.25), goes to y 21, then to x
                        // 6.75, then to (17.81, 9.94), steps back by (-3.75, -3.75) and closes at
                        // its start.
                        pathBuilder.moveTo(3.0f, 17.25f);
                        pathBuilder.verticalTo(21.0f);
                        pathBuilder.horizontalTo(6.75f);
                        pathBuilder.lineTo(17.81f, 9.94f);
                        pathBuilder.relativeLineTo(-3.75f, -3.75f);
                        pathBuilder.lineTo(3.0f, 17.25f);
                        pathBuilder.close();
                        // Second closed subpath, starting at (20.71, 7.04). Relative curves with
                        // offsets of 0.39 and 1.02 round two corners between its straight relative
                        // segments.
                        pathBuilder.moveTo(20.71f, 7.04f);
                        pathBuilder.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.relativeLineTo(-2.34f, -2.34f);
                        pathBuilder.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.relativeLineTo(-1.83f, 1.83f);
                        pathBuilder.relativeLineTo(3.75f, 3.75f);
                        pathBuilder.relativeLineTo(1.83f, -1.83f);
                        pathBuilder.close();
                        // Both subpaths go into a single path filled with solid black, and build
                        // turns the builder into the ImageVector stored in the cache.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill);
                        orCreate = imageVectorBuilder.build();
                        StoreUtils.defaultPalette = orCreate;
                    }
                    // The icon is described as 编辑此来源 (edit this source).
                    Icon.icon(orCreate, "编辑此来源", (Modifier3) null, 0L, composer14, 48, 12);
                    // Closes the outer row node that was opened at the start of this branch.
                    composer14.endGroup(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                // Window styling branch, kept in its own method and returning that method's Unit.
                return applyWindowEffect((Composer) composer, ((Number) changed).intValue());
            default:
                Composer composer15 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer15.isSkipping()) {
                    // A blank primary string gives 退出 followed by the platform's displayName
                    // (leave that platform), and a non-blank one gives 移除账号 (remove account). For
                    // example, primary "" with platform name "Web" gives "退出 Web".
                    String str8 = StringUtils.isBlank((String) this.primary) ? StringFormat.prefixed("退出 ", ((Platform) this.secondary).displayName) : "移除账号";
                    Text.text(str8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }

    /**
     * Reads a View from composition local f and decides whether the background counts as light. It
     * then finds the Window reachable from that view and hands a WindowStyleAction to
     * Updater.effect before drawing the wrapped content. The compositeFlags test mirrors the skip
     * test in invoke.
     */
    private final Object applyWindowEffect(Composer composer, int compositeFlags) {
        if ((compositeFlags & 3) != 2 || !composer.isSkipping()) {
            View curView = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Boolean isLightBg = null;
            // primary holds an optional background color. A luminance above 0.5 marks it light:
            // 0.8 gives true, while 0.3 or exactly 0.5 give false.
            Color2 backgroundColor = (Color2) this.primary;
            if (backgroundColor != null) {
                isLightBg = Colors.luminance(backgroundColor.value) > 0.5f;
            }
            // With no color given, the answer comes from the theme's secondaryAlphaLocal. The
            // group keeps this conditional consume from shifting later slots.
            composer.startGroup(-1975988530);
            if (isLightBg == null) {
                isLightBg = (Boolean) composer.consume(AppTheme.secondaryAlphaLocal);
            }
            boolean isLightBgFinal = isLightBg;
            composer.endGroup(false);
            composer.startGroup(-1975985058);
            // The window lookup is remembered keyed on the view, so the walk runs on first
            // composition and again only when a different view is supplied.
            boolean viewChanged = composer.changed(curView);
            Object cachedWindow = composer.rememberedValue();
            if (viewChanged || cachedWindow == ComposerEmpty.EMPTY) {
                // Builds a lazy chain that starts at the view, with each next element produced by
                // UiLambda(20), and takes the first element accepted by IS_RESULT. When none
                // matches, the window is null, and that null is cached as well.
                GeneratedSequence viewChain = SequenceUtils.generate(curView, new UiLambda(20));
                LayoutHandle handle = (LayoutHandle) SequenceUtils.firstOrNull(new FilteringSequence(viewChain, true, TypeCheckPredicate.IS_RESULT));
                Window window = handle != null ? ((LayoutHandleImpl) handle).window : null;
                composer.updateRememberedValue(window);
                cachedWindow = window;
            }
            Window layout = (Window) cachedWindow;
            composer.endGroup(false);
            composer.startGroup(-1975978826);
            // The action is rebuilt when the window, the view or the light flag changes. The three
            // checks use | so each one runs on every pass and the slot order stays fixed.
            boolean strategyScroll = composer.changedInstance(layout) | composer.changedInstance(curView) | composer.changed(isLightBgFinal);
            Object action = composer.rememberedValue();
            if (strategyScroll || action == ComposerEmpty.EMPTY) {
                Action action2 = (Action) new WindowStyleAction(layout, curView, isLightBgFinal);
                composer.updateRememberedValue(action2);
                action = action2;
            }
            Action action3 = (Action) action;
            composer.endGroup(false);
            // Passes the remembered action to Updater.effect, then invokes the content lambda in
            // secondary with changed value 0.
            Updater.effect(action3, composer);
            ((ComposableLambda) this.secondary).invoke(composer, 0);
            return Unit.INSTANCE;
        }
        // Skipped pass: neither the effect nor the wrapped content is issued again.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
