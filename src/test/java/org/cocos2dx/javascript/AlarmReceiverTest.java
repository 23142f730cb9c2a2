/*
 * Checks under Robolectric that AlarmReceiver posts one notification per distinct id and that
 * tapping one opens AppActivity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void postsOneNotificationPerId() {
        var app = RuntimeEnvironment.getApplication();
        // The repeated 3 should not add a second notification.
        for (int id : new int[] {3, 5, 3}) {
            app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("id", id));
        }
        // With no id extra, the test expects a notification under id 0.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // Broadcasts are delivered on the main looper, so nothing is received until it idles.
        shadowOf(app.getMainLooper()).idle();
        var nm = shadowOf(app.getSystemService(NotificationManager.class));
        // The distinct ids 3, 5 and 0 give three.
        assertEquals(3, nm.size());
        assertNotNull(nm.getNotification(5));
        Intent tap = shadowOf(nm.getNotification(0).contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
    }
}
