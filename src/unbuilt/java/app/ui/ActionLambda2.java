/*
 * Stores the five arguments of one AppHelpers.showMediaTypeLabel call and replays that call
 * whenever k is invoked, using the first argument of k as the composer and ignoring the second
 * after unboxing it.
 */
package app.ui;

import app.common.AppHelpers;

public final class ActionLambda2 implements V2.e_2 {
	public final int mode;
	public final String key;
	public final String label;
	public final int flags;
	public final int count;

	public ActionLambda2(String key, String label, int flags, int count, int mode) {
		this.key = key;
		this.label = label;
		this.flags = flags;
		this.count = count;
		this.mode = mode;
	}

	@Override
	public final Object k(Object p1, Object p2) {
		L.p_2 composer = (L.p_2) p1;
		((Integer) p2).intValue();
		// Both branches are identical, so mode never changes the outcome. The low bit of flags is
		// always set before the value goes through L.d_2.d0, so flags 4 is passed on as d0(5).
		switch (mode) {
			case 0: {
				int changed = L.d_2.d0(flags | 1);
				AppHelpers.showMediaTypeLabel(key, label, composer, changed, count);
				return I2.A_2.a;
			}
			default: {
				int changed = L.d_2.d0(flags | 1);
				AppHelpers.showMediaTypeLabel(key, label, composer, changed, count);
				return I2.A_2.a;
			}
		}
	}
}
