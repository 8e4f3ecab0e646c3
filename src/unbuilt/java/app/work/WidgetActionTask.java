/*
 * Packs many small UI and work callbacks into one Action: kind picks a branch in run(), and the
 * four Object slots carry that branch's inputs, cast to whatever types the branch needs. The
 * constructors only fill slots, so a caller must pair each kind with arguments of the right types
 * in the right slots, or run() fails with a ClassCastException. Most branches read and write
 * SnapshotState holders and return Unit.INSTANCE; kind 5 returns a new state holder instead, and
 * kind 0 returns null or throws. Several branches wrap a risky call so that a thrown exception
 * becomes a Failure value, which is then tested with instanceof.
 */
package app.work;

import app.activity.PermissionLauncher;

import app.sync3.AccountStatus;
import app.sync3.AuthFailure;
import app.sync3.AuthOutcome;
import app.sync3.SonyLogin;
import app.sync3.TokenCredential;

import app.util2.CollectionUtils;
import app.collections.EmptyList;

import app.input.StringFormat;

import app.errors.UnreachableBranchException;

import app.flow.MessageLog;

import app.foreground.ForegroundDispatcher;

import app.functions.Action;
import app.functions.Action1;
import app.functions.Action2;

import app.input.ResourcesHolder;
import app.input.SoftwareKeyboard;

import app.json.JsonCodec;

import app.lang.ErrorMapper;
import app.lang.Failure;
import app.lang.Pair;
import app.lang.Result;
import app.lang.Unit;

import app.layout.AccountSectionScope;

import app.sync.ActionDispatcher;
import app.library.LibraryFilter;
import app.sync.MainViewModel;

import app.sync2.ChoicesStore;
import app.model.ColorTheme;
import app.model.Diagnostics;
import app.model.EditorState;
import app.model.EditorTab;
import app.sync2.GamePurchase;
import app.model.GameRecord;
import app.sync2.GameSortOrder;
import app.sync2.LibraryUtils;
import app.sync2.MediaKind;
import app.sync2.PurchaseEditorTarget;
import app.sync2.SummaryChoice;

import app.archive.StoreUtils;

import app.processing.Button;
import app.processing.Processor;
import app.processing.WorkerWrapper;

import app.scope.TaskScope;

import app.state.Color2;
import app.state.Counter;
import app.state.ObservableFlag;
import app.state.ShapeSettings;
import app.state.SnapshotState;
import app.state.StateFactory;

import app.tasks.TaskLauncher;

import regex.StringUtils;

import app.ui.AppTheme;
import app.ui.CoverSyncJob;
import app.ui.DatePickListener;
import app.ui.FeatureTipState;
import app.ui.GameRecordEditor;
import app.ui.RichTextController;
import app.ui.XboxLoadTask;

import app.util.ForegroundInfo;
import app.util.WorkLogger;

import app.util2.Intrinsics;

import app.widget.CountdownItem;
import app.widget.WidgetStore;

import app.workspec.ActionRunner;
import app.workspec.WorkGenerationalId;
import app.workspec.WorkSpec;

import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.DatePicker;

import androidx.work.impl.foreground.SystemForegroundService;

import com.calvolin.gamenotes.countdown.CountdownWidget;
import com.calvolin.gamenotes.countdown.SmallCountdownWidget;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class WidgetActionTask implements Action {
    /**
     * Selects the branch in run(); 0 to 18 have their own cases, and any other value falls through
     * to the default cover-sync launch.
     */
    public final int kind;
    /**
     * Slot meanings change per kind; each case casts the slots it reads, and a slot that a case
     * does not read may hold anything.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object secondary;

    @Override
    public final Object run() {
        switch (kind) {
            case 0: {
                // Kind 0 moves running work to the foreground: primary is the updater, tertiary
                // the work UUID, quaternary the ForegroundInfo and secondary the Context.
                WorkForegroundUpdater work = (WorkForegroundUpdater)this.primary;
                Object object = this.tertiary;
                UUID id2 = (UUID)object;
                ForegroundInfo foregroundInfo = (ForegroundInfo)this.quaternary;
                Context context = (Context)this.secondary;
                String workSpecId = id2.toString();
                // A missing spec, or one already in a finished state, means the worker has
                // completed, so control goes to the IllegalStateException below.
                WorkSpec workSpecById = work.workSpecDao.getWorkSpec(workSpecId);
                if (workSpecById != null && !StringFormat.isFinished(workSpecById.state)) {
                    Processor processor = work.processor;
                    // Holding the processor lock keeps the move from the enqueued map to the
                    // foreground map atomic with respect to other users of that lock.
                    synchronized (processor.lock) {
                        WorkLogger.get().info(Processor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkerWrapper remove = (WorkerWrapper)processor.enqueuedWorkMap.remove(workSpecId);
                        // Only work still in the enqueued map is moved and gets a start-foreground
                        // intent; when it is absent, only the ACTION_NOTIFY step below runs.
                        if (remove != null) {
                            // The wake lock is created and acquired once, for the first work moved
                            // to the foreground, and is reused while the field stays non-null.
                            if (processor.foregroundLock == null) {
                                (processor.foregroundLock = WakeLocks.newWakeLock(processor.appContext, "ProcessorForegroundLck")).acquire();
                            }
                            processor.foregroundWorkMap.put(workSpecId, remove);
                            Intent a;
                            // The start intent is built from the wrapper's work spec generational
                            // id together with the ForegroundInfo.
                            a = ForegroundDispatcher.createStartForegroundIntent(processor.appContext, Button.generationalId(remove.workSpec), foregroundInfo);
                            processor.appContext.startForegroundService(a);
                        }
                    }
                    WorkGenerationalId id22 = Button.generationalId(workSpecById);
                    String dispatcherTag;
                    dispatcherTag = ForegroundDispatcher.TAG;
                    // Whether or not a move happened, an ACTION_NOTIFY intent carries the
                    // notification id, service type, notification, work spec id and generation to
                    // SystemForegroundService.
                    final Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", id22.workSpecId);
                    intent.putExtra("KEY_GENERATION", id22.generation);
                    context.startService(intent);
                    return null;
                }
                throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            case 1: {
                Context context = (Context)this.secondary;
                // Kind 1 wraps the GameRecord in an ActionDispatcher built with mode 2 and the
                // Context.
                GameRecord item = (GameRecord)this.primary;
                final ActionDispatcher dispatcher = new ActionDispatcher(2, context, item);
                // Below API 29 the dispatcher needs the storage write permission; when the check
                // returns non-zero, the dispatcher is stored in the quaternary state and the
                // permission launcher is started instead of running it. On API 29 and above, or
                // when the check returns zero, it runs at once.
                if (Build.VERSION.SDK_INT < 29 && LibraryUtils.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ((SnapshotState)this.quaternary).setValue(dispatcher);
                    ((PermissionLauncher)this.tertiary).launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    dispatcher.run();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((SnapshotState)this.tertiary).setValue("");
                ((SnapshotState)this.quaternary).setValue(false);
                // Kind 2 clears the text state, sets the flag to false and replaces the archive
                // options with a new filter that keeps only the current sort order and
                // archive-only flag; the other fields are passed as null along with the fixed mask
                // argument.
                final ObservableFlag filterState = (SnapshotState)this.secondary;
                final GameSortOrder library = ((LibraryFilter)filterState.getValue()).sortOrder;
                final boolean archiveOnly = ((LibraryFilter)filterState.getValue()).archiveOnly;
                final LibraryFilter newOptions = new LibraryFilter(null, library, archiveOnly, null, 130687);
                ((MainViewModel)this.primary).setArchiveOptions(newOptions);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 toggles the library search and marks the library-search tip as seen on
                // every press, whether opening or closing.
                FeatureTipState featureTipState = (FeatureTipState)this.primary;
                featureTipState.markSeen("library-search", true);
                final SnapshotState searchOpen = (SnapshotState)this.quaternary;
                // Closing also clears the secondary text and copies the view model's current
                // archive options with an empty string as the first copy argument; opening only
                // flips the flag to true.
                if ((Boolean)searchOpen.getValue()) {
                    searchOpen.setValue(false);
                    ((SnapshotState)this.secondary).setValue("");
                    final MainViewModel mainViewModel = (MainViewModel)this.tertiary;
                    mainViewModel.setArchiveOptions(LibraryFilter.copy((LibraryFilter)((MessageLog)mainViewModel.archiveOptionsFlow.flow).getValue(), "", null, null, null, null, null, false, null, false, null, null, false, null, null, null, null, null, 131070));
                } else {
                    searchOpen.setValue(true);
                }
                return Unit.INSTANCE;
            }
            // Kind 4 switches the editor to the tertiary tab through a copy of the primary
            // EditorState, then clears the secondary text state.
            case 4: {
                ((SnapshotState)this.quaternary).setValue(EditorState.copy((EditorState)this.primary, (EditorTab)this.tertiary, null, null, null, null, null, null, 253));
                ((SnapshotState)this.secondary).setValue("");
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 builds the initial selection state for a countdown widget; a null widget
                // id maps to -1, so the key becomes "widget--1".
                final Integer widgetId = (Integer)this.tertiary;
                final int intValue = widgetId != null ? widgetId.intValue() : -1;
                final String key = "widget-" + intValue;
                String string = ((WidgetStore)this.primary).preferences.getString(key, null);
                final ObservableFlag countdownIds = (SnapshotState)this.quaternary;
                // A stored id is kept only if it is still in the current countdownIds list, so an
                // id that has left that list is never returned.
                if (string != null) {
                    if (!((List)countdownIds.getValue()).contains(string)) {
                        string = null;
                    }
                    if (string != null) {
                        return StateFactory.newState(string, Color2.STRUCTURAL);
                    }
                }
                // Otherwise the first item in the secondary list whose id is in countdownIds is
                // chosen, or null when none match or the list is empty. Example: widget 7 stored
                // c9 but countdownIds is [a, b] and the items are [x with id z, y with id b]; c9
                // is dropped, x is skipped, and b goes into the new state.
                final Iterator iterator = ((List)((SnapshotState)this.secondary).getValue()).iterator();
                Object next;
                CountdownItem item;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    item = (CountdownItem)next;
                } while (!((List)countdownIds.getValue()).contains(item.id));
                final CountdownItem firstOrNull = (CountdownItem)next;
                Object selectedId = null;
                if (firstOrNull != null) {
                    selectedId = firstOrNull.id;
                }
                return StateFactory.newState(selectedId, Color2.STRUCTURAL);
            }
            case 6: {
                // Kind 6 opens a date picker seeded from the ISO date text in the tertiary state.
                final SnapshotState f = (SnapshotState)this.tertiary;
                Object parsed;
                try {
                    // LocalDate.parse throws on empty or malformed text; the catch turns that into
                    // a Failure value instead of letting it escape.
                    parsed = LocalDate.parse((String)f.getValue());
                }
                catch (Throwable exception) {
                    parsed = ErrorMapper.createFailure(exception);
                }
                final LocalDate plusDays = LocalDate.now().plusDays(30L);
                // A Failure falls back to 30 days after today, so an empty or bad field opens the
                // picker a month ahead.
                final LocalDate initialDate = (LocalDate)(parsed instanceof Failure ? plusDays : parsed);
                final ShapeSettings shapes = AppTheme.shapes;
                final ColorTheme theme = (ColorTheme)this.primary;
                // PALM_SUNSET selects a fixed dialog theme id; every other theme passes 0, which
                // leaves DatePickerDialog on its default theme.
                final int intValue2 = theme == ColorTheme.PALM_SUNSET ? 2131427339 : 0;
                final DatePickListener listener = new DatePickListener(f, (SnapshotState)this.quaternary);
                // DatePickerDialog counts months from 0, so the LocalDate month is reduced by one:
                // March (3) is passed as 2. The listener gets both the date state and the
                // quaternary state.
                DatePickerDialog value2 = new DatePickerDialog((Context)this.secondary, intValue2, listener, initialDate.getYear(), initialDate.getMonthValue() - 1, initialDate.getDayOfMonth());
                final DatePicker datePicker = value2.getDatePicker();
                // The lower and upper bounds are fixed calendar days, converted at start of day in
                // the system default zone into the epoch milliseconds DatePicker expects.
                datePicker.setMinDate(LocalDate.of(2000, 1, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                final DatePicker datePicker2 = value2.getDatePicker();
                datePicker2.setMaxDate(LocalDate.of(2199, 12, 31).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                value2.show();
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 asks the launcher to pin a countdown widget and reports problems through
                // the quaternary message state.
                final Context context4 = (Context)this.secondary;
                AppWidgetManager instance = AppWidgetManager.getInstance(context4);
                final SnapshotState message = (SnapshotState)this.quaternary;
                // When pinning is unsupported, no request is made and a fixed manual-add message
                // is set instead.
                if (instance.isRequestPinAppWidgetSupported()) {
                    final ObservableFlag useSmallWidget = (SnapshotState)this.primary;
                    final boolean booleanValue = (Boolean)useSmallWidget.getValue();
                    PendingIntent broadcast;
                    ObservableFlag countdownIdState;
                    // A success callback broadcast is built only for the small widget with a
                    // non-null countdown id; the large widget, or no selection, passes null and
                    // gets no callback.
                    if (booleanValue && (String)(countdownIdState = (SnapshotState)this.tertiary).getValue() != null) {
                        final String countdownId = (String)countdownIdState.getValue();
                        // The request code is the id's hashCode and the intent data URI embeds the
                        // id, so pending intents for different countdowns do not replace each
                        // other; the flags gain one extra bit only on API 31 and above.
                        broadcast = PendingIntent.getBroadcast(context4, countdownId != null ? countdownId.hashCode() : 0,
                                new Intent(context4, SmallCountdownWidget.class)
                                .setAction("com.example.gamenotes.COUNTDOWN_PINNED")
                                .setData(Uri.parse("gamenotes://pin-countdown/" + (String)countdownIdState.getValue()))
                                .putExtra("release_countdown_id", (String)countdownIdState.getValue()),
                                0x8000000 | (Build.VERSION.SDK_INT >= 31 ? 0x2000000 : 0));
                    } else {
                        broadcast = null;
                    }
                    // The widget class follows the same flag: false picks the large
                    // CountdownWidget, true the small one.
                    final Class widgetClass = !((Boolean)useSmallWidget.getValue()).booleanValue() ? CountdownWidget.class : SmallCountdownWidget.class;
                    // A false return means the request was not accepted, which sets a second fixed
                    // message; true leaves the message untouched.
                    if (!instance.requestPinAppWidget(new ComponentName(context4, widgetClass), null, broadcast)) {
                        message.setValue("\u684c\u9762\u672a\u63a5\u53d7\u6dfb\u52a0\u8bf7\u6c42\uff0c\u8bf7\u6309\u4e0a\u65b9\u6b65\u9aa4\u624b\u52a8\u6dfb\u52a0\u3002");
                    }
                }
                else {
                    message.setValue("\u5f53\u524d\u684c\u9762\u4e0d\u652f\u6301\u5feb\u6377\u6dfb\u52a0\uff0c\u8bf7\u957f\u6309\u684c\u9762\u7a7a\u767d\u5904\u624b\u52a8\u6dfb\u52a0\u3002");
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 applies the new selection only when it differs by reference from the
                // current value, then resets the quaternary filter to "all" and sets the counter
                // to 1; choosing the same value again changes nothing.
                if (((SnapshotState)this.tertiary).getValue() != this.primary) {
                    ((SnapshotState)this.tertiary).setValue(this.primary);
                    ((SnapshotState)this.quaternary).setValue("all");
                    ((Counter)this.secondary).set(1);
                }
                return Unit.INSTANCE;
            }
            // Kind 9 resets the text to empty, both filter states to "all" and the counter to 0.
            case 9: {
                ((SnapshotState)this.primary).setValue("");
                ((SnapshotState)this.tertiary).setValue("all");
                ((Counter)this.quaternary).set(0);
                ((SnapshotState)this.secondary).setValue("all");
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 copies the purchase with the tertiary MediaKind and hands the copy,
                // together with the secondary state, to the editor update.
                final GamePurchase copy = GamePurchase.copy((GamePurchase)this.primary, null, null, null, (MediaKind)this.tertiary, 15);
                GameRecordEditor.updatePurchase((PurchaseEditorTarget)this.quaternary, (SnapshotState)this.secondary, copy);
                return Unit.INSTANCE;
            }
            case 11: {
                final SnapshotState input = (SnapshotState)this.primary;
                // Kind 11 adds the typed text as a summary choice; blank input does nothing and
                // leaves both the text and the open flag as they are.
                if (!StringUtils.isBlank((String)input.getValue())) {
                    final SnapshotState choices = (SnapshotState)this.tertiary;
                    final List value3 = (List)choices.getValue();
                    // The text is trimmed before it is stored, so "  Great  " becomes "Great"; the
                    // list is appended without a duplicate check, then the new list is set and
                    // saved, the input is cleared and the flag set to false.
                    final String trimmed = StringUtils.trim((String)input.getValue()).toString();
                    final ArrayList list = CollectionUtils.plus(value3, new SummaryChoice(trimmed));
                    choices.setValue(list);
                    ((ChoicesStore)this.quaternary).save(list);
                    input.setValue("");
                    ((SnapshotState)this.secondary).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Kind 12 adds the primary string as given, with no blank check or trimming, then
                // sets, saves and closes like kind 11.
                final SnapshotState choices = (SnapshotState)this.tertiary;
                final List value4 = (List)choices.getValue();
                final ArrayList list = CollectionUtils.plus(value4, new SummaryChoice((String)this.primary));
                choices.setValue(list);
                ((ChoicesStore)this.quaternary).save(list);
                ((SnapshotState)this.secondary).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 rebuilds the record for the secondary state when the primary and edited
                // records share an id; otherwise the primary record is stored unchanged.
                GameRecord value5 = (GameRecord)this.primary;
                final GameRecord edited = (GameRecord)this.tertiary;
                final String editedId = edited.id;
                if (Intrinsics.areEqual(value5.id, editedId)) {
                    Object gameRecord;
                    try {
                        // The edited record's JSON snapshot is decoded; a decoding exception
                        // becomes a Failure, and the primary record is then used as the base
                        // instead.
                        final JsonCodec json = JsonCodec.DEFAULT;
                        final String snapshot = edited.snapshotJson;
                        gameRecord = (GameRecord)json.decodeFromString(snapshot, GameRecord.Companion.serializer());
                    }
                    catch (Throwable exception2) {
                        gameRecord = ErrorMapper.createFailure(exception2);
                    }
                    final GameRecord gameRecord2 = (GameRecord)(!(gameRecord instanceof Failure) ? gameRecord : null);
                    final GameRecord value6 = gameRecord2 == null ? value5 : gameRecord2;
                    final Iterable records = (List)((SnapshotState)this.quaternary).getValue();
                    final ArrayList list = new ArrayList<>();
                    // The amount set below is the edited amount minus the sum of every other
                    // record's amount, rounded by StoreUtils. Example: edited amount 100 with
                    // other records of 30 and 20.5 gives 49.5; the entry carrying the edited id is
                    // left out, so it is not subtracted from itself.
                    for (final Object next2 : records) {
                        if (!Intrinsics.areEqual(((GameRecord)next2).id, editedId)) {
                            list.add(next2);
                        }
                    }
                    double n = 0.0;
                    for (final GameRecord gameRecord3 : (ArrayList<GameRecord>)list) {
                        n += gameRecord3.amount;
                    }
                    // Id, title, platform, status, tags, note and the derived amount come from the
                    // edited record; the other listed fields are overwritten with the fixed values
                    // passed here.
                    value5 = GameRecord.copy(value6, edited.id, edited.title, null, 0, 0, 0, null, null, null, StoreUtils.round(edited.amount - n), null, null, null, null, EmptyList.INSTANCE, 0.0, false, edited.platform, null, edited.status, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, edited.tags, null, null, null, false, false, edited.note, false, false, false, "", null, false, false, null, false, null, false, -672260, 16707519);
                }
                ((SnapshotState)this.secondary).setValue(value5);
                return Unit.INSTANCE;
            }
            case 14: {
                // Kind 14 copies diagnostics text; when the clipboard service is missing or of
                // another type, nothing is copied and the quaternary flag is not set.
                final Object systemService = ((Context)this.secondary).getSystemService("clipboard");
                ClipboardManager clipboardManager;
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager)systemService;
                }
                else {
                    clipboardManager = null;
                }
                if (clipboardManager != null) {
                    // The clip label joins the diagnostics label with fixed text, and the body
                    // puts a fixed header line before the tertiary text.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(StringFormat.concat(((Diagnostics)this.primary).label, "\u8bfb\u53d6\u8bca\u65ad"), "\u6e38\u620f\u7b14\u8bb0 Android 2.1.59\n" + (String)this.tertiary));
                    ((SnapshotState)this.quaternary).setValue(true);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15 passes all four slots to ActionRunner.run.
                ActionRunner.run((Action)this.primary, (SnapshotState)this.tertiary, (SnapshotState)this.quaternary, (SnapshotState)this.secondary);
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 pastes credentials from the clipboard: primary is the token callback,
                // tertiary the error text and quaternary the status text.
                final Context f2 = (Context)this.secondary;
                Object clipText;
                // Any exception while reading the clipboard becomes a Failure, which is then
                // handled the same way as an empty clipboard.
                try {
                    final Object systemService2 = f2.getSystemService("clipboard");
                    ClipboardManager clipboardManager3;
                    if (systemService2 instanceof ClipboardManager) {
                        clipboardManager3 = (ClipboardManager)systemService2;
                    }
                    else {
                        clipboardManager3 = null;
                    }
                    if (clipboardManager3 != null) {
                        final ClipData primary = clipboardManager3.getPrimaryClip();
                        // Only the first clip item's text is used; an empty clip or an item
                        // without text yields null.
                        if (primary != null && primary.getItemCount() > 0) {
                            final CharSequence text = primary.getItemAt(0).getText();
                            if (text != null) {
                                clipText = text.toString();
                            }
                            else {
                                clipText = null;
                            }
                        }
                        else {
                            clipText = null;
                        }
                    }
                    else {
                        clipText = null;
                    }
                }
                catch (Throwable exception3) {
                    clipText = ErrorMapper.createFailure(exception3);
                }
                final String pasted = (String)(clipText instanceof Failure ? null : clipText);
                final SnapshotState errorText = (SnapshotState)this.tertiary;
                // Null or blank text sets a fixed error message and skips parsing.
                if (pasted != null && !StringUtils.isBlank(pasted)) {
                    final AuthOutcome c = SonyLogin.parseCredentials(pasted, null);
                    final SnapshotState statusText = (SnapshotState)this.quaternary;
                    // A token clears both texts before the callback runs; a parse failure clears
                    // the status and shows the failure's message; any other outcome type throws
                    // UnreachableBranchException.
                    if (c instanceof TokenCredential) {
                        statusText.setValue("");
                        errorText.setValue("");
                        ((Action1)this.primary).run(((TokenCredential)c).token);
                    }
                    else {
                        if (!(c instanceof AuthFailure)) {
                            throw new UnreachableBranchException();
                        }
                        statusText.setValue("");
                        errorText.setValue(((AuthFailure)c).message);
                    }
                }
                else {
                    errorText.setValue("\u526a\u8d34\u677f\u6ca1\u6709\u53ef\u7528\u6587\u5b57\u3002\u8bf7\u5148\u590d\u5236\u51ed\u8bc1\u9875\u7684\u5b8c\u6574 JSON\uff0c\u6216\u5728\u4e0b\u65b9\u8f93\u5165\u6846\u957f\u6309\u7c98\u8d34\u3002");
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 commits the rich-text editor; on success the keyboard is hidden, when
                // one was supplied, before the two committed strings go to the quaternary
                // callback.
                final RichTextController richTextController = (RichTextController)this.primary;
                Object pair;
                try {
                    pair = richTextController.commit();
                }
                catch (Throwable exception4) {
                    pair = ErrorMapper.createFailure(exception4);
                }
                if (!(pair instanceof Failure)) {
                    final Pair pair2 = (Pair)pair;
                    final String s = (String)pair2.first;
                    final String e = (String)pair2.second;
                    final ResourcesHolder keyboard = (ResourcesHolder)this.tertiary;
                    if (keyboard != null) {
                        ((SoftwareKeyboard)keyboard).hide();
                    }
                    ((Action2)this.quaternary).run(s, e);
                }
                // On failure the exception message is shown in the secondary state, falling back
                // to fixed text when the message is null; success leaves that state untouched.
                final Throwable a2 = Result.exceptionOrNull(pair);
                if (a2 != null) {
                    final String message = a2.getMessage();
                    final String text = message == null
                            ? "\u7b80\u8bc4\u4fdd\u5b58\u5931\u8d25\uff0c\u5185\u5bb9\u4ecd\u4fdd\u7559\u3002"
                            : message;
                    ((SnapshotState)this.secondary).setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Kind 18 starts the load task in the primary TaskScope with the fixed argument 3;
                // the task gets the view model, the account status and a state holder.
                final XboxLoadTask task = new XboxLoadTask((MainViewModel)this.tertiary, (AccountStatus)this.quaternary, (SnapshotState)this.secondary, null);
                TaskLauncher.launch((TaskScope)this.primary, null, null, task, 3);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind not matched above, including values beyond 18, launches the cover
                // sync job the same way, with the quaternary string.
                final CoverSyncJob job = new CoverSyncJob((MainViewModel)this.tertiary, (String)this.quaternary, (SnapshotState)this.secondary, null);
                TaskLauncher.launch((TaskScope)this.primary, null, null, job, 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 16, the clipboard credential paste.
     */
    public WidgetActionTask(final Action1 primary, final Context secondary, final SnapshotState tertiary, final SnapshotState quaternary) {
        this.kind = 16;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Puts the Context in secondary, where kinds 1, 6, 7, 14 and 16 cast it.
     */
    public WidgetActionTask(final Context secondary, final Object primary, final Object tertiary, final SnapshotState quaternary, final int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * General form; the parameter order differs from the field order, so callers pass secondary
     * last.
     */
    public WidgetActionTask(final Object primary, final Object tertiary, final Object quaternary, final Object secondary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 17, the rich-text commit branch.
     */
    public WidgetActionTask(final AccountSectionScope scope, final RichTextController primary, final ResourcesHolder tertiary, final Action2 quaternary, final SnapshotState secondary) {
        this.kind = 17;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }
}
