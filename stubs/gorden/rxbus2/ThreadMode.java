// Stand-in for RxBus (gorden.rxbus2): the thread a subscriber method runs on.
package gorden.rxbus2;

public enum ThreadMode {
    /** The main thread: at once when sent from it, else posted to it. */
    MAIN
}
