package com.elrino.weatherapero.ui.home.mapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** One UvIndexMapper kept across recompositions. */
@Composable
fun rememberUvIndexMapper(): UvIndexMapper = remember { UvIndexMapper() }
