// Stand-in for EasyImage 2.x (com.github.jkwiecien:EasyImage, JitPack only): only the members the app calls.
package pl.aprilapps.easyphotopicker;

/**
 * Stand-in for EasyImage's DefaultCallback (JitPack only): cancelling does nothing unless
 * overridden.
 */
public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
