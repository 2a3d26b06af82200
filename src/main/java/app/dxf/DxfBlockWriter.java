/*
 * Builds DXF text fragments as StringBuilders: one method returns a constant block section, the
 * other turns a list of text entities into attribute definitions. The attribute writer draws
 * handles from the document's entity listener, so each call advances that shared handle counter.
 */
package app.dxf;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.entity.TextEntity;
import java.util.ArrayList;

public class DxfBlockWriter {
    // Fixed BLOCK/ENDBLK pairs for the model space and the two paper spaces.
    public static StringBuilder writeBlockRecords(DxfDocument obj) {
        // A new builder is made on each call, so a caller may append to it without changing what
        // later calls return.
        return new StringBuilder().append("0\nBLOCK\n5\n20\n330\n1F\n100\nAcDbEntity\n8\n0\n100\nAcDbBlockBegin\n2\n*Model_Space\n70\n0\n10\n0.0\n20\n0.0\n30\n0.0\n3\n*Model_Space\n1\n\n0\nENDBLK\n5\n21\n330\n1F\n100\nAcDbEntity\n8\n0\n100\nAcDbBlockEnd\n0\nBLOCK\n5\nD4\n330\nD2\n100\nAcDbEntity\n67\n1\n8\n0\n100\nAcDbBlockBegin\n2\n*Paper_Space\n70\n0\n10\n0.0\n20\n0.0\n30\n0.0\n3\n*Paper_Space\n1\n\n0\nENDBLK\n5\nD5\n330\nD2\n100\nAcDbEntity\n67\n1\n8\n0\n100\nAcDbBlockEnd\n0\nBLOCK\n5\nD8\n330\nD6\n100\nAcDbEntity\n67\n1\n8\n0\n100\nAcDbBlockBegin\n2\n*Paper_Space0\n70\n0\n10\n0.0\n20\n0.0\n30\n0.0\n3\n*Paper_Space0\n1\n\n0\nENDBLK\n5\nD9\n330\nD6\n100\nAcDbEntity\n67\n1\n8\n0\n100\nAcDbBlockEnd\n");
    }

    // One ATTDEF entity per text entry, each with a fresh handle taken from the document.
    public static StringBuilder writeAttributeDefs(DxfDocument obj, ArrayList<TextEntity> arrayList) {
        // A null list yields null, not an empty builder, so callers must check; an empty list
        // yields an empty builder.
        if (arrayList == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            TextEntity textEntity = arrayList.get(i);
            // nextHandle is called once per entry in list order and written in hex, so a handle of
            // 255 appears as ff; the entity's value goes under group 1 and its text under group 2.
            stringBuilder.append(" 0\nATTDEF\n  5\n" + Integer.toHexString(obj.getEntityListener().nextHandle()) + "\n330\n6EC\n100\nAcDbEntity\n  8\n0\n62\n   " + textEntity.getAlignment() + "\n100\nAcDbText\n 10\n" + textEntity.getPosX() + "\n 20\n" + textEntity.getPosY() + "\n 30\n" + textEntity.getPosZ() + "\n 40\n" + textEntity.getHeight() + "\n  1\n" + textEntity.getValue() + "\n100\nAcDbAttributeDefinition\n  3\n\n  2\n" + textEntity.getText() + "\n 70\n     0\n280\n     1\n");
        }
        return stringBuilder;
    }
}
