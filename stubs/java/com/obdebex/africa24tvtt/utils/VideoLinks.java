/*
 * Stand-in for outside library code that no reachable registry serves: a link-list type of a
 * YouTube stream-extraction library. PlaybackActivity only declares a list of it and never reads
 * it, so it has no members.
 */
package com.obdebex.africa24tvtt.utils;

public class VideoLinks {
}
