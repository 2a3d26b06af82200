/*
 * Carries a directory path and an integer progress value as a serializable event.
 */
package com.renvalor.daldelin_general.survey.photogrammetry.event

import java.io.Serializable

class SolveProgressEvent(val dirPath: String, val progress: Int): Serializable {
}
