/*
 * Builds a flow with q.F from the color state, picker and pointer scope, and passes it to
 * AppUtils.collectFlow with that pointer scope.
 */
package app.ui

import app.util.AppUtils

/**
 * Handles pointer gestures of the color picker.
 */
suspend fun ColorPickJob(pointerScope: q0.C_2, picker: V2.a_2, colorState: L.f0_2) {
    AppUtils.collectFlow(
        scope = pointerScope,
        flow = q.F(
            q.f_2.g,
            QueryCallable(1, colorState),
            ActionTask(pointerScope, picker, colorState, 15),
            RecordWriter(6, colorState),
            null
        )
    )
}
