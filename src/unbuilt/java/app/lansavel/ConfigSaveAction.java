/*
 * Packs four unrelated zero-argument callbacks into one Action, picked by kind: saving a widget's
 * display choice and closing its configuration screen, adding or removing list rows, releasing a
 * counter and clearing a flag, and building per-element serial descriptors. The four fields hold a
 * different type in each kind, so what a constructor stores must match the casts in the matching
 * branch. Kinds 0 to 2 return Unit and any other kind returns a descriptor array.
 */
package app.lansavel;

import android.content.Intent;

import com.calvolin.gamenotes.lansavel.LansaVelConfiguration;
import com.calvolin.gamenotes.lansavel.LansaVelRotationWorker;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import core.Pair;
import core.Unit;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptors;
import descriptors.SerialKind;
import functions.Action;
import functions.Function1;
import generated.GeneratedDescriptor;
import app.common.AppHelpers;
import lists.ItemList;
import model.AccountModel;
import app.psn.PsnHelpers;
import requests.PeriodicRequestBuilder;
import requests.PeriodicWorkRequestSpec;
import runtime.Counter;
import runtime.MutableState;
import app.ui.ActionMapper;
import app.ui.SelectorMapper;
import app.util2.CollectionUtils;
import work.WorkManagerInstance;

public final class ConfigSaveAction implements Action {
    public final int kind;
    public final int value;
    public final Object primary;
    public final Object secondary;

    public ConfigSaveAction(LansaVelConfiguration lansaVelConfiguration, int widgetId, MutableState mutableState) {
        this.kind = 0;
        this.primary = lansaVelConfiguration;
        this.value = widgetId;
        this.secondary = mutableState;
    }

    public ConfigSaveAction(int value, int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        int value = this.value;
        switch (this.kind) {
            case 0: {
                LansaVelConfiguration lansaVelConfiguration = (LansaVelConfiguration) primary;
                // The choice is stored as text under the widget id, so widget 7 uses key "7";
                // apply updates the in-memory preferences at once and writes to disk later.
                lansaVelConfiguration.getSharedPreferences("archive-widget-display", 0).edit().putString(String.valueOf(value), (String) ((MutableState) secondary).getValue()).apply();
                AccountModel accountModel = LansaVelProvider.scope;
                AppHelpers.refreshWidgetsAsync(lansaVelConfiguration);
                WorkManagerInstance workManager = WorkManagerInstance.getInstance(lansaVelConfiguration);
                int[] widgetIds = AppHelpers.getRotationWidgetIds(lansaVelConfiguration);
                int length = widgetIds.length;
                int index = 0;
                // Rotation work runs only while some widget has no fixed display mode
                while (true) {
                    // Reaching the end means every widget has a fixed mode, and an empty id list
                    // lands here too, so any scheduled rotation is cancelled.
                    if (index >= length) {
                        workManager.cancelUniqueWork("archive-widget-rotation");
                        break;
                    }
                    if (PsnHelpers.loadWidgetDisplayMode(lansaVelConfiguration, widgetIds[index]) == null) {
                        // One unique work name keeps a single 30-minute schedule however many
                        // widgets lack a mode, and the scan stops at the first such widget.
                        workManager.enqueueUniquePeriodicWork("archive-widget-rotation", 2, (PeriodicWorkRequestSpec) new PeriodicRequestBuilder(LansaVelRotationWorker.class, 30L, TimeUnit.MINUTES).build());
                        break;
                    }
                    index++;
                }
                // The result carries the appWidgetId extra before finish, as the widget
                // configuration flow requires.
                lansaVelConfiguration.setResult(-1, new Intent().putExtra("appWidgetId", value));
                lansaVelConfiguration.finish();
                return unit;
            }
            case 1: {
                ItemList itemList = (ItemList) primary;
                // A value of 0 appends a row with a random UUID key and empty text and does not
                // notify secondary. Any other value removes that entry and passes the remaining
                // rows, joined with newlines, to the secondary callback.
                if (value == 0) {
                    itemList.add(new Pair(UUID.randomUUID().toString(), ""));
                } else {
                    itemList.remove(value);
                    String joined = CollectionUtils.joinToString(itemList, "\n", null, null, new SelectorMapper(6), 30);
                    ((Function1) secondary).invoke(joined);
                }
                return unit;
            }
            case 2: {
                ((Counter) primary).release(value);
                ((MutableState) secondary).setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                String str = (String) primary;
                // Builds one CLASS descriptor per element with no children, named prefix dot
                // element. Prefix "Foo" with names a and b and value 2 gives Foo.a and Foo.b.
                // elementNames needs at least value entries, and a value of 0 yields an empty
                // array.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[value];
                for (int index = 0; index < value; index++) {
                    serialDescriptorArr[index] = SerialDescriptors.buildDescriptor(str + "." + ((GeneratedDescriptor) secondary).elementNames[index], SerialKind.CLASS, new SerialDescriptor[0], new ActionMapper(7));
                }
                return serialDescriptorArr;
            }
        }
    }
}
