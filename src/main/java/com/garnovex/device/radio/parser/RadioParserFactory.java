/*
 * Chooses the parser for a radio type. Every type, including null, gets an HXDU2029DNB400Parser
 * bound to the given device.
 */
package com.garnovex.device.radio.parser;

import com.garnovex.device.Device;
import com.garnovex.device.radio.command.RadioType;

public class RadioParserFactory {

    public static RadioParserBase create(RadioType eType, Device device){

        if (RadioType.HXDU2029DNB400.equals(eType)) {
            return new HXDU2029DNB400Parser(device);

        }else{
            return new HXDU2029DNB400Parser(device);
        }
    }
}
