/*
 * Reads and writes DXF drawings. For writing, a document from create() is filled through
 * registerTable, registerBlock, addBlock, addLayer, addLineType and addEntity, which hand objects
 * to the five section objects; save then renders the sections into one file. For reading, loadFile
 * pulls the file two lines at a time through readPair into the static groupPair array. For each
 * code-0 pair, a start* method builds a fresh object in a static field and sets entityCode or
 * tableCode. apply*Pair then feeds each following pair to a DxfEntityCodec, DxfTableWriter or
 * DxfPointReader routine chosen by that code, and the next code-0 pair makes a finish* method pass
 * the built object to the listener and the document's collections.
 */
package com.garnovex.dxfoperate;

import app.cad.Annotation2;
import app.cad.Arrow;
import app.cad.Caption;
import app.cad.Comment;
import app.cad.Label;
import app.cad.Linetype;
import app.cad.NamedItem;
import app.cad.Remark;
import app.cad.Tag;
import app.cad.TextStyle;
import app.dxf.DxfEntityCodec;
import app.dxf.DxfPointReader;
import app.dxf.DxfTableWriter;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.block.PlainBlock;
import com.garnovex.dxfoperate.core.block.PolylineSymbolBlock;
import com.garnovex.dxfoperate.core.entity.ArcEntity;
import com.garnovex.dxfoperate.core.entity.CircleEntity;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.EllipseEntity;
import com.garnovex.dxfoperate.core.entity.LineEntity;
import com.garnovex.dxfoperate.core.entity.LwPolyline;
import com.garnovex.dxfoperate.core.entity.LwPolylineVertex;
import com.garnovex.dxfoperate.core.entity.MText;
import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.PointGroupEntity;
import com.garnovex.dxfoperate.core.entity.Polyline;
import com.garnovex.dxfoperate.core.entity.SolidEntity;
import com.garnovex.dxfoperate.core.entity.SplineEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity2;
import com.garnovex.dxfoperate.core.section.BlocksSection;
import com.garnovex.dxfoperate.core.section.DxfObjectsSection;
import com.garnovex.dxfoperate.core.section.EntitiesSection;
import com.garnovex.dxfoperate.core.section.HeaderSection;
import com.garnovex.dxfoperate.core.section.TablesSection;
import com.garnovex.dxfoperate.core.table.LayerTable;
import com.garnovex.dxfoperate.core.utils.ColorPalette;

import dxf.geometry.EntityStats;
import dxf.geometry.EntityVisitor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds a DXF drawing as header, tables, blocks, entities and objects sections. Documents from
 * create() are filled through the add* and register* methods and then saved. loadFile parses a
 * file into a read-only document. All parse state lives in static fields shared by every load, so
 * loads run one at a time: loadFile and the background load hold the class lock.
 */
public class DxfDocument {
    /**
     * The INSERT that later ATTRIB entities attach to in finishEntity. startEntity sets it on
     * every INSERT, and loadFile does not clear it, so it keeps the last INSERT of the previous
     * load until a new one starts.
     */
    public static PointGroupEntity currentInsert;
    /**
     * Lazily built by getInstance and unrelated to the documents that create and loadFile return.
     */
    private static volatile DxfDocument instance = null;
    /**
     * Static, so it is shared by every document; registerBlock keys it by block name, and a later
     * block with the same name replaces the earlier entry.
     */
    private static HashMap<String, DxfBlockBase> blockRegistry = new HashMap<>();
    /**
     * The fields from here to spline hold the object that startEntity or startTable most recently
     * built for each type; apply*Pair writes into them and finish* passes them on. They are not
     * cleared between entities, so the last object of a type stays here until the next one starts.
     */
    private static PointGroupEntity insert = null;
    private static TextEntity attrib = null;
    private static CircleEntity circle = null;
    private static LineEntity line = null;
    private static EllipseEntity ellipse = null;
    private static ArcEntity arc = null;
    /**
     * Holds the Polyline built for an LWPOLYLINE record (entityCode 10), while the next field
     * holds the LwPolyline built for POLYLINE (entityCode 11).
     */
    private static Polyline lwPolyline = null;
    private static LwPolyline polyline = null;
    /**
     * Set only when a POLYLINE starts, so every VERTEX record is added to the most recent POLYLINE
     * rather than to the entity list or a block.
     */
    private static LwPolyline currentPolyline = null;
    private static LwPolylineVertex currentVertex = null;
    /**
     * Static, so getEncoding on any document returns the charset of the most recent load, and null
     * before the first one.
     */
    private static String encoding;
    private static DxfBlockBase currentBlock = null;
    private static MText mtext = null;
    private static Caption blockRecordTable = null;
    private static LayerTable layerTable = null;
    private static Linetype lineTypeTable = null;
    private static Annotation2 styleTable = null;
    private static Remark appIdTable = null;
    private static Comment dimStyleTable = null;
    private static Tag ucsTable = null;
    private static Label viewTable = null;
    private static Arrow vportTable = null;
    /**
     * -1 means no entity is being built. startEntity assigns 0 to 5 and 8 to 17, so 6 and 7 never
     * occur; apply and finish methods ignore any code without a branch.
     */
    private static int entityCode = -1;
    /**
     * 1 to 9 select one of the nine table-entry kinds in startTable; -1 drops the pairs.
     */
    private static int tableCode = -1;
    /**
     * 1 for $EXTMAX and 2 for $EXTMIN; loadFile sets it to -1 before each variable, so pairs of
     * every other header variable are dropped.
     */
    private static int headerCode = -1;
    private static TextEntity2 text = null;
    private static PointEntity point = null;
    private static SolidEntity solid = null;
    private static SplineEntity spline = null;
    /**
     * True only from the AcDbBlockBegin marker until the first code-0 pair of that block, the span
     * in which header pairs go to applyBlockPair.
     */
    private static boolean inBlock = false;
    private static boolean skipCollection = false;
    /**
     * The single two-element array that every readPair call overwrites; loadFile's local pair
     * variable is the same array, so each reader sees only the latest pair. It is null outside
     * loadFile.
     */
    static String[] groupPair = null;
    private EntityVisitor loadListener = null;
    /**
     * initialize sets it true and loadFile sets it false; save refuses to run when it is false,
     * and addEntity grows extents only when it is true.
     */
    private boolean writable;
    private HeaderSection headerSection;
    private BlocksSection blocksSection;
    private EntitiesSection entitiesSection;
    private DxfObjectsSection objectsSection;
    private TablesSection tablesSection;
    /**
     * Receives every entity added to a writable document so the drawing extents can grow;
     * setEntityListener replaces it.
     */
    private DxfHeader entityListener;
    private EntityStats context;
    /**
     * These four are filled only by loads, through addToEntityList, addNamedBlock and
     * collectTable, so they stay empty for documents built with create() and for background loads.
     */
    private ArrayList<DxfEntity> entityList;
    private HashMap<String, DxfBlockBase> blockMap;
    private HashMap<String, LayerTable> layerMap;
    private Arrow activeVport;

    /**
     * Reached only through create and getInstance.
     */
    private DxfDocument() {
        initialize();
    }

    /**
     * Each section gets this document as its owner. The result of ColorPalette.getInstance is
     * discarded.
     */
    private void initialize() {
        entityListener = new DxfHeader();
        blocksSection = new BlocksSection(this);
        entitiesSection = new EntitiesSection(this);
        objectsSection = new DxfObjectsSection(this);
        tablesSection = new TablesSection(this);
        headerSection = new HeaderSection(this);
        ColorPalette.getInstance();
        context = new EntityStats();
        writable = true;
        entityList = new ArrayList<>();
        blockMap = new HashMap<>();
        layerMap = new HashMap<>();
    }

    /**
     * Returns true at the first char whose code is above 161, and false for an empty string or one
     * with no such char.
     */
    private static boolean containsWideChar(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > (char) 161) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the current shared pair to a block's header, the pairs between AcDbBlockBegin and
     * the block's first entity.
     */
    private static void applyBlockPair(DxfBlockBase block) {
        DxfEntityCodec.readBlockHeader(groupPair, block);
    }

    /**
     * The existence check comes before encoding detection, and DxfEntityCodec.accept must pass
     * before any line is read. Any exception during parsing is caught below, so a file that ends
     * without an EOF pair makes readLine return null, and the resulting exception is printed and
     * reported. The partly filled document is still returned in that case.
     */
    public static synchronized DxfDocument loadFile(String filePath, EntityVisitor listener) throws Exception {
        DxfDocument doc = DxfDocument.create();
        doc.writable = false;
        EntityStats ctx = doc.getContext();
        File dxfFile = new File(filePath);
        if (!dxfFile.exists()) {
            throw new FileNotFoundException();
        }
        encoding = detectEncoding(filePath);
        if (!DxfEntityCodec.accept(dxfFile)) {
            throw new Exception("文档格式不正确");
        }
        FileInputStream fis = new FileInputStream(dxfFile);
        InputStreamReader isr = new InputStreamReader(fis, encoding);
        BufferedReader reader = new BufferedReader(isr);
        groupPair = new String[2];
        try {
            // In UTF-8 or UTF-16 decoding, a byte order mark becomes the single char U+FEFF. The
            // one-char mark and reset put any other first char back, so the first group code stays
            // intact.
            reader.mark(1);
            if (reader.read() != '\uFEFF') {
                reader.reset();
            }
            String[] pair = readPair(reader);
            // Ends on an EOF value whatever its group code. Pairs outside a recognised section,
            // such as those of a CLASSES section, are read and dropped here.
            while (!pair[1].equals("EOF")) {
                // The value of the pair after 0 SECTION names the section.
                if (pair[0].equals("0") && pair[1].equals("SECTION")) {
                    pair = readPair(reader);
                    String section = pair[1];
                    if (section.equals("ENTITIES")) {
                        pair = readPair(reader);
                        while (!pair[1].equals("ENDSEC")) {
                            if (pair[0].equals("0")) {
                                finishEntity(doc, listener);
                                startEntity(doc);
                            }
                            // Also runs for the code-0 pair itself, so the codec routine sees the
                            // type-name pair first.
                            applyEntityPair(doc);
                            pair = readPair(reader);
                        }
                        finishEntity(doc, listener);
                    } else if (section.equals("BLOCKS")) {
                        pair = readPair(reader);
                        while (!pair[1].equals("ENDSEC")) {
                            pair = readPair(reader);
                            // Between blocks, only the AcDbBlockBegin subclass marker matters;
                            // every other pair is skipped.
                            if (pair[1].equals("AcDbBlockBegin")) {
                                inBlock = true;
                                while (!pair[1].equals("AcDbBlockEnd")) {
                                    pair = readPair(reader);
                                    // INSERT, ATTDEF and HATCH consume all their pairs up to the
                                    // next code 0 here. applyEntityPair has no branch for ATTDEF
                                    // or HATCH, so only INSERT pairs reach a reader.
                                    if ((entityCode == 2) || (entityCode == 15) || (entityCode == 17)) {
                                        while (!pair[0].equals("0")) {
                                            applyEntityPair(doc);
                                            pair = readPair(reader);
                                        }
                                        entityCode = -1;
                                    }
                                    // On the first pass after the marker, the value of the pair
                                    // just read picks the block kind. GC200 gives a
                                    // PolylineSymbolBlock, and any other value becomes the trimmed
                                    // name of a PlainBlock.
                                    if (inBlock) {
                                        if (pair[1].equals("GC200")) {
                                            currentBlock = new PolylineSymbolBlock(doc);
                                        } else {
                                            currentBlock = new PlainBlock(doc, pair[1].trim());
                                        }
                                    }
                                    while (inBlock && !pair[0].equals("0")) {
                                        applyBlockPair(currentBlock);
                                        pair = readPair(reader);
                                    }
                                    inBlock = false;
                                    if (pair[0].equals("0")) {
                                        if (!(pair[1].equals("ENDBLK"))) {
                                            startEntity(doc);
                                            addEntityToBlock(doc, currentBlock);
                                        } else {
                                            entityCode = -1;
                                        }
                                    }
                                    applyEntityPair(doc);
                                }
                                // Runs once per AcDbBlockEnd marker, passing the block built from
                                // this AcDbBlockBegin.
                                finishBlock(doc, listener);
                            }
                        }
                    } else if (section.equals("TABLES")) {
                        pair = readPair(reader);
                        while (!pair[1].equals("ENDSEC")) {
                            // Same pattern as ENTITIES. A 0 LAYER pair finishes the previous entry
                            // and starts a LayerTable, and the pairs up to the next code 0 go to
                            // parseLayer. 0 TABLE and 0 ENDTAB pairs set tableCode to -1.
                            if (pair[0].equals("0")) {
                                finishTable(doc, listener);
                                startTable(doc);
                            }
                            applyTablePair();
                            pair = readPair(reader);
                        }
                        finishTable(doc, listener);
                    } else if (section.equals("HEADER")) {
                        pair = readPair(reader);
                        while (!pair[1].equals("ENDSEC")) {
                            // A code-9 pair names a header variable. For example, 9 $EXTMAX sets
                            // headerCode to 1, so that pair and the 10, 20 and 30 pairs after it
                            // go to applyStartPoint.
                            if (pair[0].equals("9")) {
                                headerCode = -1;
                                startHeaderVariable(doc);
                            }
                            applyHeaderPair(doc);
                            pair = readPair(reader);
                        }
                    } else if (section.equals("OBJECTS")) {
                        // Nothing after the OBJECTS section header is read, not even a later
                        // ENTITIES section, but visitStats below still runs.
                        break;
                    }
                }
                pair = readPair(reader);
            }
            // This call, the error report, finishEntity, finishTable and finishBlock all skip the
            // listener when it is null.
            if (listener != null) {
                listener.visitStats(doc, ctx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (listener != null) listener.visitNamed(doc, ex.getMessage());
        } finally {
            reader.close();
        }
        // Only these statics are reset. The other objects, currentInsert, currentBlock and the
        // tables, keep their values until the next load overwrites them.
        text = null;
        point = null;
        entityCode = -1;
        groupPair = null;
        return doc;
    }

    public static void loadFileInBackground(final String filePath, final EntityVisitor listener) throws Exception {
        // skipCollection is static. It is true only while the thread holds the class lock, so only
        // this load leaves entityList, blockMap, layerMap and activeVport empty, and its results
        // reach only the listener; other loads wait for it. The document built in the thread is
        // discarded, and its exceptions are only printed.
        new Thread(new Runnable() {
            public void run() {
                // This is the same class lock that the synchronized loadFile takes, and Java locks
                // are reentrant, so the nested loadFile call proceeds on this thread.
                synchronized (DxfDocument.class) {
                    skipCollection = true;
                    try {
                        DxfDocument.loadFile(filePath, listener);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        skipCollection = false;
                    }
                }
            }
        }).start();
    }

    /**
     * Routes the current pair to the reader for the entity in progress. For example, after 0
     * CIRCLE, entityCode is 8, so each following pair goes to readCircle with the circle field.
     * Pairs for codes -1, 15 and 17 are dropped.
     */
    private static void applyEntityPair(DxfDocument doc) {
        if (entityCode == 1) {
            DxfEntityCodec.readTextStyle(groupPair, text);
        } else if (entityCode == 0) {
            DxfEntityCodec.readPoint(groupPair, point);
        } else if (entityCode == 2) {
            DxfEntityCodec.readInsert(doc, groupPair, insert);
        } else if (entityCode == 3) {
            DxfEntityCodec.readAttribute(doc, groupPair, attrib);
        } else if (entityCode == 4) {
            DxfEntityCodec.readArc(doc, groupPair, arc);
        } else if (entityCode == 5) {
            DxfEntityCodec.readLine(doc, groupPair, line);
        } else if (entityCode == 8) {
            DxfEntityCodec.readCircle(doc, groupPair, circle);
        } else if (entityCode == 9) {
            DxfEntityCodec.readEllipse(doc, groupPair, ellipse);
        } else if (entityCode == 10) {
            DxfEntityCodec.readLwPolyline(doc, groupPair, lwPolyline);
        } else if (entityCode == 11) {
            DxfEntityCodec.readStyleGroup(doc, groupPair, polyline);
        } else if (entityCode == 12) {
            DxfEntityCodec.readVertex(doc, groupPair, currentVertex);
        } else if (entityCode == 13) {
            DxfEntityCodec.readSolidPoints(doc, groupPair, solid);
        } else if (entityCode == 16) {
            DxfEntityCodec.readPolyline(doc, groupPair, spline);
        } else if (entityCode == 14) {
            DxfEntityCodec.readMText(groupPair, mtext);
        }
    }

    /**
     * Only $EXTMAX (1) and $EXTMIN (2) pairs reach DxfPointReader; all others are dropped.
     */
    private static void applyHeaderPair(DxfDocument doc) {
        if (headerCode == 1) {
            DxfPointReader.applyStartPoint(doc, groupPair);
        } else if (headerCode == 2) {
            DxfPointReader.applyEndPoint(doc, groupPair);
        }
    }

    /**
     * Writes the current pair into the table entry chosen by startTable; pairs for code -1 are
     * dropped.
     */
    private static void applyTablePair() {
        if (tableCode == 1) {
            DxfTableWriter.parseBlockRecord(groupPair, blockRecordTable);
        } else if (tableCode == 2) {
            DxfTableWriter.parseLayer(groupPair, layerTable);
        } else if (tableCode == 3) {
            DxfTableWriter.parseLinetype(groupPair, lineTypeTable);
        } else if (tableCode == 4) {
            DxfTableWriter.parseTextStyle(groupPair, styleTable);
        } else if (tableCode == 5) {
            DxfTableWriter.parseAppId(groupPair, appIdTable);
        } else if (tableCode == 6) {
            DxfTableWriter.parseDimStyle(groupPair, dimStyleTable);
        } else if (tableCode == 7) {
            DxfTableWriter.parseUcs(groupPair, ucsTable);
        } else if (tableCode == 8) {
            DxfTableWriter.parseView(groupPair, viewTable);
        } else if (tableCode == 9) {
            DxfTableWriter.parseViewport(groupPair, vportTable);
        }
    }

    /**
     * Each call returns a new writable document, unlike getInstance, which reuses one.
     */
    public static DxfDocument create() {
        return new DxfDocument();
    }

    /**
     * groupPair must already be allocated, as loadFile does. Both lines are trimmed, so padded
     * codes such as "  0" compare equal to "0". The returned array is overwritten by the next
     * call.
     */
    public static String[] readPair(BufferedReader reader) throws Exception {
        groupPair[0] = reader.readLine().trim();
        groupPair[1] = reader.readLine().trim();
        return groupPair;
    }

    /**
     * Matches the exact, case-sensitive type name. ATTDEF and HATCH get a code but no object, and
     * unknown types get -1, so their pairs are ignored and finishEntity adds nothing for them.
     */
    private static void startEntity(DxfDocument doc) {
        if (groupPair[1].equals("TEXT")) {
            text = new TextEntity2(0, 0, 0, "");
            entityCode = 1;
        } else if (groupPair[1].equals("POINT")) {
            point = new PointEntity(0, 0, 0);
            entityCode = 0;
        } else if (groupPair[1].equals("INSERT")) {
            insert = new PointGroupEntity(doc, new Point3DEntity(0, 0, 0), null);
            entityCode = 2;
            // Later ATTRIB records attach to this INSERT in finishEntity.
            currentInsert = insert;
        } else if (groupPair[1].equals("ATTRIB")) {
            attrib = new TextEntity(doc, "", "");
            entityCode = 3;
        } else if (groupPair[1].equals("ARC")) {
            arc = new ArcEntity(0, 0, 0);
            entityCode = 4;
        } else if (groupPair[1].equals("LINE")) {
            line = new LineEntity();
            entityCode = 5;
        } else if (groupPair[1].equals("CIRCLE")) {
            circle = new CircleEntity();
            entityCode = 8;
        } else if (groupPair[1].equals("ELLIPSE")) {
            ellipse = new EllipseEntity();
            entityCode = 9;
        } else if (groupPair[1].equals("LWPOLYLINE")) {
            lwPolyline = new Polyline();
            entityCode = 10;
        } else if (groupPair[1].equals("POLYLINE")) {
            polyline = new LwPolyline();
            entityCode = 11;
            // Later VERTEX records attach to this POLYLINE.
            currentPolyline = polyline;
        } else if (groupPair[1].equals("VERTEX")) {
            currentVertex = new LwPolylineVertex();
            entityCode = 12;
        } else if (groupPair[1].equals("SOLID")) {
            solid = new SolidEntity();
            entityCode = 13;
        } else if (groupPair[1].equals("MTEXT")) {
            mtext = new MText();
            entityCode = 14;
        } else if (groupPair[1].equals("ATTDEF")) {
            entityCode = 15;
        } else if (groupPair[1].equals("SPLINE")) {
            spline = new SplineEntity();
            entityCode = 16;
        } else if (groupPair[1].equals("HATCH")) {
            entityCode = 17;
        } else {
            entityCode = -1;
        }
    }

    /**
     * Uses the same codes as startEntity but builds no object, so pairs would go into the object
     * last built for that type. For INSERT, it re-points currentInsert at that existing insert.
     */
    private static void selectEntityType() {
        if (groupPair[1].equals("TEXT")) {
            entityCode = 1;
        } else if (groupPair[1].equals("POINT")) {
            entityCode = 0;
        } else if (groupPair[1].equals("INSERT")) {
            entityCode = 2;
            currentInsert = insert;
        } else if (groupPair[1].equals("ATTRIB")) {
            entityCode = 3;
        } else if (groupPair[1].equals("ARC")) {
            entityCode = 4;
        } else if (groupPair[1].equals("LINE")) {
            entityCode = 5;
        } else if (groupPair[1].equals("CIRCLE")) {
            entityCode = 8;
        } else if (groupPair[1].equals("ELLIPSE")) {
            entityCode = 9;
        } else if (groupPair[1].equals("LWPOLYLINE")) {
            entityCode = 10;
        } else if (groupPair[1].equals("POLYLINE")) {
            entityCode = 11;
        } else if (groupPair[1].equals("VERTEX")) {
            entityCode = 12;
        } else if (groupPair[1].equals("SOLID")) {
            entityCode = 13;
        } else if (groupPair[1].equals("MTEXT")) {
            entityCode = 14;
        } else if (groupPair[1].equals("ATTDEF")) {
            entityCode = 15;
        } else if (groupPair[1].equals("SPLINE")) {
            entityCode = 16;
        } else if (groupPair[1].equals("HATCH")) {
            entityCode = 17;
        } else {
            entityCode = -1;
        }
    }

    /**
     * Other variable names leave headerCode unchanged, so this relies on loadFile setting it to -1
     * first.
     */
    private static void startHeaderVariable(DxfDocument doc) {
        if (groupPair[1].equals("$EXTMAX")) {
            headerCode = 1;
        } else if (groupPair[1].equals("$EXTMIN")) {
            headerCode = 2;
        }
    }

    /**
     * The value of the code-0 pair selects the entry kind, and each kind gets a fresh empty-named
     * object.
     */
    private static void startTable(DxfDocument doc) {
        if (groupPair[1].equals("BLOCK_RECORD")) {
            blockRecordTable = new Caption("");
            tableCode = 1;
        } else if (groupPair[1].equals("LAYER")) {
            layerTable = new LayerTable("");
            tableCode = 2;
        } else if (groupPair[1].equals("LTYPE")) {
            lineTypeTable = new Linetype("");
            tableCode = 3;
        } else if (groupPair[1].equals("STYLE")) {
            styleTable = new Annotation2("");
            tableCode = 4;
        } else if (groupPair[1].equals("APPID")) {
            appIdTable = new Remark("");
            tableCode = 5;
        } else if (groupPair[1].equals("DIMSTYLE")) {
            dimStyleTable = new Comment("");
            tableCode = 6;
        } else if (groupPair[1].equals("UCS")) {
            ucsTable = new Tag("");
            tableCode = 7;
        } else if (groupPair[1].equals("VIEW")) {
            viewTable = new Label("");
            tableCode = 8;
        } else if (groupPair[1].equals("VPORT")) {
            vportTable = new Arrow("");
            tableCode = 9;
        } else {
            tableCode = -1;
        }
    }

    /**
     * currentBlock is null only if no AcDbBlockBegin has been seen yet. The listener sees the
     * block before it is stored.
     */
    private static void finishBlock(DxfDocument doc, EntityVisitor listener) {
        if (currentBlock != null) {
            if (listener != null) listener.visitBlock(currentBlock);
            doc.addNamedBlock(currentBlock);
        }
    }

    /**
     * Called right after startEntity, so it adds the fresh object for the type. VERTEX (12) goes
     * to currentPolyline instead, and ATTRIB, ATTDEF and HATCH are not added to the block.
     */
    private static void addEntityToBlock(DxfDocument doc, DxfBlockBase block) {
        switch (entityCode) {
            case 0:
                block.addEntity(point);
                break;
            case 1:
                block.addEntity(text);
                break;
            case 2:
                block.addEntity(insert);
                break;
            case 4:
                block.addEntity(arc);
                break;
            case 5:
                block.addEntity(line);
                break;
            case 8:
                block.addEntity(circle);
                break;
            case 9:
                block.addEntity(ellipse);
                break;
            case 10:
                block.addEntity(lwPolyline);
                break;
            case 11:
                block.addEntity(polyline);
                break;
            case 12:
                currentPolyline.addVertex(currentVertex);
                break;
            case 13:
                block.addEntity(solid);
                break;
            case 14:
                block.addEntity(mtext);
                break;
            case 16:
                block.addEntity(spline);
                break;
        }
    }

    /**
     * For each entity, the listener is called before the entity is stored. An ATTRIB needs a
     * currentInsert; it is attached there and also listed, and without one it is dropped. A VERTEX
     * joins currentPolyline and is never listed. The reset at the end stops a later call from
     * passing the same object on twice.
     */
    private static void finishEntity(DxfDocument doc, EntityVisitor listener) {
        if (entityCode == 1) {
            if (text != null) {
                if (listener != null) listener.visitEntity(text);
                doc.addToEntityList(text);
            }
        } else if (entityCode == 0) {
            if (point != null) {
                if (listener != null) listener.visitEntity(point);
                doc.addToEntityList(point);
            }
        } else if (entityCode == 2) {
            if (insert != null) {
                if (listener != null) listener.visitEntity(insert);
                doc.addToEntityList(insert);
            }
        } else if (entityCode == 3) {
            if (attrib != null && currentInsert != null) {
                currentInsert.addLabel(attrib);
                if (listener != null) listener.visitEntity(attrib);
                doc.addToEntityList(attrib);
            }
        } else if (entityCode == 4) {
            if (arc != null) {
                if (listener != null) listener.visitEntity(arc);
                doc.addToEntityList(arc);
            }
        } else if (entityCode == 5) {
            if (line != null) {
                if (listener != null) listener.visitEntity(line);
                doc.addToEntityList(line);
            }
        } else if (entityCode == 8) {
            if (circle != null) {
                if (listener != null) listener.visitEntity(circle);
                doc.addToEntityList(circle);
            }
        } else if (entityCode == 9) {
            if (ellipse != null) {
                if (listener != null) listener.visitEntity(ellipse);
                doc.addToEntityList(ellipse);
            }
        } else if (entityCode == 11) {
            if (polyline != null) {
                if (listener != null) listener.visitEntity(polyline);
                doc.addToEntityList(polyline);
            }
        } else if (entityCode == 12) {
            if (currentVertex != null) {
                currentPolyline.addVertex(currentVertex);
            }
        } else if (entityCode == 13) {
            if (solid != null) {
                if (listener != null) listener.visitEntity(solid);
                doc.addToEntityList(solid);
            }
        } else if (entityCode == 10) {
            if (lwPolyline != null) {
                if (listener != null) listener.visitEntity(lwPolyline);
                doc.addToEntityList(lwPolyline);
            }
        } else if (entityCode == 16) {
            if (spline != null) {
                if (listener != null) listener.visitEntity(spline);
                doc.addToEntityList(spline);
            }
        } else if (entityCode == 14) {
            if (mtext != null) {
                if (listener != null) listener.visitEntity(mtext);
                doc.addToEntityList(mtext);
            }
        }
        entityCode = -1;
    }

    /**
     * STYLE (4) and UCS (7) entries reach only the listener. The others also go to collectTable,
     * which keeps only LAYER and VPORT entries.
     */
    private static void finishTable(DxfDocument doc, EntityVisitor listener) {
        if (tableCode == 1) {
            if (blockRecordTable != null) {
                if (listener != null) listener.visitContext(blockRecordTable);
                doc.collectTable(blockRecordTable);
            }
        } else if (tableCode == 2) {
            if (layerTable != null) {
                if (listener != null) listener.visitContext(layerTable);
                doc.collectTable(layerTable);
            }
        } else if (tableCode == 3) {
            if (lineTypeTable != null) {
                if (listener != null) listener.visitContext(lineTypeTable);
                doc.collectTable(lineTypeTable);
            }
        } else if (tableCode == 4) {
            if (styleTable != null) {
                if (listener != null) listener.visitContext(styleTable);
            }
        } else if (tableCode == 5) {
            if (appIdTable != null) {
                if (listener != null) listener.visitContext(appIdTable);
                doc.collectTable(appIdTable);
            }
        } else if (tableCode == 6) {
            if (dimStyleTable != null) {
                if (listener != null) listener.visitContext(dimStyleTable);
                doc.collectTable(dimStyleTable);
            }
        } else if (tableCode == 7) {
            if (ucsTable != null) {
                if (listener != null) listener.visitContext(ucsTable);
            }
        } else if (tableCode == 8) {
            if (viewTable != null) {
                if (listener != null) listener.visitContext(viewTable);
                doc.collectTable(viewTable);
            }
        } else if (tableCode == 9) {
            if (vportTable != null) {
                if (listener != null) listener.visitContext(vportTable);
                doc.collectTable(vportTable);
            }
        }
        tableCode = -1;
    }

    /**
     * Falls back to GBK, including for an empty file or a read error. First it checks for the
     * well-known byte order marks: FF FE gives UTF-16LE, FE FF gives UTF-16BE, and EF BB BF gives
     * UTF-8.
     */
    private static String detectEncoding(String filePath) {
        String charset = "GBK";
        byte[] first3Bytes = new byte[3];
        try {
            boolean checked = false;
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(filePath));
            bis.mark(0);
            int read = bis.read(first3Bytes, 0, 3);
            if (read == -1) {
                bis.close();
                return charset;
            }
            if (first3Bytes[0] == -1 && first3Bytes[1] == -2) {
                charset = "UTF-16LE";
                checked = true;
            } else if (first3Bytes[0] == -2 && first3Bytes[1] == -1) {
                charset = "UTF-16BE";
                checked = true;
            } else if (first3Bytes[0] == -17 && first3Bytes[1] == -69 && first3Bytes[2] == -65) {
                charset = "UTF-8";
                checked = true;
            }
            bis.close();
            // The file is reopened to scan from byte 0. read() returns unsigned values 0 to 255,
            // unlike the signed array bytes above.
            bis = new BufferedInputStream(new FileInputStream(filePath));
            bis.mark(0);
            int c = bis.read();
            // A three-byte lead (E0 to EF) followed by two continuation bytes (80 to BF) sets
            // UTF-8 and stops. For example, E4 B8 AD gives UTF-8, while D6 D0 stops at once
            // because D0 is not a continuation byte, so the result stays GBK. A valid two-byte
            // pair does not decide the result; the scan continues. Pure ASCII ends as GBK.
            while (c != -1 && !checked) {
                if (c >= 240) {
                    break;
                }
                if (c >= 128) {
                    if (c <= 191) {
                        break;
                    } else if (c >= 192 && c <= 223) {
                        c = bis.read();
                        if (c < 128 || c > 191) {
                            break;
                        }
                    } else if (c >= 224 && c <= 239) {
                        c = bis.read();
                        if (c >= 128 && c <= 191) {
                            c = bis.read();
                            if (c >= 128 && c <= 191) {
                                charset = "UTF-8";
                            }
                            break;
                        } else {
                            break;
                        }
                    }
                }
                c = bis.read();
            }
            bis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return charset;
    }

    /**
     * Lazily creates one shared writable document on first call.
     */
    @Deprecated
    public static DxfDocument getInstance() {
        if (instance == null) {
            instance = new DxfDocument();
        }
        return instance;
    }

    public void setEntityListener(DxfHeader listener) {
        this.entityListener = listener;
    }

    public void setExtents(double[] extents) {
        headerSection.setExtents(extents);
    }

    /**
     * Saves without the gsv flag and only prints failures, including the refusal for a loaded
     * document.
     */
    public void saveQuietly(String filePath) {
        try {
            save(filePath, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * All five sections are rendered before the file is opened, so a failure during rendering
     * leaves the target file untouched. The output is always UTF-8, whatever encoding was detected
     * on load.
     */
    public void save(String filePath, boolean gsv) throws Exception {
        if (!writable) {
            throw new Exception("读取的数据不允许写入文件，要写入文件请重新创建对象");
        }
        final StringBuilder sb = new StringBuilder();
        String headerText = headerSection.render();
        String tablesText = tablesSection.render();
        String blocksText = blocksSection.render();
        String entitiesText = entitiesSection.render();
        String objectsText = objectsSection.render();
        sb.append(headerText);
        sb.append(tablesText);
        sb.append(blocksText);
        sb.append(entitiesText);
        sb.append(objectsText);

        ByteArrayInputStream is = new ByteArrayInputStream(sb.toString().getBytes(StandardCharsets.UTF_8));
        FileOutputStream fos = new FileOutputStream(filePath);
        try {
            byte[] bytes = new byte[1024];
            int length = 0;
            while ((length = is.read(bytes, 0, bytes.length)) != -1) {
                fos.write(bytes, 0, length);
            }
            fos.flush();
        } finally {
            fos.close();
        }
        is.close();
    }

    /**
     * Writes to the static registry shared by all documents. Unlike addBlock, it adds no
     * BLOCK_RECORD entry, and a block of neither subtype is only registered.
     */
    public void registerBlock(DxfBlockBase block) {
        blockRegistry.put(block.getName(), block);
        if (block instanceof PolylineSymbolBlock) {
            blocksSection.addBlock(block);
        } else if (block instanceof PlainBlock) {
            blocksSection.addBlock((PlainBlock) block);
        }
    }

    /**
     * Null blocks are ignored, and a block with an existing name replaces the earlier one.
     */
    public void addNamedBlock(DxfBlockBase block) {
        if (!skipCollection && block != null) blockMap.put(block.getName(), block);
    }

    /**
     * The first matching type wins, and each type goes to the EntitiesSection method paired with
     * it here. An entity of any other type, such as a TextEntity, reaches no section but still
     * grows the extents of a writable document. loadFile's finish methods call addToEntityList,
     * not this method.
     */
    public void addEntity(DxfEntity entity) {
        if (entity instanceof PointEntity) {
            entitiesSection.addText((PointEntity) entity);
        } else if (entity instanceof Polyline) {
            entitiesSection.addLine((Polyline) entity);
        } else if (entity instanceof TextEntity2) {
            entitiesSection.addInsert((TextEntity2) entity);
        } else if (entity instanceof PointGroupEntity) {
            entitiesSection.addEllipse((PointGroupEntity) entity);
        } else if (entity instanceof MText) {
            entitiesSection.addHatch((MText) entity);
        } else if (entity instanceof ArcEntity) {
            entitiesSection.addDimension((ArcEntity) entity);
        } else if (entity instanceof LineEntity) {
            entitiesSection.addPoint((LineEntity) entity);
        } else if (entity instanceof CircleEntity) {
            entitiesSection.addCircle((CircleEntity) entity);
        } else if (entity instanceof EllipseEntity) {
            entitiesSection.addArc((EllipseEntity) entity);
        } else if (entity instanceof LwPolyline) {
            entitiesSection.addSolid((LwPolyline) entity);
        } else if (entity instanceof SolidEntity) {
            entitiesSection.addPolyline((SolidEntity) entity);
        } else if (entity instanceof SplineEntity) {
            entitiesSection.addSpline((SplineEntity) entity);
        }
        if (writable) entityListener.expandExtents(entity);
    }

    public void addToEntityList(DxfEntity entity) {
        if (!skipCollection) entityList.add(entity);
    }

    /**
     * Each table-entry type goes to its TablesSection list, and other types are ignored. This is
     * the writing counterpart of collectTable.
     */
    public void registerTable(NamedItem coreObject) {
        if (coreObject instanceof Caption) {
            tablesSection.addBlockRecord((Caption) coreObject);
        } else if (coreObject instanceof LayerTable) {
            tablesSection.addLayer((LayerTable) coreObject);
        } else if (coreObject instanceof Linetype) {
            tablesSection.addLineType((Linetype) coreObject);
        } else if (coreObject instanceof Annotation2) {
            tablesSection.addTextStyle((Annotation2) coreObject);
        } else if (coreObject instanceof Remark) {
            tablesSection.addAppId((Remark) coreObject);
        } else if (coreObject instanceof Comment) {
            tablesSection.addDimStyle((Comment) coreObject);
        } else if (coreObject instanceof Tag) {
            tablesSection.addUcsEntry((Tag) coreObject);
        } else if (coreObject instanceof Label) {
            tablesSection.addView((Label) coreObject);
        } else if (coreObject instanceof Arrow) {
            tablesSection.addViewport((Arrow) coreObject);
        }
    }

    /**
     * Only LAYER entries are kept, keyed by layer name so a duplicate replaces the earlier one,
     * and only the last VPORT entry read is kept.
     */
    public void collectTable(NamedItem coreObject) {
        if (skipCollection) return;
        if (coreObject instanceof LayerTable) {
            LayerTable table = (LayerTable) coreObject;
            layerMap.put(table.getLayerName(), table);
        } else if (coreObject instanceof Arrow) {
            activeVport = (Arrow) coreObject;
        }
    }

    public void addLayer(LayerTable layer) {
        tablesSection.addLayer(layer);
    }

    /**
     * Adds a BLOCK_RECORD entry named after the block alongside the block itself.
     */
    public void addBlock(DxfBlockBase block) {
        Caption blockRecord = new Caption(block.getName());
        tablesSection.addBlockRecord(blockRecord);
        blocksSection.addBlock(block);
    }

    public void addLineType(Linetype lineType) {
        tablesSection.addLineType(lineType);
    }

    public HashMap<String, DxfBlockBase> getBlockMap() {
        return blockMap;
    }

    /**
     * These three return lists held by the entities section, which addEntity fills; entities read
     * by loadFile are in getEntityList instead.
     */
    public ArrayList<PointGroupEntity> getInserts() {
        return entitiesSection.getEllipses();
    }

    public ArrayList<PointEntity> getPoints() {
        return entitiesSection.getTexts();
    }

    public ArrayList<TextEntity2> getTexts() {
        return entitiesSection.getInserts();
    }

    public EntityStats getContext() {
        return context;
    }

    public DxfHeader getEntityListener() {
        return entityListener;
    }

    /**
     * Static, so it reports the most recent load for every document.
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Returns the live collection filled during loading, not a copy.
     */
    public ArrayList<DxfEntity> getEntityList() {
        return entityList;
    }

    public HashMap<String, LayerTable> getLayerMap() {
        return layerMap;
    }

    public Arrow getActiveVport() {
        return activeVport;
    }

    public void onEvent(TextStyle textStyle) {

    }
}
