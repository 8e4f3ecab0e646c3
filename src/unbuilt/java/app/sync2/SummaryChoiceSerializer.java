/*
 * Writes and reads SummaryChoice values field by field against a three-element descriptor: id at
 * index 0, title at 1 and gameId at 2. Encoding asks output.z whether to write id and gameId,
 * while title is always written. Decoding gathers each seen index into a bit mask that the
 * SummaryChoice constructor receives with the values.
 */
package app.sync2;

import java.util.UUID;

public final class SummaryChoiceSerializer implements v3.y_2 {
	public static final SummaryChoiceSerializer INSTANCE = new SummaryChoiceSerializer();
	private static final t3.f_2 descriptor;

	static {
		v3.Q_2 classDescriptor = new v3.Q_2("com.calvolin.gamenotes.data.SummaryChoice", INSTANCE, 3);
		classDescriptor.m("id", true);
		classDescriptor.m("title", false);
		classDescriptor.m("gameId", true);
		descriptor = classDescriptor;
	}

	@Override
	public final void a(u3.d_2 encoder, Object value) {
		SummaryChoice choice = (SummaryChoice) value;
		W2.k_2.f(choice, "value");
		t3.f_2 descriptor = SummaryChoiceSerializer.descriptor;
		u3.b_2 output = encoder.a(descriptor);
		boolean encodeId = output.z(descriptor);
		String id = choice.id;
		// The default id is a fresh UUID, so a stored id never equals it.
		if (encodeId || !W2.k_2.b(id, UUID.randomUUID().toString())) {
			output.c(descriptor, 0, id);
		}
		output.c(descriptor, 1, choice.title);
		boolean encodeGameId = output.z(descriptor);
		String gameId = choice.gameId;
		// A null gameId is written only when output.z answered true for this element.
		if (encodeGameId || gameId != null) {
			output.h(descriptor, 2, v3.b0_2.a, gameId);
		}
		output.b(descriptor);
	}

	@Override
	public final Object b(u3.c_2 decoder) {
		t3.f_2 descriptor = SummaryChoiceSerializer.descriptor;
		u3.a_2 input = decoder.a(descriptor);
		String id = null;
		boolean reading = true;
		int seenFields = 0;
		String title = null;
		String gameId = null;
		// The loop ends on index -1. Indexes 0, 1 and 2 set bits 1, 2 and 4, so input holding only
		// title and gameId ends with a mask of 6. Any other index throws r3.d_2 carrying that
		// index.
		while (reading) {
			int index = input.h(descriptor);
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				id = input.A(descriptor, 0);
				seenFields |= 1;
			} else if (index == 1) {
				title = input.A(descriptor, 1);
				seenFields |= 2;
			} else if (index == 2) {
				gameId = (String) input.x(descriptor, 2, v3.b0_2.a, gameId);
				seenFields |= 4;
			} else {
				throw new r3.d_2(index);
			}
		}
		input.b(descriptor);
		return new SummaryChoice(seenFields, id, title, gameId);
	}

	@Override
	public final r3.a_2[] c() {
		v3.b0_2 stringSerializer = v3.b0_2.a;
		// Element serializers are listed in index order, and only gameId's is wrapped by s3.a_2.d.
		return new r3.a_2[]{stringSerializer, stringSerializer, s3.a_2.d(stringSerializer)};
	}

	@Override
	public final t3.f_2 d() {
		return SummaryChoiceSerializer.descriptor;
	}
}
