/*
 * Serves as two kinds of callback for one stored pair of objects. j and l forward a network
 * outcome to target, and m applies a one-argument update chosen by mode. The meaning of source and
 * target depends on which path is used.
 */
package app.ui;

import app.sync2.GameRecord;

import java.io.IOException;
import java.util.Set;

public final class CallbackAdapter implements V2.c_2, z3.e_2 {
	public final int mode;
	public final Object target;
	public final Object source;

	/**
	 * The second argument becomes source and the third becomes target, in the opposite order to
	 * the field declarations.
	 */
	public CallbackAdapter(int mode, Object delegate, Object eventBus) {
		this.mode = mode;
		this.source = delegate;
		this.target = eventBus;
	}

	@Override
	public void j(D3.j_2 call, IOException e) {
		// A failure is forwarded only while call.p is false; otherwise the IOException is dropped
		// without reaching target.
		if (!call.p) {
			((h3.i_2) target).p(I2.a_2.b(e));
		}
	}

	@Override
	public void l(D3.j_2 call, z3.y_2 response) {
		((h3.i_2) target).p(response);
	}

	@Override
	public final Object m(Object p1) {
		// Every mode returns the same shared value held in unit.
		I2.A_2 unit = I2.A_2.a;
		switch (this.mode) {
			case 0: {
				// true stores the record's id and false clears the state to null, so only one
				// record id is held at a time.
				String id = ((Boolean) p1).booleanValue()
						? ((GameRecord) source).id
						: null;
				L.c0_2 state = (L.c0_2) target;
				state.setValue(id);
				return unit;
			}
			case 1: {
				boolean selected = (Boolean) p1;
				String id = ((GameRecord) source).id;
				L.c0_2 state = (L.c0_2) target;
				// The new set is computed from the current state value and the record id, using t0
				// when selected and p0 otherwise. Mode 2 behaves exactly like mode 1.
				state.setValue(selected
						? J2.I_2.t0((Set) state.getValue(), id)
						: J2.I_2.p0((Set) state.getValue(), id));
				return unit;
			}
			case 2: {
				boolean selected = (Boolean) p1;
				String id = ((GameRecord) source).id;
				L.c0_2 state = (L.c0_2) target;
				state.setValue(selected
						? J2.I_2.t0((Set) state.getValue(), id)
						: J2.I_2.p0((Set) state.getValue(), id));
				return unit;
			}
			default: {
				// Any mode above 2 expects a Throwable. source.d() is then called, and any
				// exception it throws is swallowed so that m still returns normally.
				Throwable it = (Throwable) p1;
				try { ((D3.j_2) source).d(); } catch (Throwable t) {}
				return unit;
			}
		}
	}
}
