package com.ixnedor.app.data.managers

/**
 * Handed to the managers, which keep it but call nothing on it.
 */
class FirebaseManager
