/*
 * Reacts to OneSignal push notifications by reading an app_url string from each payload's
 * additional data. On arrival it only logs the value and lets the SDK display the notification. On
 * a tap it starts MainActivity with that URL and a from=notification marker, using the Context
 * passed to the constructor.
 */
package zone.www.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationReceivedResult;
import com.onesignal.OneSignal;

public class NotificationExtender
        extends NotificationExtenderService implements OneSignal.NotificationOpenedHandler {
    private Context context;
    public NotificationExtender(Context context){
        this.context = context;
    }

    public NotificationExtender(){

    }
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        // Defaults to empty so the log call below still gets a string when the lookup fails.
        String app_url = "";
        try {

            // A missing key or absent additional data throws here and is caught, leaving app_url
            // empty.
            app_url = receivedResult.payload.additionalData.getString("app_url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("URL",app_url);
        return false;  // optional set to true to prevents the OneSignal SDK from showing a notification.
    }


    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Log.e("URL","Notification click");

        String app_url = null;

        try {
            // A missing key leaves app_url null, so the launch block below is skipped.
            app_url = result.notification.payload.additionalData.getString("app_url");
            Log.e("URL",app_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed lookup (null) and an empty URL are both treated as absent, so tapping such a
        // notification opens nothing.
        if(app_url!=null && !app_url.equals("")){
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("url",app_url);
            intent.putExtra("from","notification");
            // NEW_TASK is required because the stored context may not be an Activity, and starting
            // an activity from such a context needs it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
