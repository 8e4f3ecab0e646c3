/*
 * Static helpers for the Sony web login. Two URL checks accept only HTTPS links with no user info
 * and no port or port 443: one allows hosts under three listed domains, the other only one exact
 * SSO cookie endpoint. toLoginError turns a pasted credential body and an optional HTTP status
 * into a TokenCredential or an AuthFailure carrying a user-facing message, and statusMessage
 * supplies status texts. Both URL checks return false instead of throwing on malformed input.
 */
package app.sync3;

import app.common.AppHelpers;
import app.input.StringFormat;
import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SonyLogin
{
	public static final LoginMode loginMethod = LoginMode.BROWSER;

	/**
	 * The scheme is compared with https through e3.s_2.N0. The lower-cased host passes when it
	 * equals one of the three listed domains or when e3.s_2.M0 accepts it against that domain with
	 * a leading dot added.
	 */
	public static final boolean isSonyHost(String url)
	{
		Intrinsics.checkNotNullParameter(url, "url");
		Object result;
		try
		{
			URI uri = new URI(url);
			String host = uri.getHost();
			// A URI with no host, such as a relative path, is rejected before any other check.
			if (host == null) return false;
			String lowerCase = host.toLowerCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
			// Port -1 means the URL named no port, so only an absent port or 443 passes. A
			// user-info part rejects the URL regardless of host.
			if (!e3.s_2.N0(uri.getScheme(), "https") || uri.getRawUserInfo() != null || !J2.p_2.I0(new Integer[]{-1, 443}).contains(uri.getPort()))
				return false;
			List domains = J2.p_2.I0(new String[]{"playstation.com", "sony.com", "sonyentertainmentnetwork.com"});
			if (!domains.isEmpty())
			{
				Iterator it = domains.iterator();
				while (true)
				{
					if (!it.hasNext()) break;
					String domain = (String) it.next();
					if (lowerCase.equals(domain) || e3.s_2.M0(lowerCase, "." + domain, false))
						return true;
				}
			}
			return false;
		}
		catch (Throwable th)
		{
			// Malformed text makes new URI throw; the catch turns any throwable into a failure
			// result that maps to false, so callers never see an exception.
			result = ResultKt.createFailure(th);
		}
		Boolean fallback = Boolean.FALSE;
		return (Boolean) (result instanceof Result.Failure ? fallback : result);
	}

	/**
	 * Stricter than isSonyHost: null returns false and the host is compared with one fixed account
	 * host. The raw path must equal /api/v1/ssocookie exactly, and any query or fragment, even an
	 * empty one after a bare question mark, rejects the URL.
	 */
	public static final boolean isSsoCookieUrl(String str)
	{
		Object result;
		try
		{
			if (str == null) return false;
			URI uri = new URI(str);
			if (!e3.s_2.N0(uri.getScheme(), "https"))
				return false;
			if (!e3.s_2.N0(uri.getHost(), "ca.account.sony.com"))
				return false;
			if (uri.getRawUserInfo() != null)
				return false;
			if (!J2.p_2.I0(new Integer[]{-1, 443}).contains(uri.getPort()))
				return false;
			if (!Intrinsics.areEqual(uri.getRawPath(), "/api/v1/ssocookie"))
				return false;
			if (uri.getRawQuery() != null)
				return false;
			return uri.getRawFragment() == null;
		}
		catch (Throwable th)
		{
			result = ResultKt.createFailure(th);
		}
		Boolean fallback = Boolean.FALSE;
		return (Boolean) (result instanceof Result.Failure ? fallback : result);
	}

	public static final AuthOutcome toLoginError(String body, Integer code)
	{
		Object parsed;
		Object credential;
		Intrinsics.checkNotNullParameter(body, "body");
		// Bodies over 16384 characters fail with the generic message before any parsing.
		if (body.length() > 16384)
			return new AuthFailure("未取得有效凭证。请复制凭证页的完整 JSON 或 npsso 值，不要复制网址、错误提示或账号密码。");
		try
		{
			// Parse failures are captured rather than thrown. Non-JSON input, such as a bare npsso
			// value, leaves json null and continues as a candidate credential.
			parsed = w3.o_2.h(w3.c_2.d.e(body));
		}
		catch (Throwable th)
		{
			parsed = ResultKt.createFailure(th);
		}
		w3.z_2 json = parsed instanceof Result.Failure ? null : (w3.z_2) parsed;
		boolean hasError = json != null && (json.containsKey("error") || json.containsKey("error_code"));
		// badStatus is true only when a code is given and b3.e_2(200, 299, 1).h rejects it, so
		// code is never null when badStatus is true.
		boolean badStatus = code != null && !new b3.e_2(200, 299, 1).h(code);
		if (!hasError && !badStatus)
		{
			try
			{
				// Exceptions from normalizeNpsso or the TokenCredential constructor are kept as a
				// Result failure instead of propagating. A non-null result from I2.m_2.a on that
				// value selects the generic message.
				credential = new TokenCredential(AppHelpers.normalizeNpsso(body));
			}
			catch (Throwable th)
			{
				credential = ResultKt.createFailure(th);
			}
			return I2.m_2.a(credential) != null ? new AuthFailure("未取得有效凭证。请复制凭证页的完整 JSON 或 npsso 值，不要复制网址、错误提示或账号密码。") : (AuthOutcome) credential;
		}
		else
		{
			// Sony error code 20, "invalid_grant" or an "Invalid login" description all mean the web login session was not recognized
			if (json != null)
			{
				w3.n_2 errorCode = (w3.n_2) json.get("error_code");
				w3.E_2 primitive = errorCode instanceof w3.E_2 ? (w3.E_2) errorCode : null;
				Integer value = primitive != null ? w3.o_2.g(primitive) : null;
				if (value != null && value == 20) return new AuthFailure("Sony 未识别到有效的网页登录状态。请在同一个网页环境登录要同步的 PSN 账号，再打开 NPSSO 页面。应用内网页与浏览器不能混用；PS App 或主机登录不能代替网页登录。");
			}
			String error = null;
			if (json != null)
			{
				w3.n_2 errorElement = (w3.n_2) json.get("error");
				w3.E_2 primitive = errorElement instanceof w3.E_2 ? (w3.E_2) errorElement : null;
				error = primitive != null ? w3.o_2.e(primitive) : null;
			}
			// This check runs after the error_code check, so error code 20 wins when both error
			// fields are present.
			if (Intrinsics.areEqual(error, "invalid_grant"))
				return new AuthFailure("Sony 未识别到有效的网页登录状态。请在同一个网页环境登录要同步的 PSN 账号，再打开 NPSSO 页面。应用内网页与浏览器不能混用；PS App 或主机登录不能代替网页登录。");
			String description = null;
			if (json != null)
			{
				w3.n_2 descriptionElement = (w3.n_2) json.get("error_description");
				w3.E_2 primitive = descriptionElement instanceof w3.E_2 ? (w3.E_2) descriptionElement : null;
				description = primitive != null ? w3.o_2.e(primitive) : null;
			}
			// Without a matching description, status 401 still yields the session message. Other
			// cases get statusMessage when badStatus is true, or the generic message otherwise;
			// for example, a 200 reply whose JSON holds an error key gets the generic message.
			if (!e3.s_2.N0(description, "Invalid login"))
			{
				if (code != null && code == 401)
					return new AuthFailure("Sony 未识别到有效的网页登录状态。请在同一个网页环境登录要同步的 PSN 账号，再打开 NPSSO 页面。应用内网页与浏览器不能混用；PS App 或主机登录不能代替网页登录。");
				return new AuthFailure(badStatus ? statusMessage(code) : "未取得有效凭证。请复制凭证页的完整 JSON 或 npsso 值，不要复制网址、错误提示或账号密码。");
			}
			return new AuthFailure("Sony 未识别到有效的网页登录状态。请在同一个网页环境登录要同步的 PSN 账号，再打开 NPSSO 页面。应用内网页与浏览器不能混用；PS App 或主机登录不能代替网页登录。");
		}
	}

	/**
	 * Maps a status to a message: 401 means the web login expired, 403 and 429 a temporary
	 * refusal, 500 through 599 an unavailable service with the code, and any other value a generic
	 * request failure with the code. For example, 503 takes the third branch and 404 the last.
	 */
	public static final String statusMessage(int i)
	{
		if (i == 401)
			return "Sony 网页登录已失效，请重新登录同一个 PSN 账号后再获取凭证。";
		if (i == 403 || i == 429)
			return "Sony 暂时拒绝或限制网页访问。请稍后重试，或使用浏览器备用登录。";
		if (500 <= i && i < 600)
			return StringFormat.formatWithCode(i, "Sony 登录服务暂时不可用（HTTP ", "），请稍后重试。");
		return StringFormat.formatWithCode(i, "网页登录请求失败（HTTP ", "）。请重试，或使用浏览器备用登录。");
	}
}
