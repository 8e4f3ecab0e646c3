/*
 * Immutable pair of an optional app id and a required URL, with value equality over both fields
 * and a text form that lists them.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalGridCover
{
	public final String appId;
	public final String url;

	public OriginalGridCover(String appId, String url)
	{
		Intrinsics.checkNotNullParameter(url, "url");
		this.appId = appId;
		this.url = url;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof OriginalGridCover)) return false;
		OriginalGridCover originalgridcover = (OriginalGridCover) obj;
		// Intrinsics.areEqual treats two null app ids as equal, so two covers without an app id
		// match on url alone.
		if (!Intrinsics.areEqual(appId, originalgridcover.appId)) return false;
		if (!Intrinsics.areEqual(url, originalgridcover.url)) return false;
		return true;
	}

	/**
	 * A null appId, which the constructor accepts, hashes as 0; only url is checked on
	 * construction.
	 */
	public final int hashCode()
	{
		return url.hashCode() + ((appId == null ? 0 : appId.hashCode()) * 31);
	}

	public final String toString()
	{
		return "OriginalGridCover(appId=" + appId + ", url=" + url + ")";
	}
}
