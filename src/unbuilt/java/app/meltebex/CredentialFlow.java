/*
 * Login flow variant whose M0 builds a mode 0 CredentialStep, an InputAction and a q.f0_2 around
 * the scope, and passes them with a Q0_2 to h3.A_2.h. It returns Unit unless that call suspended,
 * in which case the marker is passed back.
 */
package app.meltebex;

import app.input.InputAction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import q.Q0_2;

public class CredentialFlow extends PsLoginBase {
    public CredentialFlow(s.l_2 loginSession, DeadKeyState deadKeyState, boolean z, String str, D0.h_2 interactionSource, Function0 action) {
        super(loginSession, deadKeyState, z, str, interactionSource, action);
    }

    @Override
    public final Object M0(q0.C_2 applicationScope, LoadoutItem loadoutItem) {
        CredentialStep credentialStep = new CredentialStep(this, null, 0);
        InputAction inputAction = new InputAction(29, this);
        q.f0_2 scopeWrapper = new q.f0_2(applicationScope);
        Object objH = h3.A_2.h(new Q0_2(applicationScope, credentialStep, inputAction, scopeWrapper, null), loadoutItem);
        return objH == CoroutineSingletons.COROUTINE_SUSPENDED ? objH : Unit.INSTANCE;
    }
}
