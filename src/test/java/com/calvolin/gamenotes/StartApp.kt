package com.calvolin.gamenotes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric: the launcher activity named by the manifest, in GameNotesApp,
 * until its first frame; writes the screen (its window and any dialog over it) to target/start-screen.png and prints its text.
 * Run: mvn -B -o verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Android's key store, which the account credentials need, is not in the JVM.
        AndroidKeyStoreStandIn.install()
        println("application: ${context.javaClass.name}")
        val launch = checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) { "no launcher activity in the manifest" }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val root = activity.window.decorView
        // The activity's window and the dialogs opened over it (e.g. the welcome), bottom to top.
        fun windows() = (Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null).let { global ->
            global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        }).filterIsInstance<View>().filter { it.isShown }
        fun composeRoots(view: View) = generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>()
        // Frames until the screen holds text (the records load off the main thread), at most 5 s.
        var texts = emptyList<String>()
        for (frame in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            texts = windows().flatMap(::composeRoots).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
            if (texts.isNotEmpty() && frame >= 30) break
            Thread.sleep(34)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEach { window ->
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start-screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("activity: ${activity.javaClass.name}, screen ${root.width}x${root.height} written to $file")
        println("text on screen:")
        texts.forEach { println("  $it") }
    }

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text,
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        ).filter { it.isNotBlank() } + node.children.flatMap(::texts)
}
