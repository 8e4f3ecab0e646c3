/*
 * Captures a list, a duration, a scale and flags, and on each k call forwards them to
 * PlaytimeScreensKt.showArchiveHeader together with the composer taken from the first argument.
 */
package app.ui;

import java.util.List;

public final class BatchLambda implements V2.e_2 {
	public final List items;
	public final long durationMs;
	public final float scale;
	public final int flags;

	public BatchLambda(List items, long durationMs, float scale, int flags) {
		this.items = items;
		this.durationMs = durationMs;
		this.scale = scale;
		this.flags = flags;
	}

	@Override
	public final Object k(Object p1, Object p2) {
		L.p_2 composer = (L.p_2) p1;
		((Integer) p2).intValue();
		// The low bit of flags is forced on before conversion, e.g. flags 0 becomes d0(1).
		int changed = L.d_2.d0(flags | 1);
		PlaytimeScreensKt.showArchiveHeader(items, durationMs, scale, composer, changed);
		return I2.A_2.a;
	}
}
