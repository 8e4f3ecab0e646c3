/*
 * Converts MiriLioSnapshot to and from a fourteen-element structured form. Decoding reads element
 * indices from the input until -1, stores each value in a local, sets the matching bit in seen and
 * passes everything to the MiriLioSnapshot constructor. Encoding writes the elements in index
 * order, skipping displayTitle and groups when they are null unless output.z(descriptor) is true.
 * The list serializers at indices 12 and 13 come from MiriLioSnapshot.childSerializers in c, b and
 * a alike, so all three use the same instances.
 */
package app.mirilio;

import java.util.List;

import v3.b0_2;

/**
 * Serializer for the 14 MiriLioSnapshot elements. Element i sets bit 1<<i in seen, so games at
 * index 13 sets 8192.
 */
public final class MiriLioSnapshotSerializer implements v3.y_2 {
   public static final MiriLioSnapshotSerializer INSTANCE = new MiriLioSnapshotSerializer();
   private static final t3.f_2 descriptor;

   @Override
   public final r3.a_2[] c() {
      // Indices 12 and 13 reuse the list serializers held on MiriLioSnapshot. Only groups is
      // wrapped as nullable.
      r3.a_2[] children = MiriLioSnapshot.childSerializers;
      b0_2 stringSerializer = b0_2.a;
      r3.a_2 nullableString = s3.a_2.d(stringSerializer);
      r3.a_2 nullableGroups = s3.a_2.d(children[12]);
      r3.a_2 games = children[13];
      v3.D_2 intSerializer = v3.D_2.a;
      // Position i of this array must match descriptor index i. The two int slots are
      // schemaVersion at 1 and gameCount at 10, and MiriLioSourceSerializer.INSTANCE sits at 9 for
      // source.
      return new r3.a_2[]{stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableString, stringSerializer, stringSerializer, MiriLioSourceSerializer.INSTANCE, intSerializer, stringSerializer, nullableGroups, games};
   }

   @Override
   public final Object b(u3.c_2 decoder) {
      t3.f_2 descriptor = MiriLioSnapshotSerializer.descriptor;
      u3.a_2 input = decoder.a(descriptor);
      r3.a_2[] children = MiriLioSnapshot.childSerializers;
      boolean reading = true;

      String id = null;
      // The two int fields start at 0 and keep that value unless their element is read, so only
      // the bits in seen tell a real 0 from a missing element.
      int schemaVersion = 0;
      String updateMode = null;
      String label = null;
      String title = null;
      String subtitle = null;
      String displayTitle = null;
      String platform = null;
      String updatedAt = null;
      MiriLioSource source = null;
      int gameCount = 0;
      String grouping = null;
      List groups = null;
      List games = null;
      int seen = 0;
      while(reading) {
         int index = input.h(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.A(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            schemaVersion = input.y(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            updateMode = input.A(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            label = input.A(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            title = input.A(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            subtitle = input.A(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            displayTitle = (String)input.x(descriptor, 6, b0_2.a, displayTitle);
            seen |= 64;
            break;
         case 7:
            platform = input.A(descriptor, 7);
            seen |= 128;
            break;
         case 8:
            updatedAt = input.A(descriptor, 8);
            seen |= 256;
            break;
         case 9:
            // source and games are read through input.j, while the optional displayTitle and
            // groups go through input.x.
            source = (MiriLioSource)input.j(descriptor, 9, MiriLioSourceSerializer.INSTANCE, source);
            seen |= 512;
            break;
         case 10:
            gameCount = input.y(descriptor, 10);
            seen |= 1024;
            break;
         case 11:
            grouping = input.A(descriptor, 11);
            seen |= 2048;
            break;
         case 12:
            groups = (List)input.x(descriptor, 12, children[12], groups);
            seen |= 4096;
            break;
         case 13:
            games = (List)input.j(descriptor, 13, children[13], games);
            seen |= 8192;
            break;
         default:
            // Any index outside 0 to 13 throws r3.d_2.
            throw new r3.d_2(index);
         }
      }

      input.b(descriptor);
      // Example: an input with every element except displayTitle and groups gives seen = 16383 -
      // 64 - 4096 = 12223, and one with all fourteen gives seen = 16383.
      return new MiriLioSnapshot(seen, id, schemaVersion, updateMode, label, title, subtitle, displayTitle, platform, updatedAt, source, gameCount, grouping, groups, games);
   }

   @Override
   public final void a(u3.d_2 encoder, Object value) {
      MiriLioSnapshot snapshot = (MiriLioSnapshot)value;
      W2.k_2.f(snapshot, "value");
      t3.f_2 descriptor = MiriLioSnapshotSerializer.descriptor;
      u3.b_2 output = encoder.a(descriptor);
      // Element 0, named id in the descriptor, is written from snapshot.catalogId.
      output.c(descriptor, 0, snapshot.catalogId);
      // output.v takes the index first and the descriptor last, unlike output.c.
      output.v(1, snapshot.schemaVersion, descriptor);
      output.c(descriptor, 2, snapshot.updateMode);
      output.c(descriptor, 3, snapshot.label);
      output.c(descriptor, 4, snapshot.title);
      output.c(descriptor, 5, snapshot.subtitle);
      if(output.z(descriptor) || snapshot.displayTitle != null) {
         output.h(descriptor, 6, b0_2.a, snapshot.displayTitle);
      }

      output.c(descriptor, 7, snapshot.platform);
      output.c(descriptor, 8, snapshot.updatedAt);
      output.j(descriptor, 9, MiriLioSourceSerializer.INSTANCE, snapshot.source);
      output.v(10, snapshot.gameCount, descriptor);
      output.c(descriptor, 11, snapshot.grouping);
      // groups follows the same rule as displayTitle: it is written when output.z(descriptor) is
      // true or the list is non-null.
      boolean encodeGroups = output.z(descriptor);
      r3.a_2[] children = MiriLioSnapshot.childSerializers;
      if(encodeGroups || snapshot.groups != null) {
         output.h(descriptor, 12, children[12], snapshot.groups);
      }

      // games is written through output.j with children[13], the counterpart of the input.j read
      // in b.
      output.j(descriptor, 13, children[13], snapshot.games);
      output.b(descriptor);
   }

   static {
      // The m calls assign indices 0 to 13 in this order, and the true flag marks displayTitle and
      // groups as the only optional elements. Reordering these calls would misalign the case
      // numbers in b and the array in c.
      v3.Q_2 generated = new v3.Q_2("com.calvolin.gamenotes.mirilio.MiriLioSnapshot", INSTANCE, 14);
      generated.m("id", false);
      generated.m("schemaVersion", false);
      generated.m("updateMode", false);
      generated.m("label", false);
      generated.m("title", false);
      generated.m("subtitle", false);
      generated.m("displayTitle", true);
      generated.m("platform", false);
      generated.m("updatedAt", false);
      generated.m("source", false);
      generated.m("gameCount", false);
      generated.m("grouping", false);
      generated.m("groups", true);
      generated.m("games", false);
      descriptor = generated;
   }

   @Override
   public final t3.f_2 d() {
      return descriptor;
   }
}
