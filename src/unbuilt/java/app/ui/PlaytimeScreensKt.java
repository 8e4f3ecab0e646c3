/*
 * Draws the weekly playtime screens: a pager of game records, an archive header, and a week card
 * with a total and a seven-day bar chart, plus shared text styles and a duration formatter.
 * showWeekCard passes its data through showTitle, formatDuration and showDailyBars in that order.
 * showGameRecords and showArchiveHeader hand their inputs to content objects (StatsSection,
 * LabelledBarList) that draw the rest. The static palettes and accent are shared, and the colour
 * set is picked by comparing the composer value of AppTheme.contentAlphaLocal with
 * Platform2.PALM_SUNSET. Each drawing method follows the same order: merge changed into dirty,
 * either run the body or call composer.P(), then store an object built from the same arguments on
 * the group returned by composer.u().
 */
package app.ui;

import app.sync2.Platform2;
import app.sync2.SwitchLambda;
import app.sync2.WeeklyPlay;
import imageloader.ConfigProvider;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public abstract class PlaytimeScreensKt {
	// Colours of the seven daily bars, one per weekday
	public static final ArrayList defaultPalette;
	/**
	 * Holds seven colours that replace defaultPalette when the sunset theme value is active;
	 * showDailyBars reads it by position 0 to 6, so it must keep seven entries.
	 */
	public static final List palmSunsetPalette;
	/**
	 * Used by showGameRecords as the accent unless the sunset theme value is active.
	 */
	public static final long defaultAccent = graphics.K_2.d(4294939806L);

	static {
		// The order of these seven values is the bar order: palette entry i colours the bar at
		// position i in showDailyBars.
		Iterable argbValues = J2.p_2.I0(new Long[]{4294919482L, 4294942474L, 4294956554L, 4281389400L, 4278879487L, 4290730738L, 4294967295L});
		ArrayList colors = new ArrayList<>(J2.q_2.f1(argbValues, 10));
		// Each raw value goes through graphics.K_2.d and is wrapped in e0.u_2, the same conversion
		// used for the sunset array below.
		for (Number argb : (Iterable<Number>) argbValues) {
			long color = graphics.K_2.d(argb.longValue());
			colors.add(new e0.u_2(color));
		}
		defaultPalette = colors;
		// Filled slot by slot so that slot i lines up with bar position i, matching
		// defaultPalette.
		e0.u_2[] sunsetColors = new e0.u_2[7];
		sunsetColors[0] = new e0.u_2(graphics.K_2.d(4290421999L));
		sunsetColors[1] = new e0.u_2(graphics.K_2.d(4291602664L));
		sunsetColors[2] = new e0.u_2(graphics.K_2.d(4293175513L));
		sunsetColors[3] = new e0.u_2(graphics.K_2.d(4294286782L));
		sunsetColors[4] = new e0.u_2(graphics.K_2.d(4294943383L));
		sunsetColors[5] = new e0.u_2(graphics.K_2.d(4294947466L));
		sunsetColors[6] = new e0.u_2(graphics.K_2.d(4294955423L));
		palmSunsetPalette = J2.p_2.I0(sunsetColors);
	}

	/**
	 * Uses a 17 sp font size and a 22 sp line height. Each size is checked by Corner.checkUnit and
	 * then passed to k.s_2.g with scale and its own bits 32 to 39, which the mask 0xff00000000L
	 * keeps.
	 */
	public static final F0.L_2 titleStyle(float scale) {
		long size = Corner.sp(17);
		Corner.checkUnit(size);
		long fontSize = k.s_2.g(scale, size, size & 0xff00000000L);
		long line = Corner.sp(22);
		Corner.checkUnit(line);
		long lineHeight = k.s_2.g(scale, line, 0xff00000000L & line);
		K0.k_2 weight = K0.k_2.j;
		return new F0.L_2(0L, fontSize, weight, null, 0L, 0, lineHeight, 0, 16646137);
	}

	/**
	 * Unlike titleStyle, f arrives already scaled, and the line height is f + 4; for example
	 * showWeekCard passes 14 * scale, so at scale 1 the size is 14 and the line height is 18, both
	 * packed with the flag 4294967296L.
	 */
	public static final F0.L_2 smallTextStyle(float f, K0.k_2 weight) {
		long textSize2 = Corner.pack(f, 4294967296L);
		long textSize = Corner.sp(0);
		long fontSize = Corner.pack(f + 4, 4294967296L);
		return new F0.L_2(0L, textSize2, weight, null, textSize, 0, fontSize, 0, 16646009);
	}

	/**
	 * Uses the same scaling steps as titleStyle, with 10 sp text and a 14 sp line height, and sets
	 * no weight.
	 */
	public static final F0.L_2 labelStyle(float scale) {
		Object defaultStyle = F0.L_2.d;
		long size = Corner.sp(10);
		Corner.checkUnit(size);
		long fontSize = k.s_2.g(scale, size, size & 0xff00000000L);
		long line = Corner.sp(14);
		Corner.checkUnit(line);
		long lineHeight = k.s_2.g(scale, line, 0xff00000000L & line);
		return new F0.L_2(0L, fontSize, null, null, 0L, 0, lineHeight, 0, 16646141);
	}

	public static final void showGameRecords(List games, WeeklyPlay week, boolean expanded, long highlightColor, int page, WeeklyPlay week2, WeeklyPlay week3, L.p_2 composer, int changed) {
		W2.k_2.f(games, "games");
		W2.k_2.f(week, "week");
		composer.X(-1446578070);
		int dirty;
		// Each parameter has a three-bit slot in changed, starting at bits 1 to 3 for games. When
		// the caller left a slot at zero, the composer is asked and the slot gets 4 (differs) or 2
		// (same); for example week fills bits 4 to 6 with 32 or 16.
		if ((changed & 6) == 0) {
			dirty = (composer.h(games) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.h(week) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.g(expanded) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.e(highlightColor) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= composer.d(page) ? 16384 : 8192;
		}
		if ((196608 & changed) == 0) {
			dirty |= composer.h(week2) ? 131072 : 65536;
		}
		if ((changed & 1572864) == 0) {
			dirty |= composer.h(week3) ? 1048576 : 524288;
		}
		// 599187 covers bit 0 plus the low bit of all seven slots, and 599186 is those low bits
		// without bit 0. The body is skipped only when every slot reports "same", bit 0 is clear,
		// and composer.C() is true.
		if ((599187 & dirty) == 599186 && composer.C()) {
			composer.P();
		} else {
			composer.R();
			if ((changed & 1) != 0 && !composer.A()) {
				composer.P();
			}
			composer.q();
			// The theme value is compared with PALM_SUNSET once here, and the result picks both
			// the accent and the colour set passed into StatsSection.
			boolean sunset = composer.k(AppTheme.contentAlphaLocal) == Platform2.PALM_SUNSET;
			long accent = sunset ? graphics.K_2.d(4294952606L) : defaultAccent;
			// page is passed with the bounds 0 and 3 before it becomes the start index given to
			// the pager state.
			int intWithin = H3.l_2.S(page, 0, 3);
			composer.V(1994319456);
			// A new ConfigProvider(24) is built only when composer.L() returns the object in
			// L.l_2.a; it is then handed to composer.f0, so later passes read back the same
			// instance.
			Object rememberedValue = composer.L();
			L.W_2 empty = L.l_2.a;
			if (rememberedValue == empty) {
				rememberedValue = new ConfigProvider(24);
				composer.f0(rememberedValue);
			}
			V2.a_2 pageCount = (V2.a_2) rememberedValue;
			composer.p(false);
			float defaultSpacing = w.L_2.a;
			Object[] inputs = new Object[0];
			U.o_2 saver = w.e_2.I;
			// Both checks run on every pass because of the non-short-circuit |, and a new w.K_2 is
			// built when either reports a difference or the slot holds the L.l_2.a object.
			boolean stateChanged = composer.d(intWithin) | composer.c(0.0F);
			Object rememberedValue2 = composer.L();
			if (stateChanged || rememberedValue2 == empty) {
				rememberedValue2 = new w.K_2(intWithin, 0.0F, pageCount);
				composer.f0(rememberedValue2);
			}
			w.e_2 pagerState = (w.e_2) o0.c_2.J(inputs, saver, null, (V2.a_2) rememberedValue2, composer, 0, 4);
			// Assigned on each run of the body, whether or not pagerState was just created.
			pagerState.H.setValue(pageCount);
			R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
			F0.J_2 textMeasurer = o0.c_2.L(composer);
			// StatsSection receives every input plus the derived sunset flag, accent, density,
			// text measurer and pagerState, so any change in them reaches the drawn content.
			t.d_2.a(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F), null, false, T.f_2.b(-1664964908, new StatsSection(sunset, expanded, density, week, accent, textMeasurer, highlightColor, games, pagerState, week2, week3), composer), composer, 3078, 6);
		}
		// Runs after both branches. When composer.u() returns a group, its field d gets a
		// ContentWrapper3 holding the same seven arguments and the caller's original changed
		// value.
		L.s0_2 endRestartGroup = composer.u();
		if (endRestartGroup != null) {
			endRestartGroup.d = new ContentWrapper3(games, week, expanded, highlightColor, page, week2, week3, changed);
		}
	}

	/**
	 * Draws an optional English subtitle, a Chinese title, and then the game list through
	 * LabelledBarList.
	 */
	public static final void showArchiveHeader(List games, long highlightColor, float scale, L.p_2 composer, int changed) {
		composer.X(-591411452);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.h(games) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.e(highlightColor) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.c(scale) ? 256 : 128;
		}
		// 147 is bit 0 plus the low bits of the three slots (2 + 16 + 128 + 1), and 146 means all
		// three report "same" with bit 0 clear.
		if ((dirty & 147) != 146 || !composer.C()) {
			// The value n() from the composer local x0.g0_2.f is compared with 1.3; for example
			// 1.5 makes largeFont true, which drops the subtitle and shrinks the title from 28 to
			// 24 times scale.
			boolean largeFont = ((R0.b_2) composer.k(x0.g0_2.f)).n() > 1.3F;
			composer.V(1127160696);
			X.n_2 modifier = X.n_2.a;
			// The English subtitle is left out at large font scales
			if (!largeFont) {
				long titleSize = Corner.sp(11);
				Corner.checkUnit(titleSize);
				long fontSize = k.s_2.g(scale, titleSize, titleSize & 0xff00000000L);
				long lineSize = Corner.sp(13);
				Corner.checkUnit(lineSize);
				long lineHeight = k.s_2.g(scale, lineSize, lineSize & 0xff00000000L);
				K0.k_2 weight = K0.k_2.i;
				long spacingSize = Corner.spDouble(2.5);
				Corner.checkUnit(spacingSize);
				// dirty << 3 & 0x380 moves the highlightColor slot from bits 4 to 6 into bits 7 to
				// 9, the third slot of the callee, where the colour sits as the third argument.
				I.n2_2.b("MY GAME ARCHIVE", null, highlightColor, fontSize, null, weight, null, k.s_2.g(scale, spacingSize, 0xff00000000L & spacingSize), null, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty << 3 & 0x380 | 0x30006, 0, 129874);
				// This 6 * scale gap belongs to the subtitle, so it is also left out when
				// largeFont is true.
				t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6 * scale));
			}
			composer.p(false);
			X.q_2 fillMaxSizeFraction = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
			W2.k_2.f(fillMaxSizeFraction, "<this>");
			// At scale 1 without largeFont, the sizes passed are 28 and 20; with largeFont they
			// are 24 and 20.
			o0.c_2.d("我的游戏记录", androidx.compose.ui.draw.a_2.c(fillMaxSizeFraction, new SwitchLambda(24)), (largeFont ? 24.0F : 28.0F) * scale, scale * 20.0F, K0.k_2.j, e0.u_2.d, 0, false, false, 0.0F, composer, 221190, 960);
			t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 9 * scale));
			// largeFont is passed into LabelledBarList so the list can follow the same font-scale
			// decision as the header.
			t.d_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), null, false, T.f_2.b(-322328722, new LabelledBarList(games, scale, largeFont, highlightColor), composer), composer, 3078, 6);
		} else {
			composer.P();
		}
		L.s0_2 endRestartGroup = composer.u();
		if (endRestartGroup != null) {
			endRestartGroup.d = new BatchLambda(games, highlightColor, scale, changed);
		}
	}

	public static final void showWeekCard(String title, WeeklyPlay weeklyPlay, float scale, long highlightColor, L.p_2 composer, int changed) {
		composer.X(-873450303);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.f(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.h(weeklyPlay) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.c(scale) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.e(highlightColor) ? 2048 : 1024;
		}
		// 1171 is bit 0 plus the low bits of the four slots, and 1170 means all four report "same"
		// with bit 0 clear.
		if ((dirty & 1171) != 1170 || !composer.C()) {
			boolean incomplete = weeklyPlay.incomplete;
			// Keeps only the scale slot (bits 7 to 9), which stays in place because scale is also
			// the third argument of showDailyBars.
			int scaleBits = dirty & 896;
			// 910 keeps the title slot (bits 1 to 3) and the scale slot; the incomplete slot is
			// left zero because that value comes from weeklyPlay, not from a parameter of this
			// method.
			showTitle(title, incomplete, scale, composer, dirty & 910);
			X.n_2 modifier = X.n_2.a;
			t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 2 * scale));
			List knownDays = weeklyPlay.knownDays;
			boolean anyKnown = false;
			// anyKnown becomes true at the first true entry in knownDays; an empty list leaves it
			// false.
			if (!knownDays.isEmpty()) {
				Iterator iterator = knownDays.iterator();
				while (iterator.hasNext()) {
					if ((Boolean) iterator.next()) {
						anyKnown = true;
						break;
					}
				}
			}
			// The placeholder needs both conditions; for example all days unknown but 90 minutes
			// in total still shows the total, 1 小时 30 分钟.
			if (!anyKnown && weeklyPlay.totalMinutes() == 0L) {
				composer.V(-2119192090);
				long copy = e0.u_2.b(0.72F, e0.u_2.d);
				long size = Corner.sp(14);
				Corner.checkUnit(size);
				I.n2_2.b("暂无每日数据", null, copy, k.s_2.g(scale, size, size & 0xff00000000L), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131058);
				composer.p(false);
			} else {
				composer.V(-1270360594);
				// alwaysShowHours is true here, so 45 minutes reads "0 小时 45 分钟" rather than only
				// minutes.
				I.n2_2.c(formatDuration(weeklyPlay.totalMinutes(), highlightColor, true), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, smallTextStyle(14.0F * scale, K0.k_2.h), composer, 0, 3456, 118782);
				composer.p(false);
			}
			t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 7 * scale));
			// The chart is 70 * scale high, multiplied by the result of H3.l_2.L applied to the
			// density value and 1.0. dirty >> 3 & 14 moves the weeklyPlay slot from bits 4 to 6
			// into bits 1 to 3, the callee's first slot.
			showDailyBars(weeklyPlay, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), H3.l_2.L(((R0.b_2) composer.k(x0.g0_2.f)).n(), 1.0F) * (70 * scale)), scale, composer, dirty >> 3 & 14 | scaleBits);
			long copy2 = e0.u_2.b(0.62F, e0.u_2.d);
			long noteSize = Corner.sp(9);
			Corner.checkUnit(noteSize);
			long noteFontSize = k.s_2.g(scale, noteSize, noteSize & 0xff00000000L);
			long noteLine = Corner.sp(12);
			Corner.checkUnit(noteLine);
			// This note is drawn on every body run, after the chart, whichever text was shown
			// above.
			I.n2_2.b("由于接口限制，仅显示 NS/NS2 平台数据", null, copy2, noteFontSize, null, null, null, 0L, null, null, k.s_2.g(scale, noteLine, noteLine & 0xff00000000L), 0, false, 0, 0, null, null, composer, 390, 0, 130034);
		} else {
			composer.P();
		}
		L.s0_2 endRestartGroup = composer.u();
		if (endRestartGroup != null) {
			endRestartGroup.d = new SettingsRowContent(title, weeklyPlay, scale, highlightColor, changed);
		}
	}

	/**
	 * Both styles are rebuilt from scale on each body run and passed with the title and incomplete
	 * flag into StatsRowContent2, which does the drawing.
	 */
	public static final void showTitle(String title, boolean incomplete, float scale, L.p_2 composer, int changed) {
		composer.X(-1781971948);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.f(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.g(incomplete) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.c(scale) ? 256 : 128;
		}
		if ((dirty & 147) != 146 || !composer.C()) {
			R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
			F0.J_2 textMeasurer = o0.c_2.L(composer);
			F0.L_2 titleStyle = titleStyle(scale);
			F0.L_2 labelStyle = labelStyle(scale);
			t.d_2.a(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0F), null, false, T.f_2.b(52663146, new StatsRowContent2(scale, incomplete, density, textMeasurer, title, titleStyle, labelStyle), composer), composer, 3078, 6);
		} else {
			composer.P();
		}
		L.s0_2 endRestartGroup = composer.u();
		if (endRestartGroup != null) {
			endRestartGroup.d = new SettingsInfoContent(title, incomplete, scale, changed);
		}
	}

	public static final void showDailyBars(WeeklyPlay weeklyPlay, X.q_2 modifier, float scale, L.p_2 composer, int changed) {
		composer.X(-952623991);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.h(weeklyPlay) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.f(modifier) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.c(scale) ? 256 : 128;
		}
		if ((dirty & 147) != 146 || !composer.C()) {
			boolean sunset = composer.k(AppTheme.contentAlphaLocal) == Platform2.PALM_SUNSET;
			List palette = sunset ? palmSunsetPalette : defaultPalette;
			// Days with no minutes draw their bar in this colour instead of a palette entry.
			long emptyBarColor = sunset ? graphics.K_2.c(872405453) : e0.u_2.b(0.16F, e0.u_2.d);
			List days = weeklyPlay.days;
			Long largest = (Long) J2.o_2.D1(days);
			// When J2.o_2.D1 returns null, maxMinutes is 1. Otherwise the value is passed with 1
			// to H3.l_2.N, and the result is used as the divisor for bar heights.
			long maxMinutes = largest != null ? H3.l_2.N(largest.longValue(), 1L) : 1L;
			// The row's policy, locals, key hash and modifier are written in this fixed order
			// after the node step, and each column below repeats the same sequence.
			t.j0_2 rowPolicy = t.h0_2.b(t.k_2.f, X.b_2.o, composer, 54);
			int rowKeyHash = composer.P;
			L.n0_2 rowLocals = composer.m();
			X.q_2 rowModifier = X.a_2.d(composer, modifier);
			w0.k_2.c.getClass();
			w0.i_2 rowFactory = w0.j_2.b;
			composer.Z();
			if (composer.O) {
				composer.l(rowFactory);
			} else {
				composer.i0();
			}
			L.d_2.Z(composer, w0.j_2.f, rowPolicy);
			L.d_2.Z(composer, w0.j_2.e, rowLocals);
			w0.h_2 setRowKeyHash = w0.j_2.g;
			if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
				k.s_2.q(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
			}
			L.d_2.Z(composer, w0.j_2.d, rowModifier);
			t.l0_2 rowScope = t.l0_2.a;
			composer.V(1703231277);
			// Exactly seven cells are drawn whatever the size of days. A missing entry counts as 0
			// minutes; for example with five entries, positions 5 and 6 show 0 or a dash.
			for (int index = 0; index < 7; index++) {
				long longValue = ((Number) (index >= 0 && index < days.size() ? days.get(index) : Long.valueOf(0L))).longValue();
				X.n_2 emptyModifier = X.n_2.a;
				X.q_2 cellModifier = androidx.compose.foundation.layout.c_2.c(rowScope.b(1.0F, emptyModifier, true), 1.0F);
				X.g_2 horizontalAlignment = X.b_2.q;
				t.v_2 columnPolicy = t.u_2.a(t.k_2.d, horizontalAlignment, composer, 54);
				int columnKeyHash = composer.P;
				L.n0_2 columnLocals = composer.m();
				X.q_2 columnModifier = X.a_2.d(composer, cellModifier);
				w0.k_2.c.getClass();
				w0.i_2 columnFactory = w0.j_2.b;
				composer.Z();
				if (composer.O) {
					composer.l(columnFactory);
				} else {
					composer.i0();
				}
				L.d_2.Z(composer, w0.j_2.f, columnPolicy);
				L.d_2.Z(composer, w0.j_2.e, columnLocals);
				w0.h_2 setColumnKeyHash = w0.j_2.g;
				if (composer.O || !W2.k_2.b(composer.L(), columnKeyHash)) {
					k.s_2.q(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
				}
				L.d_2.Z(composer, w0.j_2.d, columnModifier);
				t.d_2.b(composer, t.w_2.a.b(emptyModifier, true));
				// Days without playtime and without known data show a dash instead of "0"
				boolean showDash = false;
				if (longValue == 0L) {
					List knownDays = weeklyPlay.knownDays;
					// A knownDays list shorter than seven counts missing positions as unknown, so
					// their zero values become dashes.
					Object known = index >= 0 && index < knownDays.size() ? knownDays.get(index) : Boolean.FALSE;
					showDash = !(Boolean) known;
				}
				String hoursText;
				if (showDash) {
					hoursText = "—";
				} else {
					// For example 90 minutes gives 1.5 hours. It is formatted with Locale.ROOT so
					// the text does not depend on the device locale.
					double hours = longValue / 60.0;
					Locale locale = Locale.ROOT;
					W2.k_2.e(locale, "ROOT");
					hoursText = J2.p_2.o0(hours, locale, 0, 4);
				}
				long baseColor = e0.u_2.d;
				// Days with play get alpha 0.88 and empty days 0.42, so zero values look faded.
				long valueColor = e0.u_2.b(longValue > 0L ? 0.88F : 0.42F, baseColor);
				long valueSize = Corner.sp(9);
				Corner.checkUnit(valueSize);
				long valueFontSize = k.s_2.g(scale, valueSize, valueSize & 0xff00000000L);
				long valueLine = Corner.sp(11);
				Corner.checkUnit(valueLine);
				long valueLineHeight = k.s_2.g(scale, valueLine, valueLine & 0xff00000000L);
				K0.k_2 weight = K0.k_2.i;
				I.n2_2.b(hoursText, null, valueColor, valueFontSize, null, weight, null, 0L, null, null, valueLineHeight, 0, false, 1, 0, null, null, composer, 196608, 3456, 117714);
				float gap = 3 * scale;
				t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, gap));
				// Bar height relative to the largest day, at least 2
				float barHeight;
				if (longValue == 0L) {
					barHeight = 2;
				} else {
					// With maxMinutes 120, a 60-minute day gives 60 / 120 * 37 = 18.5, and the
					// largest day reaches 37.
					barHeight = ((R0.e_2) H3.l_2.O(new R0.e_2((float) longValue / maxMinutes * 37), new R0.e_2(2))).d;
				}
				// Each bar is 20 * scale wide and barHeight * scale high with a corner value of 4.
				// It takes the palette colour at its position only when minutes are positive.
				t.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.r(emptyModifier, 20 * scale), barHeight * scale), longValue > 0L ? ((e0.u_2) palette.get(index)).a : emptyBarColor, z.e_2.a(4)), composer, 0);
				t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, gap));
				LocalDate date = (LocalDate) J2.o_2.w1(index, weeklyPlay.dates);
				DayOfWeek dayOfWeek;
				int dayIndex;
				// DayOfWeek runs from 1 (Monday) to 7, so subtracting 1 indexes the seven labels;
				// for example a week whose first date is a Wednesday labels position 0 as 周三.
				// Without a date, the position itself is used.
				if (date != null && (dayOfWeek = date.getDayOfWeek()) != null) {
					dayIndex = dayOfWeek.getValue() - 1;
				} else {
					dayIndex = index;
				}
				String dayLabel = (String) J2.p_2.I0(new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"}).get(dayIndex);
				long labelColor = e0.u_2.b(0.78F, baseColor);
				long labelSize = Corner.sp(10);
				Corner.checkUnit(labelSize);
				long labelFontSize = k.s_2.g(scale, labelSize, labelSize & 0xff00000000L);
				long letterSpacing = Corner.sp(0);
				long labelLine = Corner.sp(13);
				Corner.checkUnit(labelLine);
				I.n2_2.b(dayLabel, null, labelColor, labelFontSize, null, weight, null, letterSpacing, null, null, k.s_2.g(scale, labelLine, labelLine & 0xff00000000L), 0, false, 1, 0, null, null, composer, 12779904, 3456, 117586);
				// Each column is closed inside the loop. After the loop the V group and then the
				// row are closed, the reverse of the order they were opened.
				composer.p(true);
			}
			composer.p(false);
			composer.p(true);
		} else {
			composer.P();
		}
		L.s0_2 endRestartGroup = composer.u();
		if (endRestartGroup != null) {
			endRestartGroup.d = new SectionWrapper(weeklyPlay, modifier, scale, changed);
		}
	}

	// Builds "<hours> 小时 <minutes> 分钟", the unit words drawn in unitColor
	public static final F0.f_2 formatDuration(long minutes, long unitColor, boolean alwaysShowHours) {
		F0.c_2 builder = new F0.c_2();
		// For example 125 minutes gives hours "2" and rest 5, which reads "2 小时 5 分钟", while 120
		// gives only "2 小时" because a zero remainder is dropped once the list holds an entry.
		long maxLong = H3.l_2.N(minutes, 0L);
		K2.c_2 pairList = J2.p_2.A();
		if (maxLong >= 60L || alwaysShowHours) {
			String hours = String.valueOf(maxLong / 60);
			pairList.add(new I2.j_2(hours, "小时"));
		}
		long restMinutes = maxLong % 60;
		// The empty-list check keeps the result from being blank. With 0 minutes and
		// alwaysShowHours false, the output is "0 分钟".
		if (restMinutes > 0L || pairList.isEmpty()) {
			String rest = String.valueOf(restMinutes);
			pairList.add(new I2.j_2(rest, "分钟"));
		}
		K2.c_2 parts = J2.p_2.w(pairList);
		int index = 0;
		ListIterator listIterator = parts.listIterator(0);
		while (true) {
			K2.a_2 pairListIterator = (K2.a_2) listIterator;
			if (!pairListIterator.hasNext()) {
				return builder.g();
			}
			Object next = pairListIterator.next();
			int nextIndex = index + 1;
			if (index < 0) {
				break;
			}
			I2.j_2 pair = (I2.j_2) next;
			String value = (String) pair.d;
			String unit = (String) pair.e;
			// A space separates pairs, starting from the second one.
			if (index > 0) {
				builder.d(" ");
			}
			// builder.f returns an index that is handed back to builder.e in finally, so the value
			// style ends even if appending fails. The unit below is handled the same way with
			// unitColor.
			int valueStyle = builder.f(new F0.D_2(e0.u_2.d, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
			try {
				builder.d(value);
			} finally {
				builder.e(valueStyle);
			}
			// A space also separates each number from its unit.
			builder.d(" ");
			int unitStyle = builder.f(new F0.D_2(unitColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
			try {
				builder.d(unit);
			} finally {
				builder.e(unitStyle);
			}
			index = nextIndex;
		}
		J2.p_2.Y0();
		throw null;
	}
}
