package com.garnovex.daldelin_slam.wq.measure

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.slam.databinding.ActivitySlamAlbumWqBinding
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin_slam.wq.adapter.ProjectAlbumAdapter
import com.garnovex.daldelin_slam.wq.bean.WqSlamProject
import java.io.File

/**
 * The WQ photo projects' album (absent from the first commit; written from its binding, its adapter
 * [ProjectAlbumAdapter] and [InitListener1Action], which opens it from the main screen's project list):
 * one row per folder of the current project's `WqSlamPhoto`, newest first; "no data" when there is none.
 */
class WqSlamAlbumActivity : BaseActivity() {
    private lateinit var binding: ActivitySlamAlbumWqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlamAlbumWqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        val adapter = ProjectAlbumAdapter(this)
        binding.albumList.layoutManager = LinearLayoutManager(this)
        binding.albumList.adapter = adapter
        val projects = File(WqSlamProject.getAlbumDirPath()).listFiles { file -> file.isDirectory }.orEmpty()
            .sortedByDescending { it.lastModified() }.map { WqSlamProject.getProjectByPath(it.path) }
        adapter.setNewData(projects)
        binding.noDataTips.root.visibility = if (projects.isEmpty()) View.VISIBLE else View.GONE
    }
}
