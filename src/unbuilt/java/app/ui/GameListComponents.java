/*
 * Composable UI pieces for a game-library screen: a two-option boolean toggle, a game card, the
 * main list screen with its search, filters, gestures and dialog, a sized surface, an
 * initial-letter badge and a list body, plus helpers that read and write the screen's shared
 * MutableState. Each composable follows one protocol: open a restart group, fold per-parameter
 * change bits into a dirty mask, skip when every slot is unchanged, otherwise emit nodes, then
 * register a restart block that re-invokes it with the same arguments. GameListScreen remembers
 * the filter-sheet, selection and dialog states. The sub-composables it builds receive those
 * states, and resetFilterState and toggleGameSelection change them.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.accessibility.SemanticsDefaults;
import app.lansavel.LansaVelStateLambda;
import app.checks.Checks;
import app.collect.ComposeNodeHelper;
import app.common.AppHelpers;
import app.components.AppSettings;
import app.components.AppSettingsKey;
import app.components.ButtonShape;
import app.components.Icon;
import app.components.Text;
import app.components.ThemeProvider;
import app.core.Alignment;
import app.core.Alignments;
import app.core.ComposeHelper;
import app.core.Modifier2;
import app.core.Modifier3;
import app.core.VerticalAlignment;
import app.coroutines.CoroutineScopes;
import app.font.FontWeight2;
import app.functions.Action;
import app.functions.Callback;
import app.functions.Callback2;
import app.gesture.SemanticsModifier;
import app.input.StringFormat;
import app.keys.GameListUtils;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ConstraintBox;
import app.layout.InsetsHolder;
import app.layout.InsetsPadding;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.WeightScope;
import app.locals.CompositionLocals;
import app.locals.ResourcesHolder;
import app.measure.MeasurePolicy;
import app.nav.NavController;
import app.nav.NavControllerFactory;
import app.node.ComposeNodeKeys;
import app.node.ComposeSetter;
import app.node.ComposeUi;
import app.node.NodeFactory;
import app.persistent.ComposableLambda;
import app.persistent.PersistentNodes;
import app.resources.PainterResources;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerKeys;
import app.runtime.CompositionContext;
import app.runtime.MutableState;
import app.runtime.ProvidableLocal;
import app.runtime.RecomposeScope;
import app.runtime.ScopeCanceller;
import app.runtime.Updater;
import app.scrollactions.ScrollActions;
import app.semantics.SemanticRole;
import app.semantics.Semantics;
import app.shapes.RoundedShape;
import app.shapes.Shapes;
import app.state.ScrollState;
import app.state.ScrollStateHolder;
import app.sync.ActionCallback;
import app.sync.Filters;
import app.sync2.GameRecord;
import app.sync2.LibraryUtils;
import app.sync2.Platform2;
import app.sync2.WeeklyPlay;
import app.sync3.PsActionHandler;
import app.sync3.SyncFeedback;
import app.text.TextMeasureContext;
import app.tuples.KeyValue;
import app.units.Density;
import app.util.AppUtils;
import app.util2.CollectionUtils;
import app.util2.Defaults;
import app.util2.EmptyIdSet;
import app.util2.MapCapacityUtil;
import app.util2.SetUtils;
import graphics.Color2;
import graphics.Colors;
import graphics.GradientBrush;
import graphics.painter.Painter;

/**
 * Has only static members and no constructor body of its own. Being abstract, it is never
 * instantiated and is used through its static functions and ItemWidth.
 */
public abstract class GameListComponents {
    /**
     * Passed as the first size in the modifier chain of BooleanChoiceRow's outer box, next to the
     * fixed 48. It is set to 108 in the static initializer below, so every caller sees the same
     * value.
     */
    public static final float ItemWidth;

    static {
        ItemWidth = 108;
    }

    /**
     * Draws a rounded track behind a row of two equal-width options, false then true, and marks
     * the option equal to checked as selected. Tapping an option runs a remembered action built
     * from onCheckedChange and that option's value. Icons, fill and tint come from the theme read
     * through the composer.
     */
    public static final void BooleanChoiceRow(
            boolean checked,
            Callback onCheckedChange,
            Composer $composer,
            int $changed) {
        // Every group opened here must be closed by endRestartGroup at the bottom, including on
        // the skip path, so the composer's group stack stays balanced.
        $composer.startRestartGroup(54118735);
        int $dirty = $changed;
        // Each parameter owns a 3-bit slot: checked uses bits 1-3 (mask 6 tests whether the caller
        // already knows its state), onCheckedChange bits 4-6 (mask 48). A slot value of 4 or 32
        // means changed, 2 or 16 means unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedBoolean(checked) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // 19 is 16+2+1 and 18 is 16+2, so skipping happens only when both slots read unchanged,
        // the low bit is clear and the composer allows skipping. For example, $dirty = 18 skips,
        // while 20 (checked changed) recomposes.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // slate is true only under PALM_SUNSET. It decides the track colour, the selected fill
            // and the icon tint further down.
            boolean slate = $composer.consume(AppTheme.contentAlphaLocal) == Platform2.PALM_SUNSET;
            AppSettings settings = (AppSettings) $composer.consume(AppSettingsKey.local);
            // Under slate the track uses a fixed ARGB colour. Otherwise it uses the theme's
            // surfaceVariant copied with alpha 0.72.
            long trackColor = slate ? Colors.fromArgb(4075998936L) : Color2.copy(0.72f, settings.surfaceVariant);
            Modifier2 modifier = Modifier2.Companion;
            // Sizes the outer box from ItemWidth and 48. The track and the option row are laid out
            // inside it.
            Modifier3 modifier2 = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.r(modifier, ItemWidth), 48);
            Alignment contentAlignment = Alignments.center;
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(contentAlignment, false);
            // The reusable-node sequence starts here: capture the compound key hash and the local
            // map, materialize the modifier, then create a node when inserting or reuse the
            // existing one. The setters that follow must run in this order for the node to be
            // configured.
            int a = $composer.compoundKeyHash;
            CompositionContext g = $composer.currentCompositionLocalMap();
            Modifier3 a2 = ComposeHelper.materialize($composer, modifier2);
            ComposeUi.constructor.getClass();
            NodeFactory o = ComposeNodeKeys.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(o);
            } else {
                $composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set($composer, setMeasurePolicy, measurePolicy);
            ComposeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            Updater.set($composer, setLocalMap, g);
            ComposeSetter setCompositeKey = ComposeNodeKeys.SET_COMPOSITE_KEY;
            // The composite key is written only on first insertion or when the remembered key
            // differs, which avoids redundant writes on recomposition.
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), a)) {
                ComposeNodeHelper.reconcile(a, $composer, a, setCompositeKey);
            }
            ComposeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set($composer, setModifier, a2);
            // Emitted before the row, so this rounded track box sits beneath the options inside
            // the centred outer box.
            BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 32), trackColor, Shapes.rounded), $composer, 0);
            Modifier3 rowModifier = Semantics.semantics(androidx.compose.foundation.layout.c_2.c, false, SemanticsDefaults.properties);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            // The row places its children from the start and centres them vertically. The 48
            // passed here is a change-bit value for the measure-policy call.
            RowPolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, $composer, 48);
            int a3 = $composer.compoundKeyHash;
            CompositionContext g2 = $composer.currentCompositionLocalMap();
            Modifier3 a4 = ComposeHelper.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(o);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, policy);
            Updater.set($composer, setLocalMap, g2);
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), a3)) {
                ComposeNodeHelper.reconcile(a3, $composer, a3, setCompositeKey);
            }
            Updater.set($composer, setModifier, a4);
            WeightScope rowScope = WeightScope.INSTANCE;
            // A replace group wraps the loop so the two option subtrees are tracked as one unit.
            // It is closed by endGroups after the loop.
            $composer.startReplaceGroup(-1793740430);
            // One option per boolean value: false first, then true.
            Iterator iterator = CollectionUtils.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
            while (iterator.hasNext()) {
                boolean value = (Boolean) iterator.next();
                // Exactly one of the two options is selected, because checked is compared with
                // both false and true.
                boolean selected = checked == value;
                // Both options get weight 1 in the row, so they split its width evenly.
                Modifier3 optionModifier = androidx.compose.foundation.layout.c_2.c(rowScope.weight(1.0f, modifier, true), 1.0f);
                RoundedShape shape = Shapes.rounded;
                Modifier3 shapeModifier = AppUtils.withShape(optionModifier, shape);
                SemanticRole role = new SemanticRole(4);
                $composer.startReplaceGroup(-1973796152);
                // 112 masks onCheckedChange's slot and 32 means it changed. The non-short-circuit
                // | keeps changedBoolean(value) running on every pass, so the composer records
                // value each time. The action is rebuilt when either input changed or nothing is
                // remembered yet.
                boolean invalid = ($dirty & 112) == 32 | $composer.changedBoolean(value);
                Object remembered = $composer.rememberedValue();
                ComposerEmpty empty = ComposerKeys.EMPTY;
                if (invalid || remembered == empty) {
                    // Holds onCheckedChange and this option's value, so the click reports this
                    // option's value rather than a toggle of checked.
                    remembered = new EditionType(0, onCheckedChange, value);
                    $composer.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                // Closes the small replace group around the remembered action. Each remembered
                // lambda sits in its own group so its slot position stays fixed.
                $composer.end(false);
                Modifier3 selectableModifier = androidx.compose.foundation.selection.b_2.b(shapeModifier, selected, role, action);
                $composer.startReplaceGroup(-1973794355);
                boolean invalid2 = $composer.changedBoolean(value);
                Object remembered2 = $composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    // Remembered per option value only. It is rebuilt only when value changes,
                    // which never happens within one option's slot.
                    remembered2 = new PsActionHandler(1, value);
                    $composer.updateRememberedValue(remembered2);
                }
                Callback semanticsBlock = (Callback) remembered2;
                $composer.end(false);
                // The semantics block is layered onto the selectable modifier, so accessibility
                // properties apply to the whole clickable option.
                Modifier3 selectableModifier2 = Semantics.semantics(selectableModifier, false, semanticsBlock);
                MeasurePolicy measurePolicy2 = BoxLayout.rememberMeasurePolicy(contentAlignment, false);
                int a5 = $composer.compoundKeyHash;
                CompositionContext g3 = $composer.currentCompositionLocalMap();
                Modifier3 a6 = ComposeHelper.materialize($composer, selectableModifier2);
                ComposeUi.constructor.getClass();
                NodeFactory o2 = ComposeNodeKeys.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(o2);
                } else {
                    $composer.useNode();
                }
                ComposeSetter setMeasurePolicy2 = ComposeNodeKeys.SET_MEASURE_POLICY;
                Updater.set($composer, setMeasurePolicy2, measurePolicy2);
                ComposeSetter setLocalMap2 = ComposeNodeKeys.SET_LOCAL_MAP;
                Updater.set($composer, setLocalMap2, g3);
                ComposeSetter setCompositeKey2 = ComposeNodeKeys.SET_COMPOSITE_KEY;
                if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), a5)) {
                    ComposeNodeHelper.reconcile(a5, $composer, a5, setCompositeKey2);
                }
                ComposeSetter setModifier2 = ComposeNodeKeys.SET_MODIFIER;
                Updater.set($composer, setModifier2, a6);
                long j;
                // Unselected options have a transparent fill, so only the track shows. The
                // selected one uses primary under slate and surface otherwise.
                if (!selected) {
                    j = Color2.TRANSPARENT;
                } else if (slate) {
                    j = settings.primary;
                } else {
                    j = settings.surface;
                }
                // The inner fill box sits inside the option, with width 1.0, padding argument 2
                // and height 28, and is clipped to the same rounded shape as the option.
                Modifier3 n$default = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier,
                        1.0f), 2, 0.0f, 2), 28), j, shape);
                MeasurePolicy measurePolicy3 = BoxLayout.rememberMeasurePolicy(contentAlignment, false);
                int a7 = $composer.compoundKeyHash;
                CompositionContext g4 = $composer.currentCompositionLocalMap();
                Modifier3 a8 = ComposeHelper.materialize($composer, n$default);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(o2);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, setMeasurePolicy2, measurePolicy3);
                Updater.set($composer, setLocalMap2, g4);
                if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), a7)) {
                    ComposeNodeHelper.reconcile(a7, $composer, a7, setCompositeKey2);
                }
                Updater.set($composer, setModifier2, a8);
                // The value chooses between two drawable resources, so each option keeps the same
                // icon whether or not it is selected.
                Painter rememberVectorPainter = PainterResources.painterResource(value ? 2131034116 : 2131034117, $composer, 0);
                Modifier3 iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 20);
                long selectable;
                // The icon uses onPrimary only when it sits on a primary fill (selected under
                // slate). Everything else uses onSurface to contrast with surface or the track.
                if (selected && slate) {
                    selectable = settings.onPrimary;
                } else {
                    selectable = settings.onSurface;
                }
                Icon.draw(rememberVectorPainter, null, iconModifier, selectable, $composer, 432);
                // These two calls close the inner fill box and the option box, in reverse order of
                // opening.
                $composer.end(true);
                $composer.end(true);
            }
            // Closes the loop's replace group and the row and outer box nodes still open from
            // above, so the group stack is balanced before endRestartGroup.
            StringFormat.endGroups($composer, false, true, true);
        }
        // endRestartGroup returns null when there is nothing to restart, so the block is attached
        // only when a scope exists.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original $changed, not $dirty, so a later restart
            // recomputes change bits against the composer's records.
            endRestartGroup.block = new ChoiceRowUpdate($changed, onCheckedChange, checked);
        }
    }

    /**
     * Renders one game. Under PALM_SUNSET it hands everything to LibraryUtils.GameItem. Otherwise
     * it builds a constraint-aware layout whose content lambda gets density, a text measurer,
     * colours picked by selection and the game's formatted hours.
     */
    public static final void GameCard(
            GameRecord game,
            boolean selected,
            long aspectRatio,
            Action click,
            Composer $composer,
            int $changed) {
        // game and click are rejected early when null, before any group is opened, so a null
        // argument never leaves the composer half-started.
        Checks.checkNotNullParameter(game, "game");
        Checks.checkNotNullParameter(click, "click");
        $composer.startRestartGroup(2122116916);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(game) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedBoolean(selected) ? 32 : 16;
        }
        // aspectRatio and click occupy slots 2 and 3 (masks 384 and 3072). The skip test uses 1171
        // = 1024+128+16+2+1, so all four slots must read unchanged and the low bit must be clear.
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedLong(aspectRatio) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(click) ? 2048 : 1024;
        }
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            boolean palmSunset = $composer.consume(AppTheme.contentAlphaLocal) == Platform2.PALM_SUNSET;
            $composer.startReplaceGroup(2103917106);
            // The PALM_SUNSET branch returns from inside the replace group, so it must close that
            // group and the restart group itself before returning.
            if (palmSunset) {
                // This remaps bits for GameItem's argument order. ($dirty >> 6) & 112 moves
                // click's slot (bits 10-12) down to bits 4-6, the callee's second slot, and $dirty
                // & 14 keeps game's slot in bits 1-3.
                LibraryUtils.GameItem(game, click, $composer, $dirty >> 6 & 112 | $dirty & 14);
                $composer.end(false);
                RecomposeScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // The last constructor argument (0 here, 1 below) tells the restart block
                    // which return path registered it. Both re-invoke GameCard with the same
                    // arguments.
                    endRestartGroup.block = new DetailUpdate(game, selected, aspectRatio, click, $changed, 0);
                }
                return;
            }
            $composer.end(false);
            // Density and the text measurer are captured outside the lambda, so the content can
            // measure text against the incoming constraints.
            Density localDensity = (Density) $composer.consume(CompositionLocals.LocalDensity);
            TextMeasureContext textMeasurer = GameListUtils.textMeasurer($composer);
            $composer.startReplaceGroup(2103923405);
            // Each colour read is wrapped in its own replace group because the theme lookup runs
            // only on the unselected branch. Selected cards use fixed ARGB values for title and
            // metadata.
            long titleColor = selected ? Colors.fromArgb(4294506748L) : ((AppSettings) $composer.consume(AppSettingsKey.local)).onSurface;
            $composer.end(false);
            $composer.startReplaceGroup(2103926132);
            long metaColor = selected ? Colors.fromArgb(4288256676L) : ((AppSettings) $composer.consume(AppSettingsKey.local)).onSurfaceVariant;
            $composer.end(false);
            // Hours are formatted with the device's default locale at composition time, so a
            // locale change shows on the next recomposition.
            String formatGameHours = CollectionUtils.formatGameHours(game, Locale.getDefault());
            // Fills the available width. The lambda receives everything the card needs, so the
            // constraint scope can size artwork and text from the measured bounds.
            ConstraintBox.boxWithConstraints(androidx.compose.foundation.layout.c_2.e(Modifier2.Companion, 1.0f), null, false,
                    PersistentNodes.composableLambda(2087309962, new SearchLambda(localDensity, selected, aspectRatio, click, textMeasurer, formatGameHours, game, titleColor, metaColor), $composer), $composer, 3078, 6);
        }
        RecomposeScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new DetailUpdate(game, selected, aspectRatio, click, $changed, 1);
        }
    }

    /**
     * Root list screen. It validates inputs, folds five $changed words into five dirty masks,
     * resolves theme-dependent colours, remembers scroll and sheet state, and starts effects keyed
     * on page, filters, busy and search flags. It then attaches tap and swipe gesture handlers and
     * lays out the content inside system-bar and IME insets, showing a dialog when
     * showBillHistoryDialog is true.
     */
    public static final void GameListScreen(
            List games,
            List all,
            Filters filters,
            Platform2 theme,
            String profileTitle,
            String avatarPath,
            Action onFilters,
            Action onSearch,
            boolean isSearching,
            String searchText,
            Callback onQuery,
            Action onAdd,
            Action onProfile,
            Action onSync,
            Action onSettings,
            Action onExport,
            Callback onGame,
            ComposableLambda page,
            Callback onNavigate,
            WeeklyPlay weeklyPlay,
            boolean showFilters,
            Callback onPageChanged,
            Callback onFiltersChanged,
            Callback onClearFilters,
            int pageIndex,
            FilterVisibility filterVisibility,
            WeeklyPlay weeklyPlay2,
            WeeklyPlay weeklyPlay3,
            int startIndex,
            String titleText,
            String feedbackText,
            String label5,
            Action onToggleTheme,
            Action onToggleBit,
            boolean isBusy,
            Callback onSelect,
            String label5Str,
            Action onDealsTop,
            Action onDealsBottom,
            String label7,
            Action onQuickFilter,
            Action onDashboard,
            Callback onShowFilters,
            boolean swipeEnabled,
            Action onNotepad,
            Bitmap bitmap,
            boolean useBitmap,
            Composer $composer,
            int $changed,
            int $changed1,
            int $changed2,
            int $changed3,
            int $changed4) {
        // Only the parameters from games through onGame are null-checked here. Every later
        // reference parameter goes through to the content lambdas unchecked.
        Checks.checkNotNullParameter(games, "games");
        Checks.checkNotNullParameter(all, "all");
        Checks.checkNotNullParameter(filters, "filters");
        Checks.checkNotNullParameter(theme, "theme");
        Checks.checkNotNullParameter(profileTitle, "profileTitle");
        Checks.checkNotNullParameter(avatarPath, "avatarPath");
        Checks.checkNotNullParameter(onFilters, "onFilters");
        Checks.checkNotNullParameter(onSearch, "onSearch");
        Checks.checkNotNullParameter(searchText, "searchText");
        Checks.checkNotNullParameter(onQuery, "onQuery");
        Checks.checkNotNullParameter(onAdd, "onAdd");
        Checks.checkNotNullParameter(onProfile, "onProfile");
        Checks.checkNotNullParameter(onSync, "onSync");
        Checks.checkNotNullParameter(onSettings, "onSettings");
        Checks.checkNotNullParameter(onExport, "onExport");
        Checks.checkNotNullParameter(onGame, "onGame");
        $composer.startRestartGroup(-464767478);
        // $dirty through $dirty3 each carry ten 3-bit slots in parameter order. $dirty4 carries
        // the last seven, onQuickFilter through useBitmap.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(games) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(all) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(filters) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(theme) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(profileTitle) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(avatarPath) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onFilters) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onSearch) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedBoolean(isSearching) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changed(searchText) ? 536870912 : 268435456;
        }
        int $dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.changedInstance(onQuery) ? 4 : 2;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= $composer.changedInstance(onAdd) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            $dirty1 |= $composer.changedInstance(onProfile) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer.changedInstance(onSync) ? 2048 : 1024;
        }
        if (($changed1 & 24576) == 0) {
            $dirty1 |= $composer.changedInstance(onSettings) ? 16384 : 8192;
        }
        if (($changed1 & 196608) == 0) {
            $dirty1 |= $composer.changedInstance(onExport) ? 131072 : 65536;
        }
        if (($changed1 & 1572864) == 0) {
            $dirty1 |= $composer.changedInstance(onGame) ? 1048576 : 524288;
        }
        if (($changed1 & 12582912) == 0) {
            $dirty1 |= $composer.changedInstance(page) ? 8388608 : 4194304;
        }
        if (($changed1 & 100663296) == 0) {
            $dirty1 |= $composer.changedInstance(onNavigate) ? 67108864 : 33554432;
        }
        if (($changed1 & 805306368) == 0) {
            $dirty1 |= $composer.changedInstance(weeklyPlay) ? 536870912 : 268435456;
        }
        int $dirty2 = $changed2;
        if (($changed2 & 6) == 0) {
            $dirty2 |= $composer.changedBoolean(showFilters) ? 4 : 2;
        }
        if (($changed2 & 48) == 0) {
            $dirty2 |= $composer.changedInstance(onPageChanged) ? 32 : 16;
        }
        if (($changed2 & 384) == 0) {
            $dirty2 |= $composer.changedInstance(onFiltersChanged) ? 256 : 128;
        }
        if (($changed2 & 3072) == 0) {
            $dirty2 |= $composer.changedInstance(onClearFilters) ? 2048 : 1024;
        }
        if (($changed2 & 24576) == 0) {
            $dirty2 |= $composer.changedInt(pageIndex) ? 16384 : 8192;
        }
        if (($changed2 & 196608) == 0) {
            $dirty2 |= $composer.changed(filterVisibility) ? 131072 : 65536;
        }
        if (($changed2 & 1572864) == 0) {
            $dirty2 |= $composer.changedInstance(weeklyPlay2) ? 1048576 : 524288;
        }
        if (($changed2 & 12582912) == 0) {
            $dirty2 |= $composer.changedInstance(weeklyPlay3) ? 8388608 : 4194304;
        }
        // startIndex always takes its default value.
        $dirty2 |= 100663296;
        if (($changed2 & 805306368) == 0) {
            $dirty2 |= $composer.changed(titleText) ? 536870912 : 268435456;
        }
        int $dirty3 = $changed3;
        if (($changed3 & 6) == 0) {
            $dirty3 |= $composer.changed(feedbackText) ? 4 : 2;
        }
        if (($changed3 & 48) == 0) {
            $dirty3 |= $composer.changed(label5) ? 32 : 16;
        }
        if (($changed3 & 384) == 0) {
            $dirty3 |= $composer.changedInstance(onToggleTheme) ? 256 : 128;
        }
        if (($changed3 & 3072) == 0) {
            $dirty3 |= $composer.changedInstance(onToggleBit) ? 2048 : 1024;
        }
        if (($changed3 & 24576) == 0) {
            $dirty3 |= $composer.changedBoolean(isBusy) ? 16384 : 8192;
        }
        if (($changed3 & 196608) == 0) {
            $dirty3 |= $composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        if (($changed3 & 1572864) == 0) {
            $dirty3 |= $composer.changed(label5Str) ? 1048576 : 524288;
        }
        if (($changed3 & 12582912) == 0) {
            $dirty3 |= $composer.changedInstance(onDealsTop) ? 8388608 : 4194304;
        }
        if (($changed3 & 100663296) == 0) {
            $dirty3 |= $composer.changedInstance(onDealsBottom) ? 67108864 : 33554432;
        }
        if (($changed3 & 805306368) == 0) {
            $dirty3 |= $composer.changed(label7) ? 536870912 : 268435456;
        }
        int $dirty4 = $changed4;
        if (($changed4 & 6) == 0) {
            $dirty4 |= $composer.changedInstance(onQuickFilter) ? 4 : 2;
        }
        if (($changed4 & 48) == 0) {
            $dirty4 |= $composer.changedInstance(onDashboard) ? 32 : 16;
        }
        if (($changed4 & 384) == 0) {
            $dirty4 |= $composer.changedInstance(onShowFilters) ? 256 : 128;
        }
        if (($changed4 & 3072) == 0) {
            $dirty4 |= $composer.changedBoolean(swipeEnabled) ? 2048 : 1024;
        }
        if (($changed4 & 24576) == 0) {
            $dirty4 |= $composer.changedInstance(onNotepad) ? 16384 : 8192;
        }
        if (($changed4 & 196608) == 0) {
            $dirty4 |= $composer.changedInstance(bitmap) ? 131072 : 65536;
        }
        if (($changed4 & 1572864) == 0) {
            $dirty4 |= $composer.changedBoolean(useBitmap) ? 1048576 : 524288;
        }
        // 306783379 sets bit 0 plus the unchanged bit of each of ten slots (bits 1, 4, ..., 28),
        // and 599187 does the same for seven slots. Skipping needs every slot of every mask to
        // read unchanged. startIndex's slot is preset, so it never blocks a skip.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 306783379) == 306783378 && ($dirty2 & 306783379) == 306783378
                && ($dirty3 & 306783379) == 306783378 && ($dirty4 & 599187) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Inside the defaults group, startIndex is reset to 0 unless the low bit of $changed
            // is set and the composer says defaults are still valid. In that case the previous
            // defaults are kept by skipping the group.
            $composer.startDefaults();
            ComposerEmpty empty = ComposerKeys.EMPTY;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                startIndex = 0;
            }
            $composer.endDefaults();
            // isNeon and checkFlag are mutually exclusive theme tests. checkFlag (PALM_SUNSET)
            // drives the bitmap check, the colours and showAccountSheet.
            boolean isNeon = theme == Platform2.NEON;
            boolean checkFlag = theme == Platform2.PALM_SUNSET;
            ProvidableLocal settingsLocal = AppSettingsKey.local;
            long argb = ((AppSettings) $composer.consume(settingsLocal)).primary;
            $composer.startReplaceGroup(1929887876);
            boolean isWeekly;
            // The bitmap check happens only under PALM_SUNSET. The replace group lets the composer
            // swap the remembered slot in and out when the theme switches between branches.
            if (checkFlag) {
                $composer.startReplaceGroup(1929888124);
                // 3670016 masks useBitmap's slot in $dirty4 (bits 19-21) and 1048576 means
                // changed. The result is recomputed when the bitmap instance or useBitmap changed,
                // and otherwise the remembered Boolean is reused.
                boolean weeklyBoolean = $composer.changed(bitmap) | ($dirty4 & 3670016) == 1048576;
                Object stable = $composer.rememberedValue();
                if (weeklyBoolean || stable == empty) {
                    stable = BitmapBackground.isBitmapActive(bitmap, useBitmap);
                    $composer.updateRememberedValue(stable);
                }
                isWeekly = (Boolean) stable;
                $composer.endReplaceGroup();
            } else {
                isWeekly = false;
            }
            $composer.endReplaceGroup();
            // True only for PALM_SUNSET without an active bitmap background. It switches the brand
            // and content colours to fixed values and is also passed to the content.
            boolean showAccountSheet = checkFlag && !isWeekly;
            $composer.startReplaceGroup(1929893999);
            long brandColorCompat;
            if (showAccountSheet) {
                brandColorCompat = Color2.WHITE;
            } else {
                brandColorCompat = ((AppSettings) $composer.consume(settingsLocal)).onBackground;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1929897017);
            long argb2 = showAccountSheet ? Colors.fromArgb(4294961120L) : ((AppSettings) $composer.consume(settingsLocal)).contentColor();
            $composer.endReplaceGroup();
            // PALM_SUNSET uses the brand colour for the filter-sheet palette, and every other
            // theme uses primary. ThemeProvider.resolve turns that colour into the ButtonShape
            // passed to the content.
            long billHistoryOverlay = checkFlag ? brandColorCompat : argb;
            ButtonShape filterSheetColor = ThemeProvider.resolve(billHistoryOverlay, $composer);
            SyncFeedback motionProfile = AppUtils.feedbackFor(feedbackText);
            $composer.startReplaceGroup(1929907491);
            Object stable2 = $composer.rememberedValue();
            // Remembered with no keys, so the same ScrollState survives every recomposition of
            // this call site and is shared with the refresh effect and the content.
            if (stable2 == empty) {
                stable2 = new ScrollState();
                $composer.updateRememberedValue(stable2);
            }
            ScrollState scrollState = (ScrollState) stable2;
            $composer.endReplaceGroup();
            ScrollStateHolder scrollHolder = (ScrollStateHolder) $composer.consume(CompositionLocals.LocalScroll());
            ResourcesHolder resourcesService = (ResourcesHolder) $composer.consume(CompositionLocals.LocalResources);
            NavController navController = NavControllerFactory.create($composer);
            // Reads the remembered slot. When it is empty, rememberCanceller receives a new
            // composition-scoped coroutine scope. The value is only cast and touched with getClass
            // here.
            Object scopeHolder = $composer.rememberedValue();
            ((ScopeCanceller) (scopeHolder == empty ? CoroutineScopes.rememberCanceller(Updater.createCompositionCoroutineScope($composer), $composer) : scopeHolder)).getClass();
            Action onClose = ScrollActions.rememberScrollToTop(navController, $composer);
            $composer.startReplaceGroup(1929916904);
            Object stable3 = $composer.rememberedValue();
            // The six MutableStates below are each created once on first composition and then
            // reused. Their initial values match those resetFilterState restores: FALSE, null,
            // EmptyIdSet, Defaults, FALSE, null.
            if (stable3 == empty) {
                stable3 = Updater.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(stable3);
            }
            MutableState showFilterSheet = (MutableState) stable3;
            Object stable4 = StringFormat.nextGroup(1929918844, $composer);
            if (stable4 == empty) {
                stable4 = Updater.mutableStateOf(null);
                $composer.updateRememberedValue(stable4);
            }
            MutableState filterStatsData = (MutableState) stable4;
            Object stable5 = StringFormat.nextGroup(1929921234, $composer);
            if (stable5 == empty) {
                stable5 = Updater.mutableStateOf(EmptyIdSet.INSTANCE);
                $composer.updateRememberedValue(stable5);
            }
            MutableState selectedIds = (MutableState) stable5;
            Object stable6 = StringFormat.nextGroup(1929923558, $composer);
            if (stable6 == empty) {
                stable6 = Updater.mutableStateOf(Defaults.INSTANCE);
                $composer.updateRememberedValue(stable6);
            }
            MutableState collection = (MutableState) stable6;
            Object stable7 = StringFormat.nextGroup(1929926408, $composer);
            if (stable7 == empty) {
                stable7 = Updater.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(stable7);
            }
            MutableState showBillHistoryDialog = (MutableState) stable7;
            Object stable8 = StringFormat.nextGroup(1929928208, $composer);
            if (stable8 == empty) {
                stable8 = Updater.mutableStateOf(null);
                $composer.updateRememberedValue(stable8);
            }
            MutableState editingScoreGame = (MutableState) stable8;
            $composer.endReplaceGroup();
            Boolean busyKey = isBusy;
            // The effect below restarts whenever isBusy or the current showFilterSheet value
            // changes, because both are passed as keys.
            Boolean selectionKey = readFlag(showFilterSheet);
            $composer.startReplaceGroup(1929930970);
            Object stable9 = $composer.rememberedValue();
            if (stable9 == empty) {
                // Remembered with no keys, so the lambda keeps the first editingScoreGame state
                // object. That object is itself remembered once, so both stay in step.
                stable9 = new FilterSyncLambda(editingScoreGame, null);
                $composer.updateRememberedValue(stable9);
            }
            Callback2 filterSync = (Callback2) stable9;
            $composer.endReplaceGroup();
            Updater.launchedEffectKeys(busyKey, selectionKey, filterSync, $composer);
            Integer num = pageIndex;
            $composer.startReplaceGroup(1929945949);
            // Masks 57344 and 458752 select pageIndex's and filterVisibility's slots in $dirty2,
            // with 16384 and 131072 meaning changed. For example, a new filterVisibility with the
            // same pageIndex rebuilds the lambda but does not relaunch the effect, which is keyed
            // on pageIndex alone.
            boolean pageChanged = ($dirty2 & 57344) == 16384 | ($dirty2 & 458752) == 131072 | $composer.changed(navController);
            Object it$iv = $composer.rememberedValue();
            if (pageChanged || it$iv == empty) {
                it$iv = new PageChangeEffect(pageIndex, filterVisibility, navController, showFilterSheet, filterStatsData, selectedIds, collection, null);
                $composer.updateRememberedValue(it$iv);
            }
            Callback2 pageEffect = (Callback2) it$iv;
            $composer.endReplaceGroup();
            Updater.launchedEffect($composer, pageEffect, num);
            Boolean filtersKey = filters.enabled;
            $composer.startReplaceGroup(1929956987);
            // The lambda is rebuilt when the filters instance changes, but the effect restarts
            // only when filters.enabled changes, since that is its key.
            boolean filtersChanged = $composer.changedInstance(filters);
            Object it$iv2 = $composer.rememberedValue();
            if (filtersChanged || it$iv2 == empty) {
                it$iv2 = new FilterLambda(filters, showFilterSheet, filterStatsData, selectedIds, collection, null);
                $composer.updateRememberedValue(it$iv2);
            }
            Callback2 filterEffect = (Callback2) it$iv2;
            $composer.endReplaceGroup();
            Updater.launchedEffect($composer, filterEffect, filtersKey);
            Boolean searchKey = isSearching;
            $composer.startReplaceGroup(1929961920);
            // 234881024 masks isSearching's slot in $dirty (bits 25-27) and 67108864 means
            // changed. A new navController or resources holder also rebuilds the lambda, while the
            // effect relaunches only when isSearching flips.
            boolean searchChanged = (234881024 & $dirty) == 67108864 | $composer.changed(navController) | $composer.changed(resourcesService);
            Object it$iv3 = $composer.rememberedValue();
            if (searchChanged || it$iv3 == empty) {
                it$iv3 = new RefreshTask(isSearching, navController, scrollState, resourcesService, null);
                $composer.updateRememberedValue(it$iv3);
            }
            Callback2 refreshEffect = (Callback2) it$iv3;
            $composer.endReplaceGroup();
            Updater.launchedEffect($composer, refreshEffect, searchKey);
            // Gestures are live only when swiping is enabled, the filter sheet is closed and no
            // search is active. The tap and swipe handlers below are keyed on this flag.
            boolean updatePageState = swipeEnabled && !readFlag(showFilterSheet) && !isSearching;
            int $dirty4Shifted = $dirty4 >> 12;
            // Wrapping onNotepad in updated state lets the gesture handlers call the latest
            // callback without being rebuilt when the caller passes a new lambda.
            MutableState notepadState = Updater.rememberUpdatedState(onNotepad, $composer);
            long backgroundColor = ((AppSettings) $composer.consume(settingsLocal)).background;
            // Bits are remapped to bitmapBackground's argument order. ($dirty4 >> 12) & 112 moves
            // bitmap's slot (bits 16-18) to slot 1, $dirty & 7168 keeps theme in slot 3, and
            // ($dirty4 >> 6) & 57344 moves useBitmap (bits 19-21) to slot 4.
            Modifier3 onSearchSubmit = BitmapBackground.bitmapBackground(androidx.compose.foundation.layout.c_2.d(Modifier2.Companion), bitmap, backgroundColor, theme, useBitmap, null, $composer,
                    $dirty4Shifted & 112 | 6 | $dirty & 7168 | $dirty4 >> 6 & 57344, 16);
            Boolean tapKey = updatePageState;
            $composer.startReplaceGroup(1929981493);
            boolean tapChanged = $composer.changedBoolean(updatePageState) | $composer.changed(notepadState);
            Object it$iv4 = $composer.rememberedValue();
            if (tapChanged || it$iv4 == empty) {
                it$iv4 = new NotepadTapInput(updatePageState, notepadState, null);
                $composer.updateRememberedValue(it$iv4);
            }
            Callback2 tapHandler = (Callback2) it$iv4;
            $composer.endReplaceGroup();
            // The tap handler is layered first and the swipe handler on top. Both pointer inputs
            // restart when updatePageState changes, because it is their key.
            Modifier3 topBar = SemanticsModifier.pointerInput(onSearchSubmit, tapKey, tapHandler);
            Boolean swipeKey = updatePageState;
            $composer.startReplaceGroup(1930021366);
            boolean swipeChanged = $composer.changedBoolean(updatePageState) | $composer.changed(notepadState);
            Object it$iv5 = $composer.rememberedValue();
            if (swipeChanged || it$iv5 == empty) {
                it$iv5 = new NotepadSwipeInput(updatePageState, notepadState, null);
                $composer.updateRememberedValue(it$iv5);
            }
            Callback2 swipeHandler = (Callback2) it$iv5;
            $composer.endReplaceGroup();
            Modifier3 systemBarsModifier = SemanticsModifier.pointerInput(topBar, swipeKey, swipeHandler);
            // The content sits inside system-bar insets and then IME padding, so it stays clear of
            // the keyboard. The lambda receives every input, colour and remembered state.
            ConstraintBox.boxWithConstraints(ConstraintBox.imePadding(InsetsPadding.windowInsetsPadding(systemBarsModifier, InsetsHolder.current($composer).systemBars)), null, false,
                    PersistentNodes.composableLambda(85272052,
                    new GameListContent(checkFlag, all, weeklyPlay, isNeon, argb, startIndex, weeklyPlay2, weeklyPlay3, filters, brandColorCompat, onSearch, isSearching, isBusy, onSelect, scrollHolder, searchText,
                    onQuery, games, argb2, filterSheetColor, label5Str, onDealsTop, billHistoryOverlay, onDealsBottom, onNavigate, page, onClose, onClearFilters, onFiltersChanged, onShowFilters, onPageChanged, onGame, onFilters,
                    onExport, onAdd, onToggleBit, onSettings, scrollState, showFilterSheet, filterStatsData, selectedIds, collection, showBillHistoryDialog, editingScoreGame, navController, showFilters, feedbackText, label5, onToggleTheme,
                    onProfile, onSync, avatarPath, profileTitle, titleText, showAccountSheet, isWeekly, label7, motionProfile, onQuickFilter, onDashboard), $composer), $composer, 3072, 6);
            // The dialog is composed after the main content, and only while showBillHistoryDialog
            // holds true.
            if ((Boolean) showBillHistoryDialog.getValue()) {
                // The cast assumes filterStatsData holds a FilterVisibility or null. null compares
                // unequal to HIDDEN, so hidden is then false.
                boolean hidden = (FilterVisibility) filterStatsData.getValue() == FilterVisibility.HIDDEN;
                $composer.startReplaceGroup(1930722143);
                Object it$iv6 = $composer.rememberedValue();
                MutableState dialogState = showBillHistoryDialog;
                // The dismiss action is remembered once because dialogState is the same remembered
                // object on every pass.
                if (it$iv6 == empty) {
                    it$iv6 = new LansaVelStateLambda(2, dialogState);
                    $composer.updateRememberedValue(it$iv6);
                }
                Action onDismiss = (Action) it$iv6;
                $composer.endReplaceGroup();
                // The three content lambdas and the dismiss action share dialogState and the
                // selection states, so actions inside the dialog can close it and change the
                // selection.
                AppHelpers.AppDialog(onDismiss, PersistentNodes.composableLambda(-1252520545, new ToolbarLambda(onPageChanged, collection, showFilterSheet, filterStatsData, selectedIds, dialogState, hidden), $composer),
                        PersistentNodes.composableLambda(1491477502, new ActionCallback(3, dialogState), $composer), PersistentNodes.composableLambda(-59491747, new ExportLambda(0, collection, hidden), $composer),
                        PersistentNodes.composableLambda(-1610460996, new SettingsLambda(0, hidden), $composer), false, $composer, 28086, 32);
            }
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives the original $changed words and the defaulted startIndex,
            // so a restart repeats the same defaults logic.
            endRestartGroup.updateScope(new ScreenUpdate(games, all, filters, theme, profileTitle, avatarPath, onFilters, onSearch, isSearching, searchText,
                    onQuery, onAdd, onProfile, onSync, onSettings, onExport, onGame, page, onNavigate, weeklyPlay, showFilters, onPageChanged, onFiltersChanged, onClearFilters, pageIndex,
                    filterVisibility, weeklyPlay2, weeklyPlay3, startIndex, titleText, feedbackText, label5, onToggleTheme, onToggleBit, isBusy, onSelect, label5Str, onDealsTop, onDealsBottom, label7, onQuickFilter, onDashboard, onShowFilters, swipeEnabled, onNotepad, bitmap,
                    useBitmap, $changed, $changed1, $changed2, $changed3, $changed4));
        }
    }

    /**
     * Unboxes the state's value, so it throws if the state holds null or a non-Boolean. Use it
     * only on Boolean states such as showFilterSheet.
     */
    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Stores the boolean boxed into the given state. Observers of that state recompose on the next
     * frame.
     */
    public static final void writeFlag(MutableState stateSelectedCollection, boolean collectionId) {
        stateSelectedCollection.setValue(collectionId);
    }

    /**
     * Builds a full-width box whose height is dialogHeight and hands its constraint scope to
     * SliderLambda, together with rowSpacing, the PALM_SUNSET flag, active, size and the five
     * actions.
     */
    public static final void GradientSurface(
            boolean active,
            long size,
            Action onConfirm,
            Action onCancel,
            Action onPick,
            Action onRemove,
            Action onDone,
            float dialogHeight,
            float rowSpacing,
            Modifier3 modifier,
            Composer $composer,
            int $changed) {
        // Ten slots fill $dirty4, one per parameter from active to modifier. The skip test below
        // uses the same ten-slot masks as GameListScreen.
        $composer.startRestartGroup(-1737128331);
        int $dirty4 = $changed;
        if (($changed & 6) == 0) {
            $dirty4 |= $composer.changedBoolean(active) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty4 |= $composer.changedLong(size) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty4 |= $composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty4 |= $composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty4 |= $composer.changedInstance(onPick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty4 |= $composer.changedInstance(onRemove) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty4 |= $composer.changedInstance(onDone) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty4 |= $composer.changedFloat(dialogHeight) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty4 |= $composer.changedFloat(rowSpacing) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty4 |= $composer.changed(modifier) ? 536870912 : 268435456;
        }
        if (($dirty4 & 306783379) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The theme check is read here and captured, so the content lambda does not need to
            // read the composition local itself.
            boolean palmSunset = $composer.consume(AppTheme.contentAlphaLocal) == Platform2.PALM_SUNSET;
            ConstraintBox.boxWithConstraints(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), dialogHeight),
                    null, false, PersistentNodes.composableLambda(-813717429, new SliderLambda(rowSpacing, palmSunset, active, onPick, size, onConfirm, onCancel, onRemove, onDone), $composer), $composer, 3072, 6);
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the raw $changed, matching the other composables, so change
            // tracking restarts from the caller's bits.
            endRestartGroup.block = new VisibilityEffect(active, size, onConfirm, onCancel, onPick, onRemove, onDone, dialogHeight, rowSpacing, modifier, $changed);
        }
    }

    /**
     * Draws a square of the given size filled with a two-stop gradient, puts the first character
     * of the game's name centred on it, then draws the game's artwork in the same box.
     */
    public static final void GameInitialBadge(
            GameRecord game,
            float size,
            Composer $composer,
            int $changed) {
        $composer.startRestartGroup(838171826);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(game) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedFloat(size) ? 32 : 16;
        }
        // 19 and 18 test game's and size's slots the same way as in BooleanChoiceRow.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier2 badgeModifier = Modifier2.Companion;
            Modifier3 modifier$iv$iv = androidx.compose.foundation.layout.c_2.n(badgeModifier, size);
            Color2[] colorArray = new Color2[2];
            long startColor = Colors.fromArgb(4280559670L);
            colorArray[0] = new Color2(startColor);
            long endColor = Colors.fromArgb(4286195804L);
            colorArray[1] = new Color2(endColor);
            List colors = CollectionUtils.listOf(colorArray);
            // Only the two colours are set explicitly. The remaining brush arguments are fixed
            // constants passed through unchanged.
            Modifier3 gradient = androidx.compose.foundation.a_2.a(modifier$iv$iv, new GradientBrush(colors, null, 0L, 9187343241974906880L, 0));
            // The top-start alignment applies to children without their own alignment. The text
            // sets centre alignment itself.
            MeasurePolicy measurePolicy$iv = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false);
            int $changed$iv = $composer.compoundKeyHash;
            CompositionContext localMap$iv = $composer.currentCompositionLocalMap();
            Modifier3 modifier$iv = ComposeHelper.materialize($composer, gradient);
            ComposeUi.constructor.getClass();
            NodeFactory o = ComposeNodeKeys.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(o);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy$iv);
            Updater.set($composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap$iv);
            ComposeSetter setCompositeKey = ComposeNodeKeys.SET_COMPOSITE_KEY;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), $changed$iv)) {
                ComposeNodeHelper.reconcile($changed$iv, $composer, $changed$iv, setCompositeKey);
            }
            Updater.set($composer, ComposeNodeKeys.SET_MODIFIER, modifier$iv);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String name = game.name;
            // name must be non-null, and the check throws before the text is drawn.
            Checks.checkNotNullParameter(name, "<this>");
            Character firstChar;
            // For an empty name no character is taken, and the text below becomes the empty string
            // instead of throwing on charAt(0).
            if (name.length() == 0) {
                firstChar = null;
            } else {
                firstChar = name.charAt(0);
            }
            String initial;
            if (firstChar != null) {
                initial = firstChar.toString();
            } else {
                initial = null;
            }
            String valueOf = initial == null ? "" : initial;
            long textColor = Color2.copy(0.78f, Color2.WHITE);
            long fontSize = TextUnits.sp(18);
            FontWeight2 fontWeight = FontWeight2.BOLD;
            // The initial is drawn in WHITE at alpha 0.78, 18 sp, bold. The trailing integers are
            // change and default bit masks for the text call.
            Text.text(valueOf, boxScope.a(badgeModifier, Alignments.center), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    200064, 0, 131024);
            // Artwork is emitted after the initial inside the same box, so it draws on top of the
            // letter. $dirty & 14 passes game's change slot into the callee's first slot.
            CollectionUtils.gameArtwork(game, null, androidx.compose.foundation.layout.c_2.c, $composer, $dirty & 14 | 432);
            // Closes the box node opened above. end(true) marks it as a node group.
            $composer.end(true);
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ClearAction(game, size, $changed, 0);
        }
    }

    /**
     * Shows a translucent overlay when games is empty. Otherwise it lays out the list inside a
     * constraint box whose lambda gets the games and the compact flag read from LocalFlag.
     */
    public static final void GameListBody(List games, Composer $composer, int $changed) {
        Checks.checkNotNullParameter(games, "games");
        $composer.startRestartGroup(749650624);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(games) ? 4 : 2;
        }
        // With one parameter, the skip test needs only bits 0-1. It skips when games' unchanged
        // bit is set and the low bit is clear.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The compact flag comes from a composition local, so a provider above this call can
            // switch layout without passing an argument.
            boolean compactCompat = (Boolean) $composer.consume(LocalFlag.local);
            $composer.startReplaceGroup(1859861987);
            // The empty branch returns early and must close the replace group and restart group
            // itself. Its restart block is tagged 0, while the normal path uses 1.
            if (games.isEmpty()) {
                // Fills the space with BLACK at alpha 0.45 on a rectangle shape instead of an
                // empty list.
                BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                        Color2.copy(0.45f, Color2.BLACK), Colors.rectangleShape), $composer, 6);
                $composer.end(false);
                RecomposeScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ListUpdate(games, $changed, 0);
                }
                return;
            }
            $composer.end(false);
            // The wrap-content modifier is applied before the constraint box. ListLambda (variant
            // 0) builds the items from games and compactCompat.
            ConstraintBox.boxWithConstraints(AppUtils.wrapContent(androidx.compose.foundation.layout.c_2.c), null, false,
                    PersistentNodes.composableLambda(-382851690, new ListLambda(0, games, compactCompat), $composer), $composer, 3078, 6);
        }
        RecomposeScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ListUpdate(games, $changed, 1);
        }
    }

    /**
     * Restores the four selection-related states to the initial values GameListScreen remembers
     * for showFilterSheet, filterStatsData, selectedIds and collection. The write order does not
     * matter, because each is a separate state.
     */
    public static final void resetFilterState(MutableState stateSelectedCollection, MutableState stateFilterStatsData, MutableState stateSelectedIds, MutableState stateCollection) {
        stateSelectedCollection.setValue(Boolean.FALSE);
        stateFilterStatsData.setValue(null);
        stateSelectedIds.setValue(EmptyIdSet.INSTANCE);
        stateCollection.setValue(Defaults.INSTANCE);
    }

    /**
     * Keeps the id set and the id-to-game map in step. selected=true adds the game's id and an
     * id→game entry, while false removes both. Example: ids {a}, map {a→A}; toggling b on gives
     * {a,b} and {a→A,b→B}, then toggling a off gives {b} and {b→B}.
     */
    public static final void toggleGameSelection(MutableState stateSelectedIds, MutableState stateCollection, GameRecord game, boolean selected) {
        String gameId = game.id;
        // A new set is written instead of mutating the old one, so MutableState sees a different
        // value and readers recompose.
        stateSelectedIds.setValue(selected ? SetUtils.plus((Set) stateSelectedIds.getValue(), gameId) : SetUtils.minus((Set) stateSelectedIds.getValue(), gameId));
        Map map;
        if (selected) {
            map = MapCapacityUtil.plus((Map) stateCollection.getValue(), new KeyValue(gameId, game));
        } else {
            Map value = (Map) stateCollection.getValue();
            Checks.checkNotNullParameter(value, "<this>");
            // Removal copies into a LinkedHashMap, which keeps the remaining entries in their
            // existing order, drops the id and then wraps the copy read-only. The stored map is
            // never mutated in place.
            LinkedHashMap remaining = MapCapacityUtil.toLinkedMap(value);
            remaining.remove(gameId);
            map = MapCapacityUtil.readOnly(remaining);
        }
        stateCollection.setValue(map);
    }
}
