/*
 * One Function1 class serving three callers, picked by variant. Variant 0 turns an HTTP response
 * from the PlayStation authentication step into a SyncRequest with an access token and an optional
 * refresh token, or throws a SyncException carrying an AuthErrorKind. The other variants set
 * Compose semantics text on a node, and flag changes that text or adds a second value.
 */
package app.sync3;

import D0.SemanticsPropertiesKt;
import D0.SemanticsPropertyReceiver;
import I2.Result;
import I2.ResultKt;
import I2.Unit;
import U1.ResponseBody;
import V2.Function1;
import W2.Intrinsics;
import app.psn.PsnHelpers;
import w3.Json;
import w3.JsonElementKt;
import w3.JsonObject;
import z3.Response;

public final class PsActionHandler implements Function1 {
    public final int variant;
    public final boolean flag;

    public PsActionHandler(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.variant) {
                case 0: {
                    Response response = (Response) input;
                    Intrinsics.f(response, "response");
                    ResponseBody responseBody = response.body;
                    // A missing body or null text becomes an empty string, so the error helpers
                    // and the JSON parse below always receive a string.
                    String text = responseBody != null ? responseBody.text() : null;
                    if (text == null) {
                        text = "";
                    }
                    int code = response.code;
                    SyncException apiError = PsnHelpers.buildApiError(code, text, "PlayStation 认证");
                    // In this variant flag demands a refresh token in the reply, and it is also
                    // recorded in the token-request details of every error.
                    boolean needsRefreshToken = this.flag;
                    if (apiError != null) {
                        throw PsnHelpers.withDetails(apiError, PsnHelpers.createTokenRequest(needsRefreshToken, code, text, PsnHelpers.classifyError(apiError)));
                    }
                    // Reached only when buildApiError found nothing; any status outside 200 to
                    // 299, for example 302, is then reported as AuthErrorKind.CALLBACK with an
                    // unexpected-redirect message.
                    if (200 > code || code >= 300) {
                        throw new SyncException("PlayStation 认证", false, "PlayStation 认证 返回意外跳转，请复制诊断信息反馈；已导入记录会保留", null, null, PsnHelpers.createTokenRequest(needsRefreshToken, code, text, AuthErrorKind.CALLBACK), null, null, 216);
                    }
                    Object parsed;
                    try {
                        parsed = JsonElementKt.h(Json.Default.parseToJsonElement(text));
                    } catch (Throwable parseError) {
                        // A parse failure is kept as a Result.Failure and then turned into null,
                        // so bad JSON is not thrown from here and json is null for the lookups
                        // below.
                        parsed = ResultKt.createFailure(parseError);
                    }
                    if (parsed instanceof Result.Failure) {
                        parsed = null;
                    }
                    JsonObject json = (JsonObject) parsed;
                    String accessToken = PsnHelpers.extractErrorMessage("access_token", json);
                    AuthErrorKind authErrorKind = AuthErrorKind.MALFORMED;
                    if (accessToken == null) {
                        throw new SyncException("PlayStation 认证", false, "PlayStation 认证 返回数据不完整，未取得登录令牌。请复制诊断信息反馈；已导入记录会保留", null, null, PsnHelpers.createTokenRequest(needsRefreshToken, code, text, authErrorKind), null, null, 216);
                    }
                    String refreshToken = PsnHelpers.extractErrorMessage("refresh_token", json);
                    // With flag false a missing refresh_token is allowed and SyncRequest gets
                    // null; with flag true it must be present, or the MALFORMED error below is
                    // thrown.
                    if (!needsRefreshToken || refreshToken != null) {
                        return new SyncRequest(accessToken, refreshToken);
                    }
                    throw new SyncException("PlayStation 认证", false, "PlayStation 认证 返回数据不完整，未取得可续期凭证。请复制诊断信息反馈；已导入记录会保留", null, null, PsnHelpers.createTokenRequest(needsRefreshToken, code, text, authErrorKind), null, null, 216);
                }
                case 1: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    Intrinsics.f(receiver, "$this$semantics");
                    // The text is 简略模式 (brief mode) when flag is true and 详细模式 (detailed mode)
                    // otherwise, passed to SemanticsPropertiesKt.d.
                    SemanticsPropertiesKt.d(receiver, this.flag ? "简略模式" : "详细模式");
                    return Unit.INSTANCE;
                }
                default: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    Intrinsics.f(receiver, "$this$semantics");
                    SemanticsPropertiesKt.d(receiver, "立即同步");
                    if (this.flag) {
                        // While flag is true the node also gets 同步中 (syncing) through
                        // SemanticsPropertiesKt.h, besides the 立即同步 (sync now) text.
                        SemanticsPropertiesKt.h(receiver, "同步中");
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, the SyncExceptions above included; nothing is
            // wrapped here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
