/*
 * Shows one recorded video whose path comes from the shared VideoMarkViewModel, with a thumbnail
 * overlay, an OK button and a delete button. The LiveData observer stores the path and checks that
 * the file is usable. If it is, the observer loads a thumbnail, hands the path to the VideoView
 * and attaches a MediaController. Otherwise it hides the thumbnail. Delete asks for confirmation,
 * removes the file off the main thread and clears the shared path. OK writes the current path back
 * and finishes the activity.
 */
package com.garnovex.daldelin.survey.mark

import android.media.ThumbnailUtils
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.databinding.FragmentVideoPlayBinding
import com.garnovex.daldelin.dialog.CustomTipDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayFragment : BaseBindingFragment<FragmentVideoPlayBinding>() {
    /**
     * Scoped to the host activity, so the path set here is the same object other screens of that
     * activity read.
     */
    private val markViewModel: VideoMarkViewModel by activityViewModels()

    /**
     * Last path received from the LiveData, reused by both the OK and delete actions. It starts as
     * "", so OK pressed before any emission writes "" back.
     */
    private var videoFilePath: String? = ""

    companion object {
        private const val TAG = "VideoPlayFragment"

        @JvmStatic
        fun newInstance(): VideoPlayFragment {
            return VideoPlayFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentVideoPlayBinding {
        return FragmentVideoPlayBinding.inflate(inflater, container, attachToParent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonOk.setOnClickListener {
            onBackClick(it)
        }
        binding.buttonDelete.setOnClickListener {
            onDeleteClick(it)
        }

        // Runs on every emission, including the "" posted after a successful delete. That value
        // fails isValidVideoPath and hides the thumbnail.
        markViewModel.videoPathLiveData().observe(viewLifecycleOwner) { path ->
            Log.d(TAG, "onViewCreated: path=$path")
            videoFilePath = path
            val pathEnable = isValidVideoPath(path)
            Log.d(TAG, "onViewCreated: pathEnable=$pathEnable")
            binding.videoView.apply {
                // 根据路径有效性启用或禁用
                isEnabled = pathEnable

                if (pathEnable) {
                    updateThumbnails(path)
                    setVideoPath(path)

                    // 设置媒体控制器
                    val mediaController = MediaController(requireContext())
                    setMediaController(mediaController)
                    mediaController.setAnchorView(this)
                } else {
                    binding.thumbnails.visibility = View.GONE
                }
            }
        }

    }

    private fun onBackClick(view: View) {
        // Pushes the possibly cleared path back into the view model before the activity closes.
        markViewModel.setVideoPath(videoFilePath)
        requireActivity().finish()
    }

    private fun deleteVideoFile() {
        // Runs on Main so the dialogs and views are touched on the UI thread. Only the file
        // operation moves to IO.
        lifecycleScope.launch(Dispatchers.Main) {
            val activity = requireActivity() as BaseActivity
            activity.showLoadingDialog(1, getString(R.string.ProcessingData))

            // 暂停正在播放的视频
            binding.videoView.apply {
                // Stops playback before its file is removed.
                if (isPlaying) pause()
            }

            binding.thumbnails.setImageBitmap(null)
            //执行文件删除操作
            val result = withContext(Dispatchers.IO) {
                // A null path gives false, and so does a missing file. Otherwise the result is
                // whatever File.delete returns.
                val file = videoFilePath?.let { File(it) } ?: return@withContext false
                if (file.exists()) {
                    file.delete()
                } else {
                    false
                }
            }

            activity.hideLoadingDialog()
            activity.showTipsInfo(if (result) R.string.delete_success else R.string.delete_fail)
            // setVideoPath("") is called on both outcomes. The LiveData is set to "" only on
            // success, which re-runs the observer.
            markViewModel.setVideoPath("")
            if (result) markViewModel.videoPathLiveData().value = ""
        }
    }

    private fun isValidVideoPath(path: String?): Boolean {
        // Null or blank paths are rejected before touching the file system. Directories and
        // unreadable files fail the check below.
        if (path.isNullOrBlank()) return false
        val file = File(path)
        return file.exists() && file.isFile && file.canRead()
    }

    private fun onDeleteClick(v: View) {
        val context = requireActivity()
        // Deletion is handed to the dialog as a callback instead of being run directly.
        CustomTipDialog.showTipDialog(context, R.string.delete_video_file_tip, { deleteVideoFile() })
    }

    private fun updateThumbnails(path: String?) {
        if (path.isNullOrBlank()) return

        lifecycleScope.launch(Dispatchers.Main) {

            // Decoding runs on the Default dispatcher; the result is applied to the views back on
            // Main. createVideoThumbnail returns null if no frame can be extracted, which leaves
            // the image empty.
            val videoThumb = withContext(Dispatchers.Default) {
                ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
            }

            binding.thumbnails.apply {
                visibility = View.VISIBLE
                setImageBitmap(videoThumb)
                // Tapping the overlay hides it and starts playback.
                setOnClickListener {
                    visibility = View.GONE
                    binding.videoView.start()
                }
            }
        }
    }


}
