/*
 * Resumption frame for GameLibrarySync.requestToken. n records the result, sets the top bit of
 * state and calls requestToken again with null, false and this frame.
 */
package app.sync3;

public final class FlagSyncContinuation extends O2.c_2
{
	public final GameLibrarySync syncer;
	public boolean force;
	public Object result;
	public int state;

	public FlagSyncContinuation(GameLibrarySync syncer, O2.c_2 completion)
	{
		super(completion);
		this.syncer = syncer;
	}

	@Override
	public final Object n(Object obj) throws SyncException
	{
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return syncer.requestToken(null, false, this);
	}
}
