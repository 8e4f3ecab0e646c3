/*
 * Recomposable wrapper that replays one WallpaperScreens.wallpaperContent call with the arguments
 * captured at construction. Each call of k passes the stored bitmap, scale, painter, visibility,
 * shape, elevation and clip, along with the composer it receives and the two flag values.
 */
package app.ui;

import android.graphics.Bitmap;

import app.sync2.Platform2;
import app.sync2.WallpaperFraming;

public final class BitmapContent2 implements V2.e_2 {
   public final Bitmap bitmap;
   public final float scale;
   public final Platform2 painter;
   public final boolean visible;
   public final WallpaperFraming shape;
   public final float elevation;
   public final X.q_2 clip;
   public final int changedFlags;
   public final int changedFlagsExtra;

   public BitmapContent2(Bitmap bitmap, float scale, Platform2 painter, boolean visible, WallpaperFraming shape, float elevation, X.q_2 clip, int changedFlags, int changedFlagsExtra) {
      this.bitmap = bitmap;
      this.scale = scale;
      this.painter = painter;
      this.visible = visible;
      this.shape = shape;
      this.elevation = elevation;
      this.clip = clip;
      this.changedFlags = changedFlags;
      this.changedFlagsExtra = changedFlagsExtra;
   }

   @Override
   public final Object k(Object value, Object changed) {
      L.p_2 composer = (L.p_2)value;
      ((Integer)changed).intValue();
      // Bit 0 is forced on before L.d_2.d0 sees the stored flags, so a stored 6 becomes 7 and a
      // stored 7 stays 7.
      int flags = L.d_2.d0(this.changedFlags | 1);
      X.q_2 clip = this.clip;
      int extra = this.changedFlagsExtra;
      WallpaperScreens.wallpaperContent(this.bitmap, this.scale, this.painter, this.visible, this.shape, this.elevation, clip, composer, flags, extra);
      return I2.A_2.a;
   }
}
