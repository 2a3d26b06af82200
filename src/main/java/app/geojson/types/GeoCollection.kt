/*
 * Marker interface with no members; its nested Member is another empty GeoObject.
 */
package app.geojson.types

interface GeoCollection : GeoObject {

    interface Member : GeoObject
}
