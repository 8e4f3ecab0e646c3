/*
 * Builds one button: it is enabled unless H3.l_2.o reports loadingState as busy, and its click
 * handler is an i4 that captures all ten held values. The handler is cached through the composer
 * and rebuilt only when the stored value is the L.l_2.a sentinel or one of scope, context, key,
 * service or inputState is flagged by composer.h or composer.f.
 */
package app.ui;

import android.content.Context;

public final class DiscountFilterSheet implements V2.e_2 {
    public final m3.e_2 scope;
    public final Context context;
    public final String key;
    public final k2.w_2 service;
    public final L.c0_2 inputState;
    public final L.c0_2 loadingState;
    public final L.c0_2 resultState;
    public final L.c0_2 errorState;
    public final L.c0_2 progressState;
    public final L.c0_2 messageState;

    public DiscountFilterSheet(L.c0_2 inputState, L.c0_2 loadingState, L.c0_2 resultState, L.c0_2 errorState, L.c0_2 progressState, L.c0_2 messageState, Context context, String key, k2.w_2 service, m3.e_2 scope) {
        this.scope = scope;
        this.context = context;
        this.key = key;
        this.service = service;
        this.inputState = inputState;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.messageState = messageState;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.C() returns true, only
        // composer.P() runs and no button is emitted on this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            L.c0_2 loading = this.loadingState;
            // The button is disabled while the state reports busy
            boolean enabled = !H3.l_2.o(loading);
            composer.V(-1330879396);
            // The single | makes all five checks run even after one returns true; loadingState,
            // resultState, errorState, progressState and messageState are not among the checked
            // values.
            boolean invalid = composer.h(this.scope) | composer.h(this.context) | composer.f(this.key) | composer.h(this.service) | composer.f(this.inputState);
            Object clickValue = composer.L();
            if (invalid || clickValue == L.l_2.a) {
                clickValue = new i4(loading, this.inputState, this.resultState, this.errorState, this.progressState, this.messageState, this.context, this.key, this.service, this.scope);
                composer.f0(clickValue);
            }
            V2.a_2 onClick = (V2.a_2) clickValue;
            composer.p(false);
            // The label lambda gets loading, the same holder that sets enabled above.
            I.x1_2.i(onClick, null, enabled, null, null, null, null, null, null, T.f_2.b(711491358, new app.sync.W_2(14, loading), composer), composer, 805306368, 506);
        }
        return I2.A_2.a;
    }
}
