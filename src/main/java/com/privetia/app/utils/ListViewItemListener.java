package com.privetia.app.utils;

/**
 * Passes an action taken on a list row back to the screen that owns the list.
 */
public interface ListViewItemListener {

    /**
     * @param item     the row's item, or null when the position is enough
     * @param action   what was done on the row; the video list sends 1 for share, 2 for cast and
     *                 3 for comment, with the row's video as item
     * @param position adapter position of the row at bind time
     * @param extra    anything else the action carries, or null
     */
    void doPassActionListener(Object item, int action, int position, Object extra);
}
