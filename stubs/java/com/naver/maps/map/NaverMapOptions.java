package com.naver.maps.map;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): options a MapView starts with (the stand-in takes the defaults). */
public class NaverMapOptions {
}
