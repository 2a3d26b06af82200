package com.renvalor.daldelin_general.survey.photogrammetry.event

import java.io.Serializable

/**
 * The solver's result for one photo folder (absent from the first commit; written from
 * PhotoSolveHelper, which reads it from the solver's JSON): the folder and its solve code, as
 * IAidlSolve.getSolveCode gives it.
 */
class SolveResultEvent(val dirPath: String, val code: Int) : Serializable
