/*
 * Closes the loading dialog after a download, then branches on a shared boolean flag between a
 * post-merge step and reopening a project followed by a post-open step.
 */
package com.renvalor.daldelin_general.tools.scancode

import androidx.lifecycle.lifecycleScope
import app.project.ProjectManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles a finished download
 */
internal fun handleDownloadSuccess(
    helper: DaldeLinCloudShareHelper,
    status: Ref.BooleanRef,
    lastProjectName: Ref.ObjectRef<String>
) {
    helper.getActivity().hideLoadingDialog()
    if (status.element) {
        // Launched on the main dispatcher in the activity's lifecycle scope, so the step is
        // cancelled if that scope ends first.
        helper.getActivity().lifecycleScope.launch(Dispatchers.Main) {
            helper.afterProjectMerged()
        }
    } else {
        // Opens the project named by the shared reference synchronously, before the post-open step
        // is queued.
        ProjectManager.getInstance().openProject(lastProjectName.element)
        helper.getActivity().lifecycleScope.launch(Dispatchers.Main) {
            helper.afterProjectOpened()
        }
    }
}
