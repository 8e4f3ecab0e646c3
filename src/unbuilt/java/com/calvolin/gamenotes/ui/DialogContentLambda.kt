/*
 * Holds a fixed set of dialog values and callbacks so they can be rendered later as a call taking
 * a Compose Composer and an int. Invoking it passes all sixteen stored fields, plus the composer
 * and int, to dialogContent and returns its result.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.runtime.Composer
import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AppTheme

// Composable lambda that captures the dialog state and forwards it to the dialog content.
class DialogContentLambda(val theme: AppTheme, val onThemeChange: (Any?) -> Any?, val name: String, val onNameChange: (Any?) -> Any?, val description: String, val onDescriptionChange: (Any?) -> Any?, val viewModel: MainViewModel, val onSelect: (Any?) -> Any?, val onDismiss: () -> Any?, val label: String, val onLabelChange: (Any?) -> Any?, val enabled: Boolean, val onEnabledChange: (Any?) -> Any?, val width: Int, val height: Int, val padding: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Many arguments share the type (Any?) -> Any?, so a reordered argument here would still
        // compile but would wire the wrong callback.
        return dialogContent(
            theme,
            onThemeChange,
            name,
            onNameChange,
            description,
            onDescriptionChange,
            viewModel,
            onSelect,
            onDismiss,
            label,
            onLabelChange,
            enabled,
            onEnabledChange,
            width,
            height,
            padding,
            composer,
            changed
        )
    }
}
