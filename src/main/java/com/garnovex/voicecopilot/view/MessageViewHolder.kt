package com.garnovex.voicecopilot.view

import androidx.recyclerview.widget.RecyclerView
import chatui.ChatItemBinding

/** A chat row of the copilot dialog; MessageAdapter fills its left or right container. */
class MessageViewHolder(val binding: ChatItemBinding) : RecyclerView.ViewHolder(binding.root)
