/*
 * Holds a dialog button's label, enabled flag and click action as an immutable value. equals,
 * hashCode and toString are based on all three fields.
 */
package app.ui;

import app.collect.ComposeNodeHelper;

public final class MessageDialogAction {
    public final String label;
    public final boolean enabled;
    public final V2.a_2 onClick;

    /**
     * Convenience form; the button starts enabled.
     */
    public MessageDialogAction(String str, V2.a_2 action) {
        this(str, true, action);
    }

    public MessageDialogAction(String str, boolean z, V2.a_2 action) {
        W2.k_2.f(action, "onClick");
        this.label = str;
        this.enabled = z;
        this.onClick = action;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDialogAction)) {
            return false;
        }
        MessageDialogAction messageDialogAction = (MessageDialogAction) obj;
        // Two actions are equal only if label, enabled and onClick all match. onClick is compared
        // with W2.k_2.b, so two separately built lambdas usually differ.
        return W2.k_2.b(this.label, messageDialogAction.label) && this.enabled == messageDialogAction.enabled && W2.k_2.b(this.onClick, messageDialogAction.onClick);
    }

    public int hashCode() {
        // label.hashCode() is called directly, so hashCode throws NullPointerException if label is
        // null.
        return this.onClick.hashCode() + ComposeNodeHelper.e(this.label.hashCode() * 31, 31, this.enabled);
    }

    public String toString() {
        return "MessageDialogAction(label=" + this.label + ", enabled=" + this.enabled + ", onClick=" + this.onClick + ")";
    }
}
