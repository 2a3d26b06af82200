/*
 * Simple XML mapping for the SOAP reply of the conversion service. The text of ConSthRnxApiResult,
 * found under soap:Body/ConSthRnxApiResponse, is read into result. Other elements are ignored, and
 * result stays null when the element is absent.
 */
package com.renvalor.daldelin_general.tools.rinextransformation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope", strict = false) // 标记根元素
public class RinexResponse {
    @Element(name = "ConSthRnxApiResult", required = false) // 标记元素
    @Path("soap:Body/ConSthRnxApiResponse")
    private String result;

    /**
     * No-argument constructor used when Simple XML instantiates the class.
     */
    public RinexResponse() {
    }

    public RinexResponse(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
