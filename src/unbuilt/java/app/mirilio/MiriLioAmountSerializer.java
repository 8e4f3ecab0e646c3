/*
 * Checks catalog amounts held as JSON primitive elements and passes them through. Writing accepts
 * a primitive only when its c() flag is false and its b() text parses as a BigDecimal with signum
 * zero or more. It then re-emits that text as a new w3.t_2 element through a w3.r_2 encoder.
 * Reading pulls the whole element from a w3.l_2 decoder and applies the same test. Any other input
 * ends in an exception, never a default value.
 */
package app.mirilio;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import v3.V_2;

public final class MiriLioAmountSerializer implements r3.a_2 {
    
    public static final MiriLioAmountSerializer INSTANCE = new MiriLioAmountSerializer();
    /**
     * Named MiriLioAmount; d() returns it.
     */
    public static final V_2 descriptor = t3.h_2.a("MiriLioAmount", t3.d_2.e);

    // Amounts must be unquoted, non-negative decimal literals.
    @Override
    public final void a(u3.d_2 encoder, Object value) {
        w3.E_2 primitive = (w3.E_2) value;
        Intrinsics.checkNotNullParameter(primitive, "value");
        
        if (!primitive.c()) {
            // For example 12.50 gives signum 1 and passes, and 0 passes. -3 gives -1 and abc gives
            // null, so both reach the IllegalArgumentException below.
            BigDecimal decimal = StringsKt.toBigDecimalOrNull(primitive.b());
            if (decimal != null && decimal.signum() >= 0) {
                // Only a w3.r_2 encoder works here; another encoder fails with ClassCastException.
                w3.r_2 jsonEncoder = (w3.r_2) encoder;
                String literal = primitive.b();
                v3.z_2 config = w3.o_2.a;
                w3.E_2 element;
                if (literal == null) {
                    element = w3.w_2.INSTANCE;
                } else {
                    w3.w_2.INSTANCE.getClass();
                    if (Intrinsics.areEqual(literal, "null")) {
                        throw new x3.u_2("Creating a literal unquoted value of 'null' is forbidden. If you want to create JSON null literal, use JsonNull object, otherwise, use JsonPrimitive", 0);
                    }
                    element = new w3.t_2(literal, false, w3.o_2.a);
                }
                jsonEncoder.k(element);
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final Object b(u3.c_2 decoder) {
        w3.n_2 element = ((w3.l_2) decoder).k();
        w3.E_2 primitive = element instanceof w3.E_2 ? (w3.E_2) element : null;
        
        if (primitive == null) {
            throw new IllegalStateException("Invalid catalog price");
        }
        
        if (!primitive.c()) {
            BigDecimal decimal = StringsKt.toBigDecimalOrNull(primitive.b());
            if (decimal != null && decimal.signum() >= 0) {
                // Returns the checked primitive itself, so the amount keeps its exact text with no
                // rounding.
                return primitive;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final t3.f_2 d() {
        return descriptor;
    }
}
