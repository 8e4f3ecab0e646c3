/*
 * Returns GameRecordSerializer.INSTANCE whenever a serializer is requested from this companion.
 */
package app.sync2;

public final class StoredArchiveCompanion {
	public final r3.a_2 serializer() {
		return GameRecordSerializer.INSTANCE;
	}
}
