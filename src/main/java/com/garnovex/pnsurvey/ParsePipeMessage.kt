/*
 * Passes the bytes and code straight to PipelineParser, and the result may be null.
 */
package com.garnovex.pnsurvey

import app.parsing.ParseResult
import survey.parser.PipelineParser

internal fun PnSurveyViewModel.parsePipeMessage(
    bytes: ByteArray,
    code: String
): ParseResult? {
    return PipelineParser.parseMessage(bytes, code)
}
