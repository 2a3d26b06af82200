package com.garnovex.daldelin.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The CAD module's service (route /cad/CadServiceProvider): its screens and the CAD pages the
 * survey and stakeout screens embed.
 */
interface ICadServiceProvider : IProvider {
    /** The CAD file screen (recent drawings) to pick a drawing from. */
    fun createIntent(context: Context): Intent

    /** The CAD drawing screen. */
    fun createCadIntent(activity: Activity): Intent

    /** Opens the CAD drawing screen. */
    fun openCadActivity(activity: Activity)

    /** The CAD layer shown over a survey screen's map. */
    fun createCadFragment(): Fragment

    /** The CAD stakeout tool bar of the stakeout screens. */
    fun createCadStakeToolFragment(): Fragment

    /** Tells the CAD module that a screen opened a drawing. */
    fun onCadFileOpened(activity: Activity)
}
