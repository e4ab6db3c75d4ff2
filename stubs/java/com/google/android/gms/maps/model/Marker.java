// Stand-in for Google Maps SDK Marker: a marker placed on the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String snippet;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
        snippet = options.getSnippet();
    }

    public LatLng getPosition() { return position; }

    public BitmapDescriptor getIcon() { return icon; }

    public String getSnippet() { return snippet; }
}
