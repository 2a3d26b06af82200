package com.garnovex.daldelin_slam.zt.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.project.ProjectManager
import app.slam.databinding.ActivitySlamAlbumZtBinding
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin_slam.zt.adapter.SlamAlbumAdapter
import com.garnovex.daldelin_slam.zt.bean.ZtSlamProject
import java.io.File

/**
 * The ZT photo projects' album (absent from the first commit; written from its binding, its adapter
 * [SlamAlbumAdapter] and [OpenAlbumAction], which opens it from the main screens' project list): one
 * row per folder of the current project's `ZtSlamPhoto`, newest first; "no data" when there is none.
 */
class ZtSlamAlbumActivity : BaseActivity() {
    private lateinit var binding: ActivitySlamAlbumZtBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlamAlbumZtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        val adapter = SlamAlbumAdapter(this)
        binding.albumList.layoutManager = LinearLayoutManager(this)
        binding.albumList.adapter = adapter
        val albumDir = File(ProjectManager.getInstance().getCurrentProjectDir(), "ZtSlamPhoto")
        val projects = albumDir.listFiles { file -> file.isDirectory }.orEmpty()
            .sortedByDescending { it.lastModified() }.map { ZtSlamProject.getProjectByPath(it.path) }
        adapter.setNewData(projects)
        binding.noDataTips.root.visibility = if (projects.isEmpty()) View.VISIBLE else View.GONE
    }
}
