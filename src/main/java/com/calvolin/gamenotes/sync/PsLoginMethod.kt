/*
 * Names the two ways a PlayStation login can be done.
 */
package com.calvolin.gamenotes.sync

enum class PsLoginMethod { BROWSER, IN_APP }
