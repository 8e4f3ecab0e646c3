package com.calvolin.gamenotes.ui

/** Width of a header text in the settings' units: an ASCII character counts 1, any other 2. */
internal fun String.headerUnits(): Int = codePoints().map { if (it < 0x80) 1 else 2 }.sum()
