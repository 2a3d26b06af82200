package com.garnovex.ui.drawer.model

/**
 * A titled block of the drawer menu. An editable block can be edited by the user: children can be
 * removed, and entries from moreChildren offered in the "more" view can be added.
 */
class MenuBlockModel @JvmOverloads constructor(
    val title: String,
    val children: MutableList<MenuChildModel>,
    val isEditable: Boolean = false,
    val moreChildren: MutableList<MenuChildModel> = mutableListOf()
) {
    var isEditMode = false
    var editListener: EditListener? = null
    /** Told when the block's title row is tapped. */
    var menuClickListener: OnMenuClickListener? = null

    interface EditListener {
        /** The "more" cell at the end of an editable block was tapped. */
        fun onMoreClick()

        /** [item] was taken out of [block] in edit mode. */
        fun onChildRemoved(block: MenuBlockModel, item: MenuChildModel)
    }

    fun interface OnMenuClickListener {
        fun onMenuClick(block: MenuBlockModel)
    }
}
