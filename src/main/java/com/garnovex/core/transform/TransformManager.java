package com.garnovex.core.transform;

import android.content.Context;

/**
 * Starts coordinate transformation with the program: puts the projection files in place and
 * points the coordinate library at its proj.db (see CrsHelper.init). A null baseDir uses the
 * default directory under the app's external cache.
 */
public final class TransformManager {

    private TransformManager() {
    }

    public static void init(Context context, String baseDir) {
        CrsHelper.init(context, baseDir);
    }
}
