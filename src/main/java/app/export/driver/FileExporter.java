/*
 * Bridges the ImportHandler callback to file exporters. handle casts its data to ExportContext and
 * passes it to the subclass's exportFile. ExportContext carries the format, filter, base path and
 * decimal count that each exporter reads.
 */
package app.export.driver;

import androidx.annotation.WorkerThread;

import com.garnovex.daldelin.datamanager.importexport.ImportHandler;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;

abstract public class FileExporter implements ImportHandler {
    @Override
    public boolean handle(String fileName, Object data) {
        // data that is not an ExportContext throws ClassCastException; null reaches exportFile as
        // a null context.
        return exportFile(fileName, (ExportContext) data);
    }

    /**
     * Annotated for a worker thread; subclasses query the database and write files here.
     */
    @WorkerThread
    public abstract boolean exportFile(String fileName, ExportContext context);

    public static class ExportContext {
        private FileFormatBean mFormat = null;
        private String mFilter = null;
        private String mBasePath = null;
        /**
         * Stays 0 unless setDecimals is called; the point-list and text exporters pass it on as
         * the decimal count.
         */
        private int mDecimals = 0;
        public int getDecimals() {
            return mDecimals;
        }
        public String getFilter() {
            return mFilter;
        }

        public String getBasePath() {
            return mBasePath;
        }

        public FileFormatBean getFormat() {
            return mFormat;
        }

        public void setDecimals(int decimals) {
            mDecimals = decimals;
        }

        public void setFilter(String filter) {
            mFilter = filter;
        }

        public void setBasePath(String basePath) {
            mBasePath = basePath;
        }
        public void setFormat(FileFormatBean format) {
            mFormat = format;
        }
    }
}
