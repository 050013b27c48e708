/*
 * Static helpers that parse, compare, shift and format calendar dates and times, mostly from text
 * shaped like yyyy-MM-dd and HH:mm, using java.util Calendar and SimpleDateFormat in the device's
 * default time zone and locale. Most methods build a fresh calendar or formatter on each call.
 * Apart from Interval's index constants, the only state shared across calls is the static Context
 * stored by setContext and the formatter that parseDate creates on first use. Failure handling
 * differs per method: some fall back to the current date, some return a sentinel such as empty
 * text, 0, -1, -2 or false, and the split-based parsers let NumberFormatException or
 * ArrayIndexOutOfBoundsException reach the caller. Labels use French weekday and month names, with
 * English text in getDateDifference and toCharacterMonth.
 */
package com.obdebex.africa24tvtt.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    private static Context context;

    /**
     * Stores the given Context in one static field shared by every caller; each call replaces the
     * value set by the previous one.
     */
    public static void setContext(Context context) {
        DateUtils.context=context;
    }

    /**
     * Each constant carries a fixed duration in milliseconds, and the enum also hosts static
     * calendar helpers that take a 1-based month and return plain int arrays or strings rather
     * than Calendar objects.
     */
    public enum Interval {

        /**
         * The L suffix makes the product long: 30 * 86400000 is 2,592,000,000, above the int
         * maximum of 2,147,483,647, so int arithmetic would overflow. The other constants fit in
         * an int, for example WEEKS at 604,800,000.
         */
        MONTHS(30 * 86400000L),
        WEEKS(604800000),
        DAYS(86400000),
        HOURS(3600000),
        MINUTES(60000);

        public static final int ACTUAL_DATE_MONTH = 1;
        public static final String[] WEEKDAYS = {"Lun", "Mar", "Mer", "Jeu", "Ven", "Sam", "Dim"};
        /**
         * WEEKDAY_INDEX and LEAPYEAR_CORRECTION match positions 0 and 1 of the getWeekdayIndex
         * result, PREVIOUS_MONTH and NEXT_MONTH match positions 0 and 1 of the getRange result,
         * and the ACTUAL_DATE_* values are the slots that getActualDate fills and isActualDate
         * reads. These fields are not final, so any caller that changes one also changes those
         * positions for every other caller.
         */
        public static int WEEKDAY_INDEX = 0, LEAPYEAR_CORRECTION = 1,
                PREVIOUS_MONTH = 0, NEXT_MONTH = 1, ACTUAL_DATE_DAY = 0, ACTUAL_DATE_YEAR = 2;
        /**
         * MONTHS_IDS is read by getWeekdayIndex with index month - 1, so it needs exactly 12
         * entries. DAYS_IN_MONTH holds month lengths for a non-leap year and is read by getRange.
         */
        public static final int[] MONTHS_IDS = {0, 3, 3, 6, 1, 4, 6, 2, 5, 0, 3, 5},
                DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        public final long milliSeconds;

        private Interval(long milliSeconds) {
            this.milliSeconds = milliSeconds;
        }

        @Override
        public String toString() {
            // Keeps the first letter of the constant name and lowercases the rest in the default
            // locale, so MONTHS prints as Months and DAYS as Days.
            String name = super.toString();
            return name.substring(0, 1) + name.substring(1).toLowerCase(Locale.getDefault());
        }

        /**
         * Gets index of weekday and a leap year correction.
         *
         * @param day   Day, must be 1 - 31.
         * @param month Month, must be 1 - 12.
         * @param year  Year, must be > 1582
         * @return Returns an array with 2 values, index 0 is the index of the weekday, index 1 is -1 for February of a leap year, else 0.
         */
        public static int[] getWeekdayIndex(int day, int month, int year) {
            // Adds five terms and reduces them mod 7: c is the month offset from MONTHS_IDS, a
            // comes from the century, b is the two-digit year plus its quarter, and d is -1 for
            // January or February of a year divisible by 4. Trace for day 1, month 1, year 2024: c
            // = 0, a = (3 - 20 % 4) * 2 = 6, y = 24, b = 24 + 6 = 30, d = -1, so (1 + 0 + 6 + 30 -
            // 1) % 7 = 36 % 7 = 1.
            int c = MONTHS_IDS[month - 1], a = (3 - (year / 100) % 4) * 2,
                    y = year % 100, b = y + (y / 4),
                    d = year % 4 == 0 && month < 3 ? -1 : 0;
            // The second element repeats d for every month except January, so it is -1 only for
            // February of a year divisible by 4 and 0 otherwise. In the trace above, month is 1,
            // so it is 0.
            return new int[]{(day + c + a + b + d) % 7, month != 1 ? d : 0};
        }

        /**
         * Converts the 1-based month to Calendar's 0-based month; the week number follows the
         * default locale's first-day-of-week and minimal-days rules.
         */
        public static int getWeekOfYear(int day, int month, int year) {
            GregorianCalendar gCalendar = new GregorianCalendar();
            gCalendar.set(year, month - 1, day);
            return gCalendar.get(Calendar.WEEK_OF_YEAR);
        }

        /**
         * Gets actual date from system's date.
         *
         * @return Returns actual day at index 0, actual month at index 1, actual year a index 2.
         */
        public static int[] getActualDate() {
            GregorianCalendar calendar = new GregorianCalendar();
            int[] date = new int[3];
            date[ACTUAL_DATE_DAY] = calendar.get(Calendar.DAY_OF_MONTH);
            // Adds 1 because Calendar.MONTH counts from 0, which keeps this array in the same
            // 1-based month form that isActualDate and getRange expect.
            date[ACTUAL_DATE_MONTH] = calendar.get(Calendar.MONTH) + 1;
            date[ACTUAL_DATE_YEAR] = calendar.get(Calendar.YEAR);
            return date;
        }

        /**
         * Check for actual date.
         *
         * @param actualDate Actual date, returned from {@code #getActualDate()}
         * @param day        Day, must be 1 - 31.
         * @param month      Month, must be 1 - 12.
         * @param year       Year, must be > 1582
         * @return Returns true if given day, month and year is today.
         */
        public static boolean isActualDate(int[] actualDate, int day, int month, int year) {
            // actualDate needs at least three elements laid out as getActualDate produces them;
            // only day, month and year are compared, with no time of day.
            return actualDate[ACTUAL_DATE_DAY] == day
                    && actualDate[ACTUAL_DATE_MONTH] == month && actualDate[ACTUAL_DATE_YEAR] == year;
        }

        /**
         * Get date range around the selected month.
         *
         * @param month Month, must be 1 - 12.
         * @param year  Year, must be > 1582
         * @return Returns the first date of the previous month and the last date of the next month.
         */
        public static String[] getRange(int month, int year) {
            String[] mRange = new String[2];

            // Builds yyyy-MM-dd text for the first day of the previous month and the last day of
            // the next month, rolling the year at either end. For month 1 of year Y the result is
            // (Y-1)-12-01 and Y-02-28; for month 12 it is Y-11-01 and (Y+1)-01-31.
            if (month == 1) // january
                mRange[0] = (year - 1) + "-12-" + fillMissingDigit(1);
            else
                mRange[0] = year + "-" + fillMissingDigit(month - 1) + "-" + fillMissingDigit(1);

            if (month == 12) // december
                mRange[1] = (year + 1) + "-" + fillMissingDigit(1) + "-" + (DAYS_IN_MONTH[0]); // january
            else
                mRange[1] = year + "-" + fillMissingDigit(month + 1) + "-" + (DAYS_IN_MONTH[month]);

            return mRange;
        }

        /**
         * Fill missing digit.
         *
         * @param value values below 10 get a leading zero
         * @return output will be: 01,02,03,04
         */
        private static String fillMissingDigit(int value) {
            // Pads only below 10, so 7 becomes 07 while 12 stays 12.
            return value < 10 ? "0" + value : String.valueOf(value);
        }
    }

    private DateUtils() {
    }

    static SimpleDateFormat sSimpleDateFormat;

    /**
     * Builds a new formatter for each call, so format can be any SimpleDateFormat pattern; the
     * output uses the default time zone and locale.
     */
    public static String LongtoDateString(long timestampInMillis, String format) {
        Date date = new Date(timestampInMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        String formattedDate = dateFormat.format(date);
        return formattedDate;
    }

    /**
     * mMonth goes straight into Calendar.MONTH, so it is 0-based (0 is January). Hour, minute,
     * second and millisecond are left at the moment the calendar was created, so the result is the
     * given day at the current time of day.
     */
    public static long ConvertDatetoMilliseconds(int mYear, int mMonth, int mDay) throws ParseException {

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);

        long milliseconds = calendar.getTimeInMillis();
        return milliseconds;
    }

    /**
     * Converts the parsed Date to epoch milliseconds through a Calendar; a ParseException from
     * toDate reaches the caller.
     */
    public static long toMilliseconds(String pDateString, String pFormat) throws ParseException {
        Calendar lCalendar = Calendar.getInstance();
        lCalendar.setTime(toDate(pDateString, pFormat));
        return lCalendar.getTimeInMillis();
    }

    /**
     * Convert String to Date
     *
     * @throws ParseException
     */
    public static Date toDate(String pDateString, String pFormat)
            throws ParseException {
        // Parses with the default locale; the ParseException is thrown only when the start of the
        // text does not match pFormat.
        return new SimpleDateFormat(pFormat, Locale.getDefault()).parse(pDateString);
    }

    /**
     * strDuration must hold a number, a space, then a unit word whose first letter picks the
     * multiplier: S gives weeks (×7), M months (×30), A years (×365), and any other letter leaves
     * the number as days. For example, 2 Mois becomes 60 days added to strDate, and the result is
     * formatted back with the same pattern lFormat.
     */
    public static String CalcEndDate(String strDuration, String strDate, String lFormat) throws ParseException {
        String[] parts = strDuration.split(" ");
        // Fewer than two space-separated tokens, or a non-numeric first token, throws here or in
        // the charAt test below instead of returning.
        int lDuration = Integer.parseInt(parts[0]);

        // Les données sont en semaine
        if (parts[1].charAt(0) == 'S') {
            lDuration = lDuration * 7;
        } else

            // Les données sont en mois
            if (parts[1].charAt(0) == 'M') {
                lDuration = lDuration * 30;
            } else

                // Les données sont en année
                if (parts[1].charAt(0) == 'A') {
                    lDuration = lDuration * 365;
                }

        // Date de début
        Date lDate = toDate(strDate, lFormat);

        // Date de fin
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lDate);

        int days = lDuration;
        // Calendar.add rolls month and year boundaries, so adding 60 days can cross into the month
        // after next.
        calendar.add(Calendar.DATE, days);
        Date lDatesec = calendar.getTime();

        // Convertion de date de fin en String
        String strDateFin = new SimpleDateFormat(lFormat).format(lDatesec);

        // Return date de fin au Format String
        return strDateFin;
    }

    /**
     * Uses the same duration rules as CalcEndDate, but starts from numeric fields and returns
     * epoch milliseconds instead of text.
     */
    public static long EndDatetoMilliseconds(String strDuration, int mYear, int mMonth, int mDay) throws ParseException {
        String[] parts = strDuration.split(" ");
        int lDuration = Integer.parseInt(parts[0]);

        // Les données sont en semaine
        if (parts[1].charAt(0) == 'S') {
            lDuration = lDuration * 7;
        } else

            // Les données sont en mois
            if (parts[1].charAt(0) == 'M') {
                lDuration = lDuration * 30;
            } else

                // Les données sont en année
                if (parts[1].charAt(0) == 'A') {
                    lDuration = lDuration * 365;
                }


        // As in ConvertDatetoMilliseconds, mMonth is 0-based and the time of day stays at the
        // moment this calendar was created.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);

        int days = lDuration;
        calendar.add(Calendar.DATE, days);

        long milliseconds = calendar.getTimeInMillis();
        return milliseconds;
    }

    /**
     * Converts text from inputPattern to outputPattern through a Date.
     */
    public static String formatedDate(String date, String inputPattern, String outputPattern) {

        DateFormat dateFormat = new SimpleDateFormat(inputPattern);
        DateFormat outputFormat = new SimpleDateFormat(outputPattern);

        // Starts at the current instant, so if parsing fails below the method still returns today
        // formatted with outputPattern instead of throwing.
        Date mdate = new Date();
        try {
            mdate = dateFormat.parse(date);
        } catch (ParseException e) {
            // falls back to the current date
        }

        String formattedDate = outputFormat.format(mdate);

        return formattedDate;
    }

    /**
     * Fixed pattern yyyy-MM-dd HH:mm in the default time zone; formatDateL and formatDateCN
     * produce identical yyyy-MM-dd text.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    public static String formatDateH(Date date) {

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(date);
    }

    /**
     * The caller owns the DateFormat and its time zone and locale; this only applies it.
     */
    public static String formatDate(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String formatDateL(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static String formatDateM(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        return formatter.format(date);
    }

    public static String formatDateY(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        return formatter.format(date);
    }

    /**
     * Joins the deprecated hour and minute getters without zero padding, so 9 h 05 gives 9:5.
     */
    public static String formatDateTime(Date date) {
        String time = "";

        time += date.getHours();
        time += ":";
        time += date.getMinutes();

        return time;
    }

    public static String formatDateCN(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * Divides the elapsed milliseconds step by step into seconds, minutes, hours, then days,
     * truncating at each step. Example: 5400 s becomes 90 minutes, which is not below 60, so it
     * becomes 1 hour and returns 1 heures.
     */
    public static String formatDateDifference(Date date) {

        long timeDifference = System.currentTimeMillis() - date.getTime();
        // Seconds
        timeDifference /= 1000;
        // Anything under a minute, and any date in the future (a negative difference), returns 1
        // minute.
        if (timeDifference < 60) {
            return "1 minute";
        }
        // Minutes
        timeDifference /= 60;
        if (timeDifference < 60) {
            return timeDifference + " minutes";
        }
        // Hours
        timeDifference /= 60;
        if (timeDifference < 24) {
            return timeDifference + " heures";
        }
        // Days
        timeDifference /= 24;

        return timeDifference + " jours";
    }

    /**
     * Parses yyyy-MM-dd with a formatter shared by all calls; unparseable text returns the current
     * instant instead of failing.
     */
    public static Date parseDate(String dateString) {
        // Created on the first call and reused by every later call.
        if (sSimpleDateFormat == null) {
            sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }

        try {
            return sSimpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static Long getCurData() {
        Long mdate = System.currentTimeMillis();
        return mdate;
    }

    /**
     * get12Befor, get48Befor, getMonthBefor and getWeekBefor share one shape: read the clock once
     * and subtract a fixed millisecond count, so each result moves with the time of the call.
     */
    public static Long get12Befor() {
        Long mdate = System.currentTimeMillis();
        mdate -= 1036800L;
        return mdate;
    }

    public static Long get48Befor() {
        Long mdate = System.currentTimeMillis();
        mdate -= 4147200L;
        return mdate;
    }

    public static Long getMonthBefor() {
        Long mdate = System.currentTimeMillis();
        mdate -= 2592000L;
        return mdate;
    }

    public static Long getWeekBefor() {
        Long mdate = System.currentTimeMillis();
        mdate -= 86400L;
        return mdate;
    }

    /**
     * Computes whole minutes, hours and days from one difference, then reports the smallest unit
     * that stays under its limit (60 minutes, 24 hours, 30 days). Example: 125 minutes is not
     * under 60, but 2 hours is under 24, giving 2 hours ago.
     */
    public static String getDateDifference(Date theDate) {
        Calendar today = Calendar.getInstance();
        Calendar otherDay = Calendar.getInstance();
        Date now = new Date();

        today.setTime(now);
        otherDay.setTime(theDate);

        long milliseconds1 = today.getTimeInMillis();
        long milliseconds2 = otherDay.getTimeInMillis();
        long diff = milliseconds1 - milliseconds2;

        long diffMinutes = diff / (60 * 1000);
        long diffHours = diff / (60 * 60 * 1000);
        long diffDays = diff / (24 * 60 * 60 * 1000);

        // A future date makes diff negative, which passes this test and yields text such as -5
        // minutes ago.
        if (diffMinutes < 60) {
            if (diffMinutes == 1)
                return diffMinutes + " minute ago";
            else
                return diffMinutes + " minutes ago";
        } else if (diffHours < 24) {
            if (diffHours == 1)
                return diffHours + " hour ago";
            else
                return diffHours + " hours ago";
        } else if (diffDays < 30) {
            if (diffDays == 1)
                return diffDays + " day ago";
            else
                return diffDays + " days ago";
        } else {
            // Reached at 30 days or more.
            return "a long time ago..";
        }
    }

    /**
     * Returns whole days between dateLate and now, truncated toward zero; 36 hours gives 1, and
     * future dates give 0 or a negative count.
     */
    public static int eLapstedDay(Date dateLate) {
        Calendar today = Calendar.getInstance();
        Calendar otherDay = Calendar.getInstance();
        Date now = new Date();

        today.setTime(now);
        otherDay.setTime(dateLate);

        long milliseconds1 = today.getTimeInMillis();
        long milliseconds2 = otherDay.getTimeInMillis();
        long diff = milliseconds1 - milliseconds2;

        long diffMinutes = diff / (60 * 1000);
        long diffHours = diff / (60 * 60 * 1000);
        long diffDays = diff / (24 * 60 * 60 * 1000);

        return (int) diffDays;
    }

    /**
     * Looks up a three-letter French weekday for yyyy-MM-dd text; parseDate turns unparseable text
     * into the current day.
     */
    public static String getChinaDayOfWeek(String strDate) {
        String[] weekDays = {"Dim", "Lun", "Mar", "Mer", "Jeu", "Ven", "Sam"};
        Date date = parseDate(strDate);

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes this Sunday-first
        // array from 0 to 6.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];

    }

    /**
     * Returns Calendar's value: 1 for Sunday through 7 for Saturday.
     */
    public static int getDayOfWeek(Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Each call builds its own yyyy-MM-dd formatter, unlike parseDate's shared one.
     */
    public static String getWeek(String string) {
        // weekday of the given date, today if it can't be parsed
        String day = "";
        Date date = null;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            date = simpleDateFormat.parse(string);
            calendar.setTime(date);
        } catch (ParseException e) {
        }

        // DAY_OF_WEEK has a single value from 1 to 7, so exactly one of these seven tests appends
        // a name.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            day = day + "Dim";
        }

        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            day = day + "Lun";
        }

        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            day = day + "Mar";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            day = day + "Mer";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            day = day + "Jeu";

        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            day = day + "Ven";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            day = day + "Sam";
        }
        return day;
    }

    /**
     * Accepts year, month and day separated by / or -, shifts by add days (negative moves back)
     * and returns yyyy-MM-dd; for 2024/1/31 with add 1 the result is 2024-02-01.
     */
    public static String getDateOffset(String date, int add) {
        Date input = null, output = null;
        if (date.indexOf("/") > 0)
            input = getDateObj(date, "[/]");
        // Each separator counts only after position 0; when text holds both, this later assignment
        // makes - win.
        if (date.indexOf("-") > 0)
            input = getDateObj(date, "[-]");
        output = getDateAdd(input, add);
        String reultat = getFormatDateTime(output, "yyyy-MM-dd");
        return reultat;
    }

    /**
     * fld is a regular expression for split, so callers pass bracketed forms such as [/]; the
     * parts must be year, month, day in that order and numeric.
     */
    public static Date getDateObj(String date, String fld) {
        String[] dateneu = date.split(fld);
        Date dt = getDateObj((new Integer(dateneu[0])).intValue(), (new Integer(dateneu[1])).intValue(), (new Integer(dateneu[2])).intValue());
        return dt;
    }

    /**
     * Returns a new Date; the Date passed in is left as it was.
     */
    public static Date getDateAdd(Date date, int days) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.DATE, days);
        Date neu = cal.getTime();
        return neu;
    }

    public static String getFormatDateTime(Date date, String pf) {
        SimpleDateFormat sdf = new SimpleDateFormat(pf);
        return sdf.format(date);
    }

    /**
     * month is 1-based here, unlike ConvertDatetoMilliseconds. The calendar is lenient, so month
     * 13 rolls into January of the next year, and the time of day comes from the moment of the
     * call.
     */
    public static Date getDateObj(int year, int month, int day) {
        Date re = null;
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(year, month - 1, day);
        re = cal.getTime();
        return re;
    }

    /**
     * month is 1-based; any value outside 2, 4, 6, 9 and 11, including 0 or 13, falls to 31 days.
     */
    public static int getdaysInMonth(int month, int year) {
        int days;
        if (month == 4 || month == 6 || month == 9 || month == 11)
            days = 30;

        else if (month == 2) {
            if (isLeapYear(year))
                days = 29;
            else
                days = 28;
        } else
            days = 31;

        return days;
    }

    /**
     * Applies the Gregorian rule: not divisible by 4 is never leap, divisible by 400 always is,
     * and the remaining century years are not. 1900 passes the first test, fails the 400 test and
     * is a multiple of 100, so it is false; 2000 returns true.
     */
    public static boolean isLeapYear(int year) {

        if (year % 4 != 0) {
            return false;
        }

        if (year % 400 == 0) {
            return true;
        }

        return (year % 100 != 0);
    }

    /**
     * Returns 0, -1 or 1 for equal, earlier or later yyyy-MM-dd dates.
     */
    public static int comparetwodates(String date1, String date2) {
        try {
            Date date = null;
            Date date0 = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(date1);
            date0 = sdf.parse(date2);

            if (date.equals(date0)) {
                return 0;
            } else if (date.before(date0)) {
                return -1;
            } else if (date.after(date0)) {
                return 1;
            }
        } catch (ParseException ex) {
        }
        // Also reached on a ParseException, so unparseable input cannot be told apart from date1
        // being earlier; CompareTwodates returns -2 in that case.
        return -1;
    }

    /**
     * Splits each yyyy-MM-dd argument by hand, so non-numeric or short text throws instead of
     * returning false; the month is shifted to Calendar's 0-based form.
     */
    public static boolean DateIsOk(String date, String fromdate, String todate) {

        Calendar dayrequest = new GregorianCalendar();
        Calendar dayfrom = new GregorianCalendar();
        Calendar dayto = new GregorianCalendar();

        String[] dateneu = date.split("-");
        int rrr = Integer.parseInt(dateneu[0]);
        int ttt = Integer.parseInt(dateneu[1]);
        int jjj = Integer.parseInt(dateneu[2]);
        dayrequest.set(rrr, ttt - 1, jjj);

        String[] dateneudatefrom = fromdate.split("-");
        rrr = Integer.parseInt(dateneudatefrom[0]);
        ttt = Integer.parseInt(dateneudatefrom[1]);
        jjj = Integer.parseInt(dateneudatefrom[2]);
        dayfrom.set(rrr, ttt - 1, jjj);

        String[] dateneudateto = todate.split("-");
        rrr = Integer.parseInt(dateneudateto[0]);
        ttt = Integer.parseInt(dateneudateto[1]);
        jjj = Integer.parseInt(dateneudateto[2]);
        dayto.set(rrr, ttt - 1, jjj);

        Date date1 = dayrequest.getTime();
        Date date2 = dayfrom.getTime();
        Date date3 = dayto.getTime();
        // Both bounds are inclusive: date equal to fromdate or todate counts as inside.
        return (date1.compareTo(date2) >= 0) && (date1.compareTo(date3) <= 0) ? true : false;

    }

    /**
     * month is 0-based because it goes straight into set.
     */
    public static boolean DateIsAfterNow(int year, int month, int day) {
        GregorianCalendar now = new GregorianCalendar();
        GregorianCalendar whenWillBe = new GregorianCalendar();
        // whenWillBe is created after now, and set only changes the date, so passing today's date
        // keeps a later time of day and returns true; only earlier days return false.
        whenWillBe.set(year, month, day);
        if (whenWillBe.before(now))
            return false;
        else
            return true;
    }

    /**
     * Inclusive range check on yyyy-MM-dd text, written as strictly between or equal to either
     * end; any ParseException returns false.
     */
    public static boolean DateBetWeenTwodates(String date, String date1, String date2) {
        try {
            Date dateToCompare = null;
            Date dateFrom = null;
            Date dateTo = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            dateFrom = sdf.parse(date1);
            dateTo = sdf.parse(date2);
            dateToCompare = sdf.parse(date);
            if ((dateToCompare.after(dateFrom) && dateToCompare.before(dateTo)) || dateToCompare.equals(dateFrom) || dateToCompare.equals(dateTo)) {
                return true;
            }
        } catch (ParseException ex) {
        }
        return false;
    }

    /**
     * Returns 1, -1 or 0 when date1 is after, before or equal to date2, and -2 when either text
     * fails to parse.
     */
    public static int CompareTwodates(String date1, String date2) {
        try {
            Date d1 = null;
            Date d2 = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            d1 = sdf.parse(date1);
            d2 = sdf.parse(date2);

            if (d1.after(d2)) {  // If start date is after the end date
                return 1;
            } else if (d1.before(d2)) {
                return -1;
            } else if (d1.equals(d2)) {
                return 0;
            }
        } catch (ParseException ex) {
        }
        return -2;
    }

    /**
     * Same logic and return values as CompareTwodates; it compares its two arguments and does not
     * read the clock.
     */
    public static int CompareToNow(String date1, String date2) {

        try {
            Date d1 = null;
            Date d2 = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            d1 = sdf.parse(date1);
            d2 = sdf.parse(date2);

            if (d1.after(d2)) {  // If start date is after the end date
                return 1;
            } else if (d1.before(d2)) {
                return -1;
            } else if (d1.equals(d2)) {
                return 0;
            }
        } catch (ParseException ex) {
        }
        return -2;
    }

    /**
     * Turns yyyy-MM-dd into an abbreviated French weekday followed by day/month/year, for example
     * Ven., 05/01/2024 for 2024-01-05.
     */
    static public String strLongDate(String strDate) {
        String d = "";
        String date1 = strDate;

        // split drops trailing empty parts, so this length is 0 only for text made of dashes
        // alone; empty text gives one empty part and goes on to fail parsing.
        if (date1.split("-").length != 0) {
            try {
                Date date = (new SimpleDateFormat("yyyy-MM-dd")).parse(date1);

                Calendar gcalendar = Calendar.getInstance();
                gcalendar.setTime(date);
                int day = gcalendar.get(Calendar.DAY_OF_WEEK);
                String dow = "";

                if (day == 1) {
                    dow = "Dim.";
                } else if (day == 2) {
                    dow = "Lun.";
                } else if (day == 3) {
                    dow = "Mar.";
                } else if (day == 4) {
                    dow = "Mer.";
                } else if (day == 5) {
                    dow = "Jeu.";
                } else if (day == 6) {
                    dow = "Ven.";
                } else if (day == 7) {
                    dow = "Sam.";
                }

                // The day, month and year come from the input's own text, so no padding is added
                // and a parse failure leaves d empty.
                d = dow + ", " + date1.split("-")[2] + "/" + date1.split("-")[1] + "/" + date1.split("-")[0];
            } catch (ParseException e) {
            }
        }

        return d;
    }

    /**
     * month is 0-based here and becomes 1-based in the output; for (2024, 0, 5) the result is
     * Ven., 05/01/2024.
     */
    static public String stringLongDate(int year, int month, int day) {
        String d;

        Calendar gcalendar = Calendar.getInstance();
        gcalendar.set(Calendar.DAY_OF_MONTH, day);
        gcalendar.set(Calendar.MONTH, month);
        gcalendar.set(Calendar.YEAR, year);

        int dayOfWeek = gcalendar.get(Calendar.DAY_OF_WEEK);
        String dow = "";

        if (dayOfWeek == 1) {
            dow = "Dim.";
        } else if (dayOfWeek == 2) {
            dow = "Lun.";
        } else if (dayOfWeek == 3) {
            dow = "Mar.";
        } else if (dayOfWeek == 4) {
            dow = "Mer.";
        } else if (dayOfWeek == 5) {
            dow = "Jeu.";
        } else if (dayOfWeek == 6) {
            dow = "Ven.";
        } else if (dayOfWeek == 7) {
            dow = "Sam.";
        }

        // %02d and %04d pad each field, which strLongDate does not do.
        d = dow + ", " + String.format("%02d/%02d/%04d", day, month + 1, year);

        return d;
    }

    /**
     * The calendar and the formatter both use the default time zone, so the result is local
     * wall-clock time in the given pattern.
     */
    static public String getCurrentDateString(String format) {
        String date = "";
        Calendar currentCalendar = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        dateFormat.setTimeZone(TimeZone.getDefault());
        date = dateFormat.format(currentCalendar.getTime());
        return date;
    }

    /**
     * Returns true once the current moment is strictly past strDate (yyyy-MM-dd) at strTime
     * (HH:mm) with seconds cleared.
     */
    static public boolean ReminderIsDone(String strDate, String strTime) {

        String[] part = strDate.split("-");
        String[] part1 = strTime.split(":");
        Calendar cal = Calendar.getInstance();

        int cDay = Integer.parseInt(part[2]);
        int cMonth = Integer.parseInt(part[1]);
        int cYear = Integer.parseInt(part[0]);
        int cHour = Integer.parseInt(part1[0]);
        int cMinute = Integer.parseInt(part1[1]);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, cMonth - 1);
        calendar.set(Calendar.YEAR, cYear);
        calendar.set(Calendar.DATE, cDay);
        calendar.set(Calendar.HOUR_OF_DAY, cHour);
        calendar.set(Calendar.MINUTE, cMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // cal was read at the start of the call and still holds the current time, while calendar
        // holds the target; at the exact target minute and second zero this is false.
        return cal.compareTo(calendar) > 0 ? true : false;
    }

    /**
     * Compares today and the parsed date as yyyy-MM-dd text, so only the calendar day matters;
     * unparseable text returns false.
     */
    public static boolean checkIfIsTakenToday(String strDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());

        Date inputDate = cal.getTime();
        try {
            Date myDate = new SimpleDateFormat("yyyy-MM-dd").parse(strDate);
            if (getFormatDateTime(inputDate, "yyyy-MM-dd").equals(getFormatDateTime(myDate, "yyyy-MM-dd"))) {
                return true;
            }
        } catch (ParseException e) {
        }

        return false;
    }

    /**
     * Returns true only when strTaken (HH:mm) is strictly earlier than the current minute; the
     * same minute or later returns false.
     */
    public static boolean checkIfIsNotTakenTime(String strTaken) {
        String[] part = strTaken.split(":");

        Calendar now = Calendar.getInstance();
        String time = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

        try {

            String s1 = strTaken;
            String s2 = time;

            // Both values are parsed with the same HH:mm pattern onto the same base date, so the
            // comparison covers hour and minute only.
            Date d1 = simpleDateFormat.parse(s1);
            Date d2 = simpleDateFormat.parse(s2);

            if (d1.before(d2)) {
                return true;
            }
        } catch (ParseException e) {
        }

        return false;
    }

    /**
     * The time comes first (strTaken as HH:mm), then the date (str as yyyy-MM-dd); non-numeric or
     * short parts throw.
     */
    public static boolean checkIfIsNotTakenDateTime(String strTaken, String str) {
        String[] part = strTaken.split(":");
        String[] part1 = str.split("-");

        int cDay = Integer.parseInt(part1[2]);
        int cMonth = Integer.parseInt(part1[1]);
        int cYear = Integer.parseInt(part1[0]);
        int cHour = Integer.parseInt(part[0]);
        int cMinute = Integer.parseInt(part[1]);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, cMonth - 1);
        calendar.set(Calendar.YEAR, cYear);
        calendar.set(Calendar.DATE, cDay);
        calendar.set(Calendar.HOUR_OF_DAY, cHour);
        calendar.set(Calendar.MINUTE, cMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Returns true when the given moment, with seconds cleared, is strictly before now, and
        // false when it is now or later.
        return calendar.compareTo(Calendar.getInstance()) >= 0 ? false : true;
    }

    /**
     * Either argument null returns false; otherwise era, year and day of year must all match, so
     * the time of day is ignored.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null)
            return false;
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Unparseable text leaves sameDay false.
     */
    public static boolean isToday(String strDate) {
        Calendar cal1 = Calendar.getInstance();
        boolean sameDay = false;

        try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd")).parse(strDate);
            cal1.setTime(date);
            sameDay = isSameDay(cal1, Calendar.getInstance());
        } catch (ParseException e) {
        }

        return sameDay;
    }

    /**
     * Maps comma-separated French day names to Calendar weekday numbers (Dimanche 1 through Samedi
     * 7) in the order the items appear. Duplicates are kept, and empty text gives an empty list.
     */
    public static List<Integer> getReminderDaysOfWeek(String allDays) {
        String[] part = allDays.split(",");
        List<Integer> list;
        list = new ArrayList<Integer>();
        for (int i = 0; i < part.length; i++) {

            // contains rather than equals, so spaces around an item do no harm and one item
            // holding two names adds both numbers.
            if (part[i].contains("Lundi")) {
                list.add(2);
            }

            if (part[i].contains("Mardi")) {
                list.add(3);
            }

            if (part[i].contains("Mercredi")) {
                list.add(4);
            }

            if (part[i].contains("Jeudi")) {
                list.add(5);
            }

            if (part[i].contains("Vendredi")) {
                list.add(6);
            }

            if (part[i].contains("Samedi")) {
                list.add(7);
            }

            if (part[i].contains("Dimanche")) {
                list.add(1);
            }

        }
        return list;
    }

    /**
     * Calendar weekday numbers in Monday-first order, the same order arrAllDaysOfWeek writes as
     * text.
     */
    public static List<Integer> setAllDaysOfWeek() {
        List<Integer> liste = new ArrayList<Integer>();
        liste.add(2);
        liste.add(3);
        liste.add(4);
        liste.add(5);
        liste.add(6);
        liste.add(7);
        liste.add(1);
        return liste;
    }

    /**
     * Produces 2,3,4,5,6,7,1; getReminderDaysOfMonth parses this text back into the same list that
     * setAllDaysOfWeek returns.
     */
    public static String arrAllDaysOfWeek() {
        String str = "";
        str += 2 + ",";
        str += 3 + ",";
        str += 4 + ",";
        str += 5 + ",";
        str += 6 + ",";
        str += 7 + ",";
        str += 1;

        return str;
    }

    /**
     * Each comma-separated part must be a plain integer; a space after a comma, as in 1, 2, makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static List<Integer> getReminderDaysOfMonth(String allDays) {
        String[] part = allDays.split(",");
        List<Integer> list;
        list = new ArrayList<Integer>();
        for (int i = 0; i < part.length; i++) {

            list.add(Integer.parseInt(part[i]));
        }
        return list;
    }

    /**
     * targetWeekDay uses Calendar numbering (1 Sunday to 7 Saturday); the result is milliseconds
     * until that weekday at hour:minute, using seconds and milliseconds from the current time.
     */
    public static long millisToNextTargetDay(int targetWeekDay, int hour, int minute) {
        Calendar now = Calendar.getInstance();

        // Time of the next alarm
        Calendar target = getNextCalendarDay(targetWeekDay, hour, minute);

        long millisToNextAlarm = target.getTimeInMillis() - now.getTimeInMillis();
        // getNextCalendarDay can return a moment earlier in the current week, so a negative gap is
        // moved forward by one week. Example: target 2 on a day numbered 5 starts 3 days back, and
        // adding 7 places it 4 days ahead.
        if (millisToNextAlarm < 0) {
            // The next day is in the next week
            target.add(Calendar.DAY_OF_YEAR, 7);
            millisToNextAlarm = target.getTimeInMillis() - now.getTimeInMillis();
        }

        return millisToNextAlarm;
    }

    /**
     * The returned moment lies within six days before or after now and can already be in the past;
     * millisToNextTargetDay handles that case.
     */
    public static Calendar getNextCalendarDay(int targetWeekDay, int hour, int minute) {
        Calendar now = Calendar.getInstance();

        // Target weekday within the current week, at the given time
        Calendar target = Calendar.getInstance();
        // Java's % keeps the sign of the left operand, so the offset ranges from -6 to 6: target 2
        // from day 5 gives -3, and target 6 from day 2 gives 4.
        target.add(Calendar.DAY_OF_YEAR, (targetWeekDay - now.get(Calendar.DAY_OF_WEEK)) % 7);
        target.set(Calendar.HOUR_OF_DAY, hour);
        target.set(Calendar.MINUTE, minute);

        return target;
    }

    /**
     * strLastSeen must be yyyy-MM-dd HH:mm:ss. The gap is split into whole days, leftover hours
     * and leftover minutes, and the largest non-zero part picks the label; any exception,
     * including a bad format, returns empty text.
     */
    public static String lastSeenProper(String strLastSeen) {
        SimpleDateFormat mereDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting now and parsing it back drops the milliseconds, so both sides of the
        // subtraction have whole-second precision.
        String currentDateandTime = mereDateFormat.format(new Date());
        String myLastSeen = strLastSeen;

        try {
            Date d1 = mereDateFormat.parse(currentDateandTime);
            Date d2 = mereDateFormat.parse(myLastSeen);
            long difference = d1.getTime() - d2.getTime();
            // Example: a gap of 90 minutes gives 0 days, 1 hour and 30 minutes, so the hour branch
            // returns Dernière vue 1 heure(s).
            long differenceDates = difference / (60 * 60 * 1000) / 24;
            long diffHours = difference / (60 * 60 * 1000) % 24;
            long diffMinutes = difference / (60 * 1000) % 60;

            if (differenceDates > 0) {

                String[] lTab = myLastSeen.split("-");
                // Splitting on - leaves the time attached to the day, so 2024-03-05 10:00:00
                // becomes Dernière vue 2024 Mar 05 10:00:00.
                return "Dernière vue " + lTab[0] + " " + toCharacterMonth(Integer.parseInt(lTab[1])) + " " + lTab[2];
            } else {
                if (diffHours > 0) {
                    return "Dernière vue " + diffHours + " heure(s)";
                } else {
                    if (diffMinutes > 0) {
                        if (diffMinutes <= 1) {
                            return "Dernière vue " + 1 + " minute ";
                        } else
                            return "Dernière vue " + diffMinutes + " minutes ";
                    } else {
                        return "Vu la dernière fois il y a un instant";
                    }
                }
            }

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * strDate must be yyyy-MM-dd HH:mm:ss; empty or unparseable text returns empty text.
     */
    public static String messageSentDateProper(String strDate) {
        String label = "";
        SimpleDateFormat mereDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (strDate.equals(""))
            return "";

        Calendar instanceDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        Date today = new Date();
        currentDate.setTime(today);

        try {
            Date d1 = mereDateFormat.parse(strDate);
            instanceDate.setTime(d1);

            int currentMonth = currentDate.get(Calendar.MONTH) + 1;
            int currentDay = currentDate.get(Calendar.DATE);

            int messageMonth = instanceDate.get(Calendar.MONTH) + 1;
            int messageDay = instanceDate.get(Calendar.DATE);

            // Only month and day are compared, so a message from the same month and day of any
            // year shows just HH:mm.
            if ((currentMonth == messageMonth) && (currentDay == messageDay)) {
                label = String.format("%02d", instanceDate.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%02d", instanceDate.get(Calendar.MINUTE));
            } else {
                int dayOfweek = instanceDate.get(Calendar.DAY_OF_WEEK);
                // AppUserSetting.MONTH_NAMES is indexed with Calendar's 0-based month, so it needs
                // at least 12 entries.
                label = String.format("%02d", instanceDate.get(Calendar.DAY_OF_MONTH)) + "  " + AppUserSetting.MONTH_NAMES[instanceDate.get(Calendar.MONTH)] + "  " + String.format("%04d", instanceDate.get(Calendar.YEAR)) + "  ";
                label += String.format("%02d", instanceDate.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%02d", instanceDate.get(Calendar.MINUTE));
            }
        } catch (ParseException e) {
            return "";
        }

        return label;
    }

    /**
     * Returns whole days between yyyy-MM-dd HH:mm:ss text and now, truncated toward zero, so 36
     * hours gives 1; empty or unparseable input gives 0.
     */
    public static long ElapseDateProper(String strDate) {
        long result = 0;
        SimpleDateFormat mereDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (strDate.equals(""))
            return 0;

        Calendar instanceDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        Date today = new Date();
        currentDate.setTime(today);

        try {
            Date d1 = mereDateFormat.parse(strDate);

            long difference = today.getTime() - d1.getTime();
            long diffDays = difference / (24 * 60 * 60 * 1000);
            long diffHours = difference % (24 * 60 * 60 * 1000);

            result = diffDays;

        } catch (ParseException e) {
            return 0;
        }

        return result;
    }

    /**
     * The date is parsed at local midnight, so yesterday's date checked at 15:00 gives 39 hours
     * and returns 1.
     */
    public static int getDateDiffFromNow(String date) {
        int diffInDays = -1;

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date d1 = new Date();
            Date d2 = format.parse(date);
            long diff = d1.getTime() - d2.getTime();

            long seconds = diff / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;

            // Integer division truncates toward zero, so a date two days ahead also returns -1,
            // the same value used when parsing fails.
            diffInDays = (int) (long) ((int) hours / 24);

        } catch (Exception e) {
        }

        return diffInDays;
    }

    /*
	 * Avoir si l'évènement est posté dans les moins de 6 heures
	 * */
    public static boolean isNewPost(String date) {
        // Any exception, including a parse failure, leaves this false.
        boolean isNew = false;

        try {
            // uTCToLocal returns yyyy-MM-dd HH:mm:ss in local time; the yyyy-MM-dd HH:mm parse
            // below stops before the seconds and ignores them.
            date = uTCToLocal(date);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date d1 = new Date();
            Date d2 = format.parse(date);
            long diff = d1.getTime() - d2.getTime();

            long seconds = diff / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;

            // hours is truncated, so a post up to 6 h 59 min old still counts as new; a time in
            // the future gives a negative value and also counts.
            if (hours <= 6) {
                isNew = true;
            }
        } catch (Exception e) {
        }

        return isNew;
    }

    /*
	 * Temps écoulé depuis une date et un temps donné
	*/
    public static String elapsTime(String strDate, String strTime) {
        // strDate must be yyyy-MM-dd, and strTime is HH:mm or empty for midnight; seconds and
        // milliseconds stay at the moment of the call.
        String result = "";
        String[] part = strDate.split("-");

        if (part.length != 0) {
            int cYear = Integer.parseInt(part[0]);
            int cMonth = Integer.parseInt(part[1]);
            int cDay = Integer.parseInt(part[2]);
            int cHour = 0;
            int cMinute = 0;

            if (!strTime.equals("")) {
                part = strTime.split(":");
                if (part.length != 0) {
                    cHour = Integer.parseInt(part[0]);
                    cMinute = Integer.parseInt(part[1]);
                }
            }

            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.set(Calendar.DATE, cDay);
            calendarEnd.set(Calendar.MONTH, cMonth - 1);
            calendarEnd.set(Calendar.YEAR, cYear);
            calendarEnd.set(Calendar.HOUR_OF_DAY, cHour);
            calendarEnd.set(Calendar.MINUTE, cMinute);

            long diff = Calendar.getInstance().getTimeInMillis() - calendarEnd.getTimeInMillis();

            long seconds = diff / 1000;
            long minutes = diff / (60 * 1000);
            long hours = diff / (60 * 60 * 1000);
            long days = diff / (24 * 60 * 60 * 1000);
            // The L suffixes force long arithmetic: 30 days in milliseconds is 2,592,000,000 and
            // 365 days is larger still, both above the int maximum. The weeks divisor,
            // 604,800,000, fits in an int.
            long months = diff / (30L * 24 * 60 * 60 * 1000);
            long years = diff / (365L * 24 * 60 * 60 * 1000);
            long weeks = diff / (7 * 24 * 60 * 60 * 1000);

            // Examples: 10 days has months 0, so it returns il y a 10 jours; 45 days gives months
            // 1 and years 0, so il y a 1 mois; 400 days gives years 1, so il y a 1 an(s). A future
            // moment gives negative minutes, as in il y a -5 minute(s).
            if (days < 1) {
                if (hours > 0)
                    result = "il y a " + hours + " heure(s)";
                else
                    result = "il y a " + minutes + " minute(s)";
            } else if (days == 1)
                result = "Il y a " + days + " jour";
            else if (months <= 0) {
                result = "il y a " + days + " jours";
            }
            else if (years > 0) {
                result = "il y a " + years + " an(s)";
            } else {
                result = "il y a " + months + " mois";
            }
        }

        return result;
    }


    /**
     * Expects 1 to 12 and returns an English three-letter abbreviation; every other value,
     * including 0, 13 or a negative number, reaches the final branch and returns Dec.
     */
    public static String toCharacterMonth(int n) {
        if (n == 1) {
            return "Jan";
        } else {
            if (n == 2) {
                return "Feb";
            } else {
                if (n == 3) {
                    return "Mar";
                } else {
                    if (n == 4) {
                        return "Apr";
                    } else {
                        if (n == 5) {
                            return "May";
                        } else {
                            if (n == 6) {
                                return "Jun";
                            } else {
                                if (n == 7) {
                                    return "Jul";
                                } else {
                                    if (n == 8) {
                                        return "Aug";
                                    } else {
                                        if (n == 9) {
                                            return "Sep";
                                        } else {
                                            if (n == 10) {
                                                return "Oct";
                                            } else {
                                                if (n == 11) {
                                                    return "Nov";
                                                } else {
                                                    return "Dec";
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies both instants into new calendars, so neither argument is changed, and compares the
     * two local midnights. The result is negative when endDate is earlier.
     */
    public static long daysBetween(Calendar startDate, Calendar endDate) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(startDate.getTimeInMillis());
        Calendar end = Calendar.getInstance();
        long endInstant = endDate.getTimeInMillis();
        // Clearing the time of day makes 23:00 and the next day's 01:00 count as one day apart
        // instead of zero.
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        end.setTimeInMillis(endInstant);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        long endTime = end.getTimeInMillis();
        long startTime = date.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(endTime - startTime);
    }

    /**
     * Both strings must be yyyy-MM-dd; getMonth already returns a 0-based month, so it goes
     * straight into Calendar.MONTH.
     */
    public static long daysBetween(String startDate, String endDate) {
        /////////////// Start Date /////////////
        int year = getYear(startDate);
        int month = getMonth(startDate);
        int day = getDay(startDate);

        ///////////// End Date /////////////////
        int year2 = getYear(endDate);
        int month2 = getMonth(endDate);
        int day2 = getDay(endDate);


        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, day);
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);


        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, year2);
        end.set(Calendar.MONTH, month2);
        end.set(Calendar.DATE, day2);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        long endTime = end.getTimeInMillis();
        long startTime = date.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(endTime - startTime);
    }

    /**
     * These helpers split on - and read one numeric part; missing parts throw
     * ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
     */
    public static int getYear(String date) {
        String[] part = date.split("-");
        return Integer.parseInt(part[0]);
    }

    /**
     * Subtracts 1 so the result matches Calendar's 0-based month.
     */
    public static int getMonth(String date) {
        String[] part = date.split("-");
        return Integer.parseInt(part[1]) - 1;
    }

    public static int getDay(String date) {
        String[] part = date.split("-");
        return Integer.parseInt(part[2]);
    }

    /**
     * getHour and getMinute read the parts of HH:mm text before and after the colon.
     */
    public static int getHour(String time) {
        String[] part = time.split(":");
        return Integer.parseInt(part[0]);
    }

    public static int getMinute(String time) {
        String[] part = time.split(":");
        return Integer.parseInt(part[1]);
    }


    /**
     * Moves the current instant by offset calendar days (negative goes back), keeps the time of
     * day and returns epoch milliseconds.
     */
    public static long getNDaysForward(int offset) {
        Date date = new Date(DateUtils.getTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(Calendar.DATE, offset);
        date = calendar.getTime();
        return date.getTime();
    }

    /**
     * Builds local yyyy-MM-dd text by hand, with the month turned back to 1-based and both fields
     * padded to two digits.
     */
    public static String getdateToday() {
        Calendar c = Calendar.getInstance();

        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);
        int currentDay = c.get(Calendar.DAY_OF_MONTH);

        return currentYear + "-" + (String.format("%02d-%02d", (currentMonth + 1), currentDay));
    }

    /**
     * Adding one day of the year rolls the month and year, so the last day of December gives
     * January 1 of the next year.
     */
    public static String getdateTomorow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);

        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);
        int currentDay = c.get(Calendar.DAY_OF_MONTH);

        return currentYear + "-" + (String.format("%02d-%02d", (currentMonth + 1), currentDay));
    }

    /**
     * The clock source used by getNDaysForward.
     */
    public static long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * With out true the result is true only when both yyyy-MM-dd dates are equal; with out false
     * it is true only when dataDate is later than newDate. Parse failures give false.
     */
    public static boolean CompareDatesfilter(String dataDate, String newDate, boolean out) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        try {
            Date date1 = null;
            Date date2 = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date1 = sdf.parse(dataDate);
            date2 = sdf.parse(newDate);

            calendar1.setTime(date1);
            calendar2.setTime(date2);

            if (out) {
                if (calendar1.compareTo(calendar2) == 0) {
                    return true;
                }
            } else {
                // Calendar.compareTo returns exactly 1 when this calendar is later, so the == 1
                // test means strictly after.
                if (calendar1.compareTo(calendar2) == 1) {
                    return true;
                }
            }
        } catch (ParseException e) {
        }
        return false;
    }

    /**
     * Same as CompareDatesfilter with out set to true.
     */
    public static boolean DatesAreSame(String dataDate, String newDate) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        try {
            Date date1 = null;
            Date date2 = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date1 = sdf.parse(dataDate);
            date2 = sdf.parse(newDate);

            calendar1.setTime(date1);
            calendar2.setTime(date2);

            if (calendar1.compareTo(calendar2) == 0) {
                return true;
            }
        } catch (ParseException e) {
        }
        return false;
    }

    /**
     * Returns 0 only when the current moment is still before midnight that starts strDate, and 1
     * otherwise; strTime is not read, and a ParseException also gives 1.
     */
    public static int ReminderFilterSens(String strDate, String strTime) {
        Calendar date = Calendar.getInstance();
        Date startDate = null, endDate = null;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            startDate = simpleDateFormat.parse(strDate);
            endDate = date.getTime();

            // Si le rappel n'a pas encore commencé
            if (endDate.compareTo(startDate) <= 0) {
                // Inside the outer test, the only case left out is equality, which falls through
                // to 1.
                if (endDate.compareTo(startDate) < 0) {
                    return 0;
                }
            }
        } catch (ParseException e) {
        }
        return 1;
    }

    /**
     * Formats yyyy-MM-dd plus HH:mm as a full French weekday, day, month name, year and the time
     * text, for example Vendredi, 5 Janvier 2024 à 10:30.
     */
    static public String StringDateLong(String strDate, String strTime) {
        String d = "";
        String[] MONTH_NAMES = {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin",
                "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre"};

        String[] part = strDate.split("-");

        if (part.length != 0) {
            int cYear = Integer.parseInt(part[0]);
            int cMonth = Integer.parseInt(part[1]);
            int cDay = Integer.parseInt(part[2]);

            String[] partDate = strTime.split(":");
            // Hour and minute must parse even though the weekday depends on the date alone, so
            // malformed strTime throws.
            int cHour = Integer.parseInt(partDate[0]);
            int cMinute = Integer.parseInt(partDate[1]);


            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, cDay);
            calendar.set(Calendar.MONTH, cMonth - 1);
            calendar.set(Calendar.YEAR, cYear);
            calendar.set(Calendar.HOUR_OF_DAY, cHour);
            calendar.set(Calendar.MINUTE, cMinute);

            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String dow = "";

            if (dayOfWeek == 1) {
                dow = "Dimanche";
            } else if (dayOfWeek == 2) {
                dow = "Lundi";
            } else if (dayOfWeek == 3) {
                dow = "Mardi";
            } else if (dayOfWeek == 4) {
                dow = "Mercredi";
            } else if (dayOfWeek == 5) {
                dow = "Jeudi";
            } else if (dayOfWeek == 6) {
                dow = "Vendredi";
            } else if (dayOfWeek == 7) {
                dow = "Samedi";
            }

            // The day is printed without padding, and strTime is appended exactly as given.
            d = dow + ", " + String.valueOf(cDay) + " " + MONTH_NAMES[cMonth - 1] + " " + String.valueOf(cYear) + " à " + strTime;
        }

        return d;
    }

    /**
     * Same result as StringDateLong without the time, but strTime is still parsed and must be
     * valid H:M text.
     */
    static public String StringLongDate(String strDate, String strTime) {
        String d = "";
        String[] MONTH_NAMES = {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin",
                "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre"};

        String[] part = strDate.split("-");

        if (part.length != 0) {
            int cYear = Integer.parseInt(part[0]);
            int cMonth = Integer.parseInt(part[1]);
            int cDay = Integer.parseInt(part[2]);

            String[] partDate = strTime.split(":");
            int cHour = Integer.parseInt(partDate[0]);
            int cMinute = Integer.parseInt(partDate[1]);


            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, cDay);
            calendar.set(Calendar.MONTH, cMonth - 1);
            calendar.set(Calendar.YEAR, cYear);
            calendar.set(Calendar.HOUR_OF_DAY, cHour);
            calendar.set(Calendar.MINUTE, cMinute);

            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String dow = "";

            if (dayOfWeek == 1) {
                dow = "Dimanche";
            } else if (dayOfWeek == 2) {
                dow = "Lundi";
            } else if (dayOfWeek == 3) {
                dow = "Mardi";
            } else if (dayOfWeek == 4) {
                dow = "Mercredi";
            } else if (dayOfWeek == 5) {
                dow = "Jeudi";
            } else if (dayOfWeek == 6) {
                dow = "Vendredi";
            } else if (dayOfWeek == 7) {
                dow = "Samedi";
            }

            d = dow + ", " + String.valueOf(cDay) + " " + MONTH_NAMES[cMonth - 1] + " " + String.valueOf(cYear);
        }

        return d;
    }

    /**
     * Same output as StringLongDate, but strDate is read in day-month-year order, such as
     * 05-01-2024.
     */
    static public String StringLongDateStr(String strDate, String strTime) {
        String d = "";
        String[] MONTH_NAMES = {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin",
                "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre"};

        String[] part = strDate.split("-");

        if (part.length != 0) {
            // Year and day positions are swapped compared with StringLongDate.
            int cYear = Integer.parseInt(part[2]);
            int cMonth = Integer.parseInt(part[1]);
            int cDay = Integer.parseInt(part[0]);

            String[] partDate = strTime.split(":");
            int cHour = Integer.parseInt(partDate[0]);
            int cMinute = Integer.parseInt(partDate[1]);


            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, cDay);
            calendar.set(Calendar.MONTH, cMonth - 1);
            calendar.set(Calendar.YEAR, cYear);
            calendar.set(Calendar.HOUR_OF_DAY, cHour);
            calendar.set(Calendar.MINUTE, cMinute);

            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String dow = "";

            if (dayOfWeek == 1) {
                dow = "Dimanche";
            } else if (dayOfWeek == 2) {
                dow = "Lundi";
            } else if (dayOfWeek == 3) {
                dow = "Mardi";
            } else if (dayOfWeek == 4) {
                dow = "Mercredi";
            } else if (dayOfWeek == 5) {
                dow = "Jeudi";
            } else if (dayOfWeek == 6) {
                dow = "Vendredi";
            } else if (dayOfWeek == 7) {
                dow = "Samedi";
            }

            d = dow + ", " + String.valueOf(cDay) + " " + MONTH_NAMES[cMonth - 1] + " " + String.valueOf(cYear);
        }

        return d;
    }

    /**
     * Reads yyyy-MM-dd HH:mm as UTC and writes yyyy-MM-dd HH:mm:ss in the device's default time
     * zone. For example, in a zone one hour ahead of UTC, 2024-01-05 10:30 becomes 2024-01-05
     * 11:30:00.
     */
    static public String uTCToLocal(String dateUTC) {
        String dateStr = dateUTC;
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateUTC);
            // sdf2 has no zone set, so it formats in the default time zone, while sdf parsed in
            // UTC.
            dateStr = sdf2.format(date.getTime());
        } catch (ParseException ex) {
            // keep the input unchanged
        }

        return dateStr;
    }

    /**
     * Any null argument returns empty text. Otherwise the text is read as yyyy-MM-dd'T'HH:mm:ss in
     * fromTz and rewritten in toTz with a numeric offset. Example: 2024-01-05T10:00:00 from UTC to
     * a zone one hour ahead gives 2024-01-05T11:00:00+0100.
     */
    static public String convertTzToTz(String dateTimeStr, String fromTz, String toTz ) throws Exception {
        if (dateTimeStr != null && fromTz != null && toTz != null) {
            SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown zone
            // name is treated as GMT rather than throwing.
            inFormat.setTimeZone(TimeZone.getTimeZone(fromTz));
            Date parsedDate = inFormat.parse(dateTimeStr);
            SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            outFormat.setTimeZone(TimeZone.getTimeZone(toTz));
            return outFormat.format(parsedDate);
        }
        return "";
    }

    /**
     * Maps an id to a day count; id 5 has no case and, like every id outside 0 to 10, returns 0
     * through default. For ids 0 to 4 this value plus getCycleCountDays for the same id totals 28,
     * for example 7 + 21 and 2 + 26.
     */
    public static int getCycleBreakDays(int cycle_id) {
        int result = 0;
        switch (cycle_id) {

            case 0: {
                result = 7;
            }
            break;
            case 1: {
                result = 6;
            }
            break;
            case 2: {
                result = 5;
            }
            break;
            case 3: {
                result = 4;
            }
            break;
            case 4: {
                result = 2;
            }
            break;
            case 6: {
                result = 7;
            }
            break;
            case 7: {
                result = 7;
            }
            break;
            case 8: {
                result = 7;
            }
            break;
            case 9: {
                result = 7;
            }
            break;
            case 10: {
                result = 7 * 2;
            }
            break;
            default: {
                result = 0;
            }
            break;

        }

        return result;
    }

    /**
     * Counterpart of getCycleBreakDays for the same ids: 0 to 4 give 21 to 26, 5 to 9 give whole
     * weeks from 28 to 84, 10 gives 14, and all other ids return 0.
     */
    public static int getCycleCountDays(int cycle_id) {
        int result = 0;
        switch (cycle_id) {

            case 0: {
                result = 21;
            }
            break;
            case 1: {
                result = 22;
            }
            break;
            case 2: {
                result = 23;
            }
            break;
            case 3: {
                result = 24;
            }
            break;
            case 4: {
                result = 26;
            }
            break;
            case 5: {
                result = 7 * 4;
            }
            break;
            case 6: {
                result = 7 * 5;
            }
            break;
            case 7: {
                result = 7 * 6;
            }
            break;
            case 8: {
                result = 7 * 9;
            }
            break;
            case 9: {
                result = 7 * 12;
            }
            break;
            case 10: {
                result = 7 * 2;
            }
            break;
            default: {
                result = 0;
            }
            break;

        }

        return result;
    }

}
