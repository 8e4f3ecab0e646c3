/*
 * Converts MiriLioRelease to and from the structured form given by a six-element descriptor.
 * Decoding loops over the element indices reported by the input, stores each value and records its
 * bit in seen. It leaves the check for required elements to the MiriLioRelease constructor.
 * Encoding always writes the three required elements, and writes each optional one only when it is
 * non-null or output.z(descriptor) is true.
 */
package app.mirilio;

import v3.b0_2;

/**
 * Decodes and encodes MiriLioRelease as six elements, where element i sets bit 1<<i in seen
 * (group at index 5 sets 32).
 */
public final class MiriLioReleaseSerializer implements v3.y_2 {
   public static final MiriLioReleaseSerializer INSTANCE = new MiriLioReleaseSerializer();
   private static final t3.f_2 descriptor;

   @Override
   public final r3.a_2[] c() {
      b0_2 stringSerializer = b0_2.a;
      r3.a_2 nullableString = s3.a_2.d(stringSerializer);
      v3.D_2 intSerializer = v3.D_2.a;
      // Indices 2 to 4 pass through s3.a_2.d, matching the three elements marked optional in the
      // descriptor.
      return new r3.a_2[]{stringSerializer, stringSerializer, nullableString, s3.a_2.d(intSerializer), s3.a_2.d(intSerializer), stringSerializer};
   }

   @Override
   public final Object b(u3.c_2 decoder) {
      t3.f_2 descriptor = MiriLioReleaseSerializer.descriptor;
      u3.a_2 input = decoder.a(descriptor);
      boolean reading = true;

      String raw = null;
      String precision = null;
      String date = null;
      Integer year = null;
      Integer month = null;
      String group = null;
      int seen = 0;
      while(reading) {
         // Indices can arrive in any order. -1 ends the loop, and any index outside 0 to 5 throws
         // r3.d_2.
         int index = input.h(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            raw = input.A(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            precision = input.A(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            date = (String)input.x(descriptor, 2, b0_2.a, date);
            seen |= 4;
            break;
         case 3:
            year = (Integer)input.x(descriptor, 3, v3.D_2.a, year);
            seen |= 8;
            break;
         case 4:
            month = (Integer)input.x(descriptor, 4, v3.D_2.a, month);
            seen |= 16;
            break;
         case 5:
            group = input.A(descriptor, 5);
            seen |= 32;
            break;
         default:
            throw new r3.d_2(index);
         }
      }

      // input.b runs after the loop and before construction, so the required-bit check happens
      // only once the whole input has been consumed.
      input.b(descriptor);
      // Example: an input holding only raw, precision and group gives seen = 1 | 2 | 32 = 35,
      // which passes, and date, year and month are null.
      return new MiriLioRelease(seen, raw, precision, date, year, month, group);
   }

   @Override
   public final void a(u3.d_2 encoder, Object value) {
      MiriLioRelease release = (MiriLioRelease)value;
      W2.k_2.f(release, "value");
      t3.f_2 descriptor = MiriLioReleaseSerializer.descriptor;
      u3.b_2 output = encoder.a(descriptor);
      output.c(descriptor, 0, release.raw);
      output.c(descriptor, 1, release.precision);
      if(output.z(descriptor) || release.date != null) {
         output.h(descriptor, 2, b0_2.a, release.date);
      }

      if(output.z(descriptor) || release.year != null) {
         output.h(descriptor, 3, v3.D_2.a, release.year);
      }

      if(output.z(descriptor) || release.month != null) {
         output.h(descriptor, 4, v3.D_2.a, release.month);
      }

      output.c(descriptor, 5, release.group);
      output.b(descriptor);
   }

   static {
      // The order of the m calls fixes element indices 0 to 5. It must match the case numbers in
      // b, the order in c and the constructor's bits.
      v3.Q_2 generated = new v3.Q_2("com.calvolin.gamenotes.mirilio.MiriLioRelease", INSTANCE, 6);
      generated.m("raw", false);
      generated.m("precision", false);
      generated.m("date", true);
      generated.m("year", true);
      generated.m("month", true);
      generated.m("group", false);
      descriptor = generated;
   }

   @Override
   public final t3.f_2 d() {
      return descriptor;
   }
}
