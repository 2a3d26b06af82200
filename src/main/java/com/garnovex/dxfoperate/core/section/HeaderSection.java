/*
 * Produces the HEADER section text of a DXF file, followed by the start of a CLASSES section, as
 * one fixed template with a few values taken from the document's DxfHeader. buildBody reads the
 * drawing extents into a cached four-element array unless setExtents supplied one first, then
 * splices those and other header values into the variable list. The body itself ends HEADER with
 * its own ENDSEC and opens CLASSES, so the closing marker that the base render adds finishes the
 * CLASSES section rather than HEADER.
 */
package com.garnovex.dxfoperate.core.section;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.DxfHeader;

/**
 * @brief 头部区域操作类
 *
 */
public class HeaderSection extends DxfSection {
    /**
     * @brief 尺寸信息
     */
    private double[] extents; // {minX, minY, maxX, maxY}

    /**
     * @brief 头部区域操作类
     *
     * @param data doc dxf文档
     */
    public HeaderSection(DxfDocument data) {
        // Leaves sectionName empty, because the body writes its own HEADER name line; the markers
        // and document come from the base constructor, and extents stays null until the first
        // build or a setExtents call.
        super(data);
    }

    /**
     * @brief 构造dxf文件信息数据内容
     *
     * @return StringBuilder 缓存区
     */
    @Override
    protected StringBuilder buildBody() {
        // A fresh buffer on each call, so repeated renders do not accumulate text; only the
        // extents array carries over between calls.
        StringBuilder buff = new StringBuilder();
        // This header object supplies the version, the extents, the Z range, the text style and
        // the values written for $PDMODE and $PDSIZE; it is read once here, while the text style
        // and the $INSUNITS value are fetched again through the document further down.
        DxfHeader header =  document.getEntityListener();
        // Extents are filled only when nothing is cached, that is on the first render or after
        // setExtents(null). Once filled, later renders reuse the same X and Y values even if the
        // header's bounds change, while the Z values are read from the header on every render. For
        // example, if the header reports maxX 100.0 on the first render and 250.0 later, both
        // renders still write 100.0 as the X of $EXTMAX and $LIMMAX.
        if (extents == null) {
            // Index layout is fixed: 0 is minX, 1 minY, 2 maxX, 3 maxY; both the $EXT and $LIM
            // variables read these same four slots.
            extents = new double[4];
            // The min corner goes to slots 0 and 1 and becomes the X and Y of both $EXTMIN and
            // $LIMMIN.
            extents[0] = header.getMinX();
            // minY in slot 1 is written as the Y of $EXTMIN and, after extra leading spaces, as
            // the Y of $LIMMIN.
            extents[1] = header.getMinY();
            // The max corner goes to slots 2 and 3 and feeds $EXTMAX and $LIMMAX; the values are
            // written exactly as the header reports them, with no ordering or range checks.
            extents[2] = header.getMaxX();
            // For a header reporting 0,0 to 100,50 the array ends up {0.0, 0.0, 100.0, 50.0},
            // giving $EXTMAX an X of 100.0 and a Y of 50.0.
            extents[3] = header.getMaxY();
        }

        // Each header variable is a group code 9 line with its $-prefixed name, then a group code
        // line and a value line. Doubles become text through string concatenation, that is
        // Double.toString, so 12.5 is written as 12.5 but 10000000.0 as 1.0E7 and 0.0001 as
        // 1.0E-4. The $LIMMIN, $LIMMAX, $PDMODE and $PDSIZE value lines carry leading spaces.
        // Apart from the spliced values every variable is a literal, so changing a default means
        // editing this string. The literal closes HEADER with ENDSEC, then opens CLASSES with five
        // CLASS entries and leaves it open.
        buff.append("    2\nHEADER\n" + "  9\n$ACADVER\n  1\n" + header.getCadVersion() + "\n" +
                "  9\n$ACADMAINTVER\n 70\n     1\n" + "  9\n$DWGCODEPAGE\n  3\nANSI_936\n" + "  9\n$LASTSAVEDBY\n  1\nsurveyor\n" +
                "  9\n$INSBASE\n 10\n" + "0.0\n 20\n0.0\n 30\n0.0\n" + "  9\n$EXTMIN\n 10\n" + extents[0] + "\n 20\n" + extents[1] + "\n 30\n" + header.getMinZ() + "\n" +
                "  9\n$EXTMAX\n 10\n" + extents[2] + "\n 20\n" + extents[3] + "\n 30\n" + header.getMaxZ() + "\n" +
                "  9\n$LIMMIN\n 10\n" + "   " + extents[0] + "\n 20\n    "
                + extents[1] + "\n" + "  9\n$LIMMAX\n 10\n" + "   " + extents[2] + "\n 20\n   "
                + extents[3] + "\n" +
                "  9\n$ORTHOMODE\n 70\n     0\n" +
                "  9\n$REGENMODE\n 70\n     1\n" +
                "  9\n$FILLMODE\n 70\n     1\n" +
                "  9\n$QTEXTMODE\n 70\n     0\n" +
                "  9\n$MIRRTEXT\n 70\n     0\n" +
                "  9\n$LTSCALE\n 40\n1.0\n" +
                "  9\n$ATTMODE\n 70\n     1\n" +
                "  9\n$TEXTSIZE\n 40\n2.5\n" +
                "  9\n$TRACEWID\n 40\n1.0\n" +
                "  9\n$TEXTSTYLE\n  7\n" + document.getEntityListener()
                .getTextStyle()
                + "\n" +
                "  9\n$CLAYER\n  8\n0\n" +
                "  9\n$CELTYPE\n  6\nByLayer\n" +
                "  9\n$CECOLOR\n 62\n   256\n" +
                "  9\n$CELTSCALE\n 40\n1.0\n" +
                "  9\n$DISPSILH\n 70\n     0\n" +
                "  9\n$DIMSCALE\n 40\n1.0\n" +
                "  9\n$DIMASZ\n 40\n2.5\n" +
                "  9\n$DIMEXO\n 40\n0.625\n" +
                "  9\n$DIMDLI\n 40\n3.75\n" +
                "  9\n$DIMRND\n 40\n0.0\n" +
                "  9\n$DIMDLE\n 40\n0.0\n" +
                "  9\n$DIMEXE\n 40\n1.25\n" +
                "  9\n$DIMTP\n 40\n0.0\n" +
                "  9\n$DIMTM\n 40\n0.0\n" +
                "  9\n$DIMTXT\n 40\n2.5\n" +
                "  9\n$DIMCEN\n 40\n2.5\n" +
                "  9\n$DIMTSZ\n 40\n0.0\n" +
                "  9\n$DIMTOL\n 70\n     0\n" +
                "  9\n$DIMLIM\n 70\n     0\n" +
                "  9\n$DIMTIH\n 70\n     0\n" +
                "  9\n$DIMTOH\n 70\n     0\n" +
                "  9\n$DIMSE1\n 70\n     0\n" +
                "  9\n$DIMSE2\n 70\n     0\n" +
                "  9\n$DIMTAD\n 70\n     1\n" +
                "  9\n$DIMZIN\n 70\n     8\n" +
                "  9\n$DIMBLK\n  1\n\n" +
                "  9\n$DIMASO\n 70\n     1\n" +
                "  9\n$DIMSHO\n 70\n     1\n" +
                "  9\n$DIMPOST\n  1\n\n" +
                "  9\n$DIMAPOST\n  1\n\n" +
                "  9\n$DIMALT\n 70\n     0\n" +
                "  9\n$DIMALTD\n 70\n     3\n" +
                "  9\n$DIMALTF\n 40\n0.03937007874016\n" +
                "  9\n$DIMLFAC\n 40\n1.0\n" +
                "  9\n$DIMTOFL\n 70\n     1\n" +
                "  9\n$DIMTVP\n 40\n0.0\n" +
                "  9\n$DIMTIX\n 70\n     0\n" +
                "  9\n$DIMSOXD\n 70\n     0\n" +
                "  9\n$DIMSAH\n 70\n     0\n" +
                "  9\n$DIMBLK1\n  1\n\n" +
                "  9\n$DIMBLK2\n  1\n\n" +
                "  9\n$DIMSTYLE\n  2\nISO-25\n" +
                "  9\n$DIMCLRD\n 70\n     0\n" + "  9\n$DIMCLRE\n 70\n     0\n" + "  9\n$DIMCLRT\n 70\n     0\n" +
                "  9\n$DIMTFAC\n 40\n1.0\n" +
                "  9\n$DIMGAP\n 40\n0.625\n" +
                "  9\n$DIMJUST\n 70\n     0\n" +
                "  9\n$DIMSD1\n 70\n     0\n" +
                "  9\n$DIMSD2\n 70\n     0\n" +
                "  9\n$DIMTOLJ\n 70\n     0\n" +
                "  9\n$DIMTZIN\n 70\n     8\n" +
                "  9\n$DIMALTZ\n 70\n     0\n" +
                "  9\n$DIMALTTZ\n 70\n     0\n" +
                "  9\n$DIMUPT\n 70\n     0\n" +
                "  9\n$DIMDEC\n 70\n     2\n" +
                "  9\n$DIMTDEC\n 70\n     2\n" +
                "  9\n$DIMALTU\n 70\n     2\n" +
                "  9\n$DIMALTTD\n 70\n     3\n" +
                "  9\n$DIMTXSTY\n  7\nStandard\n" +
                "  9\n$DIMAUNIT\n 70\n     0\n" +
                "  9\n$DIMADEC\n 70\n     0\n" +
                "  9\n$DIMALTRND\n 40\n0.0\n" +
                "  9\n$DIMAZIN\n 70\n     0\n" +
                "  9\n$DIMDSEP\n 70\n    44\n" +
                "  9\n$DIMATFIT\n 70\n     3\n" +
                "  9\n$DIMFRAC\n 70\n     0\n" +
                "  9\n$DIMLDRBLK\n  1\n\n" +
                "  9\n$DIMLUNIT\n 70\n     2\n" +
                "  9\n$DIMLWD\n 70\n    -2\n" +
                "  9\n$DIMLWE\n 70\n    -2\n" +
                "  9\n$DIMTMOVE\n 70\n     0\n" +
                "  9\n$DIMFXL\n 40\n1.0\n" +
                "  9\n$DIMFXLON\n 70\n     0\n" +
                "  9\n$DIMJOGANG\n 40\n0.7853981633974483\n" +
                "  9\n$DIMTFILL\n 70\n     0\n" +
                "  9\n$DIMTFILLCLR\n 70\n     0\n" +
                "  9\n$DIMARCSYM\n 70\n     0\n" +
                "  9\n$DIMLTYPE\n  6\n\n" +
                "  9\n$DIMLTEX1\n  6\n\n" +
                "  9\n$DIMLTEX2\n  6\n\n" +
                "  9\n$LUNITS\n 70\n     2\n" +
                "  9\n$LUPREC\n 70\n     4\n" +
                "  9\n$SKETCHINC\n 40\n1.0\n" +
                "  9\n$FILLETRAD\n 40\n0.0\n" +
                "  9\n$AUNITS\n 70\n     0\n" +
                "  9\n$AUPREC\n 70\n     0\n" +
                "  9\n$MENU\n  1\n.\n" +
                "  9\n$ELEVATION\n 40\n0.0\n" +
                "  9\n$PELEVATION\n 40\n0.0\n" +
                "  9\n$THICKNESS\n 40\n0.0\n" +
                "  9\n$LIMCHECK\n 70\n     0\n" +
                "  9\n$CHAMFERA\n 40\n0.0\n" +
                "  9\n$CHAMFERB\n 40\n0.0\n" +
                "  9\n$CHAMFERC\n 40\n0.0\n" +
                "  9\n$CHAMFERD\n 40\n0.0\n" +
                "  9\n$SKPOLY\n 70\n     0\n" +
                "  9\n$TDCREATE\n 40\n2458625.679572616\n" +
                "  9\n$TDUCREATE\n 40\n2458625.346239283\n" +
                "  9\n$TDUPDATE\n 40\n2458625.680757025\n" +
                "  9\n$TDUUPDATE\n 40\n2458625.347423692\n" +
                "  9\n$TDINDWG\n 40\n0.0011858218\n" +
                "  9\n$TDUSRTIMER\n 40\n0.0011856829\n" +
                "  9\n$USRTIMER\n 70\n     1\n" +
                "  9\n$ANGBASE\n 50\n0.0\n" +
                "  9\n$ANGDIR\n 70\n     0\n" +
                "  9\n$PDMODE\n 70\n   " + header.getTextHeight() + "\n" +
                "  9\n$PDSIZE\n 40\n   " + header.getLineTypeScale() + "\n" +
                "  9\n$PLINEWID\n 40\n" + 0.0 + "\n" +
                "  9\n$SPLFRAME\n 70\n     " + 0 + "\n" +
                "  9\n$SPLINETYPE\n 70\n     " + 6 + "\n" +
                "  9\n$SPLINESEGS\n 70\n     8\n" +
                "  9\n$HANDSEED\n  5\n" + 145 + "\n" +
                "  9\n$SURFTAB1\n 70\n     " + 6 + "\n" +
                "  9\n$SURFTAB2\n 70\n     " + 6 + "\n" +
                "  9\n$SURFTYPE\n 70\n     6\n" +
                "  9\n$SURFU\n 70\n     6\n" +
                "  9\n$SURFV\n 70\n     6\n" +
                "  9\n$UCSBASE\n  2\n\n" +
                "  9\n$UCSNAME\n  2\n\n" +
                "  9\n$UCSORG\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$UCSXDIR\n 10\n1.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$UCSYDIR\n 10\n0.0\n 20\n1.0\n 30\n0.0\n" +
                "  9\n$UCSORTHOREF\n  2\n\n" +
                "  9\n$UCSORTHOVIEW\n 70\n     0\n" +
                "  9\n$UCSORGTOP\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$UCSORGBOTTOM\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$UCSORGLEFT\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$UCSORGRIGHT\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$UCSORGFRONT\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$UCSORGBACK\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PUCSBASE\n  2\n\n" +
                "  9\n$PUCSNAME\n  2\n\n" +
                "  9\n$PUCSORG\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PUCSXDIR\n 10\n1.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PUCSYDIR\n 10\n0.0\n 20\n1.0\n 30\n0.0\n" +
                "  9\n$PUCSORTHOREF\n  2\n\n" +
                "  9\n$PUCSORTHOVIEW\n 70\n     0\n" +
                "  9\n$PUCSORGTOP\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PUCSORGBOTTOM\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PUCSORGLEFT\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PUCSORGRIGHT\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PUCSORGFRONT\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PUCSORGBACK\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$USERI1\n 70\n     0\n" +
                "  9\n$USERI2\n 70\n     0\n" +
                "  9\n$USERI3\n 70\n     0\n" +
                "  9\n$USERI4\n 70\n     0\n" +
                "  9\n$USERI5\n 70\n     0\n" +
                "  9\n$USERR1\n 40\n0.0\n" +
                "  9\n$USERR2\n 40\n0.0\n" +
                "  9\n$USERR3\n 40\n0.0\n" +
                "  9\n$USERR4\n 40\n0.0\n" +
                "  9\n$USERR5\n 40\n0.0\n" +
                "  9\n$WORLDVIEW\n 70\n     1\n" +
                "  9\n$SHADEDGE\n 70\n     3\n" +
                "  9\n$SHADEDIF\n 70\n    70\n" +
                "  9\n$TILEMODE\n 70\n     1\n" +
                "  9\n$MAXACTVP\n 70\n    64\n" +
                "  9\n$PINSBASE\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PLIMCHECK\n 70\n     0\n" +
                "  9\n$PEXTMIN\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PEXTMAX\n 10\n0.0\n 20\n0.0\n 30\n0.0\n" +
                "  9\n$PLIMMIN\n 10\n0.0\n 20\n0.0\n" +
                "  9\n$PLIMMAX\n 10\n12.0\n 20\n9.0\n" +
                "  9\n$UNITMODE\n 70\n     0\n" +
                "  9\n$VISRETAIN\n 70\n     1\n" +
                "  9\n$PLINEGEN\n 70\n     0\n" +
                "  9\n$PSLTSCALE\n 70\n     1\n" +
                "  9\n$TREEDEPTH\n 70\n  3020\n" +
                "  9\n$CMLSTYLE\n  2\nStandard\n" +
                "  9\n$CMLJUST\n 70\n     0\n" +
                "  9\n$CMLSCALE\n 40\n20.0\n" +
                "  9\n$PROXYGRAPHICS\n 70\n     1\n" +
                "  9\n$MEASUREMENT\n 70\n     1\n" +
                "  9\n$CELWEIGHT\n370\n    -1\n" +
                "  9\n$ENDCAPS\n280\n     0\n" +
                "  9\n$JOINSTYLE\n280\n     0\n" +
                "  9\n$LWDISPLAY\n290\n     0\n" +
                "  9\n$INSUNITS\n 70\n     " + document.getEntityListener().getVersionIndex() + "\n" +
                "  9\n$HYPERLINKBASE\n  1\n\n" +
                "  9\n$STYLESHEET\n  1\n\n" +
                "  9\n$XEDIT\n290\n     1\n" +
                "  9\n$CEPSNTYPE\n380\n     0\n" +
                "  9\n$PSTYLEMODE\n290\n     1\n" +
                "  9\n$FINGERPRINTGUID\n  2\n{2AC7E0E4-7C2A-4627-B11C-92F59123D98D}\n" +
                "  9\n$VERSIONGUID\n  2\n{8E64B4BF-28C8-4402-A7FE-0784D3C687C6}\n" +
                "  9\n$EXTNAMES\n290\n     1\n" +
                "  9\n$PSVPSCALE\n 40\n0.0\n" +
                "  9\n$OLESTARTUP\n290\n     0\n" +
                "  9\n$SORTENTS\n280\n   127\n" +
                "  9\n$INDEXCTL\n280\n     0\n" +
                "  9\n$HIDETEXT\n280\n     1\n" +
                "  9\n$XCLIPFRAME\n290\n     0\n" +
                "  9\n$HALOGAP\n280\n     0\n" +
                "  9\n$OBSCOLOR\n 70\n   257\n" +
                "  9\n$OBSLTYPE\n280\n     0\n" +
                "  9\n$INTERSECTIONDISPLAY\n280\n     0\n" +
                "  9\n$INTERSECTIONCOLOR\n 70\n   257\n" +
                "  9\n$DIMASSOC\n280\n     2\n" +
                "  9\n$PROJECTNAME\n  1\n\n" +
                "  9\n$CAMERADISPLAY\n290\n     0\n" +
                "  9\n$LENSLENGTH\n 40\n50.0\n" +
                "  9\n$CAMERAHEIGHT\n 40\n0.0\n" +
                "  9\n$STEPSPERSEC\n 40\n2.0\n" +
                "  9\n$STEPSIZE\n 40\n6.0\n" +
                "  9\n$3DDWFPREC\n 40\n2.0\n" +
                "  9\n$PSOLWIDTH\n 40\n5.0\n" +
                "  9\n$PSOLHEIGHT\n 40\n80.0\n" +
                "  9\n$LOFTANG1\n 40\n1.570796326794896\n" +
                "  9\n$LOFTANG2\n 40\n1.570796326794896\n" +
                "  9\n$LOFTMAG1\n 40\n0.0\n" +
                "  9\n$LOFTMAG2\n 40\n0.0\n" +
                "  9\n$LOFTPARAM\n 70\n     7\n" +
                "  9\n$LOFTNORMALS\n280\n     1\n" +
                "  9\n$LATITUDE\n 40\n37.795\n" +
                "  9\n$LONGITUDE\n 40\n-122.394\n" +
                "  9\n$NORTHDIRECTION\n 40\n0.0\n" +
                "  9\n$TIMEZONE\n 70\n -8000\n" +
                "  9\n$LIGHTGLYPHDISPLAY\n280\n     1\n" +
                "  9\n$TILEMODELIGHTSYNCH\n280\n     1\n" +
                "  9\n$CMATERIAL\n347\nED\n" +
                "  9\n$SOLIDHIST\n280\n     1\n" +
                "  9\n$SHOWHIST\n280\n     1\n" +
                "  9\n$DWFFRAME\n280\n     2\n" +
                "  9\n$DGNFRAME\n280\n     0\n" +
                "  9\n$REALWORLDSCALE\n290\n     1\n" +
                "  9\n$INTERFERECOLOR\n 62\n     1\n" +
                "  9\n$INTERFEREOBJVS\n345\nFA\n" +
                "  9\n$INTERFEREVPVS\n346\nF7\n" +
                "  9\n$CSHADOW\n280\n     0\n" +
                "  9\n$SHADOWPLANELOCATION\n 40\n0.0\n" +
                "  0\nENDSEC\n" +
                // CLASSES section follows the header
                "  0\nSECTION\n  2\nCLASSES\n" +
                "  0\nCLASS\n  1\nACDBDICTIONARYWDFLT\n  2\nAcDbDictionaryWithDefault\n  3\nObjectDBX Classes\n 90\n        0\n 91\n        1\n280\n     0\n281\n     0\n" +
                "  0\nCLASS\n  1\nDICTIONARYVAR\n  2\nAcDbDictionaryVar\n  3\nObjectDBX Classes\n 90\n        0\n 91\n        3\n280\n     0\n281\n     0\n" +
                "  0\nCLASS\n  1\nTABLESTYLE\n  2\nAcDbTableStyle\n  3\nObjectDBX Classes\n 90\n     4095\n 91\n        1\n280\n     0\n281\n     0\n" +
                "  0\nCLASS\n  1\nMATERIAL\n  2\nAcDbMaterial\n  3\nObjectDBX Classes\n 90\n     1024\n 91\n        3\n280\n     0\n281\n     0\n" +
                "  0\nCLASS\n  1\nVISUALSTYLE\n  2\nAcDbVisualStyle\n  3\nObjectDBX Classes\n 90\n     4095\n 91\n       16\n280\n     0\n281\n     0\n");
        // Returned without the leading SECTION marker; render adds that before the body and an
        // ENDSEC after it, which here closes the CLASSES section opened inside the body.
        return buff;
    }

    /**
     * @brief 设置尺寸信息
     *
     * @param extents 尺寸信息
     */
    public void setExtents(double[] extents) {
        // Stores the array reference as given, with no copy, so later changes to that array by the
        // caller show up in the next render. It must be set before render to take effect and needs
        // at least four elements, since indices 0 to 3 are read; passing null makes the next build
        // read the extents from the header again.
        this.extents = extents;
    }

}
