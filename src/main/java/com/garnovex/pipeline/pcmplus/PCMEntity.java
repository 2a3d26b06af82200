/*
 * Serializable holder for the values of one decoded measurement frame; PcmFrameDecoder writes the
 * package-private fields directly and sets mode to the name matching type, while other code reads
 * them through the getters. The setters change one field at a time and do not update mode.
 */
package com.garnovex.pipeline.pcmplus;

import java.io.Serializable;

public class PCMEntity implements Serializable {
    /**
     * Mode type, an index into the decoder's mode names; -1 when not set.
     */
    int type = -1;
    /**
     * Signed 16-bit value that the decoder reads little-endian; 0 until a frame fills it.
     */
    int code;
    float depth;
    float locateCurrent;
    float pcmCurrent;
    float pcmPhase;
    /**
     * Null until the decoder fills it, then one of the decoder's mode names.
     */
    public String mode;

    public int getCode() {
        return code;
    }

    public float getDepth() {
        return depth;
    }

    public float getLocateCurrent() {
        return locateCurrent;
    }

    public String getMode() {
        return mode;
    }

    public float getPcmCurrent() {
        return pcmCurrent;
    }

    public float getPcmPhase() {
        return pcmPhase;
    }

    public int getType() {
        return type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDepth(float depth) {
        this.depth = depth;
    }

    public void setLocateCurrent(float locateCurrent) {
        this.locateCurrent = locateCurrent;
    }

    public void setPcmCurrent(float pcmCurrent) {
        this.pcmCurrent = pcmCurrent;
    }

    public void setPcmPhase(float pcmPhase) {
        this.pcmPhase = pcmPhase;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PCMEntity{" +
                "type=" + type +
                ", code=" + code +
                ", depth=" + depth +
                ", locateCurrent=" + locateCurrent +
                ", pcmCurrent=" + pcmCurrent +
                ", pcmPhase=" + pcmPhase +
                ", mode='" + mode + '\'' +
                '}';
    }
}
