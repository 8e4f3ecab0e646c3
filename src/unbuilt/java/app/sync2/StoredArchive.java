/*
 * Holds a records list and a sources list, both checked at construction; equality, hashing and the
 * text form use both lists.
 */
package app.sync2;

import java.util.List;

public final class StoredArchive {
	public final List records;
	public final List sources;

	public StoredArchive(List records, List sources) {
		W2.k_2.f(records, "records");
		W2.k_2.f(sources, "sources");
		this.records = records;
		this.sources = sources;
	}

	@Override  // java.lang.Object
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof StoredArchive)) {
			return false;
		}
		if(!W2.k_2.b(this.records, ((StoredArchive)obj).records)) {
			return false;
		}
		return W2.k_2.b(this.sources, ((StoredArchive)obj).sources);
	}

	@Override  // java.lang.Object
	public final int hashCode() {
		// Records are weighted by 31 before sources are added, so swapping the two lists changes
		// the hash.
		return this.sources.hashCode() + this.records.hashCode() * 0x1F;
	}

	@Override  // java.lang.Object
	public final String toString() {
		return "StoredArchive(records=" + this.records + ", sources=" + this.sources + ")";
	}
}
