package com.obrazo.obrazo;

/** Binding ids of this module's data-binding variables (as DataBinderMapperImpl.InnerBrLookup names them). */
public class BR {
  /**
   * _all is 0 and stands for every variable. The others are numbered from 1 in name order.
   */
  public static final int _all = 0;

  public static final int paymentMethodItem = 1;

  public static final int rateDtls = 2;

  public static final int returnInfo = 3;

  public static final int shippingMethodsItem = 4;

  public static final int time = 5;

  public static final int totalItem = 6;
}
