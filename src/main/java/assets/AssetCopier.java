package assets;

import android.content.Context;
import android.content.res.AssetManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files out of the app's assets so that code which needs a real path (the CAD kernel's
 * fonts, symbol databases) can open them. A destination keeps the asset's relative path.
 */
public final class AssetCopier {

    private AssetCopier() {}

    /** Copies the asset file to the external cache directory under the same name. */
    public static String copyAsset(Context context, String fileName, boolean overwrite) {
        return copyAssets(context.getAssets(), fileName, context.getExternalCacheDir().getAbsolutePath(), overwrite);
    }

    /**
     * Copies an asset file, or an asset directory with everything below it, to destDir/assetPath
     * and returns that path. Existing files are kept unless overwrite is set; a missing asset
     * copies nothing.
     */
    public static String copyAssets(AssetManager assets, String assetPath, String destDir, boolean overwrite) {
        File dest = new File(destDir, assetPath);
        try {
            String[] children = assets.list(assetPath);
            if (children != null && children.length > 0) {
                dest.mkdirs();
                for (String child : children) {
                    copyAssets(assets, assetPath + "/" + child, destDir, overwrite);
                }
            } else if (overwrite || !dest.exists()) {
                dest.getParentFile().mkdirs();
                try (InputStream in = assets.open(assetPath)) {
                    try (OutputStream out = new FileOutputStream(dest)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    } catch (IOException e) {
                        dest.delete();
                        throw e;
                    }
                }
            }
        } catch (IOException e) {
            // not in the assets: nothing to copy
        }
        return dest.getAbsolutePath();
    }
}
