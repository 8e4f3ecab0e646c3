package app.sync2;

import android.graphics.Bitmap;

import A.j0_2;
import A.q0_2;
import J2.I_2;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.common.AppHelpers;
import app.psn.PsnHelpers;
import app.sync.ActionDispatcher;
import app.sync3.AuthErrorKind;
import app.sync3.AuthRedirect;
import app.sync3.ResponseKind;
import app.sync3.SyncException;
import regex.h_2;
import regex.s_2;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.Response;
import okhttp3.ResponseBody;
import w3.n_2;
import w3.z_2;

import java.io.DataInputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class SwitchLambda implements Function1 {
    public final int caseIndex;

    public SwitchLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (caseIndex) {
                case 0:
                {
                    GameRecord gameRecord = (GameRecord) value;
                    Intrinsics.checkNotNullParameter(gameRecord, "it");
                    return gameRecord.pendingReview && gameRecord.deletedAt == null && gameRecord.hiddenAt == null;
                }
                case 1:
                {
                    GameRecord gameRecord = (GameRecord) value;
                    Intrinsics.checkNotNullParameter(gameRecord, "it");
                    return gameRecord.id;
                }
                case 2:
                {
                    h_2 match = (h_2) value;
                    Intrinsics.checkNotNullParameter(match, "it");
                    String text = match.a.group();
                    Intrinsics.checkNotNullExpressionValue(text, "group(...)");
                    return s_2.R0(text, '/', '\u0000');
                }
                case 3:
                {
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(text, "it");
                    String quoted = Pattern.quote(text);
                    Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");
                    return quoted;
                }
                case 4:
                {
                    h_2 match = (h_2) value;
                    Intrinsics.checkNotNullParameter(match, "it");
                    return ((List) match.a()).get(1) + "\u0000S";
                }
                case 5:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.c = true;
                    return unit;
                }
                case 6:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.a = true;
                    config.c = true;
                    return unit;
                }
                case 7:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.a = true;
                    config.c = true;
                    return unit;
                }
                case 8:
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 255)}, 1));
                case 9:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.c = true;
                    config.a = true;
                    return unit;
                }
                case 10:
                {
                    GameRecord gameRecord = (GameRecord) value;
                    Intrinsics.checkNotNullParameter(gameRecord, "it");
                    return GameRecord.copy(gameRecord, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0, false, null, null, null, null, null, null, "", "", false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false, null, false, -25165825, 16777215);
                }
                case 11:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.c = true;
                    return unit;
                }
                case 12:
                {
                    ZipFile zipFile = (ZipFile) value;
                    // framing.bin holds exactly three floats
                    ZipEntry framingEntry = zipFile.getEntry("framing.bin");
                    EditableWallpaper editableWallpaper = null;
                    if (framingEntry != null && framingEntry.getSize() == 12) {
                        DataInputStream dataInputStream = new DataInputStream(zipFile.getInputStream(framingEntry));
                        WallpaperFraming wallpaperFraming = null;
                        try {
                            wallpaperFraming = new WallpaperFraming(dataInputStream.readFloat(), dataInputStream.readFloat(), dataInputStream.readFloat());
                        }
                        catch (Throwable e) {
                            try {
                                throw e;
                            }
                            finally {
                                AppHelpers.closeSuppressed(dataInputStream, e);
                            }
                        }
                        AppHelpers.closeSuppressed(dataInputStream, null);
                        if (AppHelpers.isValidTriple(wallpaperFraming)) {
                            Bitmap decodedSource = null;
                            ZipEntry sourceEntry = zipFile.getEntry("source.png");
                            if (sourceEntry != null) {
                                decodedSource = AppHelpers.decodeBitmapBounded(2048, new ActionDispatcher(5, zipFile, sourceEntry));
                            }
                            if (decodedSource != null) {
                                editableWallpaper = new EditableWallpaper(decodedSource, wallpaperFraming);
                            }
                        }
                    }
                    return editableWallpaper;
                }
                case 13:
                {
                    GameRecord gameRecord = (GameRecord) value;
                    Intrinsics.checkNotNullParameter(gameRecord, "it");
                    return gameRecord.id;
                }
                case 14:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.c = true;
                    config.d = false;
                    return unit;
                }
                case 15:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.c = true;
                    config.d = false;
                    return unit;
                }
                case 16:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.c = true;
                    config.d = false;
                    return unit;
                }
                case 17:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.c = true;
                    return unit;
                }
                case 18:
                {
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return new AtomicLong();
                }
                case 19:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) value}, 1));
                case 20:
                {
                    JsonBuilder config = (JsonBuilder) value;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    config.c = true;
                    return unit;
                }
                case 21:
                {
                    n_2 element = (n_2) value;
                    Intrinsics.checkNotNullParameter(element, "it");
                    return element instanceof z_2 ? (z_2) element : null;
                }
                case 22:
                {
                    Response response = (Response) value;
                    AuthRedirect redirect;
                    AuthRedirect callbackRedirect;
                    SyncException apiError;
                    Intrinsics.checkNotNullParameter(response, "response");
                    callbackRedirect = AuthRedirect.CALLBACK;
                    AuthRedirect sonyWebRedirect = AuthRedirect.SONY_WEB;
                    String location = Response.a("Location", response);
                    ResponseBody body = response.body();
                    String bodyText;
                    if (body == null) {
                        bodyText = null;
                    } else {
                        bodyText = body.string();
                    }
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    Object parsed;
                    try {
                        parsed = new URI(location != null ? location : "");
                    }
                    catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
                    // Classify where the Location header points to
                    if (location == null || StringsKt.isBlank(location)) {
                        redirect = AuthRedirect.NONE;
                    } else if (uri == null) {
                        redirect = AuthRedirect.INVALID;
                    } else if (!s_2.N0(uri.getScheme(), "com.scee.psxandroid.scecompcall") || !s_2.N0(uri.getHost(), "redirect") || uri.getRawUserInfo() != null || uri.getPort() != -1 || !I_2.u0(new String[]{"", "/"}).contains(uri.getRawPath() == null ? "" : uri.getRawPath()) || uri.getRawFragment() != null) {
                        boolean isSonyHost = false;
                        if (s_2.N0(uri.getScheme(), "https") && uri.getRawUserInfo() == null && I_2.u0(new Integer[]{-1, 443}).contains(Integer.valueOf(uri.getPort()))) {
                            Iterable sonyHosts = I_2.u0(new String[]{"account.sony.com", "ca.account.sony.com", "my.account.sony.com", "id.sonyentertainmentnetwork.com", "auth.api.sonyentertainmentnetwork.com"});
                            String host = uri.getHost();
                            String lowerHost = null;
                            if (host != null) {
                                lowerHost = host.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
                            }
                            if (CollectionsKt.contains(sonyHosts, lowerHost)) {
                                isSonyHost = true;
                            }
                            redirect = isSonyHost ? sonyWebRedirect : AuthRedirect.OTHER;
                        } else {
                            redirect = AuthRedirect.OTHER;
                        }
                    } else {
                        redirect = callbackRedirect;
                    }
                    String def = "PlayStation 网页授权";
                    apiError = PsnHelpers.buildApiError(response.code(), bodyText, def);
                    if (apiError != null) {
                        throw PsnHelpers.withRequestInfo(apiError, PsnHelpers.createAuthorizeRequest(response.code(), redirect, bodyText, PsnHelpers.classifyError(apiError)));
                    }
                    if (I_2.u0(new Integer[]{301, 302, 303, 307, 308}).contains(Integer.valueOf(response.code())) && redirect == callbackRedirect) {
                        // Parse the callback query into URL-decoded key/value pairs
                        Object parsedQuery;
                        try {
                            Intrinsics.checkNotNull(uri);
                            String rawQuery = uri.getRawQuery();
                            Iterable rawParts = StringsKt.w1(rawQuery == null ? "" : rawQuery, new char[]{'&'}, 0, 6);
                            ArrayList nonBlankParts = new ArrayList<>();

                            for (Object part : rawParts) {
                                if (!StringsKt.isBlank((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankParts, 10));

                            for (String part : (ArrayList<String>) nonBlankParts) {
                                String rawKey = StringsKt.C1(part, '=');
                                String rawValue = StringsKt.substringAfter(part, '=', "");
                                Object pair = new Pair(URLDecoder.decode(rawKey, "UTF-8"), URLDecoder.decode(rawValue, "UTF-8"));
                                pairs.add(pair);
                            }
                            parsedQuery = pairs;
                        }
                        catch (Throwable e) {
                            parsedQuery = ResultKt.createFailure(e);
                        }
                        if (Result.a(parsedQuery) != null) {
                            parsedQuery = EmptyList.INSTANCE;
                        }
                        Iterable queryParams = (List) parsedQuery;
                        Object found = null;
                        for (Object element : queryParams) {
                            if (Intrinsics.areEqual(((Pair) element).getFirst(), "error")) {
                                found = element;
                                break;
                            }
                        }
                        Pair errorParam = (Pair) found;
                        String errorValue = errorParam != null ? (String) errorParam.getSecond() : null;
                        found = null;
                        for (Object element : queryParams) {
                            if (Intrinsics.areEqual(((Pair) element).getFirst(), "error_code")) {
                                found = element;
                                break;
                            }
                        }
                        Pair errorCodeParam = (Pair) found;
                        String errorCodeValue = errorCodeParam != null ? (String) errorCodeParam.getSecond() : null;
                        if (errorValue == null && errorCodeValue == null) {
                            ArrayList codeParams = new ArrayList<>();

                            for (Object element : queryParams) {
                                if (Intrinsics.areEqual(((Pair) element).getFirst(), "code")) {
                                    codeParams.add(element);
                                }
                            }
                            ArrayList codes = new ArrayList(CollectionsKt.collectionSizeOrDefault(codeParams, 10));

                            for (Pair p : (ArrayList<Pair>) codeParams) {
                                codes.add((String) p.getSecond());
                            }
                            if (codes.size() == 1 && !StringsKt.isBlank((String) CollectionsKt.single(codes))) {
                                return (String) CollectionsKt.single(codes);
                            }
                            throw new SyncException("PlayStation 网页授权", false, "Sony 授权回调缺少唯一有效授权码。已提交的凭证并非未粘贴；请复制诊断信息反馈，已导入记录会保留。", null, response.code(), PsnHelpers.createAuthorizeRequest(response.code(), redirect, bodyText, AuthErrorKind.MISSING_CODE), null, null, 200);
                        } else {
                            JsonObjectBuilder form = new JsonObjectBuilder();
                            if (errorValue != null) {
                                JsonElementBuildersKt.put(form, "error", errorValue);
                            }
                            if (errorCodeValue != null) {
                                JsonElementBuildersKt.put(form, "error_code", errorCodeValue);
                            }
                            SyncException tokenError = PsnHelpers.buildApiError(400, form.build().toString(), "PlayStation 网页授权");
                            Intrinsics.checkNotNull(tokenError);
                            throw PsnHelpers.withRequestInfo(tokenError, PsnHelpers.createAuthorizeRequest(response.code(), redirect, bodyText, PsnHelpers.classifyError(tokenError)));
                        }
                    } else {
                        boolean interactive = false;
                        if (redirect == sonyWebRedirect || (response.code() == 200 && PsnHelpers.detectBodyType(bodyText) == ResponseKind.HTML)) {
                            interactive = true;
                        }
                        String message = interactive ? "已提交凭证，但 Sony 返回了网页而非授权结果。请在原浏览器检查是否还需完成登录、验证码或账号确认，再获取最新凭证并粘贴。若仍失败，请复制诊断信息反馈；无需卸载或移除账号。" : "已提交凭证，但 Sony 返回了无法识别的授权响应。请稍后重试；若重复出现，请复制诊断信息反馈，无需反复重新登录或卸载。";
                        throw new SyncException(def, false, message, null, response.code(), PsnHelpers.createAuthorizeRequest(response.code(), redirect, bodyText, interactive ? AuthErrorKind.INTERACTIVE : AuthErrorKind.CALLBACK), null, null, 200);
                    }
                }
                case 23:
                {
                    h_2 match = (h_2) value;
                    int partialCount = Integer.parseInt((String) ((List) match.a()).get(3));
                    int successCount = Integer.parseInt((String) ((List) match.a()).get(1)) + (partialCount > 0 ? 1 : 0);
                    Object failedCount = ((List) match.a()).get(2);
                    int remaining = partialCount - 1;
                    return j0_2.k(new StringBuilder().append("成功 ").append(successCount).append(" 个 / 失败 ").append(failedCount).append(" 个 / 部分完成 "), remaining < 0 ? 0 : remaining, " 个");
                }
                case 24:
                {
                    ContentDrawScope drawScope = (ContentDrawScope) value;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                    drawScope.drawContent();
                    float offset = drawScope.H(0.22f);
                    ((q0_2) drawScope.W().b).G(offset, 0.0f);
                    try {
                        drawScope.drawContent();
                    }
                    finally {
                        ((q0_2) drawScope.W().b).G(-offset, -0.0f);
                    }
                    offset = -drawScope.H(0.22f);
                    ((q0_2) drawScope.W().b).G(offset, 0.0f);
                    try {
                        drawScope.drawContent();
                        return unit;
                    }
                    finally {
                        ((q0_2) drawScope.W().b).G(-offset, -0.0f);
                    }
                }
                case 25:
                {
                    GameRecord gameRecord = (GameRecord) value;
                    Intrinsics.checkNotNullParameter(gameRecord, "it");
                    return gameRecord.id;
                }
                case 26:
                {
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return text.concat(" 年");
                }
                case 27:
                {
                    FilterKind filter = (FilterKind) value;
                    Intrinsics.checkNotNullParameter(filter, "it");
                    return filter.label;
                }
                case 28:
                {
                    EditionType edition = (EditionType) value;
                    Intrinsics.checkNotNullParameter(edition, "it");
                    return edition.label;
                }
                default:
                {
                    String name = (String) value;
                    Intrinsics.checkNotNullParameter(name, "name");
                    Iterator iterator = Platform.entries.iterator();
                    Object detected = null;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (Intrinsics.areEqual(((Platform) element).name(), name)) {
                            detected = element;
                            break;
                        }
                    }
                    Platform platform = (Platform) detected;
                    return platform != null ? platform.label : "手动记录";
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
