/*
 * One Function1 class backs several callbacks that share a single captured string, and id picks
 * its role. It can be text set on a D0.k_2, an image URL copied into a GameRecord, or a bearer
 * token on a new F0.q_2 request. It can also be a value to compare, a service name when checking a
 * z3.y_2 response, or a region code choosing g0.d_2 calls. Every throwable from a case, including
 * the SyncException for failed or empty responses, leaves through rethrow unchanged.
 */
package app.screen;

import I2.Unit;

import V2.Function1;

import W2.Intrinsics;

import app.sync2.GameRecord;
import app.sync2.GameSyncUtils;
import app.sync3.SyncException;

import graphics.K_2;

public final class ScreenEffect implements Function1 {
    public final int id;
    public final String text;

    public ScreenEffect(String text, int id) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                case 0: {
                    D0.k_2 receiver = (D0.k_2) obj;
                    D0.v_2.d(receiver, this.text);
                    // After the text, the receiver also goes to D0.v_2.g with 5; case 5 sets only
                    // the text.
                    D0.v_2.g(receiver, 5);
                    return Unit.INSTANCE;
                }
                case 1: {
                    GameRecord game = (GameRecord) obj;
                    String imageUrl = this.text;
                    // imageUrl fills the 36th and 38th argument positions; the rest are passed as
                    // null, zero or false.
                    return GameRecord.copy(game, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null,
                            null, 0.0, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0,
                            0, 0, 0, 0, null, imageUrl, null, imageUrl, null, null, null, null, false, false, null, false, false,
                            false, null, null, false, false, null, false, null, false, -1, 16777175);
                }
                case 2: {
                    String urlString = (String) obj;
                    F0.q_2 request = new F0.q_2();
                    request.p(urlString);
                    // Each call builds a new request from the URL in obj, with the captured text
                    // as the Bearer token.
                    request.m("Authorization", "Bearer " + this.text);
                    request.m("Accept-Language", "zh-TW,zh;q=0.9,en;q=0.7");
                    return request.g();
                }
                case 3:
                    return Intrinsics.areEqual((String) obj, this.text);
                case 4: {
                    z3.y_2 response = (z3.y_2) obj;
                    U1.n_2 responseBody = response.j;
                    String codeSuffix = null;
                    // A missing body, or h() returning null, becomes an empty string, so the
                    // checks below never see null.
                    String body = responseBody != null ? responseBody.h() : null;
                    if (body == null) {
                        body = "";
                    }
                    String serviceName = this.text;
                    // When c() is false this case always throws, and 429 or any status of 500 or
                    // above is flagged transient.
                    if (!response.c()) {
                        int status = response.g;
                        if (Intrinsics.areEqual(serviceName, "任天堂 Play Activity")) {
                            w3.z_2 payload = null;
                            // Bodies over 16384 characters are not parsed, and a parse that throws
                            // or yields a non-w3.z_2 element leaves payload null, so a parse
                            // failure never replaces the HTTP error.
                            if (body.length() <= 16384) {
                                Object parsed;
                                try {
                                    w3.n_2 element = w3.c_2.d.e(body);
                                    parsed = element instanceof w3.z_2 ? (w3.z_2) element : null;
                                } catch (Throwable th) {
                                    parsed = I2.a_2.b(th);
                                }
                                payload = (w3.z_2) (parsed instanceof I2.l_2 ? null : parsed);
                            }
                            w3.n_2 codeElement = payload != null ? (w3.n_2) payload.get("code") : null;
                            w3.E_2 codePrimitive = codeElement instanceof w3.E_2 ? (w3.E_2) codeElement : null;
                            String nintendoCode;
                            // The code is kept only if it is a w3.E_2 whose content k.s_2.u
                            // accepts against [0-9]{5,8}; "590001" passes, "12" does not.
                            if (codePrimitive == null || (nintendoCode = w3.o_2.e(codePrimitive)) == null || !k.s_2.u("[0-9]{5,8}", "compile(...)", nintendoCode)) {
                                nintendoCode = null;
                            }
                            boolean transientError = status == 429 || status >= 500;
                            // 590 with code 590001 picks the first message, 429 the second,
                            // anything else the generic one. For 503 with code 12345 the text is
                            // the generic message, then "HTTP 503" and the code suffix in
                            // full-width parentheses, and the error is transient.
                            String baseMessage = (status == 590 && Intrinsics.areEqual(nintendoCode, "590001")) ? "任天堂游玩记录接口正在维护，请稍后重试，无需移除账号。" : status == 429 ? "任天堂游玩记录请求过于频繁，请稍后重试。" : "任天堂游玩记录读取失败。";
                            if (nintendoCode != null) {
                                codeSuffix = "，服务码 ".concat(nintendoCode);
                            }
                            throw new SyncException("任天堂 Play Activity", transientError, baseMessage + "（HTTP " + status + (codeSuffix != null ? codeSuffix : "") + "）", null, Integer.valueOf(status), null, nintendoCode, null, 168);
                        }
                        // Other services get a plain "name HTTP status" message with the same
                        // transient rule and no service code.
                        throw new SyncException(serviceName, status == 429 || status >= 500, serviceName + " HTTP " + status, null, Integer.valueOf(status), null, null, null, 232);
                    } else if (!e3.l_2.j1(body)) {
                        return body;
                    } else {
                        throw new SyncException(serviceName, true, serviceName + " 返回为空", null, null, null, null, null, 248);
                    }
                }
                case 5:
                    D0.v_2.d((D0.k_2) obj, this.text);
                    return Unit.INSTANCE;
                case 6: {
                    g0.d_2 canvas = (g0.d_2) obj;
                    float width = d0.f_2.d(canvas.c());
                    float height = d0.f_2.b(canvas.c());
                    String countryCode = this.text;
                    // Each hash constant is paired with an equals test, so only exact US, JP, HK
                    // or EU take their branches; any other string gets one e0.u_2.c fill.
                    int hashCode = countryCode.hashCode();
                    int i = 0;
                    if (hashCode != 2224) {
                        if (hashCode != 2307) {
                            if (hashCode != 2374) {
                                if (hashCode == 2718 && countryCode.equals("US")) {
                                    g0.d_2.f(canvas, e0.u_2.d, 0L, 0L, 126);
                                    // Seven calls at offsets (0, i*height/7), each height/14 high.
                                    // With height 70 they start at 0, 10, …, 60 and are 5 high,
                                    // then one call spans 44% of width and height from the origin.
                                    for (; i < 7; i++) {
                                        g0.d_2.f(canvas, K_2.d(4291773767L), O1.f_2.g(0.0F, i * height / 7),
                                                GameSyncUtils.packFloats(width, height / 14), 120);
                                    }
                                    g0.d_2.f(canvas, K_2.d(4281227143L), 0L, GameSyncUtils.packFloats(width * 0.44F, height * 0.44F), 122);
                                } else {
                                    g0.d_2.f(canvas, e0.u_2.c, 0L, 0L, 126);
                                }
                            } else if (countryCode.equals("JP")) {
                                g0.d_2.f(canvas, e0.u_2.d, 0L, 0L, 126);
                                g0.d_2.k0(canvas, K_2.d(4292622390L), width * 0.19F, 0L, null, 124);
                            } else {
                                g0.d_2.f(canvas, e0.u_2.c, 0L, 0L, 126);
                            }
                        } else if (countryCode.equals("HK")) {
                            g0.d_2.f(canvas, K_2.d(4293405488L), 0L, 0L, 126);
                            for (; i < 5; i++) {
                                // Five points 72 degrees apart on an ellipse with radii 0.2 of
                                // width and height around the center; EU uses twelve points 30
                                // degrees apart at 0.25.
                                double angle = i * 3.141592653589793 * 2 / 5;
                                long color = e0.u_2.d;
                                float divisor = 2;
                                g0.d_2.k0(canvas, color, width * 0.13F,
                                        O1.f_2.g(width / divisor + (float) (Math.cos(angle) * width * 0.2),
                                        height / divisor + (float) (Math.sin(angle) * height * 0.2)), null, 120);
                            }
                        } else {
                            g0.d_2.f(canvas, e0.u_2.c, 0L, 0L, 126);
                        }
                    } else if (countryCode.equals("EU")) {
                        g0.d_2.f(canvas, K_2.d(4279519889L), 0L, 0L, 126);
                        for (; i < 12; i++) {
                            double angle2 = i * 3.141592653589793 * 2 / 12;
                            long color = K_2.d(4294104135L);
                            float divisor = 2;
                            g0.d_2.k0(canvas, color, width * 0.035F,
                                    O1.f_2.g(width / divisor + (float) (Math.cos(angle2) * width * 0.25),
                                    height / divisor + (float) (Math.sin(angle2) * height * 0.25)), null, 120);
                        }
                    } else {
                        g0.d_2.f(canvas, e0.u_2.c, 0L, 0L, 126);
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    // Same as case 5, but the text first goes through GameSyncUtils.localizeLabel.
                    D0.v_2.d((D0.k_2) obj, GameSyncUtils.localizeLabel(this.text));
                    return Unit.INSTANCE;
                default:
                    // Any id above 7 ends here, passing the text to t1.o_2.b.
                    t1.o_2.b((w3.f_2) obj, this.text);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the body unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
