/*
 * Before each test that uses it, adds ComponentActivity to Robolectric's package manager with a
 * launcher intent filter, so a compose rule can start it. It must be ordered ahead of that rule.
 */
package com.calvolin.gamenotes.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** The manifest declares no ComponentActivity: registers it before a compose rule launches it. */
class ComponentActivityRegistration : ExternalResource() {
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val component = ComponentName(context, ComponentActivity::class.java)
        // addActivityIfNotPresent leaves an existing entry alone when the rule runs again in the
        // same process.
        shadowOf(context.packageManager).addActivityIfNotPresent(component)
        // The filter matches the MAIN/LAUNCHER intent that the activity is started with.
        shadowOf(context.packageManager).addIntentFilterForActivity(
            component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )
    }
}
