package com.garnovex.daldelin_cad.usecase.caddraw

import com.garnovex.cadx.DbEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo

/**
 * The bottom data bar's delete: the entities tapped while deleting are listed, and deleting
 * erases them from the drawing.
 */
class MainBottomDataUseCase(repo: CadUseCaseRepo) : CadBaseUseCase(repo) {

    fun addToDelete(id: DbObjectId) {
        if (deleteList.none { it.isEqualTo(id) }) deleteList.add(DbObjectId(id))
    }

    fun clearDeleteList() {
        deleteList.clear()
    }

    /** One entity (or none) is listed, so deleting asks about that entity alone. */
    fun isSingle(): Boolean = deleteList.size <= 1

    /** Erases the listed entities; returns how many were erased. */
    fun deleteListed(): Int {
        var count = 0
        for (id in deleteList) {
            if (id.isNull || id.isErased) continue
            val entity = DbEntity.open(id, OpenMode.kForWrite)
            entity.erase(true)
            entity.release()
            count++
        }
        deleteList.clear()
        ScFunction.requireRegen()
        return count
    }

    private companion object {
        val deleteList = mutableListOf<DbObjectId>()
    }
}
