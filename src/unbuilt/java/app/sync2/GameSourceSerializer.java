/*
 * Converts GameSource values to and from kotlinx.serialization's element stream using a fixed
 * 26-element descriptor. serialize always writes elements 0 to 8. It writes each optional element
 * from 9 to 25 only when the format asks for defaults or the value differs from its default.
 * deserialize reads elements in whatever order the decoder reports them, records each one in a
 * bitmask, and hands the values and the mask to the GameSource constructor. childSerializers and
 * the descriptor list the same elements in the same index order, and both methods depend on that
 * order.
 */
package app.sync2;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GameSourceSerializer implements GeneratedSerializer<GameSource> {
   /**
    * Single shared instance; the descriptor built in the static block is the one returned to every
    * caller.
    */
   public static final GameSourceSerializer INSTANCE = new GameSourceSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(final Encoder encoder, final GameSource value) {
      // A null value fails here, before any structure is opened on the encoder.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      output.encodeStringElement(serialDesc, 0, value.getId());
      output.encodeStringElement(serialDesc, 1, value.getGameId());
      // Provider and edition type reuse the enum serializers that GameSource holds at positions 2
      // and 24.
      KSerializer[] childSerializers = GameSource.childSerializers;
      output.encodeSerializableElement(serialDesc, 2, childSerializers[2], value.getProvider());
      output.encodeStringElement(serialDesc, 3, value.getAccountId());
      output.encodeStringElement(serialDesc, 4, value.getAccountLabel());
      output.encodeStringElement(serialDesc, 5, value.getRemoteGameId());
      output.encodeStringElement(serialDesc, 6, value.getRawName());
      output.encodeStringElement(serialDesc, 7, value.getPlatform());
      output.encodeDoubleElement(serialDesc, 8, value.getHours());
      // shouldEncodeElementDefault is true when the format is set to encode defaults. Otherwise
      // each optional element is skipped when it equals its default: null, empty string, 0,
      // EditionType.UNKNOWN, or true for hoursKnown.
      if (output.shouldEncodeElementDefault(serialDesc, 9) || value.getPeakHours() != null) {
         output.encodeNullableSerializableElement(serialDesc, 9, DoubleSerializer.INSTANCE, value.getPeakHours());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(value.getFirstPlayedDate(), "")) {
         output.encodeStringElement(serialDesc, 10, value.getFirstPlayedDate());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(value.getLastPlayedDate(), "")) {
         output.encodeStringElement(serialDesc, 11, value.getLastPlayedDate());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(value.getTrophyId(), "")) {
         output.encodeStringElement(serialDesc, 12, value.getTrophyId());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(value.getTrophyStatus(), "")) {
         output.encodeStringElement(serialDesc, 13, value.getTrophyStatus());
      }

      // For example, a trophyProgress of 0 is omitted and 42 is written, unless the format forces
      // defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 14) || value.getTrophyProgress() != 0) {
         output.encodeIntElement(serialDesc, 14, value.getTrophyProgress());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 15) || value.getTrophiesEarned() != 0) {
         output.encodeIntElement(serialDesc, 15, value.getTrophiesEarned());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 16) || value.getTrophiesTotal() != 0) {
         output.encodeIntElement(serialDesc, 16, value.getTrophiesTotal());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 17) || value.getPlatinumTrophies() != 0) {
         output.encodeIntElement(serialDesc, 17, value.getPlatinumTrophies());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 18) || value.getGoldTrophies() != 0) {
         output.encodeIntElement(serialDesc, 18, value.getGoldTrophies());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 19) || value.getSilverTrophies() != 0) {
         output.encodeIntElement(serialDesc, 19, value.getSilverTrophies());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 20) || value.getBronzeTrophies() != 0) {
         output.encodeIntElement(serialDesc, 20, value.getBronzeTrophies());
      }

      // The comparison value is the current instant formatted anew on each call, so updatedAt is
      // left out only when its text matches that instant exactly.
      if (output.shouldEncodeElementDefault(serialDesc, 21) || !Intrinsics.areEqual(value.getUpdatedAt(), Instant.now().toString())) {
         output.encodeStringElement(serialDesc, 21, value.getUpdatedAt());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 22) || value.getXbox() != null) {
         output.encodeNullableSerializableElement(serialDesc, 22, XboxSourceDataSerializer.INSTANCE, value.getXbox());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 23) || value.getOriginGameId() != null) {
         output.encodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, value.getOriginGameId());
      }

      if (output.shouldEncodeElementDefault(serialDesc, 24) || value.getEditionType() != EditionType.UNKNOWN) {
         output.encodeSerializableElement(serialDesc, 24, childSerializers[24], value.getEditionType());
      }

      // hoursKnown is written only when false, which makes true the value that is left out.
      if (output.shouldEncodeElementDefault(serialDesc, 25) || !value.getHoursKnown()) {
         output.encodeBooleanElement(serialDesc, 25, value.getHoursKnown());
      }

      // endStructure closes the object opened by beginStructure; both calls must use the same
      // descriptor.
      output.endStructure(serialDesc);
   }

   @Override
   public final GameSource deserialize(final Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      KSerializer[] childSerializers = GameSource.childSerializers;
      // seen gets bit i set when element i is read. For example, element 9 sets 1 << 9 = 512, and
      // element 25 sets 33554432.
      int seen = 0;
      boolean reading = true;
      // Locals start at null, 0 or false. These are placeholders for fields the input leaves out,
      // and the mask is what tells them apart from decoded values.
      String id = null;
      String gameId = null;
      Platform provider = null;
      String accountId = null;
      String accountLabel = null;
      String remoteGameId = null;
      String rawName = null;
      String platform = null;
      double hours = 0.0;
      Double peakHours = null;
      String firstPlayedDate = null;
      String lastPlayedDate = null;
      String trophyId = null;
      String trophyStatus = null;
      int trophyProgress = 0;
      int trophiesEarned = 0;
      int trophiesTotal = 0;
      int platinumTrophies = 0;
      int goldTrophies = 0;
      int silverTrophies = 0;
      int bronzeTrophies = 0;
      String updatedAt = null;
      XboxSourceData xbox = null;
      String originGameId = null;
      EditionType editionType = null;
      boolean hoursKnown = false;

      while(reading) {
         int index;
         // decodeElementIndex returns -1 when the structure has no more elements, which ends the
         // loop.
         index = input.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               gameId = input.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               // The current value is passed as the previous one, which only matters if the same
               // element appears twice in the input.
               provider = (Platform) input.decodeSerializableElement(serialDesc, 2, childSerializers[2], provider);
               seen |= 4;
               break;
            case 3:
               accountId = input.decodeStringElement(serialDesc, 3);
               seen |= 8;
               break;
            case 4:
               accountLabel = input.decodeStringElement(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               remoteGameId = input.decodeStringElement(serialDesc, 5);
               seen |= 32;
               break;
            case 6:
               rawName = input.decodeStringElement(serialDesc, 6);
               seen |= 64;
               break;
            case 7:
               platform = input.decodeStringElement(serialDesc, 7);
               seen |= 128;
               break;
            case 8:
               hours = input.decodeDoubleElement(serialDesc, 8);
               seen |= 256;
               break;
            case 9:
               peakHours = (Double) input.decodeNullableSerializableElement(serialDesc, 9, DoubleSerializer.INSTANCE, peakHours);
               seen |= 512;
               break;
            case 10:
               firstPlayedDate = input.decodeStringElement(serialDesc, 10);
               seen |= 1024;
               break;
            case 11:
               lastPlayedDate = input.decodeStringElement(serialDesc, 11);
               seen |= 2048;
               break;
            case 12:
               trophyId = input.decodeStringElement(serialDesc, 12);
               seen |= 4096;
               break;
            case 13:
               trophyStatus = input.decodeStringElement(serialDesc, 13);
               seen |= 8192;
               break;
            case 14:
               trophyProgress = input.decodeIntElement(serialDesc, 14);
               seen |= 16384;
               break;
            case 15:
               trophiesEarned = input.decodeIntElement(serialDesc, 15);
               seen |= 32768;
               break;
            case 16:
               trophiesTotal = input.decodeIntElement(serialDesc, 16);
               seen |= 65536;
               break;
            case 17:
               platinumTrophies = input.decodeIntElement(serialDesc, 17);
               seen |= 131072;
               break;
            case 18:
               goldTrophies = input.decodeIntElement(serialDesc, 18);
               seen |= 262144;
               break;
            case 19:
               silverTrophies = input.decodeIntElement(serialDesc, 19);
               seen |= 524288;
               break;
            case 20:
               bronzeTrophies = input.decodeIntElement(serialDesc, 20);
               seen |= 1048576;
               break;
            case 21:
               updatedAt = input.decodeStringElement(serialDesc, 21);
               seen |= 2097152;
               break;
            case 22:
               xbox = (XboxSourceData) input.decodeNullableSerializableElement(serialDesc, 22, XboxSourceDataSerializer.INSTANCE, xbox);
               seen |= 4194304;
               break;
            case 23:
               originGameId = (String) input.decodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, originGameId);
               seen |= 8388608;
               break;
            case 24:
               editionType = (EditionType) input.decodeSerializableElement(serialDesc, 24, childSerializers[24], editionType);
               seen |= 16777216;
               break;
            case 25:
               hoursKnown = input.decodeBooleanElement(serialDesc, 25);
               seen |= 33554432;
               break;
            default:
               // An index outside 0 to 25 stops decoding with UnknownFieldException rather than
               // being skipped.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      // Elements 0 to 8 are declared non-optional in the descriptor, so a complete input has at
      // least the low nine bits, 511, set in seen.
      return new GameSource(seen, id, gameId, provider, accountId, accountLabel, remoteGameId, rawName, platform, hours, peakHours, firstPlayedDate, lastPlayedDate, trophyId, trophyStatus, trophyProgress, trophiesEarned, trophiesTotal, platinumTrophies, goldTrophies, silverTrophies, bronzeTrophies, updatedAt, xbox, originGameId, editionType, hoursKnown);
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      KSerializer[] childSerializers = GameSource.childSerializers;
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer providerSerializer = childSerializers[2];
      KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      KSerializer peakHoursSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
      KSerializer xboxSerializer = BuiltinSerializersKt.getNullable(XboxSourceDataSerializer.INSTANCE);
      KSerializer originGameIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer editionTypeSerializer = childSerializers[24];
      KSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, providerSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, doubleSerializer, peakHoursSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, xboxSerializer, originGameIdSerializer, editionTypeSerializer, BooleanSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public KSerializer<?>[] typeParametersSerializers() {
      // GameSource takes no type parameters, so the interface default is returned.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // 26 is the element count. Each addElement's second argument marks the element optional when
      // true and required when false. The call order fixes the indices that serialize and
      // deserialize use.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.gamenotes.data.GameSource", INSTANCE, 26);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("gameId", false);
      generatedDescriptor.addElement("provider", false);
      generatedDescriptor.addElement("accountId", false);
      generatedDescriptor.addElement("accountLabel", false);
      generatedDescriptor.addElement("remoteGameId", false);
      generatedDescriptor.addElement("rawName", false);
      generatedDescriptor.addElement("platform", false);
      generatedDescriptor.addElement("hours", false);
      generatedDescriptor.addElement("peakHours", true);
      generatedDescriptor.addElement("firstPlayedDate", true);
      generatedDescriptor.addElement("lastPlayedDate", true);
      generatedDescriptor.addElement("trophyId", true);
      generatedDescriptor.addElement("trophyStatus", true);
      generatedDescriptor.addElement("trophyProgress", true);
      generatedDescriptor.addElement("trophiesEarned", true);
      generatedDescriptor.addElement("trophiesTotal", true);
      generatedDescriptor.addElement("platinumTrophies", true);
      generatedDescriptor.addElement("goldTrophies", true);
      generatedDescriptor.addElement("silverTrophies", true);
      generatedDescriptor.addElement("bronzeTrophies", true);
      generatedDescriptor.addElement("updatedAt", true);
      generatedDescriptor.addElement("xbox", true);
      generatedDescriptor.addElement("originGameId", true);
      generatedDescriptor.addElement("editionType", true);
      generatedDescriptor.addElement("hoursKnown", true);
      descriptor = generatedDescriptor;
   }
}
