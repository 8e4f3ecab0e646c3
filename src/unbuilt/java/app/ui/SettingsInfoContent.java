/*
 * Recomposes a title row by calling PlaytimeScreensKt.showTitle with the captured title, flag and
 * weight.
 */
package app.ui;

public final class SettingsInfoContent implements V2.e_2 {
	public final String title;
	public final boolean enabled;
	public final float weight;
	public final int flags;

	public SettingsInfoContent(String str, boolean z, float f, int i) {
		this.title = str;
		this.enabled = z;
		this.weight = f;
		this.flags = i;
	}

	@Override
        public final Object k(Object obj, Object obj2) {
            L.p_2 composer = (L.p_2) obj;
            ((Integer) obj2).intValue();
            // The stored flags get bit 0 set and pass through L.d_2.d0 before being used as the
            // change bits for showTitle.
            int changed = L.d_2.d0(flags | 1);
            PlaytimeScreensKt.showTitle(title, enabled, weight, composer, changed);
            return I2.A_2.a;
        }
}
