/*
 * Lets an implementer receive a BannersItem, which may be null, through toScreen.
 */
package com.obrazo.obrazo.adapter

import com.obrazo.obrazo.models.home.topBanner.BannersItem

interface BannerCallBack {
    fun toScreen(item: BannersItem?)
}
