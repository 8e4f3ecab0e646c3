/*
 * Builds three composable contents for the API-key settings screen; the constructor that ran fixes
 * mode. Modes 0 and 1 each draw one I.x1_2.i button whose click action is a remembered
 * ActionRunner, with fixed content from ComposableSingletons1 or ThemeTokens. Mode 2 lays out a
 * padded column with a title, an explanatory note, a text field bound to the key state and a
 * full-width save button. The button is enabled only when the key text passes the blank check and
 * the progress state is false.
 */
package app.ui;

import app.collect.ComposeNodeHelper;
import app.sync.MainViewModel;
import app.sync2.Platform;
import app.sync3.GameArtRepository;
import app.util.AppUtils;

public final class SettingsApiKeyContent implements V2.e_2 {
	public final int mode;
	public final m3.e_2 viewModel;
	/**
	 * onSave, onChange and onClear are reused with different types per mode. For example, onSave
	 * holds a V2.e_2 in mode 0, a MainViewModel in mode 1 and a GameArtRepository in mode 2. k()
	 * casts them to match.
	 */
	public final Object onSave;
	public final L.c0_2 apiKeyState;
	public final L.c0_2 keyText;
	public final Object onChange;
	public final Object onClear;

	public SettingsApiKeyContent(L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4, V2.e_2 function2, m3.e_2 accountModel) {
		this.mode = 0;
		this.viewModel = accountModel;
		this.onSave = function2;
		this.apiKeyState = mutableState;
		this.keyText = mutableState2;
		this.onChange = mutableState3;
		this.onClear = mutableState4;
	}

	public SettingsApiKeyContent(m3.e_2 accountModel, MainViewModel mainViewModel, Platform platform, String str, L.c0_2 mutableState, L.c0_2 mutableState2) {
		this.mode = 1;
		this.viewModel = accountModel;
		this.onSave = mainViewModel;
		this.onChange = platform;
		this.onClear = str;
		this.apiKeyState = mutableState;
		this.keyText = mutableState2;
	}

	public SettingsApiKeyContent(L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.g0_2 counter, m3.e_2 accountModel, GameArtRepository gameArtRepository) {
		this.mode = 2;
		this.onSave = gameArtRepository;
		this.viewModel = accountModel;
		this.apiKeyState = mutableState;
		this.keyText = mutableState2;
		this.onClear = counter;
		this.onChange = mutableState3;
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		boolean z;
		switch (this.mode) {
			case 0:
				L.p_2 composer = (L.p_2) obj;
				// The low two bits equal 2 when nothing changed. Only then, and only if the
				// composer allows it, is the button skipped.
				if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
					composer.V(924819043);
					m3.e_2 accountModel = this.viewModel;
					// The runner is rebuilt only when the view model or the save callback changes.
					// The four state objects are captured at creation and are not keys.
					boolean changed = composer.h(accountModel) | composer.h((V2.e_2) this.onSave);
					Object remembered = composer.L();
					if (changed || remembered == L.l_2.a) {
						remembered = new ActionRunner(this.apiKeyState, this.keyText, (L.c0_2) this.onChange, (L.c0_2) this.onClear, (V2.e_2) this.onSave, accountModel);
						composer.f0(remembered);
					}
					composer.p(false);
					I.x1_2.i((V2.a_2) remembered, null, false, null, null, null, null, null, null, ComposableSingletons1.buttonContent, composer, 805306368, 510);
				} else {
					composer.P();
				}
				return I2.A_2.a;
			case 1:
				L.p_2 composer2 = (L.p_2) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
					composer2.V(1288709787);
					m3.e_2 accountModel2 = this.viewModel;
					// Mode 1's runner is keyed on all four plain inputs, so changing the platform
					// or the string rebuilds it.
					boolean changed2 = composer2.h(accountModel2) | composer2.h((MainViewModel) this.onSave) | composer2.f((Platform) this.onChange) | composer2.f((String) this.onClear);
					Object remembered2 = composer2.L();
					if (changed2 || remembered2 == L.l_2.a) {
						remembered2 = new ActionRunner(accountModel2, (MainViewModel) this.onSave, (Platform) this.onChange, (String) this.onClear, this.apiKeyState, this.keyText);
						composer2.f0(remembered2);
					}
					composer2.p(false);
					I.x1_2.i((V2.a_2) remembered2, null, false, null, null, null, null, null, null, ThemeTokens.shapeMedium, composer2, 805306368, 510);
				} else {
					composer2.P();
				}
				return I2.A_2.a;
			default:
				L.p_2 composer3 = (L.p_2) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer3.C()) {
					// Column with the security note, the key field and the save button
					X.n_2 modifierCompanion = X.n_2.a;
					X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 16);
					// The column spaces its children 12 apart and sits inside 16 padding.
					t.v_2 columnPolicy = t.u_2.a(t.k_2.g(12), X.b_2.p, composer3, 6);
					int i = composer3.P;
					L.n0_2 localMap = composer3.m();
					X.q_2 materializedModifier = X.a_2.d(composer3, paddedModifier);
					w0.k_2.c.getClass();
					w0.i_2 nodeFactory = w0.j_2.b;
					// Opens a layout node. It is created through the factory while inserting and
					// reused otherwise. Measure policy, locals, compound hash and modifier are
					// then applied, and the node is closed by p(true) at the end of this branch.
					composer3.Z();
					if (composer3.O) {
						composer3.l(nodeFactory);
					} else {
						composer3.i0();
					}
					L.d_2.Z(composer3, w0.j_2.f, columnPolicy);
					L.d_2.Z(composer3, w0.j_2.e, localMap);
					w0.h_2 composeSetter = w0.j_2.g;
					// The compound hash is written again only while inserting or when the stored
					// value differs from i.
					if (composer3.O || !W2.k_2.b(composer3.L(), Integer.valueOf(i))) {
						ComposeNodeHelper.q(i, composer3, i, composeSetter);
					}
					L.d_2.Z(composer3, w0.j_2.d, materializedModifier);
					I.n2_2.b("安全说明", null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196614, 0, 131038);
					I.n2_2.b("API Key 仅保存在本机加密存储中，不进入 JSON / ZIP 备份，也不会发送给开发者。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer3.k(I.t2_2.a)).l, composer3, 6, 0, 65534);
					L.c0_2 mutableState = this.apiKeyState;
					String str = (String) mutableState.getValue();
					L0.u_2 visualTransformation = new L0.u_2();
					X.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
					composer3.V(966138478);
					Object remembered3 = composer3.L();
					L.W_2 empty = L.l_2.a;
					if (remembered3 == empty) {
						// Remembered once, with no keys: the setter only writes typed text into
						// the key state, so it never needs rebuilding.
						remembered3 = new FilterSetter(21, mutableState);
						composer3.f0(remembered3);
					}
					composer3.p(false);
					I.b1_2.a(str, (V2.c_2) remembered3, fieldModifier, false, false, null, ComposableSingletons3.composableLambda2, null, null, null, null, null, null, false, visualTransformation, null, null, true, 0, 0, null, null, null, composer3, 1573296, 12582912, 0, 8241080);
					L.c0_2 mutableState2 = this.keyText;
					// z is false when e3.l_2.j1 holds for the current key text or when the keyText
					// boolean is true. It is passed as the button's third argument, so the button
					// is disabled in either case.
					if (e3.l_2.j1((String) mutableState.getValue()) || AppUtils.getBooleanValue(mutableState2)) {
						z = false;
					} else {
						z = true;
					}
					X.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
					composer3.V(966145915);
					GameArtRepository gameArtRepository = (GameArtRepository) this.onSave;
					// Keyed on the repository and the view model; the states and the counter are
					// captured when the runner is built.
					boolean changed3 = composer3.h(gameArtRepository) | composer3.h(this.viewModel);
					Object remembered4 = composer3.L();
					if (changed3 || remembered4 == empty) {
						remembered4 = new ActionRunner(mutableState, mutableState2, (L.c0_2) this.onChange, (L.g0_2) this.onClear, this.viewModel, gameArtRepository);
						composer3.f0(remembered4);
					}
					composer3.p(false);
					I.x1_2.b((V2.a_2) remembered4, buttonModifier, z, null, null, null, null, null, null, ComposableSingletons3.composableLambda3, composer3, 805306416, 504);
					composer3.p(true);
				} else {
					composer3.P();
				}
				return I2.A_2.a;
		}
	}
}
