// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): splits what the module sends into CR LF
// terminated lines and tells its AT responses (status words, "+IND=..." indications, "CODE=value"
// replies, "OK"/"ERROR") from data passed through.
package com.rentalix.bluetooth.base.proto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ATParser {
    private static final Pattern RESPONSE = Pattern.compile("^(OK|ERROR|SPP[A-Z]+|[A-Z][A-Z0-9_]*=.*)$");

    public static class ParserResult {
        public final String rspCode;
        public final String content;
        public final boolean isCommand;

        public ParserResult(String rspCode, String content, boolean isCommand) {
            this.rspCode = rspCode;
            this.content = content;
            this.isCommand = isCommand;
        }

        public String getRspCode() { return rspCode; }
        public String getContent() { return content; }
        public boolean isCommand() { return isCommand; }
    }

    /** The non-empty lines of the first len bytes. */
    public List<String> parse(byte[] data, int len) {
        List<String> lines = new ArrayList<>();
        for (String line : new String(data, 0, len, StandardCharsets.UTF_8).split("\r\n")) {
            if (!line.isEmpty()) lines.add(line);
        }
        return lines;
    }

    public ParserResult handle(String line) {
        if (line.startsWith("+IND=")) return new ParserResult(line, line, true);
        if (!RESPONSE.matcher(line).matches()) return new ParserResult("", line, false);
        int eq = line.indexOf('=');
        return new ParserResult(eq < 0 ? line : line.substring(0, eq), line, true);
    }
}
