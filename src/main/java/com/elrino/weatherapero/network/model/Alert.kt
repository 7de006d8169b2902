package com.elrino.weatherapero.network.model

import android.os.Parcelable
import ic.j_2
import ic.n_2
import kotlinx.parcelize.Parcelize

/**
 * Every field but tags is nullable and defaults to null; tags has no default, so callers must
 * always supply it.
 */
@Parcelize
@n_2(generateAdapter = false)
data class Alert(
    @j_2(name = "sender_name")
    val senderName: String? = null,
    @j_2(name = "event")
    val event: String? = null,
    @j_2(name = "start")
    val start: Int? = null,
    @j_2(name = "end")
    val end: Int? = null,
    @j_2(name = "description")
    val description: String? = null,
    @j_2(name = "tags")
    val tags: List<String>,
) : Parcelable
