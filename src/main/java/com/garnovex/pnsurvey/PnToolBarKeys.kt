package com.garnovex.pnsurvey

/**
 * Keys of the two buttons that head the pipe survey screen's right toolbar (PnCoverManager). The
 * code gives neither their names nor what they do, and nothing registers them in
 * MapCoverItemManager.buttonItems, so the toolbar leaves them out.
 */
class PnToolBarKeys private constructor() {
    val keyNameA = "PnToolBarKeyA"
    val keyNameB = "PnToolBarKeyB"

    companion object {
        @JvmField
        val names = PnToolBarKeys()
    }
}
