/*
 * Record of one failed history request: the NintendoHistoryRequest that failed, the index of the
 * bearer used, and the thrown error. Equality and hashing cover all three fields.
 */
package app.sync3;

import app.util.IntHashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NintendoHistoryFailure
{
	public final Throwable error;
	public final NintendoHistoryRequest request;
	public final int bearerIndex;

	public NintendoHistoryFailure(NintendoHistoryRequest request, int bearerIndex, Throwable error)
	{
		Intrinsics.checkNotNullParameter(request, "request");
		this.request = request;
		this.bearerIndex = bearerIndex;
		this.error = error;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof NintendoHistoryFailure)) return false;
		NintendoHistoryFailure nintendohistoryfailure = (NintendoHistoryFailure) obj;
		if (!Intrinsics.areEqual(request, nintendohistoryfailure.request)) return false;
		if (bearerIndex != nintendohistoryfailure.bearerIndex) return false;
		if (!Intrinsics.areEqual(error, nintendohistoryfailure.error)) return false;
		return true;
	}

	public final int hashCode()
	{
		// The hash dereferences error, so hashing needs a non-null error even though the
		// constructor only checks request. IntHashUtils.combine mixes bearerIndex with 31 times
		// the request hash.
		return error.hashCode() + IntHashUtils.combine(bearerIndex, request.hashCode() * 31, 31);
	}

	public final String toString()
	{
		return "NintendoHistoryFailure(request=" + request + ", bearerIndex=" + bearerIndex + ", error=" + error + ")";
	}
}
