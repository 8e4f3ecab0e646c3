/*
 * Turns a model into a d2.i_2 during composition. A d2.i_2 is returned as is; anything else is
 * built with the current Context and reused until Context or model changes.
 */
package app.screen;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import L.l_2;
import L.p_2;

public abstract class ComposeLocals {
    public static final long ZERO_BOUNDS = H3.l_2.c0(0, 0, 0, 0);
    public static final e2.e_2 DEFAULT_PAINT = new e2.e_2(e2.g_2.c);

    public static final d2.i_2 resolveImageLoader(Object model, p_2 composer) {
        d2.i_2 handle;
        composer.W(1087186730);
        if (model instanceof d2.i_2) {
            handle = (d2.i_2) model;
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-1245195153);
            // Bitwise | runs both f calls every time; a new value is built when either reports a
            // change or the slot holds l_2.a.
            boolean changed = composer.f(context) | composer.f(model);
            Object rememberedValue = composer.L();
            if (changed || rememberedValue == l_2.a) {
                d2.h_2 builder = new d2.h_2(context);
                builder.c = model;
                rememberedValue = builder.a();
                composer.f0(rememberedValue);
            }
            handle = (d2.i_2) rememberedValue;
            composer.p(false);
        }
        composer.p(false);
        return handle;
    }
}
