/*
 * The constant names are what DocumentInputParams writes into a Parcel.
 */
package com.obrazo.obrazo.models

enum class DocumentType {
    AboutUs,
    DeliveryTerms,
    ReturnsExchange,
    TermsConditions
}
