/*
 * Shows Compose content in a dialog whose window is stretched to the full screen and not inset for
 * system bars. `phoneDialogSafeInsets` gives content the padding it must then apply for itself.
 */
package com.calvolin.gamenotes.ui

import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.mandatorySystemGestures
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import kotlin.sequences.filterIsInstance
import kotlin.sequences.firstOrNull
import kotlin.sequences.generateSequence

/**
 * A dialog whose window is stretched to fill the screen, drawn edge to edge.
 */
@Composable
fun PhoneDialog(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        val view = LocalView.current
        val window = remember(view) {
            // Walks up the view's parents to the first one that provides the dialog `Window`.
            // `remember` keyed on the view runs this walk once per view.
            generateSequence(view) { it.parent as? View }
                .filterIsInstance<DialogWindowProvider>()
                .firstOrNull()
                ?.window
        }
        // Runs after each composition. The size check skips `setLayout` once the window is already
        // `MATCH_PARENT` both ways.
        SideEffect {
            // If no parent provides a window, the dialog keeps its size.
            window ?: return@SideEffect
            // Resize the dialog window to match its parent in both directions.
            val sizeIsFull = window.attributes.width == WindowManager.LayoutParams.MATCH_PARENT &&
                window.attributes.height == WindowManager.LayoutParams.MATCH_PARENT
            if (!sizeIsFull) window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
        }
        content()
    }
}

/**
 * The union takes the larger inset on each side, so bottom padding also clears the mandatory
 * gesture area.
 */
@Composable
fun phoneDialogSafeInsets(): WindowInsets =
    WindowInsets.safeDrawing.union(
        WindowInsets.mandatorySystemGestures.only(WindowInsetsSides.Bottom),
    )
