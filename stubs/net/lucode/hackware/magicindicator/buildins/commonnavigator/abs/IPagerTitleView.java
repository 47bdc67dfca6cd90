// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): one tab title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The title's page is being scrolled away from; 0 means still fully selected, 1 fully left. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The title's page is being scrolled to; 1 means fully selected. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
