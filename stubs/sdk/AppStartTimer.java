// Stand-in for the outside ad and billing SDK's start timer, which is not served here.
package sdk;

public class AppStartTimer {

    /** The app's start time in ms, set by AutoAppInitializer. */
    public static long startTime;
}
