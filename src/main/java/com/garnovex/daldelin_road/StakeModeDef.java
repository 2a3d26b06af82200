/*
 * Source-retained annotation declaring the int constants MODE_0 to MODE_3, with the values 0 to 3.
 */
package com.garnovex.daldelin_road;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StakeModeDef {
    int MODE_0 = 0;
    int MODE_1 = 1;
    int MODE_2 = 2;
    int MODE_3 = 3;
}
