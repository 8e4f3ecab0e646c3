/*
 * Checked exception describing a failed sync step. It carries the stage name and whether a retry
 * may help, plus an optional HTTP code, auth diagnostic, detail text and history diagnostic.
 */
package app.sync3;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SyncException extends Exception
{
	public final AuthDiagnostic response;
	public final NintendoHistoryDiagnostic history;
	public final Integer code;
	public final boolean retryable;
	public final String detail;
	public final String stage;

	// Bits of i mark the optional arguments that were left out and fall back to null.
	public SyncException(String stage, boolean retryable, String message, IOException cause, Integer code, AuthDiagnostic response, String detail, NintendoHistoryDiagnostic history, int i)
	{
		// When bit 8 is set, the cause never reaches the superclass, so getCause() returns null
		// even if a cause was passed.
		super(message, (i & 8) != 0 ? null : cause);
		Intrinsics.checkNotNullParameter(stage, "stage");
		Intrinsics.checkNotNullParameter(message, "message");
		Integer num;
		AuthDiagnostic authdiagnostic;
		String str;
		NintendoHistoryDiagnostic nintendohistorydiagnostic;
		// Example: i = 48 sets bits 16 and 32, so code and response become null while detail and
		// history keep their arguments.
		if ((i & 16) != 0)
			num = null;
		else
			num = code;
		if ((i & 32) != 0)
			authdiagnostic = null;
		else
			authdiagnostic = response;
		if ((i & 64) != 0)
			str = null;
		else
			str = detail;
		if ((i & 128) != 0)
			nintendohistorydiagnostic = null;
		else
			nintendohistorydiagnostic = history;
		this.stage = stage;
		this.retryable = retryable;
		this.code = num;
		this.response = authdiagnostic;
		this.detail = str;
		this.history = nintendohistorydiagnostic;
	}
}
