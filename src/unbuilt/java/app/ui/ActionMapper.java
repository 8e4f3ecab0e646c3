/*
 * Bundles ten unrelated one-argument callbacks in one Function1 class. The variant fixed at
 * construction selects a branch, and invoke casts its argument to the type that branch expects, so
 * a wrong argument type fails with ClassCastException. Some branches return a value derived from
 * the argument, while others register entries on a receiver or builder and return Unit. Every
 * variant other than 0 to 8 takes the default branch.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import app.sync2.GameRecord;
import app.xbox.XboxResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ActionMapper implements Function1 {
    public final int variant;

    public ActionMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared Unit result for the branches that only act on their argument.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                GameRecord gameRecord = (GameRecord) obj;
                Intrinsics.checkNotNullParameter(gameRecord, "it");
                return gameRecord.id;
            }
            case 1: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps one level only: a ContextWrapper yields its base context, and any other
                // Context yields null.
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                return contextWrapper != null ? contextWrapper.getBaseContext() : null;
            }
            case 2: {
                D0.k_2 receiver = (D0.k_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                c3.d_2[] properties = D0.v_2.a;
                D0.w_2 key = D0.t_2.j;
                c3.d_2 property = D0.v_2.a[3];
                key.a(receiver, new D0.f_2());
                return unit;
            }
            case 3: {
                D0.k_2 receiver = (D0.k_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                c3.d_2[] properties = D0.v_2.a;
                D0.w_2 key = D0.t_2.j;
                c3.d_2 property = D0.v_2.a[3];
                key.a(receiver, new D0.f_2());
                return unit;
            }
            case 4: {
                D0.k_2 receiver = (D0.k_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                D0.v_2.d(receiver, "壁纸缩放");
                return unit;
            }
            case 5: {
                z3.y_2 response = (z3.y_2) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                U1.n_2 body = response.j;
                // A missing body ends the call: f.a_2.k0 runs and, if it returns, throw null
                // raises NullPointerException, so no result is built.
                if (body == null) {
                    f.a_2.k0("Xbox");
                    throw null;
                }
                // Bodies are capped at 16 MiB, both declared and actually read
                if (body.a() > 16777216L) {
                    f.a_2.k0("Xbox");
                    throw null;
                }
                M3.j_2 source = body.g();
                M3.h_2 buffer = new M3.h_2();
                // Reads in steps of 8192 until source.B() returns true, checking buffer.e after
                // each step. A body that passes the first size check but delivers more is still
                // cut off once e exceeds 16777216; for example, a 20 MiB stream stops after about
                // 16 MiB is buffered.
                while (!source.B()) {
                    source.f(buffer, 8192L);
                    if (buffer.e > 16777216L) {
                        f.a_2.k0("Xbox");
                        throw null;
                    }
                }
                // The result combines response.g, the buffered content from buffer.I() and the
                // Retry-After value read through z3.y_2.a.
                return new XboxResponse(response.g, buffer.I(), z3.y_2.a("Retry-After", response));
            }
            case 6:
                t1.o_2.b((w3.f_2) obj, "MinutesPlayed");
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((t3.a_2) obj, "<this>");
                return unit;
            case 8: {
                t3.a_2 builder = (t3.a_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Registers five named entries on the builder in this order, each wrapping a
                // DescriptorProvider built with variants 11 to 15.
                t3.a_2.a(builder, "JsonPrimitive", new w3.q_2(new DescriptorProvider(11)));
                t3.a_2.a(builder, "JsonNull", new w3.q_2(new DescriptorProvider(12)));
                t3.a_2.a(builder, "JsonLiteral", new w3.q_2(new DescriptorProvider(13)));
                t3.a_2.a(builder, "JsonObject", new w3.q_2(new DescriptorProvider(14)));
                t3.a_2.a(builder, "JsonArray", new w3.q_2(new DescriptorProvider(15)));
                return unit;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                // Formats the entry as the key written by x3.M_2.a into the builder, then a colon,
                // then the value's toString, with no space on either side of the colon.
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str2 = (String) entry.getKey();
                w3.n_2 value = (w3.n_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                x3.M_2.a(sb, str2);
                String string = sb.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
        }
    }
}
