/*
 * Describes a named line type: a display name, a description, a raw definition string, a dash
 * count, a length, a list of dash values and a JIS flag. The static create method builds one fixed
 * JIS line type. It takes a fresh handle from the document's entity listener, splices it into a
 * prewritten DXF LTYPE record used as the definition, then registers the line type with the
 * document before returning it. Other instances start with the name as their display name and are
 * filled in through setters, with addDash appending to the dash list.
 */
package app.cad;

import com.garnovex.dxfoperate.DxfDocument;

import java.util.ArrayList;

public class Linetype extends NamedItem {
    private String displayName = "";
    private String description = "";
    private String definition;
    private int dashCount = 0;
    private double length;
    private ArrayList<Double> dashes = new ArrayList<>();
    private boolean jis = false;

    public Linetype(String name) {
        super(name);
        displayName = name;
    }

    public static Linetype create(DxfDocument dxfDoc) {
        // create sets only jis and definition. dashCount, length and the dashes list keep their
        // defaults of 0, 0 and empty.
        Linetype retVal = new Linetype("JIS_02_1.2");
        retVal.jis = true;
        // The definition is raw DXF group-code and value text, laid out line by line. nextHandle
        // is called once per create call, so every call uses up a new handle, and each record gets
        // its own handle even though the name is the same.
        retVal.definition = "  0\nLTYPE\n  5\n" + dxfDoc.getEntityListener().nextHandle() + "\n330\n5\n100\nAcDbSymbolTableRecord\n100\nAcDbLinetypeTableRecord\n  2\nJIS_02_1.2\n 70\n     0\n  3\nHIDDEN01.25  _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _\n 72\n    65\n 73\n     2\n 40\n2.5\n 49\n1.25\n 74\n     0\n 49\n-1.25\n 74\n     0\n";
        // The line type is registered before it is returned, so the document already holds it when
        // the caller receives it.
        dxfDoc.addLineType(retVal);
        return retVal;
    }

    public void addDash(double value) {
        dashes.add(value);
    }

    public ArrayList<Double> getDashes() {
        return this.dashes;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDefinition() {
        return this.definition;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public int getDashCount() {
        return this.dashCount;
    }

    public double getLength() {
        return this.length;
    }

    public boolean isJis() {
        return this.jis;
    }

    /**
     * This keeps the caller's list itself rather than a copy. Later addDash calls therefore change
     * that same list, and getDashes also hands out the live list.
     */
    public void setDashes(ArrayList<Double> dashes) {
        this.dashes = dashes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setJis(boolean jis) {
        this.jis = jis;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDashCount(int dashCount) {
        this.dashCount = dashCount;
    }

    public void setLength(double pitch) {
        this.length = pitch;
    }
}
