/*
 * Applies one argument p1 to a single shared state, with mode choosing the conversion. Most modes
 * store the string as it is. Others filter by length, store a converted string, replace one slot
 * of a Filters, PlatformSelectionDraft or WallpaperFraming copy, or write semantics on a receiver
 * based on the boolean state. Casting p1 to the wrong type for the mode throws.
 */
package app.ui;

import app.sync.Filters;
import app.sync2.PlatformSelectionDraft;
import app.sync2.WallpaperFraming;

import java.util.Set;

public final class StateUpdater2 implements V2.c_2 {
	public final int mode;
	public final L.c0_2 state;

	public StateUpdater2(int mode, L.c0_2 state) {
		this.mode = mode;
		this.state = state;
	}

	@Override
	public final Object m(Object p1) {
		// collapsed is the label used when the boolean state is false.
		String collapsed = "\u5df2\u6298\u53e0";
		I2.A_2 unit = I2.A_2.a;
		switch (mode) {
			case 0: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				// The stored value is whatever e3.l_2.G1 returns for the text and 12, not the raw
				// text.
				state.setValue(e3.l_2.G1(text, 12));
				return unit;
			}
			case 1: {
				// For example, packed (3L << 32) | 5 splits into 3 and 5 and is stored. A packed
				// value whose high half is 0 is ignored, and the state keeps its previous size.
				long packed = ((R0.j_2) p1).a;
				// Only accept sizes with a positive width and height.
				if ((int) (packed >> 32) > 0 && (int) (0xffffffffL & packed) > 0) {
					state.setValue(new R0.j_2(packed));
				}
				return unit;
			}
			case 2: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 3: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				// Counting code points means a surrogate-pair character counts once. Text of 40
				// code points is stored, while 41 leaves the state unchanged. Mode 4 applies the
				// same rule.
				if (text.codePointCount(0, text.length()) <= 40) {
					state.setValue(text);
				}
				return unit;
			}
			case 4: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				if (text.codePointCount(0, text.length()) <= 40) {
					state.setValue(text);
				}
				return unit;
			}
			case 5: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 6: {
				Set updated = (Set) p1;
				W2.k_2.f(updated, "it");
				// Cases 6, 7 and 8 differ only in which argument slot carries updated and in the
				// trailing integer, and those two must change together.
				state.setValue(Filters.copy$default((Filters) state.getValue(), null, null, null, null, null, null, false, null, false,
						null, null, false, updated, null, null, null, null, 126975));
				return unit;
			}
			case 7: {
				Set updated = (Set) p1;
				W2.k_2.f(updated, "it");
				state.setValue(Filters.copy$default((Filters) state.getValue(), null, updated, null, null, null, null, false, null, false,
						null, null, false, null, null, null, null, null, 131069));
				return unit;
			}
			case 8: {
				Set updated = (Set) p1;
				W2.k_2.f(updated, "it");
				state.setValue(Filters.copy$default((Filters) state.getValue(), null, null, null, null, null, null, false, null, false,
						null, null, false, null, null, null, updated, null, 98303));
				return unit;
			}
			case 9: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 10: {
				D0.k_2 receiver = (D0.k_2) p1;
				W2.k_2.f(receiver, "$this$semantics");
				// Modes 10, 12 and 13 only read the state. The state must hold a non-null Boolean,
				// or the unboxing throws.
				D0.v_2.h(receiver, ((Boolean) state.getValue()).booleanValue() ? "\u5df2\u5c55\u5f00" : collapsed);
				return unit;
			}
			case 11: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 12: {
				D0.k_2 receiver = (D0.k_2) p1;
				W2.k_2.f(receiver, "$this$semantics");
				D0.v_2.h(receiver, ((Boolean) state.getValue()).booleanValue() ? "\u5df2\u5c55\u5f00" : collapsed);
				return unit;
			}
			case 13: {
				D0.k_2 receiver = (D0.k_2) p1;
				W2.k_2.f(receiver, "$this$semantics");
				D0.v_2.h(receiver, ((Boolean) state.getValue()).booleanValue() ? "\u5df2\u5c55\u5f00" : collapsed);
				return unit;
			}
			case 14: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 15: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 16: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 17: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 18: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 19: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				// Only the second slot receives the text, and the other fields come from the
				// current draft.
				state.setValue(PlatformSelectionDraft.copy$default((PlatformSelectionDraft) state.getValue(), null, text, 3));
				return unit;
			}
			case 20: {
				// Unboxing makes a null p1 throw before anything is stored.
				Boolean value = (Boolean) p1;
				value.booleanValue();
				state.setValue(value);
				return unit;
			}
			case 21: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
			case 22: {
				float zoom = (Float) p1;
				// Only the zoom is replaced, and the rest of the current framing is kept.
				state.setValue(WallpaperFraming.withZoom((WallpaperFraming) state.getValue(), zoom));
				return unit;
			}
			case 23: {
				D0.k_2 receiver = (D0.k_2) p1;
				W2.k_2.f(receiver, "$this$semantics");
				// The receiver gets a single custom action with a fixed label, and that action
				// runs StateActionLambda mode 7 on this same state.
				D0.v_2.e(receiver, J2.p_2.H0(new D0.d_2("\u56de\u5230\u9876\u90e8", new StateActionLambda(7, state))));
				return unit;
			}
			// Invokes the function stored in the state and leaves the state itself unchanged.
			case 24: {
				((V2.a_2) state.getValue()).a();
				return unit;
			}
			// Any mode above 24, and any negative mode, stores the string unchanged.
			default: {
				String text = (String) p1;
				W2.k_2.f(text, "it");
				state.setValue(text);
				return unit;
			}
		}
	}
}
