/*
 * Gathers the app's file helpers: project folders under ProjectManager's software directory,
 * extension checks, copy, move and delete of files and folder trees, zip packing and unpacking,
 * Parcel-based copying, a small GeoJSON export and password-based AES file encryption. The delete
 * helpers walk a tree in the order listAllFiles builds. The packing methods hand each folder to
 * the recursive addToZip or addToZipByName. All three unpacking methods send entry names through
 * resolveEntry. encryptFile and decryptFile share createKey, which uses padToBlockSize and the
 * static cipherKey. No other static state is shared, so the methods can be called in any order.
 */
package com.garnovex.pnsurvey.utils;

import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.garnovex.ui.activity.fileselect.FileSelectActivityFileType;
import com.garnovex.ui.activity.fileselect.FileSelectActivityInputParams;
import com.garnovex.ui.activity.fileselect.OperateType;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.utils.object.NumberParser;

import config.PathConstants;
import app.project.ProjectManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Key;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.locationtech.jts.geom.Coordinate;

/**
 * Stateless holder of static helpers; ProjectManager.getInstance() supplies the project and
 * software directories at call time.
 */
public class FileUtils2 {
    /**
     * Its bytes serve as both the AES key and the CBC IV in createKey, so every file key is
     * derived from the password and this value.
     */
    private static String cipherKey = "KEY_PLACEHOLDER_";
    /**
     * Lookup table for bytesToHex, indexed by a 4-bit value from 0 to 15.
     */
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Same as buildImportParams except for OperateType.Export; browsing is rooted at external
     * storage, with the software export and software directories passed as the other locations.
     */
    public static FileSelectActivityInputParams buildExportParams(List<FileSelectActivityFileType> types, String defaultName) {
        String path = Environment.getExternalStorageDirectory().getPath();
        String softwareExportDir = ProjectManager.getInstance().getSoftwareExportDir();
        return new FileSelectActivityInputParams(types, OperateType.Export, defaultName, true, path, softwareExportDir, ProjectManager.getInstance().getSoftwareDirPath(), 0);
    }

    // Collects the file and everything below it, with each directory also listed after its contents.
    private static List<File> listAllFiles(File file) {
        // listFiles gives null for a path that is not a readable directory, so a plain file passed
        // here makes the method return null rather than a list.
        File[] children = file.listFiles();
        ArrayList result = new ArrayList();
        // Every add uses index 0, so whatever is added later lands earlier; the starting file,
        // added first, therefore ends up last.
        result.add(0, file);
        if (children == null) {
            return null;
        }
        for (File child : children) {
            if (child.isFile()) {
                result.add(0, child);
            } else {
                List<File> nested = listAllFiles(child);
                if (nested != null) {
                    result.addAll(0, nested);
                }
                result.add(0, child);
            }
        }
        return result;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the file's bytes, or null for a non-file or
     * any read or digest error.
     */
    public static String fileMd5(File file) {
        byte[] buffer = new byte[1024];
        if (!file.isFile()) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream stream = new FileInputStream(file);
            while (true) {
                // Reads in 1024-byte chunks, and only the bytes actually read are fed to the
                // digest, so a short last chunk adds no stale buffer data.
                int read = stream.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
            stream.close();
            return bytesToHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * mkdir makes only the last folder level, so the software directory must already exist; the
     * path is returned whether or not the creation succeeded.
     */
    public static String getImageDir() {
        File file = new File(ProjectManager.getInstance().getSoftwareDirPath(), "Image");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    public static String getPicturesDir() {
        // Calling getImageDir first makes sure the Image parent exists before Pictures is created
        // inside it; getVideoDir works the same way.
        File file = new File(getImageDir(), "Pictures");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    public static String getVideoDir() {
        File file = new File(getImageDir(), "Video");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    /**
     * Identical to buildExportParams apart from OperateType.Import.
     */
    public static FileSelectActivityInputParams buildImportParams(List<FileSelectActivityFileType> types, String defaultName) {
        String path = Environment.getExternalStorageDirectory().getPath();
        String softwareExportDir = ProjectManager.getInstance().getSoftwareExportDir();
        return new FileSelectActivityInputParams(types, OperateType.Import, defaultName, true, path, softwareExportDir, ProjectManager.getInstance().getSoftwareDirPath(), 0);
    }

    /**
     * Returns the extension with its dot, for example ".dxf" for "/a/b.dxf". It returns null for
     * an empty path or a file that does not exist.
     */
    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (file.exists()) {
            // Takes the last dot anywhere in the path, so a dot in a folder name with none in the
            // file name yields text that includes a slash. With no dot at all, lastIndexOf gives
            // -1 and substring throws.
            return filePath.substring(filePath.lastIndexOf("."));
        }
        return null;
    }

    /**
     * Returns an empty string, not null, when the fixed default path does not exist.
     */
    public static String getDefaultPath() {
        String path = PathConstants.DEFAULT_PATH;
        return new File(path).exists() ? path : "";
    }

    public static boolean isCadFile(String filePath) {
        // 46 is the char code of '.', so this takes the extension with its dot. This line sits
        // outside the try, so a path with no dot throws to the caller instead of returning false.
        String extension = filePath.substring(filePath.lastIndexOf(46));
        Locale locale = Locale.US;
        String lowerCase = extension.toLowerCase(locale);
        try {
            // The dot is dropped and the rest is compared case-insensitively through the Locale.US
            // lowering, so "Map.DXF" gives ".dxf", then "dxf", then true.
            String bareExtension = lowerCase.substring(1);
            return TextUtils.equals(bareExtension, "dwg".toLowerCase(locale)) || TextUtils.equals(bareExtension, "dxf".toLowerCase(locale));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isDatFile(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf(46));
        Locale locale = Locale.US;
        String lowerCase = extension.toLowerCase(locale);
        try {
            // Same scheme as isCadFile with the single extension "dat"; a dot-less path likewise
            // throws before the try.
            return TextUtils.equals(lowerCase.substring(1), "dat".toLowerCase(locale));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each entry of types is compared with the lowercased extension including its dot, so it must
     * be given as ".dxf" rather than "dxf" or ".DXF".
     */
    public static boolean hasExtension(String filePath, List<String> types) {
        String extension = filePath.substring(filePath.lastIndexOf(46));
        Locale locale = Locale.US;
        String lowerCase = extension.toLowerCase(locale);
        try {
            for (String type : types) {
                if (TextUtils.equals(type, lowerCase)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same scheme as isDatFile for "xml".
     */
    public static boolean isXmlFile(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf(46));
        Locale locale = Locale.US;
        String lowerCase = extension.toLowerCase(locale);
        try {
            return TextUtils.equals(lowerCase.substring(1), "xml".toLowerCase(locale));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isZipFile(String filePath) {
        try {
            // Unlike the sibling checks, the extension lookup is inside the try, so a dot-less
            // path returns false instead of throwing.
            String extension = filePath.substring(filePath.lastIndexOf(46));
            Locale locale = Locale.US;
            String lowerCase = extension.toLowerCase(locale);
            return TextUtils.equals(lowerCase.substring(1), "zip".toLowerCase(locale));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Appends 1 to 16 spaces so the length becomes a multiple of 16. A length of 10 gets 6 spaces
     * and becomes 16; a length of 16 gets a full 16 and becomes 32.
     */
    private static String padToBlockSize(String source) {
        int length = 16 - (source.length() % 16);
        for (int i = 0; i < length; i++) {
            source = source + " ";
        }
        return source;
    }

    public static String bytesToHex(byte[] data) {
        char[] chars = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask turns the signed byte into 0 to 255, so -81 becomes 175 (0xaf) rather than
            // a negative index.
            int value = data[i] & 255;
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            // High nibble first, then low nibble: 175 >> 4 = 10 gives 'a' and 175 & 15 = 15 gives
            // 'f'.
            chars[index] = digits[value >> 4];
            chars[index + 1] = digits[value & 15];
        }
        return new String(chars);
    }

    /**
     * Copies srcPath/fileName to dstPath/fileName with the same name, replacing any existing
     * destination; the destination folder must already exist.
     */
    public static void copyFile(String srcPath, String dstPath, String fileName) throws Exception {
        String srcFile = srcPath + "/" + fileName;
        String dstFile = dstPath + "/" + fileName;
        FileInputStream fileInputStream = new FileInputStream(srcFile);
        FileOutputStream fileOutputStream = new FileOutputStream(dstFile);
        byte[] buffer = new byte[1024];
        while (true) {
            int read = fileInputStream.read(buffer);
            if (read == -1) {
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                return;
            }
            fileOutputStream.write(buffer, 0, read);
        }
    }

    /**
     * srcFilePath is a full path while the copy is named fileName in dstPath; the destination
     * folders are created first so opening the output does not fail on a missing parent.
     */
    public static void copyFileToDir(String srcFilePath, String dstPath, String fileName) throws Exception {
        File dir = new File(dstPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String dstFile = dstPath + "/" + fileName;
        File target = new File(dstFile);
        // Creating the empty file first is not required for the copy, since FileOutputStream
        // creates or truncates it anyway.
        if (!target.exists()) {
            target.createNewFile();
        }
        FileInputStream fileInputStream = new FileInputStream(srcFilePath);
        FileOutputStream fileOutputStream = new FileOutputStream(dstFile);
        byte[] buffer = new byte[1024];
        while (true) {
            int read = fileInputStream.read(buffer);
            if (read == -1) {
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                return;
            }
            fileOutputStream.write(buffer, 0, read);
        }
    }

    /**
     * Copies srcPath/fileName to dstPath/fileName, keeping the folder structure. For example,
     * ("/a", "/b", "P") copies /a/P/x/y.db to /b/P/x/y.db.
     */
    public static void copyRecursive(String srcPath, String dstPath, String fileName) throws Exception {
        String srcFile = srcPath + "/" + fileName;
        String dstFile = dstPath + "/" + fileName;
        File file = new File(srcFile);
        // A missing source is skipped silently, with no exception.
        if (!file.exists()) {
            return;
        }
        // The destination folder is created before its children are copied, because copyFile
        // expects its target folder to exist.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            File dstDir = new File(dstFile);
            if (!dstDir.exists()) {
                dstDir.mkdirs();
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    copyRecursive(srcFile, dstFile, child.getName());
                } else {
                    copyFile(srcFile, dstFile, child.getName());
                }
            }
        } else {
            // A top-level plain file is copied with the caller's paths unchanged.
            copyFile(srcPath, dstPath, fileName);
        }
    }

    /**
     * Deletion runs only after copyRecursive returns; if the copy throws, the exception stops the
     * move before the source is touched.
     */
    public static void moveFile(String srcPath, String dstPath, String fileName) throws Exception {
        copyRecursive(srcPath, dstPath, fileName);
        deleteFileOrDirectory(srcPath, fileName);
    }

    public static void deleteDirectoryContents(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        for (int i = 0; i < children.length; i++) {
            if (children[i].isFile()) {
                children[i].delete();
            } else if (children[i].isDirectory()) {
                deleteDirectoryContents(children[i]);
            }
            children[i].delete();
        }
    }

    /**
     * A directory is removed together with its contents by deleting in listAllFiles order, which
     * puts every folder after its files; a plain file is simply deleted.
     */
    public static void deleteFileOrDirectory(String path, String fileName) {
        File file = new File(path + "/" + fileName);
        if (file.isDirectory()) {
            List<File> allFiles = listAllFiles(file);
            if (allFiles != null && allFiles.size() != 0) {
                // In the listAllFiles order, the first delete of a repeated subfolder happens
                // while it still has contents and leaves it in place; its later entry, after the
                // contents, is the one that removes it.
                for (File entry : allFiles) {
                    entry.delete();
                }
                return;
            }
            return;
        }
        file.delete();
    }

    /**
     * Same deletion as deleteFileOrDirectory but on a full path. Every branch returns true, so the
     * result does not tell the caller whether anything was actually removed.
     */
    public static boolean deletePath(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            List<File> allFiles = listAllFiles(file);
            if (allFiles == null || allFiles.size() == 0) {
                return true;
            }
            for (File entry : allFiles) {
                entry.delete();
            }
            return true;
        }
        file.delete();
        return true;
    }

    public static boolean fileExists(String path, String fileName) {
        return new File(path + "/" + fileName).exists();
    }

    /**
     * Increments a numeric suffix after the last underscore: "survey_3" becomes "survey_4" and
     * "survey" becomes "survey_1".
     */
    public static String nextFileName(String name) {
        int lastIndexOf = name.lastIndexOf("_");
        if (lastIndexOf != -1) {
            // Whatever follows the last underscore must be an integer: "line_a" or "line_" makes
            // parseInt throw NumberFormatException.
            return name.substring(0, lastIndexOf + 1) + (Integer.parseInt(name.substring(lastIndexOf + 1)) + 1);
        }
        return name + "_1";
    }

    public static void renameProject(String projectPath, String oldProjectName, String newProjectName) {
        // The project folder is renamed first, so every later rename looks inside the folder under
        // its new name. Each renameTo result is ignored, so a missing file is simply left alone.
        new File(projectPath + "/" + oldProjectName).renameTo(new File(projectPath + "/" + newProjectName));
        // With "P1" renamed to "P2": P2/P1.gp becomes P2/P2.gp, then Data/P1.ppk, Survey/P1.db and
        // Survey/P1.db-journal are renamed the same way.
        new File(projectPath + "/" + newProjectName + "/" + oldProjectName + ".gp").renameTo(new File(projectPath + "/" + newProjectName + "/" + newProjectName + ".gp"));
        new File(projectPath + "/" + newProjectName + "/Data/" + oldProjectName + ".ppk").renameTo(new File(projectPath + "/" + newProjectName + "/Data/" + newProjectName + ".ppk"));
        new File(projectPath + "/" + newProjectName + "/Survey/" + oldProjectName + ".db").renameTo(new File(projectPath + "/" + newProjectName + "/Survey/" + newProjectName + ".db"));
        new File(projectPath + "/" + newProjectName + "/Survey/" + oldProjectName + ".db-journal").renameTo(new File(projectPath + "/" + newProjectName + "/Survey/" + newProjectName + ".db-journal"));
    }

    // Resolves a zip entry name below outPath, rejecting names that lead outside of it.
    private static File resolveEntry(String outPath, String name) throws IOException {
        // Canonical paths resolve "." and ".." segments and symbolic links, so both sides are
        // compared in their final form.
        String basePath = new File(outPath + File.separator).getCanonicalPath();
        File target = new File(outPath + File.separator + name);
        String targetPath = target.getCanonicalPath();
        // The trailing separator prevents a sibling such as "/data/out2" from passing as a child
        // of "/data/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // Example: with outPath "/data/out" and name "../x", the target resolves to "/data/x",
        // does not start with "/data/out/" and throws. A name that resolves to outPath itself is
        // allowed.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + name);
        }
        return target;
    }

    public static void unzip(String zipPath, String outPath, String fileName) throws Exception {
        // The archive is zipPath/fileName, while the other unpack methods take the archive's full
        // path.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath + "/" + fileName));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
                String name = nextEntry.getName();
                if (nextEntry.isDirectory()) {
                    // Directory entries end in '/', which is cut off before the folder is resolved
                    // and created.
                    resolveEntry(outPath, name.substring(0, name.length() - 1)).mkdirs();
                } else {
                    // Parent folders are created because an archive may list a file before, or
                    // without, an entry for its folder; an existing file is overwritten.
                    File file = resolveEntry(outPath, name);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // Reading from the ZipInputStream returns -1 at the end of the current
                        // entry, not the whole archive, so this loop copies exactly one entry.
                        int read = zipInputStream.read(buffer);
                        if (read != -1) {
                            fileOutputStream.write(buffer, 0, read);
                            fileOutputStream.flush();
                        } else {
                            fileOutputStream.close();
                            break;
                        }
                    }
                }
            } else {
                zipInputStream.close();
                return;
            }
        }
    }

    public static String unzipReturnLastName(String zipPath, String outPath) throws Exception {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        String lastName = "";
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
                String name = nextEntry.getName();
                // Every entry overwrites lastName, so the result is the name of the final entry,
                // with its trailing '/' removed for a directory, or "" for an empty archive.
                lastName = name;
                if (nextEntry.isDirectory()) {
                    lastName = lastName.substring(0, lastName.length() - 1);
                    resolveEntry(outPath, lastName).mkdirs();
                } else {
                    File file = resolveEntry(outPath, lastName);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = zipInputStream.read(buffer);
                        if (read != -1) {
                            fileOutputStream.write(buffer, 0, read);
                            fileOutputStream.flush();
                        } else {
                            fileOutputStream.close();
                            break;
                        }
                    }
                }
            } else {
                zipInputStream.close();
                return lastName;
            }
        }
    }

    // Extracts entries until the first one with the given extension, which is saved as newFileName.prefix and returned.
    public static File unzipAndFindFile(String zipPath, String outPath, String newFileName, String prefix) throws Exception {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            // Reaching the end means no entry had the wanted extension; every entry has been
            // extracted by then and null is returned.
            if (nextEntry == null) {
                zipInputStream.close();
                return null;
            }
            String name = nextEntry.getName();
            if (nextEntry.isDirectory()) {
                String dirName = name.substring(0, name.length() - 1);
                resolveEntry(outPath, dirName).mkdirs();
            } else {
                boolean found = false;
                File target;
                // FileUtils.getFileExtension gives the extension without its dot, so prefix must
                // be given without one too, for example "shp".
                if (TextUtils.equals(prefix, FileUtils.getFileExtension(name))) {
                    // The matched entry goes straight into outPath under newFileName, whatever
                    // folder it had in the archive and whatever its original name was.
                    target = new File(outPath + File.separator + newFileName + "." + prefix);
                    found = true;
                } else {
                    target = resolveEntry(outPath, name);
                }
                if (!target.exists()) {
                    target.getParentFile().mkdirs();
                    target.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(target);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = zipInputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                        fileOutputStream.flush();
                    } else {
                        fileOutputStream.close();
                        break;
                    }
                }
                // The first match ends the extraction, so entries after it in the archive are not
                // written.
                if (found) {
                    zipInputStream.close();
                    return target;
                }
            }
        }
    }

    /**
     * Creates zipPath/fileName.zip from filePath/fileName. Entry names start at that item, so
     * folder "/p/Proj" yields entries like "Proj/a.db".
     */
    public static void zipFileInDir(String filePath, String zipPath, String fileName) throws Exception {
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipPath + "/" + fileName + ".zip"));
        File file = new File(filePath + "/" + fileName);
        addToZip(file.getParent() + File.separator, file.getName(), zipOutputStream);
        zipOutputStream.finish();
        zipOutputStream.close();
    }

    /**
     * Any old archive is deleted first; entries use bare file names through addToZipByName. The
     * method returns true or throws, and never returns false.
     */
    public static boolean zipFileOverwrite(String filePath, String zipPath, String fileName) throws Exception {
        File file = new File(zipPath + "/" + fileName + ".zip");
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipPath + "/" + fileName + ".zip"));
        File source = new File(filePath + "/" + fileName);
        // Because files in different subfolders keep only their names, two files with the same
        // name make ZipOutputStream reject the second as a duplicate entry.
        addToZipByName(source.getParent() + File.separator, source.getName(), zipOutputStream);
        zipOutputStream.close();
        return true;
    }

    /**
     * Unlike zipFileInDir, filePath is the full path of the item to pack, and fileName only names
     * the archive.
     */
    public static void zipFileToPath(String filePath, String zipPath, String fileName) throws Exception {
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipPath + "/" + fileName + ".zip"));
        File file = new File(filePath);
        addToZip(file.getParent() + File.separator, file.getName(), zipOutputStream);
        zipOutputStream.finish();
        zipOutputStream.close();
    }

    /**
     * folderPath must end with a separator because it is joined to filePath by plain
     * concatenation; filePath is both the relative source path and the entry name.
     */
    private static void addToZip(String folderPath, String filePath, ZipOutputStream zipOutputStream) throws Exception {
        if (zipOutputStream == null) {
            return;
        }
        File file = new File(folderPath + filePath);
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(filePath);
            FileInputStream fileInputStream = new FileInputStream(file);
            zipOutputStream.putNextEntry(zipEntry);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    fileInputStream.close();
                    zipOutputStream.closeEntry();
                    return;
                }
                zipOutputStream.write(buffer, 0, read);
            }
        } else {
            String[] children = file.list();
            if (children != null) {
                // An empty folder gets its own entry ending in a separator so it survives in the
                // archive; non-empty folders get no entry of their own, only their files do.
                if (children.length <= 0) {
                    zipOutputStream.putNextEntry(new ZipEntry(filePath + File.separator));
                    zipOutputStream.closeEntry();
                }
                // file.list() is null for a path that neither is a file nor can be listed, so such
                // a path adds nothing.
                for (String child : children) {
                    addToZip(folderPath, filePath + File.separator + child, zipOutputStream);
                }
            }
        }
    }

    // Like addToZip, but file entries are stored under their bare file name.
    private static void addToZipByName(String folderPath, String filePath, ZipOutputStream zipOutputStream) throws Exception {
        if (zipOutputStream == null) {
            return;
        }
        File file = new File(folderPath + filePath);
        if (file.isFile()) {
            // Only the text after the last '/' is used as the entry name, so nested files lose
            // their folder path while empty folders below keep their full relative path.
            ZipEntry zipEntry = new ZipEntry(filePath.substring(filePath.lastIndexOf("/") + 1));
            FileInputStream fileInputStream = new FileInputStream(file);
            zipOutputStream.putNextEntry(zipEntry);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    fileInputStream.close();
                    zipOutputStream.closeEntry();
                    return;
                }
                zipOutputStream.write(buffer, 0, read);
            }
        } else {
            String[] children = file.list();
            if (children != null) {
                if (children.length <= 0) {
                    zipOutputStream.putNextEntry(new ZipEntry(filePath + File.separator));
                    zipOutputStream.closeEntry();
                }
                for (String child : children) {
                    addToZipByName(folderPath, filePath + File.separator + child, zipOutputStream);
                }
            }
        }
    }

    /**
     * Packs only the files directly inside folderPath under their bare names; subfolders are
     * skipped. The folder must exist, because listFiles returns null otherwise and the loop throws
     * NullPointerException.
     */
    public static boolean zipFolderFiles(String folderPath, String zipFilePath) throws IOException {
        File folder = new File(folderPath);
        FileOutputStream fileOutputStream = new FileOutputStream(zipFilePath);
        ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
        for (File child : folder.listFiles()) {
            if (child.isFile()) {
                FileInputStream fileInputStream = new FileInputStream(child);
                zipOutputStream.putNextEntry(new ZipEntry(child.getName()));
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    zipOutputStream.write(buffer, 0, read);
                }
                zipOutputStream.closeEntry();
                fileInputStream.close();
            }
        }
        zipOutputStream.close();
        fileOutputStream.close();
        return true;
    }

    // Deep-copies a Parcelable by writing it to a Parcel and reading it back.
    public static Parcelable copyParcelable(Parcelable input) {
        Parcel parcel = null;
        Parcelable copy;
        try {
            // The Parcel is recycled on both the success and the failure path, so each call
            // returns its Parcel to the pool.
            parcel = Parcel.obtain();
            parcel.writeParcelable(input, 0);
            // Rewinding to position 0 is needed because the write left the position at the end,
            // where a read would find nothing.
            parcel.setDataPosition(0);
            // The input's own class loader lets the Parcel find the concrete class; callers get a
            // Parcelable and must cast it.
            copy = parcel.readParcelable(input.getClass().getClassLoader());
        } catch (Throwable th) {
            if (parcel != null) {
                parcel.recycle();
            }
            throw th;
        }
        parcel.recycle();
        return copy;
    }

    public static File writeGeoJsonPoints(Coordinate coordinate) throws JSONException {
        // The output file sits in the project data folder and is overwritten on each call.
        File file = new File(ProjectManager.getInstance().getProjectDataDir() + File.separator + "dian.geojson");
        ArrayList points = new ArrayList();
        Coordinate center = new Coordinate(coordinate.getX(), coordinate.getY(), coordinate.getZ());
        points.add(center);
        // Builds five points in this order: the centre, then x-1000, x+1000, y+1000 and y-1000,
        // all with the same z. For (500, 200) this gives (-500, 200), (1500, 200), (500, 1200) and
        // (500, -800).
        Coordinate west = new Coordinate(coordinate.getX() - 1000.0d, coordinate.getY(), coordinate.getZ());
        Coordinate east = new Coordinate(coordinate.getX() + 1000.0d, coordinate.getY(), coordinate.getZ());
        Coordinate north = new Coordinate(coordinate.getX(), coordinate.getY() + 1000.0d, coordinate.getZ());
        Coordinate south = new Coordinate(coordinate.getX(), coordinate.getY() - 1000.0d, coordinate.getZ());
        points.add(west);
        points.add(east);
        points.add(north);
        points.add(south);
        JSONArray features = new JSONArray();
        Iterator it = points.iterator();
        while (it.hasNext()) {
            Coordinate point = (Coordinate) it.next();
            // Each point is passed through CoordinateTransformHelper.inverseTransformCopy, and
            // only the x and y of the result are written, so z is dropped.
            Coordinate copy = com.garnovex.core.transform.CoordinateTransformHelper.inverseTransformCopy(point);
            JSONObject geometry = new JSONObject();
            geometry.put("type", "Point");
            // Each value is formatted through LengthUnitType.formatLengthOptions and parsed back
            // with NumberParser, so the JSON holds the formatted value as a number.
            geometry.put("coordinates", new JSONArray().put(NumberParser.parseDouble(LengthUnitType.formatLengthOptions(copy.x, 7, false))).put(NumberParser.parseDouble(LengthUnitType.formatLengthOptions(copy.y, 7, false))));
            JSONObject properties = new JSONObject();
            JSONObject feature = new JSONObject();
            feature.put("type", "Feature");
            feature.put("geometry", geometry);
            feature.put("properties", properties);
            features.put(feature);
        }
        JSONObject collection = new JSONObject();
        collection.put("type", "FeatureCollection");
        collection.put("features", features);
        String json = collection.toString();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(json.getBytes());
            fileOutputStream.close();
        } catch (IOException e) {
            // A write error is not reported: getMessage's result is discarded and the same File is
            // returned whether or not writing succeeded.
            e.getMessage();
        }
        return file;
    }

    /**
     * Reverses encryptFile with the same password; it returns true after the whole file has been
     * streamed, and false if key creation, opening or any read or write throws an Exception.
     */
    public static boolean decryptFile(final File inputFile, final File outputFile, final String password) {
        try {
            final Key key = createKey(password);
            final Cipher instance = Cipher.getInstance("AES");
            // 2 is Cipher.DECRYPT_MODE; the "AES" transformation uses the provider's default mode
            // and padding, which must match the one encryptFile used.
            instance.init(2, key);
            final FileInputStream fileInputStream = new FileInputStream(inputFile);
            try {
                final FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                try {
                    final CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, instance);
                    try {
                        // The CipherInputStream decrypts as it is read, so the plain bytes come
                        // out in 128-byte or smaller pieces.
                        final byte[] buffer = new byte[128];
                        int read;
                        while ((read = cipherInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, read);
                        }
                        cipherInputStream.close();
                    }
                    catch (Throwable error) {
                        try {
                            cipherInputStream.close();
                        }
                        catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    fileOutputStream.close();
                }
                catch (Throwable error) {
                    try {
                        fileOutputStream.close();
                    }
                    catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                fileInputStream.close();
                return true;
            }
            catch (Throwable error) {
                try {
                    fileInputStream.close();
                }
                catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }

        }
        catch (Exception ex) {
            // The output file is not removed on failure, so it may be left partly written.
            return false;
        }
    }

    public static boolean encryptFile(final File inputFile, final File outputFile, final String password) {
        try {
            final Key key = createKey(password);
            final Cipher instance = Cipher.getInstance("AES");
            // 1 is Cipher.ENCRYPT_MODE; the default "AES" transformation must match the one
            // decryptFile uses.
            instance.init(1, key);
            final FileInputStream fileInputStream = new FileInputStream(inputFile);
            try {
                final FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                try {
                    final CipherOutputStream cipherOutputStream = new CipherOutputStream(fileOutputStream, instance);
                    try {
                        final byte[] buffer = new byte[128];
                        int read;
                        while ((read = fileInputStream.read(buffer)) != -1) {
                            cipherOutputStream.write(buffer, 0, read);
                        }
                        // Closing the CipherOutputStream finishes the cipher and writes the final
                        // padded block; without the close the output would be incomplete.
                        cipherOutputStream.close();
                    }
                    catch (Throwable error) {
                        try {
                            cipherOutputStream.close();
                        }
                        catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    fileOutputStream.close();
                }
                catch (Throwable error) {
                    try {
                        fileOutputStream.close();
                    }
                    catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                fileInputStream.close();
                return true;
            }
            catch (Throwable error) {
                try {
                    fileInputStream.close();
                }
                catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
        catch (Exception ex) {
            return false;
        }
    }

    // Derives the AES key by encrypting the space-padded password (the middle 16 chars of a 32-char one).
    private static Key createKey(final String password) {
        // A 32-character password gives characters 8 to 23, 16 in all; any other length is used
        // whole.
        final String text = password.length() == 32 ? password.substring(8, 24) : password;
        // The space-padded text is encrypted without further padding, so the key is as long as the
        // padded bytes: a 10-character text gives 16 bytes and a 16-character text gives 32.
        final byte[] keyBytes = EncryptUtils.encryptAES(padToBlockSize(text).getBytes(), cipherKey.getBytes(), "AES/CBC/NoPadding", new IvParameterSpec(cipherKey.getBytes()).getIV());
        // A text of 32 or more characters pads to at least 48 bytes, which is not an AES key size,
        // so cipher init throws and the callers return false.
        return new SecretKeySpec(keyBytes, "AES");
    }

    public static String getDefaultDataPath() {
        OtherUtils otherUtils = OtherUtils.INSTANCE;
        String path;
        // Device checks run in order, so a device matching the H6 check takes that path even if it
        // also matches the Oppo check.
        if (otherUtils.isH6Device()) {
            path = PathConstants.H6_DATA_PATH;
        } else if (otherUtils.isOppoDevice()) {
            path = PathConstants.OPPO_DATA_PATH;
        } else {
            path = PathConstants.DEFAULT_DATA_PATH;
        }
        // As with getDefaultPath, a path that does not exist gives "" rather than null.
        if (new File(path).exists()) {
            return path;
        }
        return "";
    }

    public static String getReportPath(String pointName, long pointId) {
        String dir = ProjectManager.getInstance().getCurrentProjectDir() + "/控制点报告";
        // Builds <dir>/<pointName>_<pointId>_<suffix>.html, for example K1_7_<suffix>.html for
        // point "K1" with id 7; neither the folder nor the file is created. dir is part of the
        // format string, so a '%' in the project path would be read as a format specifier.
        File file = new File(String.format(dir + "/%s.html", new Object[]{(pointName + "_") + pointId + "_报告"}));
        return file.getPath();
    }
}
