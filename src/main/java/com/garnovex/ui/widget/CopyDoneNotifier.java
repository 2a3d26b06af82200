/*
 * Runs on the UI thread after a document copy finishes; it highlights the copied row, redraws the
 * document list and hands the new local file to the listener.
 */
package com.garnovex.ui.widget;

import java.io.File;

class CopyDoneNotifier implements Runnable {
    final CopyFileTask task;
    final File file;

    CopyDoneNotifier(CopyFileTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        task.view.selectedIndex = task.position;
        task.view.documentAdapter.notifyDataSetChanged();
        if(task.view.listener != null){
            task.view.listener.onFileSelect(file);
        }
    }
}
