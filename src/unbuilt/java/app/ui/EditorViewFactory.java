/*
 * Creates or updates the rich-text editor view for a review session, depending on mode. In build
 * mode it styles a new SessionEditText, links it to the RichTextController both ways, restores the
 * controller's snapshot of text, style runs, selection and style, and only then attaches the
 * change watcher. In update mode it reapplies colors, hint and content description to an existing
 * editor, calling each setter only when the value differs.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

import java.util.List;

import app.sync2.LibraryUtils;
import app.sync2.ReviewRun;
import app.sync2.ReviewStyle;

public final class EditorViewFactory implements V2.c_2 {
   // 0 builds a new editor view, any other value refreshes an existing one
   public final int mode;
   public final int textColor;
   public final int hintTextColor;
   public final RichTextController controller;

   public EditorViewFactory(int textColor, int hintTextColor, RichTextController controller, int mode) {
      this.mode = mode;
      this.textColor = textColor;
      this.hintTextColor = hintTextColor;
      this.controller = controller;
   }

   @Override
   public final Object m(Object value) {
      switch(this.mode) {
      case 0:
         Context context = (Context)value;
         W2.k_2.f(context, "context");
         SessionEditText editor = new SessionEditText(context, null);
         editor.setBackgroundColor(0);
         editor.setTextColor(this.textColor);
         editor.setHintTextColor(this.hintTextColor);
         editor.setGravity(8388659);
         editor.setInputType(147457);
         editor.setTextSize(2, 17.0F);
         // Extra line spacing and padding are given in dp and converted with the display density;
         // at density 2.0 the padding is 32 pixels per side.
         editor.setLineSpacing(4.0F * editor.getResources().getDisplayMetrics().density, 1.0F);
         int padding = (int)(16.0F * editor.getResources().getDisplayMetrics().density);
         editor.setPadding(padding, padding, padding, padding);
         editor.setVerticalScrollBarEnabled(true);
         editor.setOverScrollMode(1);
         editor.setImeOptions(268435456);
         RichTextController controller = this.controller;
         // Editor and controller reference each other: the controller keeps the view, and the view
         // gets the controller as its session.
         controller.editor = editor;
         editor.setSession(controller);
         // suppress change tracking while the saved content is restored
         controller.restoring = true;
         editor.setText(controller.snapshot.text, TextView.BufferType.EDITABLE);

         for(ReviewRun run : (List<ReviewRun>)controller.snapshot.runs) {
            Editable editable = editor.getEditableText();
            W2.k_2.e(editable, "getEditableText(...)");
            // Each run ends at location plus length, so a run at 5 with length 3 spans offsets 5
            // to 8.
            controller.addStyleSpan(editable, run.location, run.location + run.length, run.style);
         }

         editor.setSelection(H3.l_2.S(controller.snapshot.selectionStart, 0, editor.length()), H3.l_2.S(controller.snapshot.selectionEnd, 0, editor.length()));
         ReviewStyle style = controller.snapshot.style;
         controller.styleState.setValue(style);
         // Restoring goes back to false once the snapshot is fully applied; the watcher added next
         // never sees the restore edits because it is registered after them.
         controller.restoring = false;
         editor.addTextChangedListener(new ComposingTextWatcher(controller, editor));
         controller.updateEmptyState();
         return editor;
      default:
         SessionEditText target = (SessionEditText)value;
         W2.k_2.f(target, "editor");
         if (target.getCurrentTextColor() != this.textColor) {
            target.setTextColor(this.textColor);
         }

         int currentHintColor = target.getCurrentHintTextColor();
         int hintColor = this.hintTextColor;
         if (currentHintColor != hintColor) {
            target.setHintTextColor(hintColor);
         }

         String hintText;
         // The hint is shown only while controller.hintVisible holds true; otherwise it is set to
         // null.
         if ((Boolean)this.controller.hintVisible.getValue()) {
            hintText = LibraryUtils.localizeLabel("写下你的游戏感受…");
         } else {
            hintText = null;
         }

         CharSequence currentHint = target.getHint();
         String currentHintText;
         if (currentHint != null) {
            currentHintText = currentHint.toString();
         } else {
            currentHintText = null;
         }

         // setHint runs only when W2.k_2.b(currentHintText, hintText) returns false, which avoids
         // resetting an unchanged hint on every update.
         if (!W2.k_2.b(currentHintText, hintText)) {
            target.setHint(hintText);
         }

         String description = LibraryUtils.localizeLabel("简评");
         if (!W2.k_2.b(target.getContentDescription(), description)) {
            target.setContentDescription(description);
         }

         return I2.A_2.a;
      }
   }
}
