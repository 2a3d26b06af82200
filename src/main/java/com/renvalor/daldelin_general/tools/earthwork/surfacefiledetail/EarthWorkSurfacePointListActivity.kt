/*
 * Lists the points of one surface file and lets the user delete some of them and save the rest.
 * onCreate opens the file given as EXTRA_FILE_PATH through openFileBlock on the IO dispatcher and
 * copies EarthWorkManager's node coordinates into points; a file that does not open yields an
 * empty list. points and selectedPositions are the shared state: selectedPositions holds indices
 * into points, PointAdapter draws points and toggles selections, and refresh redraws the counts,
 * the empty view and the rows after every change. OK passes the remaining points to resetDataBlock
 * off the main thread, then returns RESULT_OK and closes.
 */
package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.daldelin.base.BaseActivity
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.EarthWorkPointItemBinding
import com.renvalor.daldelin_general.databinding.EarthWorkSurfacePointListBinding
import com.renvalor.daldelin_general.tools.earthwork.EarthWorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The points of an earthwork surface file (absent from the tree; written from its binding and the
 * pieces of this package): the file is opened into the work database (openFileBlock), its points
 * are listed; in multiple select the checked points can be deleted, and OK writes the remaining
 * points back as the file's nodes (resetDataBlock).
 */
class EarthWorkSurfacePointListActivity : BaseActivity() {
    lateinit var binding: EarthWorkSurfacePointListBinding
    /**
     * Holds positions in points rather than point identities, so it is cleared whenever points
     * shrinks.
     */
    val selectedPositions = mutableSetOf<Int>()
    val adapter = PointAdapter()
    private val points = ArrayList<SurfacePoint>()
    private var multiSelect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EarthWorkSurfacePointListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.buttonMultiSelect?.setOnClickListener { setMultiSelect(true) }
        binding.buttonMultiSelectCancel.setOnClickListener { setMultiSelect(false) }
        binding.checkBoxAll.setOnClickListener {
            // Toggles everything: when every point is selected the selection is cleared, otherwise
            // all indices are added. With no points both sizes are 0, so it just clears.
            if (selectedPositions.size == points.size) selectedPositions.clear() else selectedPositions.addAll(points.indices)
            refresh()
        }
        binding.btnDelete?.setOnClickListener {
            // Removing from the highest index down keeps the lower indices valid. For example, a
            // selection of {1, 3} removes index 3 and then index 1, whereas ascending order would
            // shift the second target.
            selectedPositions.sortedDescending().forEach { points.removeAt(it) }
            // Cleared because the old indices no longer match the shortened list.
            selectedPositions.clear()
            refresh()
        }
        binding.btnSure?.setOnClickListener {
            lifecycleScope.launch {
                // setResult and finish run back on the main scope only after the write has
                // completed.
                withContext(Dispatchers.IO) { resetDataBlock(points) }
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // A missing extra becomes an empty path rather than null.
        val path = intent.getStringExtra(EXTRA_FILE_PATH).orEmpty()
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                if (openFileBlock(path)) EarthWorkManager.getInstance().allNodeCoordinates
                    .map { SurfacePoint(it.name, it.x, it.y, it.z) } else emptyList()
            }
            points.addAll(list)
            // Leaves multi select off and runs refresh, which fills in the counts and the empty
            // view once loading is done.
            setMultiSelect(false)
        }
    }

    private fun setMultiSelect(on: Boolean) {
        multiSelect = on
        // Leaving multi select drops the selection, so no hidden checks carry over to the next
        // session.
        if (!on) selectedPositions.clear()
        binding.multiSelectView.visibility = if (on) View.VISIBLE else View.GONE
        binding.headListOperate.visibility = if (on) View.GONE else View.VISIBLE
        refresh()
    }

    private fun refresh() {
        binding.pointCountTv.text = points.size.toString()
        binding.tvSelectPointCount.text = selectedPositions.size.toString()
        binding.emptyView.visibility = if (points.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
        SelectAllChecker(this, selectedPositions.size)()
    }

    inner class PointHolder(val binding: EarthWorkPointItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PointAdapter : RecyclerView.Adapter<PointHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PointHolder(EarthWorkPointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = points.size

        override fun onBindViewHolder(holder: PointHolder, position: Int) {
            val point = points[position]
            holder.binding.tvPointName.text = point.name
            holder.binding.tvPoint1.text = String.format(Locale.ENGLISH, "%.3f", point.x)
            holder.binding.tvPoint2.text = String.format(Locale.ENGLISH, "%.3f", point.y)
            holder.binding.tvPointH.text = String.format(Locale.ENGLISH, "%.3f", point.z)
            holder.binding.checkBoxPoint.visibility = if (multiSelect) View.VISIBLE else View.GONE
            // Every bind sets the check state for the current mode, since a recycled holder may
            // still show a previous row's state.
            if (multiSelect) PointCheckedUpdater(holder, this@EarthWorkSurfacePointListActivity)() else PointUncheckedUpdater(holder)()
            holder.itemView.setOnClickListener {
                if (!multiSelect) return@setOnClickListener
                // Read when the click happens rather than captured at bind time, so the index
                // follows later list changes.
                val at = holder.adapterPosition
                // remove returns false when the index was not selected, so one tap adds it and the
                // next tap removes it.
                if (!selectedPositions.remove(at)) selectedPositions.add(at)
                refresh()
            }
        }
    }

    companion object {
        const val EXTRA_FILE_PATH = "filePath"

        @JvmStatic
        fun newIntent(context: Context, filePath: String): Intent =
            Intent(context, EarthWorkSurfacePointListActivity::class.java).putExtra(EXTRA_FILE_PATH, filePath)
    }
}
