/*
 * Runs downloads through the Aria library inside an Android service, takes requests from start
 * intents or from a bound binder, and reports each task's progress through notifications and
 * broadcasts. onStartCommand or the binder's start turns request data into a DownloadServiceTask,
 * and start creates an Aria task whose extend field stores the string from getXmlContent. Aria's
 * callbacks then reach the annotated handlers, which parse that extend field back into a
 * DownloadServiceTask to decide on notifications and to fill the broadcast intent. Callers name
 * tasks by Objects.hash(url, filePath), and the static helpers map that back to Aria's ids by
 * scanning the task list. start relies on the receiver and builders that onCreate sets up.
 */
package com.garnovex.ui.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsBuilderTarget;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.FtpBuilderTarget;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.RecordUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.ui.R;
import com.garnovex.ui.DownloadManager;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class DownloadService extends Service {
  private static final String TAG = DownloadService.class.getSimpleName();

  /**
   * 任务状态
   */
  public static final int STATE_FAIL = 0;  //失败
  /**
   * These values are compared with task.getState() in updateNotification and sent as EXTRA_STATE;
   * getTaskState returns STATE_OTHER's value -1 for an id that matches no task.
   */
  public static final int STATE_COMPLETE = 1;
  public static final int STATE_STOP = 2;  //停止
  public static final int STATE_WAIT = 3;  //等待开始
  public static final int STATE_RUNNING = 4;
  public static final int STATE_PRE = 5;
  public static final int STATE_POST_PRE = 6;
  public static final int STATE_CANCEL = 7;
  public static final int STATE_OTHER = -1;
  /**
   * Set and registered in onCreate and unregistered in onDestroy; start and beginSendBroadcast
   * both use it.
   */
  private DownloadReceiver downloadReceiver;

  /**
   * 广播参数
   */
  public static final String ACTION_DOWNLOAD = "com.garnovex.ui.download.action";
  /**
   * Intent extra keys, read from start requests in onStartCommand, which repeats the same literal
   * strings, and written into every broadcast from beginSendBroadcast.
   */
  public static final String EXTRA_START_SERVICE = "boolStartService";
  public static final String EXTRA_REQUEST_CODE = "longRequestCode";
  public static final String EXTRA_REQUEST_TOKEN = "strRequestToken";
  public static final String EXTRA_URL = "strUrl";
  public static final String EXTRA_TASK_ID = "intTaskId";
  public static final String EXTRA_FILEPATH = "StrFilePath";
  public static final String EXTRA_EXTRA = "strExtra"; //任务extra字段
  public static final String EXTRA_USERNAME = "strUsername";
  public static final String EXTRA_PASSWORD = "strPassword";
  public static final String EXTRA_NOTIFY = "boolNotify";
  public static final String EXTRA_GLOBAL_BROADCAST = "boolGlobalBroadcast";
  public static final String EXTRA_AUTO_OPEN = "boolAutoOpen";
  public static final String EXTRA_PERCENT = "intPercent";
  public static final String EXTRA_SPEED = "intSpeed";
  public static final String EXTRA_STR_SPEED = "strSpeed";
  public static final String EXTRA_FAIL_MSG = "strFailMsg"; //失败原因
  public static final String EXTRA_STATE = "intState";

  private NotificationManager notificationManager;

  /**
   * Set by initNotification; progressBuilder serves only the running state, normalBuilder every
   * other state and the creation-failure notice, and each use mutates and then builds the same
   * shared builder.
   */
  private NotificationCompat.Builder progressBuilder;
  private NotificationCompat.Builder normalBuilder;

  /**
   * 获取createIntent
   */
  private PendingIntent createIntent() {
    // The PendingIntent fires a broadcast with action <package>.upgrade.notification restricted to
    // this package, and it is the content intent of both builders.
    final Intent nullIntent = new Intent(getPackageName() + ".upgrade.notification");
    nullIntent.setPackage(getPackageName());
    nullIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added there;
    // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 and replaces its extras.
    if (android.os.Build.VERSION.SDK_INT >= 31)
      return PendingIntent.getBroadcast(this, 0, nullIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    else
      return PendingIntent.getBroadcast(this, 0, nullIntent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * 初始化
   */
  private void initNotification(){
      // Any exception is only logged, so fields assigned after the failing step stay null.
      try {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; this one has lights, vibration and sound turned off,
        // so its notifications make no sound or vibration.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          NotificationChannel channel = new NotificationChannel("download_channel",getString(R.string.sthlib_ui_download), NotificationManager.IMPORTANCE_DEFAULT);
          channel.enableLights(false);
          channel.enableVibration(false);
          channel.setSound(null, null);
          notificationManager.createNotificationChannel(channel);
        }
        progressBuilder = new NotificationCompat.Builder(this, "download_channel");
        // The progress bar starts at 0 of 100, and setAutoCancel(false) keeps the notification
        // when it is tapped.
        progressBuilder.setSmallIcon(getApplicationInfo().icon)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getApplicationInfo().icon))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false)
                .setTicker(null)
                .setProgress(100, 0, false)
                .setContentIntent(createIntent());

        normalBuilder = new NotificationCompat.Builder(this, "download_channel");
        normalBuilder.setSmallIcon(getApplicationInfo().icon)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getApplicationInfo().icon))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false)
                .setTicker(null)
                .setContentIntent(createIntent());
      } catch (Exception e) {
        Log.e(TAG, "initNotification error=" + e);
      }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // initNotification runs first so the builders exist before the receiver is registered for
    // callbacks.
    initNotification();
    // Creation fails with a NullPointerException carrying this message when Utils has no
    // application, since the static helpers go through Utils.getApp().
    Objects.requireNonNull(Utils.getApp(), "必须先使用Utils.init初始化Utils框架");
    // Aria.download(this) ties the receiver to this service, and register() makes Aria deliver
    // task callbacks to the @Download handlers below.
    downloadReceiver = Aria.download(this);
    downloadReceiver.register();
  }

  public DownloadService() {
  }

  /**
   * Creates an Aria task for dt and returns whether that succeeded; a duplicate gives a toast and
   * false with no notification, while other failures post a notification if dt asks for one.
   */
  private boolean start(DownloadServiceTask dt)
  {
    List<DownloadEntity> downList = downloadReceiver.getTaskList();
    if(null != downList && !downList.isEmpty())
    {
      for(DownloadEntity temp:downList)
      {
        // Compares dt's task id with Objects.hash(url, filePath) of each stored entity, so the
        // same URL saved to the same path counts as one task whatever the other request fields
        // are.
        if(dt.getTaskId() == Objects.hash(temp.getUrl(), temp.getFilePath()))
        {
          ToastUtils.showShort(R.string.sthlib_ui_task_already_exists);
          return false;
        }
      }
    }

    boolean bstart = false;
    String xml = dt.getXmlContent();
    String url = dt.getUrl();
    String path = dt.getPath();
    // A null url or path skips creation and leaves bstart false.
    if(null != url && null != path) {
      bstart = true;
      AbsBuilderTarget absBuilderTarget;
      if(url.length() > 6 && url.substring(0, 6).equalsIgnoreCase("ftp://")) {
        // The FTP branch additionally applies dt.getFtpOption() to the target.
        FtpBuilderTarget target = downloadReceiver.loadFtp(url).setFilePath(path)
          .ignoreFilePathOccupy().option(dt.getFtpOption());
        // The XML string is put on the entity and saved before create, and is saved again as the
        // extend field once the id is known.
        target.getEntity().setStr(xml);
        target.getEntity().save();
        absBuilderTarget = target;
      }
      else
      {
        HttpBuilderTarget target = downloadReceiver.load(url).setFilePath(path)
          .ignoreFilePathOccupy();
        target.getEntity().setStr(xml);
        target.getEntity().save();
        absBuilderTarget = target;
      }
      long taskId = absBuilderTarget.create();
      // create returns a positive id on success; a zero or negative id marks the request as
      // failed.
      if(taskId > 0)
      {
        // Every callback parses this extend field back into a DownloadServiceTask, so without it
        // updateNotification and beginSendBroadcast return early for this task.
        downloadReceiver.load(taskId).setExtendField(xml).save();
      }
      else
      {
        bstart = false;
      }
    }

    // The failure notice uses this service's hashCode as its id, so a later failure replaces the
    // earlier notice rather than adding another.
    if(!bstart && dt.isNotify()) {
      normalBuilder.setContentTitle(dt.getUrl());
      normalBuilder.setContentText(getString(R.string.sthlib_ui_task_creation_failed));
      notificationManager.notify(this.hashCode(), normalBuilder.build());
    }
    return bstart;
  }

  /**
   * Maps a caller-facing task id back to Aria's entity id by scanning every stored task for an
   * equal Objects.hash(url, filePath); 0 means no match or no Utils application, and if several
   * entities share the hash the first one wins.
   */
  private static long getAriaTaskId(int taskId) {
    if(Utils.getApp() == null)return 0;
    List<DownloadEntity> downList = Aria.download(Utils.getApp()).getTaskList();
    if(null == downList) {
      return 0L;
    }
    for (DownloadEntity temp : downList) {
      if(temp == null)continue;
      if (taskId == Objects.hash(temp.getUrl(), temp.getFilePath())) {
        return temp.getId();
      }
    }
    return 0L;
  }

  /**
   * cancel, stop and resume act only when getAriaTaskId finds a task, and do nothing for an
   * unknown id.
   */
  public static void cancel(int taskId)
  {
    long ariaTaskId = getAriaTaskId(taskId);
    if(ariaTaskId != 0)Aria.download(Utils.getApp()).load(ariaTaskId).cancel();
  }

  public static void stop(int taskId)
  {
    long ariaTaskId = getAriaTaskId(taskId);
    if(ariaTaskId != 0)Aria.download(Utils.getApp()).load(ariaTaskId).stop();
  }

  public static void resume(int taskId)
  {
    long ariaTaskId = getAriaTaskId(taskId);
    if(ariaTaskId != 0)Aria.download(Utils.getApp()).load(ariaTaskId).resume();
  }

  /**
   * Returns -1, the value of STATE_OTHER, when the id matches no task.
   */
  public static int getTaskState(int taskId) {
    long ariaTaskId = getAriaTaskId(taskId);
    if(ariaTaskId != 0)
      return Aria.download(Utils.getApp()).load(ariaTaskId).getTaskState();
    else
      return -1;
  }

  public static boolean isRunning(int taskId) {
    long ariaTaskId = getAriaTaskId(taskId);
    if(ariaTaskId != 0)
      return Aria.download(Utils.getApp()).load(ariaTaskId).isRunning();
    else
      return false;
  }

  public static boolean isSameTaskExists(int taskId) {
    if(Utils.getApp() == null)return false;
    List<DownloadEntity> downList = Aria.download(Utils.getApp()).getTaskList();
    if(null == downList) {
      return false;
    }
    for (DownloadEntity temp : downList) {
      if(temp == null)continue;
      if (taskId == Objects.hash(temp.getUrl(), temp.getFilePath())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Unlike getAriaTaskId, this loop handles every entity with a matching hash, stopping each one
   * before RecordUtil removes its record and, when deleteFile is true, its file.
   */
  public static void deleteExistsSameTask(int taskId, boolean deleteFile)
  {
    if(Utils.getApp() == null)return;
    List<DownloadEntity> downList = Aria.download(Utils.getApp()).getTaskList();
    if(null == downList) {
      return;
    }
    for (DownloadEntity temp : downList) {
      if(temp == null)continue;
      if (taskId == Objects.hash(temp.getUrl(), temp.getFilePath())) {
        Aria.download(Utils.getApp()).load(temp.getId()).stop();
        RecordUtil.delNormalTaskRecord(temp, deleteFile);
      }
    }
  }

  /**
   * Matches the URL exactly and case-sensitively, whatever the file path, so one URL saved to two
   * paths counts as existing; a null URL returns false.
   */
  public static boolean isTaskExistsByUrl(String sUrl) {
    if(Utils.getApp() == null || sUrl == null)return false;
    List<DownloadEntity> downList = Aria.download(Utils.getApp()).getTaskList();
    if(null == downList) {
      return false;
    }
    for (DownloadEntity temp : downList) {
      if(temp == null)continue;
      if (sUrl.equals(temp.getUrl())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Removes every task with this URL, whatever its path, in the same stop-then-delete order as
   * deleteExistsSameTask.
   */
  public static void deleteTasksByUrl(String sUrl, boolean deleteFile) {
    if(Utils.getApp() == null || sUrl == null)return;
    List<DownloadEntity> downList = Aria.download(Utils.getApp()).getTaskList();
    if(null == downList) {
      return;
    }
    for (DownloadEntity temp : downList) {
      if(temp == null)continue;
      if (sUrl.equals(temp.getUrl())) {
        Aria.download(Utils.getApp()).load(temp.getId()).stop();
        RecordUtil.delNormalTaskRecord(temp, deleteFile);
      }
    }
  }

  /**
   * The file-path lookups compare exact paths whatever the URL, with the same handling of null
   * input.
   */
  public static boolean isTaskExistsByFilePath(String sFilePath) {
    if(Utils.getApp() == null || sFilePath == null)return false;
    List<DownloadEntity> downList = Aria.download(Utils.getApp()).getTaskList();
    if(null == downList) {
      return false;
    }
    for (DownloadEntity temp : downList) {
      if(temp == null)continue;
      if (sFilePath.equals(temp.getFilePath())) {
        return true;
      }
    }
    return false;
  }

  public static void deleteTasksByFilePath(String sFilePath, boolean deleteFile) {
    if(Utils.getApp() == null || sFilePath == null)return;
    List<DownloadEntity> downList = Aria.download(Utils.getApp()).getTaskList();
    if(null == downList) {
      return;
    }
    for (DownloadEntity temp : downList) {
      if(temp == null)continue;
      if (sFilePath.equals(temp.getFilePath())) {
        Aria.download(Utils.getApp()).load(temp.getId()).stop();
        RecordUtil.delNormalTaskRecord(temp, deleteFile);
      }
    }
  }

  /**
   * 发送广播
   */
  private void beginSendBroadcast(DownloadTask task){
    // Recomputes the caller-facing id from the entity's url and path with the same Objects.hash
    // that start checks, so receivers can match broadcasts to their requests.
    String url = task.getDownloadEntity().getUrl();
    String sFilePath = task.getDownloadEntity().getFilePath();

    int intTaskId = Objects.hash(url, sFilePath);
    long ariaTaskId = task.getDownloadEntity().getId();

    String extendfield;
    // The extend field is read through the receiver by Aria id; when the parsed task is not valid,
    // nothing is broadcast.
    extendfield = downloadReceiver.load(ariaTaskId).getExtendField();

    DownloadServiceTask extendObj = new DownloadServiceTask(extendfield);
    if (!extendObj.isValid()) {
      return;
    }

    Intent intent = new Intent(ACTION_DOWNLOAD);
    intent.putExtra(EXTRA_URL, url);
    intent.putExtra(EXTRA_REQUEST_CODE, extendObj.getRequestCode());
    intent.putExtra(EXTRA_REQUEST_TOKEN, extendObj.getRequestToken());
    intent.putExtra(EXTRA_TASK_ID, intTaskId);
    intent.putExtra(EXTRA_NOTIFY, extendObj.isNotify());
    intent.putExtra(EXTRA_GLOBAL_BROADCAST, extendObj.isGlobalBroadcast());
    intent.putExtra(EXTRA_USERNAME, extendObj.getUsername());
    intent.putExtra(EXTRA_PASSWORD, extendObj.getPassword());
    intent.putExtra(EXTRA_FILEPATH, sFilePath);
    intent.putExtra(EXTRA_AUTO_OPEN, extendObj.isFinishAutoOpen());
    intent.putExtra(EXTRA_PERCENT, task.getPercent());
    intent.putExtra(EXTRA_SPEED, task.getSpeed());
    intent.putExtra(EXTRA_STR_SPEED, task.getConvertSpeed());
    // The failure message exists only after onTaskFail has stored it in the task's expand map;
    // otherwise this extra is null.
    intent.putExtra(EXTRA_FAIL_MSG, (String) task.getExpand(EXTRA_FAIL_MSG));
    intent.putExtra(EXTRA_STATE, task.getState());
    intent.putExtra(EXTRA_EXTRA, extendObj.getExtra());//extend field extra字段
    // The request chooses either a system-wide broadcast or one kept inside this process through
    // LocalBroadcastManager.
    if(extendObj.isGlobalBroadcast())sendBroadcast(intent);
    else LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering stops Aria from delivering callbacks to a destroyed service.
    downloadReceiver.unRegister();
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Each bind returns a new binder; all its methods except start go through the static helpers
    // and use no service state.
    return new DownloadServiceBinder();
  }

  /**
   * Every state callback below follows the same two steps: refresh the task's notification, then
   * broadcast its current state.
   */
  @Download.onPre
  public void onPre(DownloadTask task) {
    updateNotification(task);
    beginSendBroadcast(task);
  }

  @Download.onTaskStart
  public void onTaskStart(DownloadTask task) {
    updateNotification(task);
    beginSendBroadcast(task);
  }

  @Download.onTaskRunning
  public void onTaskRunning(DownloadTask task) {
    updateNotification(task);
    beginSendBroadcast(task);
  }

  @Download.onTaskComplete
  public void onTaskComplete(DownloadTask task) {
    String extField = task.getExtendField();
    DownloadServiceTask dt = new DownloadServiceTask(extField);
    // Auto-open happens before the final notification and broadcast, and only when the stored
    // request is valid and asks for it.
    if(dt.isValid() && dt.isFinishAutoOpen()) {
      openFile(this, task.getFilePath());
    }
    updateNotification(task);
    beginSendBroadcast(task);
    // stopForeground(true) removes the foreground notification posted in onStartCommand; complete,
    // cancel and fail are the three callbacks that do this.
    stopForeground(true);
  }

  @Download.onTaskPre
  public void onTaskPre(DownloadTask task) {
    updateNotification(task);
    beginSendBroadcast(task);
  }

  @Download.onTaskResume
  public void onTaskResume(DownloadTask task) {
    updateNotification(task);
    beginSendBroadcast(task);
  }

  @Download.onTaskStop
  public void onTaskStop(DownloadTask task) {
    updateNotification(task);
    beginSendBroadcast(task);
  }

  @Download.onWait
  public void onTaskWait(DownloadTask task) {
    updateNotification(task);
    beginSendBroadcast(task);
  }

  @Download.onTaskCancel
  public void onTaskCancel(DownloadTask task) {
    updateNotification(task);
    beginSendBroadcast(task);
    stopForeground(true);
  }

  @Download.onTaskFail
  public void onTaskFail(DownloadTask task, Exception e) {
    // A null exception gives an empty message, which is stored, while an exception whose message
    // is null stores nothing.
    String exception = e == null ? "" : e.getMessage();
    if(task != null) {
      if (exception != null) {
        // When the message spans lines only the second line is kept; for example "Download
        // failed\nconnect timed out\n..." stores "connect timed out", while a single-line message
        // is stored whole.
        String[] tempstr = exception.split("\n");
        if (tempstr.length < 2 || tempstr[1] == null) {
          task.putExpand(EXTRA_FAIL_MSG, exception);
        }
        else {
          task.putExpand(EXTRA_FAIL_MSG, tempstr[1]);
        }
      }
      updateNotification(task);
      beginSendBroadcast(task);
    }
    // Foreground state is dropped even when task is null.
    stopForeground(true);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if(intent != null)
    {
      // A true boolStartService only starts the service: no task is created and no foreground
      // notification is posted.
      boolean startService = intent.getBooleanExtra("boolStartService", false);
      if(startService) return super.onStartCommand(intent, flags, startId);

      long requestCode = intent.getLongExtra("longRequestCode", 0);
      String requestToken = intent.getStringExtra("strRequestToken");
      String url = intent.getStringExtra("strUrl");
      String filePath = intent.getStringExtra("StrFilePath");
      boolean autoOpen = intent.getBooleanExtra("boolAutoOpen", false);
      String username = intent.getStringExtra("strUsername");
      String password = intent.getStringExtra("strPassword");
      // When the extras are absent, notifications default to on and global broadcast to off.
      boolean notify = intent.getBooleanExtra("boolNotify", true);
      boolean globalBroadcast = intent.getBooleanExtra("boolGlobalBroadcast", false);
      String sExtra = intent.getStringExtra("strExtra");

      DownloadServiceTask task = new DownloadServiceTask(url, filePath);
      task.setUsername(username).setPassword(password);
      task.setFinishAutoOpen(autoOpen).setRequestCode(requestCode).setRequestToken(requestToken);
      task.setNotify(notify).setGlobalBroadcast(globalBroadcast);
      task.setExtra(sExtra);
      // start reports duplicates and creation failures itself, by toast or notification, and the
      // foreground notification below is posted in either case.
      start(task);

      // 设定为永久启动
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "download_channel");
      builder.setSmallIcon(getApplicationInfo().icon).setTicker(null).setContentTitle(getString(R.string.sthlib_ui_download_service_name)).setContentText(getString(R.string.sthlib_ui_download_service_running));
      startForeground(1, builder.build());
    }
    return super.onStartCommand(intent, flags, startId);
  }

  public static void openFile(Context context, String sPath){
    // Chooses by extension alone: an apk in any letter case goes to the installer, and every other
    // file is offered to a viewer.
    String sType = FileUtils.getFileExtension(sPath);
    if(sType.equalsIgnoreCase("apk")){
      AppUtils.installApp(sPath);
    }else{
      // The authority is the package name plus .com_garnovex_ui_fileprovider and must match a
      // FileProvider declared for this app, or getUriForFile throws; the read-URI grant lets the
      // viewer open the content URI.
      Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".com_garnovex_ui_fileprovider", new File(sPath));
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.addCategory("android.intent.category.DEFAULT");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setData(fileUri);
      // startActivity would throw when no activity matches, so a toast is shown instead.
      if(intent.resolveActivity(context.getPackageManager()) != null) {
        context.startActivity(intent);
      }
      else {
        ToastUtils.showShort("无法打开文件");
      }
    }
  }

  /**
   * synchronized so only one caller at a time mutates and builds the shared builders.
   */
  private synchronized void updateNotification(DownloadTask task) {
    String extField = task.getExtendField();
    DownloadServiceTask dt = new DownloadServiceTask(extField);
    // Tasks without a valid stored request, or whose request turned notifications off, get no
    // notification.
    if(!dt.isValid() || !dt.isNotify()) {
      return;
    }

    int state = task.getState();
    // The request's task id serves as notification id, so each task keeps its own notification,
    // updated in place as its state changes.
    int notificationId = dt.getTaskId();
    int percent = task.getPercent();
    String fileName = task.getDownloadEntity().getFileName();

    // The title is set before branching, but the running state uses progressBuilder and ignores
    // it.
    normalBuilder.setContentTitle(fileName);

    // States are checked in order; STATE_STOP and any unlisted value match no branch and leave the
    // last notification as it was.
    if(state == STATE_WAIT) {
      normalBuilder.setContentText(getString(R.string.sthlib_ui_download_waitting));
      notificationManager.notify(notificationId, normalBuilder.build());
    }
    else if(state == STATE_PRE) {
      normalBuilder.setContentText(getString(R.string.sthlib_ui_download_preparing));
      notificationManager.notify(notificationId, normalBuilder.build());
    }
    else if(state == STATE_POST_PRE) {
      normalBuilder.setContentText(getString(R.string.sthlib_ui_download_start));
      notificationManager.notify(notificationId, normalBuilder.build());
    }
    else if (state == STATE_RUNNING) {
      // For example, at 42 percent the title shows 42% followed by a tab and the converted speed,
      // and the bar sits at 42 of 100.
      progressBuilder.setContentTitle(getString(R.string.sthlib_ui_download_progress) + "：" + percent + "%\t" + getString(R.string.sthlib_ui_download_speed) + "：" + task.getConvertSpeed());
      progressBuilder.setContentText(getString(R.string.sthlib_ui_downloading) + "：" + fileName);
      progressBuilder.setProgress(100, percent, false);
      notificationManager.notify(notificationId, progressBuilder.build());
    }
    else if (state == STATE_COMPLETE) {
      normalBuilder.setContentText(getString(R.string.sthlib_ui_download_finished));
      notificationManager.notify(notificationId, normalBuilder.build());
    }
    else if (state == STATE_CANCEL) {
      normalBuilder.setContentText(getString(R.string.sthlib_ui_download_cancelled));
      notificationManager.notify(notificationId, normalBuilder.build());
    }
    else if (state == STATE_FAIL) {
      String failMsg = (String) task.getExpand(EXTRA_FAIL_MSG);
      String contentText = getString(R.string.sthlib_ui_download_failed);
      // A stored failure message, when present, is appended after a full-width colon.
      if(failMsg != null)contentText += "：" + failMsg;
      normalBuilder.setContentText(contentText);
      notificationManager.notify(notificationId, normalBuilder.build());
    }
    else if (state == STATE_OTHER) {
      normalBuilder.setContentText(getString(R.string.sthlib_ui_download_unknown_status));
      notificationManager.notify(notificationId, normalBuilder.build());
    }
  }

  /**
   * Binds to another app's download service by action <appName>.com_garnovex_ui_download_service
   * within package appName, so appName must be that app's package name; returns the result of
   * bindService.
   */
  public boolean bind(String appName, ServiceConnection conn, int flags) {
    Intent intent = new Intent();
    intent.setAction(appName + ".com_garnovex_ui_download_service");
    intent.setPackage(appName);
    return Utils.getApp().bindService(intent, conn, flags);
  }

  /**
   * Binder for the DownloadManager interface; each method calls the static helper of the same
   * name, and only start touches this service instance.
   */
  class DownloadServiceBinder extends DownloadManager.Stub {
    @Override
    public void cancel(int taskId) {
      DownloadService.cancel(taskId);
    }

    @Override
    public void stop(int taskId) {
      DownloadService.stop(taskId);
    }

    @Override
    public void resume(int taskId) {
      DownloadService.resume(taskId);
    }

    @Override
    public int getTaskState(int taskId) {
      return DownloadService.getTaskState(taskId);
    }

    @Override
    public boolean isRunning(int taskId) {
      return DownloadService.isRunning(taskId);
    }

    @Override
    public boolean isSameTaskExists(int taskId) {
      return DownloadService.isSameTaskExists(taskId);
    }

    @Override
    public void deleteExistsSameTask(int taskId, boolean deleteFile) {
      DownloadService.deleteExistsSameTask(taskId, deleteFile);
    }

    @Override
    public boolean isTaskExistsByUrl(String sUrl) {
      return DownloadService.isTaskExistsByUrl(sUrl);
    }

    @Override
    public void deleteTasksByUrl(String sUrl, boolean deleteFile) {
      DownloadService.deleteTasksByUrl(sUrl, deleteFile);
    }

    @Override
    public boolean isTaskExistsByFilePath(String sFilePath) {
      return DownloadService.isTaskExistsByFilePath(sFilePath);
    }

    @Override
    public void deleteTasksByFilePath(String sFilePath, boolean deleteFile) {
      DownloadService.deleteTasksByFilePath(sFilePath, deleteFile);
    }

    @Override
    public boolean start(String requestData) {
      // requestData is parsed into a DownloadServiceTask; an invalid one returns false without
      // creating a task or posting a notification.
      DownloadServiceTask arg = new DownloadServiceTask(requestData);
      if(arg.isValid()){
        return DownloadService.this.start(arg);
      }
      return false;
    }
  }
}
