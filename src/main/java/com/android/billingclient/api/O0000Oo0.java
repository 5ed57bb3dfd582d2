package com.android.billingclient.api;

// Marker type for the package-private builder constructor.
class O0000Oo0 {
}
