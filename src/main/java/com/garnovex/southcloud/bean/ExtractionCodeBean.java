/*
 * Gson model of a response whose data is a JSON object mapping string keys to pairs of extraction
 * code and logical id. For example, {"data":{"a":{"extractionCode":"x","logicalId":"y"}}} yields
 * one map entry under "a".
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ExtractionCodeBean extends HttpErrorBean {
    /**
     * Null when data is absent, so check before looking up keys.
     */
    @SerializedName("data")
    private Map<String, ExtractionInfo> data;

    public Map<String, ExtractionInfo> getData() {
        return data;
    }

    public void setData(Map<String, ExtractionInfo> data) {
        this.data = data;
    }

    public static class ExtractionInfo {
        @SerializedName("extractionCode")
        private String extractionCode;
        @SerializedName("logicalId")
        private String logicalId;

        public String getExtractionCode() {
            return extractionCode;
        }

        public String getLogicalId() {
            return logicalId;
        }

        public void setExtractionCode(String extractionCode) {
            this.extractionCode = extractionCode;
        }

        public void setLogicalId(String logicalId) {
            this.logicalId = logicalId;
        }
    }
}
