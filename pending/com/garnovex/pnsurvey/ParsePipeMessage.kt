package com.garnovex.pnsurvey

import survey.parser.ParseResult
import survey.parser.PipelineParser

internal fun PnSurveyViewModel.parsePipeMessage(
    bytes: ByteArray,
    code: String
): ParseResult? {
    // A null result makes handlePipeMessage drop the message unchanged.
    return PipelineParser.parseMessage(bytes, code)
}
