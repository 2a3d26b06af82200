/*
 * Takes the repo's selected entity id and current layer id, looks the layer up through
 * CadDrawUseCase2.findLayerTableRecord, gets the CAD service provider through ARouter by its path,
 * and hands all of them with the given vertices to CadDrawUseCase2's entity editor.
 */
package com.garnovex.daldelin_cad.usecase.caddraw

import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.cadx.DbObjectId
import com.garnovex.daldelin.arouter.ICadServiceProvider
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import org.locationtech.jts.geom.GeometryFactory

/** Opens the element information screen for the entity selected on the drawing. */
class ShapeDetailUseCase(repo: CadUseCaseRepo) : CadBaseUseCase(repo) {

    fun openDetail(activity: BaseActivity, vertices: CoordinateHistory) {
        // Without a selected entity nothing opens; a missing layer id passes a null layer instead.
        val id: DbObjectId = repo.selectedObjectId ?: return
        val layer = repo.currentLayerId?.let { CadDrawUseCase2.findLayerTableRecord(it) }
        val provider = ARouter.getInstance().build("/cad/CadServiceProvider").navigation() as ICadServiceProvider
        CadDrawUseCase2(repo).startCadEntityEditor(activity, layer, id, GeometryFactory(), vertices, provider) {}
    }
}
