/*
 * Declares an empty interface with no members in the service package.
 */
package com.obrazo.obrazo.service

interface AddressAPI {
}
