// Stand-in for the MagicIndicator tab-bar library, written from the app's own calls (no registry
// here serves it).
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/** Passes page selections made without a ViewPager to the attached MagicIndicator's navigator. */
public class FragmentContainerHelper {

    private MagicIndicator mMagicIndicator;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicator = magicIndicator;
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** There is no scroll animation, so {@code smooth} makes no difference. */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        IPagerNavigator navigator = mMagicIndicator == null ? null : mMagicIndicator.getNavigator();
        if (navigator != null) {
            navigator.onPageSelected(selectedIndex);
        }
    }
}
