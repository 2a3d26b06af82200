/*
 * Lets the user pick up to three firmware .bin files from the program's storage directory, sorts
 * each into one of three rows by its file name prefix, and runs the update through
 * FirmwareUpdateViewModel. The activity stores each chosen file and its checkbox state in the view
 * model, starts or stops the update from the first bottom button, and observes three progress
 * LiveData values plus one finish signal. The bottom bar is locked while an update runs and
 * restored by resetItems(). Leaving mid-update is blocked until the user confirms stopping.
 */
package com.garnovex.bradelio.firmware

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.customwidget.widget.NewFileSelectView
import com.garnovex.library.device.util.ProgramConfigWrapper
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.TsFirmwareUpdateBinding
import com.garnovex.bradelio.firmware.viewmodel.FirmwareUpdateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Also acts as the file picker's listener, so selections arrive in onFileSelect().
 */
class TSFirmwareUpdateActivity :
    BaseViewBindingActivity<TsFirmwareUpdateBinding>(),
    NewFileSelectView.FileSelectListener {

    /**
     * Built directly rather than through a ViewModel provider, so its files, flags and progress
     * are tied to this activity instance and are lost if the activity is recreated.
     */
    private val viewModel: FirmwareUpdateViewModel by lazy { FirmwareUpdateViewModel() }


    override fun initViewBinding(): TsFirmwareUpdateBinding {
        return TsFirmwareUpdateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // Fires when the view model posts a finish value; the bottom bar is unlocked and the
        // update stopped whatever that value is, while finish() reads it to choose the result
        // code.
        viewModel.finishLiveData.observe(this) {
            resetItems()
            viewModel.stopUpdate()
        }

        viewModel.maFileLiveData.observe(this) {
            it?.let {
                // toInt() drops any fraction, so a value of 99.9 would show as 99% on both the
                // text and the bar.
                binding.layoutMa.progressText.text =
                    resources.getString(R.string.DoneTark) + "${it.toInt()}%"
                binding.layoutMa.progressBar.progress = it.toInt()
            }
        }

        viewModel.moaFileLiveData.observe(this) {
            it?.let {
                binding.layoutMoa.progressText.text =
                    resources.getString(R.string.DoneTark) + "${it.toInt()}%"
                binding.layoutMoa.progressBar.progress = it.toInt()
            }
        }

        viewModel.atrFileLiveData.observe(this) {
            it?.let {
                binding.layoutAtr.progressText.text =
                    resources.getString(R.string.DoneTark) + "${it.toInt()}%"
                binding.layoutAtr.progressBar.progress = it.toInt()
            }
        }

    }


    private fun initView() {
        // Root and starting folder are the same directory, and only names ending in .bin are
        // listed.
        binding.fileSelectView.setRootPath(ProgramConfigWrapper.GetInstance(null).softwareStorageDirectory)
        binding.fileSelectView.setCurrentDirPathAndSuffix(
            ProgramConfigWrapper.GetInstance(null).softwareStorageDirectory,
            arrayListOf(".bin")
        )
        binding.fileSelectView.setOnFileSelectListener(this)
        binding.fileSelectView.setFocusChange(true)
        binding.bottomLinearlayout.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFifthButton(v: View) {
                binding.fileSelectView.toRootPath()
            }

            override fun onSixthButton(v: View) {
                binding.fileSelectView.toParentFolder()
            }

            override fun onFirstButton(v: View) {
                // The first guard needs at least one chosen file; the second needs at least one
                // row still ticked, since a chosen file can be unticked afterwards.
                if (viewModel.fileMa == null && viewModel.fileMoa == null && viewModel.fileAtr == null) {
                    showTipsInfo(getString(R.string.please_select_firmware_file))
                    return
                }
                if (viewModel.isUseFileMa == false && viewModel.isUseFileMoa == false && viewModel.isUseFileAtr == false) {
                    showTipsInfo(getString(R.string.please_select_firmware_file))
                    return
                }

                // The same button both starts and stops, switching on isUpdateIng.
                if (!viewModel.isUpdateIng) {
                    showLoadingDialog(R.string.start_upgrading)
                    lifecycleScope.launch {
                        // When prepareUpdate() returns true, the loading dialog is hidden after a
                        // 500 ms wait; otherwise it is hidden at once.
                        if (viewModel.prepareUpdate()) {
                            delay(500L)
                            // startUpdate() runs only when prepareUpdate() reports success. The
                            // coroutine belongs to lifecycleScope, so it is cancelled if the
                            // activity is destroyed during the wait.
                            viewModel.startUpdate()
                            withContext(Dispatchers.Main) {
                                hideLoadingDialog()
                                // These three changes lock items 4 and 5 and relabel item 0 to
                                // stop; resetItems() reverses exactly these three.
                                binding.bottomLinearlayout.setItemEnable(5, false)
                                binding.bottomLinearlayout.setItemEnable(4, false)
                                binding.bottomLinearlayout.setItemText(0, getString(R.string.stop))
                            }
                        } else {
                            hideLoadingDialog()
                        }
                    }
                } else {
                    showStopUpdateDialog(false)
                }
            }
        })

        // Labels shown until onFileSelect() replaces them with the chosen file's name.
        binding.layoutMa.nameText.text = "ROT-MA???"
        binding.layoutMoa.nameText.text = "ROT-MoA???"
        binding.layoutAtr.nameText.text = "ROT-ATRA???"

        // Unticking a row keeps its file in the view model but marks it unused for the update.
        binding.layoutMa.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isUseFileMa = isChecked
        }
        binding.layoutMoa.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isUseFileMoa = isChecked
        }
        binding.layoutAtr.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isUseFileAtr = isChecked
        }

    }


    /**
     * Does nothing unless an update is running. isFinish is passed as true only by finish(), so
     * that confirming also closes the screen.
     */
    private fun showStopUpdateDialog(isFinish: Boolean = false) {
        if (viewModel.isUpdateIng) {
            CommonTipsDialog(
                Utils.getApp().getString(R.string.global_tip),
                getString(R.string.update_stop_tip),
                getString(R.string.global_yes),
                getString(R.string.global_no),
                {
                    viewModel.stopUpdate()
                    resetItems()
                    if (isFinish) {
                        // Calls this class's finish() again, which reaches super.finish() only if
                        // isUpdateIng reads false after stopUpdate().
                        finish()
                    }
                },
                {
                    null
                })
                .apply {
                    // The dialog cannot be dismissed by back or outside touch; the user must
                    // choose yes or no.
                    isCancelable = false
                }
                .show(supportFragmentManager, "CommonTipsDialog")

        }
    }


    override fun finish() {
        if (viewModel.isUpdateIng) {
            showStopUpdateDialog(true)
            return
        }

        // RESULT_OK is set only when the finish value is true; a null or false value leaves the
        // default result.
        viewModel.finishLiveData.value?.let {
            if (it == true) {
                setResult(RESULT_OK)
            }
        }
        super.finish()
    }

    private fun resetItems() {
        binding.bottomLinearlayout.setItemEnable(5, true)
        binding.bottomLinearlayout.setItemEnable(4, true)
        binding.bottomLinearlayout.setItemText(0, getString(R.string.title_upgrade))
    }

    /**
     * Folder selection needs no action here.
     */
    override fun onDirSelect(file: File?) {

    }

    override fun onFileSelect(file: File?) {
        file?.let {
            if (file.isFile) {
                val fileName = file.name
                // The firmware type is recognised by the file name prefix
                if (fileName.startsWith("ROT-MA")) {
                    binding.layoutMa.checkBox.visibility = View.VISIBLE
                    // Ticking the box also fires its listener, which sets the same flag assigned a
                    // few lines below.
                    binding.layoutMa.checkBox.isChecked = true
                    binding.layoutMa.progressBar.visibility = View.VISIBLE
                    binding.layoutMa.progressText.text = resources.getString(R.string.DoneTark) + "0%"
                    binding.layoutMa.nameText.text = fileName
                    viewModel.fileMa = file
                    viewModel.isUseFileMa = true
                } else if (fileName.startsWith("ROT-MoA")) {
                    binding.layoutMoa.checkBox.visibility = View.VISIBLE
                    binding.layoutMoa.checkBox.isChecked = true
                    binding.layoutMoa.progressBar.visibility = View.VISIBLE
                    binding.layoutMoa.progressText.text = resources.getString(R.string.DoneTark) + "0%"
                    binding.layoutMoa.nameText.text = fileName
                    viewModel.fileMoa = file
                    viewModel.isUseFileMoa = true
                } else if (fileName.startsWith("ROT-ATRA")) {
                    binding.layoutAtr.checkBox.visibility = View.VISIBLE
                    binding.layoutAtr.checkBox.isChecked = true
                    binding.layoutAtr.progressText.text = resources.getString(R.string.DoneTark) + "0%"
                    binding.layoutAtr.progressBar.visibility = View.VISIBLE
                    binding.layoutAtr.nameText.text = fileName
                    viewModel.fileAtr = file
                    viewModel.isUseFileAtr = true
                }
            }
        }
    }


}
