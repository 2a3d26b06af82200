/*
 * Reads the extras once in onCreate and lists, in the order of the title list, only the titles
 * that have a value in the map. The Edit button forwards the row's "pn_attr_map" unchanged to the
 * point or line edit screen and closes this one, so backing out of the edit screen skips this
 * detail screen.
 */
package com.garnovex.pnsurvey.business.pnsurvey.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPnTypeAttrValueBinding
import app.ui.binding.PointLineDetailBinding
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.pnsurvey.business.PnType
import com.garnovex.pnsurvey.business.pnsurvey.edit.activity.PnLineEditActivity
import com.garnovex.pnsurvey.business.pnsurvey.edit.activity.PnPointEditActivity

/**
 * The detail of a row of the pipe data lists: each column title with its value (extras
 * "pn_attr_title_list", "pn_attr_title_map"); Edit opens the point or line edit screen ("pn_type")
 * with the row ("pn_attr_map") unless "pn_is_editable" is false.
 */
class PnPointLineDetailActivity : BaseActivity() {
    private lateinit var binding: PointLineDetailBinding

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointLineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or unknown type leaves type null, and Edit then opens the point edit screen.
        val type = intent.getSerializableExtra("pn_type") as PnType?
        val titles = intent.getStringArrayListExtra("pn_attr_title_list") ?: arrayListOf()
        val values = intent.getSerializableExtra("pn_attr_title_map") as HashMap<String, String>? ?: hashMapOf()
        // For example, titles [A, B, C] with values for A and C give two rows, A then C; B is
        // dropped.
        val rows = titles.filter { values.containsKey(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemPnTypeAttrValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder keeps no fields; onBindViewHolder binds the item view again on each
                // bind.
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemPnTypeAttrValueBinding.bind(holder.itemView)
                item.attrNameView.text = rows[position]
                item.attrValueView.text = values[rows[position]]
            }

            override fun getItemCount(): Int = rows.size
        }
        // The stake button is always hidden on this screen.
        binding.btnStake.visibility = View.GONE
        // A missing "pn_is_editable" counts as true, so Edit is shown unless the caller passes
        // false.
        if (!intent.getBooleanExtra("pn_is_editable", true)) {
            binding.btnEdit.visibility = View.GONE
        }
        binding.btnEdit.setOnClickListener {
            val edit = if (type == PnType.LINE) PnLineEditActivity::class.java else PnPointEditActivity::class.java
            // The serializable is forwarded as it came, even when it is absent.
            startActivity(Intent(this, edit).putExtra("pn_attr_map", intent.getSerializableExtra("pn_attr_map")))
            finish()
        }
        // Only back does anything; the help and options buttons are no-ops.
        binding.titleBar.setOnClickListener(object : com.garnovex.ui.widget.CustomTitleBar.OnClickListener {
            override fun onBack() = finish()
            override fun onHelpButton() {}
            override fun onOptionsButtonClick() {}
        })
    }
}
