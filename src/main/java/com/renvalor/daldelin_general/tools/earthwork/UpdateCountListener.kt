/*
 * A render callback that, when a layer render finishes, clears the GL renderer's listener and
 * resumes the waiting coroutine with true.
 */
package com.renvalor.daldelin_general.tools.earthwork

import android.util.Log
import com.garnovex.map.AbstractMapRenderer
import com.garnovex.map.render.opengl.LayerRenderer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateCountListener(
    private val renderer: AbstractMapRenderer,
    private val continuation: Continuation<Boolean>
) :
    LayerRenderer.RenderCallback {
    var count = 0
    override fun onStart() {
    }

    override fun onFinish() {
        count++
        Log.d("EarthWork", "onUpdateFinished: count = $count")
        // Clearing the listener first stops later renders from resuming the same continuation a
        // second time, which would throw.
        renderer.glRenderer.setListener(null)
        continuation.resume(true)
    }
}
