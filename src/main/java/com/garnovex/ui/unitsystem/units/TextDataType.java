/*
 * Tags the kind of value a unit text field holds, with an integer code; fromTypeInt returns Normal
 * for any unknown code.
 */
package com.garnovex.ui.unitsystem.units;

public enum TextDataType {
    Normal(0),
    Angle(1),
    Length(2),
    Area(3);

    private final int type;

    TextDataType(int typeIn) {
        this.type = typeIn;
    }

    public static TextDataType fromTypeInt(int typeInt) {
        for (TextDataType textDataType : TextDataType.values()) {
            if (textDataType.type == typeInt)
                return textDataType;
        }
        return TextDataType.Normal;
    }

    public int getType() {
        return type;
    }
}
