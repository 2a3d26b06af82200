/*
 * Wraps a native light object. It exposes the light's type, on state, name, intensity, colour,
 * position, target, direction, hotspot and falloff angles, attenuation, shadow parameters and
 * glyph display through native getter and setter calls. Getters that return objects wrap a new
 * native result owned by the caller, and setters report the outcome as a TvResult instead of
 * throwing. The nested enums map Java constants to the integer codes passed across JNI. delete
 * releases the light before handing off to the TvHandledObject base.
 */
package com.garnovex.cadx;

public class TvLight extends TvHandledObject {
    private transient long swigCPtr;

    protected TvLight(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvLight_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TvLight light) {
        return (light == null) ? 0L : light.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                // Clearing the inherited flag first keeps a repeated delete or finalize from
                // freeing the light twice.
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvLight(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    protected void finalize() {
        delete();
    }

    public double getFalloffAngle() {
        return SouthCADJNI.TvLight_getFalloffAngle(this.swigCPtr, this);
    }

    public GlyphDisplayType getGlyphDisplay() {
        return GlyphDisplayType.swigToEnum(SouthCADJNI.TvLight_getGlyphDisplay(this.swigCPtr, this));
    }

    public double getHotspotAngle() {
        return SouthCADJNI.TvLight_getHotspotAngle(this.swigCPtr, this);
    }

    public double getIntensity() {
        return SouthCADJNI.TvLight_getIntensity(this.swigCPtr, this);
    }

    public TvLightAttenuation getLightAttenuation() {
        // The returned wrapper owns its native object, so it is freed by its own delete or
        // finalize, separately from this light.
        return new TvLightAttenuation(SouthCADJNI.TvLight_getLightAttenuation(this.swigCPtr, this), true);
    }

    public TvColorDef getLightColor() {
        return new TvColorDef(SouthCADJNI.TvLight_getLightColor(this.swigCPtr, this), true);
    }

    public GeVector3d getLightDirection() {
        return new GeVector3d(SouthCADJNI.TvLight_getLightDirection(this.swigCPtr, this), true);
    }

    public LightType getLightType() {
        return LightType.swigToEnum(SouthCADJNI.TvLight_getLightType(this.swigCPtr, this));
    }

    public String getName() {
        return SouthCADJNI.TvLight_getName(this.swigCPtr, this);
    }

    public GePoint3d getPosition() {
        return new GePoint3d(SouthCADJNI.TvLight_getPosition(this.swigCPtr, this), true);
    }

    public TvShadowParameters getShadowParameters() {
        return new TvShadowParameters(SouthCADJNI.TvLight_getShadowParameters(this.swigCPtr, this), true);
    }

    public GePoint3d getTargetLocation() {
        return new GePoint3d(SouthCADJNI.TvLight_getTargetLocation(this.swigCPtr, this), true);
    }

    public boolean isOn() {
        return SouthCADJNI.TvLight_isOn(this.swigCPtr, this);
    }

    public TvResult setGlyphDisplay(GlyphDisplayType glyphDisplay) {
        // glyphDisplay must be non-null, since its native code is read through swigValue().
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setGlyphDisplay(this.swigCPtr, this, glyphDisplay.swigValue()));
    }

    public TvResult setHotspotAndFalloff(double hotspot, double falloff) {
        // Both angles go through one native call and come back as one status, rather than through
        // two separate setters.
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setHotspotAndFalloff(this.swigCPtr, this, hotspot, falloff));
    }

    public TvResult setIntensity(double intensity) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setIntensity(this.swigCPtr, this, intensity));
    }

    public TvResult setLightAttenuation(TvLightAttenuation attenuation) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setLightAttenuation(this.swigCPtr, this, TvLightAttenuation.getCPtr(attenuation), attenuation));
    }

    public TvResult setLightColor(TvColorDef color) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setLightColor(this.swigCPtr, this, TvColorDef.getCPtr(color), color));
    }

    public TvResult setLightDirection(GeVector3d direction) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setLightDirection(this.swigCPtr, this, GeVector3d.getCPtr(direction), direction));
    }

    public TvResult setLightType(LightType lightType) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setLightType(this.swigCPtr, this, lightType.swigValue()));
    }

    public TvResult setName(String name) {
        // The name crosses to native as a Java String, and the returned status tells whether the
        // call succeeded.
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setName(this.swigCPtr, this, name));
    }

    public TvResult setOn(boolean on) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setOn(this.swigCPtr, this, on));
    }

    public TvResult setPosition(GePoint3d position) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setPosition(this.swigCPtr, this, GePoint3d.getCPtr(position), position));
    }

    public TvResult setShadowParameters(TvShadowParameters parameters) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setShadowParameters(this.swigCPtr, this, TvShadowParameters.getCPtr(parameters), parameters));
    }

    public TvResult setTargetLocation(GePoint3d location) {
        return TvResult.swigToEnum(SouthCADJNI.TvLight_setTargetLocation(this.swigCPtr, this, GePoint3d.getCPtr(location), location));
    }

    public TvLight() {
        this(SouthCADJNI.new_TvLight(), true);
    }

    public enum GlyphDisplayType {
        /**
         * Only the first constant takes its code from native; the next two count on from it
         * through SwigNext, so if native reports 0 the codes are 0, 1 and 2, and if it reports 4
         * they are 4, 5 and 6.
         */
        kGlyphDisplayAuto(SouthCADJNI.TvLight_kGlyphDisplayAuto_get()),
        kGlyphDisplayOn,
        kGlyphDisplayOff;
        private final int swigValue;

        GlyphDisplayType() {
            // Takes the running counter, then advances it for the following constant.
            this.swigValue = SwigNext.next++;
        }

        GlyphDisplayType(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        GlyphDisplayType(GlyphDisplayType other) {
            // Copies another constant's code and restarts the counter just after it.
            this.swigValue = other.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        public static GlyphDisplayType swigToEnum(int value) {
            GlyphDisplayType[] constants = GlyphDisplayType.class
                    .getEnumConstants();
            // This is the fast path for a code that equals its constant's position, for example 1
            // giving constants[1]. A code outside 0..length-1, or one that does not match at that
            // position, falls through to the linear scan.
            if (value < constants.length && value >= 0 && constants[value].swigValue == value)
                return constants[value];
            for (GlyphDisplayType glyphDisplayType : constants) {
                if (glyphDisplayType.swigValue == value)
                    return glyphDisplayType;
            }
            // Reached for any code that no constant carries.
            throw new IllegalArgumentException("No enum " + GlyphDisplayType.class + " with value " + value);
        }

        public final int swigValue() {
            return this.swigValue;
        }

        private static class SwigNext {
            /**
             * The counter lives in a nested class because an enum constructor may not read the
             * enum's own non-constant static fields.
             */
            private static int next = 0;
        }
    }

    public enum LightType {
        /**
         * All three constants take their codes from native, so these constants advance SwigNext
         * but never read it.
         */
        kDistantLight(SouthCADJNI.TvLight_kDistantLight_get()), kPointLight(SouthCADJNI.TvLight_kPointLight_get()),
        kSpotLight(SouthCADJNI.TvLight_kSpotLight_get());

        private final int swigValue;

        LightType() {
            this.swigValue = SwigNext.next++;
        }

        LightType(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        LightType(LightType other) {
            this.swigValue = other.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        public static LightType swigToEnum(int value) {
            LightType[] constants = LightType.class
                    .getEnumConstants();
            // If native reported codes such as 5, 6 and 7, this check would fail for every value,
            // since 5 is not below 3 constants, and lookup would always fall back to the scan.
            if (value < constants.length && value >= 0 && constants[value].swigValue == value)
                return constants[value];
            for (LightType lightType : constants) {
                if (lightType.swigValue == value)
                    return lightType;
            }
            throw new IllegalArgumentException("No enum " + LightType.class + " with value " + value);
        }

        public final int swigValue() {
            return this.swigValue;
        }

        private static class SwigNext {
            private static int next = 0;
        }
    }
}
