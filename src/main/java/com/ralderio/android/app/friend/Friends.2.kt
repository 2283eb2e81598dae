package com.ralderio.android.app.friend

/**
 * inviteFriend takes role as a plain String, so these values are not enforced.
 */
const val neighbour: String = "neighbour"
const val member: String = "member"
