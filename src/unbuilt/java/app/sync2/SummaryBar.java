/*
 * One bar of a summary: a label, a numeric value and the text shown for it, with value equality
 * over all three.
 */
package app.sync2;

public final class SummaryBar {
	public final String label;
	public final double value;
	public final String display;

	public SummaryBar(String label, double value, String display) {
		W2.k_2.f(label, "label");
		W2.k_2.f(display, "display");
		this.label = label;
		this.value = value;
		this.display = display;
	}

	@Override  // java.lang.Object
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof SummaryBar)) {
			return false;
		}
		if(!W2.k_2.b(this.label, ((SummaryBar)obj).label)) {
			return false;
		}
		// Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart. hashCode uses
		// Double.hashCode, which treats the two values the same way.
		if(Double.compare(this.value, ((SummaryBar)obj).value) != 0) {
			return false;
		}
		return W2.k_2.b(this.display, ((SummaryBar)obj).display);
	}

	@Override  // java.lang.Object
	public final int hashCode() {
		return this.display.hashCode() + (Double.hashCode(this.value) + this.label.hashCode() * 0x1F) * 0x1F;
	}

	@Override  // java.lang.Object
	public final String toString() {
		return "SummaryBar(label=" + this.label + ", value=" + this.value + ", display=" + this.display + ")";
	}
}
