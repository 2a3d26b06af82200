/*
 * Aliases IMsa to IManageStartActivity and adds a factory returning a new ManageStartActivity.
 */
package com.brarelia.msa

typealias IMsa = IManageStartActivity

fun createManageStartActivity(): ManageStartActivity {
    return ManageStartActivity()
}
