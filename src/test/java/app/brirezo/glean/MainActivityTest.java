/*
 * Checks under Robolectric that the package's launch intent opens MainActivity, and that the web
 * view reached through getBridge shows the local address once the activity is set up.
 */
package app.brirezo.glean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsBridgeOnLocalAddress() {
        // setup() runs the activity through create, start and resume before get() returns it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getComponentName(),
                activity.getPackageManager().getLaunchIntentForPackage("app.brirezo.glean").getComponent());
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}
