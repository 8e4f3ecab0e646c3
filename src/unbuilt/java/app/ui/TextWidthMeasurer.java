/*
 * Function from a font size to a scale factor: it measures both the literal "10.0" and the given
 * text with textStyle resized to that font size and a line height of 1.2 times it. It then reports
 * how far the larger of them overflows maxWidth and maxHeight.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class TextWidthMeasurer implements Function1 {
  public final String text;
  public final F0.J_2 fontFamily;
  public final F0.L_2 textStyle;
  public final float maxWidth;
  public final float maxHeight;

  public TextWidthMeasurer(String text, F0.J_2 fontFamily, F0.L_2 textStyle, float maxWidth, float maxHeight) {
    this.text = text;
    this.fontFamily = fontFamily;
    this.textStyle = textStyle;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  // Returns the largest ratio of measured text size to the available width and height.
  @Override
  public final Object invoke(Object value) {
    // The argument must be a Float; the font size is the only input that varies between calls.
    float fontSize = ((Float)value).floatValue();
    Iterator iterator = J2.p_2.I0(new String[]{"10.0", this.text}).iterator();
    if (!iterator.hasNext()) {
      throw new NoSuchElementException();
    }
    String line = (String)iterator.next();
    long fontSizeUnit = GameUtils.packFloat(fontSize, 4294967296L);
    // Line height is 1.2 times the font size; e.g. a font size of 20 gives 24.
    long lineHeightUnit = GameUtils.packFloat(1.2F * fontSize, 4294967296L);
    F0.L_2 style;
    F0.L_2 baseStyle = style = this.textStyle;
    F0.L_2 scaledStyle = F0.L_2.a(style, 0L, fontSizeUnit, null, null, 0L, null, 0, lineHeightUnit, null, null, 0, 16646141);
    F0.J_2 fontFamily = this.fontFamily;
    // The measured size packs width in the high 32 bits and height in the low 32 bits, which is
    // how it is split below.
    long size = F0.J_2.a(fontFamily, line, scaledStyle, 1, 996).c;
    long widthBits = size >> 32;
    float measuredWidth = (int)widthBits;
    // A zero maxWidth or maxHeight gives Infinity for any positive measured extent, since float
    // division does not throw.
    float availableWidth = this.maxWidth;
    float availableHeight = this.maxHeight;
    // The scale is the larger of the width and height ratios; e.g. a measured 200 by 40 against
    // 100 by 80 gives max(2.0, 0.5) = 2.0, meaning the measured width is twice what is available.
    float scale = Math.max(measuredWidth / availableWidth, (int)(size & 4294967295L) / availableHeight);
    // Each further string is measured the same way from the unmodified base style, and the running
    // maximum is kept, so the result covers every string.
    while (iterator.hasNext()) {
      line = (String)iterator.next();
      long lineFontSize = GameUtils.packFloat(fontSize, 4294967296L);
      long lineHeight = GameUtils.packFloat(1.2F * fontSize, 4294967296L);
      scaledStyle = F0.L_2.a(baseStyle, 0L, lineFontSize, null, null, 0L, null, 0, lineHeight, null, null, 0, 16646141);
      long lineSize = F0.J_2.a(fontFamily, line, scaledStyle, 1, 996).c;
      scale = Math.max(scale, Math.max((int)(lineSize >> 32) / availableWidth, (int)(lineSize & 4294967295L) / availableHeight));
    }
    return Float.valueOf(scale);
  }
}
