/*
 * Shows the given text as a long-duration Android toast.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.widget.Toast

internal fun showExportToast(context: Context, value: String) {
    Toast.makeText(context, value, Toast.LENGTH_LONG).show()
}
