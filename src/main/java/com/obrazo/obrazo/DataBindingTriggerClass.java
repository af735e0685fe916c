/*
 * Declares an empty public class; it holds no fields or methods.
 */
package com.obrazo.obrazo;

public class DataBindingTriggerClass {
}
