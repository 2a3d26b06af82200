/*
 * Renders one DXF section as text: render asks the subclass's buildBody for the content, wraps it
 * between the fixed SECTION and ENDSEC markers, then lets appendTrailer add anything after.
 */
package com.garnovex.dxfoperate.core.section;

import com.garnovex.dxfoperate.DxfDocument;

public abstract class DxfSection {

    protected String startMarker;
    protected String endMarker;
    protected DxfDocument document;
    protected StringBuilder body;
    protected String sectionName;
    protected boolean closed;


    public DxfSection(DxfDocument data) {
        startMarker = "0\nSECTION\n";
        endMarker = "0\nENDSEC\n";
        body = new StringBuilder();
        sectionName = "";
        document = data;
    }

    protected abstract StringBuilder buildBody();

    public boolean isClosed() {
        return closed;
    }

    /**
     * Rebuilds the body on every call and stores it in body; the closed flag is not consulted
     * here.
     */
    public String render() {
        body = buildBody();
        StringBuilder buff = new StringBuilder();
        buff.append(startMarker);
        buff.append(body);
        buff.append(endMarker);
        appendTrailer(buff);
        return buff.toString();
    }

    public void setClosed(boolean v) {
        closed = v;
    }

    protected void appendTrailer(StringBuilder b) {
        // no trailer by default; subclasses may append one
    }
}
