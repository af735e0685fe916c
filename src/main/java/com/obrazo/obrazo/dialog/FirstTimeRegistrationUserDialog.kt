package com.obrazo.obrazo.dialog

/** The first-time user's welcome dialog; MainActivity only declares a variable of this type. */
class FirstTimeRegistrationUserDialog
