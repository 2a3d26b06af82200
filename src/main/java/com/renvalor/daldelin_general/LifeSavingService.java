/*
 * Runs as a started, unbound service that loops a bundled audio resource at reduced volume and
 * keeps an ongoing notification that reopens the main activity when tapped. onStartCommand creates
 * the player only on its first call and starts playback if it is not already playing. It then
 * builds the notification, through a notification channel on Android O and above, and moves the
 * service to the foreground. onDestroy stops and releases the player and removes the notification;
 * the player field is the only state kept between these calls.
 */
package com.renvalor.daldelin_general;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.garnovex.daldelin.main.SurvStarMainActivity;

public class LifeSavingService extends Service {

    /**
     * Null until the first onStartCommand and again after releaseMusic, which lets repeated start
     * commands reuse one player.
     */
    private MediaPlayer player = null;

    @Override
    public IBinder onBind(Intent intent){
        return null;
    }

    /**
     * The isPlaying check keeps a repeated start command from restarting playback that is already
     * running.
     */
    private void startMusic(){
        if(player != null){
            if(!player.isPlaying()){
                player.start();
            }
        }
    }

    /**
     * Setting the field to null after release makes a later onStartCommand build a fresh player
     * rather than touch a released one.
     */
    private void releaseMusic(){
        if(player != null){
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
            player.pause();
            releaseMusic();
            stopForeground(true);
            super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The player is created once, set to volume 0.2 on both channels and to loop, so playback
        // continues until the service is destroyed.
        if(player == null) {
            player = MediaPlayer.create(this, com.garnovex.daldelin.R.raw.mute);
            player.setVolume(0.2f, 0.2f);
            player.setLooping(true);
        }
        startMusic();

        Intent in = new Intent(this, SurvStarMainActivity.class);
        // Request code 0 with FLAG_IMMUTABLE, a flag newer Android versions require to be stated
        // when creating a PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,in,PendingIntent.FLAG_IMMUTABLE) ;

        // NotificationChannel exists only from API 26, so older versions take the builder without
        // a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "sth_gnssservice";
            String channelName = "gnssservice";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);

            Notification builder = new NotificationCompat.Builder(this,channelId)
                    .setContentTitle(getResources().getString(com.garnovex.daldelin.R.string.app_name))
                    .setContentText("GNSS Server")
                    .setSmallIcon(com.garnovex.daldelin.R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .build();
            // The value 998 is the notification id passed to startForeground, which must be
            // non-zero.
            startForeground(998,builder);
        }
        else {
            Notification builder = new NotificationCompat.Builder(this)
                    .setContentTitle(getResources().getString(com.garnovex.daldelin.R.string.app_name))
                    .setContentText("GNSS Server")
                    .setSmallIcon(com.garnovex.daldelin.R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .build();
            startForeground(998,builder);
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // startService is called again.
        return START_NOT_STICKY;
    }

}
