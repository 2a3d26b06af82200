package com.garnovex.library.device.gnss

import com.garnovex.library.configure.NetworkConfigInfo

/**
 * Each call returns a fresh item, with every text field empty rather than null.
 */
fun createEmptyCorsBean() : NetworkConfigInfo.NetworkItem{
    var corsBean: NetworkConfigInfo.NetworkItem = NetworkConfigInfo.NetworkItem()
    corsBean.ip = ""
    corsBean.name = ""
    corsBean.port = ""
    corsBean.appUserName = ""
    corsBean.userPasswd = ""
    corsBean.acceptPoint = ""
    corsBean.appServer = ""
    return corsBean
}
