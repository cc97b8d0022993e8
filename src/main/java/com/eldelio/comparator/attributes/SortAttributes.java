package com.eldelio.comparator.attributes;

/**
 * This class holds the attributes that every column comparator
 * shares: the sort direction, where empty (null) values sort,
 * and whether values are trimmed before they are compared.
 */
public class SortAttributes {
    
    /**
     * True to sort in ascending order, false for descending order
     */
    private boolean _ascendingOrder = true;
    
    /**
     * True if null (empty) values sort lower than any other value,
     * false if they sort higher
     */
    private boolean _nullLowSortOrder = true;
    
    /**
     * True if values are trimmed before they are compared
     */
    private boolean _trim = false;
    
    /**
     * Set the sort direction
     * @param value True for ascending order, false for descending order
     */
    public void setAscendingOrder(boolean value) {_ascendingOrder = value;}
    
    /**
     * Get the sort direction
     * @return True for ascending order, false for descending order
     */
    public boolean isAscendingOrder() {return _ascendingOrder;}
    
    /**
     * Set where null (empty) values sort
     * @param value True if nulls sort low, false if they sort high
     */
    public void setNullLowSortOrder(boolean value) {_nullLowSortOrder = value;}
    
    /**
     * Get where null (empty) values sort
     * @return True if nulls sort low, false if they sort high
     */
    public boolean isNullLowSortOrder() {return _nullLowSortOrder;}
    
    /**
     * Set whether values are trimmed before they are compared
     * @param value True to trim values
     */
    public void setTrim(boolean value) {_trim = value;}
    
    /**
     * Get whether values are trimmed before they are compared
     * @return True if values are trimmed
     */
    public boolean isTrim() {return _trim;}

}
