/*
 * Immutable record of one field's revision: whether it was manual, when it happened, the value,
 * and who wrote it. The serializer uses the constructor with a presence mask, and direct callers
 * use the other one. Equality, hashing and the text form each cover all four fields.
 */
package app.sync2;

import app.input.StringFormat;

public final class FieldRevision {
	public static final GamePurchaseCompanion2 Companion = new GamePurchaseCompanion2();
	public final boolean manual;
	public final String time;
	public final String value;
	public final String writer;

	// Used by the generated serializer; the mask tells which fields were present.
	public FieldRevision(int seenFields, boolean manual, String time, String value, String writer) {
		// 15 sets the four low bits, so all four fields must have been seen. A mask of 7, for
		// example, gives 7 & 15 = 7 and takes the failure path before any field is assigned.
		if (15 != (seenFields & 15)) {
			v3.O_2.f(seenFields, 15, ImportFieldRevisionSerializer.INSTANCE.d());
			throw null;
		}
		this.manual = manual;
		this.time = time;
		this.value = value;
		this.writer = writer;
	}

	public FieldRevision(boolean manual, String time, String value, String writer) {
		W2.k_2.f(time, "time");
		W2.k_2.f(value, "value");
		this.manual = manual;
		this.time = time;
		this.value = value;
		this.writer = writer;
	}

	@Override  // java.lang.Object
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof FieldRevision)) {
			return false;
		}
		FieldRevision other = (FieldRevision)obj;
		if(this.manual != other.manual) {
			return false;
		}
		if(!W2.k_2.b(this.time, other.time)) {
			return false;
		}
		if(!W2.k_2.b(this.value, other.value)) {
			return false;
		}
		return W2.k_2.b(this.writer, other.writer);
	}

	@Override  // java.lang.Object
	public final int hashCode() {
		// A null writer adds 0. The manual flag times 31, then time, then value pass in that order
		// through StringFormat.combineHash, and the writer's hash is added last.
		return (this.writer == null ? 0 : this.writer.hashCode()) + StringFormat.combineHash(StringFormat.combineHash(Boolean.hashCode(this.manual) * 0x1F, 0x1F, this.time), 0x1F, this.value);
	}

	@Override  // java.lang.Object
	public final String toString() {
		return "ImportFieldRevision(manual=" + this.manual + ", time=" + this.time + ", value=" + this.value + ", writer=" + this.writer + ")";
	}
}
