package com.garnovex.customwidget.dialog

import androidx.viewbinding.ViewBinding
import com.garnovex.ui.dialog.BaseBindingDialog

/**
 * Base of the module dialogs: a binding dialog (see BaseBindingDialog) whose size the subclass
 * gives through getWindowWidth/getWindowHeight.
 */
abstract class HostBaseDialogFragment<VB : ViewBinding> : BaseBindingDialog<VB>()
