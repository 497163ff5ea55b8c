package app.ui

import androidx.compose.ui.geometry.Offset

/** Keystone corners when the device gives none: the full frame, top-left, top-right, bottom-right, bottom-left. */
fun defaultCornerPoints(): List<Offset> = listOf(Offset(0f, 0f), Offset(1f, 0f), Offset(1f, 1f), Offset(0f, 1f))
