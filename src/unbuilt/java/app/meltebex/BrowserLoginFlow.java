/*
 * Login flow built on PsLoginBase that adds an optional title and two optional callbacks. L0 adds
 * an entry to the draw scope pairing trophyTitle with a TitleSupplier, but only while onCancelled
 * is set. M0 wraps the callbacks in ProgressCallback instances and passes them, with a
 * CredentialStep, to h3.A_2.h.
 */
package app.meltebex;

import app.input.TitleSupplier;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import q.e1_2;

public final class BrowserLoginFlow extends PsLoginBase {
    public String trophyTitle;

    public Function0 onCancelled;

    public Function0 onDismissed;

    public BrowserLoginFlow(s.l_2 loginSession, DeadKeyState deadKeyState, boolean z, String str, D0.h_2 interactionSource, Function0 action) {
        super(loginSession, deadKeyState, z, str, interactionSource, action);
    }

    @Override
    public final void L0(D0.k_2 drawScope) {
        if (this.onCancelled != null) {
            String str = this.trophyTitle;
            TitleSupplier titleSupplier = new TitleSupplier(28, this);
            drawScope.c(D0.j_2.c, new D0.a_2(str, titleSupplier));
        }
    }

    @Override
    public final Object M0(q0.C_2 applicationScope, LoadoutItem loadoutItem) {
        boolean z = this.enabled;
        // enabled and both callbacks are read once, when M0 runs; a callback that is null or
        // disabled at that moment gets no ProgressCallback for this call. The mode 2
        // ProgressCallback is always built and checks enabled again when invoked.
        ProgressCallback progressCallback = z && this.onDismissed != null ? new ProgressCallback(this, 0) : null;
        ProgressCallback progressCallback2 = z && this.onCancelled != null ? new ProgressCallback(this, 1) : null;
        Object objH = h3.A_2.h(new e1_2(applicationScope, new CredentialStep(this, null, 1), progressCallback2, progressCallback, new ProgressCallback(this, 2), null), loadoutItem);
        // Returns the suspension marker unchanged when the call suspended, otherwise Unit.
        return objH == CoroutineSingletons.COROUTINE_SUSPENDED ? objH : Unit.INSTANCE;
    }
}
