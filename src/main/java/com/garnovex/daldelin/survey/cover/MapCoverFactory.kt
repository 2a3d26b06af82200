package com.garnovex.daldelin.survey.cover

import androidx.lifecycle.LifecycleOwner
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable

/**
 * The cover system of a survey screen: one command runnable shared by all covers, and one
 * toolbar/info cover per flag the owner names, made on first use by the owner and bound to its
 * toolbars. The selected cover feeds the toolbars and the bottom info view.
 */
class MapCoverFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val coverOwner: CoverOwner
) {
    /** For an activity or fragment that is itself the cover owner. */
    constructor(owner: CoverOwner) : this(owner as LifecycleOwner, owner)

    private val covers = LinkedHashMap<String, BaseToolBarCover>()
    private var currentKey: String? = null
    private var commandRunnable: CommonCommandRunnable? = null

    /**
     * Makes the command runnable, with its screens' launchers (map settings, CAD file) registered on
     * the owner (so build() runs while the owner is created), and selects the owner's first cover
     * flag; an owner that names no flags has one cover, under the empty flag.
     */
    fun build(): MapCoverFactory {
        commandRunnable = coverOwner.createCommandRunnable().also { it.initActivityResultLauncher(lifecycleOwner) }
        setCoverKey(coverOwner.getMapCoverFlag()?.firstOrNull() ?: "")
        return this
    }

    fun getCommandRunnable(): CommonCommandRunnable =
        commandRunnable ?: throw IllegalStateException("MapCoverFactory.build() has not run")

    /** The cover of this flag, made and bound to the toolbars the first time it is asked for. */
    fun getCover(key: String): BaseToolBarCover =
        covers.getOrPut(key) {
            coverOwner.createMapCover(key).also { it.init(lifecycleOwner, getCommandRunnable(), key) }
        }

    /**
     * The cover of this flag if it was made already, else null (nothing is made); an owner that
     * names no flags has its one cover for every flag (a page's functions, such as its photo survey).
     */
    fun findCover(key: String): BaseToolBarCover? =
        covers[key] ?: if (coverOwner.getMapCoverFlag().isNullOrEmpty()) covers[""] else null

    /** Selects the cover of this flag: the toolbars and the bottom info view show its items. */
    fun setCoverKey(key: String) {
        val cover = getCover(key)
        currentKey = key
        // the runnable's settings pages and button refreshes go to the selected cover
        getCommandRunnable().setEventListener(object : CommonCommandRunnable.EventListener {
            override fun getCoverItemSource(): BaseToolBarCover = cover
            override fun onToolBarBtnItemChanged(btnItemName: String?) = cover.refreshToolBar()
            override fun refreshBtnBar2() = cover.refreshToolBar()
        })
        cover.onSelected()
        cover.refreshToolBar()
    }

    /** The selected cover. */
    fun getToolBarCover(): BaseToolBarCover =
        getCover(currentKey ?: throw IllegalStateException("MapCoverFactory.build() has not run"))

    companion object {
        @JvmStatic
        fun getCurrentCover(factory: MapCoverFactory): BaseToolBarCover = factory.getToolBarCover()
    }
}
