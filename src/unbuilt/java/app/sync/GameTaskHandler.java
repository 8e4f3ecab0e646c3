/*
 * Bundles several single-argument callbacks into one class, with kind choosing the branch and the
 * four Object fields read as different types per branch. Kinds 0, 2 and 3 take a picked Uri and
 * pass a backup export, local file read or avatar save job to h3.A_2.x along with the scope held
 * in secondaryState. Kind 1 hides or deletes a batch of game records, and kind 4 attaches a game
 * to one summary choice and saves the list. The default kind returns a Boolean that filters
 * upcoming releases by title keywords and release-date precision. The fields must hold the types
 * the chosen branch casts them to, or the casts fail.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import app.archive.StoreUtils;
import app.screens.Button;
import app.sync2.ChoicesStore;
import app.sync2.GameRecord;
import app.sync2.SummaryChoice;
import app.ui.AvatarSaver;
import app.ui.LocalFileReadJob;
import app.ui.ReleaseFilter;
import deals.UpcomingItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class GameTaskHandler implements Function1 {
    public final int kind;
    /**
     * A MutableState in kinds 0 to 4; in the default kind, the LocalDate whose year the
     * current-year filter compares against.
     */
    public final Object primaryState;
    public final Object secondaryState;
    public final Object contextState;
    /**
     * A MainViewModel in kinds 0 and 1, a MutableState in kind 2, a Function1 in kind 3, a
     * ChoicesStore in kind 4 and a ReleaseFilter in the default kind.
     */
    public final Object repository;

    public GameTaskHandler(Object secondaryState, Object repository, Object contextState, Object primaryState, int kind) {
        this.kind = kind;
        this.secondaryState = secondaryState;
        this.repository = repository;
        this.contextState = contextState;
        this.primaryState = primaryState;
    }

    public GameTaskHandler(MutableState mutableState, String str, ChoicesStore choicesStore, MutableState mutableState2) {
        this.kind = 4;
        this.primaryState = mutableState;
        this.secondaryState = str;
        this.repository = choicesStore;
        this.contextState = mutableState2;
    }

    public GameTaskHandler(MutableState state, MutableState state2, MutableState state3, MainViewModel viewModel) {
        this.kind = 1;
        this.primaryState = state;
        this.secondaryState = state2;
        this.contextState = state3;
        this.repository = viewModel;
    }

    public GameTaskHandler(m3.e_2 scope, Context context, MutableState state, Object obj, int i) {
        this.kind = i;
        this.secondaryState = scope;
        this.contextState = context;
        this.primaryState = state;
        this.repository = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri returns without creating any job.
                if (uri != null) {
                    MainViewModel viewModel = (MainViewModel) this.repository;
                    Context context = (Context) this.contextState;
                    MutableState state = (MutableState) this.primaryState;
                    Function2 job = new ExportBackupTask(viewModel, context, uri, state, null);
                    int i = 3;
                    // Only kind 3 passes a non-null second argument (h3.J_2.b), and it passes 2
                    // rather than 3 as the last argument.
                    h3.A_2.x((CoroutineScope) this.secondaryState, null, null, job, i);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullParameter(iterable, "records");
                ArrayList list = new ArrayList<>();
                for (GameRecord record : (Iterable<GameRecord>) iterable) {
                    MutableState state = (MutableState) this.secondaryState;
                    MutableState mutableState = (MutableState) this.contextState;
                    // One record may expand into several through Button.expandRecords, so the
                    // combined list can hold the same id more than once.
                    CollectionsKt.addAll(list, Button.expandRecords((MutableState) this.primaryState, state, mutableState, record));
                }
                // Keeps the first record seen for each id, in order; for example expansions [A, B,
                // A2], where A2 shares A's id, leave [A, B], so each game is acted on once.
                HashSet set = new HashSet<>();
                ArrayList arrayList = new ArrayList<>();
                for (Object item : list) {
                    if (set.add(((GameRecord) item).id)) {
                        arrayList.add(item);
                    }
                }
                for (GameRecord gamesData : (ArrayList<GameRecord>) arrayList) {
                    String hiddenAt = gamesData.hiddenAt;
                    MainViewModel viewModel = (MainViewModel) this.repository;
                    // A hidden record is deleted through SyncStepRunner step 3 and a visible one
                    // is hidden through step 2, each in its own launchQuery call; the first
                    // argument reads "delete failed, record unchanged" or "hide failed, record
                    // unchanged" to match.
                    if (hiddenAt != null) {
                        viewModel.launchQuery("删除失败，记录未更改", new SyncStepRunner(viewModel, gamesData, null, 3));
                    } else {
                        viewModel.launchQuery("隐藏失败，记录未更改", new SyncStepRunner(viewModel, gamesData, null, 2));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    MutableState state2 = (MutableState) this.primaryState;
                    MutableState repoViewModel = (MutableState) this.repository;
                    Context context2 = (Context) this.contextState;
                    Function2 job = new LocalFileReadJob(context2, uri2, state2, repoViewModel, null);
                    int i = 3;
                    h3.A_2.x((m3.e_2) this.secondaryState, null, null, job, i);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri3 = (Uri) obj;
                if (uri3 != null) {
                    o3.d_2 dispatcher = h3.J_2.b;
                    MutableState state3 = (MutableState) this.primaryState;
                    Function1 lambda = (Function1) this.repository;
                    Context context3 = (Context) this.contextState;
                    Function2 job = new AvatarSaver(context3, uri3, state3, lambda, null);
                    int i = 2;
                    h3.A_2.x((m3.e_2) this.secondaryState, dispatcher, null, job, i);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GameRecord game2 = (GameRecord) obj;
                Intrinsics.checkNotNullParameter(game2, "game");
                MutableState state4 = (MutableState) this.primaryState;
                // The whole list is rebuilt, so setValue receives a new list; only the choice
                // whose id equals secondaryState is replaced by a copy carrying the game's id, and
                // if none matches every choice is kept unchanged.
                Iterable<SummaryChoice> choices = (List) state4.getValue();
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
                for (SummaryChoice choice : choices) {
                    if (Intrinsics.areEqual(choice.id, (String) this.secondaryState)) {
                        choice = SummaryChoice.withGameId(choice, game2.id);
                    }
                    updated.add(choice);
                }
                state4.setValue(updated);
                ((ChoicesStore) this.repository).saveChoices(updated);
                ((MutableState) this.contextState).setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                UpcomingItem item = (UpcomingItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                String normalizeText = StoreUtils.normalizeText(item.title);
                // secondaryState holds the keywords; an empty list lets every title through, and
                // the match is case-sensitive against the normalized title.
                ArrayList mutableStateList = (ArrayList) this.secondaryState;
                // 标题必须包含全部关键字
                if (!mutableStateList.isEmpty()) {
                    for (CharSequence contextState : (ArrayList<CharSequence>) mutableStateList) {
                        if (!StringsKt.contains(normalizeText, contextState, false)) {
                            return Boolean.FALSE;
                        }
                    }
                }

                LocalDate localDate = null;
                String dateKey = item.releaseDate;
                // A missing or unparseable releaseDate leaves localDate null: when parse throws,
                // createFailure returns a Result.Failure, so parsedDate stays null.
                if (dateKey != null) {
                    Object parsedDate = null;
                    try {
                        Object parse = LocalDate.parse(dateKey);
                        if (!(parse instanceof Result.Failure)) {
                            parsedDate = parse;
                        }
                        localDate = (LocalDate) parsedDate;
                    } catch (Throwable th) {
                        Object failure = ResultKt.createFailure(th);
                        if (!(failure instanceof Result.Failure)) {
                            parsedDate = failure;
                        }
                        localDate = (LocalDate) parsedDate;
                    }
                }

                ReleaseFilter filter = (ReleaseFilter) this.repository;
                // Ordinal 0 accepts every item that got past the keyword step.
                switch (filter.ordinal()) {
                case 0:
                    return true;
                case 1:
                    // Ordinal 1 needs day precision and a date no later than contextState: an item
                    // dated the same day passes, one dated the next day fails, and one with no
                    // parsed date fails.
                    if (Intrinsics.areEqual(item.datePrecision, "day") && localDate != null && !localDate.isAfter((LocalDate) this.contextState)) {
                        return true;
                    }
                    return false;
                case 2:
                    // Ordinal 2 compares against primaryState's year: day-precision items need a
                    // parsed date in that year, year or season precision needs releaseDateRaw
                    // (null counts as empty) to contain the year's digits, and any other precision
                    // fails.
                    if (Intrinsics.areEqual(item.datePrecision, "day")) {
                        return localDate != null && localDate.getYear() == ((LocalDate) this.primaryState).getYear();
                    }
                    Set precisions = SetsKt.setOf(new String[]{"year", "season"});
                    String datePrecision = item.datePrecision;
                    if (!precisions.contains(datePrecision)) {
                        return false;
                    }
                    if (StringsKt.contains(item.releaseDateRaw == null ? "" : item.releaseDateRaw, String.valueOf(((LocalDate) this.primaryState).getYear()), false)) {
                        return true;
                    }
                    return false;
                case 3:
                    // Ordinal 3 keeps only year or season precision and ordinal 4 only "tbd",
                    // whatever date was parsed.
                    return SetsKt.setOf(new String[]{"year", "season"}).contains(item.datePrecision);
                case 4:
                    return Intrinsics.areEqual(item.datePrecision, "tbd");
                default:
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
