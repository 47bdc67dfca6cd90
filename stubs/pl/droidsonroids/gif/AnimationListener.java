// Stand-in for android-gif-drawable's listener: told each time a GifDrawable finishes a loop.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
