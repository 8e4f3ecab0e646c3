/*
 * Builds the body of the full-screen add or edit countdown dialog as a Compose composable lambda.
 * invoke receives the dialog scope, the composer and the change flags. It draws a header bar, then
 * a scrolling column holding a cover picker row, a form card, a progress bar while saving and,
 * only when editing, a delete button. All inputs arrive through constructor fields, and the
 * MutableState fields are shared with the action objects built here. Callbacks are cached in the
 * composer between matching startReplaceGroup and endReplaceGroup calls, and each layout node
 * opened with startReusableNode is closed by a matching endNode in nesting order.
 */
package app.ui;

import account.AccountModel;
import actions.StateAction;
import android.content.Context;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import composition.Updaters;
import app.countdown.CountdownGame;
import app.countdown.CountdownRepository;
import effects.ScrollEffects;
import fonts.Weights;
import geometry.FillShape;
import graphics.Colors;
import graphics.Shapes;
import image.CoverImage;
import keys.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.DialogScope;
import layout.PaddingInsets;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.Spacing;
import material.ButtonStyles;
import material.Buttons;
import material.Palette;
import material.Progress;
import material.Surfaces;
import material.Texts;
import material.ThemeLocals;
import measure.NodePolicy;
import app.sync2.Platform2;
import app.meltebex.SaveableHolder;
import scrolling.ScrollSupport;
import scrollstate.ScrollPosition;
import shapes.Corners;
import shapes.RoundedShape;
import strings.StringChecks;
import app.sync.DialogActionTask;
import tasks.PickCoverAction;
import textstyle.TextAlignment;
import ui.Alignments;
import util.Helpers;

/**
 * Content of the full-screen dialog used to add or edit a countdown.
 */
public final class CountdownCoverDialog implements Function3 {
    /**
     * Chooses between the two title strings and decides whether the delete button is emitted.
     */
    public final boolean isEditing;
    /**
     * Key for both remembered header callbacks, and passed to Helpers.findError, whose null result
     * is required for the header's boolean flag.
     */
    public final CountdownGame draft;
    public final AccountModel timeStore;
    public final CountdownRepository pickerConfig;
    public final Function0 onSave;
    public final CountdownGame imageState;
    public final Function0 onPickCover;
    /**
     * Read as a Boolean on each composition. While true, the cover click, clear and delete buttons
     * are disabled, the progress bar is shown, and the header text comes from saveLabel.
     */
    public final MutableState isRunning;
    /**
     * Supplies the header button text only while isRunning is set; otherwise a fixed literal is
     * used.
     */
    public final MutableState saveLabel;
    public final MutableState errorState;
    public final MutableState coverUri;
    /**
     * Handed to PickCoverAction; a different instance rebuilds the cover click callback.
     */
    public final SaveableHolder navigator;
    /**
     * Holds the cover image string given to CoverImage and tested for blankness to show the clear
     * button; it is also what the clear action receives.
     */
    public final MutableState titleText;
    public final MutableState coverName;
    public final MutableState countdownState;
    public final Context context;
    public final Platform2 countdownRepo;
    public final MutableState lastUpdate;
    public final MutableState durationState;
    public final MutableState selectedCover;
    /**
     * Captured by the delete action on the first composition that emits it.
     */
    public final MutableState onDeleteClick;

    /**
     * Only stores the references; no copying or validation happens here, so the caller owns all
     * the passed state objects.
     */
    public CountdownCoverDialog(boolean isEditing, CountdownGame draft, AccountModel timeStore, CountdownRepository pickerConfig, Function0 onSave, CountdownGame imageState, Function0 onPickCover, MutableState isRunning, MutableState saveLabel, MutableState errorState, MutableState coverUri, SaveableHolder navigator, MutableState titleText, MutableState coverName, MutableState countdownState, Context context, Platform2 countdownRepo, MutableState lastUpdate, MutableState durationState, MutableState selectedCover, MutableState onDeleteClick) {
        this.isEditing = isEditing;
        this.draft = draft;
        this.timeStore = timeStore;
        this.pickerConfig = pickerConfig;
        this.onSave = onSave;
        this.imageState = imageState;
        this.onPickCover = onPickCover;
        this.isRunning = isRunning;
        this.saveLabel = saveLabel;
        this.errorState = errorState;
        this.coverUri = coverUri;
        this.navigator = navigator;
        this.titleText = titleText;
        this.coverName = coverName;
        this.countdownState = countdownState;
        this.context = context;
        this.countdownRepo = countdownRepo;
        this.lastUpdate = lastUpdate;
        this.durationState = durationState;
        this.selectedCover = selectedCover;
        this.onDeleteClick = onDeleteClick;
    }

    /**
     * Composes one frame of the dialog body inside the scope supplied by the full-screen dialog,
     * and returns Unit as Function3 requires.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        DialogScope scope = (DialogScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Compose change flags: bits 1..3 describe the scope argument, and bit 16 marks that the
        // caller's other inputs did not change.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$IOSFullScreenDialog");
        // Skip when nothing relevant changed since the last composition.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // For example, changed=16 with an unchanged scope gives 16|2=18, and 18&0x13=18, so
            // the work is skipped while the composer allows skipping. A changed scope gives
            // 16|4=20, and 20&0x13=16, so the body is composed again.
            composer.skipToGroupEnd();
        } else {
            // Remembered so the column's scroll offset survives recomposition; it also drives the
            // header style below.
            ScrollPosition scrollState = ScrollSupport.rememberScroll(composer);
            boolean isEditing = this.isEditing;
            String title = isEditing ? "\u7f16\u8f91\u5012\u8ba1\u65f6" : "\u65b0\u589e\u5012\u8ba1\u65f6";
            composer.startReplaceGroup(-977378491);
            CountdownGame draft = this.draft;
            boolean draftChanged = composer.changed(draft);
            AccountModel timeStore = this.timeStore;
            // The save task is rebuilt when draft, timeStore, pickerConfig or onSave changes. The
            // state fields it captures are not keys, because MutableState objects keep their
            // identity.
            boolean actionInvalid = draftChanged | composer.changedInstance(timeStore) | composer.changedInstance(pickerConfig) | composer.changed(onSave);
            Object rememberedAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means nothing was stored yet at this slot, which is the case on
            // the first composition.
            if (actionInvalid || rememberedAction == empty) {
                Function0 onSave = this.onSave;
                MutableState saveLabel = this.saveLabel;
                MutableState isRunning = this.isRunning;
                CountdownRepository pickerConfig = this.pickerConfig;
                MutableState errorState = this.errorState;
                // The task holds isRunning, saveLabel and errorState, so its work is reflected
                // here through those states on later compositions.
                rememberedAction = new DialogActionTask(draft, timeStore, isRunning, onSave, saveLabel, pickerConfig, errorState);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 actionTask = (Function0) rememberedAction;
            composer.endReplaceGroup();
            MutableState isRunning = this.isRunning;
            // While saving, the header shows the progress text from saveLabel instead of the
            // default label.
            String buttonText = Helpers.isSet(isRunning) ? (String) this.saveLabel.getValue() : "\u4fdd\u5b58";
            composer.startReplaceGroup(-977365495);
            boolean draftChangedAgain = composer.changed(draft);
            CountdownGame imageState = this.imageState;
            // The confirm action depends only on draft, imageState and onPickCover; coverUri and
            // isRunning are captured by reference.
            boolean confirmInvalid = draftChangedAgain | composer.changed(imageState) | composer.changed(onPickCover);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmInvalid || rememberedConfirm == empty) {
                Function0 onPickCover = this.onPickCover;
                MutableState runningState = this.isRunning;
                MutableState coverUri = this.coverUri;
                rememberedConfirm = new CountdownDialogAction(draft, imageState, onPickCover, runningState, coverUri, 1);
                composer.updateRememberedValue(rememberedConfirm);
            }
            KFunction confirmAction = (KFunction) rememberedConfirm;
            composer.endReplaceGroup();
            // Arguments in order: title, save task, a fixed true, button text, the remembered
            // action, and a flag that is true only when nothing is running and findError(draft)
            // returns null. For example, with isRunning false and an error present, the flag is
            // false.
            FullScreenDialogBar.show(title, actionTask, true, buttonText, (Function0) confirmAction, !(Boolean) isRunning.getValue() && Helpers.findError(draft) == null, ScrollEffects.headerStyle(scrollState, composer),
                    composer, 384, 0);
            Modifier.Companion companion = Modifier.Companion;
            // weight lets the column take the remaining dialog height below the header, and the
            // vertical scroll is applied before the padding so the padding scrolls with the
            // content.
            Modifier scrollModifier = ScrollSupport.verticalScroll(SizeKt.fillMaxWidth(DialogScope.weight(scope, companion), 1.0F), scrollState);
            float spacing = 20;
            Modifier paddedModifier = PaddingKt.padding(scrollModifier, spacing);
            Spacing columnSpacing = Arrangements.spacedBy(spacing);
            Alignment.Horizontal columnAlignment = Alignments.columnAlignment;
            // Outer column: children are spaced 20 apart and use the shared horizontal alignment.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(columnSpacing, columnAlignment, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emit sequence: a new layout node is created only while inserting, and an
            // existing node is reused otherwise. Its measure policy, locals, key hash and modifier
            // are then written in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, columnModifier);
            // Header row of the card area: the cover box and the text column, 16 apart.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(16), Alignments.rowAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, rowMaterialized);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The cover is a 96-square clipped to corners of radius 18 before the background is
            // drawn, so the background follows the rounded outline.
            Modifier coverShape = Helpers.clip(SizeKt.size(companion, 96), Corners.rounded(18));
            CompositionLocal colorSchemeLocal = ThemeLocals.colorScheme;
            long coverBackground = ((Palette) composer.consume(colorSchemeLocal)).coverBackground;
            FillShape rectangle = Shapes.rectangle;
            Modifier coverWithBackground = FoundationModifiers.background(coverShape, coverBackground, rectangle);
            // Clicks on the cover are ignored while a save is in progress.
            boolean coverClickable = !(Boolean) isRunning.getValue();
            composer.startReplaceGroup(-1558007044);
            SaveableHolder navigator = this.navigator;
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object rememberedPick = composer.rememberedValue();
            if (navigatorChanged || rememberedPick == empty) {
                // Rebuilt only when navigator changes identity; otherwise the same click callback
                // is reused.
                rememberedPick = new PickCoverAction(navigator, 3);
                composer.updateRememberedValue(rememberedPick);
            }
            Function0 onCoverClick = (Function0) rememberedPick;
            composer.endReplaceGroup();
            // The clickable is applied after clip and background, so the touch area matches the
            // rounded 96-square.
            Modifier clickableCover = FoundationModifiers.clickable(coverWithBackground, coverClickable, null, onCoverClick, 6);
            NodePolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickableCover);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            Updaters.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, boxModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Despite its name, this state supplies the cover image source.
            MutableState coverState = this.titleText;
            CoverImage.show((String) coverState.getValue(), "\u5012\u8ba1\u65f6\u5c01\u9762", SizeKt.FillWholeMaxSize,
                    composer, 1573296);
            // Semi-transparent strip (alpha 0.55) aligned inside the box to overlay the image with
            // a caption.
            Modifier labelModifier = FoundationModifiers.background(SizeKt.fillMaxWidth(boxScope.align(companion, Alignments.labelAlignment),
                    1.0F), Colors.withAlpha(0.55F, Colors.overlay), rectangle);
            float smallSpacing = 7;
            // Caption with 7 units of vertical padding, size 10 and centred text alignment.
            Texts.text("\u66f4\u6362\u5c01\u9762", PaddingKt.padding(labelModifier, 0.0F, smallSpacing, 1), Colors.onOverlay,
                    TextSizes.sp(10), null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                    130544);
            // Closes the cover box; the next node becomes the row's second child.
            composer.endNode();
            // weight(1, fill=true) gives the text column all the row width left after the 96-wide
            // cover and the 16 spacing.
            Modifier textColumnModifier = rowScope.weight(1.0F, companion, true);
            ColumnPolicy textColumnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(smallSpacing), columnAlignment, composer, 6);
            int textColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, textColumnPolicy);
            Updaters.set(composer, setLocals, textColumnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                KeyHashes.apply(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, textColumnMaterialized);
            Texts.text("\u6e38\u620f\u5c01\u9762", null, 0L, 0L, null, Weights.title, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196614, 0, 131038);
            long hintSize = TextSizes.sp(13);
            Texts.text("\u4ece\u7167\u7247\u4e2d\u9009\u62e9\u5c01\u9762", null, ((Palette) composer.consume(colorSchemeLocal)).subtitleColor, hintSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // This wrapping group keeps slot positions stable whether or not the clear button is
            // present.
            composer.startReplaceGroup(-699370037);
            // The clear button is only shown once a cover has been chosen.
            if (!StringChecks.isBlank((String) coverState.getValue())) {
                composer.startReplaceGroup(-699369043);
                boolean coverChanged = composer.changed(coverState);
                Object rememberedClear = composer.rememberedValue();
                if (coverChanged || rememberedClear == empty) {
                    // Rebuilt when the cover state changes; it acts on coverState when the button
                    // is pressed.
                    rememberedClear = new StateAction(13, coverState);
                    composer.updateRememberedValue(rememberedClear);
                }
                Function0 onClearCover = (Function0) rememberedClear;
                composer.endReplaceGroup();
                boolean clearEnabled = !(Boolean) isRunning.getValue();
                float noPadding = 0;
                // All-zero content padding keeps the button compact inside the text column.
                Buttons.textButton(onClearCover, null, clearEnabled, null, null, null, null, new PaddingInsets(noPadding, noPadding, noPadding, noPadding), null, CountdownDialogSlots.clearCoverContent, composer, 817889280,
                        378);
            }
            composer.endReplaceGroup();
            // The first endNode closes the text column and the second closes the row; both must
            // stay matched with their startReusableNode calls.
            composer.endNode();
            composer.endNode();
            // The card reuses the 20 spacing as its corner radius.
            RoundedShape cardShape = Corners.rounded(spacing);
            long cardColor = ((Palette) composer.consume(colorSchemeLocal)).cardColor;
            MutableState durationState = this.durationState;
            MutableState coverName = this.coverName;
            MutableState countdownState = this.countdownState;
            Platform2 countdownRepo = this.countdownRepo;
            MutableState lastUpdate = this.lastUpdate;
            Context context = this.context;
            MutableState selectedCover = this.selectedCover;
            // The form content lambda is remembered under a fixed key, and it gets the shared
            // states, including isRunning, so it can react to saving.
            Surfaces.surface(null, cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(1135347090, new CountdownFormContent(coverName, countdownState, context, countdownRepo, lastUpdate, isRunning, durationState, selectedCover), composer), composer, 12582912, 121);
            composer.startReplaceGroup(-2038729573);
            // Indeterminate progress bar shown full width only while isRunning is true.
            if ((Boolean) isRunning.getValue()) {
                Progress.linearIndicator(SizeKt.fillMaxWidth(companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2038727184);
            // isEditing is a constructor value, so this branch is either always present or always
            // absent for a given instance.
            if (isEditing) {
                composer.startReplaceGroup(-2038726535);
                Object rememberedDelete = composer.rememberedValue();
                // Remembered without input keys, so the delete action is created once and keeps
                // the onDeleteClick state it captured then.
                if (rememberedDelete == empty) {
                    MutableState onDeleteClick = this.onDeleteClick;
                    rememberedDelete = new StateAction(14, onDeleteClick);
                    composer.updateRememberedValue(rememberedDelete);
                }
                Function0 onDelete = (Function0) rememberedDelete;
                composer.endReplaceGroup();
                boolean deleteEnabled = !(Boolean) isRunning.getValue();
                PaddingInsets defaultPadding = ButtonStyles.contentPadding;
                // Uses the palette's deleteColor for the button content, and the button is
                // disabled while saving.
                Buttons.textButton(onDelete, null, deleteEnabled, null, ButtonStyles.textButtonColors(((Palette) composer.consume(colorSchemeLocal)).deleteColor, composer), null, null, null, null, CountdownDialogSlots.deleteContent, composer,
                        805306374, 490);
            }
            composer.endReplaceGroup();
            // Closes the outer scrolling column opened before the row.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
