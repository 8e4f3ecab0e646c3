package app.ui;

// Mutable holder for an action
public final class ActionHolder {
    /**
     * Starts as null until a caller assigns it.
     */
    public V2.a_2 action;

    public ActionHolder() {
    }
}
