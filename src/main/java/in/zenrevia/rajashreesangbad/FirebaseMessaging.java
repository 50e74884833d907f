/*
 * Turns incoming push messages that carry a notification payload into a system notification with
 * the app icon, whose tap opens MainActivity. Messages without a notification part produce
 * nothing, and a refreshed registration token is only logged. Each notification uses id 0 on one
 * high-importance channel, so a new message replaces the one still shown.
 */
package in.zenrevia.rajashreesangbad;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessaging extends FirebaseMessagingService {

    /**
     * Fills the fire_base_notification layout with title, message and the round app icon, for use
     * as a custom notification view.
     */
    private RemoteViews getCustomDesign(String title, String message) {
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.fire_base_notification);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.message, message);
        remoteViews.setImageViewResource(R.id.icon, R.mipmap.ic_app_round);
        return remoteViews;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Title and body may each be null when the sender omitted them; they are passed on
        // unchanged.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle() , remoteMessage.getNotification().getBody());
        }
    }
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d("NEW_TOKEN", token);
    }
    public void showNotification(String title, String message) {
        // CLEAR_TOP closes any activities above an existing MainActivity instead of stacking
        // another copy on top.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // Both branches use request code 0 and FLAG_IMMUTABLE; below Android 12 the intent is also
        // one-shot, so it can be sent only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        // The channel id must match the channel created below on Android O and later. The
        // vibration pattern alternates wait and vibrate times in milliseconds: wait 1 s, buzz 1 s,
        // wait 1 s, buzz 1 s, wait 1 s.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel")
                .setSmallIcon(R.mipmap.ic_app_round)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_app_round);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O on; creating one whose id already exists keeps the
        // existing channel, so repeating this call on each notification does not add more
        // channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("notification_channel", "web_app", importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(0, builder.build());
    }
}
