/*
 * Starts OneSignal with the application and hands tapped notifications to a NotificationExtender
 * built with it.
 */
package zone.www.app;

import android.app.Application;

import com.onesignal.OneSignal;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this).setNotificationOpenedHandler(new NotificationExtender(this)).init();
    }
}
