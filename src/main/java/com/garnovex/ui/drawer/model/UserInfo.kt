package com.garnovex.ui.drawer.model

import androidx.annotation.DrawableRes

/** What the drawer head shows about the signed-in user, and the menu blocks the user sees. */
class UserInfo @JvmOverloads constructor(
    val isLogin: Boolean,
    @DrawableRes val avatar: Int,
    val username: String? = null,
    val menuList: List<MenuBlockModel> = emptyList()
)
