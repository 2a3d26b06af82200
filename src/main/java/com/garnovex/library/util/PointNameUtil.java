/*
 * Builds the next point name from a given one by stepping its trailing part. If the name ends in
 * digits, that numeric run moves by the offset and keeps its width. A final ASCII letter moves
 * forward by the absolute offset and carries into earlier letters, much like counting from z to
 * aa. Any other ending gets a "0" appended, and a null or empty name comes back as an empty
 * string.
 */
package com.garnovex.library.util;

import androidx.annotation.Nullable;

public class PointNameUtil {
    public static String getNextName(@Nullable String strName, int nOffset) {
        String strNewName = "";
        if (strName != null) {
            strNewName = strName;
        }

        // Letters use the magnitude only, so a negative offset still moves a final letter forward;
        // only digit runs can go down.
        int nAddOffset = Math.abs(nOffset);

        if (nAddOffset <= -99 || strNewName.length() == 0) {
            return strNewName;
        }

        char lastLetter = strName.charAt(strName.length() - 1);
        // Handles a final letter that stays within its case after the step, e.g. "A1b" with offset
        // 2 becomes "A1d".
        if (((lastLetter >= 'a') && (lastLetter <= ('z' - nAddOffset)))
                || ((lastLetter >= 'A') && (lastLetter <= ('Z' - nAddOffset)))) {
            lastLetter = (char) (lastLetter + nAddOffset);
            StringBuffer strNameBuf = new StringBuffer(strName);
            strNameBuf.setCharAt(strName.length() - 1, lastLetter);
            strNewName = strNameBuf.toString();
            return strNewName;
        }

        if ((lastLetter >= '0') && (lastLetter <= '9')) {
            StringBuilder strLen = new StringBuilder();
            // Collects the whole trailing run of digits, e.g. "009" from "P009".
            for (int k = strName.length() - 1; k >= 0; k--) {
                char letter = strName.charAt(k);
                if ((letter < '0') || (letter > '9')) {
                    break;
                }
                strLen.insert(0, letter);
            }

            long strLenInt = 0;
            if (nOffset < 0) {
                // A run equal to zero cannot go down and stays 0; otherwise the result is floored
                // at 0, so "P005" with offset -10 gives "P000".
                if (Long.parseLong(strLen.toString()) > 0) {
                    try {
                        strLenInt = Long.parseLong(strLen.toString());
                        strLenInt = Math.max(0, strLenInt + nOffset);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    strLenInt = Long.parseLong(strLen.toString());
                    strLenInt += nOffset;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            String strNewLen = String.valueOf(strLenInt);
            StringBuffer strLenBuf = new StringBuffer(strNewLen);
            // Left-pads with zeros to the old run width, and a longer result is kept whole, so
            // "P009" plus 1 gives "P010" and "P99" plus 1 gives "P100".
            for (int k = strNewLen.length(); k < strLen.length(); k++) {
                strLenBuf.insert(0, "0");
            }

            StringBuffer strNameBuf = new StringBuffer(strName.substring(0, strName.length() - strLen.length()));
            strNameBuf.append(strLenBuf);
            strNewName = strNameBuf.toString();

            return strNewName;
        }

        // A final letter that would pass z or Z wraps around and carries one into the characters
        // before it.
        if (((lastLetter > (('z') - nAddOffset)) && (lastLetter <= 'z')) ||
                ((lastLetter > ('Z' - nAddOffset)) && (lastLetter <= 'Z'))) {
            StringBuffer strNameBuf = new StringBuffer(strName);

            int i = strName.length() - 2;
            // Walks left: a letter below z or Z is raised by one and stops the carry, a z or Z
            // wraps and keeps carrying, and any other character gets a new a or A, in the final
            // letter's case, inserted after it.
            for (; i >= 0; i--) {
                int letter = strName.charAt(i);
                if (((letter >= 'a') && (letter <= ('z' - 1)))
                        || ((letter >= 'A') && (letter <= ('Z' - 1)))) {
                    letter = letter + 1;
                    strNameBuf.setCharAt(i, (char) letter);
                    break;
                } else if ((letter == 'z') || (letter == 'Z')) {
                    // 'z' - 'a' equals 'Z' - 'A', so this one subtraction turns z into a and Z
                    // into A.
                    letter = letter - ('z' - 'a');
                    strNameBuf.setCharAt(i, (char) letter);
                } else {
                    strNameBuf.insert(i + 1, ((lastLetter > (('z') - nAddOffset)) && (lastLetter <= 'z')) ? 'a' : 'A');
                    break;
                }
            }

            // Every earlier character was z or Z, so a new first letter is added, e.g. "z" becomes
            // "az" before its last letter is set.
            if (i < 0) {
                strNameBuf.insert(0, ((lastLetter > (('z') - nAddOffset)) && (lastLetter <= ('z'))) ? 'a' : 'A');
            }

            // Stepping past the end of the alphabet restarts at a or A: "z" plus 1 gives "aa",
            // "Az" plus 1 gives "Ba" and "y" plus 3 gives "ab"; for uppercase the same formula
            // lands on 'A' + n - 1, because both cases span 26 codes.
            lastLetter = (char) (((lastLetter + nAddOffset) - ('z' + 1)) + 'a');
            strNameBuf.setCharAt(strNameBuf.length() - 1, lastLetter);
            strNewName = strNameBuf.toString();
            return strNewName;
        }

        int i = strName.length() - 1;
        for (; i >= 0; i--) {
            int letter = strName.charAt(i);
            if (((letter >= '0') && (letter <= '9')) || ((letter >= 'a') && (letter <= 'z'))
                    || ((letter >= 'A') && (letter <= 'Z'))) {
                break;
            }
        }

        // A name made only of symbols, such as "-", becomes "-0".
        if (i < 0) {
            StringBuffer strNameBuf = new StringBuffer(strName);
            strNameBuf.append("0");
            strNewName = strNameBuf.toString();
            return strNewName;
        }

        // Any other final character also gets a "0", so "P-" becomes "P-0", which the digit branch
        // can step on the next call.
        StringBuffer strNameBuf = new StringBuffer(strName);
        strNameBuf.append("0");
        strNewName = strNameBuf.toString();

        return strNewName;
    }
}
