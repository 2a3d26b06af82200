/*
 * Shows a chat between the user and the assistant inside a dialog, switching between a text-input
 * panel and a voice panel. The question and answer given to the constructor go into the arguments
 * in init, and setupViews reads them back as the first two messages during onCreateView. Button
 * taps all arrive in onClick, which updates the dialog itself and then calls the Listener. That
 * Listener works only if it was set with setListener.
 */
package com.garnovex.voicecopilot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import chatui.CopilotDialogBinding
import com.garnovex.voicecopilot.chatmodel.ChatMessage
import com.garnovex.voicecopilot.R
import com.garnovex.voicecopilot.consts.VoiceWorkMode
import com.garnovex.voicecopilot.kdxf.KdxfSpeechUnderstander

class CopilotDialog(
    private val myQuestion: String? = null,
    private val answerText: String? = null,
    private var workMode: VoiceWorkMode,
    private val width: Int? = null,
    private val height: Int? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * The system re-creates the dialog (rotation, restored process) through this constructor: the
     * question and answer come back from the arguments and the work mode from the engine, at the
     * default size; the listener does not come back.
     */
    constructor() : this(workMode = KdxfSpeechUnderstander.instance.workMode)

    /**
     * The Bundle is the only place setupViews reads the opening question and answer from, not the
     * constructor fields.
     */
    init {
        arguments = Bundle().apply {
            putString("myQuestion", myQuestion)
            putString("answerText", answerText)
        }
    }

    /**
     * Each callback fires after the dialog has updated its own views; onSendClick only ever
     * receives non-empty text.
     */
    interface Listener {
        fun onSendClick(content: String)
        fun onAwakeClick()
        fun onWorkModeChange(newMode: VoiceWorkMode)
    }

    private lateinit var binding: CopilotDialogBinding
    /**
     * Stays null until setListener is called; until then taps change only the dialog.
     */
    private var listener: Listener? = null
    private val adapter: MessageAdapter by lazy { MessageAdapter() }

    /**
     * The new item sits at index itemCount - 1 after appending, so with three messages the list
     * scrolls to position 2.
     */
    private fun scrollToNewMessage(message: ChatMessage) {
        adapter.appendMessage(message)
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    private fun setupViews() {
        // The question is shown as the user's own message (true) and the answer as the other
        // side's; both have a null id, so neither can replace a later message.
        requireArguments().getString("myQuestion")?.let { addMessage(ChatMessage(null, it, true)) }
        requireArguments().getString("answerText")?.let { addMessage(ChatMessage(null, it, false)) }
        // 设置适配器与布局管理器
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.btnSend.setOnClickListener(this)
        binding.exitView.setOnClickListener(this)
        binding.btnAwake.setOnClickListener(this)

        binding.ivChangeToInput.setOnClickListener(this)
        binding.ivChangeToVoice.setOnClickListener(this)

        updateModeViews()
    }

    /**
     * Only PRESS_SPEAK shows the text-input panel; every other mode shows the voice panel.
     */
    private fun updateModeViews() {
        if (workMode == VoiceWorkMode.PRESS_SPEAK) {
            binding.containerInputMode.visibility = View.VISIBLE
            binding.containerVoiceMode.visibility = View.GONE
        } else {
            binding.containerInputMode.visibility = View.GONE
            binding.containerVoiceMode.visibility = View.VISIBLE
        }
    }

    /**
     * Uses binding, so call it only after onCreateView has run. A message replaces the last one
     * only when both share a non-null id.
     */
    fun addMessage(message: ChatMessage) {
        // 若与最后一条消息 id 相同则替换，否则追加到对话框最后并滚动到该位置
        if (message.id != null && adapter.getLastMessage()?.id == message.id) {
            adapter.replaceLastMessage(message)
        } else {
            // The append is posted, so getLastMessage does not see this message until the posted
            // task runs.
            binding.recyclerView.post { scrollToNewMessage(message) }
        }
    }

    fun setListener(lis: Listener) {
        listener = lis
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnSend -> {
                val content = binding.etInput.text.toString()
                // Only an empty string is dropped; text of spaces is still sent.
                if (content.isEmpty()) return
                // The user's text is shown locally before the listener is told about it.
                addMessage(ChatMessage(null, content, true))
                listener?.onSendClick(content)
            }
            binding.exitView -> dismissAllowingStateLoss()
            binding.btnAwake -> listener?.onAwakeClick()
            // Both mode buttons store the new mode, redraw the panels and then report the mode, in
            // that order.
            binding.ivChangeToInput -> {
                workMode = VoiceWorkMode.PRESS_SPEAK
                updateModeViews()
                listener?.onWorkModeChange(workMode)
            }
            binding.ivChangeToVoice -> {
                workMode = VoiceWorkMode.AWAKE
                updateModeViews()
                listener?.onWorkModeChange(workMode)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CopilotDialogBinding.inflate(layoutInflater, container, false)
        setupViews()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, because the dialog window exists only once the dialog is shown.
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.sthlib_copilot_dialog_bg_white))
        // Falls back to 600 by 1100 pixels for any size not given.
        dialog?.window?.setLayout(width ?: 600, height ?: 1100)
        // A tap outside the window does not close it; exitView does.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
