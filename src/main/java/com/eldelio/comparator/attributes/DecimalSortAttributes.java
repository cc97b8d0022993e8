package com.eldelio.comparator.attributes;

import java.math.RoundingMode;

/**
 * This class allows configuration of the Decimal comparator:
 * an optional scale that values are rounded to before they are
 * compared, and the rounding mode used to do so.
 */
public final class DecimalSortAttributes extends SortAttributes {
    
    /**
     * The scale values are rounded to, or null to compare them unrounded
     */
    private Integer _scale = null;
    
    /**
     * The rounding mode used when rounding values to the scale
     */
    private RoundingMode _roundingMode = RoundingMode.HALF_UP;
    
    /**
     * Set the scale values are rounded to before they are compared
     * @param value The scale (number of digits after the decimal point)
     */
    public void setScale(int value) {_scale = value;}
    
    /**
     * Get the scale values are rounded to before they are compared
     * @return The scale, or null if values are not rounded
     */
    public Integer getScale() {return _scale;}
    
    /**
     * Set the rounding mode used when rounding values to the scale
     * @param value The rounding mode
     */
    public void setRoundingMode(RoundingMode value) {_roundingMode = value;}
    
    /**
     * Get the rounding mode used when rounding values to the scale
     * @return The rounding mode
     */
    public RoundingMode getRoundingMode() {return _roundingMode;}

}
