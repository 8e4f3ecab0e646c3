/*
 * Holds a one-argument callback and a GameSource; invoking it with no arguments calls the callback
 * with that GameSource and returns Unit.INSTANCE.
 */
package app.ui;

import app.sync2.GameSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Function1 $callback;
    public final GameSource $view$delegate;

    public ActionRunnable(Function1 function1, GameSource gameSource, int i) {
        this.kind = i;
        this.$callback = function1;
        this.$view$delegate = gameSource;
    }

    /**
     * Both switch branches make the same call, so kind never changes the outcome: any value, 0
     * included, passes $view$delegate to $callback.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.$callback;
        GameSource gameSource = this.$view$delegate;
        switch (i) {
            case 0:
                function1.invoke(gameSource);
                return unit;
            default:
                function1.invoke(gameSource);
                return unit;
        }
    }
}
