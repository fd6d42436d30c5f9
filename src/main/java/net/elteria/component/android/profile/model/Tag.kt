package net.elteria.component.android.profile.model

/**
 * One chip of a tag row: its text and whether the viewer has the same answer.
 */
data class Tag(
    val text: String,
    val isSelected: Boolean
)
