package com.renvalor.daldelin_general.tools.area.list

import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.library.data.Coordinate
import com.renvalor.daldelin_general.databinding.FragmentAreaPointListBinding

/**
 * What the area screens ask of their point list fragment. The calculation screen calls the
 * verbs (addPoint, editPoint ...), the cutting screen the list's own handlers. A list that is not
 * editable follows every change of the shared point list (the map edits it too); an editable one
 * takes the shared list once and keeps its own edits.
 */
abstract class AreaPointListContract : BaseBindingFragment<FragmentAreaPointListBinding>() {

    private var editable = true

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    fun isDataBound(): Boolean = editable

    abstract fun getPoints(): ArrayList<Coordinate>

    abstract fun addPoints(list: List<Coordinate>?)

    abstract fun onAddClick()

    abstract fun onDeleteClick()

    abstract fun onEditClick()

    abstract fun onMoveUp()

    abstract fun onMoveDown()

    abstract fun setMultiMode(multi: Boolean)

    fun addPoint() = onAddClick()

    fun deletePoint() = onDeleteClick()

    fun editPoint() = onEditClick()

    fun moveToPrevious() = onMoveUp()

    fun moveToNext() = onMoveDown()

    fun setChoiceMode(choice: Boolean) = setMultiMode(choice)
}
