// Stand-in for Google Maps SDK BitmapDescriptor: remembers which marker image was asked for.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /** Drawable resource id, or 0 for a default pin. */
    public final int resourceId;
    /** Hue of a default pin (NaN when made from a resource). */
    public final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
