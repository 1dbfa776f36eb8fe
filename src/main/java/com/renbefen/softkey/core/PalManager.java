package com.renbefen.softkey.core;

/**
 * <p>
 * Interface to be used to implement PalManagers used in different platforms.
 * </p>
 */
public interface PalManager {

	/**
	 * <p>
	 * newKriptoExternal method to be implemented to return an instance of
	 * KriptoExternal to be used in different platforms.
	 * </p>
	 * 
	 * @return {@link KriptoExternal}
	 */
	KriptoExternal newKriptoExternal();

	/**
	 * <p>
	 * newStorage method to be implemented to return an instance of
	 * StorageExternal to be used in different platforms.
	 * </p>
	 * 
	 * @return {@link StorageExternal}
	 */
	StorageExternal newStorageExternal();

}
