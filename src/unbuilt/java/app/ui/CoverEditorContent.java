/*
 * Builds the UI for editing a game record's cover: a countdown entry card, a cover position editor
 * with three sliders and two actions, a header with a tappable cover and title, and a text-button
 * label. One Function3 class serves all four as content lambdas. It picks the branch by kind and
 * reads its three Object slots with a different meaning in each branch. The static draw methods
 * emit layout nodes directly through the Composer: each opens a replaceable group, creates or
 * reuses a node, sets its measure policy, composition locals, key hash and modifier, emits
 * children, then closes the node and the group in that order. Slider and long-press callbacks are
 * kept in the composer's remembered slots and rebuilt only when their inputs change.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import badges.StatusBadges;
import common.AppUtils;
import app.collect.ComposeNodeHelper;
import core.Unit;
import app.sync2.GameRecord;
import data.GameRecords;
import data.GameStatus;
import fonts.Shape;
import functions.Action;
import functions.Function1;
import functions.Function3;
import graphics.Rectangles;
import images.RemoteImages;
import internal.Intrinsics;
import app.persistent.PersistentNodes;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxWithConstraintsScope;
import layout.ButtonScope;
import layout.ColumnKt;
import layout.ColumnMeasure;
import layout.ColumnScope;
import layout.ComposeLayout;
import layout.RowLayout;
import layout.SpacedArrangement;
import material.AppSettings;
import material.AppSettingsKey;
import material.Text;
import measure.ContentScales;
import measure.MeasurePolicy;
import app.countdown.CountdownGame;
import app.countdown.CountdownLabel;
import node.ComposeNodeKeys;
import node.ComposeSetter;
import node.ComposeUi;
import node.NodeFactory;
import platform.Locals;
import ranges.FloatRange;
import app.deals.util.GameRecordUiKt;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RememberMarkers;
import runtime.ShapeSettings;
import runtime.Updater;
import shapes.RoundedShapes;
import sliders.Sliders;
import regex.StringUtils;
import styles.TextStyleData;
import app.input.StringFormat;
import typography.TextOptions;
import ui.Alignment;
import ui.AlignmentVertical;
import ui.BoxAlignment;
import ui.Modifier2;
import ui.Modifier3;
import unit.Density;
import widgets.CoverViews;

import java.util.List;

/**
 * All five fields are final and set once by a constructor. invoke casts holder, info and payload
 * according to kind, so an object of the wrong type for a given kind fails with a
 * ClassCastException only when the content is composed, not when it is constructed.
 */
public final class CoverEditorContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 is the countdown card, 1 the cover editor, 2 the record
     * header, and any other value the text-button label. The second constructor always sets 0.
     */
    public final int kind;
    /**
     * In kinds 0 to 2 this is forwarded to the countdown badge or the cover frames, where it
     * chooses a corner radius of 4 instead of 16 before scaling. In the default branch it marks
     * the button as selected and chooses the active text color.
     */
    public final boolean compact;
    /**
     * Kind 0: Density, whose font scale sets the narrow threshold. Kind 1: the GameRecord being
     * edited. Kind 2: the Action run on a tap on the cover. Default: the SheetPalette that
     * supplies both text colors.
     */
    public final Object holder;
    /**
     * Kind 0: the CountdownGame shown. Kind 1: the Function1 change callback shared by the sliders
     * and the action sheet. Kind 2: the MutableState used by the long-press action. Default: the
     * label String.
     */
    public final Object info;
    /**
     * Kind 0: the CountdownLabel for the badge. Kind 1: the Action handed to the action sheet
     * content. Kind 2: the GameRecord. Default: the TextStyleData for the label.
     */
    public final Object payload;

    /**
     * General form used by kinds 1, 2 and the default. Note that the argument order (holder, info,
     * payload, then compact) is not the field declaration order, so callers must pass the objects
     * in the order listed for their kind.
     */
    public CoverEditorContent(int kind, Object holder, Object info, Object payload, boolean compact) {
        this.kind = kind;
        this.compact = compact;
        this.holder = holder;
        this.info = info;
        this.payload = payload;
    }

    /**
     * Fixes kind to 0 and stores the three typed arguments in the slots that the countdown branch
     * of invoke casts them back from.
     */
    public CoverEditorContent(Density density, CountdownGame countdownGame, CountdownLabel countdownLabel, boolean compact) {
        this.kind = 0;
        this.holder = density;
        this.info = countdownGame;
        this.payload = countdownLabel;
        this.compact = compact;
    }

    /**
     * Draws the cover frame of the header. The frame is clipped, filled with the theme's cover
     * background, and made clickable with a tap action and a long-press action. Inside it, the
     * placeholder text sits under the cover image, and a completion medal and a status badge are
     * overlaid on top. With scale 1.5 the frame dimension argument is 168 and the corner radius is
     * 24, or 6 when compact.
     */
    public static final void drawCoverSection(float scale, boolean compact, Action onOpenCover, MutableState saveState, GameRecord record, Composer composer) {
        composer.startReplaceableGroup(1143299992);
        Modifier2 modifier2 = Modifier2.INSTANCE;
        // The radius is chosen before it is multiplied by scale: compact gives 4, otherwise 16.
        Modifier3 clipped = AppUtils.clip(androidx.compose.foundation.layout.c_2.n(modifier2, 112 * scale), RoundedShapes.of((compact ? (float) 4 : 16) * scale));
        ShapeSettings shapeSettings = AppSettingsKey.current;
        Modifier3 background = androidx.compose.foundation.a_2.b(clipped, ((AppSettings) composer.consume(shapeSettings)).coverBackground, Rectangles.SHAPE);
        composer.startReplaceableGroup(979950646);
        // The long-press action lives in a composer slot. It is rebuilt only when saveState
        // differs from the last pass, or when the slot is still empty on first composition.
        // Otherwise the same StateActions instance is reused, so the clickable modifier is not
        // given a new lambda on every pass.
        boolean stateChanged = composer.changed(saveState);
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == RememberMarkers.EMPTY) {
            remembered = new StateActions(15, saveState);
            composer.updateRememberedValue(remembered);
        }
        Action onLongPress = (Action) remembered;
        composer.endGroup(false);
        // The two strings are the accessibility labels for the tap and the long press ("view the
        // cover full size" and "save the cover to the album"), paired with onOpenCover and
        // onLongPress.
        Modifier3 clickable = androidx.compose.foundation.a_2.g(background, false, "查看封面大图",
                "保存封面到相册", onOpenCover, onLongPress, 37);
        BoxAlignment topEnd = Alignment.TopEnd;
        // TopEnd is the box's default alignment for children without their own. The medal relies
        // on it, while the placeholder and badge set their alignment explicitly.
        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topEnd, false);
        int keyHash = composer.compositeKeyHash;
        CompositionContext locals = composer.currentCompositionLocalMap();
        Modifier3 materialized = ComposeHelper.materialize(composer, clickable);
        ComposeUi.Companion.getClass();
        NodeFactory nodeFactory = ComposeNodeKeys.Constructor;
        // When the composer is inserting, this position is being composed for the first time and a
        // fresh node is built from the factory. Otherwise the existing node is reused and the
        // setters below only update it.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, boxPolicy);
        Updater.set(composer, ComposeNodeKeys.SetCompositionLocalMap, locals);
        ComposeSetter composeSetter = ComposeNodeKeys.SetCompositeKeyHash;
        // The key hash is written only on insertion or when it differs from the value remembered
        // in the slot. This avoids calling the setter again with an unchanged hash.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, composeSetter);
        }
        Updater.set(composer, ComposeNodeKeys.SetModifier, materialized);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The "封面" ("cover") placeholder is centred and emitted before the cover image, so the
        // image, added later in the same box, is layered above it.
        Text.show("封面", boxScope.a(modifier2, Alignment.Center), ((AppSettings) composer.consume(shapeSettings)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131064);
        // The accessibility text is the game name followed by a suffix meaning "cover, tap to
        // enlarge; long press to save", matching the two gestures set up above.
        CoverViews.GameCover(record,
                StringFormat.appendString(new StringBuilder(), record.name,
                " 封面，点击放大；长按保存"),
                androidx.compose.foundation.layout.c_2.c, composer, 384);
        // The conditional medal is wrapped in its own replaceable group. This keeps the slot
        // layout consistent whether or not the medal is emitted when the record's statuses change
        // between passes.
        composer.startReplaceableGroup(-117842486);
        GameStatus completed = GameStatus.COMPLETED;
        // Medal overlay for completed games
        if (record.statuses.contains(completed)) {
            CoverViews.Image(GameRecordUiKt.painterResource(2131034113, composer, 0), "通关勋章",
                    androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier2, topEnd),
                    5 * scale), 26 * scale), null, ContentScales.FIT, 0.0F, null, composer, 24624, 104);
        }
        composer.endGroup(false);
        // The status badge is anchored to the bottom-start corner, with 22 times scale as its
        // first argument and 4 times scale in its modifier.
        StatusBadges.StatusBadge(22 * scale, 0, composer, androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier2, Alignment.BottomStart), 4 * scale), record);
        // endGroup(true) closes the box node opened by startNode, and endGroup(false) then closes
        // the replaceable group opened at the top. Swapping these two calls would leave the node
        // and group structure mismatched.
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * Draws the title and platform lines in a column spaced by 8 times scale. When bit 0 of
     * defaults is set, the passed modifier is ignored and the default one is used. The stacked
     * header therefore passes null with 1, and the side-by-side header passes a weighted modifier
     * with 0.
     */
    public static final void drawHeader(float scale, int defaults, Composer composer, Modifier3 modifier, GameRecord record) {
        composer.startReplaceableGroup(-1460479132);
        Modifier3 columnModifier = (defaults & 1) != 0 ? Modifier2.INSTANCE : modifier;
        ComposeLayout columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8 * scale), Alignment.Start, composer, 0);
        int keyHash = composer.compositeKeyHash;
        CompositionContext locals = composer.currentCompositionLocalMap();
        Modifier3 materialized = ComposeHelper.materialize(composer, columnModifier);
        ComposeUi.Companion.getClass();
        NodeFactory nodeFactory = ComposeNodeKeys.Constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, columnPolicy);
        Updater.set(composer, ComposeNodeKeys.SetCompositionLocalMap, locals);
        ComposeSetter composeSetter = ComposeNodeKeys.SetCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, composeSetter);
        }
        Updater.set(composer, ComposeNodeKeys.SetModifier, materialized);
        String gameName = record.name;
        // A blank or whitespace-only name falls back to "未命名游戏" ("unnamed game"), so the title
        // line is never empty.
        String title = StringUtils.isBlank(gameName) ? "未命名游戏" : gameName;
        // The size of 20 is packed, checked, then scaled by scale. The mask keeps only bits 32 to
        // 39 of the packed value, and these are handed to the scaling call alongside it.
        long titleSize = GameUtils.packInt(20);
        GameUtils.checkTextUnit(titleSize);
        long scaledTitleSize = ComposeNodeHelper.scaleTextUnit(scale, titleSize, titleSize & 0xff00000000L);
        // The line height of 25 goes through the same pack, check and scale steps as the title
        // size. This keeps the 25 to 20 ratio to font size at any scale.
        long lineHeight = GameUtils.packInt(25);
        GameUtils.checkTextUnit(lineHeight);
        long scaledLineHeight = ComposeNodeHelper.scaleTextUnit(scale, lineHeight, lineHeight & 0xff00000000L);
        Text.show(title, null, 0L, scaledTitleSize, null, Shape.BOLD, null, 0L, null, null, scaledLineHeight, 0, false, 0, 0, null,
                new TextStyleData(0L, 0L, null, null, 0L, 0, 0L, TextOptions.COMPACT, 14680063), composer, 196608, 1572864, 64470);
        // When the record has no platform label, "未填写平台" ("platform not filled in") is shown
        // instead.
        String platform = GameRecords.platformLabel(record, "未填写平台");
        long platformSize = GameUtils.packInt(15);
        GameUtils.checkTextUnit(platformSize);
        long scaledPlatformSize = ComposeNodeHelper.scaleTextUnit(scale, platformSize, platformSize & 0xff00000000L);
        Shape medium = Shape.MEDIUM;
        // The platform line uses the theme accent color, a medium weight and a size of 15 scaled
        // the same way as the title.
        Text.show(platform, null, ((AppSettings) composer.consume(AppSettingsKey.current)).accent, scaledPlatformSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 196608, 0, 131026);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * Same frame as drawCoverSection (112 times scale, radius 4 or 16 times scale), but centred
     * and without click handlers, medal or status badge. The cover editor uses it to show the
     * current crop.
     */
    public static final void drawCoverPreview(float scale, boolean compact, GameRecord record, Composer composer) {
        composer.startReplaceableGroup(871997187);
        Modifier3 clipped = AppUtils.clip(androidx.compose.foundation.layout.c_2.n(Modifier2.INSTANCE, 112 * scale), RoundedShapes.of((compact ? 4 : 16) * scale));
        ShapeSettings shapeSettings = AppSettingsKey.current;
        Modifier3 background = androidx.compose.foundation.a_2.b(clipped, ((AppSettings) composer.consume(shapeSettings)).coverBackground, Rectangles.SHAPE);
        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Center, false);
        int keyHash = composer.compositeKeyHash;
        CompositionContext locals = composer.currentCompositionLocalMap();
        Modifier3 materialized = ComposeHelper.materialize(composer, background);
        ComposeUi.Companion.getClass();
        NodeFactory nodeFactory = ComposeNodeKeys.Constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, boxPolicy);
        Updater.set(composer, ComposeNodeKeys.SetCompositionLocalMap, locals);
        ComposeSetter composeSetter = ComposeNodeKeys.SetCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, composeSetter);
        }
        Updater.set(composer, ComposeNodeKeys.SetModifier, materialized);
        // The placeholder is emitted before the cover image, so the image is drawn over it in the
        // centred box.
        Text.show("封面", null, ((AppSettings) composer.consume(shapeSettings)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131066);
        // The accessibility text means "cover crop preview".
        CoverViews.GameCover(record, "封面裁切预览", androidx.compose.foundation.layout.c_2.c, composer, 432);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * Emits three labelled sliders (horizontal position, vertical position and zoom) in a tight
     * column. Each slider gets its own remembered listener built from onChange and the record, so
     * the listeners are rebuilt only when one of those two changes.
     */
    public static final void drawProgressSliders(GameRecord record, Function1 onChange, Modifier3 modifier, Composer composer) {
        composer.startReplaceableGroup(1122640607);
        ComposeLayout columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(2), Alignment.Start, composer, 6);
        int keyHash = composer.compositeKeyHash;
        CompositionContext locals = composer.currentCompositionLocalMap();
        Modifier3 materialized = ComposeHelper.materialize(composer, modifier);
        ComposeUi.Companion.getClass();
        NodeFactory nodeFactory = ComposeNodeKeys.Constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, columnPolicy);
        Updater.set(composer, ComposeNodeKeys.SetCompositionLocalMap, locals);
        ComposeSetter composeSetter = ComposeNodeKeys.SetCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, composeSetter);
        }
        Updater.set(composer, ComposeNodeKeys.SetModifier, materialized);
        // The label is built by string concatenation, so it shows the stored value as Java formats
        // it, followed by "%".
        String horizontalText = record.coverPositionX + "%";
        float horizontal = record.coverPositionX;
        FloatRange horizontalRange = new FloatRange(0.0F, 100.0F);
        composer.startReplaceableGroup(1074764434);
        // The non-short-circuit | makes both changed checks run on every pass. Each check reads a
        // composer slot, so skipping the second one would shift every slot read after it.
        boolean horizontalChanged = composer.changed(onChange) | composer.changedInstance(record);
        Object horizontalListener = composer.rememberedValue();
        EmptyMarker empty = RememberMarkers.EMPTY;
        if (horizontalChanged || horizontalListener == empty) {
            // The three listeners differ only in the final argument (0, 1 or 2). That argument is
            // the only thing that ties each SliderChange to its slider.
            horizontalListener = new SliderChange(onChange, record, 0);
            composer.updateRememberedValue(horizontalListener);
        }
        Function1 onHorizontalChange = (Function1) horizontalListener;
        composer.endGroup(false);
        Sliders.LabeledSlider("左右位置", horizontalText, horizontal, horizontalRange, onHorizontalChange, composer, 6);
        StringBuilder builder = new StringBuilder();
        int vertical = record.coverPositionY;
        // The vertical label is built with appendInt, for example 30 becomes "30%".
        String verticalText = StringFormat.appendInt(builder, vertical, "%");
        float verticalValue = vertical;
        FloatRange verticalRange = new FloatRange(0.0F, 100.0F);
        composer.startReplaceableGroup(1074769010);
        boolean verticalChanged = composer.changed(onChange) | composer.changedInstance(record);
        Object verticalListener = composer.rememberedValue();
        if (verticalChanged || verticalListener == empty) {
            verticalListener = new SliderChange(onChange, record, 1);
            composer.updateRememberedValue(verticalListener);
        }
        Function1 onVerticalChange = (Function1) verticalListener;
        composer.endGroup(false);
        Sliders.LabeledSlider("上下位置", verticalText, verticalValue, verticalRange, onVerticalChange, composer, 6);
        int coverScale = record.coverScale;
        float scaleValue = coverScale;
        // The zoom range normally runs from 100 to 200 but stretches to fit a larger stored value.
        // For example, a coverScale of 250 gives a range from 100 to 250 with the thumb at the
        // end.
        float maxScale = Math.max(200.0F, scaleValue);
        String scaleText = coverScale + "%";
        // The slider value passes through coerceIn with the same bounds as the range. For a stored
        // 50, the label still reads "50%" while the value handed to the slider is bounded to 100
        // to 200.
        float clampedScale = Sliders.coerceIn(scaleValue, 100.0F, maxScale);
        FloatRange scaleRange = new FloatRange(100.0F, maxScale);
        composer.startReplaceableGroup(1074780604);
        boolean scaleChanged = composer.changed(onChange) | composer.changedInstance(record);
        Object scaleListener = composer.rememberedValue();
        if (scaleChanged || scaleListener == empty) {
            scaleListener = new SliderChange(onChange, record, 2);
            composer.updateRememberedValue(scaleListener);
        }
        Function1 onScaleChange = (Function1) scaleListener;
        composer.endGroup(false);
        Sliders.LabeledSlider("缩放", scaleText, clampedScale, scaleRange, onScaleChange, composer, 6);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * Dispatches on kind. Kinds 0 to 2 run inside a BoxWithConstraints scope and read its maxWidth
     * to choose a layout. The default branch runs inside a TextButton scope. Every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // If bits 1 and 2 of the flags are both clear, the caller has not said whether the
                // scope changed, so the composer is asked: 4 means changed, 2 means unchanged. For
                // example, incoming 0 with an unchanged scope becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                // The body is skipped only when masking with 19 leaves exactly 18 (bit 4 and the
                // unchanged bit set, bit 0 clear) and the composer allows skipping. With the flags
                // at 2 from the example, 2 & 19 is 2 and the body runs.
                if ((intValue & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Narrow means maxWidth is below 300 times the font scale. At a font scale of
                    // 1 the threshold is 300; at 1.3 it is 390, so larger text moves the badge
                    // below the row sooner.
                    boolean narrow = Float.compare(BoxWithConstraints.maxWidth(), ((Density) this.holder).getFontScale() * 300) < 0;
                    Modifier2 modifier2 = Modifier2.INSTANCE;
                    ComposeLayout columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnKeyHash = composer.compositeKeyHash;
                    CompositionContext columnLocals = composer.currentCompositionLocalMap();
                    Modifier3 columnModifier = ComposeHelper.materialize(composer, modifier2);
                    ComposeUi.Companion.getClass();
                    NodeFactory nodeFactory = ComposeNodeKeys.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, columnPolicy);
                    Updater.set(composer, ComposeNodeKeys.SetCompositionLocalMap, columnLocals);
                    ComposeSetter composeSetter = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, composeSetter);
                    }
                    ComposeSetter composeSetter2 = ComposeNodeKeys.SetModifier;
                    Updater.set(composer, composeSetter2, columnModifier);
                    // The row holding the cover, texts and badge. Its modifier chain passes 76,
                    // the same figure used for the cover's second dimension.
                    Modifier3 rowModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), 76, 0.0f, 2);
                    RowLayout rowPolicy = ColumnMeasure.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
                    int rowKeyHash = composer.compositeKeyHash;
                    CompositionContext rowLocals = composer.currentCompositionLocalMap();
                    Modifier3 rowMaterialized = ComposeHelper.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
                    Updater.set(composer, ComposeNodeKeys.SetCompositionLocalMap, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeNodeHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, composeSetter);
                    }
                    Updater.set(composer, composeSetter2, rowMaterialized);
                    ColumnScope columnScope = ColumnScope.INSTANCE;
                    Modifier3 coverSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.r(modifier2, 66), 76);
                    ShapeSettings shapeSettings = AppSettingsKey.current;
                    // The cover box gets the theme's cover background, so the area shows that
                    // color until something is drawn over it.
                    Modifier3 coverBackground = androidx.compose.foundation.a_2.b(coverSize, ((AppSettings) composer.consume(shapeSettings)).coverBackground, Rectangles.SHAPE);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Center, false);
                    int boxKeyHash = composer.compositeKeyHash;
                    CompositionContext boxLocals = composer.currentCompositionLocalMap();
                    Modifier3 boxMaterialized = ComposeHelper.materialize(composer, coverBackground);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, boxPolicy);
                    Updater.set(composer, ComposeNodeKeys.SetCompositionLocalMap, boxLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposeNodeHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, composeSetter);
                    }
                    Updater.set(composer, composeSetter2, boxMaterialized);
                    CountdownGame countdownGame = (CountdownGame) this.info;
                    String gameName = countdownGame.name;
                    // Takes the first character of the name as a fallback initial. An empty name
                    // gives an empty initial.
                    String initial = StringUtils.take(gameName, 1);
                    long initialSize = GameUtils.packInt(27);
                    Composer composer2 = composer;
                    // The initial is emitted first, so the remote cover image, added after it in
                    // the same centred box, is layered above it.
                    Text.show(initial, null, 0L, initialSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                    String coverDescription = StringFormat.concat(gameName, " 封面");
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    // The cover is loaded from coverUrl, with an accessibility text of the name
                    // followed by " 封面" ("cover").
                    RemoteImages.AsyncCover(countdownGame.coverUrl, coverDescription, fillMaxSize, composer2, 1573248);
                    // Closes the cover box, so the following text column becomes the row's next
                    // child.
                    composer2.endGroup(true);
                    // The text column gets weight 1, so it takes the row width left over after the
                    // cover and, when present, the badge.
                    Modifier3 textModifier = androidx.compose.foundation.layout.a_2.k(columnScope.weight(1.0f, modifier2, true), 12, 8);
                    ComposeLayout textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(3), Alignment.Start, composer2, 6);
                    int textKeyHash = composer2.compositeKeyHash;
                    CompositionContext textLocals = composer2.currentCompositionLocalMap();
                    Modifier3 textMaterialized = ComposeHelper.materialize(composer2, textModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeNodeKeys.SetMeasurePolicy, textPolicy);
                    Updater.set(composer2, ComposeNodeKeys.SetCompositionLocalMap, textLocals);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), textKeyHash)) {
                        ComposeNodeHelper.updateKeyHash(textKeyHash, composer2, textKeyHash, composeSetter);
                    }
                    Updater.set(composer2, composeSetter2, textMaterialized);
                    // The name is bold at size 14. The subtitle and release date below it are
                    // smaller and use the theme's secondary text color.
                    Text.show(countdownGame.name, null, 0L, GameUtils.packInt(14), null, Shape.BOLD, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer2, 199680, 3120, 120790);
                    long subtitleSize = GameUtils.packInt(11);
                    long subtitleColor = ((AppSettings) composer2.consume(shapeSettings)).secondaryText;
                    Text.show(countdownGame.subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 3072, 3120, 120818);
                    String releaseDate = countdownGame.releaseDate;
                    // A blank release date falls back to "发售日未公布" ("release date not announced").
                    String str = StringUtils.isBlank(releaseDate) ? "发售日未公布" : releaseDate;
                    long releaseSize = GameUtils.packInt(10);
                    long releaseColor = ((AppSettings) composer2.consume(shapeSettings)).secondaryText;
                    Text.show(str, null, releaseColor, releaseSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    composer2.endGroup(true);
                    composer2.startReplaceableGroup(505771620);
                    CountdownLabel countdownLabel = (CountdownLabel) this.payload;
                    // In the wide case the badge is the last child of the row, at its right end.
                    if (!narrow) {
                        AppUtils.CountdownBadge(countdownLabel, this.compact, androidx.compose.foundation.layout.c_2.s(modifier2, 54, 0.0f, 2), composer2);
                    }
                    composer2.endGroup(false);
                    // Closes the row. The narrow badge below is therefore emitted into the outer
                    // column under the row, not inside it.
                    composer2.endGroup(true);
                    composer2.startReplaceableGroup(-852055516);
                    // On narrow widths the countdown moves below the row
                    if (narrow) {
                        AppUtils.CountdownBadge(countdownLabel, this.compact, new HorizontalAlignElement(Alignment.End), composer2);
                    }
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
            case 1:
                BoxWithConstraintsScope BoxWithConstraints2 = (BoxWithConstraintsScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints2, "$this$BoxWithConstraints");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.changed(BoxWithConstraints2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Everything in the editor is sized from this scale. With a scale of 1,
                    // padding is 18, and the layout stacks when maxWidth is below 356, because 356
                    // minus 36 is 320.
                    float scale = GameRecordUiKt.ratio(BoxWithConstraints2.maxWidth(), 300.0f);
                    float padding = 18 * scale;
                    composer3.startReplaceableGroup(-247884468);
                    // Stack vertically when the space is too narrow or the font is enlarged
                    boolean stacked = Float.compare(BoxWithConstraints2.maxWidth() - (2 * padding), 320) < 0
                            || ((Density) composer3.consume(Locals.DENSITY)).getFontScale() > 1.3f;
                    composer3.endGroup(false);
                    Modifier3 paddedModifier = androidx.compose.foundation.layout.a_2.j(Modifier2.INSTANCE, padding);
                    SpacedArrangement spacing = Arrangement.spacedBy(8 * scale);
                    AlignmentVertical alignmentVertical = Alignment.Start;
                    ComposeLayout outerPolicy = ColumnKt.columnMeasurePolicy(spacing, alignmentVertical, composer3, 0);
                    int outerKeyHash = composer3.compositeKeyHash;
                    CompositionContext outerLocals = composer3.currentCompositionLocalMap();
                    Modifier3 outerMaterialized = ComposeHelper.materialize(composer3, paddedModifier);
                    ComposeUi.Companion.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeKeys.Constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, ComposeNodeKeys.SetMeasurePolicy, outerPolicy);
                    Updater.set(composer3, ComposeNodeKeys.SetCompositionLocalMap, outerLocals);
                    ComposeSetter composeSetter3 = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), outerKeyHash)) {
                        ComposeNodeHelper.updateKeyHash(outerKeyHash, composer3, outerKeyHash, composeSetter3);
                    }
                    ComposeSetter composeSetter4 = ComposeNodeKeys.SetModifier;
                    Updater.set(composer3, composeSetter4, outerMaterialized);
                    boolean compactCover = this.compact;
                    GameRecord record = (GameRecord) this.holder;
                    Function1 function1 = (Function1) this.info;
                    // Both branches emit the preview and then the sliders, so the change only
                    // affects arrangement: a column spaced by 10, or a top-aligned row spaced by
                    // 14.
                    if (stacked) {
                        composer3.startReplaceableGroup(914192163);
                        ComposeLayout stackPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(10), alignmentVertical, composer3, 6);
                        int stackKeyHash = composer3.compositeKeyHash;
                        CompositionContext stackLocals = composer3.currentCompositionLocalMap();
                        Modifier3 stackMaterialized = ComposeHelper.materialize(composer3, Modifier2.INSTANCE);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        Updater.set(composer3, ComposeNodeKeys.SetMeasurePolicy, stackPolicy);
                        Updater.set(composer3, ComposeNodeKeys.SetCompositionLocalMap, stackLocals);
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), stackKeyHash)) {
                            ComposeNodeHelper.updateKeyHash(stackKeyHash, composer3, stackKeyHash, composeSetter3);
                        }
                        Updater.set(composer3, composeSetter4, stackMaterialized);
                        drawCoverPreview(scale, compactCover, record, composer3);
                        // In the stacked form the sliders come below the preview, with their
                        // modifier built from a factor of 1.0.
                        drawProgressSliders(record, function1, androidx.compose.foundation.layout.c_2.e(Modifier2.INSTANCE, 1.0f), composer3);
                        composer3.endGroup(true);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceableGroup(914197441);
                        RowLayout sideBySidePolicy = ColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(14), Alignment.Top, composer3, 54);
                        int sideBySideKeyHash = composer3.compositeKeyHash;
                        CompositionContext sideBySideLocals = composer3.currentCompositionLocalMap();
                        Modifier3 sideBySideMaterialized = ComposeHelper.materialize(composer3, Modifier2.INSTANCE);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        Updater.set(composer3, ComposeNodeKeys.SetMeasurePolicy, sideBySidePolicy);
                        Updater.set(composer3, ComposeNodeKeys.SetCompositionLocalMap, sideBySideLocals);
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), sideBySideKeyHash)) {
                            ComposeNodeHelper.updateKeyHash(sideBySideKeyHash, composer3, sideBySideKeyHash, composeSetter3);
                        }
                        Updater.set(composer3, composeSetter4, sideBySideMaterialized);
                        ColumnScope columnScope2 = ColumnScope.INSTANCE;
                        drawCoverPreview(scale, compactCover, record, composer3);
                        // Side by side, the sliders get weight 1, so they take the width left
                        // after the fixed-size preview.
                        Modifier3 weighted = columnScope2.weight(1.0f, Modifier2.INSTANCE, true);
                        drawProgressSliders(record, function1, weighted, composer3);
                        composer3.endGroup(true);
                        composer3.endGroup(false);
                    }
                    // The labels mean "choose cover" and "reset position". The same list object
                    // goes both to GameGrid as its items and into the SheetWithContent that
                    // renders them, together with the payload action, the change callback and the
                    // record.
                    List actions = CoverViews.listOf(new String[]{"选择封面", "重置位置"});
                    GameUtils.GameGrid(actions, null, PersistentNodes.updateState(649761360, new SheetWithContent((Action) this.payload, function1, record, actions), composer3), composer3, 390, 2);
                    // Closes the padded outer column that holds the preview and slider layout and
                    // the action grid.
                    composer3.endGroup(true);
                }
                return Unit.INSTANCE;
            case 2:
                BoxWithConstraintsScope BoxWithConstraints3 = (BoxWithConstraintsScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints3, "$this$BoxWithConstraints");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer4.changed(BoxWithConstraints3) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The header uses the same width-derived scale as the editor, for both the
                    // cover frame and the text sizes.
                    float headerScale = GameRecordUiKt.ratio(BoxWithConstraints3.maxWidth(), 300.0f);
                    composer4.startReplaceableGroup(1668956528);
                    // The header stacks below a width of 285 or above a font scale of 1.3. For
                    // example, a maxWidth of 280 stacks at any font scale, while 320 at a font
                    // scale of 1.4 also stacks.
                    boolean stackedHeader = Float.compare(BoxWithConstraints3.maxWidth(), 285) < 0
                            || ((Density) composer4.consume(Locals.DENSITY)).getFontScale() > 1.3f;
                    composer4.endGroup(false);
                    GameRecord gameRecord = (GameRecord) this.payload;
                    boolean compactHeader = this.compact;
                    if (stackedHeader) {
                        composer4.startReplaceableGroup(1669028195);
                        ComposeLayout stackPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(14), Alignment.Start, composer4, 6);
                        int stackKeyHash2 = composer4.compositeKeyHash;
                        CompositionContext stackLocals2 = composer4.currentCompositionLocalMap();
                        Modifier3 stackMaterialized2 = ComposeHelper.materialize(composer4, Modifier2.INSTANCE);
                        ComposeUi.Companion.getClass();
                        NodeFactory nodeFactory3 = ComposeNodeKeys.Constructor;
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory3);
                        } else {
                            composer4.useNode();
                        }
                        Updater.set(composer4, ComposeNodeKeys.SetMeasurePolicy, stackPolicy2);
                        Updater.set(composer4, ComposeNodeKeys.SetCompositionLocalMap, stackLocals2);
                        ComposeSetter composeSetter5 = ComposeNodeKeys.SetCompositeKeyHash;
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), stackKeyHash2)) {
                            ComposeNodeHelper.updateKeyHash(stackKeyHash2, composer4, stackKeyHash2, composeSetter5);
                        }
                        Updater.set(composer4, ComposeNodeKeys.SetModifier, stackMaterialized2);
                        // Stacked: the cover frame sits above the title column. The header is
                        // called with defaults 1 and a null modifier, so it falls back to the
                        // default modifier.
                        drawCoverSection(headerScale, compactHeader, (Action) this.holder, (MutableState) this.info, gameRecord, composer4);
                        drawHeader(headerScale, 1, composer4, null, gameRecord);
                        composer4.endGroup(true);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceableGroup(1669032952);
                        RowLayout sideBySidePolicy2 = ColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(14), Alignment.Top, composer4, 54);
                        int sideBySideKeyHash2 = composer4.compositeKeyHash;
                        CompositionContext sideBySideLocals2 = composer4.currentCompositionLocalMap();
                        Modifier3 sideBySideMaterialized2 = ComposeHelper.materialize(composer4, Modifier2.INSTANCE);
                        ComposeUi.Companion.getClass();
                        NodeFactory nodeFactory4 = ComposeNodeKeys.Constructor;
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory4);
                        } else {
                            composer4.useNode();
                        }
                        Updater.set(composer4, ComposeNodeKeys.SetMeasurePolicy, sideBySidePolicy2);
                        Updater.set(composer4, ComposeNodeKeys.SetCompositionLocalMap, sideBySideLocals2);
                        ComposeSetter composeSetter6 = ComposeNodeKeys.SetCompositeKeyHash;
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), sideBySideKeyHash2)) {
                            ComposeNodeHelper.updateKeyHash(sideBySideKeyHash2, composer4, sideBySideKeyHash2, composeSetter6);
                        }
                        Updater.set(composer4, ComposeNodeKeys.SetModifier, sideBySideMaterialized2);
                        ColumnScope columnScope3 = ColumnScope.INSTANCE;
                        // Side by side: the cover frame comes first in the row, and the title
                        // column gets weight 1 to fill the remaining width.
                        drawCoverSection(headerScale, compactHeader, (Action) this.holder, (MutableState) this.info, gameRecord, composer4);
                        drawHeader(headerScale, 0, composer4, columnScope3.weight(1.0f, Modifier2.INSTANCE, true), gameRecord);
                        composer4.endGroup(true);
                        composer4.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                ButtonScope TextButton = (ButtonScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Only bits 0 and 4 are tested here, and the scope is not asked whether it
                // changed, because this branch never reads the scope after the null check.
                if ((intValue4 & 17) == 16 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    boolean selected = this.compact;
                    SheetPalette sheetPalette = (SheetPalette) this.holder;
                    // compact acts as the selected flag here and picks between the palette's two
                    // colors.
                    long textColor = selected ? sheetPalette.activeColor : sheetPalette.inactiveColor;
                    TextStyleData textStyle = (TextStyleData) this.payload;
                    // Draws the label string from info in the chosen color, with the payload style
                    // applied.
                    Text.show((String) this.info, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer5, 0, 3456, 53242);
                }
                return Unit.INSTANCE;
        }
    }
}
