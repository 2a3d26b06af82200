/*
 * Collects drawing entities for the ENTITIES section of a DXF document, keeping one list per
 * entity type, and serialises them on demand. Each add method appends to its list, and each getter
 * hands back that same list object. buildBody writes the section name, then passes each list to
 * the matching DxfEntityCodec writer in a fixed order. Within a type, entities come out in the
 * order they were added, but the output is grouped by type rather than by call order.
 */
package com.garnovex.dxfoperate.core.section;

import app.dxf.DxfEntityCodec;
import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.entity.ArcEntity;
import com.garnovex.dxfoperate.core.entity.CircleEntity;
import com.garnovex.dxfoperate.core.entity.EllipseEntity;
import com.garnovex.dxfoperate.core.entity.LineEntity;
import com.garnovex.dxfoperate.core.entity.LwPolyline;
import com.garnovex.dxfoperate.core.entity.MText;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.PointGroupEntity;
import com.garnovex.dxfoperate.core.entity.Polyline;
import com.garnovex.dxfoperate.core.entity.SolidEntity;
import com.garnovex.dxfoperate.core.entity.SplineEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity2;

import java.util.ArrayList;

public class EntitiesSection extends DxfSection{
    /**
     * Holds the PointEntity objects given to addText; buildBody passes this list to writePoints.
     */
    private ArrayList<PointEntity> texts = new ArrayList<>();
    /**
     * Holds the Polyline objects given to addLine, written by writeLwPolylines.
     */
    private ArrayList<Polyline> lines = new ArrayList<>();
    /**
     * Holds the TextEntity2 objects given to addInsert, written by writeTexts.
     */
    private ArrayList<TextEntity2> inserts = new ArrayList<>();

    /**
     * Holds the PointGroupEntity objects given to addEllipse; writeInserts writes them before any
     * other list.
     */
    private ArrayList<PointGroupEntity> ellipses = new ArrayList<>();

    private ArrayList<MText> hatches = new ArrayList<>();

    private ArrayList<ArcEntity> dimensions = new ArrayList<>();

    private ArrayList<LineEntity> points = new ArrayList<>();

    private ArrayList<CircleEntity> circles = new ArrayList<>();

    /**
     * Holds the EllipseEntity objects given to addArc, written by writeEllipses.
     */
    private ArrayList<EllipseEntity> arcs = new ArrayList<>();

    /**
     * Holds the LwPolyline objects given to addSolid, written by writePolylines.
     */
    private ArrayList<LwPolyline> solids = new ArrayList<>();

    /**
     * Holds the SolidEntity objects given to addPolyline, written by writeSolids.
     */
    private ArrayList<SolidEntity> polylines = new ArrayList<>();

    private ArrayList<SplineEntity> splines = new ArrayList<>();

    public EntitiesSection(DxfDocument dxfDocument){
        super(dxfDocument);

        // Set after the super constructor so the name is in place before buildBody reads it.
        super.sectionName = "ENTITIES";
    }

    @Override
    protected StringBuilder buildBody() {
        StringBuilder sb = new StringBuilder();
        sb.append("2\n" + super.sectionName + "\n");

        // The order of these appends fixes the output order: PointGroupEntity objects first, then
        // points, Polyline and text, and splines last.
        sb.append(DxfEntityCodec.writeInserts(super.document, ellipses));

        sb.append(DxfEntityCodec.writePoints(super.document, texts));

        sb.append(DxfEntityCodec.writeLwPolylines(super.document, lines));

        sb.append(DxfEntityCodec.writeTexts(super.document, inserts));

        sb.append(DxfEntityCodec.writeMTexts(super.document, hatches));

        sb.append(DxfEntityCodec.writeArcs(super.document, dimensions));

        sb.append(DxfEntityCodec.writeLines(super.document, points));

        sb.append(DxfEntityCodec.writeCircles(super.document, circles));

        sb.append(DxfEntityCodec.writeEllipses(super.document, arcs));

        sb.append(DxfEntityCodec.writePolylines(super.document, solids));

        sb.append(DxfEntityCodec.writeSolids(super.document, polylines));

        sb.append(DxfEntityCodec.writeSplines(super.document, splines));

        return sb;
    }

    public void addDimension(ArcEntity d)
    {
        dimensions.add(d);
    }

    public void addCircle(CircleEntity circle)
    {
        circles.add(circle);
    }

    public void addArc(EllipseEntity arc)
    {
        arcs.add(arc);
    }

    public void addEllipse(PointGroupEntity e)
    {
        ellipses.add(e);
    }

    public void addLine(Polyline e)
    {
        lines.add(e);
    }

    public void addPoint(LineEntity e)
    {
        points.add(e);
    }

    public void addHatch(MText e)
    {
        hatches.add(e);
    }

    public void addText(PointEntity e)
    {
        texts.add(e);
    }

    public void addSolid(LwPolyline e)
    {
       solids.add(e);
    }

    public void addSpline(SplineEntity s)
    {
        splines.add(s);
    }

    public void addInsert(TextEntity2 b)
    {
        inserts.add(b);
    }

    public void addPolyline(SolidEntity polyline)
    {
        polylines.add(polyline);
    }


    /**
     * Returns the list itself, not a copy, so entities added to or removed from it change what
     * buildBody writes.
     */
    public ArrayList<PointGroupEntity> getEllipses() {
        return ellipses;
    }

    public ArrayList<Polyline> getLines() {
        return lines;
    }

    public ArrayList<PointEntity> getTexts() {
        return texts;
    }

    public ArrayList<TextEntity2> getInserts() {
        return inserts;
    }

    /**
     * Also the list itself, holding the MText objects that addHatch appends.
     */
    public ArrayList<MText> getHatches() {
        return hatches;
    }
}
