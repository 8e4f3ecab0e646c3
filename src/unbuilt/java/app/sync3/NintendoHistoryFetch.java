/*
 * Pairs a JSON root object from a history fetch with a diagnostic string, with value equality over
 * both fields.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class NintendoHistoryFetch
{
	public final w3.z_2 root;
	public final String diagnostic;

	public NintendoHistoryFetch(String diagnostic, w3.z_2 root)
	{
		this.root = root;
		this.diagnostic = diagnostic;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof NintendoHistoryFetch)) return false;
		NintendoHistoryFetch nintendohistoryfetch = (NintendoHistoryFetch) obj;
		if (!Intrinsics.areEqual(root, nintendohistoryfetch.root)) return false;
		if (!Intrinsics.areEqual(diagnostic, nintendohistoryfetch.diagnostic)) return false;
		return true;
	}

	public final int hashCode()
	{
		// The hash reads the root's d field rather than calling root.hashCode(). It also uses
		// diagnostic and root without null checks, so both must be set before hashing.
		return diagnostic.hashCode() + (root.d.hashCode() * 31);
	}

	public final String toString()
	{
		return "NintendoHistoryFetch(root=" + root + ", diagnostic=" + diagnostic + ")";
	}
}
