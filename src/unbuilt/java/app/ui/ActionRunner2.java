/*
 * Wraps one of six UI actions as a no-argument callback. Each constructor stores its arguments in
 * the same five untyped fields and fixes kind, and a() casts the fields back according to kind
 * before acting. The actions are: toggle selection of a game record or pass it to a callback, edit
 * a countdown, switch the platform filter, export images, or hand a batch job or cover-scan job to
 * h3.A_2.x with the model.
 */
package app.ui;

import android.content.Context;

import app.countdown.CountdownGame;
import app.sync2.GameRecord;
import app.sync2.Platform2;
import app.sync3.GameArtRepository;
import app.util.AppUtils;
import deals.PlatformInfo;

import java.util.Set;

public final class ActionRunner2 implements V2.a_2 {
	/**
	 * Selects the branch in a(). Four constructors fix it at 1, 2, 3 or 5, and the last
	 * constructor takes it from the caller. Any value other than 0 to 4 falls to the default
	 * branch, which expects the kind-5 layout.
	 */
	public final int kind;
	/**
	 * The five Object slots are shared by all kinds, so what each one holds depends on which
	 * constructor ran. a() must cast them with the same layout the matching constructor used.
	 */
	public final Object owner;
	public final Object state;
	public final Object target;
	public final Object filters;
	public final Object callback;

	public ActionRunner2(CountdownGame countdownGame, CountdownGame countdownGame2, V2.a_2 action, L.c0_2 mutableState, L.c0_2 mutableState2) {
		this.kind = 1;
		this.owner = countdownGame;
		this.target = countdownGame2;
		this.callback = action;
		this.state = mutableState;
		this.filters = mutableState2;
	}

	public ActionRunner2(PlatformInfo platformInfo, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.g0_2 counter) {
		this.kind = 2;
		this.owner = platformInfo;
		this.state = mutableState;
		this.filters = mutableState2;
		this.callback = mutableState3;
		this.target = counter;
	}

	public ActionRunner2(Context context, Platform2 platform2, V2.c_2 function1, Set set, V2.e_2 function2) {
		this.kind = 3;
		this.owner = context;
		this.state = platform2;
		this.target = function1;
		this.filters = set;
		// The callback arrives as V2.e_2 but is stored through an O2.i_2 cast; case 3 casts it
		// back to V2.e_2 before use.
		this.callback = (O2.i_2) function2;
	}

	public ActionRunner2(m3.e_2 accountModel, L.c0_2 mutableState, GameArtRepository gameArtRepository, L.c0_2 mutableState2, L.g0_2 counter) {
		this.kind = 5;
		this.owner = accountModel;
		this.state = mutableState;
		this.target = gameArtRepository;
		this.filters = mutableState2;
		this.callback = counter;
	}

	/**
	 * The only constructor that lets the caller choose kind, so it is the only way to get kinds 0
	 * and 4.
	 */
	public ActionRunner2(Object obj, I2.e_2 filterCallback, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, int i) {
		this.kind = i;
		this.owner = obj;
		this.target = filterCallback;
		this.state = mutableState;
		this.filters = mutableState2;
		this.callback = mutableState3;
	}

	@Override
	public final Object a() {
		I2.A_2 unit = I2.A_2.a;
		Object obj = this.callback;
		Object obj2 = this.filters;
		Object obj3 = this.target;
		Object obj4 = this.state;
		Object obj5 = this.owner;
		switch (this.kind) {
			case 0:
				L.c0_2 mutableState = (L.c0_2) obj4;
				float itemWidth = GameListComponents.ItemWidth;
				GameRecord gameRecord = (GameRecord) obj5;
				// In selection mode the record's id is toggled in the selected set: the flag is
				// true when the id is absent (add) and false when it is present (remove). Outside
				// selection mode the record goes to the callback in target instead.
				if (((Boolean) mutableState.getValue()).booleanValue()) {
					L.c0_2 mutableState2 = (L.c0_2) obj2;
					GameListComponents.toggleGameSelection(mutableState2, (L.c0_2) obj, gameRecord, !((Set) mutableState2.getValue()).contains(gameRecord.id));
				} else {
					((V2.c_2) obj3).m(gameRecord);
				}
				return unit;
            case 1:
                AppUtils.handleEdit((CountdownGame) obj5, (CountdownGame) obj3, (V2.a_2) obj, (L.c0_2) obj4, (L.c0_2) obj2);
                return unit;
            case 2:
                    L.c0_2 mutableState4 = (L.c0_2) obj4;
                    L.c0_2 mutableState5 = (L.c0_2) obj2;
                    PlatformInfo platformInfo = (PlatformInfo) obj5;
                    // Reference comparison, so choosing the platform object already held does
                    // nothing. Only a real switch resets both filter states to "all" and calls
                    // g(1) on the counter.
                    if (((PlatformInfo) mutableState4.getValue()) != platformInfo) {
                        mutableState4.setValue(platformInfo);
                        mutableState5.setValue("all");
                        ((L.c0_2) obj).setValue("all");
                        ((L.g0_2) obj3).g(1);
                    }
                    return unit;
            case 3:
                // Reads the fields directly instead of the locals; it is the same data cast to the
                // kind-3 layout.
                ImageExporter.INSTANCE.launchExportTask((Context) this.owner, (Platform2) this.state, (V2.c_2) this.target, (Set) this.filters, (V2.e_2) this.callback);
                return unit;
            case 4:
                V2.e_2 batch = (V2.e_2) obj3;
                L.c0_2 progress = (L.c0_2) obj4;
                L.c0_2 isEnabled = (L.c0_2) obj2;
                L.c0_2 progressText = (L.c0_2) obj;

                // The job captures the batch and the three states; the model and the job are then
                // handed to h3.A_2.x with nulls and 3.
                Job job = new Job(batch, progress, isEnabled, progressText, null);
                h3.A_2.x((m3.e_2) obj5, null, null, job, 3);
                return unit;
            default:
                m3.e_2 model = (m3.e_2) obj5;
                    L.c0_2 progress2 = (L.c0_2) obj4;
                    // The progress flag is set to true before the scan job is handed off, so it
                    // already reads true when the job receives it.
                    AppUtils.setBooleanState(progress2, true);
                    GameArtRepository repository = (GameArtRepository) obj3;
                    L.c0_2 inputText = (L.c0_2) obj2;
                    L.g0_2 counter = (L.g0_2) obj;
                    h3.A_2.x(model, null, null, new CoverReplaceScanJob(repository, inputText, progress2, counter, null), 3);

                return unit;
        }
    }
}
