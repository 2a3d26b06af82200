/*
 * Removes every <MicroSurvey>…</MicroSurvey> element from an XML stream. stripMicroSurvey reads
 * the whole input as UTF-8 text through readStream, deletes the blocks with a regular expression,
 * and returns the remaining text as a new in-memory stream encoded in UTF-8.
 */
package com.renvalor.daldelin_general.calculationtool;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MicroSurveyFilter {

    private static String readStream(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            // readLine drops line terminators, so each line gets "\n" back; CRLF input comes out
            // as LF, and a final newline is added even when the source had none.
            stringBuilder.append(line).append("\n");
        }
        return stringBuilder.toString();
    }

    private static String removeMicroSurveyBlocks(String xmlContent) {
        // The lazy [\s\S]*? spans newlines and stops at the first closing tag, so two blocks with
        // other content between them are removed separately and that content is kept.
        Pattern pattern = Pattern.compile("<MicroSurvey>[\\s\\S]*?</MicroSurvey>");
        Matcher matcher = pattern.matcher(xmlContent);
        return matcher.replaceAll("");
    }

    public static InputStream stripMicroSurvey(InputStream inputStream) throws IOException {
        String xmlContent = readStream(inputStream);
        xmlContent = removeMicroSurveyBlocks(xmlContent);

        return new ByteArrayInputStream(xmlContent.getBytes(StandardCharsets.UTF_8));
    }
}
