// Stand-in for Microsoft SQL Server's JDBC driver (not to be had here): the rewriting of SQL Server
// SQL text and date strings into what H2 (MSSQLServer mode) takes.
package com.microsoft.sqlserver.jdbc;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SqlText {

    private SqlText() {
    }

    /** Date modes: 1 = ISO date, with the time when it is not midnight; 2 = ISO date alone. */
    static final int ISO = 1;
    static final int ISO_DATE_ONLY = 2;

    private static final String TIME = "(?:[ T]+(\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,7}))?)?"
            + "\\s*([AaPp][Mm])?)?";
    /** 3/7/2024, 03/07/2024, 03-07-2024 (month first, SQL Server's us_english order). */
    private static final Pattern MDY = Pattern.compile("(\\d{1,2})([/.-])(\\d{1,2})\\2(\\d{4})" + TIME);
    /** Dec 12, 2026 and December 12 2026. */
    private static final Pattern MON_D_Y = Pattern.compile("([A-Za-z]{3,9})\\.?\\s+(\\d{1,2}),?\\s+(\\d{4})"
            + TIME);
    /** 07 Mar 2024 (what convert(varchar, x, 106) gives). */
    private static final Pattern D_MON_Y = Pattern.compile("(\\d{1,2})[ -]([A-Za-z]{3,9})[ -](\\d{4})" + TIME);
    private static final String[] MONTHS = {"january", "february", "march", "april", "may", "june", "july",
        "august", "september", "october", "november", "december"};

    private static final Pattern CONVERT = Pattern.compile("(?i)\\bconvert\\s*\\(");
    private static final Pattern CHAR_TYPE = Pattern.compile("(?i)n?(var)?char\\s*(\\(.*\\))?");
    /** convert(char type, date, style): the styles as H2 FORMATDATETIME patterns (English names). */
    private static final Map<Integer, String> STYLES = new HashMap<>();

    static {
        String[][] styles = {{"1", "MM/dd/yy"}, {"101", "MM/dd/yyyy"}, {"2", "yy.MM.dd"}, {"102", "yyyy.MM.dd"},
            {"3", "dd/MM/yy"}, {"103", "dd/MM/yyyy"}, {"4", "dd.MM.yy"}, {"104", "dd.MM.yyyy"},
            {"5", "dd-MM-yy"}, {"105", "dd-MM-yyyy"}, {"6", "dd MMM yy"}, {"106", "dd MMM yyyy"},
            {"7", "MMM dd, yy"}, {"107", "MMM dd, yyyy"}, {"8", "HH:mm:ss"}, {"108", "HH:mm:ss"},
            {"10", "MM-dd-yy"}, {"110", "MM-dd-yyyy"}, {"11", "yy/MM/dd"}, {"111", "yyyy/MM/dd"},
            {"12", "yyMMdd"}, {"112", "yyyyMMdd"}, {"20", "yyyy-MM-dd HH:mm:ss"}, {"120", "yyyy-MM-dd HH:mm:ss"},
            {"21", "yyyy-MM-dd HH:mm:ss.SSS"}, {"121", "yyyy-MM-dd HH:mm:ss.SSS"}, {"23", "yyyy-MM-dd"},
            {"0", "MMM d yyyy h:mma"}, {"100", "MMM d yyyy h:mma"}, {"113", "dd MMM yyyy HH:mm:ss:SSS"},
            {"126", "yyyy-MM-dd'T'HH:mm:ss.SSS"}};
        for (String[] s : styles) {
            STYLES.put(Integer.valueOf(s[0]), s[1]);
        }
    }

    private static final Pattern ROW_NUMBER = Pattern.compile(
            "(?i)\\brow_number\\s*\\(\\s*\\)\\s*over\\s*\\([^()]*\\)\\s*(?:as\\s*)?(\\[[^\\]]*\\]|\\w+)?");
    private static final Pattern CLAUSE = Pattern.compile("(?i)\\b(order\\s+by|union|except|intersect|for|offset)\\b");
    private static final Pattern FROM_WORD = Pattern.compile("(?i)\\b(from|where|group|having)\\b");

    /** The rewrites always made: convert(type, x, style); the order of ROW_NUMBER() lists. */
    static String rewrite(String sql) {
        return orderByRowNumber(convertStyles(sql));
    }

    /**
     * SELECT ROW_NUMBER() OVER (ORDER BY x) AS n, ... with no ORDER BY of its own: SQL Server gives
     * the rows in the order of n (it sorts them for the numbering), H2 in another one. Adds ORDER BY n.
     */
    private static String orderByRowNumber(String sql) {
        String masked = mask(sql);
        if (!masked.trim().regionMatches(true, 0, "select", 0, 6)) {
            return sql;
        }
        Matcher m = ROW_NUMBER.matcher(masked);
        if (!m.find() || m.group(1) == null || FROM_WORD.matcher(m.group(1)).matches()
                || depthAt(masked, m.start()) != 0) {
            return sql;
        }
        Matcher clause = CLAUSE.matcher(masked);
        while (clause.find()) {
            if (clause.start() > m.end() && depthAt(masked, clause.start()) == 0) {
                return sql;
            }
        }
        String alias = sql.substring(m.start(1), m.end(1));
        String body = sql.replaceAll("[\\s;]+$", "");
        return body + " ORDER BY " + alias + sql.substring(body.length());
    }

    /** The depth of parentheses at a place of masked text. */
    private static int depthAt(String masked, int at) {
        int depth = 0;
        for (int i = 0; i < at; i++) {
            char c = masked.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
        }
        return depth;
    }

    /**
     * The text with the inside of quoted strings, [names], "names" and comments blanked out (same
     * length, quote characters kept), so that patterns only match SQL itself.
     */
    static String mask(String s) {
        char[] out = s.toCharArray();
        int n = s.length();
        int i = 0;
        while (i < n) {
            char c = s.charAt(i);
            int end;
            if (c == '\'' || c == '"') {
                end = i + 1;
                while (end < n && (s.charAt(end) != c || (end + 1 < n && s.charAt(end + 1) == c))) {
                    end += s.charAt(end) == c ? 2 : 1;
                }
                end = Math.min(end + 1, n);
            } else if (c == '[') {
                end = s.indexOf(']', i + 1);
                end = end < 0 ? n : end + 1;
            } else if (s.startsWith("--", i)) {
                end = s.indexOf('\n', i);
                end = end < 0 ? n : end;
            } else if (s.startsWith("/*", i)) {
                end = s.indexOf("*/", i + 2);
                end = end < 0 ? n : end + 2;
            } else {
                i++;
                continue;
            }
            for (int k = i + 1; k < end - 1; k++) {
                out[k] = ' ';
            }
            i = end;
        }
        return new String(out);
    }

    /** convert(varchar[(n)], x, style) becomes FORMATDATETIME(x, pattern, 'en'); other types drop the style. */
    private static String convertStyles(String sql) {
        int from = sql.length();
        while (true) {
            String masked = mask(sql);
            Matcher m = CONVERT.matcher(masked);
            int start = -1;
            int open = -1;
            while (m.find() && m.start() < from) {
                start = m.start();
                open = m.end() - 1;
            }
            if (start < 0) {
                return sql;
            }
            from = start;
            int[] commas = new int[3];
            int count = 0;
            int depth = 0;
            int close = -1;
            for (int i = open + 1; i < masked.length() && close < 0; i++) {
                char c = masked.charAt(i);
                if (c == '(') {
                    depth++;
                } else if (c == ')') {
                    if (depth == 0) {
                        close = i;
                    }
                    depth--;
                } else if (c == ',' && depth == 0 && count < 3) {
                    commas[count++] = i;
                }
            }
            if (close < 0 || count != 2) {
                continue;
            }
            String type = sql.substring(open + 1, commas[0]).trim();
            String expr = sql.substring(commas[0] + 1, commas[1]).trim();
            String style = sql.substring(commas[1] + 1, close).trim();
            String replacement;
            String pattern = style.matches("\\d+") ? STYLES.get(Integer.valueOf(style)) : null;
            if (CHAR_TYPE.matcher(type).matches() && pattern != null) {
                replacement = "FORMATDATETIME(" + expr + ", '" + pattern + "', 'en')";
            } else {
                // The style is dropped here, while SQL Server uses it to read a text, so
                // convert(datetime, '07/03/2024', 103) is 7 March there.
                replacement = "CONVERT(" + type + ", " + expr + ")";
            }
            sql = sql.substring(0, start) + replacement + sql.substring(close + 1);
        }
    }

    /** The SQL with every quoted literal that reads as a SQL Server date written in ISO form. */
    static String isoDates(String sql, int mode) {
        String masked = mask(sql);
        StringBuilder out = new StringBuilder();
        int last = 0;
        for (int i = 0; i < masked.length(); i++) {
            if (masked.charAt(i) != '\'') {
                continue;
            }
            int end = masked.indexOf('\'', i + 1);
            if (end < 0) {
                break;
            }
            String iso = toIso(sql.substring(i + 1, end).replace("''", "'"), mode == ISO);
            if (iso != null) {
                out.append(sql, last, i + 1).append(iso);
                last = end;
            }
            i = end;
        }
        return out.append(sql.substring(last)).toString();
    }

    /** True when the text reads as a SQL Server date. */
    static boolean isDate(String text) {
        return toIso(text, true) != null;
    }

    /**
     * A SQL Server date text (month/day/year, 'Dec 12, 2026', '07 Mar 2024', with an optional
     * time) in ISO form 'yyyy-MM-dd[ HH:mm:ss[.f]]', or null when the text is no such date.
     */
    static String toIso(String text, boolean keepTime) {
        String t = text.trim();
        int year;
        int month;
        int day;
        Matcher m;
        // The month is always read first, whatever SET DATEFORMAT says, unlike SQL Server, which
        // reads '03/07/2024' as 3 July under dmy; a two-digit year such as '3/7/24' is not taken
        // here, though SQL Server takes it.
        if ((m = MDY.matcher(t)).matches()) {
            month = Integer.parseInt(m.group(1));
            day = Integer.parseInt(m.group(3));
            year = Integer.parseInt(m.group(4));
            return iso(year, month, day, m, 5, keepTime);
        } else if ((m = MON_D_Y.matcher(t)).matches()) {
            month = month(m.group(1));
            day = Integer.parseInt(m.group(2));
            year = Integer.parseInt(m.group(3));
            return iso(year, month, day, m, 4, keepTime);
        } else if ((m = D_MON_Y.matcher(t)).matches()) {
            day = Integer.parseInt(m.group(1));
            month = month(m.group(2));
            year = Integer.parseInt(m.group(3));
            return iso(year, month, day, m, 4, keepTime);
        }
        return null;
    }

    private static int month(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        for (int i = 0; i < MONTHS.length; i++) {
            if (MONTHS[i].startsWith(n)) {
                return i + 1;
            }
        }
        return -1;
    }

    private static String iso(int year, int month, int day, Matcher m, int g, boolean keepTime) {
        LocalDate date;
        try {
            date = LocalDate.of(year, month, day);
        } catch (RuntimeException e) {
            return null;
        }
        if (m.group(g) == null) {
            return date.toString();
        }
        int hour = Integer.parseInt(m.group(g));
        int minute = Integer.parseInt(m.group(g + 1));
        int second = m.group(g + 2) == null ? 0 : Integer.parseInt(m.group(g + 2));
        String fraction = m.group(g + 3);
        String ampm = m.group(g + 4);
        if (ampm != null) {
            if (hour < 1 || hour > 12) {
                return null;
            }
            hour = hour % 12 + (ampm.equalsIgnoreCase("pm") ? 12 : 0);
        }
        if (hour > 23 || minute > 59 || second > 59) {
            return null;
        }
        boolean midnight = hour == 0 && minute == 0 && second == 0 && (fraction == null || fraction.matches("0+"));
        if (!keepTime || midnight) {
            return date.toString();
        }
        return String.format(Locale.ROOT, "%s %02d:%02d:%02d%s", date, hour, minute, second,
                fraction == null ? "" : "." + fraction);
    }
}
