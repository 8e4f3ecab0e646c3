/*
 * Suspend lambda that receives a saved item's index and reports save progress. It passes its
 * coroutine context to h3.A_2.j, then requires both the gate and the account's token to still
 * hold. Only then does it post a "saved i of n" status line to GameLibrarySync.psnStatus.
 */
package app.sync3;

import app.sync2.Platform;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySaveCoroutine extends O2.i_2 implements Function2
{
	public final Platform account;
	public final String accountId;
	public final Function0 gate;
	public final List items;
	public final GameLibrarySync syncer;
	public int savedCount;

	public HistorySaveCoroutine(Function0 gate, GameLibrarySync syncer, Platform platform, String id, List list, Continuation completion)
	{
		super(2, completion);
		this.gate = gate;
		this.syncer = syncer;
		this.account = platform;
		this.accountId = id;
		this.items = list;
	}

	@Override
	public final Continuation j(Continuation completion, Object obj)
	{
		HistorySaveCoroutine historysavecoroutine = new HistorySaveCoroutine(gate, syncer, account, accountId, items, completion);
		// j copies the captured gate, syncer, account, id and list into a fresh instance and
		// stores the lambda's first argument, the item index, in savedCount.
		historysavecoroutine.savedCount = ((Number) obj).intValue();
		return historysavecoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		int index = ((Number) obj).intValue();
		HistorySaveCoroutine historysavecoroutine = (HistorySaveCoroutine) j((Continuation) obj2, index);
		Unit unit = Unit.INSTANCE;
		historysavecoroutine.n(unit);
		return unit;
	}

	@Override
	public final Object n(Object obj)
	{
		ResultKt.throwOnFailure(obj);
		int i = savedCount;
		M2.i_2 context = this.e;
		Intrinsics.checkNotNull(context);
		h3.A_2.j(context);
		// If the gate returns false or the account no longer has a token, the step throws
		// IllegalStateException. That aborts the save, so results of a sync whose account was
		// signed out are discarded.
		if (!((Boolean) gate.invoke()) || !syncer.hasToken(account, accountId))
			throw new IllegalStateException("账号已退出，旧同步结果已丢弃");
		// The progress text is one-based: index 0 of a 3-item list shows 1/3.
		GameLibrarySync.psnStatus.l(account.name + " \u00b7 保存 " + (i + 1) + "/" + items.size());
		return Unit.INSTANCE;
	}
}
