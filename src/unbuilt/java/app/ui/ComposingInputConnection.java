/*
 * Wraps an InputConnection so that, while the SessionEditText reports a RichTextController, text
 * commits and composing changes go through session.recordEdit instead of straight to the base
 * connection. The recorded work calls back into the base behaviour through the static call*
 * helpers and the private super* methods. When there is no session, every override falls through
 * to the base InputConnectionWrapper.
 */
package app.ui;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class ComposingInputConnection extends InputConnectionWrapper {
	public final SessionEditText sessionHolder;

	public ComposingInputConnection(InputConnection base, SessionEditText sessionHolder) {
		// Passing false makes the wrapped target fixed for the life of this wrapper.
		super(base, false);
		this.sessionHolder = sessionHolder;
	}

	// Static entry points that reach the wrapper's base implementation, bypassing the session.
	public static boolean callSetComposingRegion(ComposingInputConnection connection, int start, int end) {
		return connection.superSetComposingRegion(start, end);
	}

	public static boolean callSetComposingText(ComposingInputConnection connection, CharSequence text, int newCursorPosition) {
		return connection.superSetComposingText(text, newCursorPosition);
	}

	public static boolean callCommitText(ComposingInputConnection connection, CharSequence text, int newCursorPosition) {
		return connection.superCommitText(text, newCursorPosition);
	}

	@Override
	public final boolean commitText(CharSequence text, int newCursorPosition) {
		// The session is looked up on every call, so attaching or removing it takes effect on the
		// next edit. The commit path passes false to recordEdit and 1 to TextSupplier, while
		// setComposingText passes true and 0.
		RichTextController session = sessionHolder.getSession();
		if (session != null) {
			return session.recordEdit(new TextSupplier(this, text, newCursorPosition, 1), false);
		}
		return super.commitText(text, newCursorPosition);
	}

	@Override
	public final boolean finishComposingText() {
		// The base call always runs before the session is told, so commitComposition sees the
		// composition already finished, and the base result is returned whether or not a session
		// exists.
		boolean result = super.finishComposingText();
		RichTextController session = sessionHolder.getSession();
		if (session != null) {
			session.commitComposition();
		}
		return result;
	}

	@Override
	public final boolean setComposingRegion(int start, int end) {
		RichTextController session = sessionHolder.getSession();
		if (session != null) {
			// The lambda uses the static helper instead of this.setComposingRegion, because the
			// override would route back into recordEdit.
			return session.recordEdit(() -> callSetComposingRegion(this, start, end), true);
		}
		return super.setComposingRegion(start, end);
	}

	@Override
	public final boolean setComposingText(CharSequence text, int newCursorPosition) {
		RichTextController session = sessionHolder.getSession();
		if (session != null) {
			// The session's return value replaces the base result whenever a session is present.
			return session.recordEdit(new TextSupplier(this, text, newCursorPosition, 0), true);
		}
		return super.setComposingText(text, newCursorPosition);
	}

	/**
	 * These private methods are the only way code outside the overrides can reach the
	 * InputConnectionWrapper behaviour without re-entering the session routing.
	 */
	private boolean superSetComposingRegion(int start, int end) {
		return super.setComposingRegion(start, end);
	}

	private boolean superSetComposingText(CharSequence text, int newCursorPosition) {
		return super.setComposingText(text, newCursorPosition);
	}

	private boolean superCommitText(CharSequence text, int newCursorPosition) {
		return super.commitText(text, newCursorPosition);
	}
}
