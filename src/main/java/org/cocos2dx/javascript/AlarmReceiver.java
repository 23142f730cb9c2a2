/*
 * When an alarm broadcast arrives, posts a notification with a fixed title and text whose tap
 * opens AppActivity. The intent's "id" extra picks the notification id, so alarms that carry the
 * same id replace each other's notification.
 */
package org.cocos2dx.javascript;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zepra.ltouch.R;

public class AlarmReceiver extends BroadcastReceiver {
    private NotificationManager mManager;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            System.out.println("yzj ffffffffffffffffffffff");
        }
        // 定时到期，开启通知栏
        post(context, intent);
    }

    private void post(Context context, Intent intent){
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = "Light Touch";
        String content = "New Season is comming!!!";
        Intent tapIntent = new Intent(context, AppActivity.class);
        // Tapping the notification launches AppActivity through this pending intent, built with
        // request code 0 and no flags.
        PendingIntent pi = PendingIntent.getActivity(context, 0, tapIntent, 0);

        Notification n = new Notification.Builder(context)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher1)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi)
                .build();

        n.defaults = Notification.DEFAULT_SOUND; // 设置响铃为系统默认响铃
        // A missing "id" extra gives id 0; posting with an id already on screen updates that
        // notification instead of adding another.
        nm.notify(intent.getIntExtra("id",0), n);
    }
}
