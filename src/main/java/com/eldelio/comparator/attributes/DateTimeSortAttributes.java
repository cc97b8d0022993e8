package com.eldelio.comparator.attributes;

/**
 * This class allows configuration of the DateTime comparator.
 * Currently, this class simply allows the specification of a date
 * format (pattern) to be used for parsing dates and times.
 */
public final class DateTimeSortAttributes extends SortAttributes {
    
    /**
     * This is the default pattern to be used for parsing DateTimes
     */
    public final static String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    
    /**
     * This is the date format string that specifies how the DateTime
     * values are formatted.
     */
    private String _pattern = DEFAULT_PATTERN;
    
    /**
     * Set the format pattern used for parsing DateTimes
     * @param value The format pattern
     */
    public void setPattern(String value) {_pattern = value;}
    
    /**
     * Get the format pattern used for parsing DateTimes
     * @return The format pattern
     */
    public String getPattern() {return _pattern;}

}
