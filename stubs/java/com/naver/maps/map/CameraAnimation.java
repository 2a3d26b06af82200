package com.naver.maps.map;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): how a camera move is animated (the stand-in moves at once). */
public enum CameraAnimation {
    None, Linear, Easing, Fly
}
