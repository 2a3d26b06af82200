/*
 * Shows one WFS point Feature as a scrolling list of label and value rows. createIntent turns the
 * Feature into JSON under the "feature" extra, and onCreate parses that string back with Gson and
 * passes the result to showFeature when neither the string nor the parsed object is null.
 * showFeature refills the shared list field and then attaches a new PairAdapter, whose holders
 * read that same list by position.
 */
package com.garnovex.daldelin.map.wfs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.databinding.ActivityWfsPointDetailBinding
import com.garnovex.daldelin.databinding.WfsDetailItemBinding
import com.garnovex.daldelin.map.wfs.point.Feature

class VWorldWfsPointDetailActivity :
    BaseViewBindingActivity<ActivityWfsPointDetailBinding>() {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            feature: Feature,
        ): Intent {
            val intent = Intent(context, VWorldWfsPointDetailActivity::class.java)
            // The key must match the one read in onCreate; the Feature travels as a JSON string
            // rather than as a Parcelable.
            intent.putExtra("feature", Gson().toJson(feature))
            return intent;
        }
    }

    override fun initViewBinding(): ActivityWfsPointDetailBinding {
        return ActivityWfsPointDetailBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val featureJson = intent.getStringExtra("feature")
        if (featureJson != null) {
            val feature = Gson().fromJson(featureJson, Feature::class.java)
            // A null parse result leaves the screen with no rows and no adapter.
            feature?.let {
                showFeature(it)
            }
        }
    }

    /**
     * Owned by the activity and read by PairAdapter on every bind, so it must be filled before the
     * adapter is attached.
     */
    private val list = mutableListOf<Pair<String, String>>()

    private fun showFeature(feature: Feature) {
        // Clearing keeps a repeated call from appending a second copy of the rows.
        list.clear()
        val coord = feature.geometry.coordinates
        // Coordinates [127.0, 37.5] give a longitude row "127.0" and then a latitude row "37.5";
        // any other size adds no coordinate rows.
        if (coord.size == 2) {
            list += getString(R.string.longitude) to coord[0].toString()
            list += getString(R.string.latitude) to coord[1].toString()
        }

        with(feature.properties) {
            list += getString(R.string.address) to detailLc
            list += getString(R.string.wfs_last_updt_dt) to lastUpdtDt
            list += getString(R.string.wfs_ld_emd_li_code) to ldEmdLiCode
            list += getString(R.string.wfs_lgstr_splmcpt_idntfc_nm) to lgstrSplmcptIdntfcNm
            list += getString(R.string.wfs_lgstr_splmcpt_idntfc_no) to lgstrSplmcptIdntfcNo
            list += getString(R.string.wfs_sgnal_mtrqlt_code) to sgnalMtrqltCode
            list += getString(R.string.wfs_splmcpt_instl_de) to splmcptInstlDe
            list += getString(R.string.wfs_splmcpt_instl_se) to splmcptInstlSe
            list += getString(R.string.wfs_src_ld_cpsg_code) to srcLdCpsgCode
            list += getString(R.string.wfs_src_objectid) to srcObjectid.toString()
            list += getString(R.string.wfs_src_signgu_code) to srcSignguCode
            list += "X(m)" to xCrdnt.toString()
            list += "Y(m)" to yCrdnt.toString()
        }

        // Created after the list is complete, so getItemCount reports the final row count without
        // any later notify call.
        val adapter = PairAdapter()
        binding.recyclerView.adapter =adapter
    }

    private inner class PairAdapter : RecyclerView.Adapter<PairViewHolder>() {
        override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
            holder.bind(list[position])
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
            return PairViewHolder(
                WfsDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    private inner class PairViewHolder(val itemBinding: WfsDetailItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(pair: Pair<String, String>) {
            itemBinding.keyText.text = pair.first
            itemBinding.valueText.text = pair.second
        }
    }
}
