/*
 * Integer codes naming deep-link target kinds, numbered 1 through 9 with no gaps, so each code
 * maps to exactly one kind.
 */
package com.obrazo.obrazo.appUtils;

public class DeepLinkType {
    public static final int productLink = 1;
    public static final int categoryLink = 2;
    public static final int orderLink = 3;
    public static final int brandLink = 4;
    public static final int offersLink = 5;
    public static final int bestSellerLink = 6;
    public static final int newArrivalLink = 7;
    public static final int flashDealsLink = 8;
    public static final int celebrityLink = 9;
}
