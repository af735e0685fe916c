/*
 * Empty class with no fields or methods.
 */
package com.obrazo.obrazo.appUtils;

public class BranchUtils {
}
