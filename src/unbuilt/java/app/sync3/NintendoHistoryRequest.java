/*
 * Immutable description of one history request: name, endpoint, user agent and locale. Equality
 * and hashing cover all four fields, and the text form is built with a StringBuilder.
 */
package app.sync3;

import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class NintendoHistoryRequest
{
	public final String name;
	public final String endpoint;
	public final String userAgent;
	public final String locale;

	public NintendoHistoryRequest(String name, String endpoint, String userAgent, String locale)
	{
		// Only locale is checked here, yet hashCode calls name.hashCode(), so a request with a
		// null name can be compared but not hashed.
		Intrinsics.checkNotNullParameter(locale, "locale");
		this.name = name;
		this.endpoint = endpoint;
		this.userAgent = userAgent;
		this.locale = locale;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof NintendoHistoryRequest)) return false;
		NintendoHistoryRequest nintendohistoryreq = (NintendoHistoryRequest) obj;
		if (!Intrinsics.areEqual(name, nintendohistoryreq.name)) return false;
		if (!Intrinsics.areEqual(endpoint, nintendohistoryreq.endpoint)) return false;
		if (!Intrinsics.areEqual(userAgent, nintendohistoryreq.userAgent)) return false;
		if (!Intrinsics.areEqual(locale, nintendohistoryreq.locale)) return false;
		return true;
	}

	public final int hashCode()
	{
		return locale.hashCode() + StringFormat.hashCombine(StringFormat.hashCombine(name.hashCode() * 31, 31, endpoint), 31, userAgent);
	}

	public final String toString()
	{
		StringBuilder sb = new StringBuilder("NintendoHistoryRequest(name=");
		sb.append(name);
		sb.append(", endpoint=");
		sb.append(endpoint);
		sb.append(", userAgent=");
		sb.append(userAgent);
		sb.append(", locale=");
		// The locale and the closing parenthesis go through StringFormat.appendAndFinish, whose
		// return value becomes the method's result.
		return StringFormat.appendAndFinish(sb, locale, ")");
	}
}
