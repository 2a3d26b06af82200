/*
 * Shows a full-width dropdown popup that lists template layers from the GIS manager, narrowed by
 * the text in the search box. The popup hands each pick or manage tap to a PopupListener. load()
 * rereads the layers into layers, and filter() derives shown from them; the adapter renders only
 * shown, and every text change reruns filter(). Each callback gets the popup window so the caller
 * can act on it. A tap before setListener does nothing.
 */
package com.garnovex.gissurvey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GisFeatureTemplateItemViewBinding
import app.binding.GisFeatureTemplatePopViewBinding
import com.garnovex.gissurvey.database.template.GISTemplateLayer

/**
 * The survey screen's template popup: the template layers (filtered by the key typed), each with
 * its geometry icon; picking one reports it, the manage icon opens the template manager.
 */
class PointPopupHelper(private val activity: FragmentActivity) {

    /**
     * Both callbacks receive the window itself, and this helper never dismisses it.
     */
    interface PopupListener {
        fun onLayerSelected(window: PopupWindow, layer: GISTemplateLayer)
        fun onManageTemplates(window: PopupWindow)
    }

    private val binding = GisFeatureTemplatePopViewBinding.inflate(LayoutInflater.from(activity))
    /**
     * The last argument makes the popup focusable, so the search box can take typing. Its width
     * matches the parent and its height wraps the list.
     */
    private val window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    private var listener: PopupListener? = null
    /**
     * layers holds the full list from the last load(), and shown holds the subset the adapter
     * displays.
     */
    private var layers: List<GISTemplateLayer> = emptyList()
    private var shown: List<GISTemplateLayer> = emptyList()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = GisFeatureTemplateItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val layer = shown[position]
            val item = GisFeatureTemplateItemViewBinding.bind(holder.itemView)
            item.textView.text = layer.nickName
            // A null layerType falls back to 0 for the icon lookup.
            item.imageView.setImageResource(GISContextGPKGManager.getInstance().getLayerTypeIcon(layer.layerType ?: 0))
            holder.itemView.setOnClickListener { listener?.onLayerSelected(window, layer) }
        }

        override fun getItemCount(): Int = shown.size
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.layerImage.setOnClickListener { listener?.onManageTemplates(window) }
        binding.keyEdit.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Filtering on every edit keeps the list in step with the search box without another
            // load().
            override fun afterTextChanged(s: android.text.Editable?) = filter()
        })
    }

    fun setListener(listener: PopupListener) {
        this.listener = listener
    }

    /** Rereads the template layers. */
    fun load() {
        GISContextGPKGManager.getInstance().refreshTemplateLayers()
        layers = GISContextGPKGManager.getInstance().templateLayers
        filter()
    }

    private fun filter() {
        val key = binding.keyEdit.text?.toString().orEmpty().trim()
        // An empty key keeps every layer; otherwise a layer is kept when its nickName contains the
        // key, ignoring case. For example, key "ro" keeps "Road" and "Pipe Route". A null nickName
        // is kept only for an empty key.
        shown = layers.filter { key.isEmpty() || it.nickName.orEmpty().contains(key, ignoreCase = true) }
        binding.noDataText.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        // The whole set is redrawn because shown is replaced as a whole, not edited in place.
        adapter.notifyDataSetChanged()
    }

    fun attachTo(anchor: View) {
        // A call while the popup is showing does nothing, so repeated taps neither stack popups
        // nor move the open one.
        if (!window.isShowing) window.showAsDropDown(anchor)
    }
}
