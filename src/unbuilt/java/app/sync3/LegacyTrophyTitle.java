/*
 * Immutable record of a remote id, platform, name, icon URL and VerifiedTrophy. Equality covers
 * all five fields, and the text form uses the name LegacyTrophyOnlyTitle.
 */
package app.sync3;

import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyTrophyTitle
{
	public final String remoteId;
	public final String platform;
	public final String name;
	public final String iconUrl;
	public final VerifiedTrophy trophy;

	public LegacyTrophyTitle(String remoteId, String platform, String name, String iconUrl,
	                         VerifiedTrophy trophy)
	{
		this.remoteId = remoteId;
		this.platform = platform;
		this.name = name;
		this.iconUrl = iconUrl;
		this.trophy = trophy;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof LegacyTrophyTitle)) return false;
		LegacyTrophyTitle legacytrophyontyl = (LegacyTrophyTitle) obj;
		if (!Intrinsics.areEqual(remoteId, legacytrophyontyl.remoteId)) return false;
		if (!Intrinsics.areEqual(platform, legacytrophyontyl.platform)) return false;
		if (!Intrinsics.areEqual(name, legacytrophyontyl.name)) return false;
		if (!Intrinsics.areEqual(iconUrl, legacytrophyontyl.iconUrl)) return false;
		if (!Intrinsics.areEqual(trophy, legacytrophyontyl.trophy)) return false;
		return true;
	}

	public final int hashCode()
	{
		// The hash folds the fields in constructor order through StringFormat.hashCombine with
		// multiplier 31 and then adds the trophy hash. Because remoteId and trophy are
		// dereferenced directly, hashing needs both to be non-null, even though the constructor
		// checks none of the fields.
		return trophy.hashCode() + StringFormat.hashCombine(StringFormat.hashCombine(StringFormat.hashCombine(remoteId.hashCode() * 31, 31, platform), 31, name), 31, iconUrl);
	}

	public final String toString()
	{
		return "LegacyTrophyOnlyTitle(remoteId=" + remoteId + ", platform=" + platform + ", name=" + name + ", iconUrl=" + iconUrl + ", trophy=" + trophy + ")";
	}
}
