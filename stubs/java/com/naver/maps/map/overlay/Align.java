package com.naver.maps.map.overlay;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): where a caption sits against its marker. */
public enum Align {
    Center, Left, Right, Top, Bottom, TopLeft, TopRight, BottomRight, BottomLeft
}
