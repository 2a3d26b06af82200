package com.garnovex.daldelin.bradeLio.bean

/**
 * One prism of the prism list (PrismModuleManager keeps it as JSON): its name, constant in metres
 * (e.g. -0.03), model ("default" for the built-in ones), type (the prism type code: 3 round,
 * 4 L-shaped small, 5 360 degree), a remark and whether it is the selected prism.
 */
data class PrismBean(
    var name: String = "",
    var constant: Float = 0f,
    var model: String = "",
    var type: Int = 0,
    var remark: String = "",
    var isSelected: Boolean = false,
) {
    constructor(name: String, constant: Float, type: Int, model: String, selected: Boolean) :
        this(name, constant, model, type, "", selected)
}
