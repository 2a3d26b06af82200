/*
 * Serialises the BLOCKS section of a DXF document as group-code and value text. Blocks are
 * registered through addBlock, which keeps only the first block of each name. buildBody then
 * writes the block records from DxfBlockWriter, followed by every registered block in the order it
 * was added. A block that is not dirty supplies its own text through toDxf. A dirty block is
 * rebuilt here: it draws fresh handles from the document's entity listener and passes each entity
 * to the list writers of DxfEntityCodec.
 */
package com.garnovex.dxfoperate.core.section;

import app.dxf.DxfBlockWriter;
import app.dxf.DxfEntityCodec;
import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.entity.ArcEntity;
import com.garnovex.dxfoperate.core.entity.CircleEntity;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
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

public class BlocksSection extends DxfSection{
    /**
     * Group code 2 with the section name; buildBody emits it first, before the block records.
     */
    private String header = "  2\nBLOCKS\n";

    public BlocksSection(DxfDocument dxfDocument){
        super(dxfDocument);
    }

    /**
     * Registered blocks in the order added; no two share a name, because addBlock checks hasBlock
     * before appending.
     */
    private ArrayList<DxfBlockBase> blocks = new ArrayList<>();

    /**
     * 判断是否存在该块
     * @param block 块
     * @return 是否已存在同名块
     */
    private boolean hasBlock(DxfBlockBase block){
        // Linear scan comparing names with equals, so matching is case-sensitive and a different
        // object with an equal name counts as already present.
        for (DxfBlockBase b : blocks) {
            if (b.getName().equals(block.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected StringBuilder buildBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.header);
        // The document's block records are written before any BLOCK entry.
        sb.append(DxfBlockWriter.writeBlockRecords(super.document));

        for (int i = 0; i < blocks.size(); i++){
            DxfBlockBase block = blocks.get(i);
            // A block that is not dirty has its toDxf text appended as is, and no handles are
            // drawn from the entity listener for it.
            if(!block.isDirty()){
                //字符串化
                sb.append(block.toDxf());
            }
            else{

                //写入块的头
                String blockHandle = Integer.toHexString(super.document.getEntityListener().nextHandle());

                // blockHandle (for example "ff" when nextHandle returns 255) is written both as
                // this BLOCK's handle under code 5 and under code 330; the base point is fixed at
                // 0,0,0, and the name appears under both code 2 and code 3.
                sb.append(" 0\nBLOCK\n  5\n" + blockHandle + "\n330\n" + blockHandle + "\n100\nAcDbEntity\n  8\n" +
                        block.getLayer() + "\n100\nAcDbBlockBegin\n  2\n" + block.getName() + "\n 70\n" + block.getFlags() +
                        "\n 10\n0.0\n 20\n0.0\n 30\n0.0\n  3\n" + block.getName() + "\n  1\n" + block.getRemark() + "\n");

                //写入实体
                for (DxfEntity entity : block.getEntities()){
                    // Each entity is wrapped in a one-element list so the list-based writers of
                    // DxfEntityCodec can be reused; the first matching instanceof branch picks the
                    // writer, so the order of these checks matters if any of these types extends
                    // another.
                    if (entity instanceof PointEntity){
                        ArrayList<PointEntity> pts = new ArrayList<>();
                        pts.add((PointEntity)entity);
                        sb.append(DxfEntityCodec.writePoints(super.document, pts));
                    }
                    else if (entity instanceof Polyline) {
                        ArrayList<Polyline> polylines = new ArrayList<>();
                        polylines.add((Polyline)entity);
                        sb.append(DxfEntityCodec.writeLwPolylines(super.document, polylines));
                    }
                    else if(entity instanceof LineEntity){
                        ArrayList<LineEntity> ls = new ArrayList<>();
                        ls.add((LineEntity)entity);
                        sb.append(DxfEntityCodec.writeLines(super.document, ls));
                    }
                    else if(entity instanceof CircleEntity){
                        ArrayList<CircleEntity> circles = new ArrayList<>();
                        circles.add((CircleEntity)entity);
                        sb.append(DxfEntityCodec.writeCircles(super.document, circles));
                    }
                    else if(entity instanceof EllipseEntity){
                        ArrayList<EllipseEntity> ellipses = new ArrayList<>();
                        ellipses.add((EllipseEntity)entity);
                        sb.append(DxfEntityCodec.writeEllipses(super.document, ellipses));
                    }
                    else if(entity instanceof LwPolyline){
                        ArrayList<LwPolyline> polylines = new ArrayList<>();
                        polylines.add((LwPolyline)entity);
                        sb.append(DxfEntityCodec.writePolylines(super.document, polylines));
                    }
                    else if(entity instanceof SolidEntity){
                        ArrayList<SolidEntity> solidEntities = new ArrayList<>();
                        solidEntities.add((SolidEntity)entity);
                        sb.append(DxfEntityCodec.writeSolids(super.document, solidEntities));
                    }
                    else if(entity instanceof PointGroupEntity){
                        ArrayList<PointGroupEntity> inserts = new ArrayList<>();
                        inserts.add((PointGroupEntity)entity);
                        sb.append(DxfEntityCodec.writeInserts(super.document, inserts));
                    }
                    else if(entity instanceof ArcEntity){
                        ArrayList<ArcEntity> arcEntities = new ArrayList<>();
                        arcEntities.add((ArcEntity)entity);
                        sb.append(DxfEntityCodec.writeArcs(super.document, arcEntities));
                    }
                    else if(entity instanceof MText){
                        ArrayList<MText> mTexts = new ArrayList<>();
                        mTexts.add((MText)entity);
                        sb.append(DxfEntityCodec.writeMTexts(super.document, mTexts));
                    }
                    else if(entity instanceof SplineEntity){
                        ArrayList<SplineEntity> splineEntities = new ArrayList<>();
                        splineEntities.add((SplineEntity)entity);
                        sb.append(DxfEntityCodec.writeSplines(super.document, splineEntities));
                    }
                    else if(entity instanceof TextEntity2){
                        ArrayList<TextEntity2> textEntities = new ArrayList<>();
                        textEntities.add((TextEntity2)entity);
                        sb.append(DxfEntityCodec.writeTexts(super.document, textEntities));
                    }
                    else{
                        // An entity of any other type is reported on standard output and left out
                        // of the block, and the loop carries on with the next entity.
                        System.out.println("块中不支持添加该类型实体：" + entity.toString());
                    }
                }

                // Attribute definitions come from the block's texts; a null result means nothing
                // is appended for them.
                StringBuilder attribs = DxfBlockWriter.writeAttributeDefs(super.document, block.getTexts());
                if (attribs != null){
                    sb.append(attribs);
                }

                //写入块尾
                sb.append("0\nENDBLK\n  5\n" + Integer.toHexString(super.document.getEntityListener().nextHandle()) + "\n330\n" + blockHandle + "\n100\nAcDbEntity\n  8\n" +
                        block.getLayer() + "\n100\nAcDbBlockEnd\n");
            }
        }
        // Each dirty block drew two handles, one for BLOCK and one for ENDBLK, and the ENDBLK's
        // code 330 refers back to blockHandle.
        return sb;
    }

    public void addBlock(DxfBlockBase block){
        // A block whose name is already registered is ignored without notice, and the earlier
        // block stays in place.
        if(!hasBlock(block)){
            this.blocks.add(block);
        }
    }
}
