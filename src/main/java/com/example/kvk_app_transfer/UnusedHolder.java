/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.example.kvk_app_transfer;

class UnusedHolder {
}
