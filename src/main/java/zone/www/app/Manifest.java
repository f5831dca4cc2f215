/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package zone.www.app;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "zone.www.app.permission.C2D_MESSAGE";
    }
}
