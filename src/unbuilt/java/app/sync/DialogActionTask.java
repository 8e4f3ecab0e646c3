/*
 * Bundles the arguments for one of four dialog actions and runs the chosen one when a() is called.
 * The action is picked by kind, which each constructor fixes to a value from 0 to 3; the
 * constructors differ only in their parameter types. Kind 0 renders a shareable note card through
 * ShareHelper. Kind 1 raises a flag and hands a NoteShareTask to h3.A_2.x. Kind 2 hands a
 * StoreLoadTask to h3.A_2.x. Kind 3 hands a ProfileSaveTask to h3.A_2.x. What label, viewModel,
 * fourth and fifth hold depends on which constructor ran.
 */
package app.sync;

import android.content.Context;

import forms.FormChecks;

import model.CardTheme;
import model.GameNote;
import model.ProfileRepository;

import screen.CardRenderTask;
import screen.NoteShareTask;
import screen.ProfileSaveTask;
import screen.ShareHelper;
import screen.StoreLoadTask;

import store.StoreRepository;
import store.StoreSession;

import sync.SyncChecks;

public final class DialogActionTask implements V2.a_2 {
    /**
     * Selects the branch in a(): kinds 0, 1 and 2 have their own cases, and kind 3 falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Holds a Context for kinds 0 and 1, the StoreSession for kind 2 and the m3.e_2 scope for kind
     * 3.
     */
    public final Object label;
    /**
     * Holds the GameNote for kind 0, the m3.e_2 scope for kinds 1 and 2 and the ProfileRepository
     * for kind 3; the casts in a() depend on this layout.
     */
    public final Object viewModel;
    public final L.c0_2 firstState;
    public final L.c0_2 secondState;
    public final L.c0_2 thirdState;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0: the five states supply the theme, title, avatar, subtitle and the target of the
     * StateCallback. They are read only when a() runs, not here.
     */
    public DialogActionTask(Context context, GameNote note, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4, L.c0_2 mutableState5) {
        kind = 0;
        this.label = context;
        this.viewModel = note;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
    }

    public DialogActionTask(StoreSession session, m3.e_2 scope, L.c0_2 mutableState, V2.a_2 action, L.c0_2 mutableState2, StoreRepository repository, L.c0_2 mutableState3) {
        kind = 2;
        this.label = session;
        this.viewModel = scope;
        this.firstState = mutableState;
        this.fourth = action;
        this.secondState = mutableState2;
        this.fifth = repository;
        this.thirdState = mutableState3;
    }

    /**
     * Kind 1: str is passed unchanged to NoteShareTask, together with the callback and the
     * context.
     */
    public DialogActionTask(m3.e_2 scope, L.c0_2 mutableState, L.c0_2 mutableState2, V2.c_2 callback, Context context, String str, L.c0_2 mutableState3) {
        kind = 1;
        this.viewModel = scope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.fourth = callback;
        this.label = context;
        this.fifth = str;
        this.thirdState = mutableState3;
    }

    public DialogActionTask(m3.e_2 scope, L.c0_2 mutableState, L.c0_2 mutableState2, ProfileRepository repository, L.c0_2 mutableState3, L.c0_2 mutableState4, L.c0_2 mutableState5) {
        kind = 3;
        this.label = scope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.viewModel = repository;
        this.thirdState = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
    }

    @Override
    public final Object a() {
        I2.A_2 unit = I2.A_2.a;
        switch (this.kind) {
            case 0: {
                ShareHelper shareHelper = ShareHelper.INSTANCE;
                CardTheme theme = (CardTheme) this.firstState.getValue();
                String str = (String) this.secondState.getValue();
                String str2 = (String) this.thirdState.getValue();
                String str3 = (String) ((L.c0_2) this.fourth).getValue();
                // The fifth state goes into StateCallback variant 9, which ShareHelper.renderCard
                // receives as its callback.
                StateCallback callback = new StateCallback(9, (L.c0_2) this.fifth);
                Context context = (Context) this.label;
                GameNote note = (GameNote) this.viewModel;
                // Each value is passed to W2.k_2.f with its field name before rendering starts.
                // The values come from the states at call time, so the card uses the latest state.
                W2.k_2.f(theme, "theme");
                W2.k_2.f(str, "title");
                W2.k_2.f(str2, "avatar");
                W2.k_2.f(str3, "subtitle");
                ShareHelper.renderCard(context, theme, callback, new CardRenderTask(context, note, theme, str, str2, str3, null));
                return unit;
            }
            case 1: {
                L.c0_2 mutableState = this.firstState;
                // The flag is set to TRUE before the task is built, and the same state object is
                // handed to NoteShareTask as its last state argument.
                mutableState.setValue(Boolean.TRUE);
                GameNote note = (GameNote) this.secondState.getValue();
                NoteShareTask task = new NoteShareTask((V2.c_2) this.fourth, (Context) this.label, (String) this.fifth, note, this.thirdState, mutableState, null);
                h3.A_2.x((m3.e_2) this.viewModel, null, null, task, 3);
                return unit;
            }
            case 2: {
                L.c0_2 busy = this.firstState;
                // A StoreLoadTask starts only when SyncChecks.isRunning reports false for the busy
                // state and SyncChecks.findError returns null for the session. Otherwise the call
                // only returns the unit value.
                if (!SyncChecks.isRunning(busy)) {
                    StoreSession session = (StoreSession) this.label;
                    if (SyncChecks.findError(session) == null) {
                        StoreLoadTask task = new StoreLoadTask((V2.a_2) this.fourth, busy, this.secondState, (StoreRepository) this.fifth, session, this.thirdState, null);
                        h3.A_2.x((m3.e_2) this.viewModel, null, null, task, 3);
                    }
                }
                return unit;
            }
            default: {
                L.c0_2 input = this.firstState;
                // The input passes through e3.l_2.H1 before the checks. ProfileSaveTask receives
                // that processed text, not the raw value.
                String text = e3.l_2.H1((String) input.getValue()).toString();
                if (!e3.l_2.j1(text)) {
                    L.c0_2 saving = this.secondState;
                    // While FormChecks.isSubmitting reports true, repeated calls do not start
                    // another ProfileSaveTask.
                    if (!FormChecks.isSubmitting(saving)) {
                        ProfileSaveTask task = new ProfileSaveTask((ProfileRepository) this.viewModel, text, saving, this.thirdState, (L.c0_2) this.fourth, input, (L.c0_2) this.fifth, null);
                        h3.A_2.x((m3.e_2) this.label, null, null, task, 3);
                    }
                }
                return unit;
            }
        }
    }
}
