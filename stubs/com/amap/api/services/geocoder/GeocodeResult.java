// Stand-in for AMap's GeocodeResult (address to coordinates). The code never asks for forward
// geocoding, so none is ever produced; the type exists for the listener's signature.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
