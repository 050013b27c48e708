package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;

import com.obdebex.africa24tvtt.utils.DateUtils;

import org.junit.Test;

import java.util.TimeZone;

/** The feed's UTC post times decide which tiles count as new, so the noon hour must read as 12. */
public class DateRulesTest {

    @Test
    public void noonHourStaysNoon() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("2025-06-01 12:30:00", DateUtils.uTCToLocal("2025-06-01 12:30"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
