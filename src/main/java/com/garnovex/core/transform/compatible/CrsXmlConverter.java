/*
 * Converts coordinate reference system settings between XML and the core CoordinateReferenceSystem
 * using XStream. Both loaders register the same three aliases, so a document may hold a
 * CoordinateSystemConfig, this package's CoordinateReferenceSystem, or the core class. The first
 * two are converted through their static conversion methods, and the core class is returned
 * unchanged. Loaders report any failure by printing the stack trace and returning null, while
 * writers return a boolean. The plain name CoordinateReferenceSystem here means the imported core
 * class; this package's class of the same name is always written fully qualified.
 */
package com.garnovex.core.transform.compatible;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CrsXmlConverter {
    /**
     * Handles a parsed CoordinateSystem element by delegating to CoordinateSystemConfig's static
     * converter.
     */
    static CoordinateReferenceSystem fromCompatible(CoordinateSystemConfig config) {
        return CoordinateSystemConfig.toReferenceSystem(config);
    }

    /**
     * The parameter is this package's same-named class, not the imported core class, and it is
     * converted through its own toCoreCrs.
     */
    static CoordinateReferenceSystem fromLegacy(com.garnovex.core.transform.compatible.CoordinateReferenceSystem config) {
        return com.garnovex.core.transform.compatible.CoordinateReferenceSystem.toCoreCrs(config);
    }

    static CoordinateSystemConfig toCompatible(CoordinateReferenceSystem config) {
        return CoordinateSystemConfig.fromReferenceSystem(config);
    }

    /**
     * Readers allow only XStream's default types plus anything under com.garnovex.core, so XML
     * naming any other class fails inside fromXML.
     */
    private static XStream createReader() {
        XStream xstream = new XStream();
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(new String[]{"com.garnovex.core.**"});
        return xstream;
    }

    /**
     * Returns null when the file does not exist, when reading, parsing or conversion throws, or
     * when the parsed root is none of the three known types, so callers must check for null.
     */
    public static CoordinateReferenceSystem loadFromFile(String fileName) {
        try {
            File file = new File(fileName);
            if (file.exists()) {
                XStream xstream = createReader();
                // Aliases must be registered before fromXML so that the short element names
                // resolve to these classes.
                xstream.alias("CoordinateSystem", CoordinateSystemConfig.class);
                xstream.alias("CoordinateReferenceSystem", com.garnovex.core.transform.compatible.CoordinateReferenceSystem.class);
                xstream.alias("CoordinateReferenceSystem_1_0_0", CoordinateReferenceSystem.class);
                xstream.autodetectAnnotations(true);
                Object object;
                // The stream is closed by try-with-resources before the type checks run, even when
                // fromXML throws.
                try (FileInputStream in = new FileInputStream(file)) {
                    object = xstream.fromXML(in);
                }
                if (object instanceof CoordinateSystemConfig) {
                    return fromCompatible((CoordinateSystemConfig) object);
                }
                if (object instanceof com.garnovex.core.transform.compatible.CoordinateReferenceSystem) {
                    return fromLegacy((com.garnovex.core.transform.compatible.CoordinateReferenceSystem) object);
                }
                if (object instanceof CoordinateReferenceSystem) {
                    return (CoordinateReferenceSystem) object;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes under the CoordinateReferenceSystem_1_0_0 alias, which the loaders map back to the
     * current class. Returns false only when the file cannot be opened or closed; other exceptions reach the
     * caller.
     */
    public static boolean saveToFile(CoordinateReferenceSystem config, String fileName) {
        try {
            // Writers use a plain XStream because createReader's type permissions only affect
            // reading.
            XStream xstream = new XStream();
            xstream.alias("CoordinateReferenceSystem_1_0_0", CoordinateReferenceSystem.class);
            xstream.autodetectAnnotations(true);
            try (FileOutputStream out = new FileOutputStream(new File(fileName))) {
                xstream.toXML(config, out);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false only when opening or closing the file throws IOException; other exceptions
     * propagate.
     */
    public static boolean saveToFileLegacy(CoordinateReferenceSystem config, String fileName) {
        try {
            XStream xstream = new XStream();
            toCompatible(config);
            xstream.alias("CoordinateSystem", CoordinateSystemConfig.class);
            xstream.autodetectAnnotations(true);
            try (FileOutputStream out = new FileOutputStream(new File(fileName))) {
                xstream.toXML(config, out);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the same aliases and type dispatch as loadFromFile but parses an in-memory string, so
     * there is no existence check and malformed XML ends in the catch and returns null.
     */
    public static CoordinateReferenceSystem loadFromXml(String xmlString) {
        try {
            XStream xstream = createReader();
            xstream.alias("CoordinateSystem", CoordinateSystemConfig.class);
            xstream.alias("CoordinateReferenceSystem", com.garnovex.core.transform.compatible.CoordinateReferenceSystem.class);
            xstream.alias("CoordinateReferenceSystem_1_0_0", CoordinateReferenceSystem.class);
            xstream.autodetectAnnotations(true);
            Object object = xstream.fromXML(xmlString);
            if (object instanceof CoordinateSystemConfig) {
                return fromCompatible((CoordinateSystemConfig) object);
            }
            if (object instanceof com.garnovex.core.transform.compatible.CoordinateReferenceSystem) {
                return fromLegacy((com.garnovex.core.transform.compatible.CoordinateReferenceSystem) object);
            }
            if (object instanceof CoordinateReferenceSystem) {
                return (CoordinateReferenceSystem) object;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
