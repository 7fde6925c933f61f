/*
 * Android entry activity; its empty body inherits everything from Capacitor's BridgeActivity.
 */
package app.brirezo.glean;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
