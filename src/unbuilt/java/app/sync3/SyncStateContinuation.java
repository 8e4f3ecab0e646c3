/*
 * Resumption frame for GameLibrarySync.fetchNintendoProfile. n stores the resumed value, sets the
 * top bit of state and calls fetchNintendoProfile again with the syncer, null and this frame.
 */
package app.sync3;

public final class SyncStateContinuation extends O2.c_2
{
	public final GameLibrarySync syncer;
	public GameLibrarySync previous;
	public Object result;
	public int state;

	public SyncStateContinuation(GameLibrarySync syncer, O2.c_2 completion)
	{
		super(completion);
		this.syncer = syncer;
	}

	@Override
	public final Object n(Object result)
	{
		this.result = result;
		state |= Integer.MIN_VALUE;
		return GameLibrarySync.fetchNintendoProfile(syncer, null, this);
	}
}
