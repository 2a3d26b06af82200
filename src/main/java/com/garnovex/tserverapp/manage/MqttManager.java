/*
 * Drives an MQTT connection for a registered device, takes encrypted upgrade commands from a
 * device-specific topic, downloads and checksum-checks the listed files, and reports progress as
 * encrypted JSON. startConnection builds the client, and connectWithRetry connects and arms a
 * 10-second timer that repeats startConnection while the connected flag is false. Request messages
 * are decrypted, parsed into UpgradeInfo and run through an AsyncTask that downloads in the
 * background, then hands the list to the upgrade callback or queues per-file jobs on a
 * single-thread executor gated by the shared ready flag. logMessage writes to a local log and also
 * publishes each entry.
 */
package com.garnovex.tserverapp.manage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.itfitness.mqttlibrary.MqttAndroidClient;
import com.peldeno.systemservicessdk.MdmInstaller;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.util.FileUtil;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.register.RegisterManager2;

import crypto.CryptoUtil;
import app.project.ProjectManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.eclipse.paho.mqttv5.client.IMqttToken;
import org.eclipse.paho.mqttv5.client.MqttActionListener;
import org.eclipse.paho.mqttv5.client.MqttCallback;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse;
import org.eclipse.paho.mqttv5.common.MqttException;
import org.eclipse.paho.mqttv5.common.MqttMessage;
import org.eclipse.paho.mqttv5.common.MqttPersistenceException;
import org.eclipse.paho.mqttv5.common.packet.MqttProperties;

import org.greenrobot.eventbus.EventBus;

public class MqttManager {
    /**
     * Prefixed to every text that logMessage publishes.
     */
    public final String tag = MqttManager.class.getSimpleName();
    /**
     * Created lazily by getInstance, and only once a non-null context is supplied.
     */
    private static MqttManager instance=null;
    private Context context;
    private static final String AES_KEY = "AES_KEY_16_BYTES";
    private static final String AES_IV = "1234567812345678";
    public String username="user1";
    public String password="MQTT_PASSWORD";
    /**
     * Serves as the MQTT client id and goes into the will payload.
     */
    public String deviceId= RegisterManager2.getInstance(null).getMachineId();
    public String willTopic="PRODUCT_KEY/will/DEVICE_SN";
    /**
     * The trailing "#" wildcard covers every subtopic under the device prefix, so request and
     * machine-connect messages both arrive through this one subscription.
     */
    public String subscribeTopic = "/SurvStar/"+RegisterManager2.getInstance(null).getMachineId()+"/#";
    public String requestTopic = "/SurvStar/"+RegisterManager2.getInstance(null).getMachineId()+"/user/get";
    /**
     * These static topics are computed once at class initialization, before any instance exists,
     * from the machine id available at that moment.
     */
    public static String reportTopic = "/SurvStar/"+RegisterManager2.getInstance(null).getMachineId()+"/message/report";
    public static String userGetReplyTopic = "/SurvStar/"+RegisterManager2.getInstance(null).getMachineId()+"/user/get/reply";
    public String machineConnectTopic = "/SurvStar/"+RegisterManager2.getInstance(null).getMachineId()+"/user/machineconnect";
    /**
     * Replaced on each startConnection; publishStatus and disconnect dereference it without a
     * check, so startConnection must have run first.
     */
    private static MqttAndroidClient mqttClient;
    private MqttConnectionOptions connectOptions;
    /**
     * Written by the connect listener and the disconnect callback; the reconnect task reads it to
     * decide whether to rebuild the connection.
     */
    private boolean connected = false;
    /**
     * All publishes and the will message use QoS 0 and are not retained; only the subscription
     * uses QoS 2.
     */
    private int qos = 0;
    private boolean retained = false;
    private Timer timer;
    private ReconnectTask reconnectTask;
    /**
     * Incremented for each report and sent as a string id, e.g. "0", "1", "2".
     */
    private int messageId = 0;
    private UpgradeCallback upgradeCallback = null;
    private MachineConnectListener machineConnectListener = null;
   public interface UpgradeCallback {
      void onUpgradeList(ArrayList<UpgradeInfo.UpgradeFile> list);
   }
    public interface MachineConnectListener {
        void onMachineConnect();
    }
    /**
     * Starts true. It is cleared when a list goes to the upgrade callback or an executor job
     * begins, and set again by an incoming request, by installApk or through setReady; executor
     * jobs loop until it is true.
     */
    private AtomicBoolean ready = new AtomicBoolean(true);
    /**
     * One worker thread runs log publishing and the per-file upgrade jobs in submission order, so
     * a job waiting on ready also holds back log uploads queued after it.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private MqttActionListener connectListener = new MqttActionListener() {

        // Subscribes only after the connection succeeds, then announces success on the event bus.
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            try {
                connected = true;
                mqttClient.subscribe(subscribeTopic, 2);
                EventBus.getDefault().post(new MqttCommEvent.ConnectEvent(MqttCommEvent.connectType.success));
                // Goes through logMessage, so the app version reaches both the local log and the
                // report topic.
                logMessage("软件版本", AppContextHelper.getVersionName());
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        // Clears the flag and posts fail; the running timer triggers the next attempt.
        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            connected = false;
            EventBus.getDefault().post(new MqttCommEvent.ConnectEvent(MqttCommEvent.connectType.fail));
        }
    };
   /**
    * Serializes the next ReportMessage with Gson, encrypts it and publishes it to the reply topic.
    * Unlike publishReport it does not check the connection first, and publish errors are rethrown
    * as RuntimeException.
    */
   public void publishStatus(String text) {
      ReportMessage reportMessage = new ReportMessage();
      reportMessage.id = "" + messageId++;
      reportMessage.content = new ReportMessage.ReportContent();
      reportMessage.content.text = text;
      Gson gson = new Gson();
      String json = gson.toJson(reportMessage);
      String encrypt = CryptoUtil.encrypt(json, "AES/CBC/NoPadding", AES_KEY, AES_IV);
      // Line breaks are removed from the encrypted text so the payload goes out as a single line.
      encrypt = encrypt.replaceAll("\n", "");
      try {
         mqttClient.publish(userGetReplyTopic, encrypt.getBytes(), qos, retained);
      } catch (MqttPersistenceException e) {
         throw new RuntimeException(e);
      } catch (MqttException e) {
         throw new RuntimeException(e);
      }
   }


   /**
    * Lets outside code drive the shared flag; setting it true lets an executor job that is waiting
    * on it finish.
    */
   public void setReady(boolean ready) {
      this.ready.set(ready);
   }

   public void setMachineConnectListener(MachineConnectListener listener) {
        this.machineConnectListener = listener;
    }

   public void setUpgradeCallback(UpgradeCallback callback) {
      this.upgradeCallback = callback;
   }

   private MqttCallback mqttCallback = new MqttCallback() {
      @Override
      public void disconnected(MqttDisconnectResponse disconnectResponse) {
         String s = tag;
         // Any disconnect clears the flag that the reconnect task checks.
         connected = false;
         EventBus.getDefault().post(new MqttCommEvent.ConnectEvent(MqttCommEvent.connectType.disconnect));
      }

      @Override
      public void mqttErrorOccurred(MqttException exception) {
      }

      @Override
      public void messageArrived(String topic, MqttMessage message) throws Exception {
         // Matching is by substring, so the reply topic, which extends the request path, also
         // enters this branch.
         if (topic.contains(requestTopic)) {
            // A new request sets ready again, which releases any executor job that is waiting on
            // it.
            ready.set(true);
            String tag1 = tag;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("收到消息： ").append(topic);
            String str = new String(message.getPayload());
            // The payload bytes are decoded with the platform charset, then decrypted with the
            // same cipher settings used for outgoing reports.
            str = CryptoUtil.decrypt(str, "AES/CBC/NoPadding", AES_KEY, AES_IV);
            logMessage("收到服务消息", str);
            Gson gson = new Gson();
            UpgradeInfo upgradeInfo = gson.fromJson(str, UpgradeInfo.class);
            // A download starts only when the message carries a files list; the other UpgradeInfo
            // fields are not read here.
            if (upgradeInfo.files != null) {
               UpgradeTask upgradeTask = new UpgradeTask(MqttManager.this);
               upgradeTask.execute(upgradeInfo);
            }

         } else if (topic.contains(machineConnectTopic)) {
            // Reached only by topics that fail the request test, because that test is checked
            // first.
            if (machineConnectListener != null) {
               machineConnectListener.onMachineConnect();
            }
         }
      }

      @Override
      public void deliveryComplete(IMqttToken asyncActionToken) {
         String s = tag;
      }

      @Override
      public void connectComplete(boolean reconnect, String serverURI) {

      }

      @Override
      public void authPacketArrived(int reasonCode, MqttProperties properties) {

      }
   };

	/**
	 * Sets TLSv1.2 through the https.protocols system property and installs a process-wide default
	 * socket factory for HttpsURLConnection. Any failure is printed and ignored, and the previous
	 * defaults stay in place.
	 */
	public static void setupHttpsDefaults() {
	    try {
	        System.setProperty("https.protocols", "TLSv1.2");
	        SSLContext sslContext = SSLContext.getInstance("TLS");
	        // default trust managers: server certificates are verified against the system CAs
	        sslContext.init(null, null, new SecureRandom());
	        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}

    /**
     * Private, so instances come only from getInstance.
     */
    private MqttManager(Context context){
        this.context = context;
    }

    /**
     * Each run while disconnected calls startConnection, which ends in connectWithRetry; that
     * cancels this timer and schedules a new one.
     */
    public class ReconnectTask extends TimerTask {
        @Override
        public void run() {
           String s = tag;
            if(!connected)
            {
                String s2 = tag;
                startConnection();
            }
        }
    }
    /**
     * Attempts a connection only when the client is not connected and a network is up, but always
     * replaces the retry timer afterwards.
     */
    private void connectWithRetry() {
        if(!mqttClient.isConnected() && isNetworkAvailable()) {
            try {
                mqttClient.connect(connectOptions, null, connectListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        // A cancelled Timer cannot be reused and a TimerTask cannot be scheduled twice, so both
        // are dropped here and recreated below.
        cancelReconnect();
        if(timer==null)
            timer =new Timer();
        if(reconnectTask==null)
            reconnectTask = new ReconnectTask();
        // The first check runs 10 000 ms after this call and then every 10 000 ms.
        timer.schedule(reconnectTask, 10000, 10000);
    }

    /**
     * Returns the existing instance even when a different context is passed; with a null context
     * before the first creation it returns null.
     */
    static public MqttManager getInstance(Context context)
    {
        if(instance==null && context!=null)
            instance = new MqttManager(context);
        return instance;
    }

    /**
     * Returns true if an active network is reported available. Otherwise it posts connectWithRetry
     * to the main thread after 3 s and returns false, so an offline attempt retries through this
     * handler as well as through the 10 s timer.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("当前网络名称：").append(name);
            return true;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectWithRetry();
            }
        }, 3000);
        return false;
    }

    /**
     * Creates a new client for the broker with the machine id as its client id. It sets clean
     * start, a 10 s connect timeout, a 60 s keep-alive, the stored credentials, automatic
     * reconnect and a will message, then connects unless building the will failed.
     */
    public void startConnection(){
        String serverUrl = "tcp://broker.example:4950";
        mqttClient = new MqttAndroidClient(context, serverUrl, deviceId);
        mqttClient.setCallback(mqttCallback);
        connectOptions = new MqttConnectionOptions();
        connectOptions.setCleanStart(true);
        //连接超时
        connectOptions.setConnectionTimeout(10);
        //保持心跳
        connectOptions.setKeepAliveInterval(60);
        //用户与密码验证登录
        connectOptions.setUserName(username);
        connectOptions.setPassword(password.getBytes());
        boolean flag = true;
        //自动重连
        connectOptions.setAutomaticReconnect(true);
        // For deviceId "A1" the will payload is {"terminal_uid":"A1"}.
        String luwill = "{\"terminal_uid\":\"" + deviceId + "\"}";
        // The payload always contains literal text, so this condition always holds and a will is
        // always attached.
        if(!luwill.equals("") || !willTopic.equals("")) {
            try {
                MqttMessage message = new MqttMessage();
                message.setPayload(luwill.getBytes());
                message.setQos(qos);
                message.setRetained(retained);
                connectOptions.setWill(willTopic, message);
            }catch (Exception e){
                flag = false;
                // If the will cannot be set, the listener's failure path runs with a null token
                // and no connection is attempted.
                connectListener.onFailure(null,e);
            }

        }
        if(flag)
            connectWithRetry();
    }
    /**
     * The timer is stopped first so the reconnect task cannot bring the connection back after the
     * disconnect.
     */
    public void disconnect() {
        try {
            cancelReconnect();
            mqttClient.disconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
   /**
    * Returns only the files whose checksum matched, in input order, with an action-3 entry moved
    * last. With two action-3 files, only the later one is returned.
    */
   public ArrayList<UpgradeInfo.UpgradeFile> downloadFiles(UpgradeInfo upgradeInfo) {
      ArrayList<Boolean> downloadState = new ArrayList<>();
      setupHttpsDefaults();
      ArrayList<UpgradeInfo.UpgradeFile> filesList = new ArrayList<>();
      UpgradeInfo.UpgradeFile installApk = null;
      Iterator p = upgradeInfo.files.iterator();
      while (p.hasNext()) {
         UpgradeInfo.UpgradeFile sfile = (UpgradeInfo.UpgradeFile) p.next();
         String downloadPath = ProjectManager.getInstance().getDownloadDir();
         String filePath = sfile.fileName;
         String fileUrl =sfile.url;
         // Entries with an empty URL are skipped without any status report.
         if (!fileUrl.isEmpty()) {
            try {
               logMessage("准备下载文件", fileUrl + "," + downloadPath + "/" + filePath);
               // Example: with downloadPath "/d" and fileName "../x" the target resolves to "/x",
               // none of whose parents equal "/d", so the check throws and the file is reported as
               // failed.
               if (!isInsideDir(downloadPath, downloadPath + "/" + filePath)) {
                  throw new IOException("invalid file name: " + filePath);
               }
               new File(downloadPath + "/" + filePath).deleteOnExit();
               URL url = new URL(fileUrl);
               URLConnection conection = url.openConnection();
               int filesize = conection.getContentLength();
               InputStream in = new BufferedInputStream(conection.getInputStream());

               // Opening the output stream overwrites any existing file of that name.
               OutputStream out = new FileOutputStream(downloadPath + "/" + filePath);
               byte data[] = new byte[1024];
               int count;
               while ((count = in.read(data, 0, 1024)) != -1) {
                  out.write(data, 0, count);
               }
               out.close();
               in.close();
               logMessage("下载完成", downloadPath + "/" + filePath);
               String md5 = FileUtil.getFileMD5(new File(downloadPath + "/" + filePath));
               // Digests that differ only in letter case still match. A mismatch records failure
               // but publishes no status, and the file is left out of the result.
               if (md5.compareToIgnoreCase(sfile.md5) == 0) {
                  publishStatus("下载完成");
                  downloadState.add(true);
                  // a file with action 3 is kept aside and appended at the end of the list
                  if (sfile.action == 3) {
                     installApk = sfile;
                  } else {
                     filesList.add(sfile);
                  }
               } else {
                  downloadState.add(false);
               }
            } catch (Exception e) {
               // Any exception, including a failed path check, publishes the exception text as a
               // failure status and logs it; the loop then moves on to the next file.
               downloadState.add(false);
               publishStatus("下载失败：" + e.toString());
               logMessage("下载失败:", e.toString());
            }
         }
      }
      if(installApk!=null)
         filesList.add(installApk);
      return filesList;
   }

   /**
    * Both paths are canonicalized, which resolves ".." and symbolic links, and the target's
    * parents are then walked upward. The result is true only if the base is a strict ancestor, so
    * the directory itself does not count.
    */
   private static boolean isInsideDir(String dir, String path) throws IOException {
      File base = new File(dir + "/").getCanonicalFile();
      File target = new File(path).getCanonicalFile();
      for (File f = target.getParentFile(); f != null; f = f.getParentFile()) {
         if (f.equals(base)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Runs downloadFiles off the main thread and, back on the main thread, dispatches the result
    * according to the first file's action.
    */
   public class UpgradeTask extends AsyncTask<UpgradeInfo, Void, ArrayList<UpgradeInfo.UpgradeFile>> {
      private WeakReference<MqttManager> fixler;
      private UpgradeInfo upgradeInfo;
      public UpgradeTask(MqttManager context) {
         fixler = new WeakReference<>(context);
      }

      @Override
      protected ArrayList<UpgradeInfo.UpgradeFile> doInBackground(UpgradeInfo... args) {
         // If the weak reference has been cleared, an empty list is returned and onPostExecute
         // does nothing.
         MqttManager task = fixler.get();
         if (task == null) {
            return new ArrayList<UpgradeInfo.UpgradeFile>();
         }
         return downloadFiles(args[0]);
      }

      @Override
      protected void onPostExecute(ArrayList<UpgradeInfo.UpgradeFile> result) {
         // For an empty result nothing is dispatched, and ready keeps the true value set by the
         // request.
         if(!result.isEmpty()) {
            // The first entry decides for the whole list: [action 1, action 4] goes entirely to
            // the callback, while [4, 1] queues one job per file.
            if (result.get(0).action <= 2) {
               // Cleared before the callback so the receiver can signal completion through
               // setReady.
               ready.set(false);
               if (upgradeCallback != null) {
                 upgradeCallback.onUpgradeList(result);
               }
            }
            else
            {
               for (UpgradeInfo.UpgradeFile sfile : result) {
                  String s = tag;
                  String s2 = sfile.fileName;
                  // Jobs run one at a time. Each clears ready, installs its file when the action
                  // is 4, and then waits for ready. installApk sets ready at once, so an install
                  // job ends immediately, while any other job waits for setReady or a new request.
                  executor.execute(new Runnable() {
                     @Override
                     public void run() {
                        String s = tag;
                        String s3 = sfile.fileName;
                        ready.set(false);
                        if (sfile.action == 4)
                           installApk(ProjectManager.getInstance().getDownloadDir() + "/" + sfile.fileName);
                        while (!ready.get()) ;
                     }
                  });
               }

            }
	 	 }
      }
   }
    /**
     * Nulls both fields so connectWithRetry builds new ones; with nothing scheduled it does
     * nothing.
     */
    public void cancelReconnect() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (reconnectTask != null) {
            reconnectTask.cancel();
            reconnectTask = null;
        }
    }
   /**
    * Sets ready before handing the path to the package installer, so the waiting executor job ends
    * without waiting for the install outcome.
    */
   public void installApk(String file) {
      logMessage("下载完成", "跳转到系统安装页面");
      ready.set(true);
      MdmInstaller.getInstance().installPackageAndStart2(file);
   }
    /**
     * Returns the flag kept by the callbacks, not the client's live state.
     */
    public boolean isConnected()
    {
        return connected;
    }
    /**
     * Builds the same payload as publishStatus but sends it to the report topic, and only when a
     * client exists and is connected; otherwise the message is dropped.
     */
    public void publishReport( String msg) {
        if(mqttClient!=null && mqttClient.isConnected()) {
            ReportMessage reportMessage = new ReportMessage();
            reportMessage.id = "" + messageId++;
            reportMessage.content = new ReportMessage.ReportContent();
            reportMessage.content.text = msg;
            Gson gson = new Gson();
            String json = gson.toJson(reportMessage);
            String encrypt = CryptoUtil.encrypt(json, "AES/CBC/NoPadding", AES_KEY, AES_IV);
            encrypt = encrypt.replaceAll("\n", "");
            try {
                // 创建并发布消息
                mqttClient.publish(reportTopic, encrypt.getBytes(), qos, retained);
            } catch (MqttPersistenceException e) {
                throw new RuntimeException(e);
            } catch (MqttException e) {
                throw new RuntimeException(e);
            }
        }
    }

	/**
	 * Null messages are ignored. The flag goes only into the local file; the published text is
	 * tag, colon and message, e.g. "MqttManager:hello".
	 */
	public void logMessage(String flag, String message) {
		if (message == null) return;
		LogToFileUtils.recordFileMessage(flag,message,LogToFileUtils.FlowLog);
		// 异步上传消息
		executor.execute(() -> publishReport(tag + ":" + message));
	}
}
