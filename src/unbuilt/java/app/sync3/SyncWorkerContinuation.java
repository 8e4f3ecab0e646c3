/*
 * Resumption frame for SyncWorker.doWork that holds a GameLibrarySync across suspensions. n saves
 * the resumed value, sets the top bit of state and re-enters doWork with this frame.
 */
package app.sync3;

import com.calvolin.gamenotes.sync.SyncWorker;

public final class SyncWorkerContinuation extends O2.c_2
{
	public Object result;
	public GameLibrarySync owner;
	public final SyncWorker worker;
	public int state;

	public SyncWorkerContinuation(SyncWorker worker, O2.c_2 owner)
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
