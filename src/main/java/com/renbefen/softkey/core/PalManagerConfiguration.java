package com.renbefen.softkey.core;

/**
 * <p>
 * Interface to be used to implement configuration instances to be used in
 * different platforms.
 * </p>
 */
public interface PalManagerConfiguration {

}
