package app.tracking;

import static org.junit.Assert.assertArrayEquals;

import boofcv.struct.image.GrayU8;

import org.junit.Test;

/** Patches cut around a point for the template search. */
public class PatchCorrelationTest {

    @Test
    public void patchAtTheImageCornerKeepsEachPixelInItsPlace() {
        GrayU8 img = new GrayU8(3, 3);
        for (int y = 0; y < 3; y++) for (int x = 0; x < 3; x++) img.set(x, y, 10 * x + y + 1);
        // x runs outer, y inner; the row and column left of and above the image stay 0
        assertArrayEquals(new int[]{0, 0, 0, 0, 1, 2, 0, 11, 12}, PatchCorrelation.extractPatch(img, 0, 0, 1));
    }
}
