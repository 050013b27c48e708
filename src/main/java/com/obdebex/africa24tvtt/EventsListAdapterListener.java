/*
 * Callback for list item taps: position, view code and event ID.
 */
package com.obdebex.africa24tvtt;

public interface EventsListAdapterListener {

    void onItemClick(int position, int View, String item );
}
