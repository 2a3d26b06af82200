package com.garnovex.app.component.device.setting.template.activity

import androidx.lifecycle.lifecycleScope
import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs template [templateId] on the receiver off the main thread; the service's callbacks reach the
 * list screen on the main thread, and the run's end code is handled once the service is done.
 */
internal fun RtkDeviceTemplateListFragment.applyTemplate(templateId: Long) {
    val listener = TemplateExecuteListener(this)
    executeService.register()
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            executeService.exeTemplate(templateId, listener)
        } finally {
            executeService.unregister()
        }
        withContext(Dispatchers.Main) { handleAllCommandsComplete(listener.resultCode) }
    }
}

/** Hands the command service's callbacks to the list screen on the main thread. */
internal class TemplateExecuteListener(
    private val fragment: RtkDeviceTemplateListFragment,
) : TemplateCommandExecuteService.ExecuteListener {
    /** The last progress code (0 all sent, 100 stopped at a command, 500 receiver error); -1 none. */
    @Volatile
    var resultCode = -1

    private fun onMain(action: () -> Unit) {
        fragment.lifecycleScope.launch(Dispatchers.Main) { action() }
    }

    override fun onCommandsReady(readyCommandList: List<RtkCommandEntity2>) {
        val commands = ArrayList(readyCommandList)
        onMain { fragment.onStart(commands) }
    }

    override fun onCommandStart(cmd: String, cmdValue: String, cmdType: Int) = onMain { fragment.notifyCommandStarted(cmd) }

    override fun onCommandRetry(cmd: String, times: Int, cmdType: Int) = onMain { fragment.notifyCommandRetrying(cmd) }

    override fun onCommandPrepared(cmd: String, cmdType: Int) = onMain { fragment.onReExecuteOverMaxTime(cmd) }

    override fun onCommandFinished(suc: Boolean, cmdValue: String, cmdType: Int): Boolean {
        onMain { fragment.reportCommandResult(cmdValue, suc) }
        return suc
    }

    override fun onProgress(code: Int) {
        resultCode = code
    }

    override fun onFinished() = Unit
}
