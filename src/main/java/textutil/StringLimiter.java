package textutil;

import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils;

/**
 * Cuts text to a display width (full-width characters count two columns, as FileExportUtils
 * measures them), so a padded value never runs past its fixed-width column.
 */
public final class StringLimiter {
    private StringLimiter() {
    }

    public static String limit(String text, int width) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder();
        int used = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int w = FileExportUtils.isFullWidthChar(c) ? 2 : 1;
            if (used + w > width) break;
            out.append(c);
            used += w;
        }
        return out.toString();
    }
}
