/*
 * Checks MediaTimeUtil's clock text for millisecond positions, reusing one StringBuilder and
 * Formatter for every call, so no result may carry text left over from the call before.
 */
package com.garrenex.zcloud.util;

import org.junit.Test;

import java.util.Formatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** The players' clock text, written again and again through one builder and formatter. */
public class MediaTimeUtilTest {

    @Test
    public void positionsReadAsAClockWithHoursOnlyFromAnHourOn() {
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.US);
        assertEquals("01:05", MediaTimeUtil.getStringForTime(builder, formatter, 65_000));
        // 3_725_000 ms is 1 h 2 min 5 s, so an hour field appears; 65_000 ms stays under an hour
        // and shows minutes and seconds only.
        assertEquals("1:02:05", MediaTimeUtil.getStringForTime(builder, formatter, 3_725_000));
        assertEquals("00:00", MediaTimeUtil.getStringForTime(builder, formatter, -5_000));
        // getStringForTimeOnlyMints folds the hour into the minutes: 60 + 2 = 62, then 05 seconds.
        assertEquals("62:05", MediaTimeUtil.getStringForTimeOnlyMints(builder, formatter, 3_725_000));
    }
}
