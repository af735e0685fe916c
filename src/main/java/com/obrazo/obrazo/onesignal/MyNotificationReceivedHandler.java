/*
 * Declares an empty class with no fields or methods.
 */
package com.obrazo.obrazo.onesignal;

public class MyNotificationReceivedHandler {
}
