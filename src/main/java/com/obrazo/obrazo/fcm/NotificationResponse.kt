package com.obrazo.obrazo.fcm

/**
 * Reply parsed by VolleyApiRequest.parseNotification; no caller reads a field of it.
 */
class NotificationResponse
