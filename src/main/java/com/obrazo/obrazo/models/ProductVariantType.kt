package com.obrazo.obrazo.models

/**
 * Kind of variant option, shown either as an image swatch or as text.
 */
enum class ProductVariantType
{
   Image,Text    //product varient
}
