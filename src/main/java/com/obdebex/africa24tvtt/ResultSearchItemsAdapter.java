/*
 * Declares an empty class with no fields or methods.
 */
package com.obdebex.africa24tvtt;

public class ResultSearchItemsAdapter {
}
