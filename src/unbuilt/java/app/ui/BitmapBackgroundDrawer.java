/*
 * Paints a background behind content in three steps: a fill of the stored color, then the bitmap
 * scaled into dstRect and clipped to the drawing size, then the shadow on top if one was given.
 * The clip is saved and restored around the bitmap step alone.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BitmapBackgroundDrawer implements V2.c_2 {
   public final long color;
   public final e0.o_2 shadow;
   public final Bitmap image;
   public final RectF dstRect;
   public final Paint paint;

   public BitmapBackgroundDrawer(long color, e0.o_2 shadow, Bitmap image, RectF dstRect, Paint paint) {
      this.color = color;
      this.shadow = shadow;
      this.image = image;
      this.dstRect = dstRect;
      this.paint = paint;
   }

   @Override
   public final Object m(Object value) {
      g0.d_2 scope = (g0.d_2)value;
      W2.k_2.f(scope, "$this$onDrawBehind");
      g0.d_2.f(scope, this.color, 0L, 0L, 126);
      Canvas canvas = e0.d_2.a(scope.W().l());
      int saveCount = canvas.save();
      canvas.clipRect(0.0F, 0.0F, d0.f_2.d(scope.c()), d0.f_2.b(scope.c()));
      // A null source rectangle draws the whole bitmap, stretched to fill dstRect.
      canvas.drawBitmap(this.image, null, this.dstRect, this.paint);
      // Restoring to saveCount drops the clip, so it does not carry over to the shadow or to later
      // drawing on this canvas.
      canvas.restoreToCount(saveCount);
      e0.o_2 shadow = this.shadow;
      if (shadow != null) {
         g0.d_2.t0(scope, shadow, 0L, 0L, 0.0F, null, 126);
      }

      return I2.A_2.a;
   }
}
