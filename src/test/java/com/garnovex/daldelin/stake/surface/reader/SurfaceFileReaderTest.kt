/*
 * Reads surface points through SurfaceFileReader.readerFor, which gives a reader for the file it
 * is handed, here a .dat file and an .sjw file. read parses the file into named x, y, z points.
 * validate tells whether those points already form triangles or still have to be triangulated.
 * JUnit creates each test's file in a temporary folder and removes it afterwards.
 */
package com.garnovex.daldelin.stake.surface.reader

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Surface points read from the point files a surface stake imports. */
class SurfaceFileReaderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun datLinesGiveNameYXZAndBadLinesAreSkipped() = runBlocking {
        val file = tmp.newFile("ground.dat")
        // "not a point" has too few fields and P2's first value is not a number, so only P1 and P3
        // remain. In P1, 10.5 becomes y and 20.5 becomes x.
        file.writeText("P1,10.5,20.5,3.0\nnot a point\nP2,x,21,4\nP3,11,21,4\n")
        val reader = SurfaceFileReader.readerFor(file)!!

        val points = reader.read(file)

        assertEquals(listOf("P1", "P3"), points.map { it.name })
        assertEquals(20.5, points[0].x, 0.0)
        assertEquals(10.5, points[0].y, 0.0)
        assertEquals(3.0, points[0].z, 0.0)
        // plain points are triangulated by the caller
        assertFalse(reader.validate())
    }

    @Test
    fun sjwValuesAreTriplesUpToNil() = runBlocking {
        val file = tmp.newFile("ground.sjw")
        // The seven values before nil give two full triples, (1, 2, 3) and (4, 5, 6). The seventh
        // value is left over, and 8.0 and 9.0 after nil are not read.
        file.writeText("1.0\n2.0\n3.0\n4.0\n5.0\n6.0\n7.0\nnil\n8.0\n9.0\n")
        val reader = SurfaceFileReader.readerFor(file)!!

        val points = reader.read(file)

        assertEquals(2, points.size)
        assertEquals(4.0, points[1].x, 0.0)
        assertEquals(6.0, points[1].z, 0.0)
        // an SJW file holds ready-made triangles
        assertTrue(reader.validate())
    }
}
