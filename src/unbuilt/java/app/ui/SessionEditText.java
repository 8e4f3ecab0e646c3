/*
 * An EditText that hands the keyboard a ComposingInputConnection wrapped around the superclass
 * connection, and forwards selection changes and the undo and redo menu actions to an optional
 * RichTextController held in session. With no session attached those forwards do nothing, yet undo
 * and redo are still reported as handled.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import W2.Intrinsics;

public final class SessionEditText extends EditText {
    /**
     * Holds the unwrapped connection from the latest successful onCreateInputConnection; a null
     * result from the superclass returns null and leaves the previous value in place.
     */
    public InputConnection rawConnection;
    public RichTextController session;

    public SessionEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final InputConnection getRawConnection() {
        return this.rawConnection;
    }

    public final RichTextController getSession() {
        return this.session;
    }

    @Override // android.widget.TextView
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Intrinsics.f(editorInfo, "outAttrs");
        InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        if (onCreateInputConnection == null) {
            return null;
        }
        this.rawConnection = onCreateInputConnection;
        // The wrapper receives this view as well as the raw connection.
        return new ComposingInputConnection(onCreateInputConnection, this);
    }

    @Override // android.widget.TextView
    public final void onSelectionChanged(int i, int i2) {
        // The superclass hook runs first; on every selection change the session, if any, gets
        // syncTypingStyle(false).
        super.onSelectionChanged(i, i2);
        RichTextController richTextController = this.session;
        if (richTextController != null) {
            richTextController.syncTypingStyle(false);
        }
    }

    @Override // android.widget.TextView
    public final boolean onTextContextMenuItem(int i) {
        // A regular paste is always done as plain text
        if (i == android.R.id.paste) {
            return super.onTextContextMenuItem(android.R.id.pasteAsPlainText);
        }
        // Undo and redo never reach the superclass: they map to stepHistory(false) and
        // stepHistory(true) and return true even without a session.
        if (i == android.R.id.undo) {
            RichTextController richTextController = this.session;
            if (richTextController != null) {
                richTextController.stepHistory(false);
            }
            return true;
        }
        // Every other menu id, such as cut or copy, keeps the default handling.
        if (i != android.R.id.redo) {
            return super.onTextContextMenuItem(i);
        }
        RichTextController richTextController2 = this.session;
        if (richTextController2 != null) {
            richTextController2.stepHistory(true);
        }
        return true;
    }

    public final void setRawConnection(InputConnection inputConnection) {
        this.rawConnection = inputConnection;
    }

    public final void setSession(RichTextController richTextController) {
        this.session = richTextController;
    }
}
