/*
 * Handles an incoming Uri: when it is non-null, builds an ImageReadAction from the URI, the
 * CountdownRepository and the four state holders for URI, title, progress and error, and passes it
 * to h3.A_2.x together with the stored scope.
 */
package app.ui;

import android.net.Uri;

import app.countdown.CountdownRepository;

public final class UriHandler implements V2.c_2 {
   public final m3.e_2 scope;
   public final L.c0_2 uriState;
   public final L.c0_2 titleState;
   public final CountdownRepository loader;
   public final L.c0_2 progressState;
   public final L.c0_2 errorState;

   public UriHandler(m3.e_2 scope, L.c0_2 uriState, L.c0_2 titleState, CountdownRepository loader, L.c0_2 progressState, L.c0_2 errorState) {
      this.scope = scope;
      this.uriState = uriState;
      this.titleState = titleState;
      this.loader = loader;
      this.progressState = progressState;
      this.errorState = errorState;
   }

   @Override
   public final Object m(Object value) {
      Uri uri = (Uri)value;
      // A null Uri starts nothing and still returns I2.A_2.a.
      if (uri != null) {
         L.c0_2 progressState = this.progressState;
         L.c0_2 errorState = this.errorState;
         L.c0_2 uriState = this.uriState;
         L.c0_2 titleState = this.titleState;
         CountdownRepository loader = this.loader;
         ImageReadAction action = new ImageReadAction(uriState, titleState, loader, uri, progressState, errorState, null);
         h3.A_2.x(this.scope, null, null, action, 3);
      }

      return I2.A_2.a;
   }
}
