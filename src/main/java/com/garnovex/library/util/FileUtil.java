/*
 * Filesystem helpers for an Android app: they copy, move, delete, list, rename, zip and unzip
 * files and folders given as string paths, and they read text, guess a text file's encoding,
 * compute MD5 digests and share a file through a chooser. Most paths are built by joining a folder
 * and a name with "/". The larger operations are built from the smaller ones: copyFileOrFolder
 * recurses down to the stream copy in copyFile(File, File), cutFileOrFolder copies and then
 * deletes, zipFile and zipFile2 walk the tree through zipFiles and zipFiles2, and unZipFile checks
 * every entry path with resolveZipEntry. The copy-tree, zip and unzip methods throw on failure,
 * while most other methods return false, an empty value or print the stack trace. The only shared
 * state is the constant hex table that toHex uses.
 */
package com.garnovex.library.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.garnovex.baseLibrary.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class FileUtil {
    /**
     * Lookup table indexed by a 4-bit value from 0 to 15, giving the lowercase hex character that
     * toHex writes.
     */
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * FileWriter in append mode creates the file if it is missing, and content is written as given
     * with no newline added. try-with-resources closes the writer, and an IOException is printed
     * and swallowed.
     */
    public static void appendLineText(String filePath, String content) {
        try (FileWriter writer = new FileWriter(filePath, true)) {
            writer.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies each name that fileManager.list returns under strDir to strDestDir with the same
     * name, through copyFile(InputStream, String), which skips any destination file that already
     * exists. An IOException from any entry ends the loop, so later entries are left uncopied.
     */
    public static void copyAssetsFileToDirectory(AssetManager fileManager, String strDir, String strDestDir) {
        try {
            String[] fileNames = fileManager.list(strDir);
            for (int i = 0; i < fileNames.length; i++) {
                InputStream input = fileManager.open(strDir + "/" + fileNames[i]);
                FileUtil.copyFile(input, strDestDir + "/" + fileNames[i]);
                // copyFile(InputStream, String) does not close the stream it is given, so it is
                // closed here.
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * For example, ("/a", "/b", "x.txt") copies /a/x.txt to /b/x.txt. dstDir must already exist,
     * because copyFile(File, File) creates no parent folders and returns false when the output
     * cannot be opened.
     */
    public static boolean copyFile(String srcDir, String dstDir, String fileName) {
        String srcFile = srcDir + "/" + fileName;
        String desFile = dstDir + "/" + fileName;
        return FileUtil.copyFile(srcFile, desFile);
    }

    public static boolean copyFile(String srcFullPath, String dstFullPath) {
        return FileUtil.copyFile(new File(srcFullPath), new File(dstFullPath));
    }

    /**
     * A missing source returns quietly. For a folder, the destination folder is created first and
     * then each child is handled: subfolders recurse with the current paths as their new roots,
     * and files go through copyFile. The boolean result of each file copy is ignored, so the
     * caller only learns of failure through a thrown exception.
     */
    @Keep
    public static void copyFileOrFolder(String srcPath, String dstPath, String fileName) throws Exception {
        String srcFile = srcPath + "/" + fileName;
        String desFile = dstPath + "/" + fileName;

        File childFile = new File(srcFile);
        if (!childFile.exists()) {
            return;
        }

        //如果是目录，则需先到目录中再进行文件操作
        if (childFile.isDirectory()) {
            File[] files = childFile.listFiles();
            File desFileDir = new File(desFile);
            if (!desFileDir.exists()) {
                desFileDir.mkdirs();
            }
            for (File f : files) {
                if (f.isDirectory()) {
                    FileUtil.copyFileOrFolder(srcFile, desFile, f.getName());
                } else //如果是文件，则直接copy到目标文件中
                {
                    FileUtil.copyFile(srcFile, desFile, f.getName());
                }
            }
        } else {
            // A plain file is copied directly under the same name.
            FileUtil.copyFile(srcPath, dstPath, fileName);
        }
    }

    /**
     * Moves by copying and then deleting the source. Deletion runs once the copy returns, whatever
     * the result of each file copy was, and the boolean from deleteFileOrFolder is discarded.
     */
    public static void cutFileOrFolder(String srcPath, String dstPath, String fileName) throws Exception {
        FileUtil.copyFileOrFolder(srcPath, dstPath, fileName);
        FileUtil.deleteFileOrFolder(srcPath, fileName);
    }

    /**
     * Streams the file in 1 KB chunks into toFile, truncating any existing content. Any exception
     * returns false. The finally block closes the output first and then the input, and a failure
     * to close is only printed, so the method still returns true.
     */
    public static boolean copyFile(File sourceFile, File toFile) {
        InputStream fis2 = null;
        OutputStream fos2 = null;
        try {
            fis2 = new FileInputStream(sourceFile);
            fos2 = new FileOutputStream(toFile);
            byte[] bt = new byte[1024];
            int c;
            while ((c = fis2.read(bt)) != -1) {
                fos2.write(bt, 0, c);
            }
            fos2.flush();
        } catch (Exception e) {
            // The return in this catch still runs the finally block, so both streams are closed on
            // failure too.
            return false;
        } finally {
            try {
                if (fos2 != null) {
                    fos2.close();
                }
                if (fis2 != null) {
                    fis2.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Deletes recursively without reporting a result. Children are removed before their folder
     * because File.delete fails on a non-empty folder. A path that is neither a file nor a folder,
     * such as a missing one, is left alone.
     */
    public static void deleteFile(File sourceFile) {
        if (sourceFile.isFile()) {
            sourceFile.delete();
        } else if (sourceFile.isDirectory()) {
            File[] children = sourceFile.listFiles();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    deleteFile(children[i]);
                }
            }

            sourceFile.delete();
        }
    }

    public static boolean deleteFileOrFolder(String path, String fileName) {
        return deleteFileOrFolder(path + "/" + fileName);
    }

    /**
     * Returns false for a missing path. Otherwise it deletes depth-first and stops at the first
     * failure, leaving the remaining entries in place, and the final result is whether the top
     * entry itself was deleted. Example: for dir holding a.txt and sub/b.txt, the order is a.txt,
     * then b.txt, then sub, then dir (listing order may vary).
     */
    public static boolean deleteFileOrFolder(String completePath) {
        File file = new File(completePath);
        if (!file.exists()) {
            return false;
        } else {
            if (file.isDirectory()) {
                for (File f : file.listFiles()) {
                    if (f.isFile()) {
                        if (!f.delete()) {
                            return false;
                        }
                    } else {
                        if (!FileUtil.deleteFileOrFolder(f.getPath())) {
                            return false;
                        }
                    }
                }
            }
            return file.delete();
        }
    }

    /**
     * With an empty exts list, every entry is returned, hidden ones included. Otherwise a file is
     * kept when its name ends with one of the extensions in all-lowercase or all-uppercase form,
     * and a folder is kept unless its name starts with ".". The result is null when dir cannot be
     * listed.
     */
    public static File[] getChildFiles(String dir, final List<String> exts) {
        File file = new File(dir);
        if (exts.isEmpty()) {
            return file.listFiles();
        }
        // 过滤隐藏文件
        FileFilter f = new FileFilter() {
            public boolean accept(File child) {
                if (child.isFile()) {
                    for (String ext : exts) {
                        // Example: ext "jpg" matches "a.jpg" and "a.JPG" but not "a.Jpg", and
                        // because no dot is required it also matches "ajpg".
                        if (child.getName().endsWith(ext.toLowerCase()) ||
                                child.getName().endsWith(ext.toUpperCase())) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    return !child.getName().startsWith(".");
                }
            }
        };
        return file.listFiles(f);
    }

    /**
     * Writes only when the stream is non-null and the target does not exist yet, so an existing
     * file is never overwritten and false is returned instead. Any exception also returns false.
     * The caller keeps ownership of inStream and must close it.
     */
    public static boolean copyFile(InputStream inStream, String strNewFile) {
        File f = new File(strNewFile);
        try {
            if (inStream != null && !f.exists()) {
                try (FileOutputStream fs = new FileOutputStream(f)) {
                    byte[] buffer = new byte[1024];
                    int byteread = 0; //读取的字节数
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns only the files directly in strPath (no recursion) whose name ends with strExt,
     * ignoring case. An empty strExt or a path that cannot be listed gives an empty array, not
     * null.
     */
    @Keep
    public static File[] getChildFiles(String strPath, String strExt) {
        File[] arrayChild;

        File f = new File(strPath);

        ArrayList<File> arrayList = new ArrayList<>();
        File[] arrayTemp = f.listFiles();
        if (arrayTemp != null && !strExt.isEmpty()) {
            for (File file : arrayTemp) {
                if (file.isFile()) {
                    String strName = file.getName();
                    // Math.max keeps the start index at zero or above, so a name shorter than the
                    // extension is compared whole. For example, "ab" against ".txt" compares "ab"
                    // and does not match.
                    String substr = strName.substring(Math.max(strName.length() - strExt.length(), 0));
                    if (substr.compareToIgnoreCase(strExt) == 0) {
                        arrayList.add(file);
                    }
                }
            }

            arrayChild = new File[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                arrayChild[i] = arrayList.get(i);
            }
        } else {
            arrayChild = new File[arrayList.size()];
        }


        return arrayChild;
    }

    //输出：xxxxxx.txt
    public static String getFileName(String filePath) {
        // Returns the text after the last "/", or the whole string when there is none; null or
        // empty input gives "". Example: "/sdcard/a/b.txt" gives "b.txt".
        if (TextUtils.isEmpty(filePath)) return "";
        int startIndex = filePath.lastIndexOf("/");
        if (startIndex != -1) {
            filePath = filePath.substring(startIndex + 1);
        }
        return filePath;
    }

    /**
     * Returns names relative to strPath. Matching files at the top level are listed by name, and
     * each subfolder is searched one level deep through getChildFiles, giving "sub/name"; deeper
     * levels are not included. Example with ".txt": a.txt plus folder d containing b.TXT gives
     * ["a.txt", "d/b.TXT"].
     */
    public static String[] getChildFilesFromFolder(String strPath, String strExt) {
        File f = new File(strPath);

        ArrayList<String> arrayList = new ArrayList<>();
        File[] arrayTemp = f.listFiles();
        if (arrayTemp != null && strExt.length() != 0) {
            for (int i = 0; i < arrayTemp.length; i++) {
                if (arrayTemp[i].isFile()) {

                    String strName = arrayTemp[i].getName();

                    String substr = "";
                    int iIntervalLength = strName.length() - strExt.length();
                    // A name shorter than strExt leaves substr as "", which can never equal the
                    // non-empty strExt.
                    if (iIntervalLength >= 0) {
                        substr = strName.substring(iIntervalLength);
                    }
                    if (substr.compareToIgnoreCase(strExt) == 0) {
                        arrayList.add(strName);
                    }
                } else {
                    File[] arraySubFiles = getChildFiles(strPath + "/" + arrayTemp[i].getName(), strExt);
                    for (int k = 0; k < arraySubFiles.length; k++) {
                        arrayList.add(arrayTemp[i].getName() + "/" + arraySubFiles[k].getName());
                    }
                }
            }

            String[] arrayChildName = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                arrayChildName[i] = arrayList.get(i);
            }
            return arrayChildName;
        } else {
            // An empty extension or a path that cannot be listed gives an empty array.
            return new String[arrayList.size()];
        }

    }

    /**
     * 判断一个文件是否存在
     *
     * @param folderPath 判断的文件在哪个文件夹中
     * @param fileName   判断的文件名的字符串
     * @return true:存在，false：不存在
     */
    // 判断一个文件是否存在
    public static boolean fileExisted(String folderPath, String fileName) {
        // Joins with File.separator, whereas most other methods here join with "/".
        File file = new File(folderPath + File.separator + fileName);
        return file.exists();
    }

    /**
     * When the file is missing, the chooser still opens but carries no attachment.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it, and the chooser title comes
     * from the share_to string resource.
     */
    public static void fileShare(Context context, String filePath) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("*/*");
        File file = new File(filePath);
        if (file.exists()) {
            Uri fileUri = getFileUri(context, file);
            share.putExtra(Intent.EXTRA_STREAM, fileUri);
        }
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_to)));
    }

    /**
     * Returns "GBK" unless a byte-order mark or a UTF-8 pattern is found; an empty file also gives
     * "GBK". After the BOM check, the scan passes over ASCII bytes and decides at the first lead
     * byte of a 3-byte sequence, which gives "UTF-8" if two continuation bytes follow. Valid
     * 2-byte sequences are skipped and the scan continues, and any other non-ASCII pattern stops
     * it with "GBK". Example: "ab" E4 B8 AD gives UTF-8, while C4 E3 gives GBK because E3 is not a
     * continuation byte.
     */
    public static String getFileEncoding(String filepath) {
        String charset = "GBK";
        byte[] first3Bytes = new byte[3];
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(filepath));
            boolean checked = false;
            bis.mark(0);
            int read = bis.read(first3Bytes, 0, 3);
            if (read == -1) {
                bis.close();
                return charset;
            }
            if (first3Bytes[0] == (byte) 0xFF && first3Bytes[1] == (byte) 0xFE) {
                charset = "UTF-16LE";
                checked = true;
            } else if (first3Bytes[0] == (byte) 0xFE && first3Bytes[1] == (byte) 0xFF) {
                charset = "UTF-16BE";
                checked = true;
            } else if (first3Bytes[0] == (byte) 0xEF && first3Bytes[1] == (byte) 0xBB
                    && first3Bytes[2] == (byte) 0xBF) {
                charset = "UTF-8";
                checked = true;
            }
            bis.close();

            // The file is reopened so that the byte scan starts again at offset 0 after the 3-byte
            // read.
            bis = new BufferedInputStream(new FileInputStream(filepath));
            bis.mark(0);

            // When a BOM was found, checked is true and the loop is skipped.
            while (!checked && (read = bis.read()) != -1) {
                if (0xF0 <= read)
                    break;
                if (0x80 <= read && read <= 0xBF)
                    break;
                if (0xC0 <= read && read <= 0xDF) {
                    read = bis.read();
                    if (0x80 <= read && read <= 0xBF)
                        continue;
                    else
                        break;
                } else if (0xE0 <= read && read <= 0xEF) {
                    read = bis.read();
                    if (0x80 <= read && read <= 0xBF) {
                        read = bis.read();
                        if (0x80 <= read && read <= 0xBF) {
                            charset = "UTF-8";
                        }
                    }
                    break;
                }
            }
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return charset;
    }

    /**
     * Extracts unZipPath/unZipfileName into outputDirectory. Every entry path is checked by
     * resolveZipEntry before anything is created, and an entry that resolves outside the folder
     * throws an IOException. Files that already exist are overwritten, and one 1 KB buffer is
     * reused for all entries.
     */
    public static void unZipFile(String unZipPath, String outputDirectory, String unZipfileName) throws Exception {
        byte[] buffer = new byte[1024];

        try (ZipInputStream is = new ZipInputStream(new FileInputStream(unZipPath + "/" + unZipfileName))) {
            ZipEntry entry;
            while ((entry = is.getNextEntry()) != null) {
                String tempFileName = entry.getName();

                if (entry.isDirectory()) {
                    // get the folder name
                    tempFileName = tempFileName.substring(0, tempFileName.length() - 1);
                    // The trailing "/" of a folder entry is removed before the path is checked and
                    // the folders are created.
                    File folder = resolveZipEntry(outputDirectory, tempFileName);
                    folder.mkdirs();
                } else {
                    File file = resolveZipEntry(outputDirectory, tempFileName);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        try {
                            file.createNewFile();
                        } catch (Exception e) {

                        }
                    }

                    // If createNewFile failed, the file is still missing here, so this entry's
                    // bytes are skipped and getNextEntry moves past them.
                    if (file.exists()) {
                        try (FileOutputStream fos = new FileOutputStream(file)) {

                            int len = 0;
                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // at the end of the archive.
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                fos.flush();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both paths are canonicalized, which resolves ".." and symbolic links, and the target must
     * equal the base or lie under the base plus a separator. The separator in the prefix stops
     * "/out" from matching "/out2/x". Example: base "/data/out" with entry "../x.txt" resolves to
     * "/data/x.txt" and throws.
     */
    private static File resolveZipEntry(String outputDirectory, String entryName) throws IOException {
        String basePath = new File(outputDirectory + File.separator).getCanonicalPath();
        File target = new File(outputDirectory + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    /**
     * Returns bare folder names, not paths. The list is empty when the path is missing or is not a
     * folder.
     */
    public static List<String> listSubDirectories(String directoryPath) {
        List<String> subDirectories = new ArrayList<>();
        File folder = new File(directoryPath);

        // 检查路径是否存在且是一个目录
        if (folder.exists() && folder.isDirectory()) {
            // 获取文件夹中的所有子目录
            File[] files = folder.listFiles(File::isDirectory);

            // 将子目录名添加到列表
            if (files != null) {
                for (File file : files) {
                    subDirectories.add(file.getName());
                }
            }
        }

        return subDirectories;
    }

    @NonNull
    public static Uri getFileUri(@NonNull Context context, @NonNull File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * Tries prefixName_1, _2 and so on until no file with that name and ext exists in path, and
     * returns the name without its extension. Example: with photo_1.jpg and photo_2.jpg present,
     * the result is "photo_3".
     */
    public static String getNewFileName(String path, String prefixName, String ext) {
        int number = 1;
        String subName = prefixName + "_" + number;
        String fileName = subName + "." + ext;
        while (fileExisted(path, fileName)) {
            number += 1;
            subName = prefixName + "_" + number;
            fileName = subName + "." + ext;
        }
        return subName;
    }

    /**
     * When bAppend is false the file is truncated before writing. An IOException is printed and
     * swallowed.
     */
    public static void appendLineText(String filePath, String content, boolean bAppend) {
        try {
            FileWriter writer = new FileWriter(filePath, bAppend);
            writer.write(content);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }




    /**
     * Reads every line in the given charset with line terminators removed. A non-file gives an
     * empty list.
     */
    public static List<String> readTxtFileByLines(File file, String encoding) {
        List<String> dataList = new ArrayList<>();
        try {
            if (file.isFile() && file.exists()) {
                try (FileInputStream fis = new FileInputStream(file);
                     InputStreamReader read = new InputStreamReader(fis, encoding);//考虑到编码格式
                     BufferedReader bufferedReader = new BufferedReader(read)) {
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {
                        dataList.add(lineTxt);
                    }
                }
            }
        } catch (Exception e) {
            // The exception is swallowed: the lines read so far are returned, and an unsupported
            // encoding yields an empty list.
            e.getMessage();
        }
        return dataList;
    }

    /**
     * Zips filePath/zipFileName, a file or a folder, into zipPath/zipFileName.zip. Entry names are
     * relative to filePath, so they start with zipFileName. Example: folder /a/logs holding x.txt
     * becomes an archive containing "logs/x.txt". try-with-resources closes the output stream.
     */
    public static void zipFile( String filePath,String zipPath, String zipFileName ) throws Exception {
        try (ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream( zipPath + "/" + zipFileName + ".zip"))) {

            File file = new File( filePath + "/" + zipFileName);
            String orginalFilePath = file.getParent() + File.separator;

            zipFiles(orginalFilePath, file.getName(), outZip);
            outZip.finish();
        }

    }

    /**
     * Same inputs as zipFile, but zipFiles2 flattens every file entry to its last name segment. It
     * returns true whenever it finishes, because errors are thrown.
     */
    public static boolean zipFile2( String filePath,String zipPath, String zipFileName ) throws Exception {
        ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream( zipPath + "/" + zipFileName + ".zip"));

        File file = new File( filePath + "/" + zipFileName);
        String orginalFilePath = file.getParent() + File.separator;

        zipFiles2(orginalFilePath, file.getName(), outZip);
        outZip.close();
        return true;
    }

    /**
     * Recursive. Each entry name is the path relative to folderPath. An empty folder gets its own
     * entry ending in a separator so that it survives extraction. A folder that cannot be listed
     * (file.list returns null) is skipped.
     */
    private static void zipFiles(String folderPath, String orginalFileName, ZipOutputStream zipOutputSteam) throws Exception
    {
        if (zipOutputSteam == null)
            return;

        File file = new File( folderPath + orginalFileName);
        if (file.isFile())
        {
            ZipEntry zipEntry = new ZipEntry( orginalFileName );
            try (FileInputStream inputStream = new FileInputStream( file ))
            {
                zipOutputSteam.putNextEntry( zipEntry );

                int len;
                byte[] buffer = new byte[4096];
                while((len = inputStream.read(buffer)) != -1 )
                {
                    zipOutputSteam.write(buffer, 0, len);
                }
            }
            // The entry is closed after the input stream has been closed by try-with-resources.
            zipOutputSteam.closeEntry();
        }
        else
        {
            String fileList[] = file.list();
            //如果没有子文件, 则添加进去即可
            if (fileList == null) {
                return;
            }
            if (fileList.length <= 0)
            {
                ZipEntry zipEntry = new ZipEntry( orginalFileName + File.separator );
                zipOutputSteam.putNextEntry( zipEntry );
                zipOutputSteam.closeEntry();
            }
            //如果有子文件, 遍历子文件
            for (String fileName : fileList)
            {
                zipFiles(folderPath, orginalFileName + File.separator + fileName, zipOutputSteam);
            }
        }
    }

    /**
     * Walks the tree like zipFiles, but names each file entry by the text after its last "/", so
     * "logs/sub/x.txt" is stored as "x.txt". Two files with the same name in different folders
     * produce a duplicate entry, which ZipOutputStream rejects with a ZipException.
     */
    private static void zipFiles2(String folderPath, String orginalFileName, ZipOutputStream zipOutputSteam) throws Exception
    {
        if (zipOutputSteam == null)
            return;

        File file = new File( folderPath + orginalFileName);
        if (file.isFile())
        {
            String strNewName = orginalFileName.substring( orginalFileName.lastIndexOf("/") + 1);
            ZipEntry zipEntry = new ZipEntry( strNewName );



            FileInputStream inputStream = new FileInputStream( file );

            zipOutputSteam.putNextEntry( zipEntry );

            int len;
            byte[] buffer = new byte[1024];
            while((len = inputStream.read(buffer)) != -1 )
            {
                zipOutputSteam.write(buffer, 0, len);
            }

            inputStream.close();
            zipOutputSteam.closeEntry();

        }
        else
        {
            String fileList[] = file.list();
            //如果没有子文件, 则添加进去即可
            if (fileList == null) {
                return;
            }
            // Empty folders still get an entry with their full relative path ending in a
            // separator.
            if (fileList.length <= 0)
            {
                ZipEntry zipEntry = new ZipEntry( orginalFileName + File.separator );
                zipOutputSteam.putNextEntry( zipEntry );
                zipOutputSteam.closeEntry();
            }
            //如果有子文件, 遍历子文件
            for (String fileName : fileList)
            {
                zipFiles2(folderPath, orginalFileName + File.separator + fileName, zipOutputSteam);
            }
        }
    }

    /**
     * File.renameTo reports failure by returning false and does not throw.
     */
    public static boolean renameFile(String oldPath, String newPath) {
        return new File(oldPath).renameTo(new File(newPath));
    }

    /**
     * Example: when "scan" exists the result becomes "scan_1", then "scan_2" if that exists too,
     * and an existing "scan_5" gives "scan_6". The text after the last underscore must be an
     * integer, otherwise Integer.parseInt throws NumberFormatException; for example, an existing
     * "my_scan" does.
     */
    public static String processFolderName(String basePath, String folderName) {
        String newFolderName = folderName;
        File folder = new File(basePath + "/" + newFolderName);
        while (folder.exists()) {
            // 查找 _数字 模式并递增数字
            int underscoreIndex = newFolderName.lastIndexOf("_");
            if (underscoreIndex != -1) {
                // 提取原有数字并递增
                String prefix = newFolderName.substring(0, underscoreIndex + 1);
                String numberStr = newFolderName.substring(underscoreIndex + 1);
                int number = Integer.parseInt(numberStr);
                number++; // 数字递增
                newFolderName = prefix + number;
            } else {
                // 若不存在 _数字 ，则添加 _1
                newFolderName = newFolderName + "_1";
            }
            folder = new File(basePath + "/" + newFolderName);
        }
        return newFolderName;
    }

    /**
     * The result includes the dot and uses only the last one: "a.tar.gz" gives ".gz", and a name
     * with no dot gives "".
     */
    public static String getFileExtensionWithDot(String filename) {
        if (TextUtils.isEmpty(filename)) return "";
        int dotPosition = filename.lastIndexOf('.');
        if (dotPosition == -1) return "";
        return filename.substring(dotPosition);
    }

    /**
     * 获取文件MD5值
     */
    public static String getFileMD5(File file) {
        // Anything that is not a regular file, including a missing path, gives "".
        if (!file.isFile()) {
            return "";
        }
        MessageDigest digest = null;
        byte buffer[] = new byte[1024];
        int len;
        // Feeds the file to MD5 in 1 KB chunks and returns 32 lowercase hex characters. Any
        // exception returns "".
        try (FileInputStream in = new FileInputStream(file)) {
            digest = MessageDigest.getInstance("MD5");
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            // fillInStackTrace only records the current stack, so nothing is logged.
            e.fillInStackTrace();
            return "";
        }
        return toHex(digest.digest());
    }

    /**
     * Writes two characters per byte, high nibble first. The & 0xFF turns a negative byte into
     * 0–255: byte -1 gives v = 255, which gives "ff", and 0x0A gives "0a".
     */
    private static String toHex(byte[] bytes) {
        char[] hexDigits = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexDigits[i * 2] = HEX_DIGITS[v >> 4];
            hexDigits[i * 2 + 1] = HEX_DIGITS[v & 0xf];
        }
        return new String(hexDigits);
    }
}
