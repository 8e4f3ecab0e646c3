/*
 * Resumption frame for a suspended CoverWorker.doWork call. n stores the resumed result, sets the
 * top bit of state and re-enters doWork with this frame.
 */
package app.sync3;

import com.calvolin.gamenotes.sync.CoverWorker;

public final class CoverSyncContinuation extends O2.c_2
{
	public Object result;
	public final CoverWorker worker;
	public int state;

	public CoverSyncContinuation(CoverWorker worker, O2.c_2 owner)
	{
		super(owner);
		this.worker = worker;
	}

	@Override
	public final Object n(Object result)
	{
		this.result = result;
		state |= Integer.MIN_VALUE;
		return worker.doWork(this);
	}
}
