/*
 * A coroutine body that writes a string to a content Uri as UTF-8 bytes. create copies the
 * context, Uri and text into a new task bound to the given continuation. invoke builds such a task
 * and runs its invokeSuspend directly. invokeSuspend opens an output stream through the context's
 * ContentResolver, writes the bytes and closes the stream. Every failure, including a null stream,
 * reaches the caller as a thrown exception.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class SaveTextToUriTask extends SuspendLambda implements Function2 {
   public final Context context;
   public final Uri uri;
   public final String text;

   public SaveTextToUriTask(Context context, Uri uri, String text, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.uri = uri;
      this.text = text;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Uri uri = this.uri;
      String text = this.text;
      return new SaveTextToUriTask(this.context, uri, text, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      CoroutineScope scope = (CoroutineScope) first;
      SaveTextToUriTask task = (SaveTextToUriTask) this.create(scope, (Continuation) second);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend has no suspension point, so the write finishes or throws inside this call,
      // and Unit is returned regardless of its result.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // If the coroutine was resumed with a failure, that failure is thrown here before any
         // file is opened.
         ResultKt.throwOnFailure(result);
         OutputStream stream = this.context.getContentResolver().openOutputStream(this.uri);
         // openOutputStream can return null, for example when the provider cannot open the Uri.
         // The code turns that into an IllegalStateException.
         if (stream == null) {
            throw new IllegalStateException("\u65e0\u6cd5\u5199\u5165\u6587\u4ef6");
         }
         String text = this.text;
         try {
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            stream.write(bytes);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               // closeFinally closes the stream and adds any close failure to the write error as a
               // suppressed exception, so the write error is the one rethrown.
               CloseableKt.closeFinally(stream, error);
            }
         }
         // On success the stream is closed with no cause, so a failure during close still
         // propagates.
         CloseableKt.closeFinally(stream, null);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Every Throwable is rethrown as-is through rethrow, without being wrapped.
         throw rethrow(thrown);
      }
   }

   // Lets checked exceptions pass through a method that does not declare them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
