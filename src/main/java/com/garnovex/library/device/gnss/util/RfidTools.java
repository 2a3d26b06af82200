/*
 * Reads and writes small text values in files, here to switch a sysfs power setting and to set an
 * LED brightness. writeFile deletes and recreates the target, then writes the string's bytes.
 * readFile returns the whole text with a newline after every line, or an empty string when the
 * file is missing or is a directory. The power helpers read the current value first and write only
 * when it must change, so they return false when no change was needed.
 */
package com.garnovex.library.device.gnss.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RfidTools {
    /**
     * Returns true only if the write succeeded and the stream closed; an I/O error while creating
     * is printed and the write is still tried. Bytes use the platform default charset.
     */
    public static boolean writeFile(String filecontent, String dirPath, String fileName) {
        FileOutputStream fileouts = null;
        boolean result = false;
        File myFile = new File(dirPath, fileName);
        // An existing file is deleted before being recreated, so old content never survives; empty
        // content gives an empty file.
        if (myFile.exists() || (filecontent.length() <= 0)) {
            myFile.delete();
        }

        try {
            File parent = myFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            myFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fileouts = new FileOutputStream(myFile);
            fileouts.write(filecontent.getBytes());
            result = true;
            // The finally block still runs after this return; if close then throws, its return
            // false replaces this true.
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(fileouts != null) {
                try {
                    fileouts.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }

    public static String readFile(String dirPath, String fileName) {
        String content = "";
        File file = new File(dirPath, fileName);
        // A missing file or a directory path yields an empty string, which the power helpers match
        // as neither 0 nor 1.
        if (!file.isDirectory() && file.exists()) {
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    // readLine drops line endings, so each line gets a newline added; a file
                    // holding 1 reads as "1\n", which is why callers trim.
                    content += line + "\n";
                }
                instream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static boolean openRfidPower(){
        boolean result = false;
        String power = readFile("/sys/bus/platform/devices/beidou","beidou_setting");
        String powerNumber = power.trim();
        // Writes 1 only when the current value is 0; a value that is already 1, or an unreadable
        // file, returns false.
        if(powerNumber.equals("0")){
            result = writeFile("1", "/sys/bus/platform/devices/beidou", "beidou_setting");
        }
        return result;
    }

    public static boolean closeRfidPower(){
        boolean result = false;
        String power = readFile("/sys/bus/platform/devices/beidou","beidou_setting");
        String powerNumber = power.trim();
        // Mirror of openRfidPower: writes 0 only when the current value reads as 1.
        if(powerNumber.equals("1")){
            result = writeFile("0", "/sys/bus/platform/devices/beidou", "beidou_setting");
        }
        return result;
    }

    /**
     * Clamps to the range 0 to 30 before writing: -5 writes 0, 12 writes 12, 45 writes 30.
     */
    public static boolean setBrightness(int _BV){
        if(_BV<=0){
            return writeFile("0", "/sys/class/leds/mt6360_pmu_led4", "brightness");
        }else if(_BV<=30){
            return writeFile(String.valueOf(_BV), "/sys/class/leds/mt6360_pmu_led4", "brightness");
        }else{
            return  writeFile("30", "/sys/class/leds/mt6360_pmu_led4", "brightness");
        }
    }

    public static boolean closeBrightness(){
        return writeFile("0", "/sys/class/leds/mt6360_pmu_led4", "brightness");
    }

}
