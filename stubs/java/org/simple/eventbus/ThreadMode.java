/* Stand-in for AndroidEventBus: where a subscriber method runs (MAIN: posted to the main Looper). */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN
}
