package app.parsing

import com.garnovex.pipeline.database.SouthJZEntity
import locator.Measurement2

/**
 * What one locator record gives PipelineMessageParser: the depth of a "$RD" answer, or the
 * real-time measurement of a "$SJZREAL" record with the located pipe when the record marks one.
 */
data class ParseResult(
    val distance: Double? = null,
    val surveyPoint: SouthJZEntity? = null,
    val measurement: Measurement2? = null
)
