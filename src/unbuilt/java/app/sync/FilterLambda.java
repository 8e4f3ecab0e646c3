/*
 * Runs one of thirty small UI actions selected by kind, using up to three captured objects whose
 * types differ per kind. Most branches write to L.c0_2 states, forward values to callbacks, or
 * hand tasks to EditorViewModel. They cover hiding and restoring notes, dashboard filters, bulk
 * selection, swipe thresholds, sharing exported files, opening links, tag editing, removing the
 * SteamGridDB key and menu choices. Every kind returns the unit value except 27, which returns
 * Boolean.TRUE.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import apps.AppChecks;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

import filters.FilterReducer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.AppTarget;
import model.GameNote;
import model.NamedItem;
import model.NoteStatus;
import model.NoteType;
import model.SortOption;
import model.Tag;
import model.TagRepository;

import options.ChoiceItem;
import options.DisplayMode;

import screen.Destination;
import screen.ExportCache;
import screen.FeatureToggles;
import screen.ScreenLocals;
import screen.SearchBarActions;
import screen.SelectionSink;
import screen.ShareHelper;
import screen.SwipeDefaults;

import steamgrid.InputParser;
import steamgrid.ParseFailure;
import steamgrid.ParseResult;
import steamgrid.ParseSuccess;
import steamgrid.SteamGridKeys;

public final class FilterLambda implements V2.a_2 {
    /**
     * Values 0 to 28 have their own case; any other value runs the display-mode branch.
     */
    public final int kind;
    /**
     * Each constructor fills first, second and third in its own order. A kind's casts in a()
     * therefore only hold for the argument order its caller used.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public FilterLambda(int i, Object o, Object o2, Object o3, boolean z) {
        this.kind = i;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    /**
     * Stores its first argument in second and its second argument in first.
     */
    public FilterLambda(Object o, Object o2, Object o3, int i) {
        this.kind = i;
        this.second = o;
        this.first = o2;
        this.third = o3;
    }

    /**
     * Arguments map, in order, to second, third and first.
     */
    public FilterLambda(Object o, L.c0_2 mutableState, L.c0_2 mutableState2, int i) {
        this.kind = i;
        this.second = o;
        this.third = mutableState;
        this.first = mutableState2;
    }

    /**
     * Arguments map, in order, to third, second and first.
     */
    public FilterLambda(L.c0_2 mutableState, L.c0_2 mutableState2, Object o, int i) {
        this.kind = i;
        this.third = mutableState;
        this.second = mutableState2;
        this.first = o;
    }

    /**
     * Fixes kind 2: the view model goes to first, and the two states go to third and second.
     */
    public FilterLambda(EditorViewModel viewModel, L.c0_2 mutableState, L.c0_2 mutableState2) {
        this.kind = 2;
        this.first = viewModel;
        this.third = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object a() {
        I2.A_2 unit = I2.A_2.a;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        switch (this.kind) {
            case 0:
                // Notes that already carry hiddenAt get RecordUpdateTask variant 3, and the others
                // get variant 2. Each goes through launchOrReport with its own failure text. The
                // state in third is cleared only after every note has been handed off.
                for (GameNote note : (List<GameNote>) obj2) {
                    String hiddenAt = note.hiddenAt;
                    EditorViewModel viewModel = (EditorViewModel) obj;
                    if (hiddenAt != null) {
                        viewModel.launchOrReport("删除失败，记录未更改", new RecordUpdateTask(viewModel, note, null, 3));
                        continue;
                    }
                    viewModel.launchOrReport("隐藏失败，记录未更改", new RecordUpdateTask(viewModel, note, null, 2));
                }
                ((L.c0_2) obj3).setValue(null);
                return unit;
            case 1: {
                EditorViewModel viewModel = (EditorViewModel) obj;
                GameNote note = (GameNote) obj2;
                // Restores a single note through variant 4, then clears third in the same way as
                // kind 0.
                viewModel.launchOrReport("恢复失败，记录未更改", new RecordUpdateTask(viewModel, note, null, 4));
                ((L.c0_2) obj3).setValue(null);
                return unit;
            }
            case 2: {
                // The callback pairs third and second. RefreshTask runs in the scope that
                // androidx.lifecycle.T_2.h returns for the view model.
                StatePairCallback callback = new StatePairCallback((L.c0_2) obj3, (L.c0_2) obj2, 4);
                EditorViewModel viewModel = (EditorViewModel) obj;
                h3.A_2.x(androidx.lifecycle.T_2.h(viewModel), null, null, new RefreshTask(viewModel, callback, null), 3);
                return unit;
            }
            case 3: {
                // Copies field e of the value in third into the L.h0_2 in second, then sets first
                // to FALSE.
                long millis = ((app.xbox.K0_2) ((L.c0_2) obj3).getValue()).e;
                ((L.h0_2) obj2).g(millis);
                ((L.c0_2) obj).setValue(Boolean.FALSE);
                return unit;
            }
            // Turns on the experimental-tabs toggle, then clears third and sets first to TRUE.
            case 4:
                ((FeatureToggles) obj2).set("experimental-tabs", true);
                ((L.c0_2) obj3).setValue(null);
                ((L.c0_2) obj).setValue(Boolean.TRUE);
                return unit;
            case 5:
                ((L.c0_2) obj3).setValue(null);
                ((L.c0_2) obj).setValue((GameNote) obj2);
                return unit;
            // Stores TRUE in third when AppChecks.isInstalled reports that the target is missing.
            case 6:
                ((L.c0_2) obj3).setValue(Boolean.valueOf(!AppChecks.isInstalled((Context) obj2, (AppTarget) obj)));
                return unit;
            case 7: {
                W2.s_2 offset = (W2.s_2) obj2;
                // the swipe only counts once it passes 80 density units
                if (offset.d > ((q0.C_2) obj).a() * 80) {
                    float distance = SwipeDefaults.distance;
                    ((V2.a_2) ((L.c0_2) obj3).getValue()).a();
                }
                // The offset is reset on every call, so a short swipe does not add up toward the
                // threshold on the next one. For example, with q0.C_2.a() at 2.0 the threshold is
                // 160.
                offset.d = 0.0f;
                return unit;
            }
            case 8: {
                V2.c_2 function1 = (V2.c_2) obj2;
                DashboardState state = (DashboardState) obj;
                // Only the status filter changes: statusFilters goes through J2.I_2.p0 with the
                // chosen status. The new state is sent to the callback in second rather than
                // stored here.
                function1.m(DashboardState.copyWith(state, null, null, null, J2.I_2.p0(state.statusFilters, (NoteStatus) obj3), null, null, false, null, false, null, null, false, null, null, null, null, null, 131063));
                return unit;
            }
            case 9: {
                V2.c_2 function12 = (V2.c_2) obj2;
                DashboardState state2 = (DashboardState) obj;
                // Same as kind 8 but for typeFilters and NoteType. The two calls differ only in
                // which argument is set and in the final mask value.
                function12.m(DashboardState.copyWith(state2, null, null, null, null, J2.I_2.p0(state2.typeFilters, (NoteType) obj3), null, false, null, false, null, null, false, null, null, null, null, null, 131055));
                return unit;
            }
            case 10: {
                Iterable iterable;
                // Collects the id of each note in second. The result becomes a Set, so duplicate
                // ids count once.
                ArrayList list = new ArrayList<>(J2.q_2.f1(iterable = (List) obj2, 10));
                for (GameNote note : (Iterable<GameNote>) iterable) {
                    list.add(note.id);
                }
                Set ids = J2.o_2.Z1(list);
                boolean empty = ((Collection) ids).isEmpty();
                L.c0_2 selected = (L.c0_2) obj3;
                L.c0_2 selectedNotes = (L.c0_2) obj;
                // when every id is already selected the notes get deselected, otherwise all of them get selected
                if (!empty) {
                    Iterable idList = (Iterable) ids;
                    if (idList instanceof Collection && ((Collection) idList).isEmpty()) {
                        float distance = SwipeDefaults.distance;
                        selected.setValue(J2.I_2.q0((Set) selected.getValue(), idList));
                        selectedNotes.setValue(J2.D_2.Z((Map) selectedNotes.getValue(), idList));
                        return unit;
                    }
                    // The do-while stops at the first id missing from the selection and falls
                    // through to the select path. Reaching the end of the iterator means every id
                    // was selected, which takes the deselect path via J2.I_2.q0 and J2.D_2.Z.
                    Iterator iterator = idList.iterator();
                    String id;
                    do {
                        if (!iterator.hasNext()) {
                            float distance = SwipeDefaults.distance;
                            selected.setValue(J2.I_2.q0((Set) selected.getValue(), idList));
                            selectedNotes.setValue(J2.D_2.Z((Map) selectedNotes.getValue(), idList));
                            return unit;
                        }
                        id = (String) iterator.next();
                        float distance = SwipeDefaults.distance;
                    } while (((Set) selected.getValue()).contains(id));
                }
                // Also reached for an empty note list, where nothing is added. The select path
                // uses J2.I_2.s0 and J2.D_2.b0 with a map from id to note.
                float distance = SwipeDefaults.distance;
                selected.setValue(J2.I_2.s0((Set) selected.getValue(), (Iterable) ids));
                Map value = (Map) selectedNotes.getValue();
                int size = J2.D_2.W(J2.q_2.f1(iterable, 10));
                // The map's initial capacity is J2.D_2.W of the note count, but at least 16. A
                // later note with a repeated id replaces the earlier one in the map.
                int capacity = size < 16 ? 16 : size;
                Map map = new LinkedHashMap<>(capacity);
                for (Object o : iterable) {
                    map.put(((GameNote) o).id, o);
                }
                selectedNotes.setValue(J2.D_2.b0(value, map));
                return unit;
            }
            // Stores the chosen Destination, then closes by setting first to FALSE.
            case 11:
                ((L.c0_2) obj3).setValue((Destination) obj2);
                ((L.c0_2) obj).setValue(Boolean.FALSE);
                return unit;
            case 12:
                // With an empty query the action in second runs. Otherwise onSubmit runs if it is
                // set, and nothing happens when it is null.
                if (((String) ((L.c0_2) obj3).getValue()).length() == 0) {
                    ((V2.a_2) obj2).a();
                } else {
                    V2.a_2 action = ((SearchBarActions) obj).onSubmit;
                    if (action != null) {
                        action.a();
                    }
                }
                return unit;
            case 13: {
                // The Boolean passed to k is true when the statuses of the two notes differ.
                GameNote note = (GameNote) obj;
                ((V2.e_2) obj2).k(note, Boolean.valueOf(!(note.status == ((GameNote) obj3).status)));
                return unit;
            }
            case 14: {
                Float f2 = (Float) obj2;
                // A null value skips the callback, but third is still set to FALSE.
                if (f2 != null) {
                    ((V2.c_2) obj).m(f2);
                }
                ((L.c0_2) obj3).setValue(Boolean.FALSE);
                return unit;
            }
            case 15: {
                L.f0_2 offset = (L.f0_2) obj3;
                // Mirrors kind 7 for the other direction: the action fires only below minus 80
                // times q0.C_2.a(), and the offset is reset either way.
                if (offset.f() < -(((q0.C_2) obj2).a() * 80)) {
                    ((V2.a_2) obj).a();
                }
                offset.g(0.0f);
                return unit;
            }
            case 16: {
                ExportPreviewActivity exportPreviewActivity = (ExportPreviewActivity) obj;
                ExportCache cache = ExportCache.INSTANCE;
                ArrayList files = (ArrayList) obj2;
                // Files are registered in ExportCache before sharing, so they stay registered even
                // when shareFiles throws.
                cache.register(files);
                Object result;
                try {
                    ShareHelper.shareFiles(exportPreviewActivity, files);
                    result = unit;
                } catch (Throwable th) {
                    result = I2.a_2.b(th);
                }
                // Any Throwable from shareFiles is turned into a result value. When there is an
                // error, third receives a message built from a fixed prefix and the error's
                // message, which may be null.
                Throwable error = I2.m_2.a(result);
                if (error != null) {
                    String str4 = A.j0_2.t("无法打开分享：", error.getMessage());
                    int i2 = ExportPreviewActivity.flags;
                    ((L.c0_2) obj3).setValue(str4);
                }
                return unit;
            }
            // The value goes to the callback before the visibility state in third is set to FALSE.
            case 17: {
                ((V2.c_2) obj2).m(obj);
                L.c0_2 visible = (L.c0_2) obj3;
                L.X0_2 local = ScreenLocals.current;
                visible.setValue(Boolean.FALSE);
                return unit;
            }
            case 18: {
                L.c0_2 tags = (L.c0_2) obj3;
                L.c0_2 input;
                // The new Tag is built from the input after e3.l_2.H1 and appended via J2.o_2.I1.
                // The list is stored in third and saved through the repository before the input is
                // cleared.
                ArrayList updated = J2.o_2.I1((List) tags.getValue(),
                        new Tag(e3.l_2.H1((String) (input = (L.c0_2) obj2).getValue()).toString()));
                tags.setValue(updated);
                ((TagRepository) obj).save(updated);
                input.setValue("");
                return unit;
            }
            case 19: {
                // The reducer returns the new state, which reaches the caller only through the
                // callback in second.
                DashboardState state = FilterReducer.apply((DashboardState) obj, (SortOption) obj3);
                ((V2.c_2) obj2).m(state);
                return unit;
            }
            // Submits the list before running the follow-up action in third.
            case 20:
                ((SelectionSink) obj).submit((List) obj2);
                ((V2.a_2) obj3).a();
                return unit;
            case 21: {
                // Wraps the string in F0.f_2, passes it to the x0.d0_2 in second, then sets third
                // to TRUE.
                F0.f_2 annotated = new F0.f_2((String) obj, null, 6);
                ((x0.g_2) (x0.d0_2) obj2).a(annotated);
                ((L.c0_2) obj3).setValue(Boolean.TRUE);
                return unit;
            }
            // Sets third to FALSE first, then passes the string to the callback.
            case 22:
                ((L.c0_2) obj3).setValue(Boolean.FALSE);
                ((V2.c_2) obj2).m((String) obj);
                return unit;
            case 23: {
                Context context = (Context) obj2;
                String url = (String) obj;
                Object result;
                try {
                    // startActivity throws ActivityNotFoundException when no app handles the VIEW
                    // intent. Any Throwable here leaves a fixed message in third instead of
                    // propagating.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    result = unit;
                } catch (Throwable th2) {
                    result = I2.a_2.b(th2);
                }
                if (I2.m_2.a(result) != null) {
                    ((L.c0_2) obj3).setValue("无法打开浏览器，请先安装或启用浏览器");
                }
                return unit;
            }
            case 24: {
                L.c0_2 mutableState7 = (L.c0_2) obj3;
                // On success, the input in third is cleared before the parsed value goes to the
                // callback. On failure, the input stays and the message goes to first.
                ParseResult parsed = InputParser.parse((String) mutableState7.getValue(), null);
                if (parsed instanceof ParseSuccess) {
                    mutableState7.setValue("");
                    String value = ((ParseSuccess) parsed).value;
                    ((V2.c_2) obj2).m(value);
                } else {
                    if (!(parsed instanceof ParseFailure)) {
                        // Any other ParseResult subtype throws A2.v_2.
                        throw new A2.v_2();
                    }
                    String message = ((ParseFailure) parsed).message;
                    ((L.c0_2) obj).setValue(message);
                }
                return unit;
            }
            case 25: {
                x0.J0_2 keyboard = (x0.J0_2) obj2;
                // The keyboard may be null, in which case only the text is computed and sent.
                if (keyboard != null) {
                    ((x0.h0_2) keyboard).a();
                }
                NamedItem item = (NamedItem) ((L.c0_2) obj3).getValue();
                ArrayList names = item.allNames();
                String str6 = item.name;
                // All names are joined with a separator by J2.o_2.A1, unless allNames equals
                // G1.y_2.I0 of the primary name. In that case the name alone is sent.
                String text = !names.equals(G1.y_2.I0(str6)) ? J2.o_2.A1(item.allNames(), "、", null, null, null, 62) : str6;
                ((V2.c_2) obj).m(text);
                return unit;
            }
            case 26: {
                SteamGridKeys keys = (SteamGridKeys) obj2;
                // Removes the stored key and the saved error entry, then raises the counter in
                // first by one and reports the deletion through third.
                keys.secrets.remove("steamgriddb.apiKey");
                keys.prefs.edit().remove("error").apply();
                L.g0_2 counter = (L.g0_2) obj;
                counter.g(counter.f() + 1);
                ((L.c0_2) obj3).setValue("已删除本机 SteamGridDB 密钥");
                return unit;
            }
            case 27:
                if (((GameNote) obj2).hiddenAt == null) {
                    ((V2.a_2) obj).a();
                } else {
                    ((V2.a_2) obj3).a();
                }
                // Unlike the other kinds, this returns Boolean.TRUE. A note without hiddenAt runs
                // the action in first, and a hidden one runs the action in third.
                return Boolean.TRUE;
            case 28: {
                // Stores the chosen value in third, then closes by setting first to FALSE.
                String value = ((ChoiceItem) obj2).value;
                ((L.c0_2) obj3).setValue(value);
                ((L.c0_2) obj).setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                L.c0_2 mutableState8 = (L.c0_2) obj3;
                DisplayMode current = (DisplayMode) mutableState8.getValue();
                DisplayMode chosen = (DisplayMode) obj2;
                // Only a real change writes the new mode and calls g(1) on first, so picking the
                // current mode does nothing.
                if (current != chosen) {
                    mutableState8.setValue(chosen);
                    ((L.g0_2) obj).g(1);
                }
                return unit;
            }
        }
    }
}
