/*
 * Copies the content behind a Uri into private storage and returns both the new identifier and the
 * file path. It runs as an O2.i_2 block of arity 2, where k() makes a fresh copy through j() and
 * then calls n(). n() opens an input stream for the Uri and a new output file named by a random
 * UUID plus ".img" inside the "custom-covers" folder. It hands both to O1.f_2.A and returns an
 * I2.j_2 of that UUID string and the file's absolute path. Every failure is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

public final class SaveCoverImage extends O2.i_2 implements V2.e_2 {
    public final Context context;
    public final Uri uri;

    public SaveCoverImage(Context context, Uri uri, M2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object value) {
        return new SaveCoverImage(this.context, this.uri, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Runs the copy on a fresh instance so that this one keeps no state between calls.
        return ((SaveCoverImage) j((M2.d_2) continuation, (h3.y_2) scope)).n(I2.A_2.a);
    }

    @Override
    public final Object n(Object result) {
        try {
            I2.a_2.e(result);
            // A new UUID for each call keeps repeated saves from reusing a file name.
            String string = UUID.randomUUID().toString();
            W2.k_2.e(string, "toString(...)");
            Context context = this.context;
            File directory = new File(context.getFilesDir(), "custom-covers");
            // Creates the folder on first use and leaves an existing folder as it is.
            directory.mkdirs();
            File file = new File(directory, string.concat(".img"));
            InputStream openInputStream = context.getContentResolver().openInputStream(this.uri);
            // No output file exists yet at this point, because the FileOutputStream is opened only
            // after this check.
            if (openInputStream == null) {
                throw new IllegalStateException("无法读取封面");
            }
            // Both streams are closed; a failure while closing is attached to the original error.
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // The buffer argument is 8192.
                    O1.f_2.A(openInputStream, fileOutputStream, 8192);
                } catch (Throwable copyError) {
                    f.a_2.A(fileOutputStream, copyError);
                    throw copyError;
                }
                f.a_2.A(fileOutputStream, null);
            } catch (Throwable writeError) {
                f.a_2.A(openInputStream, writeError);
                throw writeError;
            }
            f.a_2.A(openInputStream, null);
            return new I2.j_2(string, file.getAbsolutePath());
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException propagate as they are, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
