/*
 * Draws a clickable, rounded sheet inside a BoxWithConstraints scope and sizes its padding, corner
 * radius and height from the constraints the scope reports. One modifier chain is built first:
 * padding, size, shape, palette background, watermark and click handling. A single layout node is
 * then emitted with that chain. When wide is set, a gradient box and a badge are layered on top,
 * and the captured content runs last with the palette and its text color provided as locals. Every
 * replace group opened here is closed before the node itself ends, so the group structure matches
 * on both the wide and narrow paths.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import app.psn.PsnHelpers;
import app.collect.ComposeNodeHelper;
import app.persistent.ComposableLambda;
import app.persistent.PersistentNodes;
import app.util2.AppUtils;
import core.Unit;
import draw.ShapeUtils;
import functions.Action;
import functions.Function1;
import functions.Function3;
import graphics.Color2;
import graphics.GraphicsUtils;
import graphics.LinearGradient;
import interaction.InteractionSource;
import intrinsics.Intrinsics;
import layout.BoxLayout;
import layout.BoxWithConstraintsScope;
import material.ContentColorKt;
import measure.MeasurePolicy;
import modifiers.Alignment;
import modifiers.ComposeHelper;
import modifiers.Modifier2;
import modifiers.Modifier3;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeUi;
import node.NodeSetter;
import ranges.Button;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.ProvidedValue;
import runtime.Updater;
import shapes.Brush;

import java.util.List;

public final class AdaptiveLayoutContent implements Function3 {
    /**
     * Colors for the sheet: background fills the shape, and text becomes the content color seen by
     * the inner content.
     */
    public final SheetPalette state;
    /**
     * Only passed on to the watermark modifier.
     */
    public final boolean expanded;
    /**
     * Interaction source handed to the click modifier together with the remembered click action.
     */
    public final InteractionSource modifier;
    /**
     * When true, a gradient box and a badge are drawn inside the node before the content runs.
     */
    public final boolean wide;
    /**
     * Inner content, run last inside the provided locals.
     */
    public final ComposableLambda content;

    public AdaptiveLayoutContent(SheetPalette state, boolean expanded, InteractionSource modifier, boolean wide, ComposableLambda content) {
        super();
        this.state = state;
        this.expanded = expanded;
        this.modifier = modifier;
        this.wide = wide;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope)receiver;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Bits 4 and 2 record whether the scope changed; they are filled in from the composer's
        // own comparison only when the caller left both unset.
        if((changed & 6) == 0) {
            changed |= (composer.changed(scope) ? 4 : 2);
        }

        // Skips when the scope is marked unchanged (2 set, 4 clear) and the composer allows it; a
        // changed scope sets 4 instead of 2, the masked value is no longer 18 and the body runs
        // again.
        if((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Padding and corner radius follow the available width; short screens use the full height.
            float scale = Button.coerceAtMost(scope.getMaxWidth() / 360f, 1f);
            // Example: a maxWidth of 300 gives scale 0.833, padding 10 and corner radius about
            // 23.3; any width of 360 or more caps scale at 1, giving padding 12 and radius 28.
            float padding = 12 * scale;
            // With padding 12, a maxHeight of 540 leaves 516, which is below 520, so the fraction
            // is 1; a maxHeight of 700 leaves 676 and gives 0.9.
            float heightFraction = scope.getMaxHeight() - 2 * padding < 520f ? 1f : 0.9f;
            Modifier3 shaped = ShapeUtils.withShape(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(Modifier2.INSTANCE,
                    padding), 1f), heightFraction), Brush.roundedCorner(28 * scale));
            SheetPalette palette = this.state;
            Modifier3 background = BrushKt.applyPalmLeafWatermark(156, androidx.compose.foundation.a_2.b(shaped, palette.background, GraphicsUtils.RECTANGLE_SHAPE), this.expanded);
            // Remembers the click action once at this position, so the same instance is reused on
            // every recomposition instead of a new one each pass.
            composer.startReplaceGroup(339747892);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if(remembered == empty) {
                remembered = new ActionLambdas(8);
                composer.updateRememberedValue(remembered);
            }

            Action onClick = (Action)remembered;
            composer.end(false);
            Modifier3 clickable = androidx.compose.foundation.a_2.d(background, this.modifier, null, false, null, onClick, 28);
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier3 materialized = ComposeHelper.materializeModifier(composer, clickable);
            ComposeUi.Companion.getClass();
            ComposeNodeFactory factory = ComposeNodeKeys.nodeFactory;
            // Reuses the existing node on recomposition and creates one only while inserting; the
            // Updater.set calls below need this node to be current.
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // Writes the key hash only on insertion or when it differs from the remembered one,
            // which avoids a redundant node update.
            if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            // Opened and closed on both paths so the group structure is the same whether or not
            // wide is set.
            composer.startReplaceGroup(-306261711);
            if(this.wide) {
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                // Three gradient stops: transparent at both ends with a tint in the middle.
                Color2[] colors = new Color2[3];
                long transparent = Color2.TRANSPARENT;
                colors[0] = new Color2(transparent);
                long tint = GraphicsUtils.color(369157631);
                colors[1] = new Color2(tint);
                colors[2] = new Color2(transparent);
                List colorList = AppUtils.listOfArgs(colors);
                BoxLayout.box(androidx.compose.foundation.a_2.a(fillMaxSize, new LinearGradient(colorList, null, 0L, 9187343241974906880L, 0)), composer, 6);
                composer.startReplaceGroup(-306255006);
                // The badge's draw callback is remembered once, like the click action.
                Object badgeLambda = composer.rememberedValue();
                if(badgeLambda == empty) {
                    badgeLambda = new ListKeyFactory(3);
                    composer.updateRememberedValue(badgeLambda);
                }

                Function1 onDraw = (Function1)badgeLambda;
                composer.end(false);
                PsnHelpers.drawBadge(fillMaxSize, onDraw, composer, 54);
            }

            composer.end(false);
            // Provides palette as the app colors and palette.text as the content color for
            // everything the content emits.
            ProvidedValue[] providedValues = new ProvidedValue[]{LocalAppColors.local.provides(palette), ContentColorKt.localContentColor.provides(new Color2(palette.text))};
            Updater.provideLocals(providedValues, PersistentNodes.updateState(24424760, new SpacerContent(this.content, 0), composer), composer, 56);
            // Ends the layout node started above, after its children have been emitted.
            composer.end(true);
        }

        return Unit.INSTANCE;
    }
}
