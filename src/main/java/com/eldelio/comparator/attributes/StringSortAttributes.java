package com.eldelio.comparator.attributes;

/**
 * This class allows configuration of the String comparator:
 * whether the comparison is case sensitive and whether accents
 * are stripped from the values before they are compared.
 */
public final class StringSortAttributes extends SortAttributes {
    
    /**
     * True if the comparison is case sensitive
     */
    private boolean _caseSensitive = true;
    
    /**
     * True if accents are stripped before the comparison
     */
    private boolean _stripAccents = false;
    
    /**
     * Set whether the comparison is case sensitive
     * @param value True for a case sensitive comparison
     */
    public void setCaseSensitive(boolean value) {_caseSensitive = value;}
    
    /**
     * Get whether the comparison is case sensitive
     * @return True if the comparison is case sensitive
     */
    public boolean isCaseSensitive() {return _caseSensitive;}
    
    /**
     * Set whether accents are stripped before the comparison
     * @param value True to strip accents
     */
    public void setStripAccents(boolean value) {_stripAccents = value;}
    
    /**
     * Get whether accents are stripped before the comparison
     * @return True if accents are stripped
     */
    public boolean isStripAccents() {return _stripAccents;}

}
