/*
 * Suspends until the model's bottom data use case answers isSingle, then returns that answer
 * unchanged.
 */
package com.garnovex.daldelin_cad.viewmodel

internal suspend fun confirmDeleteIsSingle(model: CadDrawViewModel): Boolean {
    return model.bottomDataUseCaseOf().isSingle()
}
