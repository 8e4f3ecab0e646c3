/*
 * Runs the delegate and then returns a fixed value chosen by mode.
 */
package app.ui;

public final class ThunkAdapter implements V2.a_2 {
	public final int mode;
	public final V2.a_2 delegate;

	public ThunkAdapter(int mode, V2.a_2 delegate) {
		this.mode = mode;
		this.delegate = delegate;
	}

	@Override
	public final Object a() {
		switch (this.mode) {
			case 0: {
				delegate.a();
				return Boolean.TRUE;
			}
			// Mode 1 is the only mode that returns the shared I2.A_2.a value. Every other mode
			// returns Boolean.TRUE.
			case 1: {
				delegate.a();
				return I2.A_2.a;
			}
			default: {
				delegate.a();
				return Boolean.TRUE;
			}
		}
	}
}
