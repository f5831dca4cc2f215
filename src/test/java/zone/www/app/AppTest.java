/*
 * Robolectric tests for the app's three entry paths, each checked by the page MainActivity ends up
 * loading: the splash screen's timed hand-off, the logging of a received push, and opening a
 * tapped push. The helpers build the push JSON and read the URL the WebView loaded.
 */
package zone.www.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.onesignal.OneSignal;

import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashOpensTheHomePageAfterItsWait() throws Exception {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        assertNull(opened());
        // The sleep has to outlast the splash wait, since the first assert shows nothing is opened
        // before it.
        Thread.sleep(4500);
        assertEquals(MainActivity.HOME_URL, loadedUrl(opened()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void receivedPushLogsItsAppUrl() throws Exception {
        Intent intent = new Intent("com.onesignal.NotificationExtender").putExtra("json_payload", push("https://a").toString());
        // Fails early if no declared service answers this action, since the push would never reach
        // NotificationExtender.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        Robolectric.buildService(NotificationExtender.class, intent).create().startCommand(0, 1);
        // Polls at most 50 times at 100 ms, about 5 s, because the log may appear after
        // startCommand returns.
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("URL").isEmpty(); i++) Thread.sleep(100);
        assertEquals("https://a", ShadowLog.getLogsForTag("URL").get(0).msg);
    }

    @Test
    public void tappedPushOpensItsAppUrlIfNotEmpty() throws Exception {
        OneSignal.handleNotificationOpen(app, new JSONArray().put(push("https://a")), false, "1");
        Intent intent = opened();
        assertEquals("notification", intent.getStringExtra("from"));
        assertEquals("https://a", loadedUrl(intent));
        // Both an empty app_url and a payload with no "a" object must open nothing.
        for (String appUrl : new String[] {"", null}) OneSignal.handleNotificationOpen(app, new JSONArray().put(push(appUrl)), false, "2");
        assertNull(opened());
    }

    private Intent opened() {
        // Each call consumes one started activity and returns null once none remain.
        return shadowOf(app).getNextStartedActivity();
    }

    private String loadedUrl(Intent intent) {
        // Starts MainActivity with the intent and reads the URL its WebView content view last
        // loaded.
        return shadowOf((WebView) shadowOf(Robolectric.buildActivity(MainActivity.class, intent).setup().get()).getContentView()).getLastLoadedUrl();
    }

    private static JSONObject push(String appUrl) throws Exception {
        // "custom" holds a JSON string, not an object; push(null) gives {"i":"1"}, with no "a"
        // object at all.
        return new JSONObject().put("custom", appUrl == null ? "{\"i\":\"1\"}" : "{\"i\":\"1\",\"a\":{\"app_url\":\"" + appUrl + "\"}}");
    }
}
