/*
 * Runs one of many small no-argument callbacks chosen by kind. Each callback casts the two
 * captured values, first and second, to the types that kind expects and acts on them. Most kinds
 * read or write a state through getValue and setValue, persist a preference, start a task, or pass
 * a value on to a one-argument callback, and then return I2.A_2.a. Kinds 5, 22, 26, 27 and the
 * default return a computed object instead. The whole switch sits in one try block whose catch
 * rethrows any Throwable unchanged through sneakyThrow, so checked exceptions such as an
 * IOException from ZipFile leave a() without being declared.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.calvolin.gamenotes.countdown.CountdownWidgetConfiguration;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.countdown.CountdownGame;
import app.keys.GameListUtils;
import app.xbox.XboxSyncManager;

import app.sync2.BatchEdit;
import app.sync2.BatchField;
import app.sync2.EditionType;
import app.sync2.ExchangeRateRepository;
import app.sync2.FilterKind;
import app.sync2.GameRecord;
import app.sync2.GameSortOrder;
import app.sync2.GameSource;
import app.sync2.MediaKind;
import app.sync2.Platform2;
import app.sync2.ReviewDocument;
import app.sync2.ReviewDocumentParser;
import app.sync2.ReviewStyle;
import app.sync2.SummaryBar;
import app.sync2.SummaryChoice;
import app.sync2.PublishedAppUpdate;
import app.sync2.SyncOption;
import app.sync2.UpdateReminderPrefs;
import app.sync2.WriteMode;

import app.ui.ActivateTask;
import app.ui.LearningCard;
import app.ui.PreviewContentSource;
import app.ui.OnboardingScreens;
import app.ui.FilterDialogKt;
import app.ui.FeatureStateStore;
import app.ui.FeatureTipState;
import app.ui.WarmupJob;
import app.ui.DelayJob;
import app.ui.ReviewEditorState;
import app.ui.CoverSaveAction;
import app.ui.RichTextController;
import app.ui.ImageExporter;

import app.widget.WidgetItem;

/**
 * Callbacks over two captured values, selected by kind.
 */
public final class ActionDispatcher implements V2.a_2 {
    /**
     * Selects the branch in a(). Cases 0 to 27 have their own branch, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int kind;
    /**
     * The runtime types of these values must match what the chosen kind casts them to; a mismatch
     * throws ClassCastException from a(), and the catch rethrows it.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Accepts the same values as the three-value constructor, with first typed as L.c0_2, and
     * leaves the fields set the same way.
     */
    public ActionDispatcher(int kind, L.c0_2 mutableState, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = mutableState;
    }

    @Override
    public final Object a() {
        try {
            final Object first = this.first;
            final Object second = this.second;
            switch (this.kind) {
                default: {
                    // Index of alternative element names declared by annotations; lower-cased when case-insensitive matching applies.
                    final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    final w3.c_2 parseOptions = (w3.c_2) second;
                    final boolean m = parseOptions.a.m;
                    final t3.f_2 schema = (t3.f_2) first;
                    // Lower-casing applies only when parseOptions.a.m is set and
                    // W2.k_2.b(schema.i(), t3.i_2.c) returns true. In every other case, names are
                    // indexed exactly as written.
                    final boolean b = m && W2.k_2.b(schema.i(), t3.i_2.c);
                    // x3.v_2.p receives the schema and options before any element is visited, so
                    // its work is done before the first name goes into the index.
                    x3.v_2.p(schema, parseOptions);
                    // Visits element indexes 0 to l()-1. The annotations of each element are
                    // filtered down to w3.v_2 instances, that list is passed to J2.o_2.M1, and a
                    // null result means the element adds no alternative names.
                    for (int size = schema.l(), i = 0; i < size; ++i) {
                        final Iterable annotations = schema.g(i);
                        final ArrayList list = new ArrayList<>();
                        for (Object next : annotations) {
                            if (next instanceof w3.v_2) {
                                list.add(next);
                            }
                        }
                        final w3.v_2 namesAnnotation = (w3.v_2) J2.o_2.M1(list);
                        if (namesAnnotation != null) {
                            final String[] names = namesAnnotation.names();
                            if (names != null) {
                                for (int length = names.length, j = 0; j < length; ++j) {
                                    String s = names[j];
                                    if (b) {
                                        s = s.toLowerCase(Locale.ROOT);
                                    }
                                    // Each name is added through x3.v_2.f together with the schema
                                    // and the element index i, so the index maps a name to the
                                    // position of its element.
                                    x3.v_2.f(linkedHashMap, schema, s, i);
                                }
                            }
                        }
                        String lowerCase2;
                        // When lower-casing is on, the element's own name schema.a(i) is indexed
                        // in lower case as well. For example, an element named "Title" can then be
                        // found as "title"; when lower-casing is off, only annotation names are
                        // added.
                        if (b) {
                            final String s2 = schema.a(i);
                            lowerCase2 = s2.toLowerCase(Locale.ROOT);
                        } else {
                            lowerCase2 = null;
                        }
                        if (lowerCase2 != null) {
                            x3.v_2.f(linkedHashMap, schema, lowerCase2, i);
                        }
                    }
                    // An empty index is not returned as the empty map; J2.x_2.d is returned in its
                    // place.
                    return linkedHashMap.isEmpty() ? J2.x_2.d : linkedHashMap;
                }

                case 22: {
                    String text = (String) first;
                    W2.k_2.f(text, "text");
                    String formatting = (String) second;
                    W2.k_2.f(formatting, "formatting");
                    // The formatting is parsed against the text. A null document leaves runs null,
                    // and J2.w_2.d then takes the place of the run list.
                    ReviewDocument document = ReviewDocumentParser.parseDocument(text, formatting);
                    List runs = document != null ? document.runs : null;
                    // The text is passed twice, and both position arguments are text.length(). For
                    // a 12-character text, both positions are 12.
                    ReviewEditorState reviewEditor = new ReviewEditorState(text, formatting, text,
                            runs != null ? runs : J2.w_2.d,
                            text.length(), text.length(), new ReviewStyle(), false
                    );
                    return new RichTextController(reviewEditor);
                }

                case 0: {
                    Object value = ((L.c0_2) first).getValue();
                    PublishedAppUpdate update = (PublishedAppUpdate) value;
                    // The version code is recorded only when the state holds an update. The state
                    // is cleared to null in both cases, so a null state still ends this branch
                    // with null.
                    if (update != null) {
                        SharedPreferences prefs = ((UpdateReminderPrefs) second).prefs;
                        SharedPreferences.Editor edit = prefs.edit();
                        SharedPreferences.Editor putInt = edit.putInt("dismissedVersionCode", update.versionCode);
                        putInt.apply();
                    }

                    ((L.c0_2) first).setValue(null);
                    return I2.A_2.a;
                }

                case 1: {
                    SharedPreferences sharedPref = ((SharedPreferences) second);
                    SharedPreferences.Editor edit = sharedPref.edit();
                    // apply() writes asynchronously, so the state change below does not wait for
                    // the preference to reach disk.
                    SharedPreferences.Editor putString = edit.putString("lastSeenVersion", "2.1.59");
                    putString.apply();

                    Boolean b = false;
                    ((L.c0_2) first).setValue(b);
                    return I2.A_2.a;
                }

                case 2: {
                    ImageExporter exporter = ImageExporter.INSTANCE;
                    Context context = (Context) first;
                    GameRecord record = (GameRecord) second;
                    CoverSaveAction action = new CoverSaveAction(context, record, null);
                    // The cover-save action for this record is handed to h3.A_2.x, together with a
                    // value built from h3.J_2.b, with 3 as the last argument.
                    h3.A_2.x(h3.A_2.a(h3.J_2.b), null, null, action, 3);
                    return I2.A_2.a;
                }

                case 3: {
                    ((L.c0_2) first).setValue((WidgetItem) second);
                    return I2.A_2.a;
                }

                case 4: {
                    // The state value is unboxed directly, so a null value throws
                    // NullPointerException. The configuration is finished only when the value is
                    // false.
                    boolean value = (Boolean) ((L.c0_2) first).getValue();
                    if (!value) {
                        ((CountdownWidgetConfiguration) second).finish();
                    }

                    return I2.A_2.a;
                }

                case 5: {
                    ZipFile zipFile = (ZipFile) first;
                    ZipEntry zipEntry = (ZipEntry) second;
                    // Returns an open stream for the entry, and the caller must close it. An
                    // IOException from getInputStream is rethrown through sneakyThrow.
                    InputStream inputStream = zipFile.getInputStream(zipEntry);
                    return inputStream;
                }

                case 6: {
                    Context context = (Context) first;
                    // SENDTO with a mailto Uri directs the intent to mail apps. The subject is set
                    // through the standard subject extra.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    Uri uri = Uri.parse("mailto:feedback@notes.example");
                    intent.setData(uri);
                    String emailSubject = "游戏笔记 Android 版反馈";
                    intent.putExtra("android.intent.extra.SUBJECT", emailSubject);
                    Object res2;
                    // Any Throwable from startActivity, such as ActivityNotFoundException when no
                    // app accepts the intent, is caught and passed to I2.a_2.b, so it does not
                    // escape a().
                    try {
                        context.startActivity(intent);
                        res2 = I2.A_2.a;
                    } catch (Throwable t) {
                        res2 = I2.a_2.b(t);
                    }
                    // Without a mail app, copy the address to the clipboard instead.
                    if (I2.m_2.a(res2) != null) {
                        String supportEmail = "feedback@notes.example";
                        // After the wrapped address is handed to the second value's a(), a long
                        // toast reports the fallback to the user.
                        F0.f_2 mailReq = new F0.f_2(supportEmail, null, 6);
                        ((x0.g_2) second).a(mailReq);

                        Toast.makeText(context, "未找到邮件应用，邮箱已复制", Toast.LENGTH_LONG).show();
                    }
                    return I2.A_2.a;
                }

                case 7: {
                    V2.c_2 fun1 = (V2.c_2) first;
                    Platform2 platform2 = (Platform2) second;
                    // Forwards the chosen platform unchanged to the first value's one-argument
                    // callback.
                    fun1.m(platform2);
                    return I2.A_2.a;
                }

                case 8: {
                    L.c0_2 mutableState = (L.c0_2) first;
                    WriteMode writeMode = WriteMode.REPLACE;
                    BatchField field = (BatchField) second;
                    String noChange = "";
                    EditionType noChange3 = EditionType.FULL;
                    MediaKind noChange2 = MediaKind.UNSET;
                    // Starts a new batch edit for the chosen field in REPLACE mode, with empty
                    // text, FULL edition, UNSET media kind and the string "CNY". Storing it
                    // replaces any earlier edit held in the state.
                    BatchEdit lol = new BatchEdit(field, writeMode, noChange, J2.y_2.d, noChange3, null, "CNY", noChange2);
                    mutableState.setValue(lol);
                    return I2.A_2.a;
                }

                case 9: {
                    String value2 = (String) ((L.c0_2) first).getValue();
                    ((V2.c_2) second).m(value2);
                    return I2.A_2.a;
                }

                case 10: {
                    CountdownGame game = (CountdownGame) second;
                    ((L.c0_2) first).setValue(game.id);
                    return I2.A_2.a;
                }

                case 11: {
                    GameRecord rec = (GameRecord) second;
                    Integer lol = 50;
                    Integer lol2 = 50;
                    Integer lol3 = 100;
                    // Builds a copy of the record in which three integer arguments are set to 50,
                    // 50 and 100, and passes that copy to the first value's callback instead of
                    // storing it.
                    GameRecord modRec = GameRecord.copy$default(rec, null, null, null, lol, lol2, lol3, null, null, null, 0.0, null, null, null, null, null, 0.0, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false, null, false, 0xFFFFFFC7, 0xFFFFFF);
                    ((V2.c_2) first).m(modRec);
                    return I2.A_2.a;
                }

                case 12: {
                    // Toggles the captured filter kind in the record's play statuses.
                    L.c0_2 state = (L.c0_2) first;
                    GameRecord rec = (GameRecord) state.getValue();
                    Set playStatuses = ((GameRecord) state.getValue()).playStatuses;
                    FilterKind filterKind = (FilterKind) second;
                    Set invPlayStatuses;
                    if (playStatuses.contains(filterKind)) {
                        // J2.I_2.p0 is used when the kind is already in the set, and J2.I_2.t0
                        // when it is not.
                        invPlayStatuses = J2.I_2.p0(((GameRecord) state.getValue()).playStatuses, filterKind);
                    } else {
                        invPlayStatuses = J2.I_2.t0(((GameRecord) state.getValue()).playStatuses, filterKind);
                    }

                    GameRecord modRec = GameRecord.copy$default(rec, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, invPlayStatuses, null, null, 0.0, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false, null, false, 0xFFFFEFFF, 0xFFFFFF);
                    // The new set goes into a copy of the record, and that copy replaces the state
                    // value so that readers of the state see the change.
                    state.setValue(modRec);
                    return I2.A_2.a;
                }

                case 13: {
                    L.c0_2 state = (L.c0_2) first;
                    EditionType status = (EditionType) second;
                    GameRecord gameRec = (GameRecord) state.getValue();
                    // Stores a copy of the current record that carries the chosen EditionType and
                    // has one boolean argument set to true.
                    GameRecord modRec = GameRecord.copy$default(gameRec, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0, false, null, null, null, null, null, status, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, true, null, false, null, false, 0xFFBFFFFF, 0xF7FFFF);
                    state.setValue(modRec);
                    return I2.A_2.a;
                }

                case 14: {
                    ((L.c0_2) first).setValue((SyncOption) second);
                    return I2.A_2.a;
                }

                case 15: {
                    ((L.c0_2) first).setValue(true);

                    L.g0_2 longCounter = ((L.g0_2) second);
                    int i = 1;
                    // The state is set to true before g(1) runs on the second value.
                    longCounter.g(i);
                    return I2.A_2.a;
                }

                case 16: {
                    L.X0_2 colors = FilterDialogKt.LocalAppColors;
                    L.c0_2 mutableState = (L.c0_2) first;
                    Filters filters = (Filters) mutableState.getValue();
                    GameSortOrder sortOrder = (GameSortOrder) second;
                    // Replaces the stored filters with a copy that uses the chosen sort order.
                    Filters modRec = GameListUtils.copyWithSortOrder(filters, sortOrder);
                    mutableState.setValue(modRec);
                    return I2.A_2.a;
                }

                case 17: {
                    ((L.c0_2) first).setValue(((SummaryChoice) second).key);
                    return I2.A_2.a;
                }

                case 18: {
                    ((V2.c_2) first).m((ArrayList) second);
                    return I2.A_2.a;
                }

                case 19: {
                    ((FeatureTipState) first).markSeen(((LearningCard) second).id, false);
                    return I2.A_2.a;
                }

                case 20: {
                    PreviewContentSource provider = new PreviewContentSource(8);
                    // Passes the store, the second value as a callback, and a PreviewContentSource
                    // built with 8 to markOnboardingSeen.
                    OnboardingScreens.markOnboardingSeen((FeatureStateStore) first, (V2.a_2) second, provider);
                    return I2.A_2.a;
                }

                case 21: {
                    ExchangeRateRepository rateRepo = (ExchangeRateRepository) second;
                    // Kinds 21, 24 and 25 all follow one pattern: a new task holding the second
                    // value is handed to h3.A_2.x on the first value, with 3 as the last argument,
                    // as in case 2.
                    ActivateTask task = new ActivateTask(rateRepo, null);
                    h3.A_2.x((m3.e_2) first, null, null, task, 3);
                    return I2.A_2.a;
                }

                case 23: {
                    String label = ((SummaryBar) second).label;
                    ((V2.c_2) first).m(label);
                    return I2.A_2.a;
                }

                case 24: {
                    app.meltebex.G0_2 holder = (app.meltebex.G0_2) second;
                    DelayJob job = new DelayJob(holder, null);
                    h3.A_2.x((m3.e_2) first, null, null, job, 3);
                    return I2.A_2.a;
                }

                case 25: {
                    u.t_2 navController = (u.t_2) second;
                    WarmupJob job = new WarmupJob(navController, null);
                    h3.A_2.x((m3.e_2) first, null, null, job, 3);
                    return I2.A_2.a;
                }

                case 26: {
                    // Returns the Boolean-style result of isSessionActive rather than I2.A_2.a.
                    // The map comes from second and the source from first.
                    return XboxSyncManager.isSessionActive((LinkedHashMap) second, (GameSource) first);
                }

                case 27: {
                    v3.u_2 enumSerializer = (v3.u_2) first;
                    Enum[] values = enumSerializer.a;
                    int count = values.length;
                    String serialName = (String) second;
                    // Builds a descriptor named by second, with one element for each constant in
                    // the array a, added in array order under each constant's name(). For example,
                    // an array holding A and B gives a count of 2 and elements "A" then "B".
                    v3.Q_2 descriptor = new v3.t_2(serialName, count);
                    for (Enum constant : values) {
                        descriptor.m(constant.name(), false);
                    }
                    return descriptor;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only lets a() end here without
            // a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from ZipFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
