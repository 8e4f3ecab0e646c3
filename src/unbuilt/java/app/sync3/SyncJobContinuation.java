/*
 * Resumption frame for GameLibrarySync.fetchPlayHistory that keeps a syncer and session across
 * suspensions. n stores the resumed value, sets the top bit of state and re-enters
 * fetchPlayHistory with the owner, null arguments and this frame.
 */
package app.sync3;

public final class SyncJobContinuation extends O2.c_2
{
	public GameLibrarySync syncer;
	public final GameLibrarySync owner;
	public w3.b_2 session;
	public Object result;
	public int state;

	public SyncJobContinuation(GameLibrarySync owner, O2.c_2 completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object n(Object result)
	{
		this.result = result;
		state |= Integer.MIN_VALUE;
		return GameLibrarySync.fetchPlayHistory(owner, null, null, null, null, this);
	}
}
