/*
 * Receives replay-list taps as an index or id, an action code, an item string and a flag.
 */
package com.obdebex.africa24tvtt;

public interface ReplayViewtAdapterListener {
    void onItemClick(int position, int item, String ModalItem,boolean showmodallist);
}
