/*
 * Immutable value holder pairing a list of failures with a timed-out flag. Equality, hashing and
 * the text form all use both fields, so two diagnostics are equal when their lists are equal and
 * their flags match.
 */
package app.sync3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NintendoHistoryDiagnostic
{
	public final List failures;
	public final boolean timedOut;

	public NintendoHistoryDiagnostic(List failures, boolean timedOut)
	{
		Intrinsics.checkNotNullParameter(failures, "failures");
		this.failures = failures;
		this.timedOut = timedOut;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof NintendoHistoryDiagnostic)) return false;
		NintendoHistoryDiagnostic nintendohistorydiagnostic = (NintendoHistoryDiagnostic) obj;
		if (!Intrinsics.areEqual(failures, nintendohistorydiagnostic.failures)) return false;
		if (timedOut != nintendohistorydiagnostic.timedOut) return false;
		return true;
	}

	public final int hashCode()
	{
		// The hash is 31 times the list hash plus the boolean hash, which keeps it consistent with
		// equals over both fields.
		return Boolean.hashCode(timedOut) + (failures.hashCode() * 31);
	}

	public final String toString()
	{
		return "NintendoHistoryDiagnostic(failures=" + failures + ", timedOut=" + timedOut + ")";
	}
}
