/*
 * Recomposes one of two info rows from captured values. kind 0, built from a WeeklyPlay, calls
 * showWeekCard. kind 1, built from a String, calls GameListUtils.infoRow.
 */
package app.ui;

import app.keys.GameListUtils;
import app.sync2.WeeklyPlay;

public final class SettingsRowContent implements V2.e_2 {
	public final int kind;
	public final String title;
	public final Object subtitle;
	public final long padding;
	public final float weight;
	public final int flags;

	/**
	 * This constructor takes the float before the long; the kind-1 constructor takes them in the
	 * opposite order.
	 */
	public SettingsRowContent(String str, WeeklyPlay weeklyPlay, float f, long j, int i) {
		this.kind = 0;
		this.title = str;
		this.subtitle = weeklyPlay;
		this.weight = f;
		this.padding = j;
		this.flags = i;
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L.p_2 composer = (L.p_2) obj;
				((Integer) obj2).intValue();
				int changed = L.d_2.d0(this.flags | 1);
				// showWeekCard receives weight before padding, while infoRow below receives
				// padding before weight. Keep each call in its own order.
				PlaytimeScreensKt.showWeekCard(this.title, (WeeklyPlay) this.subtitle, this.weight, this.padding, composer, changed);
				return I2.A_2.a;
			default:
				L.p_2 composer2 = (L.p_2) obj;
				((Integer) obj2).intValue();
				int changed2 = L.d_2.d0(this.flags | 1);
				GameListUtils.infoRow(this.title, (String) this.subtitle, this.padding, this.weight, composer2, changed2);
				return I2.A_2.a;
		}
	}

	public SettingsRowContent(String str, String str2, long j, float f, int i) {
		this.kind = 1;
		this.title = str;
		this.subtitle = str2;
		this.padding = j;
		this.weight = f;
		this.flags = i;
	}
}
