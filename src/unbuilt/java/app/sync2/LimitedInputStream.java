/*
 * Wraps a buffered stream so reading stops once more than 64 MiB (67,108,864 bytes) have passed
 * through. It throws the unchecked IllegalArgumentException, so handlers that catch only
 * IOException will not catch it.
 */
package app.sync2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

// Counts the bytes read and fails once the limit is passed.
public final class LimitedInputStream extends InputStream {
	public long bytesRead;
	public final BufferedInputStream stream;
	public final long limit;

	public LimitedInputStream(BufferedInputStream stream) {
		this.stream = stream;
		// 64 MiB
		this.limit = 0x4000000L;
	}

	@Override
	public final int read() throws IOException {
		int read = this.stream.read();
		// A return of -1 at end of stream is not counted, so reading to the end never trips the
		// limit by itself.
		if(read >= 0) {
			long total = this.bytesRead + 1L;
			this.bytesRead = total;
			if(total > this.limit) {
				throw new IllegalArgumentException("\u5907\u4efd\u6570\u636e\u8fc7\u5927");
			}
		}
		return read;
	}

	@Override  // java.io.InputStream
	public final int read(byte[] bytes, int offset, int length) throws IOException {
		W2.k_2.f(bytes, "bytes");
		int read = this.stream.read(bytes, offset, length);
		if(read > 0) {
			// The count is saved before the check, so once past the limit every later non-empty
			// read throws again. For example, 67,108,860 read plus 8 gives 67,108,868 and throws,
			// though those 8 bytes are already in the caller's buffer.
			long total = this.bytesRead + ((long)read);
			this.bytesRead = total;
			if(total > this.limit) {
				throw new IllegalArgumentException("\u5907\u4efd\u6570\u636e\u8fc7\u5927");
			}
		}
		return read;
	}
}
