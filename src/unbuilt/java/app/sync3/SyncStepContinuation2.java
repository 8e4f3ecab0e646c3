/*
 * Resumption frame for GameLibrarySync.fetchNintendoAccount that holds the first value, session
 * and token across suspensions. n saves the resumed value, sets the top bit of state and re-calls
 * fetchNintendoAccount with null and this frame.
 */
package app.sync3;

public final class SyncStepContinuation2 extends O2.c_2
{
	public Object first;
	public w3.b_2 session;
	public Object token;
	public final GameLibrarySync syncer;
	public Object result;
	public int state;

	public SyncStepContinuation2(GameLibrarySync syncer, O2.c_2 owner)
	{
		super(owner);
		this.syncer = syncer;
	}

	@Override
	public final Object n(Object result)
	{
		this.result = result;
		state |= Integer.MIN_VALUE;
		return syncer.fetchNintendoAccount(null, this);
	}
}
