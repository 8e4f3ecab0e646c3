/*
 * Builds a BitmapCoverWorker from the bitmap, this receiver and the result state, then passes it
 * through q.h1_2 to F1.J_2.t.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import q0.C_2

internal suspend fun C_2.applyCoverBitmap(
    bitmap: Bitmap,
    resultState: MutableState<CoverProcessResult?>
) {
    F1.J_2.t(this, q.h1_2(BitmapCoverWorker(bitmap, this, resultState), null))
}
