package com.garnovex.daldelin.stake.surface.reader

import java.io.File

/** The file's lines, trimmed, blank lines left out. */
fun readFileLines(file: File): List<String> {
    return file.readLines().map { it.trim() }.filter { it.isNotEmpty() }
}

fun File.readStrings(): List<String> = readFileLines(this)
