/*
 * Packs the arguments for one of six UI actions into shared fields, with the chosen constructor
 * fixing kind, and performs that action when invoked. Five of the kinds build a job from the
 * stored values and hand it, with the stored scope, to h3.A_2.x. Kind 4 instead builds a
 * MergeAccountJob and passes it to ImageExporter.launchExportTaskDefault. Some kinds change state
 * synchronously before the job is handed off. Because each field's meaning depends on kind, a
 * constructor and its switch case must agree on what every field holds.
 */
package app.ui;

import android.content.Context;

import app.countdown.CountdownGame;
import app.countdown.CountdownRepository;
import app.sync2.BatchEdit;
import app.sync2.Platform2;
import app.sync2.SummaryScope;
import app.sync3.GameArtRepository;
import app.widgets.StateHelpers;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchTask implements Function0 {
    /**
     * Ranges from 0 to 5 and is set only by the constructors, one kind per constructor.
     */
    public final int kind;
    /**
     * These untyped fields are reused across kinds: $target, for example, holds a BatchEdit for
     * kinds 0 and 1, a Context for 2 and 4, a Function0 for 3 and a GameArtRepository for 5, and
     * invoke casts it back to match.
     */
    public final Object $scope;
    public final L.c0_2 $recordState$delegate;
    public final L.c0_2 $isExporting$delegate;
    public final Object $record;
    public final Object $target;
    public final Object $validationError$delegate;
    public final Object $validationWarning$delegate;
    public final Object $recordState$delegate$1;

    /**
     * Kind 5, cover restore: the counter goes in $recordState$delegate$1 and the repository in
     * $target.
     */
    public LaunchTask(L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4, L.c0_2 mutableState5, L.g0_2 counter, m3.e_2 scope, GameArtRepository gameArtRepository) {
        this.kind = 5;
        this.$scope = scope;
        this.$recordState$delegate = mutableState;
        this.$isExporting$delegate = mutableState2;
        this.$record = mutableState3;
        this.$target = gameArtRepository;
        this.$validationError$delegate = mutableState4;
        this.$validationWarning$delegate = mutableState5;
        this.$recordState$delegate$1 = counter;
    }

    /**
     * Kind 3, record delete: the countdown game goes in $recordState$delegate$1 and the repository
     * in $validationWarning$delegate.
     */
    public LaunchTask(L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4, Function0 action, CountdownGame countdownGame, CountdownRepository countdownRepository, m3.e_2 scope) {
        this.kind = 3;
        this.$scope = scope;
        this.$recordState$delegate = mutableState;
        this.$target = action;
        this.$isExporting$delegate = mutableState2;
        this.$record = mutableState3;
        this.$validationWarning$delegate = countdownRepository;
        this.$recordState$delegate$1 = countdownGame;
        this.$validationError$delegate = mutableState4;
    }

    /**
     * Kind 4, export: here $scope holds the games list rather than a scope, and the two strings go
     * in the validation fields.
     */
    public LaunchTask(Context context, List list, Platform2 platform2, String str, String str2, Function1 function1, L.c0_2 mutableState, L.c0_2 mutableState2) {
        this.kind = 4;
        this.$target = context;
        this.$scope = list;
        this.$record = platform2;
        this.$validationError$delegate = str;
        this.$validationWarning$delegate = str2;
        this.$recordState$delegate$1 = function1;
        this.$recordState$delegate = mutableState;
        this.$isExporting$delegate = mutableState2;
    }

    /**
     * Kind 0, batch apply, with the callback in $recordState$delegate$1.
     */
    public LaunchTask(BatchEdit batchEdit, m3.e_2 scope, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, Function1 function1, L.c0_2 mutableState4, L.c0_2 mutableState5) {
        this.kind = 0;
        this.$target = batchEdit;
        this.$scope = scope;
        this.$recordState$delegate = mutableState;
        this.$isExporting$delegate = mutableState2;
        this.$record = mutableState3;
        this.$recordState$delegate$1 = function1;
        this.$validationError$delegate = mutableState4;
        this.$validationWarning$delegate = mutableState5;
    }

    /**
     * Kind 1, batch save: the saver goes in $validationWarning$delegate and the list in
     * $recordState$delegate$1.
     */
    public LaunchTask(m3.e_2 scope, V2.g_2 sourceSaver, BatchEdit batchEdit, List list, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4) {
        this.kind = 1;
        this.$scope = scope;
        this.$validationWarning$delegate = sourceSaver;
        this.$target = batchEdit;
        this.$recordState$delegate$1 = list;
        this.$recordState$delegate = mutableState;
        this.$isExporting$delegate = mutableState2;
        this.$record = mutableState3;
        this.$validationError$delegate = mutableState4;
    }

    /**
     * Kind 2, countdown widget update, with the repository in $recordState$delegate$1.
     */
    public LaunchTask(m3.e_2 scope, Context context, CountdownRepository countdownRepository, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4, L.c0_2 mutableState5) {
        this.kind = 2;
        this.$scope = scope;
        this.$target = context;
        this.$recordState$delegate$1 = countdownRepository;
        this.$recordState$delegate = mutableState;
        this.$isExporting$delegate = mutableState2;
        this.$record = mutableState3;
        this.$validationError$delegate = mutableState4;
        this.$validationWarning$delegate = mutableState5;
    }

    @Override
    public final Object invoke() {
        L.W0_2 isExporting = this.$isExporting$delegate;
        L.c0_2 recordState = this.$recordState$delegate;
        Unit unit = Unit.INSTANCE;
        Object scope = this.$scope;
        Object validationError = this.$validationError$delegate;
        Object target = this.$target;
        Object recordStateExtra = this.$recordState$delegate$1;
        Object validationWarning = this.$validationWarning$delegate;
        Object record = this.$record;
        // A field cast to the wrong type throws ClassCastException only when invoke runs, not at
        // construction.
        switch (this.kind) {
            case 0: {
                BatchEdit batchEdit = (BatchEdit) target;
                // The batch is written to the record state before the job is built, so the state
                // already holds it by the time h3.A_2.x is called.
                recordState.setValue(batchEdit);
                ApplyBatchEditJob applyBatchEditJob = new ApplyBatchEditJob(this.$isExporting$delegate, (L.c0_2) record, (Function1) recordStateExtra, batchEdit, (L.c0_2) validationError, (L.c0_2) validationWarning, null);
                h3.A_2.x((m3.e_2) scope, null, null, applyBatchEditJob, 3);
                return unit;
            }
            case 1: {
                BatchEdit batchEdit = (BatchEdit) target;
                List list = (List) recordStateExtra;
                V2.g_2 sourceSaver = (V2.g_2) validationWarning;
                // Unlike kind 0, this case changes no state itself; all four state holders pass to
                // BatchSaveJob unchanged.
                BatchSaveJob batchSaveJob = new BatchSaveJob(sourceSaver, batchEdit, list, this.$recordState$delegate, this.$isExporting$delegate, (L.c0_2) record, (L.c0_2) validationError, null);
                h3.A_2.x((m3.e_2) scope, null, null, batchSaveJob, 3);
                return unit;
            }
            case 2: {
                Context context = (Context) target;
                CountdownRepository countdownRepository = (CountdownRepository) recordStateExtra;
                CountdownWidgetUpdateJob countdownWidgetUpdateJob = new CountdownWidgetUpdateJob(context, countdownRepository, this.$recordState$delegate, this.$isExporting$delegate, (L.c0_2) record, (L.c0_2) validationError, (L.c0_2) validationWarning, null);
                h3.A_2.x((m3.e_2) scope, null, null, countdownWidgetUpdateJob, 3);
                return unit;
            }
            case 3: {
                // The record state is cleared to false first, and then DeleteRecordJob receives
                // the action and the remaining state holders.
                recordState.setValue(Boolean.FALSE);
                CountdownGame countdownGame = (CountdownGame) recordStateExtra;
                CountdownRepository countdownRepository = (CountdownRepository) validationWarning;
                DeleteRecordJob deleteRecordJob = new DeleteRecordJob((Function0) target, this.$isExporting$delegate, (L.c0_2) record, countdownRepository, countdownGame, (L.c0_2) validationError, null);
                h3.A_2.x((m3.e_2) scope, null, null, deleteRecordJob, 3);
                return unit;
            }
            case 4: {
                ImageExporter imageExporter = ImageExporter.INSTANCE;
                // Both state values are read here, so MergeAccountJob receives the choices and
                // SummaryScope present at invoke time rather than the state holders.
                List choices = (List) recordState.getValue();
                SummaryScope summaryScope = (SummaryScope) isExporting.getValue();
                Context context = (Context) target;
                List games = (List) scope;
                Platform2 platform2 = (Platform2) record;
                String title = (String) validationError;
                String avatar = (String) validationWarning;
                Function1 recover = (Function1) recordStateExtra;
                MergeAccountJob mergeAccountJob = new MergeAccountJob(context, games, choices, platform2, title, avatar, summaryScope, null);
                // recover goes to launchExportTaskDefault, not to the job.
                ImageExporter.launchExportTaskDefault(context, platform2, recover, mergeAccountJob);
                return unit;
            }
            default: {
                // The record state goes false and restoring is flagged true before CoverRestoreJob
                // exists; the Set read from isExporting is its value at invoke time.
                recordState.setValue(Boolean.FALSE);
                Set value = (Set) isExporting.getValue();
                L.c0_2 restoring = (L.c0_2) record;
                StateHelpers.setFlag(restoring, true);
                CoverRestoreJob coverRestoreJob = new CoverRestoreJob((GameArtRepository) target, value, (L.c0_2) validationError, (L.c0_2) validationWarning, (L.g0_2) recordStateExtra, restoring, null);
                h3.A_2.x((m3.e_2) scope, null, null, coverRestoreJob, 3);
                return unit;
            }
        }
    }
}
