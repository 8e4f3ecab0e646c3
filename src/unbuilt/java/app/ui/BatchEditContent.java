/*
 * Renders a two-stage batch-edit dialog body from shared state holders that the constructor
 * receives. While gameState holds no BatchEdit, it lists the selectable fields. Once a field is
 * chosen, it shows that field's editors, a purchase-platform chooser built from the filtered
 * records where the field allows it, a filter sheet and a submit button. That button gives the
 * trimmed edit to a LaunchTask together with onConfirm. When previewState also holds a list of
 * BatchChange, it shows a summary and the change list instead, with a second LaunchTask that uses
 * actions.
 */
package app.ui;

import app.sync2.BatchChange;
import app.sync2.BatchEdit;
import batch.BatchField;
import app.sync2.BatchFilter;
import app.sync2.BatchTarget;
import batch.EditMode;
import batch.GameVersion;
import batch.PlatformNames;
import batch.PreviewListContent;
import batch.PurchaseEntry;
import batch.PurchaseForm;
import components.FieldChipsContent;
import components.ToggleAction;
import filter.BatchFilterSheet;
import forms.FormFields;
import handlers.LabelContent;
import handlers.ResetAction;
import handlers.SetValueAction;
import app.sync.StateSetter;
import handlers.TextContent;
import records.PurchaseEntries;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the dialog's callbacks and state holders; i receives the column scope, the L.p_2 instance
 * and an int, and returns I2.A_2.a on both of its paths.
 */
public final class BatchEditContent implements V2.f_2 {
    /**
     * Passed unchanged to the top bar as its dismiss callback in both stages.
     */
    public final V2.a_2 onDismiss;
    /**
     * Given to both LaunchTask objects; when the h check flags it, either submit task is rebuilt.
     */
    public final m3.e_2 state;
    /**
     * Used only by the preview-stage LaunchTask.
     */
    public final V2.g_2 actions;
    /**
     * Holds the BatchEdit being built, or null; null selects the field list inside the editor
     * stage.
     */
    public final L.c0_2 gameState;
    /**
     * Holds the list of BatchChange to preview, or null; a non-null list also switches the title
     * text and the top bar action.
     */
    public final L.c0_2 previewState;
    /**
     * Message string shown under the preview list or above the edit submit button unless e3.l_2.j1
     * returns true for it; both LaunchTask objects and ResetAction receive it.
     */
    public final L.c0_2 messageState;
    /**
     * Boolean that decides whether the filter sheet is shown; ToggleAction and the toggle button's
     * TextContent receive it.
     */
    public final L.c0_2 showDialog;
    /**
     * Passed only to the edit-stage LaunchTask.
     */
    public final V2.c_2 onConfirm;
    /**
     * Holds the current BatchFilter; it drives the platform list, seeds the filter sheet and is
     * replaced through StateSetter.
     */
    public final L.c0_2 filterState;
    /**
     * When true, both submit buttons are disabled; the back button does not test it.
     */
    public final boolean isBusy;

    /**
     * This is the value tested with BatchFilterSheet.isSet to disable the submit and back buttons,
     * and it is handed to both LaunchTask objects and the button contents under the local name
     * submitting.
     */
    public final L.c0_2 hasSelection;

    /**
     * Each element is cast to BatchTarget when the platform list is built, and the whole list goes
     * to the filter sheet.
     */
    public final List records;

    /**
     * The fourth, fifth and sixth state arguments go to hasSelection, filterState and showDialog
     * in that order, which does not follow the field order above, so callers must pass them in
     * this order.
     */
    public BatchEditContent(V2.a_2 action, boolean busy, m3.e_2 accountModel, V2.g_2 sourceSaver, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4, L.c0_2 mutableState5, List list, V2.c_2 function1, L.c0_2 mutableState6) {
        this.onDismiss = action;
        this.isBusy = busy;
        this.state = accountModel;
        this.actions = sourceSaver;
        this.gameState = mutableState;
        this.previewState = mutableState2;
        this.messageState = mutableState3;
        this.hasSelection = mutableState4;
        this.filterState = mutableState5;
        this.records = list;
        this.onConfirm = function1;
        this.showDialog = mutableState6;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        int changed;
        t.w_2 columnScope = (t.w_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        W2.k_2.f(columnScope, "$this$IOSFullScreenDialog");
        // When bits 6 of intValue are clear, bit 4 or 2 is added from composer.f(columnScope);
        // with intValue 0 this gives changed = 4 or 2.
        if ((intValue & 6) == 0) {
            changed = (composer.f(columnScope) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }
        // The body is skipped only when changed & 19 equals 18 and composer.C() is true. For
        // example, intValue 18 keeps changed at 18, because 18 & 6 is 2, so C decides; changed 2
        // or 4 always runs the body.
        if ((changed & 19) != 18 || !composer.C()) {
            final app.meltebex.G0_2 scrollState = o0.c_2.K(composer);
            final u.t_2 listState = u.w_2.a(composer);
            final BatchEdit batchEdit = (BatchEdit) this.gameState.getValue();
            final List list = (List) this.previewState.getValue();
            // The titles read "batch edit" and "preview batch changes".
            String str = list == null ? "批量编辑" : "预览批量修改";
            V2.a_2 titleAction;
            // The top bar action is built from scrollState for the editor column or from listState
            // for the preview list, matching the container that receives each state.
            if (list == null) {
                composer.V(636382864);
                titleAction = FormFields.rememberScrollToTopAction(scrollState, composer);
            } else {
                composer.V(636383927);
                titleAction = FormFields.rememberListScrollToTopAction(listState, composer);
            }
            composer.p(false);
            FormWidgets.DialogTopBar(str, this.onDismiss, false, null, null, false, titleAction, composer, 384, 56);
            final L.W_2 empty = L.l_2.a;
            final m3.e_2 scope = this.state;
            X.n_2 modifier = X.n_2.a;
            final boolean busy = this.isBusy;
            final L.c0_2 submitting = this.hasSelection;
            final L.c0_2 message = this.messageState;
            // Both values must be non-null for the preview; a preview list without a BatchEdit
            // falls through to the editor branch.
            if (list != null && batchEdit != null) {
                composer.V(-1746765295);
                // Collects one gameId per BatchChange, duplicates included, so a game with several
                // changes appears several times.
                final ArrayList gameIds = new ArrayList<>(J2.q_2.f1(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    gameIds.add(((BatchChange) iterator.next()).target.gameId);
                }
                // Reads "will modify N games' M records". M is list.size() and N is the size of
                // J2.o_2.Z1 over the collected ids; three changes on games 7, 7 and 9 give M = 3
                // from the ids [7, 7, 9].
                String summary = "将修改 " + J2.o_2.Z1(gameIds).size() + " 款游戏的 " + list.size() + " 条记录";
                float horizontal = 18;
                float vertical = 10;
                X.q_2 summaryModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontal, vertical);
                K0.k_2 weight = K0.k_2.h;
                L.W0_2 shownMessage = message;
                I.n2_2.b(summary, summaryModifier, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131036);
                X.q_2 listModifier = t.w_2.c(columnScope, modifier);
                float padding = 16;
                t.d0_2 contentPadding = new t.d0_2(padding, padding, padding, padding);
                t.h_2 spacing = t.k_2.g(vertical);
                composer.V(636401511);
                // The preview content is rebuilt when h flags list or batchEdit, or when the
                // stored object is still empty; otherwise the earlier PreviewListContent is
                // reused.
                boolean changedPreview = composer.h(list) | composer.h(batchEdit);
                Object content = composer.L();
                if (changedPreview || content == empty) {
                    content = new PreviewListContent(list, batchEdit);
                    composer.f0(content);
                }
                V2.c_2 listContent = (V2.c_2) content;
                composer.p(false);
                s.g_2.a(listModifier, listState, contentPadding, false, spacing, null, null, false, listContent, composer, 24960);
                composer.V(636431367);
                // The message line appears only when e3.l_2.j1 returns false for the current
                // message.
                if (!e3.l_2.j1((String) shownMessage.getValue())) {
                    I.n2_2.b((String) shownMessage.getValue(), androidx.compose.foundation.layout.a_2.l(modifier, horizontal, 0.0F, 2), ((I.d0_2) composer.k(I.f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                }
                composer.p(false);
                // Submitting is blocked while isSet holds for hasSelection or while isBusy is
                // true.
                boolean enabled = !BatchFilterSheet.isSet(submitting) && !busy;
                X.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), padding), 48, 0.0F, 2);
                composer.V(636441181);
                // Only these four inputs cause a rebuild. The other holders passed to LaunchTask
                // are not checked, so a new holder instance alone keeps the old task.
                boolean changedSubmit = composer.h(scope) | composer.h(this.actions) | composer.h(batchEdit) | composer.h(list);
                Object submit = composer.L();
                if (changedSubmit || submit == empty) {
                    // Argument order differs from the edit-stage LaunchTask below, although both
                    // use the same class.
                    submit = new LaunchTask(scope, this.actions, batchEdit, list, this.hasSelection, this.messageState, this.filterState, this.previewState);
                    composer.f0(submit);
                }
                V2.a_2 onSubmit = (V2.a_2) submit;
                composer.p(false);
                I.x1_2.b(onSubmit, buttonModifier, enabled, null, null, null, null, null, null, T.f_2.b(1207235204, new SubmitButtonContent(1, submitting, busy), composer), composer, 805306416, 504);
                composer.p(false);
            } else {
                composer.V(636465074);
                // The editor stage is one column that receives scrollState, so all of its content
                // scrolls together.
                X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.k(o0.c_2.T(androidx.compose.foundation.layout.c_2.e(t.w_2.c(columnScope, modifier), 1.0F), scrollState), 18, 10);
                t.v_2 measurePolicy = t.u_2.a(t.k_2.g(14), X.b_2.p, composer, 6);
                // The steps from here to the last L.d_2.Z call run in this fixed order for the
                // column, and the p(true) after the stage content pairs with them, so new children
                // of this stage belong between those points.
                int keyHash = composer.P;
                L.n0_2 localMap = composer.m();
                X.q_2 materialized = X.a_2.d(composer, columnModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                L.d_2.Z(composer, w0.j_2.e, localMap);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                    k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.Z(composer, w0.j_2.d, materialized);
                final L.c0_2 editState = this.gameState;
                // With no BatchEdit yet, only the field picker is shown; choosing a field is what
                // leads to the editors below.
                if (batchEdit == null) {
                    composer.V(-975622174);
                    F0.L_2 titleStyle = ((I.s2_2) composer.k(I.t2_2.a)).h;
                    // The heading reads "choose the field to modify".
                    I.n2_2.b("选择要修改的字段", null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    // Shows one option per entry of BatchField.SELECTABLE, in iteration order;
                    // each SetValueAction is rebuilt only when the f check flags its field or the
                    // slot is empty.
                    for (final BatchField field : (Iterable<BatchField>) BatchField.SELECTABLE) {
                        String label = field.label;
                        composer.V(-31703186);
                        boolean changedField = composer.f(field);
                        Object select = composer.L();
                        if (changedField || select == empty) {
                            select = new SetValueAction(8, editState, field);
                            composer.f0(select);
                        }
                        V2.a_2 onSelect = (V2.a_2) select;
                        composer.p(false);
                        FormWidgets.FieldOption(label, onSelect, composer, 0);
                    }
                    composer.p(false);
                } else {
                    composer.V(-975243881);
                    composer.V(-1001294545);
                    Object back = composer.L();
                    // Built only when the slot is empty, since no input is checked; it receives
                    // editState and message.
                    if (back == empty) {
                        back = new ResetAction(editState, message, 10);
                        composer.f0(back);
                    }
                    V2.a_2 onBack = (V2.a_2) back;
                    composer.p(false);
                    // The back button is disabled only by the isSet test on hasSelection, so it
                    // stays usable while isBusy is true.
                    I.x1_2.i(onBack, null, !BatchFilterSheet.isSet(submitting), null, null, null, null, null, null, BatchEditSingletons.backContent, composer, 805306374, 506);
                    final BatchField field = batchEdit.field;
                    String fieldLabel = field.label;
                    F0.L_2 fieldStyle = ((I.s2_2) composer.k(I.t2_2.a)).g;
                    I.n2_2.b(fieldLabel, null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, fieldStyle, composer, 196608, 0, 65502);
                    composer.V(-1001287878);
                    // Chips appear only for fields with more than one option; a field with zero or
                    // one option shows none.
                    if (field.options.size() > 1) {
                        t.I_2.a(null, t.k_2.g(8), null, 0, 0, null, T.f_2.b(-1236881865, new FieldChipsContent(batchEdit, editState, message, 1), composer), composer, 1572912, 61);
                    }
                    composer.p(false);
                    final L.c0_2 filters = this.filterState;
                    final BatchFilter batchFilter = (BatchFilter) filters.getValue();
                    composer.V(-1001276122);
                    final List records = this.records;
                    // The platform list is recomputed when f flags records, field or the
                    // BatchFilter, or when the slot is empty; the result is stored and reused
                    // otherwise.
                    boolean changedRecords = composer.f(records) | composer.f(field);
                    boolean changedFilter = composer.f(batchFilter) | changedRecords;
                    Object platforms = composer.L();
                    if (changedFilter || platforms == empty) {
                        // Fields where canEditPerSource is false get J2.w_2.d instead of a
                        // computed list, and no platform chooser is shown for them.
                        if (!field.canEditPerSource()) {
                            platforms = J2.w_2.d;
                        } else {
                            // Distinct purchase platforms of the records that pass the current filter
                            BatchFilter currentFilter = (BatchFilter) filters.getValue();
                            ArrayList matching = new ArrayList<>();
                            Iterator iterator = records.iterator();
                            while (iterator.hasNext()) {
                                Object record = iterator.next();
                                // Only records for which matches returns true contribute; an empty
                                // records list or a filter that matches nothing yields no
                                // platforms.
                                if (currentFilter.matches((BatchTarget) record)) {
                                    matching.add(record);
                                }
                            }
                            ArrayList allPlatforms = new ArrayList<>();
                            for (BatchTarget batchTarget : (ArrayList<BatchTarget>) matching) {
                                // Each target's purchases and sources pass through
                                // PurchaseEntries.collect, and the platform of every resulting
                                // entry is appended in order.
                                ArrayList entries = PurchaseEntries.collect(batchTarget.purchases, batchTarget.sources);
                                ArrayList names = new ArrayList<>(J2.q_2.f1(entries, 10));
                                for (PurchaseEntry entry : (ArrayList<PurchaseEntry>) entries) {
                                    names.add(entry.platform);
                                }
                                J2.u_2.j1(allPlatforms, names);
                            }
                            HashSet seen = new HashSet<>();
                            ArrayList distinct = new ArrayList<>();
                            for (Object platform : allPlatforms) {
                                // Deduplicates by the PlatformNames.normalize key but keeps the
                                // first raw spelling. If normalize gives one key for "X" and "x",
                                // then ["X", "x", "Y"] becomes ["X", "Y"].
                                if (seen.add(PlatformNames.normalize((String) platform))) {
                                    distinct.add(platform);
                                }
                            }
                            platforms = J2.o_2.N1(distinct);
                        }
                        composer.f0(platforms);
                    }
                    final List platformList = (List) platforms;
                    composer.p(false);
                    composer.V(-1001264738);
                    boolean perSource = field.canEditPerSource();
                    String purchasePlatform = batchEdit.platform;
                    if (perSource) {
                        // Shows "please choose" when no platform is set, "platform not specified"
                        // when e3.l_2.j1 returns true for it, and the platform itself otherwise.
                        String shown = purchasePlatform != null ? (e3.l_2.j1(purchasePlatform) ? "未指定平台" : purchasePlatform) : "请选择";
                        composer.V(-1001259602);
                        Object labels = composer.L();
                        if (labels == empty) {
                            // Built only when the slot is empty; the platform chooser uses it to
                            // label each entry.
                            labels = new SelectorMapper(2);
                            composer.f0(labels);
                        }
                        V2.c_2 labelOf = (V2.c_2) labels;
                        composer.p(false);
                        composer.V(-1001258685);
                        boolean changedEdit = composer.h(batchEdit);
                        Object update = composer.L();
                        if (changedEdit || update == empty) {
                            update = new FieldUpdater(batchEdit, editState, 0);
                            composer.f0(update);
                        }
                        V2.c_2 onPlatform = (V2.c_2) update;
                        composer.p(false);
                        // The chooser offers only platformList, so only platforms of the filtered
                        // records can be picked; a pick goes to FieldUpdater built with 0.
                        FormWidgets.ChoiceField("购买平台", shown, platformList, labelOf, onPlatform, composer, 3078);
                        F0.L_2 hintStyle = ((I.s2_2) composer.k(I.t2_2.a)).l;
                        // Hint text: when one source has several purchase records with the same
                        // platform, the original data is kept.
                        I.n2_2.b("同一来源有多条相同平台的购买记录时，将保留原资料。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65534);
                    }
                    composer.p(false);
                    composer.V(-1001251038);
                    EditMode clear = EditMode.CLEAR;
                    EditMode mode = batchEdit.mode;
                    String text = batchEdit.text;
                    // EditMode.CLEAR shows no value editor; every other mode picks one below
                    // according to the field.
                    if (mode != clear) {
                        // Editor depends on the chosen field
                        switch (field.ordinal()) {
                            case 2: {
                                composer.V(-973042850);
                                X.q_2 fill = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                                // Only this first field gets keyboard options. It edits
                                // batchEdit.text, and changes go to FieldUpdater built with 3.
                                A.v0_2 keyboardOptions = new A.v0_2(null, 9, 0, 123);
                                composer.V(-1001218399);
                                boolean changedFirst = composer.h(batchEdit);
                                Object first = composer.L();
                                if (changedFirst || first == empty) {
                                    first = new FieldUpdater(batchEdit, editState, 3);
                                    composer.f0(first);
                                }
                                V2.c_2 onFirst = (V2.c_2) first;
                                composer.p(false);
                                T.a_2 primaryLabel = BatchEditSingletons.primaryLabel;
                                I.b1_2.a(batchEdit.text, onFirst, fill, false, false, null, primaryLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
                                composer.V(-1001208646);
                                boolean changedSecond = composer.h(batchEdit);
                                Object second = composer.L();
                                if (changedSecond || second == empty) {
                                    second = new FieldUpdater(batchEdit, editState, 4);
                                    composer.f0(second);
                                }
                                V2.c_2 onSecond = (V2.c_2) second;
                                composer.p(false);
                                X.q_2 fill2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                                T.a_2 secondaryLabel = BatchEditSingletons.secondaryLabel;
                                // The second field edits batchEdit.extraText through FieldUpdater
                                // built with 4.
                                I.b1_2.a(batchEdit.extraText, onSecond, fill2, false, false, null, secondaryLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                                composer.p(false);
                                break;
                            }
                            case 3: {
                                composer.V(-1001226575);
                                String formLabel = batchEdit.purchaseForm.label;
                                P2.a_2 forms = PurchaseForm.entries;
                                composer.V(-1001224704);
                                Object labels = composer.L();
                                if (labels == empty) {
                                    labels = new SelectorMapper(4);
                                    composer.f0(labels);
                                }
                                V2.c_2 labelOf = (V2.c_2) labels;
                                composer.p(false);
                                composer.V(-1001224188);
                                boolean changedForm = composer.h(batchEdit);
                                Object update = composer.L();
                                if (changedForm || update == empty) {
                                    update = new FieldUpdater(batchEdit, editState, 2);
                                    composer.f0(update);
                                }
                                V2.c_2 onForm = (V2.c_2) update;
                                composer.p(false);
                                // "Purchase form" chooser over PurchaseForm.entries, showing the
                                // current form's label; picks go to FieldUpdater built with 2.
                                FormWidgets.ChoiceField("购买形式", formLabel, forms, labelOf, onForm, composer, 3078);
                                composer.p(false);
                                break;
                            }
                            case 4: {
                                composer.V(-1001249202);
                                // Purchase type choices come from PurchaseTypeContent with
                                // batchEdit and editState; no updater is built in this case.
                                t.I_2.a(null, t.k_2.g(8), null, 0, 0, null, T.f_2.b(1568699303, new PurchaseTypeContent(1, batchEdit, editState), composer), composer, 1572912, 61);
                                composer.p(false);
                                break;
                            }
                            case 8: {
                                composer.V(-1001232973);
                                String versionLabel = batchEdit.gameVersion.label;
                                P2.a_2 versions = GameVersion.entries;
                                composer.V(-1001231104);
                                Object labels = composer.L();
                                if (labels == empty) {
                                    labels = new SelectorMapper(3);
                                    composer.f0(labels);
                                }
                                V2.c_2 labelOf = (V2.c_2) labels;
                                composer.p(false);
                                composer.V(-1001230586);
                                boolean changedVersion = composer.h(batchEdit);
                                Object update = composer.L();
                                if (changedVersion || update == empty) {
                                    update = new FieldUpdater(batchEdit, editState, 1);
                                    composer.f0(update);
                                }
                                V2.c_2 onVersion = (V2.c_2) update;
                                composer.p(false);
                                // "Game version" chooser over GameVersion.entries; picks go to
                                // FieldUpdater built with 1.
                                FormWidgets.ChoiceField("游戏版本", versionLabel, versions, labelOf, onVersion, composer, 3078);
                                composer.p(false);
                                break;
                            }
                            case 9: {
                                composer.V(-1001201023);
                                composer.V(-1001199752);
                                boolean changedDate = composer.h(batchEdit);
                                Object update = composer.L();
                                if (changedDate || update == empty) {
                                    update = new FieldUpdater(batchEdit, editState, 5);
                                    composer.f0(update);
                                }
                                V2.c_2 onDate = (V2.c_2) update;
                                composer.p(false);
                                // The "last played" date field shows the untrimmed text, and
                                // changes go to FieldUpdater built with 5.
                                FormFields.DateField("最近游玩", text, onDate, composer, 6);
                                composer.p(false);
                                break;
                            }
                            default: {
                                composer.V(-1001197519);
                                composer.V(-1001196574);
                                boolean changedText = composer.h(batchEdit);
                                Object update = composer.L();
                                if (changedText || update == empty) {
                                    update = new FieldUpdater(batchEdit, editState, 6);
                                    composer.f0(update);
                                }
                                V2.c_2 onText = (V2.c_2) update;
                                composer.p(false);
                                X.q_2 fill = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                                // The default text field takes its label from LabelContent with
                                // batchEdit, and changes go to FieldUpdater built with 6.
                                T.a_2 labelContent = T.f_2.b(-2102896411, new LabelContent(2, batchEdit), composer);
                                I.b1_2.a(batchEdit.text, onText, fill, false, false, null, labelContent, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                                composer.p(false);
                                break;
                            }
                        }
                    }
                    // The object returned by A.j0_2.e is tested against empty like the other
                    // slots; ToggleAction is built only in that case.
                    Object toggle = A.j0_2.e(composer, false, -1001190158);
                    final L.c0_2 showFilter = this.showDialog;
                    if (toggle == empty) {
                        toggle = new ToggleAction(7, showFilter);
                        composer.f0(toggle);
                    }
                    V2.a_2 onToggle = (V2.a_2) toggle;
                    composer.p(false);
                    // The toggle button's label comes from TextContent with showFilter.
                    I.x1_2.i(onToggle, null, false, null, null, null, null, null, null, T.f_2.b(1788562667, new TextContent(4, showFilter), composer), composer, 805306374, 510);
                    composer.V(-1001187086);
                    // While showDialog is true, the sheet starts from the current BatchFilter and
                    // replaces it through StateSetter.
                    if ((Boolean) showFilter.getValue()) {
                        BatchFilter currentFilter = (BatchFilter) filters.getValue();
                        composer.V(-1001185629);
                        Object setter = composer.L();
                        if (setter == empty) {
                            setter = new StateSetter(16, filters);
                            composer.f0(setter);
                        }
                        V2.c_2 onFilter = (V2.c_2) setter;
                        composer.p(false);
                        BatchFilterSheet.FilterSheet(records, currentFilter, onFilter, composer, 384);
                    }
                    composer.p(false);
                    // Validity and submission use a copy whose text has passed through e3.l_2.H1,
                    // while the editors above keep showing the untouched batchEdit.text.
                    BatchEdit trimmedEdit = BatchEdit.copy$default(batchEdit, null, e3.l_2.H1(text).toString(), null, null, null, null, null, 251);
                    composer.V(-1001182048);
                    if (!e3.l_2.j1((String) message.getValue())) {
                        I.n2_2.b((String) message.getValue(), null, ((I.d0_2) composer.k(I.f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    // All four conditions must hold. For per-source fields, the o1 check of the
                    // chosen platform against platformList also applies; isBusy being true alone
                    // makes the result false.
                    boolean canSubmit = trimmedEdit.isValid() && !BatchFilterSheet.isSet(submitting) && !busy && (!field.canEditPerSource() || J2.o_2.o1(platformList, purchasePlatform));
                    X.q_2 submitModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 48, 0.0F, 2);
                    composer.V(-1001169513);
                    // The submit task is rebuilt when h flags trimmedEdit, scope or onConfirm, or
                    // when the slot is empty.
                    boolean changedTrimmed = composer.h(trimmedEdit) | composer.h(scope);
                    final V2.c_2 confirm = this.onConfirm;
                    boolean changedConfirm = changedTrimmed | composer.h(confirm);
                    Object submit = composer.L();
                    if (changedConfirm || submit == empty) {
                        // This task receives the trimmed copy, not batchEdit, along with the edit,
                        // message, filter and preview holders.
                        submit = new LaunchTask(trimmedEdit, scope, editState, submitting, message, confirm, filters, this.previewState);
                        composer.f0(submit);
                    }
                    V2.a_2 onSubmit = (V2.a_2) submit;
                    composer.p(false);
                    // The button label comes from TextContent with submitting.
                    I.x1_2.b(onSubmit, submitModifier, canSubmit, null, null, null, null, null, null, T.f_2.b(58045351, new TextContent(5, submitting), composer), composer, 805306416, 504);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
        } else {
            // Reached only when changed & 19 is 18 and composer.C() is true; none of the dialog
            // content above runs on this path.
            composer.P();
        }
        // Returns I2.A_2.a on both paths; the result carries nothing from the body.
        return I2.A_2.a;
    }
}
