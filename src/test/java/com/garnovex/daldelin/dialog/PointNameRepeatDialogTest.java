/*
 * Checks that PointNameRepeatDialog.nextName adds one to a name's trailing number and keeps its
 * leading zeros.
 */
package com.garnovex.daldelin.dialog;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PointNameRepeatDialogTest {
    @Test
    public void suggestedNameCountsUpTheTrailingNumber() {
        assertEquals("P10", PointNameRepeatDialog.nextName("P9"));
        assertEquals("K008", PointNameRepeatDialog.nextName("K007"));
        assertEquals("A1", PointNameRepeatDialog.nextName("A"));
        // Only the trailing digits change: the 2 and the dash stay, and 099 becomes 100.
        assertEquals("2-100", PointNameRepeatDialog.nextName("2-099"));
    }
}
