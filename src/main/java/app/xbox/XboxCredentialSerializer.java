/*
 * Converts XboxCredential to and from any kotlinx.serialization format, using a six-element
 * descriptor built once at class load. serialize always writes the four required elements in index
 * order. It writes the two nullable ones only when they hold a value or the encoder asks for
 * defaults. deserialize reads elements in whatever order the decoder reports them and records each
 * one in a bit mask. It then passes that mask to XboxCredential's mask constructor, which enforces
 * the required fields.
 */
package app.xbox;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class XboxCredentialSerializer implements GeneratedSerializer {
   public static final XboxCredentialSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      XboxCredentialSerializer serializer = new XboxCredentialSerializer();
      INSTANCE = serializer;
      // Element indexes 0 to 5 set here must match the indexes used in serialize, deserialize and
      // childSerializers, and the mask bits in XboxCredential.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.gamenotes.xbox.XboxCredential", (GeneratedSerializer)serializer, 6);
      generatedDescriptor.addElement("accessToken", false);
      generatedDescriptor.addElement("refreshToken", false);
      generatedDescriptor.addElement("expiresAt", false);
      generatedDescriptor.addElement("configurationId", false);
      // The true flag marks xuid and gamertag as optional, so input may omit them; their absence
      // leaves mask bits 0x10 and 0x20 clear.
      generatedDescriptor.addElement("xuid", true);
      generatedDescriptor.addElement("gamertag", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      XboxCredential credential = (XboxCredential)value;
      // A null value passes the cast and is rejected here instead.
      Intrinsics.checkNotNullParameter(credential, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      // Every element write must sit between beginStructure and endStructure on the same
      // descriptor.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, credential.accessToken);
      output.encodeStringElement(descriptor, 1, credential.refreshToken);
      output.encodeLongElement(descriptor, 2, credential.expiresAt);
      output.encodeStringElement(descriptor, 3, credential.configurationId);
      // Optional elements are written only when set or when defaults are requested
      if (output.shouldEncodeElementDefault(descriptor, 4) || credential.xuid != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, credential.xuid);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || credential.gamertag != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, credential.gamertag);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String accessToken = null;
      String refreshToken = null;
      // These starting values remain when an element is never read; the mask constructor rejects
      // missing required elements, so only xuid and gamertag can keep them.
      long expiresAt = 0L;
      String configurationId = null;
      String xuid = null;
      String gamertag = null;
      // Bit mask of the elements that were read
      int index = 0;
      boolean shouldContinue = true;

      // The outer loop runs once: after the inner loop ends, the structure is closed and the
      // method returns.
      while(true) {
         while(shouldContinue) {
            // The decoder returns -1 when the structure is done; any index outside 0 to 5 reaches
            // the default branch and throws UnknownFieldException.
            int element = input.decodeElementIndex(descriptor);
            switch (element) {
               case -1:
                  shouldContinue = false;
                  break;
               case 0:
                  // If an element appears twice, the later value wins and its mask bit is simply
                  // set again.
                  accessToken = input.decodeStringElement(descriptor, 0);
                  index |= 1;
                  break;
               case 1:
                  refreshToken = input.decodeStringElement(descriptor, 1);
                  index |= 2;
                  break;
               case 2:
                  expiresAt = input.decodeLongElement(descriptor, 2);
                  index |= 4;
                  break;
               case 3:
                  configurationId = input.decodeStringElement(descriptor, 3);
                  index |= 8;
                  break;
               case 4:
                  xuid = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, xuid);
                  index |= 16;
                  break;
               case 5:
                  gamertag = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, gamertag);
                  index |= 32;
                  break;
               default:
                  throw new UnknownFieldException(element);
            }
         }

         input.endStructure(descriptor);
         // Example: input with the four required elements and only gamertag gives mask 15 | 32 =
         // 47, so xuid stays null and gamertag is kept.
         return new XboxCredential(index, accessToken, refreshToken, expiresAt, configurationId, xuid, gamertag);
      }
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Nullable wrappers let the optional elements carry null, matching the nullable encode and
      // decode calls above.
      KSerializer nullableXuid = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableGamertag = BuiltinSerializersKt.getNullable(stringSerializer);
      return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, nullableXuid, nullableGamertag};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
