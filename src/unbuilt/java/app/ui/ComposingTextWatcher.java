/*
 * Turns each change to the editor's text into one edit record in the shared EditHistory.
 * beforeTextChanged captures the text about to be replaced and the current selection as a pending
 * edit. onTextChanged stores the range of the inserted characters. afterTextChanged, once no IME
 * composing span remains, snapshots the inserted text and the new selection and hands the
 * completed edit to EditHistory.plusView. When history.ignoreChanges is set, all three callbacks
 * leave the pending edit and range alone.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.BaseInputConnection;

public final class ComposingTextWatcher implements TextWatcher {
    public final EditHistory history;
    public final EditorTextView editText;

    public ComposingTextWatcher(EditHistory history, EditorTextView editText) {
        this.history = history;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        W2.k_2.f(s, "s");
        EditHistory history = this.history;
        if (history.ignoreChanges) {
            return;
        }
        // The pending edit is only recorded once the IME has finished composing.
        if (history.initScale == 0 && BaseInputConnection.getComposingSpanStart(s) < 0) {
            history.composingViewsModifier();
            TextEdit pendingEdit = history.pendingEdit;
            if (pendingEdit != null) {
                b3.c_2 changedRange = history.changedRange;
                int start = pendingEdit.start;
                // The new text runs from the pending edit's start to changedRange.e + 1; with no
                // recorded range the end equals start and the snapshot is empty.
                TextSnapshot snapshot = EditHistory.snapshot(s, start, changedRange != null ? changedRange.e + 1 : start);
                EditorTextView view = this.editText;
                Integer selectionStart = Integer.valueOf(view.getSelectionStart());
                Integer selectionEnd = Integer.valueOf(view.getSelectionEnd());
                I2.j_2 selection = new I2.j_2(selectionStart, selectionEnd);
                EditHistory.plusView(history, TextEdit.copyWith(pendingEdit, snapshot, selection, false, false, 107), false, 6);
            }
            // Cleared even when nothing was pending, so the next change starts from a fresh
            // pending edit and range.
            history.pendingEdit = null;
            history.changedRange = null;
        }
        history.textChanging = false;
        history.setFontSize();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        W2.k_2.f(s, "s");
        EditHistory history = this.history;
        boolean recording = true;
        if (history.ignoreChanges) {
            recording = false;
        }
        history.textChanging = recording;
        if (recording && history.initScale <= 0) {
            EditorTextView view = this.editText;
            Editable editableText = view.getEditableText();
            W2.k_2.e(editableText, "getEditableText(...)");
            int end = start + count;
            // The replaced text is read from the view's live Editable before it changes; the empty
            // TextSnapshot and the (0, 0) pair are placeholders until afterTextChanged builds the
            // completed copy.
            history.pendingEdit = new TextEdit(start, EditHistory.snapshot(editableText, start, end), new TextSnapshot("", J2.w_2.d), new I2.j_2(Integer.valueOf(view.getSelectionStart()), Integer.valueOf(view.getSelectionEnd())), new I2.j_2(0, 0), false, false);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        W2.k_2.f(s, "s");
        EditHistory history = this.history;
        if (history.ignoreChanges) {
            return;
        }
        // start and start + count bound the characters just inserted; for example, typing two
        // characters at offset 5 gives 5 and 7.
        history.changedRange = H3.l_2.F0(start, count + start);
    }
}
