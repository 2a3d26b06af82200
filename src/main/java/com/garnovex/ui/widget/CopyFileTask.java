/*
 * Copies one document-provider entry into an Input folder under external storage on a background
 * thread. When the copy completes it posts a CopyDoneNotifier, which carries the new local file
 * and the row position to the UI thread.
 */
package com.garnovex.ui.widget;

import android.content.ContentResolver;
import android.os.Environment;

import com.blankj.utilcode.util.ThreadUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

class CopyFileTask implements Runnable {
    final FileSelectView view;
    final DocumentFile document;
    final int position;

    CopyFileTask(FileSelectView view, DocumentFile document, int position) {
        this.view = view;
        this.document = document;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            final ContentResolver contentResolver = view.getContext().getContentResolver();
            // The document is addressed by a content URI rather than a path, so its bytes are read
            // through the content resolver.
            InputStream is = contentResolver.openInputStream(document.getUri());

            final String path = document.getUri().getPath();
            final String fileName = path.substring(path.lastIndexOf("/") + 1);
            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Input/";
            File dir = new File(dirPath);
            if(!dir.exists()){
                dir.mkdir();
            }

            final File file = new File(dirPath, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[2048];
            int size;
            while ((size = is.read(buffer)) != -1) {
                fos.write(buffer, 0, size);
            }
            fos.flush();
            // The selection and listener updates touch views, so they are handed to the UI thread
            // instead of running here.
            ThreadUtils.runOnUiThread(new CopyDoneNotifier(this, file));
        } catch (Exception e) {
            // Any failure is only printed and no notifier is posted, so the selection stays as it
            // was. This covers a null stream and a directory that could not be created.
            e.printStackTrace();
        }
    }
}
