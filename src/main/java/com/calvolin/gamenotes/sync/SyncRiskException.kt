/*
 * Exception holding only a message, with no fields of its own.
 */
package com.calvolin.gamenotes.sync

class SyncRiskException(message: String) : Exception(message)
