/*
 * Serves two kinds of callers through one Function2. Branches 0 and 1 take a record list and a
 * label, read the current theme, title and avatar from their states, and pass an export task to
 * ImageExporter.runExport: AccountLoadJob for branch 0, SaveSelectionTask for branch 1. The
 * callback for that export writes into resultState. Branch 2, set only by the second constructor,
 * merges a primary GameRecord with sibling records. It updates a rating flag and score, writes a
 * merged record into titleState and writes the summed hours, as text, into avatarState. The two
 * constructors give the fields different meanings.
 */
package app.sync;

import android.content.Context;
import app.psn.PsnHelpers;
import app.sync2.AppTheme;
import app.sync2.DisplayText;
import app.sync2.GameRecord;
import app.sync2.GameRecordJsonCodec;
import app.ui.AccountLoadJob;
import app.ui.ImageExporter;
import app.ui.SaveSelectionTask;
import app.ui.SelectorMapper;
import I2.Unit;
import L.MutableFloatState;
import L.MutableState;
import V2.Function2;
import W2.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ContentUpdater implements Function2 {

    public final int branch;
    /**
     * A Context for branches 0 and 1. In branch 2 it is the GameRecord whose id and
     * mergedRecordIds the merged copy takes.
     */
    public final Object source;
    public final MutableState themeState;
    public final MutableState titleState;
    public final MutableState avatarState;
    public final MutableState resultState;

    public ContentUpdater(Context context, MutableState themeState, MutableState titleState, MutableState avatarState, MutableState resultState, int i) {
        this.branch = i;
        source = context;
        this.themeState = themeState;
        this.titleState = titleState;
        this.avatarState = avatarState;
        this.resultState = resultState;
    }

    public ContentUpdater(GameRecord primaryRecord, MutableState ratingState, MutableFloatState scoreState, MutableState mergedRecordState, MutableState totalHoursState) {
        // Branch 2 casts source to GameRecord and resultState to MutableFloatState, so it only
        // works with objects built by this constructor.
        branch = 2;
        source = primaryRecord;
        themeState = ratingState;
        resultState = scoreState;
        titleState = mergedRecordState;
        avatarState = totalHoursState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
        case 0, 1 -> {
            List records = (List) obj;
            String label = (String) obj2;
            Intrinsics.f(records, "records");
            Intrinsics.f(label, "label");
            ImageExporter exporter = ImageExporter.INSTANCE;
            AppTheme theme = (AppTheme) themeState.getValue();
            String title = (String) titleState.getValue();
            String avatar = (String) avatarState.getValue();
            // The callback code is 11 for branch 0 and 10 for branch 1. Both callbacks write to
            // the same resultState.
            IntegerCallback callback = new IntegerCallback(branch == 0 ? 11 : 10, resultState);
            Context context = (Context) source;
            Intrinsics.f(theme, "theme");
            Intrinsics.f(title, "title");
            Intrinsics.f(avatar, "avatar");
            if (branch == 0) {
                ImageExporter.runExport(context, theme, callback, new AccountLoadJob(context, records, theme, title, avatar, label, null));
            } else {
                ImageExporter.runExport(context, theme, callback, new SaveSelectionTask(context, records, theme, title, avatar, label, null));
            }
            return Unit.INSTANCE;
        }
        default -> {
            GameRecord target = (GameRecord) obj;
            Iterable siblings = (List) obj2;
            Intrinsics.f(target, "primary");
            Intrinsics.f(siblings, "others");
            boolean hasRating = target.hasRating;
            themeState.setValue(hasRating);
            // A record without a rating gets the default score 8.0. For example, hasRating false
            // with score 6 still yields 8.0, while hasRating true with score 6 yields 6.0.
            float ratingScore = hasRating ? (float) target.score : 8.0F;
            ((MutableFloatState) resultState).g(ratingScore);
            GameRecord current = (GameRecord) source;
            String sourceSummary = PsnHelpers.describeSource(target);
            // Both strings come from the list made of the target and its siblings. They differ
            // only in the SelectorMapper code (13 or 14) passed with a fixed separator, and both
            // go through DisplayText.normalize.
            String joinedFirst = DisplayText.normalize(J2.o_2.A1(J2.o_2.H1(J2.p_2.H0(target), siblings), "\u3001", null, null,
                    new SelectorMapper(13), 30));
            String joinedSecond = DisplayText.normalize(J2.o_2.A1(J2.o_2.H1(J2.p_2.H0(target), siblings), "\u3001", null, null,
                    new SelectorMapper(14), 30));
            ArrayList mergedRecords = J2.o_2.H1(J2.p_2.H0(target), siblings);
            // The purchases of every record in the merged list, target included, are fed into one
            // list and attached to the target through withPurchases. Only the resulting
            // purchasesJson is carried into the copy.
            ArrayList purchases = new ArrayList<>();
            for (GameRecord record : (ArrayList<GameRecord>) mergedRecords) {
                J2.u_2.j1(purchases, GameRecordJsonCodec.purchasesOf(record));
            }
            GameRecord merged = GameRecordJsonCodec.withPurchases(target, purchases);
            List mergedRecordIds = current.mergedRecordIds;
            String purchasesJson = merged.purchasesJson;
            // The copy starts from target but takes current's id and mergedRecordIds instead of
            // target's. It also gets the two built strings, the merged purchasesJson and the
            // source summary. The two trailing masks select which arguments are defaulted.
            titleState.setValue(GameRecord.copy$default(target, current.id, null, null, 0, 0, 0, null, joinedSecond, joinedFirst, 0.0, null, null, null, null,
                    mergedRecordIds, 0.0, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0,
                    0, 0, null, null, null, null, null, null, null, purchasesJson, false, false, null, false, false, false,
                    sourceSummary, null, false, false, null, false, null, false, -16770, 16711167));
            double sumHours = 0.0;
            for (GameRecord sibling : (Iterable<GameRecord>) siblings) {
                sumHours += sibling.hours;
            }
            // Hours are the target's plus the sum over all siblings. For example, target 10.5 with
            // siblings 2.0 and 3.5 gives "16.0".
            avatarState.setValue(String.valueOf(target.hours + sumHours));
        }
        }
        return Unit.INSTANCE;
    }
}
