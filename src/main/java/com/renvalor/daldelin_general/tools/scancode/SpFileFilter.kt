/*
 * Accepts only regular files whose extension is exactly "SP".
 */
package com.renvalor.daldelin_general.tools.scancode

import android.text.TextUtils
import java.io.File
import java.io.FileFilter

class SpFileFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        // A directory named "x.SP" is still rejected.
        if (pathname.isDirectory) return false
        // The match is case-sensitive, so "data.sp" fails.
        return TextUtils.equals(pathname.extension, "SP")
    }
}
