/*
 * The answer of v1/user/info; id stays 0 when it is missing.
 */
package com.privetia.app.model

data class UserInfoBean(val id: Int = 0, val user_name: String? = null)
