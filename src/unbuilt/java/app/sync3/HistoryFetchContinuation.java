/*
 * Resumption frame for GameRecordUiKt.fetchPlayHistoryResult. It keeps the request, the seen set,
 * the item and pending lists, and the phase across suspensions. n saves the resumed value, sets
 * the top bit of state and re-calls that function with null and zero arguments plus this frame.
 */
package app.sync3;

import app.core.ExportState;
import app.deals.util.GameRecordUiKt;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;

public final class HistoryFetchContinuation extends O2.c_2
{
	public Object result;
	public ExportState request;
	public LinkedHashSet seen;
	public ArrayList items;
	public ArrayList pending;
	public W2.r_2 phase;
	public int state;

	public HistoryFetchContinuation(Continuation completion)
	{
		super(completion);
	}

	@Override
	public final Object n(Object obj)
	{
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return GameRecordUiKt.fetchPlayHistoryResult(null, null, 0L, 0L, null, this);
	}
}
