/*
 * Declares an empty package-private interface with no methods.
 */
package com.example.kvk_app_transfer;

interface Marker {}
