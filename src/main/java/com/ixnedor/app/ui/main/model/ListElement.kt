package com.ixnedor.app.ui.main.model

/**
 * Element of a list
 */
interface ListElement
