/*
 * Supplies values read from the nav controller's d holder. Kind 0 reads the b counter and kind 1
 * the c counter, each passed through L.d_2.O. Any other kind returns both values as an I2.j_2
 * pair.
 */
package app.ui;

public final class StateValueSupplier implements V2.a_2 {
	public final int kind;
	public final u.t_2 source;

	public StateValueSupplier(u.t_2 navController, int i) {
		this.kind = i;
		this.source = navController;
	}

	@Override
	public final Object a() {
		switch (this.kind) {
			case 0:
				return L.d_2.O(((L.g0_2) this.source.d.b).f());
			case 1:
				return L.d_2.O(((L.g0_2) this.source.d.c).f());
			default:
				Integer f = ((L.g0_2) this.source.d.b).f();
				Integer f2 = ((L.g0_2) this.source.d.c).f();
				return new I2.j_2(f, f2);
		}
	}
}
