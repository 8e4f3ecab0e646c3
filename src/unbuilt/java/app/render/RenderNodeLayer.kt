/*
 * Wraps one platform RenderNode as a RenderLayer. The property setters store each value and pass
 * it to the node. setPosition, setPivot, setOutline and setClip keep the node's bounds, pivot and
 * clipping in step. drawLayer records a DrawBlock into the node, and draw replays the node onto a
 * display-list canvas. Several methods share state: size and outlineSize together set the
 * recording size, pivotCentered lets setPosition re-centre the pivot, and clipEnabled and
 * hasOutline feed updateClipping. drawLayer swaps layerOwner's canvas and canvasCallback's
 * drawState only for the duration of the block.
 */
package app.render

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import app.archive.StoreUtils
import draw.DrawBlock
import drawing.RenderContext
import graphics.Colors
import graphics.CoverSpec
import graphics.LayerOwner
import graphics.nativeCanvasOf
import host.SyncRequest
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import layout.LayerUtils
import offsets.PackedOffsets
import units.Direction
import units.ItemId
import units.ScreenDensity

/** A graphics layer backed by an Android [RenderNode]. */
class RenderNodeLayer(
    androidRenderNode: SyncRequest,
    val layerOwner: LayerOwner,
    val canvasCallback: RenderContext
) : RenderLayer {

    /**
     * Each layer owns one node, created with the given SyncRequest; every setter, clip and pivot
     * update, recording and replay below goes through it.
     */
    private val renderNode: RenderNode = RenderNode.create("Compose", androidRenderNode)
    /**
     * Holds the packed size from the last setPosition call. The centred pivot and the recording
     * size in drawLayer both read it.
     */
    private var size: Long = 0L
    /**
     * Holds the packed size from the last setOutline call. drawLayer records at least this large
     * on each axis, whatever the layer size is.
     */
    private var outlineSize: Long = 0L

    /**
     * This block runs before the property initializers declared below. Those initializers assign
     * backing fields directly and never call the setters, so defaults such as cameraDistance 8f do
     * not reach the node until a setter runs.
     */
    init {
        // The first layer sets every property once to its current value.
        if (sFirstLayer.getAndSet(false)) {
            // sFirstLayer is shared process-wide, and getAndSet(false) returns true exactly once.
            // So only the first instance ever runs this block, even when several threads construct
            // layers.
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            // This call and the bounds, offset, discard and layer-type calls below write fixed
            // values instead of echoing back what a getter returned.
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            // Shadow colours go through ShadowColorHelper and only on API 28 (P) or later, the
            // same gate the shadow colour setters use.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ShadowColorHelper.setAmbientColor(renderNode, ShadowColorHelper.getAmbientColor(renderNode))
                ShadowColorHelper.setSpotColor(renderNode, ShadowColorHelper.getSpotColor(renderNode))
            }
            DisplayListHelper.discard(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // This runs for every instance. Clip-to-bounds starts off, which matches
        // clipBoundsApplied's initial false, and strategy 0 is applied to match
        // compositingStrategy's initial 0.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
    }

    /**
     * Allocated on the first getMatrix call and reused after that.
     */
    private var matrix: Matrix? = null

    private var compositingStrategy = 0
    /**
     * Fixed at 3. getTypeId returns it, and setCompositingStrategy checks it.
     */
    private val type: Int = 3

    // Properties that are backed by our RenderNode
    override var scaleX: Float = 1f
        set(value) {
            // Each setter stores the value, so the getter returns what was last set, and then
            // forwards it to the node. The getters never read the node.
            field = value
            renderNode.setScaleX(value)
        }
    override var scaleY: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }
    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }
    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }
    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }
    override var rotationX: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }
    override var rotationY: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }
    override var rotationZ: Float = 0f
        set(value) {
            field = value
            renderNode.setRotation(value)
        }
    override var alpha: Float = 1f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }
    override var cameraDistance: Float = 8f
        set(value) {
            field = value
            // The render node takes the camera distance negated.
            renderNode.setCameraDistance(-value)
        }

    override var ambientShadowColor: Long = Colors.defaultColor()
        set(value) {
            // Below API 28 the assignment is dropped: the field keeps its previous value and the
            // node is left untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                ShadowColorHelper.setAmbientColor(renderNode, Colors.toIntColor(value))
            }
        }

    override var spotShadowColor: Long = Colors.defaultColor()
        set(value) {
            // Uses the same API 28 gate as ambientShadowColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                ShadowColorHelper.setSpotColor(renderNode, Colors.toIntColor(value))
            }
        }

    /**
     * setPivot sets this when it receives the infinite-bits pivot. setPosition then re-centres the
     * pivot whenever the size changes.
     */
    var pivotCentered = false

    /**
     * Maps a code to node settings. Code 1 gives a hardware layer with overlapping rendering on.
     * Code 2 gives no layer with overlapping rendering off. Any other code gives no layer with
     * overlapping rendering on. The layer paint is cleared in every branch. This method does not
     * store the code.
     */
    fun applyCompositingStrategy(strategy: Int) {
        val node = renderNode
        when {
            LayerUtils.isSame(strategy, 1) -> {
                node.setLayerType(View.LAYER_TYPE_HARDWARE)
                node.setLayerPaint(null)
                node.setHasOverlappingRendering(true)
            }

            LayerUtils.isSame(strategy, 2) -> {
                node.setLayerType(View.LAYER_TYPE_NONE)
                node.setLayerPaint(null)
                node.setHasOverlappingRendering(false)
            }

            else -> {
                node.setLayerType(View.LAYER_TYPE_NONE)
                node.setLayerPaint(null)
                node.setHasOverlappingRendering(true)
            }
        }
    }

    override fun getCompositingStrategy(): Int {
        return compositingStrategy
    }

    override fun setCompositingStrategy(value: Int) {
        compositingStrategy = value
        // The requested code is stored first. It is applied as given unless it matches 1 or type
        // fails the check against 3; in those cases strategy 1 is applied, so
        // getCompositingStrategy can return a code other than the one in effect.
        if (!LayerUtils.isSame(value, 1) && Colors.isSame(type, 3)) {
            applyCompositingStrategy(compositingStrategy)
        } else {
            applyCompositingStrategy(1)
        }
    }

    override fun setPivot(pivot: Long) {
        // A pivot with infinite bits means the centre: half the current size, so width 200 and
        // height 100 give (100f, 50f). Any other value is unpacked as an explicit point and turns
        // centring off.
        if (StoreUtils.isInfiniteBits(pivot)) {
            pivotCentered = true
            renderNode.setPivotX(ItemId.width(size) / 2f)
            renderNode.setPivotY(ItemId.height(size) / 2f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(PackedOffsets.offsetX(pivot))
            renderNode.setPivotY(PackedOffsets.offsetY(pivot))
        }
    }

    override val isValid: Boolean
        get() = renderNode.isValid()

    /**
     * Assigning clipEnabled or hasOutline directly skips updateClipping. The node then only
     * catches up on the next setClip or setOutline call.
     */
    var clipEnabled = false

    override fun setClip(clip: Boolean) {
        clipEnabled = clip
        updateClipping()
    }

    /**
     * These hold the last values sent to the node, so updateClipping calls the node only when a
     * value changes.
     */
    private var clipBoundsApplied = false
    private var clipOutlineApplied = false

    override fun setPosition(x: Int, y: Int, size: Long) {
        // The bounds run from x, y to x + width, y + height. For example, x 10, y 20 and a size of
        // 100 by 50 give (10, 20, 110, 70).
        renderNode.setLeftTopRightBottom(x, y, ItemId.width(size) + x, ItemId.height(size) + y)

        // The pivot is re-centred and the size stored only when the packed size changes. A move
        // without a resize touches only the bounds.
        if (!ItemId.isSame(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX(ItemId.width(size) / 2f)
                renderNode.setPivotY(ItemId.height(size) / 2f)
            }

            this.size = size
        }
    }

    override fun setOutline(outline: Outline?, size: Long) {
        // outlineSize is kept apart from size and only affects the recording size. A null outline
        // clears hasOutline, which moves an enabled clip back to the bounds.
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    var hasOutline = false

    override fun drawLayer(
        density: ScreenDensity,
        layoutDirection: Direction,
        layer: Layer,
        block: DrawBlock
    ) {
        // Records at the larger of the layer size and the outline size on each axis. A 100 by 50
        // layer with a 120 by 40 outline records at 120 by 50.
        val recordingCanvas = renderNode.start(
            max(ItemId.width(size), ItemId.width(outlineSize)),
            max(ItemId.height(size), ItemId.height(outlineSize))
        )
        try {
            val holder = layerOwner
            val previousCanvas = holder.canvas.nativeCanvas
            // The owner's shared canvas points at the recording canvas while the block runs and is
            // pointed back at the previous canvas afterwards.
            holder.canvas.nativeCanvas = recordingCanvas
            val canvas = holder.canvas
            val drawSize = LayerUtils.toSize(size)
            // All five drawState fields are saved before they are overwritten, so a nested
            // drawLayer on the same canvasCallback gets the outer values back afterwards.
            val previousDensity = canvasCallback.drawState.density
            val previousDirection = canvasCallback.drawState.direction
            val previousCanvasSpec = canvasCallback.drawState.canvas
            val previousSize = canvasCallback.drawState.size
            val previousLayer = canvasCallback.drawState.layer
            val state = canvasCallback.drawState
            state.density = density
            state.direction = layoutDirection
            state.canvas = canvas
            state.size = drawSize
            state.layer = layer
            // save and restore bracket the block, so any transform or clip the block leaves on the
            // canvas is undone after it.
            canvas.save()
            try {
                block.draw(canvasCallback)
            } finally {
                // This runs even when the block throws, so drawState is restored either way.
                canvas.restore()
                val restored = canvasCallback.drawState
                restored.density = previousDensity
                restored.direction = previousDirection
                restored.canvas = previousCanvasSpec
                restored.size = previousSize
                restored.layer = previousLayer
            }
            holder.canvas.nativeCanvas = previousCanvas
        } finally {
            // end is paired with start in the outer finally, so the node always leaves recording
            // mode.
            renderNode.end(recordingCanvas)
        }
    }

    override fun getTypeId(): Int {
        return type
    }

    override fun draw(coverSpec: CoverSpec) {
        // Precondition: the native canvas behind coverSpec must be a DisplayListCanvas; any other
        // canvas makes the cast throw.
        val canvas = nativeCanvasOf(coverSpec)
        (canvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun release() {
    }

    fun updateClipping() {
        // With clip off, neither clip applies. With clip on and an outline, the node clips to the
        // outline; with clip on and no outline, it clips to the bounds. The two never apply
        // together.
        val clipToBounds = clipEnabled && !hasOutline
        val clipToOutline = clipEnabled && hasOutline

        if (clipToBounds != clipBoundsApplied) {
            clipBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipOutlineApplied) {
            clipOutlineApplied = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    override fun getMatrix(): Matrix {
        // The same Matrix object is returned on every call and overwritten with the node's current
        // transform, so a caller that keeps it must copy it.
        val matrix = this.matrix ?: Matrix().also { this.matrix = it }
        renderNode.getMatrix(matrix)
        return matrix
    }

    override fun discardDisplayList() {
        // Drops the node's recorded content through DisplayListHelper, the same call the first
        // layer makes once in init.
        DisplayListHelper.discard(renderNode)
    }

    companion object {
        /**
         * Lives in the companion object, so all instances share it and the one-time init sequence
         * runs once per loaded class.
         */
        private val sFirstLayer = AtomicBoolean(true)
    }
}
