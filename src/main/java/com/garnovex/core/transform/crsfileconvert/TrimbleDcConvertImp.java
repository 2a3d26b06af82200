/*
 * Converts a CoordinateReferenceSystem to and from a text file of fixed-width records, one per
 * line, whose first two characters name the record type. read cuts each line with the width list
 * that widthTable holds for its type, and parseRecord copies the fields into the matching part of
 * the system: ellipsoid, correction, projection, seven-parameter, four-parameter, vertical offset
 * or names. write builds the same records field by field with formatNumber, blank16 and
 * fitToLength, joins each with joinRecord, and writes them in a fixed order after a dated header
 * and three fixed records. Projection types and one-character flags pass through
 * charToCode/codeToChar and toTrimbleCode/fromTrimbleCode.
 */
package com.garnovex.core.transform.crsfileconvert;

import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no instance state; both lookup tables are static and filled once when the class loads, so
 * one instance can serve reads and writes in turn.
 */
public class TrimbleDcConvertImp implements CrsFileConverter<CoordinateReferenceSystem>{
    /**
     * Width in characters of one fixed-width field; widthTable lists these per record type, and
     * splitFields cuts a line with their getValue results in order.
     */
    enum  TrimbleWidth {
        TRIMBLE_WIDTH_1(1), TRIMBLE_WIDTH_2(2), TRIMBLE_WIDTH_10(10), TRIMBLE_WIDTH_16(16),
        TRIMBLE_WIDTH_32(32), TRIMBLE_WIDTH_60(60);
        /**
         * The constructor sets this for every constant, so the initial 1 is never kept.
         */
        private int value = 1;
        TrimbleWidth(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Record type (the first two characters of a line) to the widths of its fields in order; the
     * first two widths, 2 and 2, cover the type and the two-letter code after it. A type missing
     * here makes splitFields return an empty list.
     */
    private static Map<String,List<TrimbleWidth>> widthTable = new HashMap<>();
    /**
     * Record type to the two-letter code that follows it, e.g. "65" to "KI"; filled alongside
     * widthTable in the static block.
     */
    private static Map<String,String> typeCodeTable = new HashMap<>();
    /**
     * Returns one empty 16-character numeric field; write uses it for columns whose value
     * parseRecord does not read.
     */
    public static String blank16() {
        // 使用 StringBuilder 拼接16个空格
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append(' ');  // 直接追加空格字符
        }
        return builder.toString();
    }


    static {
        // Each type gets a fresh ArrayList because the map keeps the reference; reusing one list
        // would leave every type sharing the last widths added.
        List<TrimbleWidth> tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_10);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_10);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        // Header record: 2+2+10+10+16+6×1 = 46 characters; parseRecord reads nothing from it.
        widthTable.put("00", tmpWidthTable);
        typeCodeTable.put("00", "ED");
        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        widthTable.put("10", tmpWidthTable);
        typeCodeTable.put("10", "NM");

        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        widthTable.put("78", tmpWidthTable);
        typeCodeTable.put("78", "NM");


        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_60);
        widthTable.put("13", tmpWidthTable);
        typeCodeTable.put("13", "NM");

        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widthTable.put("65", tmpWidthTable);
        typeCodeTable.put("65", "KI");

        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        // Correction record: type, code and six 16-character fields; parseRecord reads height from
        // index 6 and rotation from index 7.
        widthTable.put("D5", tmpWidthTable);
        typeCodeTable.put("D5", "KI");

        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        // Projection record: index 2 is a one-character projection code, then nine 16-character
        // numbers, 149 characters in all.
        widthTable.put("64", tmpWidthTable);
        typeCodeTable.put("64", "KI");

        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        // Seven-parameter record with the same layout: index 2 is the model flag, 3 and 4 the
        // ellipsoid a and f, 5 to 7 rotations, 8 to 10 translations, 11 the scale.
        widthTable.put("49", tmpWidthTable);
        typeCodeTable.put("49", "KI");


        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widthTable.put("50", tmpWidthTable);
        typeCodeTable.put("50", "KI");


        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_32);
        // Vertical offset record: a flag character, five numbers and a final 32-character field
        // that write fills with spaces.
        widthTable.put("81", tmpWidthTable);
        typeCodeTable.put("81", "KI");



        tmpWidthTable=new ArrayList<>();
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_32);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_32);
        tmpWidthTable.add(TrimbleWidth.TRIMBLE_WIDTH_32);
        // Names record: a flag character and three 32-character names, 101 characters in all.
        widthTable.put("C8", tmpWidthTable);
        typeCodeTable.put("C8", "KI");



    }

    /**
     * Applies one line to crs and returns false when the line cannot be used, which makes read
     * discard the whole file. Types with no case below, such as the header types 00, 10, 78 and 13
     * or any type missing from widthTable, change nothing and return true. A later record of the
     * same type overwrites values an earlier one set.
     */
    private boolean parseRecord(CoordinateReferenceSystem crs, String line) {
        if(crs==null) {
            return false;
        }
        // An empty or one-character line fails here, so a blank line anywhere in the file makes
        // read return null; a two-character line passes.
        if(null==line||line.length()<=1) {
            return false;
        }
        String type = line.substring(0,2);
        List<TrimbleWidth> widthsList=widthTable.get(type);
        // splitFields gives exactly one entry per width and uses "" past the end of the line, so a
        // short line yields empty fields, which parseNumber turns into 0.0 and which make
        // charAt(0) throw.
        List<String> recordItems = splitFields(line, widthsList);
        switch (type) {
            case "65":  //椭球参数
                if(recordItems.size()<4) {
                    return false;
                }
                crs.getEllipsoid().setA(parseNumber(recordItems.get(2)));
                crs.getEllipsoid().setF(parseNumber(recordItems.get(3)));
                // The record carries no name, so a fixed placeholder replaces any earlier one.
                crs.getEllipsoid().setName("unknown");

                break;
            case "D5": //校正数据
                if(recordItems.size()<8) {
                    return false;
                }
                // Any D5 record turns the correction on, whatever its values.
                crs.getCorrectParam().setEnabled(true);
                crs.getCorrectParam().setHeight(parseNumber(recordItems.get(6)));
                crs.getCorrectParam().setRotation(parseNumber(recordItems.get(7)));
                break;
            case "64": //投影参数
                if(recordItems.size()<12) {
                    return false;
                }
                // Example: code character '5' gives charToCode 5, then fromTrimbleCode 8, the type
                // that reads one standard parallel; '3' gives 13. A character outside charToCode's
                // table throws IllegalArgumentException, which read catches.
                int pType=fromTrimbleCode(charToCode(recordItems.get(2).charAt(0)));
                if(pType==-1) {
                    return false;
                }
                (crs).getProjection().setType(pType);
                (crs).getProjection().setOriginLatitude(parseNumber(recordItems.get(3)));
                (crs).getProjection().setCentralMeridian(parseNumber(recordItems.get(4)));
                (crs).getProjection().setFalseNorthing(parseNumber(recordItems.get(6)));
                (crs).getProjection().setFalseEasting(parseNumber(recordItems.get(7)));
                (crs).getProjection().setK0(parseNumber(recordItems.get(9)));
                // Type 8 takes standard parallel 1 from index 10, type 9 takes both parallels from
                // 10 and 11, and other types leave them as they were.
                if(pType==8) {
                    (crs).getProjection().setStandardParallel1(parseNumber(recordItems.get(10)));

                } else if(pType==9){
                    (crs).getProjection().setStandardParallel1(parseNumber(recordItems.get(10)));
                    (crs).getProjection().setStandardParallel2(parseNumber(recordItems.get(11)));
                }
                break;
            case "49": //7参数
                if(recordItems.size()<12) {
                    return false;
                }
                (crs).getSevenParam().setType(1);
                // Flag '1' leaves the seven parameters disabled with model 0, '2' enables model 0
                // and '3' enables model 1; any other code fails the record.
                int mType=charToCode(recordItems.get(2).charAt(0));
                if(mType==1) {
                    (crs).getSevenParam().setEnabled(false);
                    (crs).getSevenParam().setModel(0);
                } else if(mType==2) {
                    (crs).getSevenParam().setEnabled(true);
                    (crs).getSevenParam().setModel(0);
                } else if(mType==3) {
                    (crs).getSevenParam().setEnabled(true);
                    (crs).getSevenParam().setModel(1);
                }else {
                    return false;
                }

                CoordinateReferenceSystem.Ellipsoid ells=new CoordinateReferenceSystem.Ellipsoid();
                ells.setName("WGS84");
                ells.setA(parseNumber(recordItems.get(3)));
                ells.setF(parseNumber(recordItems.get(4)));

                // 旋转参数以度存储在文件中，换算为秒
                (crs).getSevenParam().setRotationX(-parseNumber(recordItems.get(5))*3600.0);
                (crs).getSevenParam().setRotationY(-parseNumber(recordItems.get(6))*3600.0);
                (crs).getSevenParam().setRotationZ(-parseNumber(recordItems.get(7))*3600.0);
                (crs).getSevenParam().setTranslationX(-parseNumber(recordItems.get(8)));
                (crs).getSevenParam().setTranslationY(-parseNumber(recordItems.get(9)));
                (crs).getSevenParam().setTranslationZ(-parseNumber(recordItems.get(10)));
                (crs).getSevenParam().setScale(-parseNumber(recordItems.get(11)));

                (crs).getSevenParam().setCenterX(0.0);
                (crs).getSevenParam().setCenterY(0.0);
                (crs).getSevenParam().setCenterZ(0.0);

                break;
            case "50": // 4参数
                if(recordItems.size()<8) {
                    return false;
                }
                (crs).getFourParam().setEnabled(true);
                (crs).getFourParam().setOriginNorth(parseNumber(recordItems.get(2)));
                (crs).getFourParam().setOriginEast(parseNumber(recordItems.get(3)));
                (crs).getFourParam().setTranslationNorth(parseNumber(recordItems.get(4)));
                (crs).getFourParam().setTranslationEast(parseNumber(recordItems.get(5)));
                (crs).getFourParam().setRotation(parseNumber(recordItems.get(6)));
                (crs).getFourParam().setScale(parseNumber(recordItems.get(7)));
                break;
            case "81": //垂直偏移
                if(recordItems.size()<9) {
                    return false;
                }
                // Flags 1 and 3 enable the vertical offset and 2 disables it; the five numbers
                // below are stored in every accepted case.
                int vtype=charToCode(recordItems.get(2).charAt(0));
                if(vtype==1) {
                    (crs).getVerBalanParm().setEnabled(true);
                } else if(vtype==2) {
                    (crs).getVerBalanParm().setEnabled(false);
                }else if(vtype==3) {
                    (crs).getVerBalanParm().setEnabled(true);
                }else {
                    return false;
                }

                (crs).getVerBalanParm().setConstantOffset(parseNumber(recordItems.get(3)));
                (crs).getVerBalanParm().setSlopeNorth(parseNumber(recordItems.get(4)));
                (crs).getVerBalanParm().setSlopeEast(parseNumber(recordItems.get(5)));
                (crs).getVerBalanParm().setOriginNorth(parseNumber(recordItems.get(6)));
                (crs).getVerBalanParm().setOriginEast(parseNumber(recordItems.get(7)));

                break;
            case "C8":
                // Index 2, the flag character, is not read; the three names are trimmed because
                // write pads each to 32 characters.
                if(recordItems.size()<6) {
                    return false;
                }

                (crs).setCoordinateSysName(recordItems.get(3).trim());
                (crs).setGeodeticName(recordItems.get(4).trim());
                (crs).setDatumName(recordItems.get(5).trim());
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Concatenates fields with no separator, since each already has its fixed width, and ends the
     * line with CR LF, which BufferedReader.readLine strips on read.
     */
    private String joinRecord(List<String> recordItems) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < recordItems.size(); i++) {
            builder.append(recordItems.get(i));
        }
        builder.append("\r\n");
        return builder.toString();
    }

    /**
     * Decodes a one-character code: '1' to '9' give 1 to 9 (49 to 57 are their ASCII values) and
     * ten listed characters give 10 to 19. '0' and any other character throw
     * IllegalArgumentException. Inverse of codeToChar over 1 to 19, e.g. 'B' to 16 and back.
     */
    int charToCode(char input) {
        if (input >= 49 && input <= 57) {
            return input - 48;
        }
        switch (input) {
            case ':': return 10; // ASCII 58
            case ';': return 11; // ASCII 59
            case '<': return 12; // ASCII 60
            case '=': return 13; // ASCII 61
            case '>': return 14; // ASCII 62
            case '@': return 15; // ASCII 64
            case 'B': return 16; // ASCII 66
            case 'C': return 17; // ASCII 67
            case 'F': return 18; // ASCII 70
            case 'G': return 19; // ASCII 71
            default:
                throw new IllegalArgumentException("Invalid character: " + input);
        }
    }

    /**
     * Encodes 1 to 19 as one character: 1 to 9 become digits and 10 to 19 index the special array,
     * e.g. 12 gives special[2] = '<'. Anything else, including the -1 toTrimbleCode returns for
     * unknown types, throws IllegalArgumentException.
     */
    char codeToChar(int input) {
        if (input >= 1 && input <= 9) {
            return (char) (input + '0');  // 1-9 -> '1'-'9'
        }
        if (input >= 10 && input <= 19) {
            char[] special = {':', ';', '<', '=', '>', '@', 'B', 'C', 'F', 'G'};
            return special[input - 10];
        }
        throw new IllegalArgumentException("Input must be between 1 and 19");
    }
    /**
     * 将数值格式化为 16 字符定宽文本（右侧补空格，超长截断）
     */
    public String formatNumber(double input) {

        // The BigDecimal holds the decimal that Double.toString prints rather than the exact
        // binary expansion of the double.
        BigDecimal bd = new BigDecimal(Double.toString(input));  // 高精度
        // %.16f always prints sixteen decimals, and Locale.ENGLISH keeps the point as '.', which
        // parseDouble needs on read. Example: 6378137.0 becomes "6378137.0000000000000000" (24
        // characters) and is cut to "6378137.00000000"; -0.5 becomes "-0.5000000000000".
        String temp=String.format("%-16s", String.format(Locale.ENGLISH,"%.16f",bd));
        // The formatted number has at least 18 characters ("0." plus sixteen digits), so the
        // padding never applies and the result is its first 16; an integer part, with sign, must
        // fit in 15 characters to keep all its digits.
        return temp.length() > 16 ? temp.substring(0, 16) : temp;
    }
    /**
     * Cuts input into consecutive fields of the given widths, left to right, without trimming.
     * Example with widths 2, 2, 16, 16 and "65KI" followed by 20 characters: "65", "KI", the next
     * 16 characters, then the last 4. Fields past the end become "", characters beyond the total
     * width are dropped, and null input or widths give an empty list.
     */
    List<String> splitFields(String input, List<TrimbleWidth> Fieldwidths) {
        List<String> fields = new ArrayList<>();
        if (input == null || Fieldwidths == null) return fields;

        int start = 0;
        int inputLength = input.length();

        // 按行顺序处理每个Field
        for (TrimbleWidth widthEnum : Fieldwidths) {
            int width = widthEnum.getValue();

            if (start >= inputLength) {
                // 输入已处理完，后续Field按空字符串处理
                fields.add("");
                continue;
            }

            // 计算当前Field的实际结束位置
            int end = Math.min(start + width, inputLength);
            String fieldValue = input.substring(start, end);

            fields.add(fieldValue);
            start = end; // 下一个Field从当前结束位置开始
        }

        return fields;
    }
    /**
     * Pads text on the right with spaces or cuts it to exactly length characters; null counts as
     * "" and a length of zero or less means 16. Example: ("WGS 84", 32) gives "WGS 84" followed by
     * 26 spaces.
     */
    String fitToLength(String text, int length) {
        if (length <= 0) {
            length=16;
        }
        // 处理null或空字符串
        if (text == null) {
            text = "";
        }

        int currentLength = text.length();
        if (currentLength > length) {
            // 字符串过长，截取前length个字符
            return text.substring(0, length);
        } else if (currentLength < length) {
            // 字符串过短，用空格填充右侧
            StringBuilder sb = new StringBuilder(text);
            for (int i = 0; i < length - currentLength; i++) {
                sb.append(' ');
            }
            return sb.toString();
        } else {
            // 长度刚好，直接返回
            return text;
        }
    }
    /**
     * Double.parseDouble trims surrounding whitespace, so padded fields parse; an empty or
     * all-blank field throws NumberFormatException and yields 0.0 after the stack trace is
     * printed.
     */
    double parseNumber(String input) {
        try {
            double result = 0.0;
            result = Double.parseDouble(input);
            return result;
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * Returns null for an empty path, a path not ending in .dc, .DC, .cal or .CAL (mixed case such
     * as .Dc is refused), any line parseRecord rejects, or a caught exception; otherwise the
     * system built from every line.
     */
    @Override
    public CoordinateReferenceSystem read(String crsFilePath) {
        if (TextUtils.isEmpty(crsFilePath)) {
            return null;
        }
        if(!(crsFilePath.endsWith(".dc")||crsFilePath.endsWith(".DC")
            ||crsFilePath.endsWith(".CAL")||crsFilePath.endsWith(".cal"))) {
            return null;
        }
        // Starts from a new system, so any part no record sets keeps CoordinateReferenceSystem's
        // own defaults.
        CoordinateReferenceSystem crs=new CoordinateReferenceSystem();
        // try-with-resources closes the reader on the early return of null as well.
        try (BufferedReader br = new BufferedReader(new FileReader(crsFilePath))) {
            String line;
            while ((line = br.readLine()) != null) {
                // One bad line discards everything read so far rather than returning a partial
                // system.
                if(!parseRecord(crs,line)) {
                    return null;
                }

            }
        } catch (IOException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // IllegalArgumentException comes from charToCode on an unlisted flag character,
            // IndexOutOfBoundsException from charAt on an empty field of a short line.
            e.printStackTrace();
            return null;
        }
        return crs;
    }

    /**
     * Writes crs as the records read understands and returns true once the file is written.
     * Returns false without creating a file for an empty path, a null crs, or an enabled fit or
     * geoid parameter, none of which any record below holds; an I/O failure also gives false after
     * the trace is printed.
     */
    @Override
    public boolean write(CoordinateReferenceSystem crs, String crsFilePath) {
        if (TextUtils.isEmpty(crsFilePath)) {
            return false;
        }
        if(crs==null) {
            return false;
        }
        if(crs.getFitParam().isEnabled()) {
            return false;
        }
        if(crs.getGeoid().isEnabled()) {
            return false;
        }
        if(crs.getFitParam().isEnabled()) {
            return false;
        }
        // Only .DC and .dc are kept as they are; any other path, including one ending in .cal,
        // gets .DC appended, so "site.cal" becomes "site.cal.DC".
        if (!crsFilePath.endsWith(".DC") && !crsFilePath.endsWith(".dc")) {
            crsFilePath += ".DC";
        }

        Calendar calendar = Calendar.getInstance();
        // Header stamped with the current local time, month first, with English symbols;
        // parseRecord skips it and the next three fixed records.
        final String recordHeader = "00EDSC V10-70           " + new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.ENGLISH).format(calendar.getTime()) + "111111\r\n";
        final String recordA="10NMJob Name        121111\r\n";
        final String recordB="78NM11\r\n";
        final String recordC="13NMTrimble Siteworks 1.75.24400.221                            \r\n";
        // Records built below; J and K stay null when their parameters are disabled and are then
        // left out of the file.
        String recordD = null;
        String recordF = null;
        String recordH = null;
        String recordI = null;
        String recordJ = null;
        String recordK = null;
        String recordL = null;


        List<String> recordItems = new ArrayList<>();
        //椭球参数
        recordItems.add("65");
        recordItems.add("KI");
        // Only a and f are written; the ellipsoid name is not stored and reads back as "unknown".
        recordItems.add(formatNumber(crs.getEllipsoid().getA()));
        recordItems.add(formatNumber(crs.getEllipsoid().getF()));
        recordD = joinRecord(recordItems);

        recordItems = new ArrayList<>();

        //校正参数
        double corParaHeight=0.0;
        double corParaRotation=0.0;
        // A disabled correction is still written, with height and rotation of 0.0.
        if(crs.getCorrectParam().isEnabled()) {
            corParaHeight=crs.getCorrectParam().getHeight();
            corParaRotation=crs.getCorrectParam().getRotation();
        }
        recordItems.add("D5");
        recordItems.add("KI");
        recordItems.add(blank16());
        recordItems.add(blank16());
        recordItems.add(blank16());
        // Index 5 is always written as 1.0; parseRecord reads only indexes 6 and 7.
        recordItems.add(formatNumber(1.0));
        recordItems.add(formatNumber(corParaHeight));
        recordItems.add(formatNumber(corParaRotation));
        recordF = joinRecord(recordItems);

        //投影参数
        recordItems = new ArrayList<>();
        recordItems.add("64");
        recordItems.add("KI");
        // The internal type goes through toTrimbleCode and codeToChar, e.g. 9 to 6 to '6'. Types 0
        // and 13 both become '3', which reads back as 13; any other type makes codeToChar throw
        // IllegalArgumentException out of write before the file is opened.
        recordItems.add(String.valueOf(codeToChar(toTrimbleCode(crs.getProjection().getType()))));
        recordItems.add(formatNumber(crs.getProjection().getOriginLatitude()));
        recordItems.add(formatNumber(crs.getProjection().getCentralMeridian()));
        // This blank, like the one at index 8, keeps the columns aligned. Read takes nothing from
        // index 5 or 8. Indexes 10 and 11 stay blank unless the type uses standard parallels.
        recordItems.add(blank16());
        recordItems.add(formatNumber(crs.getProjection().getFalseNorthing()));
        recordItems.add(formatNumber(crs.getProjection().getFalseEasting()));
        recordItems.add(blank16());
        recordItems.add(formatNumber(crs.getProjection().getK0()));
        int projType = crs.getProjection().getType();
        recordItems.add((projType==8||projType==9) ? formatNumber(crs.getProjection().getStandardParallel1()) : blank16());
        recordItems.add(projType==9 ? formatNumber(crs.getProjection().getStandardParallel2()) : blank16());
        recordH = joinRecord(recordItems);

        //七参数
        recordItems = new ArrayList<>();
        recordItems.add("49");
        recordItems.add("KI");
        // 参数写出时的符号：除模型 2 外均取反
        int symbol=-1;
        char charType='1';
        // Model 1 writes flag '3' and models 0, 2, 3 and 4 write '2'; any other model keeps the
        // initial '1' and sign -1. parseRecord reads '2' back as model 0 and '3' as model 1.
        switch (crs.getSevenParam().getModel()){
            case 0:
                charType='2';
                symbol=-1;
                break;
            case 1:
                charType='3';
                symbol=-1;
                break;
            case 2:
                charType='2';
                symbol=1;
                break;
            case 3:
                charType='2';
                symbol=-1;
                break;
            case 4:
                charType='2';
                symbol=-1;
                break;
        }
        // A disabled set always writes flag '1' whatever its model, though its values are still
        // written.
        if(!crs.getSevenParam().isEnabled()) {
            charType='1';
        }
        recordItems.add(String.valueOf(charType));
        // The ellipsoid fields come from the shared WGS84 system in CoordinateTransformManager,
        // not from crs.
        recordItems.add(formatNumber(CoordinateTransformManager.wgs84.getEllipsoid().getA()));

        recordItems.add(formatNumber(CoordinateTransformManager.wgs84.getEllipsoid().getF()));
        // Rotations held in seconds go out in degrees: with sign -1, a rotation of 1.8 is written
        // as -0.0005.
        recordItems.add(formatNumber(symbol*crs.getSevenParam().getRotationX()/3600.0));
        recordItems.add(formatNumber(symbol*crs.getSevenParam().getRotationY()/3600.0));
        recordItems.add(formatNumber(symbol*crs.getSevenParam().getRotationZ()/3600.0));
        recordItems.add(formatNumber(symbol*crs.getSevenParam().getTranslationX()));
        recordItems.add(formatNumber(symbol*crs.getSevenParam().getTranslationY()));
        recordItems.add(formatNumber(symbol*crs.getSevenParam().getTranslationZ()));
        recordItems.add(formatNumber(symbol*crs.getSevenParam().getScale()));
        recordI = joinRecord(recordItems);

        //四参数
        if(crs.getFourParam().isEnabled()) {
            recordItems = new ArrayList<>();
            recordItems.add("50");
            recordItems.add("KI");
            recordItems.add(formatNumber(crs.getFourParam().getOriginNorth()));
            recordItems.add(formatNumber(crs.getFourParam().getOriginEast()));
            recordItems.add(formatNumber(crs.getFourParam().getTranslationNorth()));
            recordItems.add(formatNumber(crs.getFourParam().getTranslationEast()));
            recordItems.add(formatNumber(crs.getFourParam().getRotation()));
            recordItems.add(formatNumber(crs.getFourParam().getScale()));
            recordJ = joinRecord(recordItems);

        }

        // The flag is always "1", which parseRecord reads as enabled; the closing 32 spaces fill
        // the record's last width.
        if(crs.getVerBalanParm().isEnabled()) {
            recordItems = new ArrayList<>();
            recordItems.add("81");
            recordItems.add("KI");
            recordItems.add("1");
            recordItems.add(formatNumber(crs.getVerBalanParm().getConstantOffset()));
            recordItems.add(formatNumber(crs.getVerBalanParm().getSlopeNorth()));
            recordItems.add(formatNumber(crs.getVerBalanParm().getSlopeEast()));
            recordItems.add(formatNumber(crs.getVerBalanParm().getOriginNorth()));
            recordItems.add(formatNumber(crs.getVerBalanParm().getOriginEast()));
            recordItems.add(blank16()+blank16());
            recordK = joinRecord(recordItems);
        }

        // Flag "3" is not read back, and names longer than 32 characters are cut by fitToLength.
        recordItems = new ArrayList<>();
        recordItems.add("C8");
        recordItems.add("KI");
        recordItems.add("3");
        recordItems.add(fitToLength(crs.getCoordinateSysName(),32));
        recordItems.add(fitToLength(crs.getGeodeticName(),32));
        recordItems.add(fitToLength(crs.getDatumName(),32));
        recordL=joinRecord(recordItems);


        // FileWriter replaces any existing file; records go out as 00, 10, 78, 13, 65, D5, 64, 49,
        // then 50 and 81 when built, and C8 last.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(crsFilePath))) {
            writer.write(recordHeader);
            writer.write(recordA);
            writer.write(recordB);
            writer.write(recordC);
            writer.write(recordD);
            writer.write(recordF);
            writer.write(recordH);
            writer.write(recordI);
            if(recordJ!=null) {
                writer.write(recordJ);
            }
            if(recordK!=null) {
                writer.write(recordK);
            }
            writer.write(recordL);

            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Internal projection type to file code; not a full inverse of fromTrimbleCode, since 0 and 13
     * share code 3 and code 3 returns 13.
     */
    int toTrimbleCode(int internalCode) {
        switch (internalCode) {
            case 0: case 13:
                return 3;
            case 2:
                return 4;
            case 8:
                return 5;
            case 9:
                return 6;
            default:
                return -1; // 未知类型
        }
    }

    /**
     * File code to internal projection type; parseRecord treats the -1 for codes other than 3 to 6
     * as a failed record, so read returns null.
     */
    int fromTrimbleCode(int trimbleCode) {
        switch (trimbleCode) {
            case 3:
                return 13;
            case 4:
                return 2;
            case 5:
                return 8;
            case 6:
                return 9;
            default:
                return -1; // 不支持的类型
        }
    }
}
