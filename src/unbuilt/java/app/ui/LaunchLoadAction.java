/*
 * Click action that flags an operation as busy and starts a DeleteSelectedTask on the account
 * model's coroutine scope, handing it the context, name, category store and six MutableStates.
 */
package app.ui;

import android.content.Context;

import app.sync2.GameCategoryStore;

public final class LaunchLoadAction implements functions.Action {
    public final model.AccountModel scope;
    public final runtime.MutableState busyState;
    public final Context context;
    public final String name;
    public final GameCategoryStore store;
    public final runtime.MutableState firstState;
    public final runtime.MutableState secondState;
    public final runtime.MutableState thirdState;
    public final runtime.MutableState fourthState;
    public final runtime.MutableState fifthState;

    @Override
    public final Object invoke() {
        // Marks the work as running, then launches it in the scope.
        state.LibraryMergePolicy.updateBooleanState(this.busyState, true);
        // The busy flag is set first, so it is already true when the task starts; the task
        // receives busyState last among its arguments, after the five other states.
        coroutines.CoroutineLauncher.launch(this.scope, null, null, new DeleteSelectedTask(this.context, this.name, this.store, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.busyState, null), 3);
        return core.Unit.INSTANCE;
    }

    /**
     * The first MutableState parameter becomes busyState and the next five become firstState
     * through fifthState in order; the account model is stored as the launch scope.
     */
    public LaunchLoadAction(runtime.MutableState mutableState, runtime.MutableState mutableState2, runtime.MutableState mutableState3, runtime.MutableState mutableState4, runtime.MutableState mutableState5, runtime.MutableState mutableState6, Context context, String str, GameCategoryStore gameCategoryStore, model.AccountModel accountModel) {
        this.scope = accountModel;
        this.busyState = mutableState;
        this.context = context;
        this.name = str;
        this.store = gameCategoryStore;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.thirdState = mutableState4;
        this.fourthState = mutableState5;
        this.fifthState = mutableState6;
    }
}
