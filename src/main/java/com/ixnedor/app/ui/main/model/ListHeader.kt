package com.ixnedor.app.ui.main.model

/**
 * Header of the list
 */
data class ListHeader(val title: String) : ListElement
