/*
 * Renders one of two composable panels through a single Function2 entry point, choosing the body
 * by the kind value that each constructor fixes. The first constructor sets up an expandable
 * platform filter: a clickable header toggles expansion through a remembered action. When
 * expanded, the filter shows one selectable row per platform name, with a localized label and a
 * check or empty-circle icon. The second sets up a statistics card for a SummarySection: a header
 * box, then, for each group, a stacked proportion bar and a legend whose colors are taken from the
 * same ARGB list by index. invoke must be called by the composer with itself and its changed
 * flags, and each branch closes every group and node it opens before returning.
 */
package app.ui;

import app.sync.ActionDispatcher;
import collections.AppUtils;
import app.collect.ComposeNodeHelper;
import core.Unit;
import functions.Action;
import functions.Function1;
import functions.Function2;
import graphics.ColorValues;
import graphics.Colors;
import graphics.SolidColor;
import helpers.UiHelpers;
import app.psn.PsnHelpers;
import interaction.InteractionSource;
import intrinsics.Intrinsics;
import app.persistent.PersistentNodes;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.Layouts;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SpacedArrangement;
import material.Icon;
import material.Text;
import material.ThemeColors;
import material.ThemeLocals;
import measure.MeasurePolicy;
import app.sync2.LibraryUtils;
import app.sync2.MultiActionLambda;
import app.sync2.PlatformFamilies;
import app.sync2.PlatformSelectionDraft;
import app.sync2.ReportBuilder;
import app.sync2.SummaryBar;
import app.sync2.SummaryGroup;
import app.sync2.SummarySection;
import node.ComposeNodeKeys;
import node.ComposeSetter;
import node.ComposeUi;
import node.NodeFactory;
import path.PathBuilder;
import app.deals.util.GameRecordUiKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Composers;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;
import shapes.CornerShapes;
import regex.StringUtils;
import typography.TextWeight;
import ui.Alignments;
import ui.ComposeHelper;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;
import vector.IconBuilderDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the captured inputs of either panel in five shared fields whose meaning depends on kind;
 * invoke reads them back and casts them to the types its matching constructor stored, so a field
 * is only meaningful together with kind.
 */
public final class PlatformPanel implements Function2 {
    // 0: expandable platform filter section, 1: statistics summary card
    public final int kind;
    /**
     * For kind 0 this is the MutableState handed to the toggle action; for kind 1 it is the
     * SummarySection whose items, title and note drive the card.
     */
    public final Object source;
    /**
     * For kind 0 it decides the header icon and whether the platform rows are emitted at all; for
     * kind 1 it is only forwarded into the header lambda.
     */
    public final boolean flag;
    /**
     * For kind 0 this is the title string, both shown (localized) and captured by the toggle
     * action; for kind 1 it is an optional Function1 run on legend row clicks, and null turns
     * clicking off.
     */
    public final Object detail;
    /**
     * For kind 0, platform name strings shown in list order; for kind 1, Numbers read as ARGB ints
     * and picked by index modulo size, so the list must be non-empty whenever a bar segment or
     * legend row is drawn, or the modulo throws.
     */
    public final List entries;
    /**
     * For kind 0, a MutableState whose value is a PlatformSelectionDraft; for kind 1, the
     * Function1 passed to StatsGroupHeader.
     */
    public final Object handler;

    /**
     * Builds the platform filter variant; invoke casts state to MutableState, title to String,
     * platforms to a list of strings and selection to MutableState, so other types fail at render
     * time.
     */
    public PlatformPanel(MutableState state, boolean expanded, String title, List platforms, MutableState selection) {
        this.kind = 0;
        this.source = state;
        this.flag = expanded;
        this.detail = title;
        this.entries = platforms;
        this.handler = selection;
    }

    /**
     * Builds the summary card variant; the parameter named summaryClickCallback is stored in
     * detail and is the one invoked per legend row, while legendClickCallback is stored in handler
     * and only reaches the header lambda.
     */
    public PlatformPanel(SummarySection section, boolean darkMode, Function1 legendClickCallback, List colors, Function1 summaryClickCallback) {
        this.kind = 1;
        this.source = section;
        this.flag = darkMode;
        this.handler = legendClickCallback;
        this.entries = colors;
        this.detail = summaryClickCallback;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, used below to tell a
        // first composition from a stored value.
        ComposerEmpty empty = Composers.EMPTY;
        Object detailValue = detail;
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        List entryList = entries;
        Object handlerValue = handler;
        boolean flagValue = flag;
        Object sourceValue = source;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Any kind other than 0 falls to the summary card branch, since only 0 has its own case.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    // When the low two change bits equal 2 and the composer reports it may skip,
                    // nothing read by this body has changed, so the whole group is skipped instead
                    // of re-emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Outer column stacks the header row above the optional platform rows,
                        // top-arranged and start-aligned.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposeHelper.materializeModifier(composer, modifier);
                        ComposeUi.companion.getClass();
                        NodeFactory factory = ComposeNodeKeys.constructor;
                        // Standard node emission: open a reusable node, create it on first
                        // insertion or reuse the existing one, then set measure policy,
                        // composition locals, key hash and modifier in that order; the matching
                        // end(true) is at the branch's end.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeSetter setLocalMap = ComposeNodeKeys.setCompositionLocalMap;
                        Updater.set(composer, setLocalMap, localMap);
                        ComposeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        // The composite key hash is written only while inserting or when the
                        // stored value differs, so a stable node is not updated on every
                        // recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeSetter setModifier = ComposeNodeKeys.setModifier;
                        Updater.set(composer, setModifier, columnModifier);
                        Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        // Wraps the remember below in its own replace group so its slot position
                        // stays stable; the group closes right after the value is read.
                        composer.startReplaceGroup(450921224);
                        MutableState state = (MutableState) sourceValue;
                        // The toggle is rebuilt when the state object, the expanded flag or the
                        // title changes; without flag in the inputs the stored action would keep
                        // toggling from a stale expanded value.
                        boolean stateChanged = composer.changed(state) | composer.changed(flagValue);
                        String title = (String) detailValue;
                        boolean inputsChanged = stateChanged | composer.changed(title);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new ToggleExpandAction(flagValue, title, state);
                            composer.updateRememberedValue(remembered);
                        }
                        Action toggle = (Action) remembered;
                        composer.end(false);
                        // The remembered toggle is passed as the action into the header's modifier
                        // chain, so the whole header row runs it when tapped.
                        Modifier headerModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.a_2.e(fullWidth,
                                false, null, toggle, 7), 56, 0.0F, 2);
                        // Kept in a local because the platform rows below reuse the same 16 in
                        // their own modifier chain.
                        float horizontalPadding = 16;
                        Modifier paddedHeader = androidx.compose.foundation.layout.a_2.k(headerModifier, horizontalPadding, 10);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // Header row lays its children out from the start and centers them
                        // vertically, so the title and chevron icon share one baseline height.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionContext rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposeHelper.materializeModifier(composer, paddedHeader);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        Updater.set(composer, setLocalMap, rowLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updater.set(composer, setModifier, rowModifier);
                        // Title passes through LibraryUtils.localizeLabel and takes weight 1 with
                        // fill, which pushes the icon to the row's end whatever the title length.
                        Text.render(LibraryUtils.localizeLabel(title), rowScope.weight(1.0F, modifier, true), 0L, 0L, null,
                                TextWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                                131036);
                        // Icon and content description follow the flag together: the collapse icon
                        // and label while expanded, the expand pair while collapsed.
                        Icon.render(flagValue ? PsnHelpers.getExpandLessIcon() : LibraryUtils.getFilledExpandMoreIcon(),
                                flagValue ? "收起" : "展开", null, 0L, composer, 0, 12);
                        // Closes the header row node; the column opened above stays open for the
                        // rows that follow.
                        composer.end(true);
                        // Expanded content sits in one replace group so collapsing drops all
                        // platform rows as a unit; the group closes after the loop, just before
                        // the column node.
                        composer.startReplaceGroup(450937816);
                        if (flagValue) {
                            // Emits one row per entry in list order; the list is cast to strings,
                            // so every element must be a String.
                            for (String platform : (List<String>) entryList) {
                                State selection = (MutableState) handlerValue;
                                // Selection is read fresh from the draft's selectedPlatforms on
                                // each composition, so a row is marked selected only if its
                                // original, unmapped name is in that set.
                                boolean selected = ((PlatformSelectionDraft) selection.getValue()).selectedPlatforms().contains(platform);
                                Modifier itemWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                                InteractionSource role = new InteractionSource(1);
                                composer.startReplaceGroup(1628148454);
                                // Keyed by both the selection state and the platform so each row
                                // keeps its own callback capturing its own name; rows reuse the
                                // stored lambda across recompositions otherwise.
                                boolean selectionChanged = composer.changed(selection) | composer.changed(platform);
                                Object rememberedToggle = composer.rememberedValue();
                                if (selectionChanged || rememberedToggle == empty) {
                                    rememberedToggle = new MultiActionLambda(12, platform, selection);
                                    composer.updateRememberedValue(rememberedToggle);
                                }
                                Function1 onSelect = (Function1) rememberedToggle;
                                composer.end(false);
                                // The selected flag, the interaction role and onSelect feed the
                                // row's selection modifier, so tapping anywhere on the row runs
                                // the remembered MultiActionLambda.
                                Modifier itemModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.selection.b_2.d(itemWidth,
                                        selected, role, onSelect, 2), 52, 0.0F, 2), horizontalPadding, 8);
                                RowMeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                                int itemKeyHash = composer.compoundKeyHash;
                                CompositionContext itemLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier itemRowModifier = ComposeHelper.materializeModifier(composer, itemModifier);
                                ComposeUi.companion.getClass();
                                NodeFactory itemFactory = ComposeNodeKeys.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(itemFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, itemPolicy);
                                Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, itemLocalMap);
                                ComposeSetter itemSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                                    ComposeNodeHelper.updateCompositeKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                                }
                                Updater.set(composer, ComposeNodeKeys.setModifier, itemRowModifier);
                                // Maps the stored platform name to its display text before
                                // rendering; the selection check above already used the unmapped
                                // name, so only the label changes.
                                switch (platform) {
                                    case "Super Nintendo Entertainment System":
                                        // Japanese locale gets the Japanese name; every other
                                        // language, English included, gets "Super Famicom / SNES".
                                        // For example, with language "fr" the row reads "Super
                                        // Famicom / SNES".
                                        platform = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ja")
                                                ? "スーパーファミコン"
                                                : "Super Famicom / SNES";
                                        break;
                                    case "手游":
                                        // Uses the same LibraryUtils.localizeLabel as the header
                                        // title, so this label follows whatever that helper
                                        // returns for the current locale.
                                        platform = LibraryUtils.localizeLabel("手游");
                                        break;
                                    case "Xbox":
                                        // Only language "en" gets "Xbox (Original)"; every other
                                        // language, including "ja", gets the full-width
                                        // parenthesis form.
                                        platform = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? "Xbox (Original)"
                                                : "Xbox（初代）";
                                        break;
                                    case "Nintendo Entertainment System":
                                        platform = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ja")
                                                ? "ファミリーコンピュータ"
                                                : "Famicom / NES";
                                        break;
                                    default:
                                        {
                                            LinkedHashMap platformNames = PlatformFamilies.platformNames;
                                            switch (platform) {
                                                case "PlayStation Portable":
                                                    platform = "PSP";
                                                    break;
                                                case "Super Nintendo Entertainment System":
                                                    platform = "Super Famicom / SNES";
                                                    break;
                                                case "Xbox":
                                                    platform = "Xbox（初代）";
                                                    break;
                                                case "Nintendo Entertainment System":
                                                    platform = "Famicom / NES";
                                                    break;
                                                default:
                                                    break;
                                            }
                                            break;
                                        }
                                }
                                // Weight 1 with fill lets the label take the free width, leaving
                                // the spacer and status icon aligned at the row's end.
                                Text.render(platform, rowScope.weight(1.0F, modifier, true), 0L, 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                                Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.r(modifier, 12));
                                ImageVector icon;
                                // Picks a filled check circle for selected rows and an empty
                                // circle otherwise; each vector is built once and cached in a
                                // static field, so later rows and recompositions skip the path
                                // building.
                                if (selected) {
                                    icon = UiHelpers.checkCircleIcon;
                                    if (icon == null) {
                                        // Builds the check icon on a 24 by 24 viewport: the first
                                        // subpath traces the outer disc and the second the check
                                        // mark, both filled solid black so the tint below colors
                                        // them.
                                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CheckCircle", 24.0F, 24.0F,
                                                24.0F, 24.0F, 0L, 0, false, 96);
                                        int fillType = IconBuilderDefaults.defaultFillType;
                                        SolidColor fill = new SolidColor(ColorValues.black);
                                        PathBuilder path = new PathBuilder(2);
                                        path.moveTo(12.0F, 2.0F);
                                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                        path.close();
                                        path.moveTo(10.0F, 17.0F);
                                        path.lineToRelative(-5.0F, -5.0F);
                                        path.lineToRelative(1.41F, -1.41F);
                                        path.lineTo(10.0F, 14.17F);
                                        path.lineToRelative(7.59F, -7.59F);
                                        path.lineTo(19.0F, 8.0F);
                                        path.lineToRelative(-9.0F, 9.0F);
                                        path.close();
                                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                                        icon = builder.build();
                                        // Stored so the null check above short-circuits for every
                                        // later selected row.
                                        UiHelpers.checkCircleIcon = icon;
                                    }
                                } else {
                                    // Same lazy build-and-cache scheme for the unselected icon,
                                    // stored in GameUtils rather than UiHelpers.
                                    icon = GameUtils.radioButtonUncheckedIcon;
                                    if (icon == null) {
                                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RadioButtonUnchecked", 24.0F,
                                                24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                        int fillType = IconBuilderDefaults.defaultFillType;
                                        SolidColor fill = new SolidColor(ColorValues.black);
                                        PathBuilder path = new PathBuilder(2);
                                        path.moveTo(12.0F, 2.0F);
                                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                        path.close();
                                        // Second subpath traces a smaller inner circle inside the
                                        // outer one, so the filled shape renders as a ring.
                                        path.moveTo(12.0F, 20.0F);
                                        path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                                        path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                                        path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                                        path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                                        path.close();
                                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                                        icon = builder.build();
                                        GameUtils.radioButtonUncheckedIcon = icon;
                                    }
                                }
                                long tint;
                                if (selected) {
                                    // Each tint branch uses its own replace group key, so flipping
                                    // selection replaces the group instead of reusing the other
                                    // branch's slots; selected rows use the theme's primary color,
                                    // others its outline color.
                                    composer.startReplaceGroup(1140659918);
                                    tint = ((ThemeColors) composer.consume(ThemeLocals.colors)).primary;
                                } else {
                                    composer.startReplaceGroup(1140661166);
                                    tint = ((ThemeColors) composer.consume(ThemeLocals.colors)).outline;
                                }
                                composer.end(false);
                                // Draws the chosen vector with the tint and no content
                                // description, since the row's selection state already conveys it.
                                Icon.render(icon, null, null, tint, composer, 48, 4);
                                // Closes the row node opened for this platform, keeping node depth
                                // balanced across loop iterations.
                                composer.end(true);
                            }
                        }
                        // Closes the expanded-content group, then the outer column node, in
                        // reverse order of opening.
                        composer.end(false);
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    // Summary card branch: the same skip check, then a padded column whose
                    // children are spaced 14 apart.
                    Composer composer = (Composer) arg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier padded = androidx.compose.foundation.layout.a_2.j(modifier, 16);
                        SpacedArrangement spacing = Arrangement.spacedBy(14);
                        HorizontalAlignment start = Alignments.start;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposeHelper.materializeModifier(composer, padded);
                        ComposeUi.companion.getClass();
                        NodeFactory factory = ComposeNodeKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                        Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, localMap);
                        ComposeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, ComposeNodeKeys.setModifier, columnModifier);
                        SummarySection section;
                        // Full-width header box whose content is a remembered lambda keyed by a
                        // fixed number and wrapping StatsGroupHeader built from the section,
                        // handler and flag; the section is cast inline and reused below.
                        Layouts.box(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), null, false,
                                PersistentNodes.rememberLambda(-497147416, new StatsGroupHeader(1, section = (SummarySection) sourceValue, (Function1) handlerValue, flagValue), composer), composer, 3078, 6);
                        // An empty item list shows a single hint text instead of any groups; the
                        // note at the end is still drawn in both cases.
                        boolean isEmpty = section.items.isEmpty();
                        String title = section.title;
                        if (isEmpty) {
                            composer.startReplaceGroup(-821343911);
                            // Hint chosen by exact title match: the spending title and the trophy
                            // title each get their own message, and any other title gets the
                            // generic one.
                            Text.render(title.equals("各平台花销")
                                    ? "尚未填写购买金额，可在游戏编辑页补充。"
                                    : title.equals("PS 奖杯")
                                    ? "暂无匹配奖杯，可到 PlayStation 账号页检查同步。"
                                    : "暂无可统计的数据，可在游戏编辑页补充。",
                                    null, ((ThemeColors) composer.consume(ThemeLocals.colors)).muted, GameUtils.textSize(14), null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-820972221);
                            // Groups come from ReportBuilder.groups(section) rather than the raw
                            // items; each group opens and closes its own replace groups inside
                            // this loop.
                            for (SummaryGroup group : (List<SummaryGroup>) ReportBuilder.groups(section)) {
                                composer.startReplaceGroup(2051726907);
                                // A blank name skips the heading, but its replace group is still
                                // opened and closed so slot positions stay the same for named and
                                // unnamed groups.
                                if (!StringUtils.isBlank(group.name)) {
                                    TextWeight groupWeight = TextWeight.semiBold;
                                    Text.render(group.name, null, 0L, 0L, null, groupWeight, null, 0L, null, null, 0L, 0, false,
                                            0, 0, null, null, composer, 196608, 0, 131038);
                                }
                                composer.end(false);
                                Iterable bars = group.bars;
                                // Sums only non-negative values so negative bars cannot cancel
                                // positive ones; for values 5, -2 and 3 the total is 8 and the bar
                                // is drawn.
                                double total = 0.0;
                                for (SummaryBar bar : (Iterable<SummaryBar>) bars) {
                                    total = GameRecordUiKt.nonNegative(bar.value) + total;
                                }
                                composer.startReplaceGroup(2051732666);
                                // Stacked proportion bar, only when there is something to show
                                if (total > 0.0) {
                                    // The bar row is full width, clipped to rounded corners of 4,
                                    // so segments meet the curve at the ends.
                                    Modifier barModifier = UiHelpers.clip(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                            1.0F), 18), CornerShapes.rounded(4));
                                    RowMeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.top, composer, 0);
                                    int barKeyHash = composer.compoundKeyHash;
                                    CompositionContext barLocalMap = composer.getCurrentCompositionLocalMap();
                                    Modifier barRowModifier = ComposeHelper.materializeModifier(composer, barModifier);
                                    ComposeUi.companion.getClass();
                                    NodeFactory barFactory = ComposeNodeKeys.constructor;
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(barFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, barPolicy);
                                    Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, barLocalMap);
                                    ComposeSetter barSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                                        ComposeNodeHelper.updateCompositeKeyHash(barKeyHash, composer, barKeyHash, barSetKeyHash);
                                    }
                                    Updater.set(composer, ComposeNodeKeys.setModifier, barRowModifier);
                                    composer.startReplaceGroup(1646548778);
                                    // Manual index with an overflow guard: if the counter wraps
                                    // negative, AppUtils.throwIndexOverflow throws before the
                                    // index is used.
                                    int index = 0;
                                    for (Object item : bars) {
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            AppUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        SummaryBar bar = (SummaryBar) item;
                                        composer.startReplaceGroup(1646550461);
                                        // Only positive values get a segment, weighted by value
                                        // with a floor of 0.01 so tiny values stay visible. For
                                        // values 3, 0, 1 and two colors, the segments are 3 and 1
                                        // (75% and 25%), and the third bar takes color index 2 % 2
                                        // = 0.
                                        if (bar.value > 0.0) {
                                            Modifier fullHeight = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                                            BoxLayout.box(androidx.compose.foundation.a_2.b(rowScope.weight(GameRecordUiKt.coerceAtLeast((float) bar.value,
                                                    0.01F), fullHeight, true),
                                                    Colors.fromArgb(((Number) entryList.get(index % entryList.size())).intValue()), Colors.rectangleShape),
                                                    composer, 0);
                                        }
                                        composer.end(false);
                                        // The index advances even for skipped bars, so each bar
                                        // keeps the same color index here as in the legend below.
                                        index = nextIndex;
                                    }
                                    composer.end(false);
                                    composer.end(true);
                                }
                                composer.end(false);
                                // Legend column lists one row per bar, spaced 8 apart, under the
                                // stacked bar.
                                ColumnMeasurePolicy legendPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8), start, composer, 6);
                                int legendKeyHash = composer.compoundKeyHash;
                                CompositionContext legendLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier legendModifier = ComposeHelper.materializeModifier(composer, modifier);
                                ComposeUi.companion.getClass();
                                NodeFactory legendFactory = ComposeNodeKeys.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(legendFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, legendPolicy);
                                Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, legendLocalMap);
                                ComposeSetter legendSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), legendKeyHash)) {
                                    ComposeNodeHelper.updateCompositeKeyHash(legendKeyHash, composer, legendKeyHash, legendSetKeyHash);
                                }
                                Updater.set(composer, ComposeNodeKeys.setModifier, legendModifier);
                                composer.startReplaceGroup(1646560248);
                                int position = 0;
                                // Every bar gets a legend row, including zero or negative ones
                                // that drew no segment; position mirrors the overflow-guarded
                                // index above.
                                for (Object item : bars) {
                                    int nextPosition = position + 1;
                                    if (position < 0) {
                                        AppUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    SummaryBar bar = (SummaryBar) item;
                                    // Same modulo lookup as the segments, so the legend swatch
                                    // matches its segment color.
                                    long color = Colors.fromArgb(((Number) entryList.get(position % entryList.size())).intValue());
                                    composer.startReplaceGroup(1646564508);
                                    Function1 onBarClick = (Function1) detailValue;
                                    Modifier clickModifier;
                                    // With no callback, no click modifier is built and the row
                                    // falls back to the plain modifier below.
                                    if (onBarClick == null) {
                                        clickModifier = null;
                                    } else {
                                        composer.startReplaceGroup(1203425855);
                                        // The click action is rebuilt when either the callback or
                                        // the bar object changes, so it never reports a stale bar.
                                        boolean clickChanged = composer.changed(onBarClick) | composer.changed(bar);
                                        Object rememberedClick = composer.rememberedValue();
                                        if (clickChanged || rememberedClick == empty) {
                                            rememberedClick = new ActionDispatcher(23, onBarClick, bar);
                                            composer.updateRememberedValue(rememberedClick);
                                        }
                                        Action onClick = (Action) rememberedClick;
                                        composer.end(false);
                                        // Wraps the remembered ActionDispatcher as the row's click
                                        // action inside the legend row's modifier chain.
                                        clickModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.a_2.e(modifier,
                                                false, null, onClick, 7), 48, 0.0F, 2);
                                    }
                                    composer.end(false);
                                    if (clickModifier == null) {
                                        clickModifier = modifier;
                                    }
                                    Modifier rowWidth = androidx.compose.foundation.layout.c_2.e(clickModifier, 1.0F);
                                    // Each legend row is a box aligned top-start, filling the
                                    // width of its possibly clickable modifier.
                                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                                    int boxKeyHash = composer.compoundKeyHash;
                                    CompositionContext boxLocalMap = composer.getCurrentCompositionLocalMap();
                                    Modifier boxModifier = ComposeHelper.materializeModifier(composer, rowWidth);
                                    ComposeUi.companion.getClass();
                                    NodeFactory boxFactory = ComposeNodeKeys.constructor;
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(boxFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
                                    Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, boxLocalMap);
                                    ComposeSetter boxSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                        ComposeNodeHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                                    }
                                    Updater.set(composer, ComposeNodeKeys.setModifier, boxModifier);
                                    // Labels go through GameUtils.platformLabel only for the
                                    // game-count and spending titles; every other section shows
                                    // the raw bar label with its valueText and swatch color.
                                    GameUtils.legendRow(!title.equals("各平台游戏数量")
                                            && !title.equals("各平台花销") ? bar.label : GameUtils.platformLabel(bar.label),
                                            bar.valueText, color, composer, 0);
                                    // Closes this legend row's box node before moving on to the
                                    // next bar.
                                    composer.end(true);
                                    position = nextPosition;
                                }
                                // Closes the legend loop group and the legend column node, then
                                // the per-group loop continues.
                                composer.end(false);
                                composer.end(true);
                            }
                            // Closes the non-empty branch group opened before iterating the
                            // groups.
                            composer.end(false);
                        }
                        composer.startReplaceGroup(2051767749);
                        // The note renders below all groups in small muted text and is omitted
                        // when blank, inside its own replace group.
                        if (!StringUtils.isBlank(section.note)) {
                            long noteSize = GameUtils.textSize(12);
                            long noteColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).muted;
                            Text.render(section.note, null, noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.end(false);
                        // Closes the outer column node opened at the start of the summary branch.
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
