/*
 * Drives GPIO pins by writing text commands to one control file, by default a pinctrl node. The
 * constructor opens a single writer in overwrite mode that every later call shares. Each command
 * is flushed as soon as it is written, with no separator between commands, and pin numbers always
 * pass through formatPin first.
 */
package com.garnovex.devicemodel.handbooks2023;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class GpioController {

    private String devicePath = "/sys/devices/platform/pinctrl/mt_gpio";
    private int[] pins;

    private BufferedWriter writer;

    public GpioController(String devicePath, int... pins) {
        // An empty path keeps the default node, while a null path throws here.
        if (!devicePath.isEmpty()) {
            this.devicePath = devicePath;
        }
        this.pins = pins;

        File controller = new File(this.devicePath);
        try {
            this.writer = new BufferedWriter(new FileWriter(controller,false));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Pads to three digits: 5 gives "005", 42 gives "042", and 165 stays "165".
     */
    public static String formatPin(int pin) {
        if (pin < 10) {
            return "00" + pin;
        } else if (pin < 100) {
            return "0" + pin;
        } else {
            return "" + pin;
        }
    }
    public void setAllLow(){
        try{
            // A failure on one pin ends the loop and leaves the later pins unchanged; it is only
            // printed.
            for (int i = 0; i < pins.length; i++) {
                setPinLow(pins[i]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void setAllHigh(){
        try{
            for (int i = 0; i < pins.length; i++) {
                setPinHigh(pins[i]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setPinDirection(int pin, int direction) throws IOException {
        writer.write("dir " + formatPin(pin) + " " + direction);
        writer.flush();
    }

    public void setPinLow(int pin) throws IOException {
        writer.write("out " + formatPin(pin) + " 0");
        writer.flush();
    }

    /**
     * The output value 1 is written before mode 0 and direction 1 are set.
     */
    public void setPinHigh(int pin) throws IOException {
        writer.write("out " + formatPin(pin) + " 1");
        writer.flush();
        setPinMode(pin);
        setPinDirection(pin, 1);
    }

    public void setPinMode(int pin) throws IOException {
        writer.write("mode " + formatPin(pin) + " 0");
        writer.flush();
    }
}
