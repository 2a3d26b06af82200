package standin.gnss;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

/**
 * Stand-in for a GNSS receiver's FTP server (on the receiver's own Wi-Fi address, port 21: this
 * machine with the launcher setting device.host), on MockFtpServer's fake server: the anonymous
 * account with the password the app sends, and the receiver's storage: today's folders
 * /internal/yyyyMMdd/STH and /RINEX, holding the files added with {@link #addFile}.
 */
public class ReceiverFtpStandIn implements AutoCloseable {
    private final FakeFtpServer server = new FakeFtpServer();
    private final UnixFakeFileSystem files = new UnixFakeFileSystem();
    private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

    public ReceiverFtpStandIn(int port) throws InterruptedException {
        server.setServerControlPort(port);
        server.addUserAccount(new UserAccount("anonymous", "123456", "/"));
        files.add(new DirectoryEntry(folder("STH")));
        files.add(new DirectoryEntry(folder("RINEX")));
        server.setFileSystem(files);
        server.start();
        while (!server.isStarted()) Thread.sleep(10);
    }

    /** A file in today's STH or RINEX folder. */
    public void addFile(String folder, String name, String content) {
        files.add(new FileEntry(folder(folder) + "/" + name, content));
    }

    private String folder(String kind) {
        return "/internal/" + today + "/" + kind;
    }

    @Override
    public void close() {
        server.stop();
    }
}
