// Stand-in for the MagicIndicator tab-bar library, written from the app's own calls (no registry
// here serves it).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The selection marker of a CommonNavigator; shown under the titles when it is a View. */
public interface IPagerIndicator {
}
