/*
 * Describes one download job, holding source URL, target file path, FTP credentials and behaviour
 * flags, and hands it to DownloadService. A task can be written to XML and rebuilt from it through
 * one static XStream that admits only this class, String, primitives and null. Identity rests on
 * url and path alone: equals, hashCode and getTaskId all derive from that pair, so tasks that
 * differ only in credentials or flags count as the same. start copies each field into a keyed
 * Intent extra and launches the service.
 */
package com.garnovex.ui.download;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.arialyy.aria.core.common.FtpOption;
import com.blankj.utilcode.util.Utils;
import org.joor.Reflect;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.Objects;

@XStreamAlias("DownloadServiceTask")
public class DownloadServiceTask {

    /**
     * User name stored by setFtpLoginByAnonymous, and used by getFtpOption when no user name is
     * set.
     */
    public static final String ANONYMOUS = "anonymous";
    /**
     * Shared by every instance for both reading and writing; the static block configures it once.
     */
    private static XStream xStream = new XStream();

    /** 下载的地址 */
    private String url;
    /** 下载文件存放的路径 */
    private String path;
    /** 请求码 */
    private long requestCode;
    /** 请求令牌 */
    private String requestToken = "";
    /** 下载完成是否自动打开 */
    private boolean finishAutoOpen;
    /** FTP 下载地址用户名密码的 */
    private String username;
    private String password;
    /** 是否开启通知 */
    private boolean notify = true;
    /** 是否是全局广播 */
    private boolean globalBroadcast;
    /** 可以放一些备注字段等信息 */
    private String extra;

    static {
        // Deny every type first, then re-admit nulls, primitives, this class and String; any other
        // type named in incoming XML makes fromXML throw.
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypes(new Class[]{DownloadServiceTask.class, String.class});
        // Makes the root element DownloadServiceTask instead of the full class name.
        xStream.alias("DownloadServiceTask", DownloadServiceTask.class);
        xStream.autodetectAnnotations(true);
    }

    public DownloadServiceTask() {

    }

    /**
     * A null string leaves a task with default values: notify true, requestToken empty.
     */
    public DownloadServiceTask(String content) {
        this();
        if (content != null) {
            final DownloadServiceTask to = (DownloadServiceTask) xStream.fromXML(content);
            fromOther(to);
        }
    }

    public DownloadServiceTask(String url, String path) {
        this();
        this.url = url;
        this.path = path;
    }

    /**
     * Copies every field across, so a field added to the class needs a line here too; a null
     * argument changes nothing.
     */
    private void fromOther(DownloadServiceTask to) {
        if (to != null) {
            this.setUrl(to.getUrl())
                    .setPath(to.path);
            this.setRequestCode(to.getRequestCode());
            this.setRequestToken(to.getRequestToken());
            this.setFinishAutoOpen(to.isFinishAutoOpen());
            this.setUsername(to.getUsername());
            this.setPassword(to.getPassword());
            this.setNotify(to.isNotify());
            this.setGlobalBroadcast(to.isGlobalBroadcast());
            this.setExtra(to.extra);
        }
    }

    /**
     * Objects.hash(url, path) equals 31 * (31 + url.hashCode()) + path.hashCode(), with 0 for a
     * null part; two nulls give 961.
     */
    @Override
    public int hashCode() {
        // 根据  url path 生成 hash
        return Objects.hash(url, path);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DownloadServiceTask that = (DownloadServiceTask) obj;
        if (!url.equals(that.url) || !path.equals(that.path)) return false;
        return true;
    }

    /**
     * Writes every field, password included, under the DownloadServiceTask root element.
     */
    public String getXmlContent() {
        return xStream.toXML(this);
    }

    /**
     * The same URL and path always give the same id, across runs too, since String hashing is
     * fixed by the platform.
     */
    public int getTaskId() {
        return hashCode();
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(path);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * A user name with an empty password is written into FtpOption's fields by reflection with
     * isNeedLogin set; a user name with a password goes through login; with no user name, the
     * anonymous user and an empty password are set by reflection.
     */
    FtpOption getFtpOption() {
        FtpOption ftpOption = new FtpOption();
        if (!TextUtils.isEmpty(username) && TextUtils.isEmpty(password)){
            Reflect reflect = Reflect.on(ftpOption);
            reflect.set("userName", username);
            reflect.set("password", password);
            reflect.set("isNeedLogin", true);
        }else if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)){
            ftpOption.login(username, password);
        }else {
            Reflect reflect = Reflect.on(ftpOption);
            reflect.set("userName", ANONYMOUS);
            reflect.set("password", "");
            reflect.set("isNeedLogin", true);
        }
        return ftpOption;
    }

    public String getUrl() {
        return url;
    }

    public DownloadServiceTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getPath() {
        return path;
    }

    public DownloadServiceTask setPath(String path) {
        this.path = path;
        return this;
    }

    public long getRequestCode() {
        return requestCode;
    }

    public DownloadServiceTask setRequestCode(long requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public DownloadServiceTask setRequestToken(String requestToken) {
        this.requestToken = requestToken;
        return this;
    }

    public boolean isFinishAutoOpen() {
        return finishAutoOpen;
    }

    public DownloadServiceTask setFinishAutoOpen(boolean finishAutoOpen) {
        this.finishAutoOpen = finishAutoOpen;
        return this;
    }

    public DownloadServiceTask setFtpLogin(String username, String password) {
        this.username = username;
        this.password = password;
        return this;
    }

    public DownloadServiceTask setFtpLoginByAnonymous() {
        return setFtpLogin(ANONYMOUS, "");
    }

    public String getUsername() {
        return username;
    }

    public DownloadServiceTask setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public DownloadServiceTask setPassword(String password) {
        this.password = password;
        return this;
    }

    public boolean isNotify() {
        return notify;
    }

    public DownloadServiceTask setNotify(boolean notify) {
        this.notify = notify;
        return this;
    }

    public boolean isGlobalBroadcast() {
        return globalBroadcast;
    }

    public DownloadServiceTask setGlobalBroadcast(boolean globalBroadcast) {
        this.globalBroadcast = globalBroadcast;
        return this;
    }

    /**
     * Returns false and sends nothing when url or path is empty; otherwise returns true once the
     * start is requested, without waiting for the download.
     */
    public boolean start(Context context) {
        if (!isValid()) {
            return false;
        }
        // 创建Intent
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("intTaskId", getTaskId());
        intent.putExtra("strUrl", getUrl());
        intent.putExtra("StrFilePath", getPath());
        intent.putExtra("longRequestCode", getRequestCode());
        intent.putExtra("strRequestToken", getRequestToken());
        intent.putExtra("boolAutoOpen", isFinishAutoOpen());
        intent.putExtra("strUsername", getUsername());
        intent.putExtra("strPassword", getPassword());
        intent.putExtra("boolNotify", isNotify());
        intent.putExtra("boolGlobalBroadcast", isGlobalBroadcast());
        intent.putExtra("strExtra", getExtra());
        // 启动服务 android O 以上的需要采用 不同的方式
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The application context from Utils.getApp starts the service; context only names the
            // target component. Android requires a service started this way to call
            // startForeground shortly after.
            Utils.getApp().startForegroundService(intent);
        } else {
            Utils.getApp().startService(intent);
        }

        return true;
    }

}
