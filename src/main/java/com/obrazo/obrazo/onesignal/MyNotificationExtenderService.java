/*
 * Intercepts each remote push notification that OneSignal receives, before it is displayed. It
 * makes a mutable copy, adds an extender that sets the builder's accent color to the app's primary
 * color, and hands the copy back through the event so the tinted version is displayed.
 */
package com.obrazo.obrazo.onesignal;

import android.content.Context;

import com.obrazo.obrazo.R;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public class MyNotificationExtenderService implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.getNotification();
        OSMutableNotification mutableNotification = notification.mutableCopy();

        // Tint the notification with the app's primary color
        mutableNotification.setExtender(builder -> {
            // Read inside the extender, so the color resource is resolved when the builder is
            // applied, not when the handler is registered.
            int color = context.getResources().getColor(R.color.colorPrimary);
            return builder.setColor(color);
        });

        // The event must be completed for display to continue. Passing the mutable copy, not the
        // original, is what makes the color change appear.
        notificationReceivedEvent.complete(mutableNotification);
    }

}
