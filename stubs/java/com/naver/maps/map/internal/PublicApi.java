package com.naver.maps.map.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): marks the SDK's public API. */
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {}
