package com.garnovex.daldelin_cad.viewmodel.ts

import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.viewmodel.CadDrawViewModel

/** The drawing page's view model while a total station is the measuring instrument. */
class TsCadViewModel(repo: CadUseCaseRepo) : CadDrawViewModel(repo)
