/*
 * Holds the values that ImageExporter.exportBoard keeps between steps. Each n call records the
 * value it receives and calls exportBoard again with this object as the only non-null argument.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

public final class SuspendStateMachine2 extends O2.c_2 {
	public ImageExporter sourceOwner;
	public Context context;
	public Object cursor;
	public Object selectedItem;
	public Map cache;
	public String key;
	public Object buffer;
	public Object pendingItem;
	public Object result;
	public Object input;
	public int stateIndex;
	public final ImageExporter host;
	public Object tempState;

	public SuspendStateMachine2(ImageExporter host, O2.c_2 completion) {
		super(completion);
		this.host = host;
	}

	@Override
	public final Object n(Object result) {
		this.input = result;
		// OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a
		// stateIndex of 2 becomes Integer.MIN_VALUE | 2.
		this.stateIndex |= Integer.MIN_VALUE;
		return host.exportBoard(null, null, null, null, null, null, null, null, this);
	}
}
