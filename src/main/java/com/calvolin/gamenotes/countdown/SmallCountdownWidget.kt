package com.calvolin.gamenotes.countdown

/**
 * One game a widget: the game chosen for this widget id, else the first preview.
 */
class SmallCountdownWidget : CountdownWidget()
