package com.garnovex.daldelin.oda.consts;

/**
 * What a CAD line stakeout walks along: NONE (no line stakeout), LINE (the road line itself, by
 * mileage), NODE (the line's vertices, one after another) or PILE (piles at the mileage interval).
 */
public enum CadLineStakeType {
    NONE,
    LINE,
    NODE,
    PILE
}
