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

/**
 * A device template as the template screens keep it (stored as JSON): type 0 is a rover, 1 a base
 * and 2 a static template, and only the bean of that type is filled. A fixed template is the
 * built-in CORS one and is shown under its own name.
 */
class TemplateBean : java.io.Serializable {
    var uuid: java.util.UUID? = null

    var name: String? = null

    var type: Int = 0

    var fixed: Boolean = false

    var roverBean: RoverBean? = null

    var baseBean: BaseBean? = null

    var staticBean: StaticBean? = null
}
