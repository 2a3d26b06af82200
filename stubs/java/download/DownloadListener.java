// Stand-in for the vendor's cloud download SDK (package download; served by no registry): the
// listener its downloader reports to. Only the callbacks the share-code screens implement.
package download;

public interface DownloadListener {
    void onDownloadStart();

    void onDownloadSuccess(String fileDir, String fileName, String fileNameWithSuffix);

    void onStartGetDownloadUrl();

    void onDownloadFail(int errCode, String errMsg);

    void onGetDownloadUrl(String url, int type, String coordinateSystemInfo);

    void onProgress(int progress);
}
