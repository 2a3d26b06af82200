/*
 * Holds chat messages in display order and renders each as a right-side bubble for the user's own
 * text or a left-side bubble otherwise. Each change goes through appendMessage, replaceLastMessage
 * or setMessages, and each of these calls the matching notify method so the RecyclerView stays in
 * step with the list.
 */
package com.garnovex.voicecopilot.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chatui.ChatItemBinding
import com.garnovex.voicecopilot.chatmodel.ChatMessage

class MessageAdapter : RecyclerView.Adapter<MessageViewHolder>() {

    /**
     * Adapter position equals list index.
     */
    private val messages = ArrayList<ChatMessage>(0)

    fun appendMessage(item: ChatMessage) {
        messages.add(item)
        // After adding, the new item's index is size - 1; the fourth message is inserted at
        // position 3.
        notifyItemInserted(messages.size - 1)
    }

    override fun getItemCount(): Int = messages.size

    fun getLastMessage(): ChatMessage? =
        if (messages.isEmpty()) null
        else messages[messages.size - 1]

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        // Holders are reused, so both containers are set every time to keep only one side visible.
        if (message.isSelf) {
            holder.binding.containerLeft.visibility = View.GONE
            holder.binding.containerRight.visibility = View.VISIBLE
            holder.binding.tvMessageRight.text = message.text
        } else {
            holder.binding.containerLeft.visibility = View.VISIBLE
            holder.binding.containerRight.visibility = View.GONE
            holder.binding.tvMessageLeft.text = message.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }

    fun setMessages(list: List<ChatMessage>?) {
        messages.clear()
        // A null list leaves the adapter empty.
        list?.let { messages.addAll(it) }
        notifyDataSetChanged()
    }

    fun replaceLastMessage(item: ChatMessage) {
        // Does nothing on an empty list, so there is nothing to replace.
        if (messages.isEmpty()) return
        messages[itemCount - 1] = item
        notifyItemChanged(itemCount - 1)
    }
}
