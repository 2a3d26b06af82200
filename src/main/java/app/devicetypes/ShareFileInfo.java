package app.devicetypes;

/** One kind of data chosen for a cloud share: the server's type id of a registered DeviceType2. */
public class ShareFileInfo {
    private int serverSupportId;

    public int getServerSupportId() {
        return serverSupportId;
    }

    public void setServerSupportId(int serverSupportId) {
        this.serverSupportId = serverSupportId;
    }
}
