/*
 * Closed set of three singleton states: loading, success and error.
 */
package com.seldalia.core.extension

sealed class ResourceState() {
    object LOADING : ResourceState()
    object SUCCESS : ResourceState()
    object ERROR : ResourceState()
}
