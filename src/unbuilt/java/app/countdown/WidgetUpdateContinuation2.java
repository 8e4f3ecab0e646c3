/*
 * Coroutine continuation for CountdownWidgetHelper.updateWidget. On resume it stores the result,
 * sets the sign bit of resultState and calls updateWidget again with null, null, zero and itself.
 * The context, widget manager, options, size, repository, widget id and flag fields are not read
 * or written here.
 */
package app.countdown;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.util.SizeF;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetUpdateContinuation2 extends ContinuationImpl {
   public Context mContext;
   public AppWidgetManager mWeight;
   public Bundle savedOptions;
   public SizeF mCooldownTime;
   public CountdownRepository savedRepository;
   public int savedWidgetId;
   public boolean savedFlag;
   public Object result;
   public int resultState;
   public final CountdownWidgetHelper helper;

   public WidgetUpdateContinuation2(CountdownWidgetHelper helper, ContinuationImpl completion) {
      super(completion);
      this.helper = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.helper.updateWidget(null, null, 0, this);
   }
}
