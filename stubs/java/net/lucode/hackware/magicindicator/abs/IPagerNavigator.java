// Stand-in for the MagicIndicator tab-indicator library (net.lucode.hackware.magicindicator): no
// package registry reachable from this build serves it, so this small working replacement was
// written from the app's own calls only (not from the library's source).
package net.lucode.hackware.magicindicator.abs;

/**
 * What a {@link net.lucode.hackware.magicindicator.MagicIndicator} drives: page events are
 * forwarded here, and the navigator is told when it is attached to or detached from the indicator.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called once the navigator has been set on a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Called when the navigator is replaced on (or removed from) its MagicIndicator. */
    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator's views from its data. */
    void notifyDataSetChanged();
}
