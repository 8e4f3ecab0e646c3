/*
 * Writes text to a file so that a reader sees either the previous file or the complete new one.
 * The text is encoded, size-checked and written to a temporary file in the target's own directory.
 * That file is synced and then moved over the target. Any failure deletes the temporary file and
 * passes the error on unchanged through sneakyThrow.
 */
package app.mirilio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Exposes writeMiriLioCache as a two-argument function. WRITE_CACHE is the instance that
 * MiriLioCache holds.
 */
public final class MiriLioCacheWriter extends W2.i_2 implements V2.e_2 {
   public static final MiriLioCacheWriter WRITE_CACHE = new MiriLioCacheWriter(2, J2.p_2.class, "writeMiriLioCache",
         "writeMiriLioCache(Ljava/io/File;Ljava/lang/String;)V", 1);

   public MiriLioCacheWriter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   // Writes the text to a temp file next to the target, syncs it, then atomically replaces the target.
   @Override
   public final Object k(Object p0, Object p1) {
      try {
         File file = (File)p0;
         String text = (String)p1;
         W2.k_2.f(file, "p0");
         W2.k_2.f(text, "p1");
         byte[] bytes = text.getBytes(e3.a_2.a);
         W2.k_2.e(bytes, "getBytes(...)");
         // A text of exactly 8388608 bytes passes, while one byte more throws before anything
         // touches the disk.
         if(bytes.length > 8388608) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         File parent = file.getParentFile();
         // A bare name such as new File("index.json") has no parent and fails here.
         if(parent == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         if(!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("无法创建清单缓存");
         }

         // The temp file sits in the target's directory, so the atomic move below stays within one
         // file system. For index.json the name is ".index.json-", a generated part, then ".tmp".
         File temp = File.createTempFile("." + file.getName() + "-", ".tmp", parent);

         try {
            W2.k_2.c(temp);
            FileOutputStream stream = new FileOutputStream(temp);

            try {
               stream.write(bytes);
               // Syncing before the move makes the bytes durable before the target name points at
               // them.
               stream.getFD().sync();
            } catch (Throwable error) {
               f.a_2.A(stream, error);
               throw error;
            }

            f.a_2.A(stream, null);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
         } catch (Throwable error) {
            temp.delete();
            throw error;
         }

         // After a successful move nothing is left at the temp path, so this delete finds no file.
         temp.delete();
         return I2.A_2.a;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the Throwable leaves unchanged. The RuntimeException return
      // type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
