/*
 * Report payload serialized to JSON before encryption: log type, version and source defaults, a
 * sequential id and a text body.
 */
package com.garnovex.tserverapp.manage;

public class ReportMessage {
    public String logType="bradeLioLog";
    public String version = "0";
    public String source="test";
    public ReportContent content;
    public static class ReportContent {
        public String text;
    }
    public String id;
}
