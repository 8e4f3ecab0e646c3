/*
 * A Function0 with two bodies, chosen by the constructor. Variant 0 clears busyState, reads a
 * Boolean from messageState, and opens Button.showGameEditor for the target record with the stored
 * list and states. Variant 1 starts an export. It sets the busy flag and clears the message, then
 * snapshots the text and option states. From those and the stored context, platform, items, two
 * strings and exchange state it builds an ExportImageJob. That job, which also gets the message
 * and busy states, is passed to h3.A_2.x with the target. Field names describe variant 1; in
 * variant 0 several fields hold other kinds of value.
 */
package app.sync;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.sync2.GameRecord;
import app.sync2.Platform2;
import app.sync2.PurchaseExchangeState;
import app.ui.ExportImageJob;
import app.widgets.Button;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginStateAction implements Function0 {
   public final int variant;
   /**
    * target is a GameRecord in variant 0 and an m3.e_2 in variant 1. contextArg, platformArg,
    * itemsArg and the two text fields are MutableStates only in variant 0.
    */
   public final Object target;
   public final MutableState busyState;
   public final MutableState messageState;
   public final Object extra;
   public final MutableState textState;
   public final MutableState optionState;
   public final Object contextArg;
   public final Object platformArg;
   public final Object itemsArg;
   public final Object firstText;
   public final Object secondText;

   public LoginStateAction(GameRecord target, MutableState busyState, MutableState messageState, List extra, MutableState textState, MutableState optionState, MutableState contextArg, MutableState platformArg, MutableState itemsArg, MutableState firstText, MutableState secondText) {
      this.variant = 0;
      this.target = target;
      this.busyState = busyState;
      this.messageState = messageState;
      this.extra = extra;
      this.textState = textState;
      this.optionState = optionState;
      this.contextArg = contextArg;
      this.platformArg = platformArg;
      this.itemsArg = itemsArg;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public LoginStateAction(t.w_2 parent, m3.e_2 target, MutableState busyState, MutableState messageState, MutableState textState, MutableState optionState, Context contextArg, Platform2 platformArg, ArrayList itemsArg, String firstText, String secondText, PurchaseExchangeState extra) {
      this.variant = 1;
      this.target = target;
      this.busyState = busyState;
      this.messageState = messageState;
      this.textState = textState;
      this.optionState = optionState;
      this.contextArg = contextArg;
      this.platformArg = platformArg;
      this.itemsArg = itemsArg;
      this.firstText = firstText;
      this.secondText = secondText;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // Clears busyState before the editor opens. In this variant busyState does not hold a
            // Boolean busy flag.
            this.busyState.setValue(null);
            // In variant 0, messageState holds a Boolean, which becomes the last argument of
            // showGameEditor.
            boolean flag = (Boolean) this.messageState.getValue();
            MutableState first = (MutableState) this.firstText;
            MutableState second = (MutableState) this.secondText;
            GameRecord record = (GameRecord) this.target;
            Button.showGameEditor((List) this.extra, this.textState, this.optionState, (MutableState) this.contextArg, (MutableState) this.platformArg, (MutableState) this.itemsArg, first, second, record, flag);
            return Unit.INSTANCE;
         }
         default: {
            Boolean busy = Boolean.TRUE;
            MutableState busyState = this.busyState;
            // The busy flag is set and the message emptied before the job is built. A previous
            // message is therefore gone by the time the new job starts.
            busyState.setValue(busy);
            MutableState messageState = this.messageState;
            messageState.setValue("");
            // The text and option values are read once here. Edits made after the click do not
            // reach this job.
            String value = (String) this.textState.getValue();
            boolean option = (Boolean) this.optionState.getValue();
            ArrayList items = (ArrayList) this.itemsArg;
            String second = (String) this.secondText;
            PurchaseExchangeState exchange = (PurchaseExchangeState) this.extra;
            Context context = (Context) this.contextArg;
            Platform2 platform = (Platform2) this.platformArg;
            String first = (String) this.firstText;
            // The job receives the same messageState and busyState objects, so it works on the
            // state this action has just reset.
            ExportImageJob job = new ExportImageJob(context, platform, items, first, second, value, option, exchange, messageState, busyState, null);
            // Casting target to m3.e_2 is valid only for an instance built by the variant 1
            // constructor.
            h3.A_2.x((m3.e_2) this.target, null, null, job, 3);
            return Unit.INSTANCE;
         }
      }
   }
}
