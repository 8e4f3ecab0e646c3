/*
 * Composable content for the widget configuration screen, written as a two-argument lambda that
 * takes a composer and a changed mask. Kind 1 applies the app theme around a kind 0 instance built
 * from the same configuration, widget id and platform. Kind 0 remembers the starting title state
 * for the widget and a reference to the configuration's finish, then shows a themed dialog whose
 * content gets the widget id, the configuration and that state. The constructor's argument order
 * sets the kind.
 */
package app.lansavel;

import com.calvolin.gamenotes.lansavel.LansaVelConfiguration;

import adapters.FunctionReferenceAdapter;

import checks.FunctionReference;
import app.persistent.PersistentNodes;
import core.Unit;
import functions.Action;
import functions.Function2;
import runtime.Color2;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import app.keys.GameListUtils;
import app.sync2.Platform2;
import app.ui.AppTheme;
import app.ui.LansaVelContent;
import app.ui.FilterDialogKt;

public final class ConfigScreenContent implements Function2 {
    public final int kind;
    public final LansaVelConfiguration configuration;
    public final int widgetId;
    public final Platform2 platform;

    public ConfigScreenContent(Platform2 platform, LansaVelConfiguration lansaVelConfiguration, int widgetId) {
        this.kind = 1;
        this.platform = platform;
        this.configuration = lansaVelConfiguration;
        this.widgetId = widgetId;
    }

    public ConfigScreenContent(LansaVelConfiguration lansaVelConfiguration, int widgetId, Platform2 platform) {
        this.kind = 0;
        this.configuration = lansaVelConfiguration;
        this.widgetId = widgetId;
        this.platform = platform;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                // When the low bits of the changed mask equal 2 and the composer is skipping,
                // nothing changed and the whole group is skipped.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object[] inputs = new Object[0];
                    composer.startGroup(1321533521);
                    // The non-short-circuit | runs both changed checks on every pass, and a change
                    // in either rebuilds the initializer that reads the saved display mode.
                    boolean changed = composer.changed(this.configuration) | composer.changed(this.widgetId);
                    Object rememberedValue = composer.rememberedValue();
                    Color2 empty = ComposerEmpty.INSTANCE;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new TitleFunction(this.widgetId, 0, this.configuration);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endGroup(false);
                    // The remembered TitleFunction only supplies the starting value, which is the
                    // saved mode name or empty text; the resulting state is then handed to the
                    // dialog content.
                    MutableState mutableState = (MutableState) GameListUtils.rememberSaveable2(inputs, null, null, (Action) rememberedValue, composer, 0, 6);
                    composer.startGroup(1321536952);
                    boolean configurationChanged = composer.changed(this.configuration);
                    Object finishAction = composer.rememberedValue();
                    // The finish reference is rebuilt only when the configuration object changes,
                    // so the action given to the dialog keeps a stable identity across
                    // recompositions.
                    if (configurationChanged || finishAction == empty) {
                        finishAction = new FunctionReferenceAdapter(0, this.configuration, LansaVelConfiguration.class, "finish", "finish()V", 0, 6);
                        composer.updateRememberedValue(finishAction);
                    }
                    composer.endGroup(false);
                    FilterDialogKt.showThemedDialog(this.platform, (Action) ((FunctionReference) finishAction), PersistentNodes.updateState(1085910071, new LansaVelContent(this.widgetId, 2, this.configuration, mutableState), composer), composer, 384);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Platform2 platform = this.platform;
                    AppTheme.applyTheme(platform, false, PersistentNodes.updateState(-640646972, new ConfigScreenContent(this.configuration, this.widgetId, platform), composer), composer, 384, 2);
                }
                return unit;
            }
        }
    }
}
