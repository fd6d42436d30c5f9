/*
 * Date formatting and date-range helpers built on java.util, java.sql and Joda-Time. The
 * formatting methods turn epoch milliseconds into strings in GMT, in UTC as an English HTTP date,
 * or in the default zone with fixed day-month-year patterns. The range methods build Joda
 * Intervals for today, yesterday, the current week and the current year. The isEventInInterval
 * methods test whether an instant falls strictly inside such an interval.
 */
package net.cyritia.de.app.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.Seconds;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;

public final class DateUtils {

    private DateUtils() {

    }

    public static String usingDateFormatterWithTimeZone(final long date) {
        final Date mDate = new Date(date);
        final Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // The pattern comes from an app string resource through the application singleton, so the
        // application must exist before this is called; the GMT calendar makes the formatter print
        // GMT time.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(BaseApplication.getInstance().getString(R.string.TIME_FORMAT), Locale.getDefault());
        simpleDateFormat.setCalendar(calendar);
        calendar.setTime(mDate);
        return simpleDateFormat.format(mDate);
    }

    /**
     * HTTP Date is based on the format used in RFC1123.
     * usually this looks like "Mon, 01 Feb 2016 16:00:00 GMT"
     * DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'")
     */
    public static String toEmsHttpDate(final long epochTimeInMillis) {
        // Locale.US keeps day and month names in English whatever the device locale; e.g. 0 prints
        // as Thu, 01 Jan 1970 00:00:00 GMT.
        return DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'")
                .withLocale(Locale.US)
                .withZoneUTC().print(epochTimeInMillis);
    }


    public static String formatDate(final long date) {
        return formatDateWithFormat(date, "dd.MM.yyyy");
    }

    public static String formatDateAndTime(final long date) {
        return formatDateWithFormat(date, "dd.MM.yyyy HH:mm");
    }

    /**
     * The Timestamp and Calendar steps keep the same instant; the printed time is in the default
     * zone and the default locale, which SimpleDateFormat uses when given only a pattern.
     */
    private static String formatDateWithFormat(final long dateUnixTS, final String format) {
        final Timestamp timestamp = new Timestamp(dateUnixTS);
        final Date date = new Date(timestamp.getTime());
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTime(date);

        final SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(calendar.getTime());
    }

    public static boolean isEventInInterval(final long event, final Interval interval) {
        final DateTime eventDateTime = new DateTime(event);
        // Both ends are exclusive, so an event exactly at the start is rejected, unlike Joda's
        // contains, which includes the start; e.g. isToday is false at exactly midnight.
        return (interval.getStart().isBefore(eventDateTime)
                && interval.getEnd().isAfter(eventDateTime));
    }

    public static boolean isEventInInterval(final Date eventDate, final Interval interval) {
        final DateTime eventDateTime = new DateTime(eventDate);
        return (interval.getStart().isBefore(eventDateTime)
                && interval.getEnd().isAfter(eventDateTime));
    }

    public static Interval getCurrentYear() {
        // Midnight on 1 January of the current year, in the default zone.
        final DateTime startOfYear = new DateTime(new DateTime().getYear(), 1, 1, 0, 0, 0, 0);
        // The end is one second before the next New Year, and the end test is strict, so events in
        // the final second of the year fall outside.
        final DateTime endOfYear = startOfYear.plus(Years.ONE).minus(Seconds.ONE);
        return new Interval(startOfYear, endOfYear);
    }

    public static boolean isToday(final Date date) {
        // Spans from today's midnight in the default zone to the next midnight.
        return isEventInInterval(date, new Interval(DateTime.now().withTimeAtStartOfDay(), Days.ONE));
    }

    public static boolean isToday(final long date) {
        return isEventInInterval(date, new Interval(DateTime.now().withTimeAtStartOfDay(), Days.ONE));
    }

    public static Interval isTodayInterval() {
        return new Interval(DateTime.now().withTimeAtStartOfDay(), Days.ONE);
    }

    public static boolean isYesterday(final Date date) {
        return isEventInInterval(date, new Interval(DateTime.now().minusDays(1)
                .withTimeAtStartOfDay(), Days.ONE));
    }

    public static Interval isYesterdayInterval() {
        // The interval runs from yesterday's midnight to today's midnight, both taken through
        // LocalDate.toDate in the JVM default zone.
        final LocalDate yesterday = new DateTime().toLocalDate().minusDays(1);
        final LocalDate now = new DateTime().toLocalDate();

        return new Interval(yesterday.toDate().getTime(), now.toDate().getTime());
    }

    public static Interval getCurrentWeekInterval() {
        final LocalDate now = new DateTime().toLocalDate();
        final LocalDate today = new DateTime().toLocalDate();

        // In ISO chronology the minimum day of week is Monday and the maximum is Sunday; adding
        // one day makes the interval run from this Monday 00:00 to the next Monday 00:00.
        final LocalDate week = now.dayOfWeek().withMinimumValue();
        final LocalDate end = today.dayOfWeek().withMaximumValue().plusDays(1);

        return new Interval(week.toDate().getTime(), end.toDate().getTime());
    }

    public static String getDateFormatFromRestool() {
        // Joins the translated date and time patterns with one space; e.g. values dd.MM.yyyy and
        // HH:mm give dd.MM.yyyy HH:mm.
        return Language.translateKey("date.format") + " " + Language.translateKey("time.format");
    }
}
