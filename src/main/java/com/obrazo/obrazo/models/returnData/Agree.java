package com.obrazo.obrazo.models.returnData;

/**
 * The agree block of the return form data; no caller reads a field of it.
 */
public class Agree {
}
