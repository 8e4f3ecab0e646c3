/*
 * Supplies fixed padding values. Both direction-dependent sides return 16 whatever the layout
 * direction, d returns 0, and c adds 24 to a value derived from the delegate.
 */
package app.ui;

public final class PaddingProvider implements t.c0_2 {
	public final t.U_2 delegate;

	public PaddingProvider(t.U_2 delegate) {
		this.delegate = delegate;
	}

	@Override
	public final float a(R0.k_2 direction) {
		W2.k_2.f(direction, "layoutDirection");
		return 16;
	}

	@Override
	public final float b(R0.k_2 direction) {
		W2.k_2.f(direction, "layoutDirection");
		return 16;
	}

	@Override
	public final float c() {
		float base = 24;
		R0.e_2 left = new R0.e_2(base);
		float right = delegate.c();
		// The result is 24 plus the d field of whichever R0.e_2 L2.a_2.U returns when given 24 and
		// the delegate's c value.
		return base + ((R0.e_2) L2.a_2.U(left, new R0.e_2(right))).d;
	}

	@Override
	public final float d() {
		return 0;
	}
}
