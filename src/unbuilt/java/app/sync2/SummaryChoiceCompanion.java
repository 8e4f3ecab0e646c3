/*
 * Returns SummaryChoiceSerializer.INSTANCE as the serializer for SummaryChoice values.
 */
package app.sync2;

public final class SummaryChoiceCompanion {
	public final r3.a_2 serializer() {
		return SummaryChoiceSerializer.INSTANCE;
	}
}
