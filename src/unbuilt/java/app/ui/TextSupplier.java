/*
 * Defers a text input call on a ComposingInputConnection until a() runs. Kind 0 sets the composing
 * text and any other kind commits it, passing the same text and index.
 */
package app.ui;

public final class TextSupplier implements V2.a_2 {
	public final int kind;
	public final ComposingInputConnection owner;
	public final CharSequence text;
	public final int index;

	public TextSupplier(ComposingInputConnection composingInputConnection, CharSequence charSequence, int i, int i2) {
		this.kind = i2;
		this.owner = composingInputConnection;
		this.text = charSequence;
		this.index = i;
	}

	@Override
	public final Object a() {
		switch (this.kind) {
			case 0:
				return ComposingInputConnection.callSetComposingText(this.owner, this.text, this.index);
			default:
				return ComposingInputConnection.callCommitText(this.owner, this.text, this.index);
		}
	}
}
