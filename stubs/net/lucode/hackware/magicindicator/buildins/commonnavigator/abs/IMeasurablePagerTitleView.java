// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title that tells where its
// content (e.g. its text) sits, in its parent's coordinates, for a WRAP_CONTENT indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
