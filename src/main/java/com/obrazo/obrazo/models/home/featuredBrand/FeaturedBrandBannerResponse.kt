package com.obrazo.obrazo.models.home.featuredBrand

/**
 * Reply of common/getFeaturedBrandBanner; no caller reads a field of it.
 */
class FeaturedBrandBannerResponse
