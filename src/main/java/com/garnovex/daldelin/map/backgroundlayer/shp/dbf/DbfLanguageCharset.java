/*
 * Maps the language driver byte of a dBASE header to a Java Charset. getCharset masks the byte to
 * the range 0–255, and a switch groups the known ids by code page. The charset is returned only if
 * the running Java runtime supports that name. The class holds no state and cannot be
 * instantiated.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp.dbf;

import java.nio.charset.Charset;

/**
 * The code page a dBASE file names by the language driver byte of its header (offset 29).
 */
public final class DbfLanguageCharset {

    private DbfLanguageCharset() {
    }

    /** The charset of a language driver id, or null for 0 (none given) and ids not known here. */
    public static Charset getCharset(byte languageDriver) {
        String name;
        // Java bytes are signed, so the header byte 0xC8 arrives as -56, and -56 & 0xFF gives 200,
        // which matches case 0xC8; without the mask no case above 0x7F could match.
        switch (languageDriver & 0xFF) {
            case 0x01: case 0x09: case 0x0B: case 0x0D: case 0x0F: case 0x11: case 0x15: case 0x18:
            case 0x19: case 0x1B:
                name = "IBM437"; break;
            case 0x02: case 0x0A: case 0x0E: case 0x10: case 0x12: case 0x14: case 0x16: case 0x1A:
            case 0x1D: case 0x25: case 0x37:
                name = "IBM850"; break;
            case 0x03: case 0x57: case 0x58: case 0x59:
                name = "windows-1252"; break;
            case 0x13: case 0x7B:
                name = "Shift_JIS"; break;
            case 0x1F: case 0x22: case 0x23: case 0x40: case 0x64: case 0x87:
                name = "IBM852"; break;
            case 0x26: case 0x65:
                name = "IBM866"; break;
            case 0x4D: case 0x7A:
                name = "GBK"; break;
            case 0x4E: case 0x79:
                name = "x-windows-949"; break;
            case 0x4F: case 0x78:
                name = "x-windows-950"; break;
            case 0x50: case 0x7C:
                name = "x-windows-874"; break;
            case 0x6A: case 0x86:
                name = "x-IBM737"; break;
            case 0x6B:
                name = "IBM857"; break;
            case 0x7D:
                name = "windows-1255"; break;
            case 0x7E:
                name = "windows-1256"; break;
            case 0xC8:
                name = "windows-1250"; break;
            case 0xC9:
                name = "windows-1251"; break;
            case 0xCA:
                name = "windows-1254"; break;
            case 0xCB:
                name = "windows-1253"; break;
            case 0xCC:
                name = "windows-1257"; break;
            // Any id without a case, 0 included, yields null rather than a default code page.
            default:
                return null;
        }
        // Names such as x-windows-949 are optional in a Java runtime, and forName would throw
        // UnsupportedCharsetException for them there, so support is checked first.
        return Charset.isSupported(name) ? Charset.forName(name) : null;
    }
}
