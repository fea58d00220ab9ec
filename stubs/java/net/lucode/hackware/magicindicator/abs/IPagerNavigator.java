// Stand-in for the MagicIndicator tab-bar library, written from the app's own calls (no registry
// here serves it).
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows and passes page selections to. */
public interface IPagerNavigator {

    void onPageSelected(int position);
}
