/*
 * Produces one of two configured objects for GameNotesApp, chosen by kind. Kind 0 builds a b2.b_2
 * from the app context with its b field set to 0.2. Any other kind builds a V1.a_2 whose a field
 * points at a "game-cover-cache" folder under the app's cache directory, with c set to 0.0 and f
 * set to 314572800. Each call to a() creates a new builder and returns that builder's a() result.
 */
package app.sync;

import android.content.Context;

import com.calvolin.gamenotes.GameNotesApp;

import java.io.File;

public final class ImageLoaderFactory implements V2.a_2 {
    public final int kind;
    public final GameNotesApp app;

    public ImageLoaderFactory(GameNotesApp app, int i) {
        this.kind = i;
        this.app = app;
    }

    @Override
    public final Object a() {
        Context context = this.app;
        switch (this.kind) {
            case 0: {
                int companionMarker = GameNotesApp.companionMarker;
                b2.b_2 imageLoaderBuilder = new b2.b_2(context);
                imageLoaderBuilder.b = 0.2d;
                return imageLoaderBuilder.a();
            }
            default: {
                int companionMarker = GameNotesApp.companionMarker;
                V1.a_2 cacheBuilder = new V1.a_2();
                File cacheDir = context.getCacheDir();
                W2.k_2.e(cacheDir, "getCacheDir(...)");
                // The subfolder comes from T2.k_2.W(cacheDir, name) and passes through A2.g_2.o
                // before it is stored in the builder.
                File sub = T2.k_2.W(cacheDir, "game-cover-cache");
                String separator = M3.y_2.e;
                cacheBuilder.a = A2.g_2.o(sub);
                cacheBuilder.c = 0.0d;
                cacheBuilder.f = 314572800L;
                return cacheBuilder.a();
            }
        }
    }
}
