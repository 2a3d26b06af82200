package com.renvalor.daldelin_general.tools.scancode

import com.renvalor.daldelin_general.R

/**
 * Shows the parsing-command message on the loading dialog
 */
internal fun showParsingCommand(helper: DaldeLinCloudShareHelper) {
    // This only replaces the loading text and does not show the dialog.
    helper.getActivity().setLoadingMessage(helper.getActivity().getString(R.string.parsing_command))
}
