/*
 * Caps how many bytes may pass to an optional FilterOutputStream. Going over the cap throws the
 * unchecked IllegalArgumentException instead of an IOException.
 */
package app.sync2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Counts the bytes written and fails once the limit is passed; with no target it only counts.
public final class LimitedOutputStream extends OutputStream {
	public final FilterOutputStream out;
	public final long limit;
	public long bytesWritten;

	public LimitedOutputStream(FilterOutputStream out, long limit) {
		this.out = out;
		this.limit = limit;
	}

	@Override
	public final void write(int value) throws IOException {
		// The counter moves before the check, so a rejected write is never forwarded but is still
		// counted. At limit 100 with 90 written, a 20-byte write leaves 110 and throws, and every
		// later write throws as well.
		long total = this.bytesWritten + 1L;
		this.bytesWritten = total;
		if(total > this.limit) {
			throw new IllegalArgumentException("\u5907\u4efd\u6570\u636e\u8fc7\u5927\uff0c\u8bf7\u5148\u6574\u7406\u8d44\u6599");
		}
		OutputStream target = this.out;
		if(target != null) {
			target.write(value);
		}
	}

	@Override
	public final void write(byte[] bytes, int offset, int length) throws IOException {
		W2.k_2.f(bytes, "bytes");
		// The requested length is counted as given; offset and length are not checked against the
		// array here.
		long total = this.bytesWritten + ((long)length);
		this.bytesWritten = total;
		if(total > this.limit) {
			throw new IllegalArgumentException("\u5907\u4efd\u6570\u636e\u8fc7\u5927\uff0c\u8bf7\u5148\u6574\u7406\u8d44\u6599");
		}
		OutputStream target = this.out;
		if(target != null) {
			target.write(bytes, offset, length);
		}
	}
}
